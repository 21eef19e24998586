/*
 * Wraps the gold box circle layout. It exposes a placeholder image, a CountDownCircleProgress, an
 * SVGA animation view and a number text as final fields, and these are set once in the protected
 * constructor. The inflate overloads without a component fill in DataBindingUtil's default
 * component and then call inflateInternal with view_custom_gold_box_circle. The bind methods wrap
 * a view already made from that layout. Nothing here drives the progress or the animation, so the
 * code that holds the binding must do that.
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
import com.obravex.video.view.CountDownCircleProgress;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * 点击开金箱 全
 */
public abstract class ViewCustomGoldBoxCircleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHolder;

  @NonNull
  public final CountDownCircleProgress progress;

  @NonNull
  public final SVGAImageView svgaPlayer;

  @NonNull
  public final TextView tvNum;

  /**
   * The views must arrive in this order. The types differ, so the cast in a subclass catches most
   * mix-ups, but imgHolder is an ImageView and a wrong view passed there would not be caught until
   * it is used.
   */
  protected ViewCustomGoldBoxCircleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgHolder, CountDownCircleProgress progress,
      SVGAImageView svgaPlayer, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHolder = imgHolder;
    this.progress = progress;
    this.svgaPlayer = svgaPlayer;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ViewCustomGoldBoxCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the view is added to root or only
    // takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomGoldBoxCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCustomGoldBoxCircleBinding>inflateInternal(inflater, R.layout.view_custom_gold_box_circle, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCustomGoldBoxCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomGoldBoxCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the view.
    return ViewDataBinding.<ViewCustomGoldBoxCircleBinding>inflateInternal(inflater, R.layout.view_custom_gold_box_circle, null, false, component);
  }

  public static ViewCustomGoldBoxCircleBinding bind(@NonNull View view) {
    // The view must already come from view_custom_gold_box_circle.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCustomGoldBoxCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns a binding for this layout id.
    return (ViewCustomGoldBoxCircleBinding)bind(component, view, R.layout.view_custom_gold_box_circle);
  }
}
