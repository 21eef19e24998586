/*
 * Describes the views of R.layout.dialog_lucky_turntable_guide: a ZoomTextView btnReceive, a
 * RoundedImageView avatar, a close image, the image imgLayerIconKoin, an SVGAImageView frame and
 * two TextViews for the nickname and hint. The class is abstract;
 * DialogLuckyTurntableGuideBindingImpl extends it, finds these views in the inflated tree and
 * passes them to the constructor here. Every factory routes through
 * ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.dialog_lucky_turntable_guide. Factories without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import com.obravex.video.module.actives.view.ZoomTextView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class DialogLuckyTurntableGuideBinding extends ViewDataBinding {
  @NonNull
  public final ZoomTextView btnReceive;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final ImageView imgDialogClose;

  @NonNull
  public final ImageView imgLayerIconKoin;

  @NonNull
  public final SVGAImageView svgaLuckyTurntableFrame;

  @NonNull
  public final TextView txtLuckyTurntableDialogGuideHint;

  @NonNull
  public final TextView txtNickName;

  /**
   * The parameter order is btnReceive, imgAvatar, imgDialogClose, imgLayerIconKoin,
   * svgaLuckyTurntableFrame, txtLuckyTurntableDialogGuideHint, txtNickName.
   * DialogLuckyTurntableGuideBindingImpl fills them from bindings slots 6, 2, 7, 5, 1, 4 and 3, in
   * that order.
   */
  protected DialogLuckyTurntableGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZoomTextView btnReceive, RoundedImageView imgAvatar,
      ImageView imgDialogClose, ImageView imgLayerIconKoin, SVGAImageView svgaLuckyTurntableFrame,
      TextView txtLuckyTurntableDialogGuideHint, TextView txtNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReceive = btnReceive;
    this.imgAvatar = imgAvatar;
    this.imgDialogClose = imgDialogClose;
    this.imgLayerIconKoin = imgLayerIconKoin;
    this.svgaLuckyTurntableFrame = svgaLuckyTurntableFrame;
    this.txtLuckyTurntableDialogGuideHint = txtLuckyTurntableDialogGuideHint;
    this.txtNickName = txtNickName;
  }

  @NonNull
  public static DialogLuckyTurntableGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckyTurntableGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used as the parent, and for layout parameters, only when it is non-null.
    return ViewDataBinding.<DialogLuckyTurntableGuideBinding>inflateInternal(inflater, R.layout.dialog_lucky_turntable_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLuckyTurntableGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckyTurntableGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree.
    return ViewDataBinding.<DialogLuckyTurntableGuideBinding>inflateInternal(inflater, R.layout.dialog_lucky_turntable_guide, null, false, component);
  }

  public static DialogLuckyTurntableGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLuckyTurntableGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogLuckyTurntableGuideBinding)bind(component, view, R.layout.dialog_lucky_turntable_guide);
  }
}
