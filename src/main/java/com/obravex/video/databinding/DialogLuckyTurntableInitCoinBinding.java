/*
 * Gives typed access to the four views of the dialog_lucky_turntable_init_coin layout: a
 * container, two coin text views and a receive button. The inflate and bind factories pass
 * R.layout.dialog_lucky_turntable_init_coin to ViewDataBinding, which returns the concrete binding
 * whose constructor fills the final fields. Overloads without a component add DataBindingUtil's
 * default one and forward to those taking it explicitly; no variables are declared, so the caller
 * sets the texts directly.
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

import com.obravex.video.R;
import com.obravex.video.module.actives.view.ZoomTextView;
import com.qr.common.widget.font.FontTextView;

public abstract class DialogLuckyTurntableInitCoinBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView txtMaxCoin;

  @NonNull
  public final FontTextView txtRandomCoin;

  @NonNull
  public final ZoomTextView txtReceiveBtn;

  /**
   * Only subclasses call this, with views already found in the inflated tree; the fields are
   * final.
   */
  protected DialogLuckyTurntableInitCoinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContainer, TextView txtMaxCoin,
      FontTextView txtRandomCoin, ZoomTextView txtReceiveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.txtMaxCoin = txtMaxCoin;
    this.txtRandomCoin = txtRandomCoin;
    this.txtReceiveBtn = txtReceiveBtn;
  }

  @NonNull
  public static DialogLuckyTurntableInitCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component keeps app-wide binding adapters in effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLuckyTurntableInitCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return ViewDataBinding.<DialogLuckyTurntableInitCoinBinding>inflateInternal(inflater, R.layout.dialog_lucky_turntable_init_coin, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLuckyTurntableInitCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLuckyTurntableInitCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the caller must attach the returned root.
    return ViewDataBinding.<DialogLuckyTurntableInitCoinBinding>inflateInternal(inflater, R.layout.dialog_lucky_turntable_init_coin, null, false, component);
  }

  public static DialogLuckyTurntableInitCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLuckyTurntableInitCoinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a dialog_lucky_turntable_init_coin tree for the cast to hold.
    return (DialogLuckyTurntableInitCoinBinding)bind(component, view, R.layout.dialog_lucky_turntable_init_coin);
  }
}
