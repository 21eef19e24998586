/*
 * Abstract data-binding class for the read-like layout that stores no views and has no variables.
 * The protected constructor passes its arguments straight to ViewDataBinding. Overloads without a
 * component fill in DataBindingUtil's default one and forward to the deprecated overloads, which
 * give R.layout.activity_read_like to inflateInternal or to bind.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;

/**
 * Binding for R.layout.activity_read_like. The layout has no views with ids and no variables; no
 * screen of the app inflates it.
 */
public abstract class ActivityReadLikeBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, so the binding knows only its root.
   */
  protected ActivityReadLikeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityReadLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot reach the inflater unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_read_like, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityReadLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityReadLikeBinding>inflateInternal(inflater, R.layout.activity_read_like, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReadLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_read_like, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityReadLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means the layout's own root parameters are not applied until the view is added
    // to a parent.
    return ViewDataBinding.<ActivityReadLikeBinding>inflateInternal(inflater, R.layout.activity_read_like, null, false, component);
  }

  public static ActivityReadLikeBinding bind(@NonNull View view) {
    // Takes a view already inflated from this layout; unlike inflate, it is not marked @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityReadLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding to make, and the cast assumes the result is of
    // this type.
    return (ActivityReadLikeBinding)bind(component, view, R.layout.activity_read_like);
  }
}
