/*
 * Gives typed access to two views of the activity_customer_center layout, a TextView and a plain
 * View, held in final fields set once by the constructor. It declares no bindable variables, so
 * its only job is view lookup. The overloads without a component pass DataBindingUtil's default
 * component to those that take one, which hand R.layout.activity_customer_center to
 * ViewDataBinding's inflate or bind.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;

public abstract class ActivityCustomerCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtFqa;

  @NonNull
  public final View viewLineFqa;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the two views arrive already found in
   * the inflated hierarchy.
   */
  protected ActivityCustomerCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtFqa, View viewLineFqa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtFqa = txtFqa;
    this.viewLineFqa = viewLineFqa;
  }

  @NonNull
  public static ActivityCustomerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, no layout params from a parent are applied and attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_customer_center, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCustomerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerCenterBinding>inflateInternal(inflater, R.layout.activity_customer_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_customer_center, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCustomerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerCenterBinding>inflateInternal(inflater, R.layout.activity_customer_center, null, false, component);
  }

  public static ActivityCustomerCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCustomerCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_customer_center, since bind chooses
    // the binding class by that layout id.
    return (ActivityCustomerCenterBinding)bind(component, view, R.layout.activity_customer_center);
  }
}
