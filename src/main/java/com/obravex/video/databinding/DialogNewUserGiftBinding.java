/*
 * Exposes the seven views of the new-user gift dialog: a rounded avatar image, a close image and
 * five text views for the coin amount, the congratulations hint, the action button, the get hint
 * and txtRid. There are no bindable variables, so callers fill and wire these views themselves
 * after inflation. Each inflate overload ends in inflateInternal with dialog_new_user_gift, and
 * bind attaches to a view already inflated from that layout. The overloads without a component
 * pass on DataBindingUtil's default.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.obravex.video.R;

public abstract class DialogNewUserGiftBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtCoin;

  @NonNull
  public final TextView txtCongratulationsHint;

  @NonNull
  public final TextView txtNewGiftBtn;

  @NonNull
  public final TextView txtNewGiftGetHint;

  @NonNull
  public final TextView txtRid;

  /**
   * Stores the seven located views in final fields, in the same order as the parameters.
   */
  protected DialogNewUserGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgAvatar, ImageView imgClose, TextView txtCoin,
      TextView txtCongratulationsHint, TextView txtNewGiftBtn, TextView txtNewGiftGetHint,
      TextView txtRid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgClose = imgClose;
    this.txtCoin = txtCoin;
    this.txtCongratulationsHint = txtCongratulationsHint;
    this.txtNewGiftBtn = txtNewGiftBtn;
    this.txtNewGiftGetHint = txtNewGiftGetHint;
    this.txtRid = txtRid;
  }

  @NonNull
  public static DialogNewUserGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component DataBindingUtil holds at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewUserGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params for the inflated root, and attachToRoot
    // decides whether the tree is also added to it.
    return ViewDataBinding.<DialogNewUserGiftBinding>inflateInternal(inflater, R.layout.dialog_new_user_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewUserGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewUserGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root itself.
    return ViewDataBinding.<DialogNewUserGiftBinding>inflateInternal(inflater, R.layout.dialog_new_user_gift, null, false, component);
  }

  public static DialogNewUserGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewUserGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_new_user_gift.
    return (DialogNewUserGiftBinding)bind(component, view, R.layout.dialog_new_user_gift);
  }
}
