/*
 * Binds the dialog_lucky_turntable_invalid layout and exposes its two buttons as fields: a plain
 * TextView and a ZoomTextView. An instance comes from one of the inflate overloads or from bind on
 * a view already inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one.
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
import com.obravex.video.module.actives.view.ZoomTextView;

public abstract class DialogLuckyTurntableInvalidBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtNotReceiveBtn;

  @NonNull
  public final ZoomTextView txtReceiveBtn;

  /**
   * Stores the button views it is given in final fields; the local field count passes to
   * ViewDataBinding unchanged.
   */
  protected DialogLuckyTurntableInvalidBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtNotReceiveBtn, ZoomTextView txtReceiveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtNotReceiveBtn = txtNotReceiveBtn;
    this.txtReceiveBtn = txtReceiveBtn;
  }

  @NonNull
  public static DialogLuckyTurntableInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckyTurntableInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLuckyTurntableInvalidBinding>inflateInternal(inflater, R.layout.dialog_lucky_turntable_invalid, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLuckyTurntableInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckyTurntableInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<DialogLuckyTurntableInvalidBinding>inflateInternal(inflater, R.layout.dialog_lucky_turntable_invalid, null, false, component);
  }

  public static DialogLuckyTurntableInvalidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLuckyTurntableInvalidBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_lucky_turntable_invalid.
    return (DialogLuckyTurntableInvalidBinding)bind(component, view, R.layout.dialog_lucky_turntable_invalid);
  }
}
