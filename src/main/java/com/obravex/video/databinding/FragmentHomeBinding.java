/*
 * Exposes the sixteen views of R.layout.fragment_home as public final fields and provides static
 * factories that produce a binding for that layout. The constructor only stores each view passed
 * by a subclass such as FragmentHomeBindingImpl. The inflate overloads without a component
 * delegate to the ones that take one, using DataBindingUtil.getDefaultComponent(). Those overloads
 * call ViewDataBinding.inflateInternal with this layout id. bind works the same way on an existing
 * view and casts the result to this type.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obravex.video.R;
import com.obravex.video.module.actives.view.ActivityLinkageView;
import com.obravex.video.view.GoldBoxCircleView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for R.layout.fragment_home.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * A custom view from this app's view package. The subclass casts slot 9 to fill it.
   */
  @NonNull
  public final GoldBoxCircleView goldBox;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgBtnSign;

  @NonNull
  public final ImageView imgBtnTask;

  @NonNull
  public final ImageView imgHand;

  @NonNull
  public final ImageView imgVideoClose;

  @NonNull
  public final ImageView imgVideoThumb;

  /**
   * A MagicIndicator from the net.lucode.hackware library, filled from slot 7 by the subclass.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout layoutLastPlayArea;

  @NonNull
  public final LinearLayout llSearchArea;

  @NonNull
  public final TextView tvGoldCoin;

  @NonNull
  public final TextView txtVideoAuthor;

  @NonNull
  public final TextView txtVideoTitle;

  @NonNull
  public final ProgressBar videoProgress;

  /**
   * The name is used as it stands. The subclass fills it from the view with id
   * view_activity_link_age at slot 10.
   */
  @NonNull
  public final ActivityLinkageView viewActivityLinkAge;

  /**
   * The pager at slot 8 in the subclass's bindings array.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks. FragmentHomeBindingImpl
   * passes 0. The view parameters are stored as given, so their order must match what the subclass
   * passes.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GoldBoxCircleView goldBox, ImageView imgAvatar, ImageView imgBtnSign, ImageView imgBtnTask,
      ImageView imgHand, ImageView imgVideoClose, ImageView imgVideoThumb, MagicIndicator indicator,
      LinearLayout layoutLastPlayArea, LinearLayout llSearchArea, TextView tvGoldCoin,
      TextView txtVideoAuthor, TextView txtVideoTitle, ProgressBar videoProgress,
      ActivityLinkageView viewActivityLinkAge, ViewPager viewPager) {
    // The base must be initialized before the fields are assigned. The subclass's own field
    // initializers only run after this whole constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.goldBox = goldBox;
    this.imgAvatar = imgAvatar;
    this.imgBtnSign = imgBtnSign;
    this.imgBtnTask = imgBtnTask;
    this.imgHand = imgHand;
    this.imgVideoClose = imgVideoClose;
    this.imgVideoThumb = imgVideoThumb;
    this.indicator = indicator;
    this.layoutLastPlayArea = layoutLastPlayArea;
    this.llSearchArea = llSearchArea;
    this.tvGoldCoin = tvGoldCoin;
    this.txtVideoAuthor = txtVideoAuthor;
    this.txtVideoTitle = txtVideoTitle;
    this.videoProgress = videoProgress;
    this.viewActivityLinkAge = viewActivityLinkAge;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, so callers without a DataBindingComponent get the same
    // result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home into root, attaching it when attachToRoot is
    // true, and returns the binding for the new views.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. No parent is given, so the view is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the inflated view has no parent until the caller adds it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.fragment_home on this view. The cast requires the result
    // to be a FragmentHomeBinding.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
