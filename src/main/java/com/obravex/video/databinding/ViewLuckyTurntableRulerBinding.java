/*
 * Exposes the root LinearLayout and two text views of the view_lucky_turntable_ruler layout as
 * final fields. The tab binding in this package holds one of these in its layoutViewRuler field,
 * so the same layout is also reached as an included child there. The static inflate and bind
 * overloads without a component forward DataBindingUtil's default component to the deprecated
 * overloads, which inflate or map the layout through ViewDataBinding.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;

public abstract class ViewLuckyTurntableRulerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootRuler;

  @NonNull
  public final TextView txtRuler4;

  @NonNull
  public final TextView txtRulerHint1;

  protected ViewLuckyTurntableRulerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootRuler, TextView txtRuler4, TextView txtRulerHint1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootRuler = rootRuler;
    this.txtRuler4 = txtRuler4;
    this.txtRulerHint1 = txtRulerHint1;
  }

  @NonNull
  public static ViewLuckyTurntableRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLuckyTurntableRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent right away, and the returned
    // binding still refers to that same root.
    return ViewDataBinding.<ViewLuckyTurntableRulerBinding>inflateInternal(inflater, R.layout.view_lucky_turntable_ruler, parent, attachToParent, component);
  }

  @NonNull
  public static ViewLuckyTurntableRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLuckyTurntableRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLuckyTurntableRulerBinding>inflateInternal(inflater, R.layout.view_lucky_turntable_ruler, null, false, component);
  }

  public static ViewLuckyTurntableRulerBinding bind(@NonNull View view) {
    // Same as bind(view, DataBindingUtil.getDefaultComponent()); this is the overload to call,
    // since the two-argument one is marked deprecated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLuckyTurntableRulerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewLuckyTurntableRulerBinding)bind(component, view, R.layout.view_lucky_turntable_ruler);
  }
}
