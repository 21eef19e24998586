/*
 * Gives typed access to the user record layout's avatar, root LinearLayout, description and
 * nickname views, and provides static methods that inflate or bind it. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one. Those overloads call ViewDataBinding with this layout's id to create the concrete
 * binding.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.obravex.video.R;

/**
 * Binding for R.layout.include_lucky_turntable_user_record.
 */
public abstract class IncludeLuckyTurntableUserRecordBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgAvatar;

  /**
   * The layout's root row, filled from slot 0 by the concrete binding.
   */
  @NonNull
  public final LinearLayout layoutUserRecordRoot;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtNickName;

  /**
   * _localFieldCount is forwarded to ViewDataBinding; the concrete binding passes 0 because
   * nothing is observed.
   */
  protected IncludeLuckyTurntableUserRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView imgAvatar, LinearLayout layoutUserRecordRoot,
      TextView txtDesc, TextView txtNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.layoutUserRecordRoot = layoutUserRecordRoot;
    this.txtDesc = txtDesc;
    this.txtNickName = txtNickName;
  }

  @NonNull
  public static IncludeLuckyTurntableUserRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_lucky_turntable_user_record, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludeLuckyTurntableUserRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates this layout under root and attaches the result only when
    // attachToRoot is true.
    return ViewDataBinding.<IncludeLuckyTurntableUserRecordBinding>inflateInternal(inflater, R.layout.include_lucky_turntable_user_record, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLuckyTurntableUserRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_lucky_turntable_user_record, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IncludeLuckyTurntableUserRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the returned root has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<IncludeLuckyTurntableUserRecordBinding>inflateInternal(inflater, R.layout.include_lucky_turntable_user_record, null, false, component);
  }

  public static IncludeLuckyTurntableUserRecordBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IncludeLuckyTurntableUserRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id selects the binding class that bind builds for the view.
    return (IncludeLuckyTurntableUserRecordBinding)bind(component, view, R.layout.include_lucky_turntable_user_record);
  }
}
