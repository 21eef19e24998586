/*
 * Declares the binding for the adapter_withdraw_condition_item layout, exposing one ImageView and
 * three TextViews as public final fields fixed by the protected constructor. The static inflate
 * methods create the layout with its binding, and the bind methods wrap one that is already
 * inflated. Overloads lacking a component pass DataBindingUtil's default component to the
 * deprecated overloads that call the base class.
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

public abstract class AdapterWithdrawConditionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFinish;

  @NonNull
  public final TextView tvConditionBtn;

  @NonNull
  public final TextView tvConditionDes;

  @NonNull
  public final TextView tvConditionProgress;

  /**
   * The three TextView parameters share one type, so a subclass that swapped tvConditionDes and
   * tvConditionProgress would still compile but fill the wrong fields.
   */
  protected AdapterWithdrawConditionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgFinish, TextView tvConditionBtn, TextView tvConditionDes,
      TextView tvConditionProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFinish = imgFinish;
    this.tvConditionBtn = tvConditionBtn;
    this.tvConditionDes = tvConditionDes;
    this.tvConditionProgress = tvConditionProgress;
  }

  @NonNull
  public static AdapterWithdrawConditionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root at once; false only uses root for layout params and
    // leaves adding the row to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterWithdrawConditionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterWithdrawConditionItemBinding>inflateInternal(inflater, R.layout.adapter_withdraw_condition_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterWithdrawConditionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterWithdrawConditionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent drops the root element's layout_ attributes.
    return ViewDataBinding.<AdapterWithdrawConditionItemBinding>inflateInternal(inflater, R.layout.adapter_withdraw_condition_item, null, false, component);
  }

  public static AdapterWithdrawConditionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterWithdrawConditionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a root view of this layout.
    return (AdapterWithdrawConditionItemBinding)bind(component, view, R.layout.adapter_withdraw_condition_item);
  }
}
