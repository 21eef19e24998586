/*
 * Holds typed references to the eight views of R.layout.dialog_download_try (two ImageViews, two
 * LinearLayouts and four TextViews), so callers reach them as fields instead of looking them up by
 * id. Every static factory ends in ViewDataBinding.inflateInternal or the inherited bind, passing
 * R.layout.dialog_download_try. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so any instance returned is a
 * concrete subclass, and its fields are set once in the constructor and never reassigned.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;

public abstract class DialogDownloadTryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHeadIcon;

  @NonNull
  public final ImageView imgRewardLabelIcon;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView txtRewardCoin;

  @NonNull
  public final TextView txtRewardCoupon;

  /**
   * Subclasses must pass the views in exactly this parameter order. Swapping two views of the same
   * type, such as txtRewardCoin and txtRewardCoupon, still compiles but points each field at the
   * other view.
   */
  protected DialogDownloadTryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHeadIcon, ImageView imgRewardLabelIcon, LinearLayout llCoin,
      LinearLayout llCoupon, TextView tvCancel, TextView tvOk, TextView txtRewardCoin,
      TextView txtRewardCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeadIcon = imgHeadIcon;
    this.imgRewardLabelIcon = imgRewardLabelIcon;
    this.llCoin = llCoin;
    this.llCoupon = llCoupon;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.txtRewardCoin = txtRewardCoin;
    this.txtRewardCoupon = txtRewardCoupon;
  }

  @NonNull
  public static DialogDownloadTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated hierarchy is added to root during
    // this call.
    return ViewDataBinding.<DialogDownloadTryBinding>inflateInternal(inflater, R.layout.dialog_download_try, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDownloadTryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view comes back detached and the caller
    // must attach it, for example as dialog content.
    return ViewDataBinding.<DialogDownloadTryBinding>inflateInternal(inflater, R.layout.dialog_download_try, null, false, component);
  }

  public static DialogDownloadTryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDownloadTryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from R.layout.dialog_download_try, since the result is cast to this
    // class.
    return (DialogDownloadTryBinding)bind(component, view, R.layout.dialog_download_try);
  }
}
