/*
 * Declares the typed handle for the app activity dialog layout: two ImageViews and an
 * SVGAImageView, with no bindable variables. Static inflate and bind methods create the binding or
 * attach it through the data binding base class. The views are fixed at construction.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class DialogAppActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActivityImage;

  @NonNull
  public final ImageView ivDialogClose;

  /**
   * Typed as the SVGA player library's view, so the view at this position in the layout must be
   * that class.
   */
  @NonNull
  public final SVGAImageView svgaLoad;

  /**
   * The local field count tells the base class how many observable fields to track; the
   * implementing subclass supplies the views.
   */
  protected DialogAppActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActivityImage, ImageView ivDialogClose, SVGAImageView svgaLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivityImage = ivActivityImage;
    this.ivDialogClose = ivDialogClose;
    this.svgaLoad = svgaLoad;
  }

  /**
   * When attachToRoot is true the new tree is added to root; when it is false root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogAppActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_app_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogAppActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAppActivityBinding>inflateInternal(inflater, R.layout.dialog_app_activity, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must add the returned root view to a container.
   */
  @NonNull
  public static DialogAppActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_app_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogAppActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAppActivityBinding>inflateInternal(inflater, R.layout.dialog_app_activity, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated from dialog_app_activity, using the default
   * component, instead of inflating a new one.
   */
  public static DialogAppActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogAppActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so that the base class builds the binding for this layout; the cast
    // assumes it returns that type.
    return (DialogAppActivityBinding)bind(component, view, R.layout.dialog_app_activity);
  }
}
