/*
 * Declares the eight views of the R.layout.dialog_invite layout as public final fields and offers
 * static factories that produce a concrete binding. A binding comes either from inflating the
 * layout or from attaching to a view that is already inflated. The variants without a component
 * forward to overloads that take DataBindingUtil.getDefaultComponent(), so every inflate path ends
 * in inflateInternal and every bind path ends in the library bind. Subclasses fill the fields
 * through the protected constructor, which takes the views in the same order as the fields.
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
 * Binding for R.layout.dialog_invite.
 */
public abstract class DialogInviteBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and final afterwards, so a binding keeps pointing at the views it
   * was created with.
   */
  @NonNull
  public final ImageView imgDialogClose;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final ImageView imgShareCopy;

  @NonNull
  public final ImageView imgShareFacebook;

  @NonNull
  public final ImageView imgSharePhone;

  @NonNull
  public final TextView txtChangeBtn;

  @NonNull
  public final TextView txtCopyBtn;

  @NonNull
  public final TextView txtDialogInviteContent;

  protected DialogInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDialogClose, ImageView imgQrCode, ImageView imgShareCopy,
      ImageView imgShareFacebook, ImageView imgSharePhone, TextView txtChangeBtn,
      TextView txtCopyBtn, TextView txtDialogInviteContent) {
    // _localFieldCount is how many observable local fields the base class will track, and it is
    // passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDialogClose = imgDialogClose;
    this.imgQrCode = imgQrCode;
    this.imgShareCopy = imgShareCopy;
    this.imgShareFacebook = imgShareFacebook;
    this.imgSharePhone = imgSharePhone;
    this.txtChangeBtn = txtChangeBtn;
    this.txtCopyBtn = txtCopyBtn;
    this.txtDialogInviteContent = txtDialogInviteContent;
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_invite, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with a null root it comes back
    // detached.
    return ViewDataBinding.<DialogInviteBinding>inflateInternal(inflater, R.layout.dialog_invite, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_invite, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the tree is returned detached and no parent supplies layout
    // parameters for its root.
    return ViewDataBinding.<DialogInviteBinding>inflateInternal(inflater, R.layout.dialog_invite, null, false, component);
  }

  public static DialogInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout the view must come from. The cast assumes the
    // result is a DialogInviteBinding.
    return (DialogInviteBinding)bind(component, view, R.layout.dialog_invite);
  }
}
