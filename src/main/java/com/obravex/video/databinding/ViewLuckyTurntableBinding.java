/*
 * Gives callers typed, non-null references to six views of the view_lucky_turntable layout: an
 * image, a linear container, an SVGA animation view and three text views. Callers need no
 * findViewById lookups. Instances come from the static inflate and bind methods. The overloads
 * without a component argument fill in DataBindingUtil's default component and forward to the
 * overloads that take one. Those call ViewDataBinding to inflate or map this one layout id. The
 * class is abstract, so a concrete subclass looks up the views and hands them to the protected
 * constructor.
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
import com.opensource.svgaplayer.SVGAImageView;

public abstract class ViewLuckyTurntableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLuckyTurntable;

  @NonNull
  public final LinearLayout llStartLuckDraw;

  @NonNull
  public final SVGAImageView svgLuckyTurntableGesture;

  @NonNull
  public final TextView txtLuckyTurntableDraw;

  @NonNull
  public final TextView txtLuckyTurntableDrawHint;

  @NonNull
  public final TextView txtLuckyTurntableRemainingCount;

  /**
   * Stores each passed view in its final field, after the base class has recorded the binding
   * component, the root view and the count of observed local fields.
   */
  protected ViewLuckyTurntableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLuckyTurntable, LinearLayout llStartLuckDraw, SVGAImageView svgLuckyTurntableGesture,
      TextView txtLuckyTurntableDraw, TextView txtLuckyTurntableDrawHint,
      TextView txtLuckyTurntableRemainingCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLuckyTurntable = imgLuckyTurntable;
    this.llStartLuckDraw = llStartLuckDraw;
    this.svgLuckyTurntableGesture = svgLuckyTurntableGesture;
    this.txtLuckyTurntableDraw = txtLuckyTurntableDraw;
    this.txtLuckyTurntableDrawHint = txtLuckyTurntableDrawHint;
    this.txtLuckyTurntableRemainingCount = txtLuckyTurntableRemainingCount;
  }

  @NonNull
  public static ViewLuckyTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params for the inflated root; with
    // true the root is also added to the parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLuckyTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewLuckyTurntableBinding>inflateInternal(inflater, R.layout.view_lucky_turntable, parent, attachToParent, component);
  }

  @NonNull
  public static ViewLuckyTurntableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLuckyTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLuckyTurntableBinding>inflateInternal(inflater, R.layout.view_lucky_turntable, null, false, component);
  }

  public static ViewLuckyTurntableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLuckyTurntableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLuckyTurntableBinding)bind(component, view, R.layout.view_lucky_turntable);
  }
}
