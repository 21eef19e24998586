/*
 * Maps the dialog_sign_gift layout to six final fields: two images, three TextViews and a
 * NumberAnimTextView from the app's own view package. A caller first obtains the binding with
 * inflate, which builds the layout, or bind, which wraps an existing root, and then sets text and
 * listeners through the fields. Overloads that omit the component use DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass R.layout.dialog_sign_gift to
 * ViewDataBinding.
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

import com.obravex.video.R;
import com.obravex.video.view.NumberAnimTextView;

public abstract class DialogSignGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPopGift;

  @NonNull
  public final ImageView imgTopBg;

  @NonNull
  public final TextView txtDialogOk;

  /**
   * Declared with its own class rather than TextView, so that class's methods are callable on the
   * field without a cast.
   */
  @NonNull
  public final NumberAnimTextView txtRewardCoins;

  @NonNull
  public final TextView txtRewardHint;

  @NonNull
  public final TextView txtRewardHint2;

  /**
   * Stores six views once; the base constructor receives the component, root and observable field
   * count first.
   */
  protected DialogSignGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPopGift, ImageView imgTopBg, TextView txtDialogOk,
      NumberAnimTextView txtRewardCoins, TextView txtRewardHint, TextView txtRewardHint2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPopGift = imgPopGift;
    this.imgTopBg = imgTopBg;
    this.txtDialogOk = txtDialogOk;
    this.txtRewardCoins = txtRewardCoins;
    this.txtRewardHint = txtRewardHint;
    this.txtRewardHint2 = txtRewardHint2;
  }

  @NonNull
  public static DialogSignGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is added to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<DialogSignGiftBinding>inflateInternal(inflater, R.layout.dialog_sign_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is never attached here.
    return ViewDataBinding.<DialogSignGiftBinding>inflateInternal(inflater, R.layout.dialog_sign_gift, null, false, component);
  }

  public static DialogSignGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_sign_gift layout; the base bind result is cast to this
    // type.
    return (DialogSignGiftBinding)bind(component, view, R.layout.dialog_sign_gift);
  }
}
