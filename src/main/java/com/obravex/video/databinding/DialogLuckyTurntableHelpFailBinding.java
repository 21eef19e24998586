/*
 * Exposes the views of the dialog_lucky_turntable_help_fail layout plus one bindable Boolean,
 * isOverTime, that drives part of the dialog's content. The factories mirror the other dialog
 * bindings: overloads without a component add DataBindingUtil's default one and forward to those
 * that pass R.layout.dialog_lucky_turntable_help_fail to ViewDataBinding. The variable is set
 * through the abstract setIsOverTime, whose implementation stores mIsOverTime and schedules a
 * rebind; getIsOverTime only reads the stored value.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.obravex.video.R;
import com.obravex.video.module.actives.view.ZoomTextView;

public abstract class DialogLuckyTurntableHelpFailBinding extends ViewDataBinding {
  @NonNull
  public final ZoomTextView btnReceive;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final ImageView imgDialogClose;

  @NonNull
  public final ImageView imgLayerIconKoin;

  @NonNull
  public final ImageView imgLuckyTurntableFrame;

  @NonNull
  public final TextView txtHelpSusHint2;

  @NonNull
  public final TextView txtLuckyTurntableDialogGuideHint;

  /**
   * Boxed and nullable; when bound, null is treated as false because the implementation unboxes it
   * with safeUnbox.
   */
  @Bindable
  protected Boolean mIsOverTime;

  /**
   * The seven view arguments fill the final fields; _localFieldCount is the number of observed
   * fields passed to the superclass.
   */
  protected DialogLuckyTurntableHelpFailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZoomTextView btnReceive, RoundedImageView imgAvatar,
      ImageView imgDialogClose, ImageView imgLayerIconKoin, ImageView imgLuckyTurntableFrame,
      TextView txtHelpSusHint2, TextView txtLuckyTurntableDialogGuideHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReceive = btnReceive;
    this.imgAvatar = imgAvatar;
    this.imgDialogClose = imgDialogClose;
    this.imgLayerIconKoin = imgLayerIconKoin;
    this.imgLuckyTurntableFrame = imgLuckyTurntableFrame;
    this.txtHelpSusHint2 = txtHelpSusHint2;
    this.txtLuckyTurntableDialogGuideHint = txtLuckyTurntableDialogGuideHint;
  }

  /**
   * Implementations must store the value and request a rebind so the hint text and icon follow it.
   */
  public abstract void setIsOverTime(@Nullable Boolean isOverTime);

  @Nullable
  public Boolean getIsOverTime() {
    // Returns null until a value has been set.
    return mIsOverTime;
  }

  @NonNull
  public static DialogLuckyTurntableHelpFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component keeps app-wide binding adapters, such as the one setting the icon source,
    // in effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLuckyTurntableHelpFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated tree.
    return ViewDataBinding.<DialogLuckyTurntableHelpFailBinding>inflateInternal(inflater, R.layout.dialog_lucky_turntable_help_fail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLuckyTurntableHelpFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLuckyTurntableHelpFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is not attached to any parent; the caller adds it.
    return ViewDataBinding.<DialogLuckyTurntableHelpFailBinding>inflateInternal(inflater, R.layout.dialog_lucky_turntable_help_fail, null, false, component);
  }

  public static DialogLuckyTurntableHelpFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLuckyTurntableHelpFailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a dialog_lucky_turntable_help_fail tree for the cast to hold.
    return (DialogLuckyTurntableHelpFailBinding)bind(component, view, R.layout.dialog_lucky_turntable_help_fail);
  }
}
