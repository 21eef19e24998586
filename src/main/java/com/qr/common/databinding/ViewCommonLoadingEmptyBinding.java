/*
 * Gives typed access to the icon, tip and refresh views of the view_common_loading_empty layout
 * and creates that binding. Inflate overloads end in inflateInternal with
 * R.layout.view_common_loading_empty, and bind overloads end in ViewDataBinding.bind with that id.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The three view fields
 * are final and are set once by the constructor, which the subclass calls after locating the
 * views.
 */
package com.qr.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qr.common.R;

/**
 * Binding for R.layout.view_common_loading_empty. It is the empty-page view: icon, tip and refresh
 * button.
 */
public abstract class ViewCommonLoadingEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLoadingEmptyIcon;

  /**
   * The binding attaches no listener to txtLoadingEmptyRefresh, so the refresh action must be set
   * on it by the caller.
   */
  @NonNull
  public final TextView txtLoadingEmptyRefresh;

  @NonNull
  public final TextView txtLoadingEmptyTip;

  /**
   * Parameters come in name order, which is not the order of the views in the layout: the subclass
   * passes slot 3 for the refresh text and slot 2 for the tip.
   */
  protected ViewCommonLoadingEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgLoadingEmptyIcon, TextView txtLoadingEmptyRefresh,
      TextView txtLoadingEmptyTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoadingEmptyIcon = imgLoadingEmptyIcon;
    this.txtLoadingEmptyRefresh = txtLoadingEmptyRefresh;
    this.txtLoadingEmptyTip = txtLoadingEmptyTip;
  }

  @NonNull
  public static ViewCommonLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_common_loading_empty, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewCommonLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters and
    // the view is not added to it.
    return ViewDataBinding.<ViewCommonLoadingEmptyBinding>inflateInternal(inflater, R.layout.view_common_loading_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommonLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_common_loading_empty, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewCommonLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCommonLoadingEmptyBinding>inflateInternal(inflater, R.layout.view_common_loading_empty, null, false, component);
  }

  public static ViewCommonLoadingEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewCommonLoadingEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCommonLoadingEmptyBinding)bind(component, view, R.layout.view_common_loading_empty);
  }
}
