/*
 * Exposes the views of the lucky-turntable record dialog: a close image, a MagicIndicator and two
 * RecyclerViews, one for help and one for records. The class declares no bindable variables, so
 * after inflation callers drive these views directly. Each inflate overload ends in
 * inflateInternal with dialog_lucky_turntable_record, and bind attaches to a view already inflated
 * from that layout. The overloads without a component pass on the default component from
 * DataBindingUtil.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obravex.video.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class DialogLuckyTurntableRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDialogClose;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RecyclerView rvHelp;

  @NonNull
  public final RecyclerView rvRecord;

  /**
   * Keeps the four located views in final fields; nothing is bound to them here.
   */
  protected DialogLuckyTurntableRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgDialogClose, MagicIndicator indicator, RecyclerView rvHelp,
      RecyclerView rvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDialogClose = imgDialogClose;
    this.indicator = indicator;
    this.rvHelp = rvHelp;
    this.rvRecord = rvRecord;
  }

  @NonNull
  public static DialogLuckyTurntableRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckyTurntableRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params for the inflated root, and attachToRoot
    // decides whether the tree is also added to it.
    return ViewDataBinding.<DialogLuckyTurntableRecordBinding>inflateInternal(inflater, R.layout.dialog_lucky_turntable_record, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLuckyTurntableRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckyTurntableRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<DialogLuckyTurntableRecordBinding>inflateInternal(inflater, R.layout.dialog_lucky_turntable_record, null, false, component);
  }

  public static DialogLuckyTurntableRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLuckyTurntableRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_lucky_turntable_record.
    return (DialogLuckyTurntableRecordBinding)bind(component, view, R.layout.dialog_lucky_turntable_record);
  }
}
