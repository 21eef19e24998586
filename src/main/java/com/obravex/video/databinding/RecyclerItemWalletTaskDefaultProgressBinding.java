/*
 * Provides typed references to the ten views of the recycler_item_wallet_task_default_progress
 * layout: the default task item's eight plus a ProgressBar and a tvProgress TextView. Binding
 * instances come from the inflate overloads, which inflate that layout, or from bind, which wraps
 * an existing view. Overloads without a component fill in the default one and delegate, and a
 * concrete subclass sets all ten fields once through the protected constructor.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;

public abstract class RecyclerItemWalletTaskDefaultProgressBinding extends ViewDataBinding {
  /**
   * Never reassigned after the constructor, like every view field here.
   */
  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRewardCoin;

  @NonNull
  public final TextView tvRewardCoupon;

  @NonNull
  public final TextView tvRewardHolder;

  @NonNull
  public final TextView tvTitle;

  protected RecyclerItemWalletTaskDefaultProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llReward, LinearLayout llRoot, ProgressBar progressBar,
      TextView tvBtn, TextView tvDesc, TextView tvProgress, TextView tvRewardCoin,
      TextView tvRewardCoupon, TextView tvRewardHolder, TextView tvTitle) {
    // After base initialisation, each of the ten view parameters is stored in the field of the
    // same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.llReward = llReward;
    this.llRoot = llRoot;
    this.progressBar = progressBar;
    this.tvBtn = tvBtn;
    this.tvDesc = tvDesc;
    this.tvProgress = tvProgress;
    this.tvRewardCoin = tvRewardCoin;
    this.tvRewardCoupon = tvRewardCoupon;
    this.tvRewardHolder = tvRewardHolder;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RecyclerItemWalletTaskDefaultProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemWalletTaskDefaultProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The parent may be null; attachToRoot decides whether the inflated root is added to it.
    return ViewDataBinding.<RecyclerItemWalletTaskDefaultProgressBinding>inflateInternal(inflater, R.layout.recycler_item_wallet_task_default_progress, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemWalletTaskDefaultProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemWalletTaskDefaultProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root is returned on its own.
    return ViewDataBinding.<RecyclerItemWalletTaskDefaultProgressBinding>inflateInternal(inflater, R.layout.recycler_item_wallet_task_default_progress, null, false, component);
  }

  public static RecyclerItemWalletTaskDefaultProgressBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemWalletTaskDefaultProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is given this layout's id, and its general result is cast to this type.
    return (RecyclerItemWalletTaskDefaultProgressBinding)bind(component, view, R.layout.recycler_item_wallet_task_default_progress);
  }
}
