/*
 * Gives typed access to the six views of the dialog_prompt layout. The static inflate and bind
 * factories pass the layout id to the data binding library, which builds the concrete subclass and
 * hands the located views to the protected constructor. The constructor stores them in public
 * final fields. Each overload without a component argument takes
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload.
 */
package com.qr.common.databinding;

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

import com.qr.common.R;

/**
 * Binding for R.layout.dialog_prompt. It exposes the title, message, close button and the
 * OK/cancel area that PromptDialog fills.
 */
public abstract class DialogPromptBinding extends ViewDataBinding {
  /**
   * The cancel and OK controls are TextViews, not Buttons, so only TextView methods are available
   * on them.
   */
  @NonNull
  public final TextView btnDialogPromptCancel;

  @NonNull
  public final TextView btnDialogPromptOk;

  @NonNull
  public final ImageView imgDialogClose;

  /**
   * The container that holds both the cancel and OK views.
   */
  @NonNull
  public final LinearLayout llDialogPromptBtnArea;

  @NonNull
  public final TextView txtDialogPromptContent;

  @NonNull
  public final TextView txtDialogPromptTitle;

  /**
   * The six views are picked by slot index in the subclass and stored once in final fields.
   */
  protected DialogPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDialogPromptCancel, TextView btnDialogPromptOk, ImageView imgDialogClose,
      LinearLayout llDialogPromptBtnArea, TextView txtDialogPromptContent,
      TextView txtDialogPromptTitle) {
    // The concrete subclass passes 0, so the base class observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogPromptCancel = btnDialogPromptCancel;
    this.btnDialogPromptOk = btnDialogPromptOk;
    this.imgDialogClose = imgDialogClose;
    this.llDialogPromptBtnArea = llDialogPromptBtnArea;
    this.txtDialogPromptContent = txtDialogPromptContent;
    this.txtDialogPromptTitle = txtDialogPromptTitle;
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app sets one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_prompt, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params for the dialog content.
    return ViewDataBinding.<DialogPromptBinding>inflateInternal(inflater, R.layout.dialog_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_prompt, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, which suits a dialog that receives its view later through a
    // separate call.
    return ViewDataBinding.<DialogPromptBinding>inflateInternal(inflater, R.layout.dialog_prompt, null, false, component);
  }

  public static DialogPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated dialog_prompt view instead of inflating a new one; the cast
    // narrows the base return type.
    return (DialogPromptBinding)bind(component, view, R.layout.dialog_prompt);
  }
}
