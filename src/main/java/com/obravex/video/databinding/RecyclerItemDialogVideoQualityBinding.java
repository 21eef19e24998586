/*
 * Holds the single text view of the recycler_item_dialog_video_quality row, along with static
 * factories that inflate the row or bind an existing one. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.recycler_item_dialog_video_quality, and the bind
 * overloads reach ViewDataBinding.bind with the same id. The forms without a component argument
 * substitute DataBindingUtil's default component. A concrete subclass passes in the resolved text
 * view.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;

public abstract class RecyclerItemDialogVideoQualityBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtVideoQuality;

  /**
   * The text view must be part of the tree rooted at _root. It is stored once and cannot be
   * swapped later.
   */
  protected RecyclerItemDialogVideoQualityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtVideoQuality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtVideoQuality = txtVideoQuality;
  }

  @NonNull
  public static RecyclerItemDialogVideoQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the list as root with false gives the row proper layout parameters while the list
    // stays in charge of attaching it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemDialogVideoQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemDialogVideoQualityBinding>inflateInternal(inflater, R.layout.recycler_item_dialog_video_quality, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemDialogVideoQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemDialogVideoQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the row's root comes back detached and without parent layout parameters.
    return ViewDataBinding.<RecyclerItemDialogVideoQualityBinding>inflateInternal(inflater, R.layout.recycler_item_dialog_video_quality, null, false, component);
  }

  @NonNull
  public static RecyclerItemDialogVideoQualityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemDialogVideoQualityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from recycler_item_dialog_video_quality for the cast to
    // this type to hold.
    return (RecyclerItemDialogVideoQualityBinding)bind(component, view, R.layout.recycler_item_dialog_video_quality);
  }
}
