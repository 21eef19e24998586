/*
 * Wraps the activity linkage view layout. It exposes its two ImageViews, the activity image and
 * the close image, as final fields that are set once in the protected constructor. The inflate
 * overloads without a component pass DataBindingUtil's default component to inflateInternal with
 * view_activity_linkage. The bind methods wrap a view already inflated from that layout.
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

public abstract class ViewActivityLinkageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgActivity;

  @NonNull
  public final ImageView imgLuckDrawClose;

  /**
   * Both parameters are ImageViews, so passing them in the wrong order would compile but swap the
   * activity image and the close image.
   */
  protected ViewActivityLinkageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgActivity, ImageView imgLuckDrawClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgActivity = imgActivity;
    this.imgLuckDrawClose = imgLuckDrawClose;
  }

  @NonNull
  public static ViewActivityLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. If attachToRoot is true the view joins root; if false,
    // root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActivityLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewActivityLinkageBinding>inflateInternal(inflater, R.layout.view_activity_linkage, root, attachToRoot, component);
  }

  @NonNull
  public static ViewActivityLinkageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActivityLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the view somewhere.
    return ViewDataBinding.<ViewActivityLinkageBinding>inflateInternal(inflater, R.layout.view_activity_linkage, null, false, component);
  }

  public static ViewActivityLinkageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewActivityLinkageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns a binding for view_activity_linkage.
    return (ViewActivityLinkageBinding)bind(component, view, R.layout.view_activity_linkage);
  }
}
