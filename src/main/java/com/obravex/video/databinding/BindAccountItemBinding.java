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

/**
 * Base binding for R.layout.bind_account_item. It exposes the three views that have ids, and a
 * subclass supplies the binding logic.
 */
public abstract class BindAccountItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlatform;

  /**
   * The view arguments must arrive in this order, because the implementing class passes them by
   * position.
   */
  protected BindAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgThumb, TextView tvName, TextView tvPlatform) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgThumb = imgThumb;
    this.tvName = tvName;
    this.tvPlatform = tvPlatform;
  }

  /**
   * Uses the default component. The root supplies layout params, and the view is added to it only
   * when attachToRoot is true.
   */
  @NonNull
  public static BindAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.bind_account_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BindAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BindAccountItemBinding>inflateInternal(inflater, R.layout.bind_account_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout params and is never
   * attached.
   */
  @NonNull
  public static BindAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.bind_account_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BindAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BindAccountItemBinding>inflateInternal(inflater, R.layout.bind_account_item, null, false, component);
  }

  /**
   * The view must come from bind_account_item, otherwise the cast below fails.
   */
  public static BindAccountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BindAccountItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id matches this class.
    return (BindAccountItemBinding)bind(component, view, R.layout.bind_account_item);
  }
}
