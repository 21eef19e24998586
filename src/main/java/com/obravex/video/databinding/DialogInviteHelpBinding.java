/*
 * Gives typed access to the ten views of R.layout.dialog_invite_help. These are a close image, a
 * QR code image, three share images, a copy TextView, and four TextViews for the title, content,
 * content hint and share-to label. A caller inflates or binds once, then reads or changes the
 * views through these fields. Every factory overload ends in ViewDataBinding.inflateInternal or
 * the inherited bind with R.layout.dialog_invite_help. The fields are final and assigned only in
 * the constructor, so one binding instance keeps pointing at the same views.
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

public abstract class DialogInviteHelpBinding extends ViewDataBinding {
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
  public final TextView txtCopyBtn;

  @NonNull
  public final TextView txtDialogInviteContent;

  @NonNull
  public final TextView txtDialogInviteContentHint;

  @NonNull
  public final TextView txtDialogInviteShareTo;

  @NonNull
  public final TextView txtDialogInviteTitle;

  /**
   * The five ImageViews come first and the five TextViews after them. Because neighbouring
   * parameters share a type, a subclass that passes them out of order still compiles but binds,
   * for example, imgShareFacebook to the view meant for imgSharePhone.
   */
  protected DialogInviteHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDialogClose, ImageView imgQrCode, ImageView imgShareCopy,
      ImageView imgShareFacebook, ImageView imgSharePhone, TextView txtCopyBtn,
      TextView txtDialogInviteContent, TextView txtDialogInviteContentHint,
      TextView txtDialogInviteShareTo, TextView txtDialogInviteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDialogClose = imgDialogClose;
    this.imgQrCode = imgQrCode;
    this.imgShareCopy = imgShareCopy;
    this.imgShareFacebook = imgShareFacebook;
    this.imgSharePhone = imgSharePhone;
    this.txtCopyBtn = txtCopyBtn;
    this.txtDialogInviteContent = txtDialogInviteContent;
    this.txtDialogInviteContentHint = txtDialogInviteContentHint;
    this.txtDialogInviteShareTo = txtDialogInviteShareTo;
    this.txtDialogInviteTitle = txtDialogInviteTitle;
  }

  @NonNull
  public static DialogInviteHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument, which may be null, is handed on unchanged; the non-deprecated
    // overload supplies the default one.
    return ViewDataBinding.<DialogInviteHelpBinding>inflateInternal(inflater, R.layout.dialog_invite_help, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInviteHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached hierarchy, because root is null and attachToRoot is false.
    return ViewDataBinding.<DialogInviteHelpBinding>inflateInternal(inflater, R.layout.dialog_invite_help, null, false, component);
  }

  public static DialogInviteHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInviteHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInviteHelpBinding)bind(component, view, R.layout.dialog_invite_help);
  }
}
