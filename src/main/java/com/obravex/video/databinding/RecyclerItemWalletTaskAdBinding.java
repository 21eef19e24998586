/*
 * Exposes the nine views of the recycler_item_wallet_task_ad layout, among them a CountdownView
 * from the countdownview library, as final fields. The inflate overloads build the tree and bind
 * wraps an existing one. Calls without a component argument fill in the default one and delegate,
 * and a concrete subclass assigns the fields once through the protected constructor.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.obravex.video.R;

public abstract class RecyclerItemWalletTaskAdBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, like every view field here.
   */
  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRewardCoin;

  @NonNull
  public final TextView tvRewardCoupon;

  @NonNull
  public final TextView tvRewardHolder;

  @NonNull
  public final TextView tvTitle;

  protected RecyclerItemWalletTaskAdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountdownView countdownView, LinearLayout llReward,
      LinearLayout llRoot, TextView tvBtn, TextView tvDesc, TextView tvRewardCoin,
      TextView tvRewardCoupon, TextView tvRewardHolder, TextView tvTitle) {
    // The base class is initialised first, then each view parameter is stored under the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownView = countdownView;
    this.llReward = llReward;
    this.llRoot = llRoot;
    this.tvBtn = tvBtn;
    this.tvDesc = tvDesc;
    this.tvRewardCoin = tvRewardCoin;
    this.tvRewardCoupon = tvRewardCoupon;
    this.tvRewardHolder = tvRewardHolder;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RecyclerItemWalletTaskAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemWalletTaskAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the given parent, attaching only if attachToRoot is true, and
    // returns the binding as this type.
    return ViewDataBinding.<RecyclerItemWalletTaskAdBinding>inflateInternal(inflater, R.layout.recycler_item_wallet_task_ad, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemWalletTaskAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemWalletTaskAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached.
    return ViewDataBinding.<RecyclerItemWalletTaskAdBinding>inflateInternal(inflater, R.layout.recycler_item_wallet_task_ad, null, false, component);
  }

  public static RecyclerItemWalletTaskAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemWalletTaskAdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind receives the layout id, and its general result is cast to this type.
    return (RecyclerItemWalletTaskAdBinding)bind(component, view, R.layout.recycler_item_wallet_task_ad);
  }
}
