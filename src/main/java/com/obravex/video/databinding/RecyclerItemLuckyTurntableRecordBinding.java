/*
 * Inflates or binds the recycler_item_lucky_turntable_record layout and holds its avatar image and
 * four text views (coin label, description, nickname, time) as final fields on a ViewDataBinding.
 * Every inflate path ends in ViewDataBinding.inflateInternal with this layout, and every bind path
 * ends in ViewDataBinding.bind with it. The overloads that take no component fetch
 * DataBindingUtil.getDefaultComponent() and forward it, so the two-way split is only about who
 * chooses the component.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.obravex.video.R;

/**
 * A concrete subclass supplies the five views; the fields are final, so one binding instance keeps
 * pointing at the same views for its whole life.
 */
public abstract class RecyclerItemLuckyTurntableRecordBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final TextView txtCoinLabel;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtNickName;

  @NonNull
  public final TextView txtTime;

  /**
   * The views arrive in field order (avatar, coin label, description, nickname, time); the count
   * is handed to ViewDataBinding for its observed-field tracking.
   */
  protected RecyclerItemLuckyTurntableRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView imgAvatar, TextView txtCoinLabel, TextView txtDesc,
      TextView txtNickName, TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.txtCoinLabel = txtCoinLabel;
    this.txtDesc = txtDesc;
    this.txtNickName = txtNickName;
    this.txtTime = txtTime;
  }

  @NonNull
  public static RecyclerItemLuckyTurntableRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemLuckyTurntableRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemLuckyTurntableRecordBinding>inflateInternal(inflater, R.layout.recycler_item_lucky_turntable_record, root, attachToRoot, component);
  }

  /**
   * With no parent, LayoutInflater builds no layout params for the root, so its layout_ attributes
   * are not applied until a container adds the view.
   */
  @NonNull
  public static RecyclerItemLuckyTurntableRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemLuckyTurntableRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemLuckyTurntableRecordBinding>inflateInternal(inflater, R.layout.recycler_item_lucky_turntable_record, null, false, component);
  }

  public static RecyclerItemLuckyTurntableRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of an inflated recycler_item_lucky_turntable_record layout; if the
   * lookup for that layout yields a different binding type, the cast throws ClassCastException.
   */
  @Deprecated
  public static RecyclerItemLuckyTurntableRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerItemLuckyTurntableRecordBinding)bind(component, view, R.layout.recycler_item_lucky_turntable_record);
  }
}
