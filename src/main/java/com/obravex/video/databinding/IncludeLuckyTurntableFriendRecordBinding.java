/*
 * Holds typed references to the four views of the friend record layout (avatar, root row,
 * description and nickname) and provides the static entry points that inflate or bind that layout.
 * Each overload without a component passes DataBindingUtil's default component to its twin. The
 * twin hands the layout id to ViewDataBinding, which creates the concrete binding. The fields are
 * assigned once in the constructor and stay fixed.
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
 * Binding for R.layout.include_lucky_turntable_friend_record.
 */
public abstract class IncludeLuckyTurntableFriendRecordBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgAvatar;

  /**
   * The LinearLayout that is the root of the layout, taken from slot 0 by the concrete binding.
   */
  @NonNull
  public final LinearLayout layoutFriendRecordRoot;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtNickName;

  /**
   * _localFieldCount is the number of observable fields that ViewDataBinding tracks; the concrete
   * binding passes 0.
   */
  protected IncludeLuckyTurntableFriendRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView imgAvatar, LinearLayout layoutFriendRecordRoot,
      TextView txtDesc, TextView txtNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.layoutFriendRecordRoot = layoutFriendRecordRoot;
    this.txtDesc = txtDesc;
    this.txtNickName = txtNickName;
  }

  @NonNull
  public static IncludeLuckyTurntableFriendRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when none has been set, and the component overload accepts
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_lucky_turntable_friend_record, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludeLuckyTurntableFriendRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<IncludeLuckyTurntableFriendRecordBinding>inflateInternal(inflater, R.layout.include_lucky_turntable_friend_record, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLuckyTurntableFriendRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_lucky_turntable_friend_record, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IncludeLuckyTurntableFriendRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout parameters until a caller
    // adds it to a ViewGroup.
    return ViewDataBinding.<IncludeLuckyTurntableFriendRecordBinding>inflateInternal(inflater, R.layout.include_lucky_turntable_friend_record, null, false, component);
  }

  /**
   * Binds a view that has already been inflated from this layout, using the default component.
   */
  public static IncludeLuckyTurntableFriendRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IncludeLuckyTurntableFriendRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to create for the view.
    return (IncludeLuckyTurntableFriendRecordBinding)bind(component, view, R.layout.include_lucky_turntable_friend_record);
  }
}
