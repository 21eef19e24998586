/*
 * Binding for the wallet_item_tv layout that exposes two TextViews, tvContent and tvProgress, and
 * provides inflate and bind factories. The overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass R.layout.wallet_item_tv to
 * ViewDataBinding's inflateInternal or bind. A concrete subclass looks up both views and passes
 * them to the constructor.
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

public abstract class WalletItemTvBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProgress;

  /**
   * Both arguments are TextViews, so swapping them compiles but puts each text in the other view.
   * The order must be tvContent, then tvProgress.
   */
  protected WalletItemTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static WalletItemTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true with a non-null root adds the inflated view to root. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletItemTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletItemTvBinding>inflateInternal(inflater, R.layout.wallet_item_tv, root, attachToRoot, component);
  }

  @NonNull
  public static WalletItemTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletItemTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root inflates a detached tree, so the caller must add it to a parent.
    return ViewDataBinding.<WalletItemTvBinding>inflateInternal(inflater, R.layout.wallet_item_tv, null, false, component);
  }

  @NonNull
  public static WalletItemTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletItemTvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of wallet_item_tv.
    return (WalletItemTvBinding)bind(component, view, R.layout.wallet_item_tv);
  }
}
