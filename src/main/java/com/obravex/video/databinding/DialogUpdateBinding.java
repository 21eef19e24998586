/*
 * Holds the four TextViews of the dialog_update layout and offers static methods that produce a
 * binding for it. A binding comes either by inflating the layout or by binding to a view already
 * inflated from it. The overloads without a component look up DataBindingUtil's default component
 * and delegate to the ones that accept a component. Those call ViewDataBinding's inflateInternal
 * or bind with R.layout.dialog_update and cast the result. The fields are set only in the
 * constructor, so a subclass must pass all four views in parameter order.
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
 * Binding for R.layout.dialog_update.
 */
public abstract class DialogUpdateBinding extends ViewDataBinding {
  /**
   * Final and public, assigned once from the subclass and read directly by callers.
   */
  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogOk;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateTitle;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size its observed-field tracking. The
   * views are already found, so they are only stored.
   */
  protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDialogCancel, TextView tvDialogOk, TextView tvUpdateContent,
      TextView tvUpdateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogOk = tvDialogOk;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_update, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_update into root, attaching only when asked, and returns the
    // binding made for the inflated view.
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_update, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // attachToRoot is false because there is no parent to attach to.
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, null, false, component);
  }

  public static DialogUpdateBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds the binding for view under R.layout.dialog_update, and the result
    // is cast to DialogUpdateBinding.
    return (DialogUpdateBinding)bind(component, view, R.layout.dialog_update);
  }
}
