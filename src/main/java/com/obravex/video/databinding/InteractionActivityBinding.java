/*
 * Holds the interaction activity layout's ad container (FrameLayout) and RecyclerView as final
 * fields. Its static methods inflate that layout or bind an existing view to it. Each overload
 * without a component forwards DataBindingUtil's default component to its twin. The twin calls
 * ViewDataBinding with this layout's id, and the concrete binding it creates fills the fields once
 * through the constructor.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obravex.video.R;

/**
 * Binding for R.layout.interaction_activity.
 */
public abstract class InteractionActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adRoot;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The ad container comes first and the RecyclerView second, along with the observable field
   * count.
   */
  protected InteractionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adRoot, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adRoot = adRoot;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static InteractionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the component overload, with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.interaction_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static InteractionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // matching binding.
    return ViewDataBinding.<InteractionActivityBinding>inflateInternal(inflater, R.layout.interaction_activity, root, attachToRoot, component);
  }

  @NonNull
  public static InteractionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.interaction_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static InteractionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root returned by the binding is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<InteractionActivityBinding>inflateInternal(inflater, R.layout.interaction_activity, null, false, component);
  }

  public static InteractionActivityBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static InteractionActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class bind creates for the view.
    return (InteractionActivityBinding)bind(component, view, R.layout.interaction_activity);
  }
}
