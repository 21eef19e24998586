/*
 * Inflates or binds the recycler_item_scratch_card layout and exposes five of its views as final
 * fields: a rounded background image, a limit image and three text views named
 * txtCardLimitedCollar, txtScratchCardCoin and txtScratchCardFree. Inflation goes through
 * ViewDataBinding.inflateInternal with this layout, and binding an existing view through
 * ViewDataBinding.bind. Overloads that omit the component fetch
 * DataBindingUtil.getDefaultComponent() and delegate, so all six factories share these two calls.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.obravex.video.R;

/**
 * Abstract; a concrete subclass resolves the five views and passes them to the protected
 * constructor, and callers use only the static factories.
 */
public abstract class RecyclerItemScratchCardBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgCardBg;

  @NonNull
  public final ImageView imgCardLimit;

  @NonNull
  public final TextView txtCardLimitedCollar;

  @NonNull
  public final TextView txtScratchCardCoin;

  @NonNull
  public final TextView txtScratchCardFree;

  /**
   * Arguments after the local field count follow field order; the three TextView parameters share
   * one type, so a wrong order would still compile but swap the texts.
   */
  protected RecyclerItemScratchCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView imgCardBg, ImageView imgCardLimit,
      TextView txtCardLimitedCollar, TextView txtScratchCardCoin, TextView txtScratchCardFree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCardBg = imgCardBg;
    this.imgCardLimit = imgCardLimit;
    this.txtCardLimitedCollar = txtCardLimitedCollar;
    this.txtScratchCardCoin = txtScratchCardCoin;
    this.txtScratchCardFree = txtScratchCardFree;
  }

  @NonNull
  public static RecyclerItemScratchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the three-argument form reaches this call with the default component.
   */
  @NonNull
  @Deprecated
  public static RecyclerItemScratchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemScratchCardBinding>inflateInternal(inflater, R.layout.recycler_item_scratch_card, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemScratchCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so layout params from the root's layout_ attributes are not built
   * until a container adds the view.
   */
  @NonNull
  @Deprecated
  public static RecyclerItemScratchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemScratchCardBinding>inflateInternal(inflater, R.layout.recycler_item_scratch_card, null, false, component);
  }

  public static RecyclerItemScratchCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If the lookup for this layout returns another binding type, the cast throws
   * ClassCastException.
   */
  @Deprecated
  public static RecyclerItemScratchCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerItemScratchCardBinding)bind(component, view, R.layout.recycler_item_scratch_card);
  }
}
