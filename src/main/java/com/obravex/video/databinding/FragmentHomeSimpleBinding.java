/*
 * Exposes the fifteen views of R.layout.fragment_home_simple as public final fields and provides
 * static inflate and bind factories for that layout. Compared with FragmentHomeBinding, it has a
 * FrameLayout list container in place of the pager, indicator and gold box, and adds a second
 * ActivityLinkageView. The constructor stores the views given by FragmentHomeSimpleBindingImpl.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * overloads that take one.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;
import com.obravex.video.module.actives.view.ActivityLinkageView;

/**
 * Binding for R.layout.fragment_home_simple.
 */
public abstract class FragmentHomeSimpleBinding extends ViewDataBinding {
  /**
   * The FrameLayout from fl_list_container, slot 8 in the subclass.
   */
  @NonNull
  public final FrameLayout flListContainer;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgBtnSign;

  @NonNull
  public final ImageView imgBtnTask;

  @NonNull
  public final ImageView imgHand;

  @NonNull
  public final ImageView imgVideoClose;

  @NonNull
  public final ImageView imgVideoThumb;

  @NonNull
  public final LinearLayout layoutLastPlayArea;

  @NonNull
  public final LinearLayout llSearchArea;

  @NonNull
  public final TextView tvGoldCoin;

  @NonNull
  public final TextView txtVideoAuthor;

  @NonNull
  public final TextView txtVideoTitle;

  @NonNull
  public final ProgressBar videoProgress;

  /**
   * Filled from view_activity_link_age at slot 9.
   */
  @NonNull
  public final ActivityLinkageView viewActivityLinkAge;

  /**
   * Filled from view_activity_link_age2 at slot 7. Both fields have the same type, so only the
   * index chosen in the subclass tells them apart.
   */
  @NonNull
  public final ActivityLinkageView viewActivityLinkAge2;

  /**
   * Parameters are stored as passed. _localFieldCount is 0 from FragmentHomeSimpleBindingImpl,
   * meaning no observed fields.
   */
  protected FragmentHomeSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flListContainer, ImageView imgAvatar, ImageView imgBtnSign, ImageView imgBtnTask,
      ImageView imgHand, ImageView imgVideoClose, ImageView imgVideoThumb,
      LinearLayout layoutLastPlayArea, LinearLayout llSearchArea, TextView tvGoldCoin,
      TextView txtVideoAuthor, TextView txtVideoTitle, ProgressBar videoProgress,
      ActivityLinkageView viewActivityLinkAge, ActivityLinkageView viewActivityLinkAge2) {
    // The base must be set up before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.flListContainer = flListContainer;
    this.imgAvatar = imgAvatar;
    this.imgBtnSign = imgBtnSign;
    this.imgBtnTask = imgBtnTask;
    this.imgHand = imgHand;
    this.imgVideoClose = imgVideoClose;
    this.imgVideoThumb = imgVideoThumb;
    this.layoutLastPlayArea = layoutLastPlayArea;
    this.llSearchArea = llSearchArea;
    this.tvGoldCoin = tvGoldCoin;
    this.txtVideoAuthor = txtVideoAuthor;
    this.txtVideoTitle = txtVideoTitle;
    this.videoProgress = videoProgress;
    this.viewActivityLinkAge = viewActivityLinkAge;
    this.viewActivityLinkAge2 = viewActivityLinkAge2;
  }

  @NonNull
  public static FragmentHomeSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home_simple, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_home_simple into root, attaching only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<FragmentHomeSimpleBinding>inflateInternal(inflater, R.layout.fragment_home_simple, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, leaving the view without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home_simple, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false leave attachment to the caller.
    return ViewDataBinding.<FragmentHomeSimpleBinding>inflateInternal(inflater, R.layout.fragment_home_simple, null, false, component);
  }

  public static FragmentHomeSimpleBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHomeSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for R.layout.fragment_home_simple on this view and casts it to this
    // type.
    return (FragmentHomeSimpleBinding)bind(component, view, R.layout.fragment_home_simple);
  }
}
