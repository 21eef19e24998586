/*
 * Gives typed access to the day-record screen's single FrameLayout container and creates bindings
 * for that layout. The inflate overloads without a component fill in the default
 * DataBindingComponent and delegate to the deprecated overloads, which all inflate the same layout
 * resource. bind attaches to a view tree that has already been inflated instead.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;

public abstract class ActivityUserCoinDayRecordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @SuppressWarnings("deprecation")
  protected ActivityUserCoinDayRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    // The parent is set up first; the container arrives already cast by the subclass that mapped
    // the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityUserCoinDayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserCoinDayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new tree is added to root as a child; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityUserCoinDayRecordBinding>inflateInternal(inflater, R.layout.activity_user_coin_day_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserCoinDayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserCoinDayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree is left unattached, and the root element's layout
    // parameters have no parent to be resolved against.
    return ViewDataBinding.<ActivityUserCoinDayRecordBinding>inflateInternal(inflater, R.layout.activity_user_coin_day_record, null, false, component);
  }

  public static ActivityUserCoinDayRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserCoinDayRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for an existing view using the same layout id. The cast assumes the view
    // was inflated from this layout.
    return (ActivityUserCoinDayRecordBinding)bind(component, view, R.layout.activity_user_coin_day_record);
  }
}
