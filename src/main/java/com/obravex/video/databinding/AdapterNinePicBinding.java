/*
 * Declares the binding for the adapter_nine_pic layout, which exposes one ImageView, img1, set
 * once by the protected constructor. inflate builds the layout and binding in one step, and bind
 * wraps an already inflated view. Overloads without a component forward DataBindingUtil's default
 * component to the deprecated versions that do the work.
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

public abstract class AdapterNinePicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img1;

  protected AdapterNinePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img1 = img1;
  }

  @NonNull
  public static AdapterNinePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false resolves the root's layout params against it
    // without adding the view, which a RecyclerView adapter requires, since the list attaches rows
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterNinePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterNinePicBinding>inflateInternal(inflater, R.layout.adapter_nine_pic, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterNinePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterNinePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterNinePicBinding>inflateInternal(inflater, R.layout.adapter_nine_pic, null, false, component);
  }

  public static AdapterNinePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNinePicBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an adapter_nine_pic tree for the cast to hold.
    return (AdapterNinePicBinding)bind(component, view, R.layout.adapter_nine_pic);
  }
}
