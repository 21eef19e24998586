/*
 * Gives typed references to the views of a time-limited wallet task item and offers static ways to
 * create a binding for its layout. Each inflate overload that takes no component fills in
 * DataBindingUtil's default component and then reaches inflateInternal with the item's layout. The
 * bind methods wrap a view that has already been inflated from that layout. Every field is final
 * and is set once in the protected constructor, which a subclass calls with the views it found.
 * Nothing here fills the views with data, so the caller sets the text, the reward row and the
 * countdown.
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

/**
 * 钱包任务中心  任务列表项限时任务具备时间的类型
 */
public abstract class RecyclerItemWalletTaskTimeLimitBinding extends ViewDataBinding {
  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTime;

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
  public final TextView tvTimeText;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is fixed and must match the subclass's call. Swapping two views of the
   * same type would compile but wire the wrong widgets. _localFieldCount tells the base class how
   * many observable fields it tracks.
   */
  protected RecyclerItemWalletTaskTimeLimitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountdownView countdownView, LinearLayout llReward,
      LinearLayout llRoot, LinearLayout llTime, TextView tvBtn, TextView tvDesc,
      TextView tvRewardCoin, TextView tvRewardCoupon, TextView tvRewardHolder, TextView tvTimeText,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownView = countdownView;
    this.llReward = llReward;
    this.llRoot = llRoot;
    this.llTime = llTime;
    this.tvBtn = tvBtn;
    this.tvDesc = tvDesc;
    this.tvRewardCoin = tvRewardCoin;
    this.tvRewardCoupon = tvRewardCoupon;
    this.tvRewardHolder = tvRewardHolder;
    this.tvTimeText = tvTimeText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RecyclerItemWalletTaskTimeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters, as LayoutInflater normally does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemWalletTaskTimeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemWalletTaskTimeLimitBinding>inflateInternal(inflater, R.layout.recycler_item_wallet_task_time_limit, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemWalletTaskTimeLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemWalletTaskTimeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root gets no layout parameters
    // from a container.
    return ViewDataBinding.<RecyclerItemWalletTaskTimeLimitBinding>inflateInternal(inflater, R.layout.recycler_item_wallet_task_time_limit, null, false, component);
  }

  public static RecyclerItemWalletTaskTimeLimitBinding bind(@NonNull View view) {
    // Use this when the view already exists, for example in a list view holder. The view must come
    // from recycler_item_wallet_task_time_limit.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemWalletTaskTimeLimitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind returns a binding for this same layout id.
    return (RecyclerItemWalletTaskTimeLimitBinding)bind(component, view, R.layout.recycler_item_wallet_task_time_limit);
  }
}
