/*
 * Binding for the wallet_item_recycler_pic layout that exposes a single RecyclerView and provides
 * inflate and bind factories for that layout. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind with R.layout.wallet_item_recycler_pic. A concrete
 * subclass passes the found RecyclerView to the constructor, which stores it in a final field.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obravex.video.R;

public abstract class WalletItemRecyclerPicBinding extends ViewDataBinding {
  /**
   * The list view of this layout; its adapter and layout manager are left to the code that uses
   * the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected WalletItemRecyclerPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static WalletItemRecyclerPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true with a non-null root adds the inflated view to root. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletItemRecyclerPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletItemRecyclerPicBinding>inflateInternal(inflater, R.layout.wallet_item_recycler_pic, root, attachToRoot, component);
  }

  @NonNull
  public static WalletItemRecyclerPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletItemRecyclerPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root inflates a detached tree, so the caller must add it to a parent.
    return ViewDataBinding.<WalletItemRecyclerPicBinding>inflateInternal(inflater, R.layout.wallet_item_recycler_pic, null, false, component);
  }

  @NonNull
  public static WalletItemRecyclerPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletItemRecyclerPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of wallet_item_recycler_pic.
    return (WalletItemRecyclerPicBinding)bind(component, view, R.layout.wallet_item_recycler_pic);
  }
}
