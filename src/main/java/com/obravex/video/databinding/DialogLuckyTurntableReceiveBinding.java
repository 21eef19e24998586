/*
 * Declares the view handles of the lucky-turntable receive dialog (a countdown, a coin text, a
 * hint and two buttons) and its one bindable variable, isCompleteShow. The value lives in
 * mIsCompleteShow, but writing it and marking the views for rebinding are left to a subclass
 * through the abstract setter; getIsCompleteShow only reads the field back. Instances come from
 * the inflate overloads, which all end in inflateInternal with dialog_lucky_turntable_receive, or
 * from bind on an already inflated view.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.obravex.video.R;
import com.obravex.video.module.actives.view.ZoomTextView;
import com.qr.common.widget.font.FontTextView;

public abstract class DialogLuckyTurntableReceiveBinding extends ViewDataBinding {
  /**
   * A boxed Boolean, so null is a legal value; a subclass decides how each of null, true and false
   * maps onto the views.
   */
  @Bindable
  protected Boolean mIsCompleteShow;

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final FontTextView txtCoin;

  @NonNull
  public final TextView txtHint;

  @NonNull
  public final TextView txtNotReceiveBtn;

  @NonNull
  public final ZoomTextView txtReceiveBtn;

  /**
   * Stores the five located views; the bindable variable is not set here and stays null until the
   * setter runs.
   */
  protected DialogLuckyTurntableReceiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountdownView countdownView, FontTextView txtCoin, TextView txtHint,
      TextView txtNotReceiveBtn, ZoomTextView txtReceiveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownView = countdownView;
    this.txtCoin = txtCoin;
    this.txtHint = txtHint;
    this.txtNotReceiveBtn = txtNotReceiveBtn;
    this.txtReceiveBtn = txtReceiveBtn;
  }

  /**
   * getIsCompleteShow returns mIsCompleteShow, so an implementation that does not store the value
   * there leaves the getter out of step with the views.
   */
  public abstract void setIsCompleteShow(@Nullable Boolean isCompleteShow);

  @Nullable
  public Boolean getIsCompleteShow() {
    // Returns the last stored value, which is null before any set.
    return mIsCompleteShow;
  }

  @NonNull
  public static DialogLuckyTurntableReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckyTurntableReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLuckyTurntableReceiveBinding>inflateInternal(inflater, R.layout.dialog_lucky_turntable_receive, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLuckyTurntableReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckyTurntableReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root itself.
    return ViewDataBinding.<DialogLuckyTurntableReceiveBinding>inflateInternal(inflater, R.layout.dialog_lucky_turntable_receive, null, false, component);
  }

  public static DialogLuckyTurntableReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLuckyTurntableReceiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_lucky_turntable_receive.
    return (DialogLuckyTurntableReceiveBinding)bind(component, view, R.layout.dialog_lucky_turntable_receive);
  }
}
