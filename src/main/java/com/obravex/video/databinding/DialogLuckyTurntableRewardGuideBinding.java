/*
 * Wraps the lucky-turntable reward guide dialog, whose single exposed view is an SVGAImageView.
 * With no variables declared, the binding only hands back that view for callers to drive. An
 * instance comes from the inflate overloads, which end in inflateInternal with
 * dialog_lucky_turntable_reward_guide, or from bind on a view already inflated from that layout.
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

public abstract class DialogLuckyTurntableRewardGuideBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView svgaPlayer;

  /**
   * Stores the player view; the local field count passes to ViewDataBinding unchanged.
   */
  protected DialogLuckyTurntableRewardGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SVGAImageView svgaPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svgaPlayer = svgaPlayer;
  }

  @NonNull
  public static DialogLuckyTurntableRewardGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component held by DataBindingUtil at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckyTurntableRewardGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLuckyTurntableRewardGuideBinding>inflateInternal(inflater, R.layout.dialog_lucky_turntable_reward_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLuckyTurntableRewardGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckyTurntableRewardGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root.
    return ViewDataBinding.<DialogLuckyTurntableRewardGuideBinding>inflateInternal(inflater, R.layout.dialog_lucky_turntable_reward_guide, null, false, component);
  }

  public static DialogLuckyTurntableRewardGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLuckyTurntableRewardGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from dialog_lucky_turntable_reward_guide.
    return (DialogLuckyTurntableRewardGuideBinding)bind(component, view, R.layout.dialog_lucky_turntable_reward_guide);
  }
}
