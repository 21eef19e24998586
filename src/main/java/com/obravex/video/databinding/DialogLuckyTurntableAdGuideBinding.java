/*
 * Binds R.layout.dialog_lucky_turntable_ad_guide, whose one exposed view is svgaPlayer, an
 * SVGAImageView from the svgaplayer library. Callers get the binding from an inflate or bind
 * overload and reach the player through that field. The overloads without a component delegate
 * with DataBindingUtil.getDefaultComponent().
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class DialogLuckyTurntableAdGuideBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView svgaPlayer;

  /**
   * svgaPlayer is marked non-null, so the layout must contain the view that a subclass passes
   * here.
   */
  protected DialogLuckyTurntableAdGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SVGAImageView svgaPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svgaPlayer = svgaPlayer;
  }

  @NonNull
  public static DialogLuckyTurntableAdGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckyTurntableAdGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLuckyTurntableAdGuideBinding>inflateInternal(inflater, R.layout.dialog_lucky_turntable_ad_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLuckyTurntableAdGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckyTurntableAdGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the inflated view without a parent, so the caller must attach it, for instance as
    // dialog content.
    return ViewDataBinding.<DialogLuckyTurntableAdGuideBinding>inflateInternal(inflater, R.layout.dialog_lucky_turntable_ad_guide, null, false, component);
  }

  public static DialogLuckyTurntableAdGuideBinding bind(@NonNull View view) {
    // Picks the same component as the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLuckyTurntableAdGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogLuckyTurntableAdGuideBinding)bind(component, view, R.layout.dialog_lucky_turntable_ad_guide);
  }
}
