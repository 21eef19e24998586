/*
 * Declares the binding for the adapter_withdraw_item layout, exposing eight views: a FrameLayout,
 * an ImageView, a nested RecyclerView and five TextViews, all fixed by the protected constructor.
 * inflate creates the layout with its binding, and bind wraps an existing tree. Overloads without
 * a component forward DataBindingUtil's default component to the deprecated versions, which reach
 * the base class with R.layout.adapter_withdraw_item.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obravex.video.R;

public abstract class AdapterWithdrawItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final ImageView imgArrow;

  /**
   * A list inside the row; its adapter and layout manager are not set here, so whoever holds the
   * binding must supply them before it shows anything.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvIcon;

  /**
   * The five TextView parameters, tvAdd through tvIcon, follow field order, so a swapped pair
   * would compile and bind the wrong views.
   */
  protected AdapterWithdrawItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flItem, ImageView imgArrow, RecyclerView recyclerView, TextView tvAdd,
      TextView tvArrow, TextView tvCoin, TextView tvCoupon, TextView tvIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flItem = flItem;
    this.imgArrow = imgArrow;
    this.recyclerView = recyclerView;
    this.tvAdd = tvAdd;
    this.tvArrow = tvArrow;
    this.tvCoin = tvCoin;
    this.tvCoupon = tvCoupon;
    this.tvIcon = tvIcon;
  }

  @NonNull
  public static AdapterWithdrawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterWithdrawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given with attachToRoot false, it only resolves layout params, as a
    // RecyclerView adapter needs.
    return ViewDataBinding.<AdapterWithdrawItemBinding>inflateInternal(inflater, R.layout.adapter_withdraw_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterWithdrawItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterWithdrawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterWithdrawItemBinding>inflateInternal(inflater, R.layout.adapter_withdraw_item, null, false, component);
  }

  public static AdapterWithdrawItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterWithdrawItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterWithdrawItemBinding)bind(component, view, R.layout.adapter_withdraw_item);
  }
}
