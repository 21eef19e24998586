/*
 * Exposes eight views of the dialog_common_reward_coupon layout as public final fields and
 * provides static inflate and bind helpers for it. The fields cover an ad container, a close icon,
 * an OK area built on a RelativeLayout, and five texts. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on. Every path ends in inflateInternal or
 * ViewDataBinding.bind with this layout id.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;

/**
 * Binding for R.layout.dialog_common_reward_coupon.
 */
public abstract class DialogCommonRewardCouponBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ImageView imgClose;

  /**
   * Typed as RelativeLayout, so the subclass must cast its mapped slot to that class.
   */
  @NonNull
  public final RelativeLayout rlOk;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txtDoubleIcon;

  /**
   * Unlike the other reward layouts, the coin text here is a plain TextView.
   */
  @NonNull
  public final TextView txtRewardCoin;

  @NonNull
  public final TextView txtRewardCoupon;

  @NonNull
  public final TextView txtRewardHint;

  protected DialogCommonRewardCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdContainer, ImageView imgClose, RelativeLayout rlOk, TextView tvTime,
      TextView txtDoubleIcon, TextView txtRewardCoin, TextView txtRewardCoupon,
      TextView txtRewardHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdContainer = flAdContainer;
    this.imgClose = imgClose;
    this.rlOk = rlOk;
    this.tvTime = tvTime;
    this.txtDoubleIcon = txtDoubleIcon;
    this.txtRewardCoin = txtRewardCoin;
    this.txtRewardCoupon = txtRewardCoupon;
    this.txtRewardHint = txtRewardHint;
  }

  @NonNull
  public static DialogCommonRewardCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_common_reward_coupon, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogCommonRewardCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root, if given, only
    // lends layout parameters.
    return ViewDataBinding.<DialogCommonRewardCouponBinding>inflateInternal(inflater, R.layout.dialog_common_reward_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonRewardCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_common_reward_coupon, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogCommonRewardCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates without a parent, so the root view is returned detached.
    return ViewDataBinding.<DialogCommonRewardCouponBinding>inflateInternal(inflater, R.layout.dialog_common_reward_coupon, null, false, component);
  }

  public static DialogCommonRewardCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogCommonRewardCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view cast to this type, so the view should be the root of this
    // layout for the cast to hold.
    return (DialogCommonRewardCouponBinding)bind(component, view, R.layout.dialog_common_reward_coupon);
  }
}
