/*
 * Exposes the search screen's refresh layout, two lists, an included search bar, a spacer view and
 * an error stub as public fields, each set once by the constructor. Static inflate overloads
 * create the layout, substituting the default DataBindingComponent when none is given. bind
 * overloads wrap an already inflated tree. Every path uses the same layout resource.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.obravex.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityVideoSearchBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecommendList;

  @NonNull
  public final RecyclerView rvSearchVideo;

  @Nullable
  public final IncludeSearchBarBinding searchBar;

  @NonNull
  public final View viewTb;

  /**
   * Wraps a ViewStub whose layout is inflated only when the stub is inflated. Its view and binding
   * exist only after that.
   */
  @NonNull
  public final ViewStubProxy vsErrorRefresh;

  @SuppressWarnings("deprecation")
  protected ActivityVideoSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvRecommendList, RecyclerView rvSearchVideo,
      IncludeSearchBarBinding searchBar, View viewTb, ViewStubProxy vsErrorRefresh) {
    // The parent constructor is called before the six fields are assigned, in the order given.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvRecommendList = rvRecommendList;
    this.rvSearchVideo = rvSearchVideo;
    this.searchBar = searchBar;
    this.viewTb = viewTb;
    this.vsErrorRefresh = vsErrorRefresh;
  }

  @NonNull
  public static ActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the search layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityVideoSearchBinding>inflateInternal(inflater, R.layout.activity_video_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree is left unattached.
    return ViewDataBinding.<ActivityVideoSearchBinding>inflateInternal(inflater, R.layout.activity_video_search, null, false, component);
  }

  public static ActivityVideoSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from the search layout and casts the result to this type.
    return (ActivityVideoSearchBinding)bind(component, view, R.layout.activity_video_search);
  }
}
