/*
 * Holds public, final references to twelve views of the dialog_common_reward layout and offers
 * static factories for it. The views include an ad container, close, head and label icons, a
 * countdown text and coin texts. A concrete subclass maps the inflated views and passes them to
 * the protected constructor, which stores each one once in parameter order. The inflate overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and then call inflateInternal
 * with this layout id; bind does the same through ViewDataBinding.bind.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;
import com.qr.common.widget.font.FontTextView;

/**
 * Binding for R.layout.dialog_common_reward.
 */
public abstract class DialogCommonRewardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ImageView imgDialogClose;

  @NonNull
  public final ImageView imgHeadIcon;

  @NonNull
  public final ImageView imgRewardLabelIcon;

  @NonNull
  public final FrameLayout layoutDialogOkArea;

  @NonNull
  public final TextView txtCountDown;

  @NonNull
  public final TextView txtDialogOk;

  @NonNull
  public final TextView txtDoubleIcon;

  /**
   * The only field typed as FontTextView, so the subclass has to cast its slot to that class and
   * not to TextView.
   */
  @NonNull
  public final FontTextView txtRewardCoin;

  @NonNull
  public final TextView txtRewardHint;

  @NonNull
  public final TextView txtRewardHint2;

  @NonNull
  public final TextView txtUnit;

  /**
   * Parameters are in alphabetical order of the field names, and the subclass must match that
   * order when it casts the mapped slots. Swapping two views of the same type would still compile
   * but would wire the wrong view.
   */
  protected DialogCommonRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdContainer, ImageView imgDialogClose, ImageView imgHeadIcon,
      ImageView imgRewardLabelIcon, FrameLayout layoutDialogOkArea, TextView txtCountDown,
      TextView txtDialogOk, TextView txtDoubleIcon, FontTextView txtRewardCoin,
      TextView txtRewardHint, TextView txtRewardHint2, TextView txtUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdContainer = flAdContainer;
    this.imgDialogClose = imgDialogClose;
    this.imgHeadIcon = imgHeadIcon;
    this.imgRewardLabelIcon = imgRewardLabelIcon;
    this.layoutDialogOkArea = layoutDialogOkArea;
    this.txtCountDown = txtCountDown;
    this.txtDialogOk = txtDialogOk;
    this.txtDoubleIcon = txtDoubleIcon;
    this.txtRewardCoin = txtRewardCoin;
    this.txtRewardHint = txtRewardHint;
    this.txtRewardHint2 = txtRewardHint2;
    this.txtUnit = txtUnit;
  }

  @NonNull
  public static DialogCommonRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_common_reward, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogCommonRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogCommonRewardBinding>inflateInternal(inflater, R.layout.dialog_common_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_common_reward, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogCommonRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonRewardBinding>inflateInternal(inflater, R.layout.dialog_common_reward, null, false, component);
  }

  public static DialogCommonRewardBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogCommonRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommonRewardBinding)bind(component, view, R.layout.dialog_common_reward);
  }
}
