/*
 * Gives typed access to the views of the dialog_lucky_turntable_help_sus layout, including an
 * SVGAImageView for the frame animation. The inflate and bind factories pass
 * R.layout.dialog_lucky_turntable_help_sus to ViewDataBinding, which returns the concrete binding
 * whose constructor fills the seven final view fields. Overloads without a component add
 * DataBindingUtil's default one and forward to the deprecated overloads that take it explicitly.
 * No variables are declared, so callers read views from the fields and set their content
 * themselves.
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

/**
 * Abstract; obtained only through inflate or bind.
 */
public abstract class DialogLuckyTurntableHelpSusBinding extends ViewDataBinding {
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
  public final TextView txtHelpSusHint2;

  @NonNull
  public final TextView txtLuckyTurntableDialogGuideHint;

  /**
   * Only subclasses call this, with views already found in the inflated tree; the fields are
   * final.
   */
  protected DialogLuckyTurntableHelpSusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZoomTextView btnReceive, RoundedImageView imgAvatar,
      ImageView imgDialogClose, ImageView imgLayerIconKoin,
      SVGAImageView svgaLuckyTurntableFrame, TextView txtHelpSusHint2,
      TextView txtLuckyTurntableDialogGuideHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReceive = btnReceive;
    this.imgAvatar = imgAvatar;
    this.imgDialogClose = imgDialogClose;
    this.imgLayerIconKoin = imgLayerIconKoin;
    this.svgaLuckyTurntableFrame = svgaLuckyTurntableFrame;
    this.txtHelpSusHint2 = txtHelpSusHint2;
    this.txtLuckyTurntableDialogGuideHint = txtLuckyTurntableDialogGuideHint;
  }

  @NonNull
  public static DialogLuckyTurntableHelpSusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component keeps app-wide binding adapters in effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLuckyTurntableHelpSusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogLuckyTurntableHelpSusBinding>inflateInternal(inflater, R.layout.dialog_lucky_turntable_help_sus, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLuckyTurntableHelpSusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLuckyTurntableHelpSusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the caller must attach the returned root itself.
    return ViewDataBinding.<DialogLuckyTurntableHelpSusBinding>inflateInternal(inflater, R.layout.dialog_lucky_turntable_help_sus, null, false, component);
  }

  public static DialogLuckyTurntableHelpSusBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLuckyTurntableHelpSusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a dialog_lucky_turntable_help_sus tree for the cast to hold.
    return (DialogLuckyTurntableHelpSusBinding)bind(component, view, R.layout.dialog_lucky_turntable_help_sus);
  }
}
