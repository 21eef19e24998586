/*
 * Holds the video detail screen's gold box, video list, landscape player and two plain views as
 * public fields, each set once through the constructor. Static inflate overloads create the
 * layout, filling in the default DataBindingComponent when none is given. bind overloads wrap a
 * view tree inflated elsewhere. Every path uses the same layout resource, so the fields and the
 * layout stay matched.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obravex.video.R;
import com.obravex.video.module.video.view.LandVideoPlayer;
import com.obravex.video.view.GoldBoxCircleView;

public abstract class ActivityVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final GoldBoxCircleView goldBox;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final LandVideoPlayer videoPlayer;

  /**
   * Typed only as View, so callers get no widget-specific methods on either of these two views.
   */
  @NonNull
  public final View viewTb;

  @NonNull
  public final View viewVideoBg;

  @SuppressWarnings("deprecation")
  protected ActivityVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GoldBoxCircleView goldBox, RecyclerView rvVideoList, LandVideoPlayer videoPlayer, View viewTb,
      View viewVideoBg) {
    // The parent is built before the five fields are assigned, in the order the subclass passes
    // them.
    super(_bindingComponent, _root, _localFieldCount);
    this.goldBox = goldBox;
    this.rvVideoList = rvVideoList;
    this.videoPlayer = videoPlayer;
    this.viewTb = viewTb;
    this.viewVideoBg = viewVideoBg;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overload only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the detail layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, R.layout.activity_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to add the tree to a container.
    return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, R.layout.activity_video_detail, null, false, component);
  }

  public static ActivityVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view of this layout; the cast depends on that view
    // having come from it.
    return (ActivityVideoDetailBinding)bind(component, view, R.layout.activity_video_detail);
  }
}
