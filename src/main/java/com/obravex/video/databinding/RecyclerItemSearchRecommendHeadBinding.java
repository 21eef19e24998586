/*
 * Inflates or binds the recycler_item_search_recommend_head layout and exposes the RecyclerView
 * inside it as the final field rvLabel. Inflation ends in ViewDataBinding.inflateInternal with
 * this layout and binding ends in ViewDataBinding.bind with it. Overloads without a component
 * forward DataBindingUtil.getDefaultComponent().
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

/**
 * Abstract; a concrete subclass locates rvLabel and passes it to the protected constructor.
 * Nothing here attaches an adapter or layout manager to rvLabel.
 */
public abstract class RecyclerItemSearchRecommendHeadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLabel;

  /**
   * The local field count goes to ViewDataBinding for its observed-field tracking; rvLabel must be
   * non-null to match its annotation.
   */
  protected RecyclerItemSearchRecommendHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLabel = rvLabel;
  }

  @NonNull
  public static RecyclerItemSearchRecommendHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemSearchRecommendHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemSearchRecommendHeadBinding>inflateInternal(inflater, R.layout.recycler_item_search_recommend_head, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root's layout_ attributes wait until a container adds the view.
   */
  @NonNull
  public static RecyclerItemSearchRecommendHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemSearchRecommendHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemSearchRecommendHeadBinding>inflateInternal(inflater, R.layout.recycler_item_search_recommend_head, null, false, component);
  }

  public static RecyclerItemSearchRecommendHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the cast assumes the lookup for this layout returns this binding type.
   */
  @Deprecated
  public static RecyclerItemSearchRecommendHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerItemSearchRecommendHeadBinding)bind(component, view, R.layout.recycler_item_search_recommend_head);
  }
}
