/*
 * Gives a binding handle for the view_common_loading layout, which exposes no child views. Each
 * inflate overload ends in inflateInternal with R.layout.view_common_loading, and each bind
 * overload ends in ViewDataBinding.bind with that id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the result is the concrete subclass registered for
 * the layout.
 */
package com.qr.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qr.common.R;

/**
 * Binding for R.layout.view_common_loading. It is the loading view shown from the vs_loading stub;
 * it has no views of its own to expose.
 */
public abstract class ViewCommonLoadingBinding extends ViewDataBinding {
  /**
   * Only the component, the root view and the count of observed fields are kept. The subclass
   * passes a count of 0.
   */
  protected ViewCommonLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_common_loading, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCommonLoadingBinding>inflateInternal(inflater, R.layout.view_common_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_common_loading, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the loading view is returned detached and the caller
    // decides where to add it.
    return ViewDataBinding.<ViewCommonLoadingBinding>inflateInternal(inflater, R.layout.view_common_loading, null, false, component);
  }

  public static ViewCommonLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewCommonLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // bind selects the binding class by the layout id, so the view must come from
    // view_common_loading.
    return (ViewCommonLoadingBinding)bind(component, view, R.layout.view_common_loading);
  }
}
