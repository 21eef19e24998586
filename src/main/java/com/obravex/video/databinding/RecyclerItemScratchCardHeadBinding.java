/*
 * Inflates or binds the recycler_item_scratch_card_head layout and exposes its title image, two
 * text views and a CountdownView from the cn.iwgang countdownview library as final fields. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout, and each bind
 * overload ends in ViewDataBinding.bind with it. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward it.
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

import cn.iwgang.countdownview.CountdownView;

import com.obravex.video.R;

/**
 * A concrete subclass finds the four views in the inflated layout and passes them to the protected
 * constructor.
 */
public abstract class RecyclerItemScratchCardHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHeadTitle;

  @NonNull
  public final TextView txtCardRemainderCount;

  @NonNull
  public final TextView txtCountdownViewHint;

  /**
   * Typed as the library's CountdownView, so its own methods can be called on this field without a
   * cast.
   */
  @NonNull
  public final CountdownView viewCountDown;

  /**
   * The component and local field count go unchanged to ViewDataBinding, which sizes its
   * observed-field tracking from the count; all four views must be non-null.
   */
  protected RecyclerItemScratchCardHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgHeadTitle, TextView txtCardRemainderCount,
      TextView txtCountdownViewHint, CountdownView viewCountDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeadTitle = imgHeadTitle;
    this.txtCardRemainderCount = txtCardRemainderCount;
    this.txtCountdownViewHint = txtCountdownViewHint;
    this.viewCountDown = viewCountDown;
  }

  /**
   * Giving a parent lets it supply layout params for the root; attachToRoot true also adds the
   * view, which a RecyclerView adapter must avoid, because RecyclerView adds item views itself.
   */
  @NonNull
  public static RecyclerItemScratchCardHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemScratchCardHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemScratchCardHeadBinding>inflateInternal(inflater, R.layout.recycler_item_scratch_card_head, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemScratchCardHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemScratchCardHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemScratchCardHeadBinding>inflateInternal(inflater, R.layout.recycler_item_scratch_card_head, null, false, component);
  }

  public static RecyclerItemScratchCardHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an already inflated recycler_item_scratch_card_head layout; the
   * cast throws ClassCastException if a different binding type is returned.
   */
  @Deprecated
  public static RecyclerItemScratchCardHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerItemScratchCardHeadBinding)bind(component, view, R.layout.recycler_item_scratch_card_head);
  }
}
