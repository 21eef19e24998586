/*
 * Binds the dialog_luckyturntable_end layout and exposes its one TextView, txtDialogOk, for
 * callers to wire up. Instances come from the inflate overloads, which end in inflateInternal with
 * that layout, or from bind on a view already inflated from it. The overloads without a component
 * forward the default one from DataBindingUtil.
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

import com.obravex.video.R;

public abstract class DialogLuckyturntableEndBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDialogOk;

  /**
   * Holds the single located text view; the local field count passes to ViewDataBinding unchanged.
   */
  protected DialogLuckyturntableEndBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtDialogOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDialogOk = txtDialogOk;
  }

  @NonNull
  public static DialogLuckyturntableEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component DataBindingUtil holds at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckyturntableEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLuckyturntableEndBinding>inflateInternal(inflater, R.layout.dialog_luckyturntable_end, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLuckyturntableEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckyturntableEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root must be added by the caller.
    return ViewDataBinding.<DialogLuckyturntableEndBinding>inflateInternal(inflater, R.layout.dialog_luckyturntable_end, null, false, component);
  }

  public static DialogLuckyturntableEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLuckyturntableEndBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_luckyturntable_end.
    return (DialogLuckyturntableEndBinding)bind(component, view, R.layout.dialog_luckyturntable_end);
  }
}
