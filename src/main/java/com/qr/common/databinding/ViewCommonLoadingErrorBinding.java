/*
 * Gives typed access to the retry view of the view_common_loading_error layout and creates that
 * binding. Inflate overloads end in inflateInternal with R.layout.view_common_loading_error, and
 * bind overloads end in ViewDataBinding.bind with that id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The one view field is final and is set by the
 * constructor, which the subclass calls after locating the view.
 */
package com.qr.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qr.common.R;

/**
 * Binding for R.layout.view_common_loading_error. It is the network error view; only its retry
 * button is exposed.
 */
public abstract class ViewCommonLoadingErrorBinding extends ViewDataBinding {
  /**
   * The binding attaches no click action to this view, so the caller must set one for retry to do
   * anything.
   */
  @NonNull
  public final TextView txtLoadingErrorRefresh;

  protected ViewCommonLoadingErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtLoadingErrorRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtLoadingErrorRefresh = txtLoadingErrorRefresh;
  }

  @NonNull
  public static ViewCommonLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_common_loading_error, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewCommonLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCommonLoadingErrorBinding>inflateInternal(inflater, R.layout.view_common_loading_error, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommonLoadingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_common_loading_error, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewCommonLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCommonLoadingErrorBinding>inflateInternal(inflater, R.layout.view_common_loading_error, null, false, component);
  }

  public static ViewCommonLoadingErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewCommonLoadingErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // bind chooses the class by layout id, so this cast holds only when the view was inflated from
    // view_common_loading_error.
    return (ViewCommonLoadingErrorBinding)bind(component, view, R.layout.view_common_loading_error);
  }
}
