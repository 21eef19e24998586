/*
 * Entry point for the wallet_item_default layout, which exposes no child views, so the class only
 * provides inflate and bind factories. The overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass
 * R.layout.wallet_item_default to ViewDataBinding's inflateInternal or bind.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;

public abstract class WalletItemDefaultBinding extends ViewDataBinding {
  /**
   * There are no view fields; all state lives in ViewDataBinding.
   */
  protected WalletItemDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WalletItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true with a non-null root adds the inflated view to root. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletItemDefaultBinding>inflateInternal(inflater, R.layout.wallet_item_default, root, attachToRoot, component);
  }

  @NonNull
  public static WalletItemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root inflates a detached tree, so the caller must add it to a parent.
    return ViewDataBinding.<WalletItemDefaultBinding>inflateInternal(inflater, R.layout.wallet_item_default, null, false, component);
  }

  @NonNull
  public static WalletItemDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletItemDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of wallet_item_default.
    return (WalletItemDefaultBinding)bind(component, view, R.layout.wallet_item_default);
  }
}
