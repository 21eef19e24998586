/*
 * Gives typed access to the views of the dialog_praise layout, obtained either by inflating that
 * layout through one of the inflate overloads or by wrapping an already inflated root with bind.
 * Overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated variants, which hand the work to ViewDataBinding. The five view fields are final
 * and set once in the constructor, so they point at the same views for the binding's whole life.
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

/**
 * Abstract, so callers never construct it directly; the static factories return the concrete
 * binding the data binding runtime creates for this layout.
 */
public abstract class DialogPraiseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is passed straight to the base class as the number of observable fields it
   * tracks; the views are stored without null checks.
   */
  protected DialogPraiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCancel, ImageView imgTop, TextView tvCancel, TextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancel = imgCancel;
    this.imgTop = imgTop;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the new tree is added to root; with false, root
    // only supplies layout parameters.
    return ViewDataBinding.<DialogPraiseBinding>inflateInternal(inflater, R.layout.dialog_praise, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root is created detached and must be added to a window
    // or container by the caller.
    return ViewDataBinding.<DialogPraiseBinding>inflateInternal(inflater, R.layout.dialog_praise, null, false, component);
  }

  public static DialogPraiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPraiseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_praise layout for the base bind result to be this
    // binding type.
    return (DialogPraiseBinding)bind(component, view, R.layout.dialog_praise);
  }
}
