/*
 * Provides typed references to the seven views of the dialog_sign_30_day layout, including a
 * Banner from the com.youth.banner library next to images and text views. Instances are made by
 * inflate, which creates the view tree from the layout, or by bind, which wraps a tree already
 * inflated from it. Public overloads without a component look up DataBindingUtil's default
 * component and pass it to the deprecated overloads, which do the work through ViewDataBinding.
 * Each field is final and assigned only in the constructor.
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
import com.youth.banner.Banner;

public abstract class DialogSign30DayBinding extends ViewDataBinding {
  /**
   * Typed as the library Banner class, so callers can configure it without casting; this binding
   * does not configure it.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final ImageView imgUp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtRewardCoin;

  /**
   * Takes the seven views in declaration order and stores them unchanged after the base
   * constructor has stored the root and component.
   */
  protected DialogSign30DayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView imgBg, ImageView imgClose, ImageView imgSign, ImageView imgUp,
      TextView tvTitle, TextView txtRewardCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.imgSign = imgSign;
    this.imgUp = imgUp;
    this.tvTitle = tvTitle;
    this.txtRewardCoin = txtRewardCoin;
  }

  @NonNull
  public static DialogSign30DayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSign30DayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is true the inflated tree joins root; otherwise it
    // stays detached.
    return ViewDataBinding.<DialogSign30DayBinding>inflateInternal(inflater, R.layout.dialog_sign_30_day, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSign30DayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSign30DayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the caller must attach the returned root.
    return ViewDataBinding.<DialogSign30DayBinding>inflateInternal(inflater, R.layout.dialog_sign_30_day, null, false, component);
  }

  public static DialogSign30DayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSign30DayBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that is the root of dialog_sign_30_day; the base result is cast to this type.
    return (DialogSign30DayBinding)bind(component, view, R.layout.dialog_sign_30_day);
  }
}
