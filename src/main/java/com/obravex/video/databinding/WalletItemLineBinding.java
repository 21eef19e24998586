/*
 * Binding for the wallet_item_line layout that exposes its tvContent TextView and provides inflate
 * and bind factories. The overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated overloads. Those pass R.layout.wallet_item_line to
 * ViewDataBinding's inflateInternal or bind, and a concrete subclass supplies tvContent to the
 * constructor.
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

public abstract class WalletItemLineBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and declared non-null, so callers can set its text without
   * null checks.
   */
  @NonNull
  public final TextView tvContent;

  protected WalletItemLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static WalletItemLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true with a non-null root adds the inflated view to root. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletItemLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletItemLineBinding>inflateInternal(inflater, R.layout.wallet_item_line, root, attachToRoot, component);
  }

  @NonNull
  public static WalletItemLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletItemLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root inflates a detached tree, so the caller must add it to a parent.
    return ViewDataBinding.<WalletItemLineBinding>inflateInternal(inflater, R.layout.wallet_item_line, null, false, component);
  }

  @NonNull
  public static WalletItemLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletItemLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of wallet_item_line.
    return (WalletItemLineBinding)bind(component, view, R.layout.wallet_item_line);
  }
}
