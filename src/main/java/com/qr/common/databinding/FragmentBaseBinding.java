/*
 * Gives typed access to the views of the fragment_base layout and creates that binding. Each
 * inflate overload ends in inflateInternal with R.layout.fragment_base, and each bind overload
 * ends in ViewDataBinding.bind with the same id. The object returned is the concrete subclass that
 * the data binding mapper registers for that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The six view fields are final and are filled once by the
 * constructor, which the subclass calls after it has located the views.
 */
package com.qr.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.qr.common.R;

/**
 * Binding for R.layout.fragment_base. BaseFragment inflates it as a plain view; it holds the
 * status bar spacer, the head area, the content container and the stubs of the loading, empty and
 * error views.
 */
public abstract class FragmentBaseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout flHeadArea;

  @NonNull
  public final View viewTb;

  /**
   * The three stub fields wrap ViewStubs. The layout behind each stub is inflated only when that
   * stub is inflated, and until then its binding is null.
   */
  @NonNull
  public final ViewStubProxy vsEmpty;

  @NonNull
  public final ViewStubProxy vsErrorRefresh;

  @NonNull
  public final ViewStubProxy vsLoading;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The subclass passes 0
   * because this layout binds no variables.
   */
  protected FragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, FrameLayout flHeadArea, View viewTb, ViewStubProxy vsEmpty,
      ViewStubProxy vsErrorRefresh, ViewStubProxy vsLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flHeadArea = flHeadArea;
    this.viewTb = viewTb;
    this.vsEmpty = vsEmpty;
    this.vsErrorRefresh = vsErrorRefresh;
    this.vsLoading = vsLoading;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_base, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater, so with attachToRoot true the layout is
    // added to root.
    return ViewDataBinding.<FragmentBaseBinding>inflateInternal(inflater, R.layout.fragment_base, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_base, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseBinding>inflateInternal(inflater, R.layout.fragment_base, null, false, component);
  }

  public static FragmentBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding class by the layout id, so this cast holds only when the view was
    // inflated from fragment_base.
    return (FragmentBaseBinding)bind(component, view, R.layout.fragment_base);
  }
}
