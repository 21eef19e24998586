package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;

/**
 * Base binding for R.layout.dialog_click_ad. It holds an ad container, a close image and a title,
 * and binds no variables.
 */
public abstract class DialogClickAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view arguments must stay in this order, because the implementing class passes them by
   * position.
   */
  protected DialogClickAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdContainer, ImageView imgClose, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdContainer = flAdContainer;
    this.imgClose = imgClose;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component. The view is attached only when attachToRoot is true.
   */
  @NonNull
  public static DialogClickAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_click_ad, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogClickAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogClickAdBinding>inflateInternal(inflater, R.layout.dialog_click_ad, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached.
   */
  @NonNull
  public static DialogClickAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_click_ad, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogClickAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogClickAdBinding>inflateInternal(inflater, R.layout.dialog_click_ad, null, false, component);
  }

  /**
   * The view must have been inflated from dialog_click_ad, or the cast fails.
   */
  public static DialogClickAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogClickAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogClickAdBinding)bind(component, view, R.layout.dialog_click_ad);
  }
}
