/*
 * Exposes the record screen's icon, tab strip, two labels, value text and view pager as public
 * final fields, each set once by the constructor. Static inflate overloads create the layout,
 * substituting the default DataBindingComponent when none is given. bind overloads wrap a tree
 * that was inflated elsewhere. All paths use the same layout resource, so the fields always match
 * that layout's views.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obravex.video.R;
import com.qr.common.widget.font.FontTextView;

public abstract class ActivityUserRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCoinDes;

  @NonNull
  public final TextView tvType;

  /**
   * A FontTextView rather than a plain TextView, so callers get that widget's own API.
   */
  @NonNull
  public final FontTextView tvValue;

  @NonNull
  public final ViewPager viewPager;

  @SuppressWarnings("deprecation")
  protected ActivityUserRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, TabLayout tabLayout, TextView tvCoinDes, TextView tvType,
      FontTextView tvValue, ViewPager viewPager) {
    // The parent constructor runs before the six view fields are assigned. The arguments arrive
    // already cast, in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.tabLayout = tabLayout;
    this.tvCoinDes = tvCoinDes;
    this.tvType = tvType;
    this.tvValue = tvValue;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityUserRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The convenience overload supplies the default component and delegates to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the record layout and returns its binding. It is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityUserRecordBinding>inflateInternal(inflater, R.layout.activity_user_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that add the tree themselves.
    return ViewDataBinding.<ActivityUserRecordBinding>inflateInternal(inflater, R.layout.activity_user_record, null, false, component);
  }

  public static ActivityUserRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view from the same layout; the cast relies on that
    // match.
    return (ActivityUserRecordBinding)bind(component, view, R.layout.activity_user_record);
  }
}
