/*
 * Gives typed access to the back ImageView and the Banner of the activity_image_gallery layout
 * through final fields set once by the constructor. There are no bindable variables, so filling
 * the Banner and handling back clicks is up to the caller. The overloads without a component pass
 * DataBindingUtil's default component to the ones that take one, which give
 * R.layout.activity_image_gallery to ViewDataBinding.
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
import com.youth.banner.Banner;

public abstract class ActivityImageGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Banner banner;

  /**
   * Subclasses pass the two views already found in the inflated hierarchy, in the order back then
   * banner.
   */
  protected ActivityImageGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.banner = banner;
  }

  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_image_gallery, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root's layout params are applied only if root is not null, and the view is added to root
    // only when attachToRoot is also true.
    return ViewDataBinding.<ActivityImageGalleryBinding>inflateInternal(inflater, R.layout.activity_image_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_image_gallery, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImageGalleryBinding>inflateInternal(inflater, R.layout.activity_image_gallery, null, false, component);
  }

  public static ActivityImageGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityImageGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_image_gallery, as bind picks the
    // binding class by that layout id.
    return (ActivityImageGalleryBinding)bind(component, view, R.layout.activity_image_gallery);
  }
}
