/*
 * Exposes the more-videos screen's SmartRefreshLayout and RecyclerView as public fields and
 * supplies factories for the layout. Overloads without a component fill in the default
 * DataBindingComponent and delegate to the deprecated forms. Those forms inflate the layout
 * resource, either attached to a parent or standalone. bind instead wraps a tree that is already
 * inflated.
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

public abstract class ActivityVideoMoreBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvVideoList;

  @SuppressWarnings("deprecation")
  protected ActivityVideoMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvVideoList) {
    // The parent constructor runs before either view field is assigned. The subclass supplies the
    // views already cast.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvVideoList = rvVideoList;
  }

  @NonNull
  public static ActivityVideoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the new tree to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<ActivityVideoMoreBinding>inflateInternal(inflater, R.layout.activity_video_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the tree goes.
    return ViewDataBinding.<ActivityVideoMoreBinding>inflateInternal(inflater, R.layout.activity_video_more, null, false, component);
  }

  public static ActivityVideoMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view from this same layout; a view from another layout would not
    // match the cast.
    return (ActivityVideoMoreBinding)bind(component, view, R.layout.activity_video_more);
  }
}
