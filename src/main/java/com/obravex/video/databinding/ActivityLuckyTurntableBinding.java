/*
 * Gives typed access to the views of the activity_lucky_turntable layout: images, a Banner, a
 * CountdownView, containers, text views, several custom views and three bindings for included
 * layouts. All are final fields set once by the constructor. No bindable variables are declared,
 * so filling and wiring the screen is left to the caller. The include fields are bindings
 * themselves, so views inside those layouts are reached through their own fields. The overloads
 * without a component forward DataBindingUtil's default component to those that take one, which
 * give R.layout.activity_lucky_turntable to ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.obravex.video.R;
import com.obravex.video.module.actives.view.ActivityLinkageView;
import com.obravex.video.module.actives.view.LuckyTurntableTabView;
import com.obravex.video.module.actives.view.LuckyTurntableView;
import com.obravex.video.module.actives.view.ZoomImageView;
import com.youth.banner.Banner;

public abstract class ActivityLuckyTurntableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ZoomImageView btnInvite;

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final FrameLayout flRollArea;

  /**
   * This is a binding for an included layout rather than a view, and its own root is reached
   * through getRoot().
   */
  @NonNull
  public final IncludeLuckyTurntableFriendRecordBinding layoutLuckyTurntableFriendRecord;

  @NonNull
  public final IncludeLuckyTurntableHeadBinding layoutLuckyTurntableHead;

  @NonNull
  public final IncludeLuckyTurntableUserRecordBinding layoutLuckyTurntableUserRecord;

  /**
   * Despite its layout prefix, layoutTitle is a plain LinearLayout from this layout, not an
   * include binding.
   */
  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView txtLuckyTurntableDrawHint2;

  @NonNull
  public final TextView txtLuckyTurntableHint2;

  @NonNull
  public final ActivityLinkageView viewActivityLinkAge;

  @NonNull
  public final LuckyTurntableView viewLuckyTurntable;

  @NonNull
  public final LuckyTurntableTabView viewLuckyTurntableTab;

  @NonNull
  public final View viewTb;

  /**
   * Parameters are taken positionally, so a subclass must pass them in this order. Swapping two of
   * the same type, such as the two TextViews, would still compile but point the fields at the
   * wrong views.
   */
  protected ActivityLuckyTurntableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, Banner banner, ZoomImageView btnInvite,
      CountdownView countdownView, FrameLayout flRollArea,
      IncludeLuckyTurntableFriendRecordBinding layoutLuckyTurntableFriendRecord,
      IncludeLuckyTurntableHeadBinding layoutLuckyTurntableHead,
      IncludeLuckyTurntableUserRecordBinding layoutLuckyTurntableUserRecord,
      LinearLayout layoutTitle, TextView txtLuckyTurntableDrawHint2,
      TextView txtLuckyTurntableHint2, ActivityLinkageView viewActivityLinkAge,
      LuckyTurntableView viewLuckyTurntable, LuckyTurntableTabView viewLuckyTurntableTab,
      View viewTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.banner = banner;
    this.btnInvite = btnInvite;
    this.countdownView = countdownView;
    this.flRollArea = flRollArea;
    this.layoutLuckyTurntableFriendRecord = layoutLuckyTurntableFriendRecord;
    this.layoutLuckyTurntableHead = layoutLuckyTurntableHead;
    this.layoutLuckyTurntableUserRecord = layoutLuckyTurntableUserRecord;
    this.layoutTitle = layoutTitle;
    this.txtLuckyTurntableDrawHint2 = txtLuckyTurntableDrawHint2;
    this.txtLuckyTurntableHint2 = txtLuckyTurntableHint2;
    this.viewActivityLinkAge = viewActivityLinkAge;
    this.viewLuckyTurntable = viewLuckyTurntable;
    this.viewLuckyTurntableTab = viewLuckyTurntableTab;
    this.viewTb = viewTb;
  }

  @NonNull
  public static ActivityLuckyTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_lucky_turntable, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLuckyTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLuckyTurntableBinding>inflateInternal(inflater, R.layout.activity_lucky_turntable, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLuckyTurntableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_lucky_turntable, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLuckyTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLuckyTurntableBinding>inflateInternal(inflater, R.layout.activity_lucky_turntable, null, false, component);
  }

  public static ActivityLuckyTurntableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLuckyTurntableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_lucky_turntable, as bind picks the
    // binding class by that layout id.
    return (ActivityLuckyTurntableBinding)bind(component, view, R.layout.activity_lucky_turntable);
  }
}
