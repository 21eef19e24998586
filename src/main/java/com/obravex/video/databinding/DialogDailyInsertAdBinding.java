/*
 * Gives typed access to four views of the dialog_daily_insert_ad layout and provides static
 * factories for it. The views are an OK FrameLayout, its button text, a countdown text and a
 * content text. The non-deprecated overloads add DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated ones, which call inflateInternal or ViewDataBinding.bind with this layout id.
 * A concrete subclass creates the instance and hands the mapped views to the protected
 * constructor.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;

/**
 * Binding for R.layout.dialog_daily_insert_ad.
 */
public abstract class DialogDailyInsertAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDialogOk;

  @NonNull
  public final TextView txtBtnOk;

  @NonNull
  public final TextView txtCountDown;

  @NonNull
  public final TextView txtDailyInsertContent;

  /**
   * Stores the views once. Parameter order must match the casts in the subclass, because three of
   * them share the TextView type and a mix-up would still compile.
   */
  protected DialogDailyInsertAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDialogOk, TextView txtBtnOk, TextView txtCountDown,
      TextView txtDailyInsertContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDialogOk = flDialogOk;
    this.txtBtnOk = txtBtnOk;
    this.txtCountDown = txtCountDown;
    this.txtDailyInsertContent = txtDailyInsertContent;
  }

  @NonNull
  public static DialogDailyInsertAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_daily_insert_ad, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogDailyInsertAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_daily_insert_ad under root, adding it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<DialogDailyInsertAdBinding>inflateInternal(inflater, R.layout.dialog_daily_insert_ad, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDailyInsertAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_daily_insert_ad, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogDailyInsertAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDailyInsertAdBinding>inflateInternal(inflater, R.layout.dialog_daily_insert_ad, null, false, component);
  }

  public static DialogDailyInsertAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogDailyInsertAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is a DialogDailyInsertAdBinding.
    return (DialogDailyInsertAdBinding)bind(component, view, R.layout.dialog_daily_insert_ad);
  }
}
