/*
 * Declares the typed fields of the view_lucky_turntable_tab layout: a page indicator, a frame
 * holding a record list, and a mask view. A fourth field, layoutViewRuler, is not a view but the
 * nested ViewLuckyTurntableRulerBinding for the included ruler layout.
 * ViewLuckyTurntableTabBindingImpl extends this class and fills the fields from the mapped layout.
 * Callers create it through the static inflate and bind methods; the overloads without a component
 * pass DataBindingUtil's default component on to ViewDataBinding.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obravex.video.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ViewLuckyTurntableTabBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLuckyTurntableRecord;

  @NonNull
  public final MagicIndicator indicator;

  /**
   * Reach the ruler's views through this binding, for example layoutViewRuler.txtRuler4, rather
   * than looking them up in the tab's view hierarchy.
   */
  @NonNull
  public final ViewLuckyTurntableRulerBinding layoutViewRuler;

  @NonNull
  public final RecyclerView rvLuckyTurntableRecord;

  @NonNull
  public final View viewMask;

  /**
   * The Impl subclass passes 1 as _localFieldCount, reserving one observed slot for
   * layoutViewRuler.
   */
  protected ViewLuckyTurntableTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flLuckyTurntableRecord, MagicIndicator indicator,
      ViewLuckyTurntableRulerBinding layoutViewRuler, RecyclerView rvLuckyTurntableRecord,
      View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLuckyTurntableRecord = flLuckyTurntableRecord;
    this.indicator = indicator;
    this.layoutViewRuler = layoutViewRuler;
    this.rvLuckyTurntableRecord = rvLuckyTurntableRecord;
    this.viewMask = viewMask;
  }

  @NonNull
  public static ViewLuckyTurntableTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLuckyTurntableTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewLuckyTurntableTabBinding>inflateInternal(inflater, R.layout.view_lucky_turntable_tab, parent, attachToParent, component);
  }

  @NonNull
  public static ViewLuckyTurntableTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLuckyTurntableTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent layout params; add it to a container before relying
    // on those.
    return ViewDataBinding.<ViewLuckyTurntableTabBinding>inflateInternal(inflater, R.layout.view_lucky_turntable_tab, null, false, component);
  }

  public static ViewLuckyTurntableTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLuckyTurntableTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLuckyTurntableTabBinding)bind(component, view, R.layout.view_lucky_turntable_tab);
  }
}
