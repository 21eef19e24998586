/*
 * Inflates or binds the recycler_item_multiple_wallet_box layout and exposes five of its views as
 * final fields: the ConstraintLayout container, the FrameLayout flBtn, an icon image, a badge
 * number text and a button text. Inflation always goes through ViewDataBinding.inflateInternal
 * with this layout; binding an existing view goes through ViewDataBinding.bind with it. Overloads
 * lacking a component argument look up DataBindingUtil.getDefaultComponent() and call the overload
 * that takes one, so each factory call resolves to one of these two library calls.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;

/**
 * A concrete subclass locates the five views and passes them to the protected constructor; the
 * typed ConstraintLayout and FrameLayout fields let callers change their children or params
 * without a cast.
 */
public abstract class RecyclerItemMultipleWalletBoxBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerBox;

  @NonNull
  public final FrameLayout flBtn;

  @NonNull
  public final ImageView imgWalletBoxIcon;

  @NonNull
  public final TextView txtWalletBoxBadgeNum;

  @NonNull
  public final TextView txtWalletBoxBtn;

  /**
   * The local field count is handed to ViewDataBinding for its observed-field tracking; all five
   * views must be non-null to match the field annotations.
   */
  protected RecyclerItemMultipleWalletBoxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerBox, FrameLayout flBtn,
      ImageView imgWalletBoxIcon, TextView txtWalletBoxBadgeNum, TextView txtWalletBoxBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerBox = containerBox;
    this.flBtn = flBtn;
    this.imgWalletBoxIcon = imgWalletBoxIcon;
    this.txtWalletBoxBadgeNum = txtWalletBoxBadgeNum;
    this.txtWalletBoxBtn = txtWalletBoxBtn;
  }

  /**
   * Passing attachToRoot true adds the inflated view to root right away; a RecyclerView adapter
   * must pass false, because RecyclerView adds item views itself.
   */
  @NonNull
  public static RecyclerItemMultipleWalletBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemMultipleWalletBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemMultipleWalletBoxBinding>inflateInternal(inflater, R.layout.recycler_item_multiple_wallet_box, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container before it is shown.
   */
  @NonNull
  public static RecyclerItemMultipleWalletBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemMultipleWalletBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemMultipleWalletBoxBinding>inflateInternal(inflater, R.layout.recycler_item_multiple_wallet_box, null, false, component);
  }

  public static RecyclerItemMultipleWalletBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemMultipleWalletBoxBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerItemMultipleWalletBoxBinding)bind(component, view, R.layout.recycler_item_multiple_wallet_box);
  }
}
