/*
 * Typed binding over R.layout.activity_base_fragment that exposes only the container FrameLayout.
 * Every static inflate and bind variant ends in ViewDataBinding with this layout id. The concrete
 * subclass supplies the container from the mapped tree through the protected constructor.
 */
package com.qr.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qr.common.R;

/**
 * Binding for R.layout.activity_base_fragment. It holds the container that BaseFragmentActivity
 * inflates the page layout into.
 */
public abstract class ActivityBaseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Only subclasses call this. The container must already be the view taken from the inflated
   * tree, because the field is final.
   */
  protected ActivityBaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component so its binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_base_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseFragmentBinding>inflateInternal(inflater, R.layout.activity_base_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's layout_ attributes are ignored until the caller adds the
    // view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_base_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root with false is what the public no-parent overload relies on.
    return ViewDataBinding.<ActivityBaseFragmentBinding>inflateInternal(inflater, R.layout.activity_base_fragment, null, false, component);
  }

  public static ActivityBaseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBaseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_base_fragment tree; the cast relies on
    // this layout id resolving to this class.
    return (ActivityBaseFragmentBinding)bind(component, view, R.layout.activity_base_fragment);
  }
}
