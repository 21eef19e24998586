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

/**
 * Generated class extending {@link androidx.databinding.ViewDataBinding} for the layout {@code dialog_withdraw_confirm_common.xml}.
 */
public abstract class DialogWithdrawConfirmCommonBinding extends ViewDataBinding {
  /**
   * The account icon ImageView.
   */
  @NonNull
  public final ImageView imgAccount;

  /**
   * The close button ImageView.
   */
  @NonNull
  public final ImageView imgClose;

  /**
   * The container layout holding account information.
   */
  @NonNull
  public final LinearLayout llAccount;

  /**
   * The account number TextView.
   */
  @NonNull
  public final TextView tvAccount;

  /**
   * The account name TextView.
   */
  @NonNull
  public final TextView tvAccountName;

  /**
   * The bank name TextView.
   */
  @NonNull
  public final TextView tvBank;

  /**
   * The cancel button TextView.
   */
  @NonNull
  public final TextView tvCancel;

  /**
   * The confirm button TextView.
   */
  @NonNull
  public final TextView tvOk;

  /**
   * The dialog title TextView.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * This constructor is protected to explicitly prevent instantiation from outside
   *
   * @param bindingComponent The bindingComponent from data binding
   * @param root The root element of the layout
   * @param localFieldCount A count of the local fields in the layout
   * @param imgAccount The account icon ImageView.
   * @param imgClose The close button ImageView.
   * @param llAccount The container layout holding account information.
   * @param tvAccount The account number TextView.
   * @param tvAccountName The account name TextView.
   * @param tvBank The bank name TextView.
   * @param tvCancel The cancel button TextView.
   * @param tvOk The confirm button TextView.
   * @param tvTitle The dialog title TextView.
   */
  protected DialogWithdrawConfirmCommonBinding(Object bindingComponent, View root,
      int localFieldCount, ImageView imgAccount, ImageView imgClose, LinearLayout llAccount,
      TextView tvAccount, TextView tvAccountName, TextView tvBank, TextView tvCancel, TextView tvOk,
      TextView tvTitle) {
    // The super call must run before the fields are set. It hands the root view and component to
    // ViewDataBinding, and localFieldCount sizes its table of observed fields.
    super(bindingComponent, root, localFieldCount);
    // Fields are final and set once, so each one stays tied to the views of this inflation.
    // Inflating again gives a new binding with new view instances.
    this.imgAccount = imgAccount;
    this.imgClose = imgClose;
    this.llAccount = llAccount;
    this.tvAccount = tvAccount;
    this.tvAccountName = tvAccountName;
    this.tvBank = tvBank;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates and binds the layout.
   *
   * @param inflater The LayoutInflater to use for inflating.
   * @param root The parent view to attach to. Can be null.
   * @param attachToRoot Whether to attach the inflated layout to the parent view.
   * @return The fully bound DialogWithdrawConfirmCommonBinding instance.
   */
  @NonNull
  public static DialogWithdrawConfirmCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout.
   *
   * @param inflater The LayoutInflater to use for inflating.
   * @param root The parent view to attach to. Can be null.
   * @param attachToRoot Whether to attach the inflated layout to the parent view.
   * @param component The DataBindingComponent to use.
   * @return The fully bound DialogWithdrawConfirmCommonBinding instance.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static DialogWithdrawConfirmCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. A non-null root also supplies the layout params
    // for the inflated root view, and is its parent only when attachToRoot is true.
    return ViewDataBinding.<DialogWithdrawConfirmCommonBinding>inflateInternal(inflater, R.layout.dialog_withdraw_confirm_common, root, attachToRoot, component);
  }

  /**
   * Inflates and binds the layout.
   *
   * @param inflater The LayoutInflater to use for inflating.
   * @return The fully bound DialogWithdrawConfirmCommonBinding instance.
   */
  @NonNull
  public static DialogWithdrawConfirmCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so layout_width and layout_height on the XML root are not
    // applied by the inflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout.
   *
   * @param inflater The LayoutInflater to use for inflating.
   * @param component The DataBindingComponent to use.
   * @return The fully bound DialogWithdrawConfirmCommonBinding instance.
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static DialogWithdrawConfirmCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches. The caller must add the returned root view to a window or parent itself.
    return ViewDataBinding.<DialogWithdrawConfirmCommonBinding>inflateInternal(inflater, R.layout.dialog_withdraw_confirm_common, null, false, component);
  }

  /**
   * Binds and returns a new instance of {@code dialog_withdraw_confirm_common.xml} layout's binding class.
   *
   * @param view The root view of the inflated layout.
   * @return The fully bound DialogWithdrawConfirmCommonBinding instance.
   */
  @NonNull
  public static DialogWithdrawConfirmCommonBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so a binding behaves the same
    // whether it was inflated here or bound to an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds and returns a new instance of {@code dialog_withdraw_confirm_common.xml} layout's binding class.
   *
   * @param view The root view of the inflated layout.
   * @param component The DataBindingComponent to use.
   * @return The fully bound DialogWithdrawConfirmCommonBinding instance.
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static DialogWithdrawConfirmCommonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of dialog_withdraw_confirm_common. The cast relies on the lookup
    // for that layout id yielding this class.
    return (DialogWithdrawConfirmCommonBinding)bind(component, view, R.layout.dialog_withdraw_confirm_common);
  }
}
