/*
 * Exposes the views of the mine screen as public final fields and holds three bindable values: an
 * app version string, an item click handler and a user info bean. The getters return the stored
 * fields, while the setters are abstract, so the concrete subclass decides how each value is
 * stored and reaches the views. The included menu-row layout is exposed as its own nested binding,
 * items. Inflation and bind follow the same overload chain as the other bindings and end in
 * ViewDataBinding with R.layout.fragment_mine.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.obravex.video.R;
import com.obravex.video.module.mine.MineFragment.ItemClickHandler;
import com.obravex.video.module.user.UserInfoBean;
import com.obravex.video.view.MarqueeTextView;
import com.qr.common.widget.font.FontTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binding for R.layout.fragment_mine.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Banner widget from the com.youth.banner library.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout containerCashCoupon;

  @NonNull
  public final LinearLayout containerCoinCashCoupon;

  @NonNull
  public final ConstraintLayout containerNumber;

  @NonNull
  public final ImageButton imgBtnTask;

  @NonNull
  public final ImageView imgHand;

  @NonNull
  public final ImageView imgLabelVip;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgMyIconCoupons;

  @NonNull
  public final ImageView imgMyIconGoldBalance;

  /**
   * Avatar view from the makeramen RoundedImageView library.
   */
  @NonNull
  public final RoundedImageView imgUserAvatar;

  /**
   * Nested binding for the included menu-row layout. Its views and its own itemClick value are
   * reached through this field, not through fields of this class.
   */
  @NonNull
  public final IncludeFragmentMineItemBinding items;

  @NonNull
  public final LinearLayout llMsg;

  /**
   * Project widget MarqueeTextView, used here as a text view.
   */
  @NonNull
  public final MarqueeTextView marquee;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtGoWithdraw;

  @NonNull
  public final TextView txtNickName;

  @NonNull
  public final TextView txtRedHint;

  /**
   * FontTextView from the qr common widget package.
   */
  @NonNull
  public final FontTextView txtUserCashCoupon;

  @NonNull
  public final FontTextView txtUserCoin;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewTb;

  @Bindable
  protected String mAppVersion;

  /**
   * This has the same ItemClickHandler type as the nested items binding, but each binding keeps
   * its own field.
   */
  @Bindable
  protected ItemClickHandler mItemClick;

  /**
   * The user data the layout expressions read. It is null until set.
   */
  @Bindable
  protected UserInfoBean mUserInfo;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout, so a subclass must pass its views in exactly this sequence.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout containerCashCoupon, LinearLayout containerCoinCashCoupon,
      ConstraintLayout containerNumber, ImageButton imgBtnTask, ImageView imgHand,
      ImageView imgLabelVip, ImageView imgMessage, ImageView imgMyIconCoupons,
      ImageView imgMyIconGoldBalance, RoundedImageView imgUserAvatar,
      IncludeFragmentMineItemBinding items, LinearLayout llMsg, MarqueeTextView marquee,
      SmartRefreshLayout refreshLayout, TextView txtGoWithdraw, TextView txtNickName,
      TextView txtRedHint, FontTextView txtUserCashCoupon, FontTextView txtUserCoin, View viewTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.containerCashCoupon = containerCashCoupon;
    this.containerCoinCashCoupon = containerCoinCashCoupon;
    this.containerNumber = containerNumber;
    this.imgBtnTask = imgBtnTask;
    this.imgHand = imgHand;
    this.imgLabelVip = imgLabelVip;
    this.imgMessage = imgMessage;
    this.imgMyIconCoupons = imgMyIconCoupons;
    this.imgMyIconGoldBalance = imgMyIconGoldBalance;
    this.imgUserAvatar = imgUserAvatar;
    this.items = items;
    this.llMsg = llMsg;
    this.marquee = marquee;
    this.refreshLayout = refreshLayout;
    this.txtGoWithdraw = txtGoWithdraw;
    this.txtNickName = txtNickName;
    this.txtRedHint = txtRedHint;
    this.txtUserCashCoupon = txtUserCashCoupon;
    this.txtUserCoin = txtUserCoin;
    this.viewTb = viewTb;
  }

  /**
   * Abstract, so storing the value and scheduling a rebind are left to the concrete binding.
   */
  public abstract void setAppVersion(@Nullable String appVersion);

  @Nullable
  public String getAppVersion() {
    // Returns the field as stored, or null if it was never set.
    return mAppVersion;
  }

  /**
   * Abstract, so the concrete binding decides where the handler is stored and whether it is passed
   * on to the nested items binding.
   */
  public abstract void setItemClick(@Nullable ItemClickHandler itemClick);

  @Nullable
  public ItemClickHandler getItemClick() {
    return mItemClick;
  }

  public abstract void setUserInfo(@Nullable UserInfoBean userInfo);

  @Nullable
  public UserInfoBean getUserInfo() {
    // Returns the stored bean, or null before one is set.
    return mUserInfo;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_mine, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id must match FragmentMineBinding, or the generic cast of the result fails.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_mine, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, so layout parameters come only from the
    // caller adding the view later.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_mine, and the id selects the binding class.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
