/*
 * Exposes the eleven views of the dialog_withdraw_confirm layout as final typed fields so a
 * confirmation dialog can fill in its account details and react to its cancel, close and ok views.
 * Instances come from inflate, which builds the tree from the layout, or bind, which wraps a tree
 * already inflated from it. Every overload without a component argument obtains DataBindingUtil's
 * default component and forwards to a deprecated overload that passes
 * R.layout.dialog_withdraw_confirm to ViewDataBinding.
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

public abstract class DialogWithdrawConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAccount;

  @NonNull
  public final ImageView imgClose;

  /**
   * A LinearLayout rather than a plain View, so callers can use its layout methods without a cast.
   */
  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountPrefix;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCpf;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument list must match the field order used by the concrete binding; a swapped pair of
   * TextView arguments would still compile but bind the wrong views.
   */
  protected DialogWithdrawConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAccount, ImageView imgClose, LinearLayout llAccount,
      TextView tvAccount, TextView tvAccountName, TextView tvAccountPrefix, TextView tvBank,
      TextView tvCancel, TextView tvCpf, TextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAccount = imgAccount;
    this.imgClose = imgClose;
    this.llAccount = llAccount;
    this.tvAccount = tvAccount;
    this.tvAccountName = tvAccountName;
    this.tvAccountPrefix = tvAccountPrefix;
    this.tvBank = tvBank;
    this.tvCancel = tvCancel;
    this.tvCpf = tvCpf;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true the new tree is added to root; otherwise it
    // is returned detached.
    return ViewDataBinding.<DialogWithdrawConfirmBinding>inflateInternal(inflater, R.layout.dialog_withdraw_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so layout parameters from a parent are not applied here.
    return ViewDataBinding.<DialogWithdrawConfirmBinding>inflateInternal(inflater, R.layout.dialog_withdraw_confirm, null, false, component);
  }

  public static DialogWithdrawConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The root must come from dialog_withdraw_confirm for the base bind result to be this binding
    // type.
    return (DialogWithdrawConfirmBinding)bind(component, view, R.layout.dialog_withdraw_confirm);
  }
}
