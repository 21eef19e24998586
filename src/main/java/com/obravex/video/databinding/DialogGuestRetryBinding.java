/*
 * Exposes the single Button btnOk of R.layout.dialog_guest_retry as a final field, so code showing
 * this dialog can attach its click handling without a view lookup. The four inflate overloads and
 * two bind overloads all resolve to ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.dialog_guest_retry. Those without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;

public abstract class DialogGuestRetryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  protected DialogGuestRetryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
  }

  @NonNull
  public static DialogGuestRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths produce the
    // same kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuestRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGuestRetryBinding>inflateInternal(inflater, R.layout.dialog_guest_retry, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGuestRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuestRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is never attached to a parent here, because root is null and attachToRoot is false.
    return ViewDataBinding.<DialogGuestRetryBinding>inflateInternal(inflater, R.layout.dialog_guest_retry, null, false, component);
  }

  public static DialogGuestRetryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuestRetryBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGuestRetryBinding)bind(component, view, R.layout.dialog_guest_retry);
  }
}
