/*
 * Holds the two LinearLayout containers of the view_scratch_card_award layout as final, non-null
 * fields. The static inflate and bind methods are the only shown way to get an instance. The
 * overloads without a component argument supply DataBindingUtil's default component and delegate
 * to the deprecated ones, which call ViewDataBinding with this layout id.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;

public abstract class ViewScratchCardAwardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAwardKoin;

  @NonNull
  public final LinearLayout llAwardPattern;

  /**
   * The views arrive already looked up by the concrete subclass; this constructor only stores them
   * after the base class records the component, root and local field count.
   */
  protected ViewScratchCardAwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAwardKoin, LinearLayout llAwardPattern) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAwardKoin = llAwardKoin;
    this.llAwardPattern = llAwardPattern;
  }

  @NonNull
  public static ViewScratchCardAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewScratchCardAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewScratchCardAwardBinding>inflateInternal(inflater, R.layout.view_scratch_card_award, parent, attachToParent, component);
  }

  @NonNull
  public static ViewScratchCardAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewScratchCardAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument inflate with a null parent and attachToParent false, so the root
    // comes back detached.
    return ViewDataBinding.<ViewScratchCardAwardBinding>inflateInternal(inflater, R.layout.view_scratch_card_award, null, false, component);
  }

  public static ViewScratchCardAwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewScratchCardAwardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a base-typed binding, so the cast narrows it to this class.
    return (ViewScratchCardAwardBinding)bind(component, view, R.layout.view_scratch_card_award);
  }
}
