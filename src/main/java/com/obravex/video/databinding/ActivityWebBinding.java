/*
 * Gives typed access to three views of the activity_web layout. It also offers static factories
 * that either inflate that layout or wrap an existing view of it. Inflate calls end in
 * ViewDataBinding.inflateInternal with R.layout.activity_web, and bind calls end in
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil.getDefaultComponent(). A
 * concrete subclass locates the views and passes them to the protected constructor.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;

/**
 * Binding for R.layout.activity_web: a status bar spacer (viewTb), the container the web page is
 * added to (llWebParent) and a container for a banner ad under it (flAdContainer). No variables.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final LinearLayout llWebParent;

  @NonNull
  public final View viewTb;

  /**
   * Views are stored by argument position; a caller must pass the ad container, then the web
   * parent, then the spacer, as the subclass does with its slots 3, 2 and 1.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdContainer, LinearLayout llWebParent, View viewTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdContainer = flAdContainer;
    this.llWebParent = llWebParent;
    this.viewTb = viewTb;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_web, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_web under root; with attachToRoot false the returned views are
    // not added to root.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the overload it calls inflates with a null root and attachToRoot
    // false, and parent layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_web, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    // For a view already inflated from activity_web; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to activity_web.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
