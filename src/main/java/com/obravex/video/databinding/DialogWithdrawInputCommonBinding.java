package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obravex.video.R;

/**
 * Generated class extending {@link androidx.databinding.ViewDataBinding} for the layout {@code dialog_withdraw_input_common.xml}.
 */
public abstract class DialogWithdrawInputCommonBinding extends ViewDataBinding {
  /**
   * The account number input field.
   */
  @NonNull
  public final EditText etAccount;

  /**
   * The account holder name input field.
   */
  @NonNull
  public final EditText etAccountName;

  /**
   * The bank account icon.
   */
  @NonNull
  public final ImageView imgAccount;

  /**
   * The close button icon.
   */
  @NonNull
  public final ImageView imgClose;

  /**
   * Layout containing the account number input and example.
   */
  @NonNull
  public final LinearLayout llAccount;

  /**
   * Layout containing the RecyclerView and bank name label.
   */
  @NonNull
  public final LinearLayout llBank;

  /**
   * RecyclerView to display a list of available banks.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Text description or example for account number input.
   */
  @NonNull
  public final TextView tvAccountExample;

  /**
   * Label displaying the selected bank name.
   */
  @NonNull
  public final TextView tvBank;

  /**
   * Description text of the dialog.
   */
  @NonNull
  public final TextView tvDesc;

  /**
   * Confirm button in the dialog.
   */
  @NonNull
  public final TextView tvDialogOk;

  /**
   * Text description or example for account holder name input.
   */
  @NonNull
  public final TextView tvNameExample;

  /**
   * Title text of the dialog.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * This constructor is protected to explicitly prevent instantiation from outside
   *
   * @param bindingComponent The bindingComponent from data binding
   * @param root The root element of the layout
   * @param localFieldCount A count of the local fields in the layout
   * @param etAccount The account number input field.
   * @param etAccountName The account holder name input field.
   * @param imgAccount The bank account icon.
   * @param imgClose The close button icon.
   * @param llAccount Layout containing the account number input and example.
   * @param llBank Layout containing the RecyclerView and bank name label.
   * @param recyclerView RecyclerView to display a list of available banks.
   * @param tvAccountExample Text description or example for account number input.
   * @param tvBank Label displaying the selected bank name.
   * @param tvDesc Description text of the dialog.
   * @param tvDialogOk Confirm button in the dialog.
   * @param tvNameExample Text description or example for account holder name input.
   * @param tvTitle Title text of the dialog.
   */
  protected DialogWithdrawInputCommonBinding(Object bindingComponent, View root,
      int localFieldCount, EditText etAccount, EditText etAccountName, ImageView imgAccount,
      ImageView imgClose, LinearLayout llAccount, LinearLayout llBank, RecyclerView recyclerView,
      TextView tvAccountExample, TextView tvBank, TextView tvDesc, TextView tvDialogOk,
      TextView tvNameExample, TextView tvTitle) {
    // Arguments arrive in field-name order. Several share the TextView type, so a reordering in
    // the subclass call still compiles but attaches views to the wrong fields.
    super(bindingComponent, root, localFieldCount);
    // These assignments happen once. Each final field keeps referring to the same view for the
    // life of the binding.
    this.etAccount = etAccount;
    this.etAccountName = etAccountName;
    this.imgAccount = imgAccount;
    this.imgClose = imgClose;
    this.llAccount = llAccount;
    this.llBank = llBank;
    this.recyclerView = recyclerView;
    this.tvAccountExample = tvAccountExample;
    this.tvBank = tvBank;
    this.tvDesc = tvDesc;
    this.tvDialogOk = tvDialogOk;
    this.tvNameExample = tvNameExample;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates and binds the layout.
   *
   * @param inflater The LayoutInflater to use for inflating.
   * @param root The parent view to attach to. Can be null.
   * @param attachToRoot Whether to attach the inflated layout to the parent view.
   * @return The fully bound DialogWithdrawInputCommonBinding instance.
   */
  @NonNull
  public static DialogWithdrawInputCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands over the default component, null unless one was installed with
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
   * @return The fully bound DialogWithdrawInputCommonBinding instance.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static DialogWithdrawInputCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is not null it provides layout params for the inflated root view. The tree is
    // added to root only if attachToRoot is true.
    return ViewDataBinding.<DialogWithdrawInputCommonBinding>inflateInternal(inflater, R.layout.dialog_withdraw_input_common, root, attachToRoot, component);
  }

  /**
   * Inflates and binds the layout.
   *
   * @param inflater The LayoutInflater to use for inflating.
   * @return The fully bound DialogWithdrawInputCommonBinding instance.
   */
  @NonNull
  public static DialogWithdrawInputCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root view's XML layout_width and layout_height are not
    // applied by the inflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout.
   *
   * @param inflater The LayoutInflater to use for inflating.
   * @param component The DataBindingComponent to use.
   * @return The fully bound DialogWithdrawInputCommonBinding instance.
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static DialogWithdrawInputCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree. Adding the root view to a window or parent is up to the caller.
    return ViewDataBinding.<DialogWithdrawInputCommonBinding>inflateInternal(inflater, R.layout.dialog_withdraw_input_common, null, false, component);
  }

  /**
   * Binds and returns a new instance of {@code dialog_withdraw_input_common.xml} layout's binding class.
   *
   * @param view The root view of the inflated layout.
   * @return The fully bound DialogWithdrawInputCommonBinding instance.
   */
  @NonNull
  public static DialogWithdrawInputCommonBinding bind(@NonNull View view) {
    // Same default component as the inflate paths, so a bound binding matches an inflated one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds and returns a new instance of {@code dialog_withdraw_input_common.xml} layout's binding class.
   *
   * @param view The root view of the inflated layout.
   * @param component The DataBindingComponent to use.
   * @return The fully bound DialogWithdrawInputCommonBinding instance.
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static DialogWithdrawInputCommonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of dialog_withdraw_input_common. The cast relies on the lookup for
    // that layout id returning this class.
    return (DialogWithdrawInputCommonBinding)bind(component, view, R.layout.dialog_withdraw_input_common);
  }
}
