/*
 * Gives typed access to the views of the dialog_lucky_turntable_help layout: the inflate and bind
 * factories hand that layout resource to ViewDataBinding, which builds a concrete binding whose
 * constructor fills the eight final view fields. The inflate overloads without a component, and
 * the one-argument bind, add DataBindingUtil's default component and forward to the deprecated
 * overloads that take one explicitly. No bindable variables are declared, so callers only read
 * views from the fields after inflation.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.obravex.video.R;
import com.obravex.video.module.actives.view.ZoomTextView;
import com.qr.common.widget.font.FontTextView;

/**
 * Abstract; instances come only from inflate or bind, which return the concrete subclass for this
 * layout.
 */
public abstract class DialogLuckyTurntableHelpBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAvatarArea;

  @NonNull
  public final RoundedImageView imgAvatar1;

  @NonNull
  public final RoundedImageView imgAvatar2;

  @NonNull
  public final RoundedImageView imgAvatar3;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final FontTextView txtHelpCount;

  @NonNull
  public final TextView txtHelpCountDesc;

  @NonNull
  public final ZoomTextView txtReceiveBtn;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; the fields are
   * final and never reassigned.
   */
  protected DialogLuckyTurntableHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAvatarArea, RoundedImageView imgAvatar1, RoundedImageView imgAvatar2,
      RoundedImageView imgAvatar3, LinearLayout llContainer, FontTextView txtHelpCount,
      TextView txtHelpCountDesc, ZoomTextView txtReceiveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAvatarArea = flAvatarArea;
    this.imgAvatar1 = imgAvatar1;
    this.imgAvatar2 = imgAvatar2;
    this.imgAvatar3 = imgAvatar3;
    this.llContainer = llContainer;
    this.txtHelpCount = txtHelpCount;
    this.txtHelpCountDesc = txtHelpCountDesc;
    this.txtReceiveBtn = txtReceiveBtn;
  }

  @NonNull
  public static DialogLuckyTurntableHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that binding adapters registered for the whole app apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLuckyTurntableHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<DialogLuckyTurntableHelpBinding>inflateInternal(inflater, R.layout.dialog_lucky_turntable_help, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLuckyTurntableHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLuckyTurntableHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root is not attached, so the caller must add it to a
    // window or view itself.
    return ViewDataBinding.<DialogLuckyTurntableHelpBinding>inflateInternal(inflater, R.layout.dialog_lucky_turntable_help, null, false, component);
  }

  public static DialogLuckyTurntableHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLuckyTurntableHelpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a dialog_lucky_turntable_help tree; the cast relies on the
    // library returning this layout's binding for that resource id.
    return (DialogLuckyTurntableHelpBinding)bind(component, view, R.layout.dialog_lucky_turntable_help);
  }
}
