/*
 * Exposes the views of the recycler_item_dialog_lucky_record row, an image, three text views and a
 * plain View, as final fields. It provides factories to inflate that row or bind an existing one.
 * Each short overload adds DataBindingUtil's default component and forwards to an overload that
 * calls ViewDataBinding with R.layout.recycler_item_dialog_lucky_record. That call returns the
 * concrete binding with all five fields set. The protected constructor is the single place where
 * the fields are assigned.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;

public abstract class RecyclerItemDialogLuckyRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgRewardType;

  @NonNull
  public final TextView txtRewardCoin;

  @NonNull
  public final TextView txtRewardTime;

  @NonNull
  public final TextView txtRewardTitle;

  /**
   * A plain View, so only View-level properties such as visibility or background can be changed
   * through it.
   */
  @NonNull
  public final View viewTopLine;

  /**
   * The views come from the same tree as _root and are stored once. Each argument position must
   * match the field it fills, because several share the TextView type.
   */
  protected RecyclerItemDialogLuckyRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgRewardType, TextView txtRewardCoin, TextView txtRewardTime,
      TextView txtRewardTitle, View viewTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRewardType = imgRewardType;
    this.txtRewardCoin = txtRewardCoin;
    this.txtRewardTime = txtRewardTime;
    this.txtRewardTitle = txtRewardTitle;
    this.viewTopLine = viewTopLine;
  }

  @NonNull
  public static RecyclerItemDialogLuckyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root still supplies layout parameters, which lets a list parent
    // attach the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemDialogLuckyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory here inflates or binds against this single layout id.
    return ViewDataBinding.<RecyclerItemDialogLuckyRecordBinding>inflateInternal(inflater, R.layout.recycler_item_dialog_lucky_record, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemDialogLuckyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemDialogLuckyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is returned unattached, and no parent layout parameters are applied to its root.
    return ViewDataBinding.<RecyclerItemDialogLuckyRecordBinding>inflateInternal(inflater, R.layout.recycler_item_dialog_lucky_record, null, false, component);
  }

  @NonNull
  public static RecyclerItemDialogLuckyRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemDialogLuckyRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be a recycler_item_dialog_lucky_record root.
    return (RecyclerItemDialogLuckyRecordBinding)bind(component, view, R.layout.recycler_item_dialog_lucky_record);
  }
}
