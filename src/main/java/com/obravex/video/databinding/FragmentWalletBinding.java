/*
 * Exposes the fourteen child views of the wallet layout as public final fields: a countdown view,
 * four frame layouts, three image views, a recycler view, a refresh layout and four text views. It
 * declares no bindable variables, so it carries view references only. Inflation and bind go
 * through the same overload chain as the other bindings and end in ViewDataBinding with
 * R.layout.fragment_wallet, which builds the concrete subclass that fills every field.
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

import cn.iwgang.countdownview.CountdownView;
import com.obravex.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_wallet.
 */
public abstract class FragmentWalletBinding extends ViewDataBinding {
  /**
   * Countdown widget from the cn.iwgang countdownview library. The concrete subclass reads it from
   * slot 12.
   */
  @NonNull
  public final CountdownView countdownViewFloat;

  @NonNull
  public final FrameLayout flCoin;

  @NonNull
  public final FrameLayout flCoupon;

  @NonNull
  public final FrameLayout flFloat;

  @NonNull
  public final FrameLayout flFloatBtn;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFloat;

  @NonNull
  public final ImageView imgFloatClose;

  /**
   * List view, read from slot 8.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * In this layout the refresh container is a child in slot 1, not the root. The root frame is
   * kept privately by the concrete subclass.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvFloat;

  @NonNull
  public final TextView tvGoldCoin;

  @NonNull
  public final TextView tvGoldCoupon;

  /**
   * The withdraw text view shares its field name with the one in FragmentMineBinding, but the two
   * belong to different layouts.
   */
  @NonNull
  public final TextView txtGoWithdraw;

  /**
   * Parameters follow alphabetical field order, which differs from the slot order. For example,
   * countdownViewFloat comes first but sits in slot 12, and refreshLayout comes tenth but sits in
   * slot 1.
   */
  protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountdownView countdownViewFloat, FrameLayout flCoin, FrameLayout flCoupon,
      FrameLayout flFloat, FrameLayout flFloatBtn, ImageView imgBack, ImageView imgFloat,
      ImageView imgFloatClose, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView tvFloat, TextView tvGoldCoin, TextView tvGoldCoupon, TextView txtGoWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownViewFloat = countdownViewFloat;
    this.flCoin = flCoin;
    this.flCoupon = flCoupon;
    this.flFloat = flFloat;
    this.flFloatBtn = flFloatBtn;
    this.imgBack = imgBack;
    this.imgFloat = imgFloat;
    this.imgFloatClose = imgFloatClose;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvFloat = tvFloat;
    this.tvGoldCoin = tvGoldCoin;
    this.tvGoldCoupon = tvGoldCoupon;
    this.txtGoWithdraw = txtGoWithdraw;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_wallet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class, so it must stay matched with FragmentWalletBinding.
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_wallet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller adds the root.
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, null, false, component);
  }

  public static FragmentWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_wallet.
    return (FragmentWalletBinding)bind(component, view, R.layout.fragment_wallet);
  }
}
