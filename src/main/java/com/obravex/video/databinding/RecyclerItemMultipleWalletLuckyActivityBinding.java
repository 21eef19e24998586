/*
 * Inflates or binds the recycler_item_multiple_wallet_lucky_activity layout and exposes its one
 * rounded image as a final field on a ViewDataBinding. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout, and each bind overload reaches
 * ViewDataBinding.bind with it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward it.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.obravex.video.R;

/**
 * Abstract; a concrete subclass finds imgWalletActivity in the inflated layout and passes it to
 * the protected constructor.
 */
public abstract class RecyclerItemMultipleWalletLuckyActivityBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgWalletActivity;

  /**
   * Besides the single view, the component and local field count go unchanged to ViewDataBinding,
   * which uses the count to size its observed-field tracking.
   */
  protected RecyclerItemMultipleWalletLuckyActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView imgWalletActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgWalletActivity = imgWalletActivity;
  }

  /**
   * The parent, when given, supplies layout params for the root; with attachToRoot true the view
   * is also added to it, and the same binding is returned either way.
   */
  @NonNull
  public static RecyclerItemMultipleWalletLuckyActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemMultipleWalletLuckyActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemMultipleWalletLuckyActivityBinding>inflateInternal(inflater, R.layout.recycler_item_multiple_wallet_lucky_activity, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_ attributes are not applied until the view is added
   * to a container.
   */
  @NonNull
  public static RecyclerItemMultipleWalletLuckyActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemMultipleWalletLuckyActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemMultipleWalletLuckyActivityBinding>inflateInternal(inflater, R.layout.recycler_item_multiple_wallet_lucky_activity, null, false, component);
  }

  public static RecyclerItemMultipleWalletLuckyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the cast assumes the lookup for this layout returns this binding type and
   * throws ClassCastException otherwise.
   */
  @Deprecated
  public static RecyclerItemMultipleWalletLuckyActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerItemMultipleWalletLuckyActivityBinding)bind(component, view, R.layout.recycler_item_multiple_wallet_lucky_activity);
  }
}
