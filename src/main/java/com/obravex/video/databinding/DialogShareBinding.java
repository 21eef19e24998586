/*
 * Exposes the five TextViews of the dialog_share layout and the static ways to obtain a binding
 * for it. A binding comes either from inflating the layout or from binding to a view already
 * inflated from it. The overloads without a component fill in DataBindingUtil's default component
 * and forward to the overloads that take one. Those call ViewDataBinding's inflateInternal or bind
 * with R.layout.dialog_share and cast the result to this type. The constructor is the only place
 * the fields are set, so a subclass must supply every view in the order of its parameters.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;

/**
 * Binding for R.layout.dialog_share.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
  /**
   * Public and final, so callers read the view directly. It is assigned only in the constructor.
   */
  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvFacebook;

  @NonNull
  public final TextView tvOther;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observed-field tracking by it. The
   * views arrive already located, so this constructor only stores them.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCopy, TextView tvDel, TextView tvDialogCancel, TextView tvFacebook,
      TextView tvOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCopy = tvCopy;
    this.tvDel = tvDel;
    this.tvDialogCancel = tvDialogCancel;
    this.tvFacebook = tvFacebook;
    this.tvOther = tvOther;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which stays null unless DataBindingUtil.setDefaultComponent
    // has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_share, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_share under root, attaching it only when attachToRoot is true, and
    // returns the binding created for the new view.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_share, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent is paired with attachToRoot false, since there is nothing to attach to.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  public static DialogShareBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for view under R.layout.dialog_share,
    // and the result is cast to this type.
    return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
  }
}
