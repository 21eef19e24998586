/*
 * Holds references to the six views of R.layout.dialog_invite_qr_code, including the LinearLayout
 * containerInviteCodeArea, the ImageView imgQrCode and the TextView tvUid. Every instance comes
 * from an inflate or bind overload, which supplies R.layout.dialog_invite_qr_code and, when no
 * component is given, DataBindingUtil.getDefaultComponent(). The names imgDialogClose, imgQrCode
 * and txtDialogInviteTitle also occur in DialogInviteHelpBinding, but each binding holds only
 * views of its own layout.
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

public abstract class DialogInviteQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerInviteCodeArea;

  @NonNull
  public final ImageView imgDialogClose;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final TextView txtBottomHint;

  @NonNull
  public final TextView txtDialogInviteTitle;

  /**
   * Fields are assigned in parameter order: the container, the close image, the QR image, tvUid,
   * the bottom hint, then the title.
   */
  protected DialogInviteQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerInviteCodeArea, ImageView imgDialogClose, ImageView imgQrCode,
      TextView tvUid, TextView txtBottomHint, TextView txtDialogInviteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerInviteCodeArea = containerInviteCodeArea;
    this.imgDialogClose = imgDialogClose;
    this.imgQrCode = imgQrCode;
    this.tvUid = tvUid;
    this.txtBottomHint = txtBottomHint;
    this.txtDialogInviteTitle = txtDialogInviteTitle;
  }

  @NonNull
  public static DialogInviteQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // view stays detached.
    return ViewDataBinding.<DialogInviteQrCodeBinding>inflateInternal(inflater, R.layout.dialog_invite_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInviteQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInviteQrCodeBinding>inflateInternal(inflater, R.layout.dialog_invite_qr_code, null, false, component);
  }

  public static DialogInviteQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInviteQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from R.layout.dialog_invite_qr_code for the cast to this type
    // to hold.
    return (DialogInviteQrCodeBinding)bind(component, view, R.layout.dialog_invite_qr_code);
  }
}
