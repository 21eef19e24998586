/*
 * Base binding for the user info layout. It holds the UserInfoBean that the layout's expressions
 * read, exposes it through getUserInfo, and leaves the setter to a subclass so the subclass can
 * mark itself dirty. Inflate and bind overloads create instances, filling in the default component
 * when none is given.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;
import com.obravex.video.module.user.UserInfoBean;

public abstract class ActivityUserinfoBinding extends ViewDataBinding {
  @Bindable
  protected UserInfoBean mUserInfo;

  @SuppressWarnings("deprecation")
  protected ActivityUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No view fields are taken here; the subclass keeps its own references to the views it writes
    // to.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public UserInfoBean getUserInfo() {
    // Returns the last value passed to setUserInfo, or null if it has never been called.
    return mUserInfo;
  }

  /**
   * Implementations store the bean and schedule a rebind; null is allowed and leaves the views
   * empty.
   */
  public abstract void setUserInfo(@Nullable UserInfoBean userInfo);

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout resource as every other factory here, so bindings from each path are
    // interchangeable.
    return ViewDataBinding.<ActivityUserinfoBinding>inflateInternal(inflater, R.layout.activity_userinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserinfoBinding>inflateInternal(inflater, R.layout.activity_userinfo, null, false, component);
  }

  public static ActivityUserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes the view came from the user info layout.
    return (ActivityUserinfoBinding)bind(component, view, R.layout.activity_userinfo);
  }
}
