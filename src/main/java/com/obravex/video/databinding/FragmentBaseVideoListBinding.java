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
 * Generated class extending {@link androidx.databinding.ViewDataBinding} for the layout {@code fragment_base_video_list.xml}.
 */
public abstract class FragmentBaseVideoListBinding extends ViewDataBinding {
  /**
   * The pull-to-refresh layout of the video list.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The RecyclerView that displays the list of videos.
   */
  @NonNull
  public final RecyclerView rvVideoList;

  /**
   * This constructor is protected to explicitly prevent instantiation from outside
   *
   * @param bindingComponent The bindingComponent from data binding
   * @param root The root element of the layout
   * @param localFieldCount A count of the local fields in the layout
   * @param refreshLayout The pull-to-refresh layout of the video list.
   * @param rvVideoList The RecyclerView that displays the list of videos.
   */
  protected FragmentBaseVideoListBinding(Object bindingComponent, View root, int localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvVideoList) {
    // Runs first, registering the root view and component with ViewDataBinding. localFieldCount
    // sets how many observable fields are tracked.
    super(bindingComponent, root, localFieldCount);
    // Both references are final and fixed at construction, so they always point at this
    // inflation's refresh layout and list.
    this.refreshLayout = refreshLayout;
    this.rvVideoList = rvVideoList;
  }

  /**
   * Inflates and binds the layout.
   *
   * @param inflater The LayoutInflater to use for inflating.
   * @param root The parent view to attach to. Can be null.
   * @param attachToRoot Whether to attach the inflated layout to the parent view.
   * @return The fully bound FragmentBaseVideoListBinding instance.
   */
  @NonNull
  public static FragmentBaseVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout.
   *
   * @param inflater The LayoutInflater to use for inflating.
   * @param root The parent view to attach to. Can be null.
   * @param attachToRoot Whether to attach the inflated layout to the parent view.
   * @param component The DataBindingComponent to use.
   * @return The fully bound FragmentBaseVideoListBinding instance.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentBaseVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the inflated root view gets layout params from it. It is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentBaseVideoListBinding>inflateInternal(inflater, R.layout.fragment_base_video_list, root, attachToRoot, component);
  }

  /**
   * Inflates and binds the layout.
   *
   * @param inflater The LayoutInflater to use for inflating.
   * @return The fully bound FragmentBaseVideoListBinding instance.
   */
  @NonNull
  public static FragmentBaseVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_width and layout_height on the XML root are not applied
    // by the inflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout.
   *
   * @param inflater The LayoutInflater to use for inflating.
   * @param component The DataBindingComponent to use.
   * @return The fully bound FragmentBaseVideoListBinding instance.
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentBaseVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned tree is detached. For a fragment, the root view is typically what onCreateView
    // hands back.
    return ViewDataBinding.<FragmentBaseVideoListBinding>inflateInternal(inflater, R.layout.fragment_base_video_list, null, false, component);
  }

  /**
   * Binds and returns a new instance of {@code fragment_base_video_list.xml} layout's binding class.
   *
   * @param view The root view of the inflated layout.
   * @return The fully bound FragmentBaseVideoListBinding instance.
   */
  @NonNull
  public static FragmentBaseVideoListBinding bind(@NonNull View view) {
    // Keeps the bind path on the same default component as inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds and returns a new instance of {@code fragment_base_video_list.xml} layout's binding class.
   *
   * @param view The root view of the inflated layout.
   * @param component The DataBindingComponent to use.
   * @return The fully bound FragmentBaseVideoListBinding instance.
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentBaseVideoListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_base_video_list. The cast assumes the lookup for that
    // layout id yields this class.
    return (FragmentBaseVideoListBinding)bind(component, view, R.layout.fragment_base_video_list);
  }
}
