/*
 * Gives typed access to the refresh container and list of the video-list layout. Static factories
 * either inflate the layout or bind a view already inflated from it. The short overloads insert
 * the default component and call the deprecated overloads. Those overloads hand
 * R.layout.fragment_video_list to ViewDataBinding, which creates the concrete subclass that sets
 * both fields.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_video_list.
 */
public abstract class FragmentVideoListBinding extends ViewDataBinding {
  /**
   * Refresh container. The concrete subclass reads it from slot 0, the layout root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Video list. The concrete subclass reads it from slot 1 through the rv_video_list id.
   */
  @NonNull
  public final RecyclerView rvVideoList;

  /**
   * The concrete subclass passes 0 local fields, so nothing is observed for changes.
   */
  protected FragmentVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvVideoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvVideoList = rvVideoList;
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_video_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Pairing the layout id with this return type is what makes the generic cast hold.
    return ViewDataBinding.<FragmentVideoListBinding>inflateInternal(inflater, R.layout.fragment_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_video_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attachment, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentVideoListBinding>inflateInternal(inflater, R.layout.fragment_video_list, null, false, component);
  }

  public static FragmentVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_video_list, because the layout id selects the binding
    // class.
    return (FragmentVideoListBinding)bind(component, view, R.layout.fragment_video_list);
  }
}
