/*
 * Holds the icon image and four text views of the interaction_recycler_item layout. It also
 * supplies the usual inflate and bind factories that resolve those views from
 * R.layout.interaction_recycler_item. Each short overload fills in DataBindingUtil's default
 * component and forwards to the overload that takes a component. That overload reaches
 * ViewDataBinding, which builds the concrete binding and returns it with every field set.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;

public abstract class InteractionRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * The five views must belong to the tree under _root. They are stored once and never replaced.
   */
  protected InteractionRecyclerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIcon, TextView tv1, TextView tv2, TextView tv3,
      TextView tv4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @NonNull
  public static InteractionRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a list item, pass the parent list as root with false. The row then gets layout
    // parameters from the parent without being added, so the list can attach it itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractionRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides which XML is inflated. It must match the id used by the other
    // overloads.
    return ViewDataBinding.<InteractionRecyclerItemBinding>inflateInternal(inflater, R.layout.interaction_recycler_item, root, attachToRoot, component);
  }

  @NonNull
  public static InteractionRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractionRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root's own width and height attributes are not
    // applied as layout parameters.
    return ViewDataBinding.<InteractionRecyclerItemBinding>inflateInternal(inflater, R.layout.interaction_recycler_item, null, false, component);
  }

  @NonNull
  public static InteractionRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractionRecyclerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of an interaction_recycler_item layout for the cast to
    // hold.
    return (InteractionRecyclerItemBinding)bind(component, view, R.layout.interaction_recycler_item);
  }
}
