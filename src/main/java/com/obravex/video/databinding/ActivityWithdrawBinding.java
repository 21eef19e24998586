/*
 * Declares the binding for the activity_withdraw layout, holding twenty-two public final view
 * references: layouts, image views, text views, a MagicIndicator, a MarqueeTextView and a
 * SmartRefreshLayout. The protected constructor, which a concrete subclass calls after locating
 * each view, assigns them all once, so they cannot be swapped later. The static inflate methods
 * build the tree and binding together, and the bind methods wrap an existing tree. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated versions.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;
import com.obravex.video.view.MarqueeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerCoinExchangeHeadTop;

  @NonNull
  public final ConstraintLayout containerTitle;

  @NonNull
  public final FrameLayout flList;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgExchangeRecord;

  @NonNull
  public final ImageView imgUpdateAccount;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final MarqueeTextView marquee;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View ruleWithdrawal;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBtnOk;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinDes;

  @NonNull
  public final TextView tvCoinMsg;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponDes;

  @NonNull
  public final TextView tvCouponMsg;

  @NonNull
  public final View viewStatus;

  /**
   * The parameters follow the field declaration order, so a subclass must pass each view to its
   * matching slot; two of the same type, such as tvCoin and tvCoupon, would still compile if
   * swapped and would bind the wrong views.
   */
  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerCoinExchangeHeadTop, ConstraintLayout containerTitle,
      FrameLayout flList, ImageView imgBack, ImageView imgExchangeRecord, ImageView imgUpdateAccount,
      MagicIndicator indicator, LinearLayout llCoin, LinearLayout llCoupon, LinearLayout llMsg,
      MarqueeTextView marquee, SmartRefreshLayout refreshLayout, View ruleWithdrawal,
      TextView title, TextView tvBtnOk, TextView tvCoin, TextView tvCoinDes, TextView tvCoinMsg,
      TextView tvCoupon, TextView tvCouponDes, TextView tvCouponMsg, View viewStatus) {
    // _localFieldCount sets how many observable fields the base class tracks;
    // ActivityWithdrawBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerCoinExchangeHeadTop = containerCoinExchangeHeadTop;
    this.containerTitle = containerTitle;
    this.flList = flList;
    this.imgBack = imgBack;
    this.imgExchangeRecord = imgExchangeRecord;
    this.imgUpdateAccount = imgUpdateAccount;
    this.indicator = indicator;
    this.llCoin = llCoin;
    this.llCoupon = llCoupon;
    this.llMsg = llMsg;
    this.marquee = marquee;
    this.refreshLayout = refreshLayout;
    this.ruleWithdrawal = ruleWithdrawal;
    this.title = title;
    this.tvBtnOk = tvBtnOk;
    this.tvCoin = tvCoin;
    this.tvCoinDes = tvCoinDes;
    this.tvCoinMsg = tvCoinMsg;
    this.tvCoupon = tvCoupon;
    this.tvCouponDes = tvCouponDes;
    this.tvCouponMsg = tvCouponMsg;
    this.viewStatus = viewStatus;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; either way, root supplies layout
    // parameters when it is non-null.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are dropped and the caller must attach the
    // returned root view.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_withdraw tree, since the layout id decides which
    // binding class is created for the cast.
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
