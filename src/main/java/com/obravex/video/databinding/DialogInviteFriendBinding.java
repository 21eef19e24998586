/*
 * Wraps the R.layout.dialog_invite_friend layout and exposes only the ImageView imgGo. The inflate
 * overloads turn a LayoutInflater into a new binding, while bind attaches to a view already
 * inflated from that layout. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;

public abstract class DialogInviteFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGo;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observable fields.
   */
  protected DialogInviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGo = imgGo;
  }

  @NonNull
  public static DialogInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root as part
    // of this call.
    return ViewDataBinding.<DialogInviteFriendBinding>inflateInternal(inflater, R.layout.dialog_invite_friend, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInviteFriendBinding>inflateInternal(inflater, R.layout.dialog_invite_friend, null, false, component);
  }

  public static DialogInviteFriendBinding bind(@NonNull View view) {
    // Uses the default component, the same one the non-deprecated inflate overloads pick.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInviteFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInviteFriendBinding)bind(component, view, R.layout.dialog_invite_friend);
  }
}
