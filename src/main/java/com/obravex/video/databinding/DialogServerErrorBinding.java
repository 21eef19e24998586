/*
 * Exposes the views of the dialog_server_error layout, a top image and three text views for title,
 * content and confirm, as final typed fields. Callers create it with inflate for a new view tree
 * or with bind for an existing one. The overloads that take no component fetch DataBindingUtil's
 * default component and forward it, and the deprecated overloads pass the layout id
 * R.layout.dialog_server_error to ViewDataBinding. Views are fixed after construction.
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
 * Four views are held; setting the title and content text is left to the code that owns the
 * dialog.
 */
public abstract class DialogServerErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNoticeTopBg;

  @NonNull
  public final TextView txtDialogContent;

  @NonNull
  public final TextView txtDialogOk;

  @NonNull
  public final TextView txtDialogTile;

  /**
   * The field count and component go to the base class; each view argument is stored in the field
   * of the same name.
   */
  protected DialogServerErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNoticeTopBg, TextView txtDialogContent, TextView txtDialogOk,
      TextView txtDialogTile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNoticeTopBg = imgNoticeTopBg;
    this.txtDialogContent = txtDialogContent;
    this.txtDialogOk = txtDialogOk;
    this.txtDialogTile = txtDialogTile;
  }

  @NonNull
  public static DialogServerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case attachToRoot has no parent to attach to.
    return ViewDataBinding.<DialogServerErrorBinding>inflateInternal(inflater, R.layout.dialog_server_error, root, attachToRoot, component);
  }

  @NonNull
  public static DialogServerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree with no parent and without attaching it.
    return ViewDataBinding.<DialogServerErrorBinding>inflateInternal(inflater, R.layout.dialog_server_error, null, false, component);
  }

  public static DialogServerErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogServerErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds as a binding of this type only for a root inflated from dialog_server_error.
    return (DialogServerErrorBinding)bind(component, view, R.layout.dialog_server_error);
  }
}
