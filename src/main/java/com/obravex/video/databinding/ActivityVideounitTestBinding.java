/*
 * Declares the typed view holder for the activity_videounit_test layout: an address EditText and a
 * LandVideoPlayer, both assigned once in the constructor. Static inflate overloads create the
 * layout and its binding together, while bind wraps a view tree that is already inflated. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones that do the work.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;
import com.obravex.video.module.video.view.LandVideoPlayer;

public abstract class ActivityVideounitTestBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final LandVideoPlayer landPlayerVideo;

  protected ActivityVideounitTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress, LandVideoPlayer landPlayerVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.landPlayerVideo = landPlayerVideo;
  }

  @NonNull
  public static ActivityVideounitTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideounitTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; when it is false, root is still
    // used to resolve the layout's parameters.
    return ViewDataBinding.<ActivityVideounitTestBinding>inflateInternal(inflater, R.layout.activity_videounit_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideounitTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideounitTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root element's layout_ attributes with nothing to resolve against,
    // so they are dropped.
    return ViewDataBinding.<ActivityVideounitTestBinding>inflateInternal(inflater, R.layout.activity_videounit_test, null, false, component);
  }

  public static ActivityVideounitTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideounitTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideounitTestBinding)bind(component, view, R.layout.activity_videounit_test);
  }
}
