/*
 * Holds typed references to the eight views of the recycler_item_wallet_task_default layout, the
 * same set as the task-ad item minus its CountdownView. Inflate overloads create the view tree and
 * bind wraps one already inflated from this layout, each falling back to the default binding
 * component. The fields are filled once by a concrete subclass through the protected constructor.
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

import com.obravex.video.R;

public abstract class RecyclerItemWalletTaskDefaultBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, as is every view field in this class.
   */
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

  protected RecyclerItemWalletTaskDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llReward, LinearLayout llRoot, TextView tvBtn,
      TextView tvDesc, TextView tvRewardCoin, TextView tvRewardCoupon, TextView tvRewardHolder,
      TextView tvTitle) {
    // Base initialisation precedes the field assignments, which copy each view parameter into the
    // field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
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
  public static RecyclerItemWalletTaskDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the call ends in the same inflateInternal call as
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemWalletTaskDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemWalletTaskDefaultBinding>inflateInternal(inflater, R.layout.recycler_item_wallet_task_default, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemWalletTaskDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form that forwards with the default component to the overload that inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemWalletTaskDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is not attached and receives no layout params from one.
    return ViewDataBinding.<RecyclerItemWalletTaskDefaultBinding>inflateInternal(inflater, R.layout.recycler_item_wallet_task_default, null, false, component);
  }

  public static RecyclerItemWalletTaskDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemWalletTaskDefaultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding that the base bind returns for this layout id.
    return (RecyclerItemWalletTaskDefaultBinding)bind(component, view, R.layout.recycler_item_wallet_task_default);
  }
}
