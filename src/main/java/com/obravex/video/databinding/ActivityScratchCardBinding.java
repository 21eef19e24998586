/*
 * Abstract data-binding class for the scratch-card layout: it holds an included header's own
 * binding, a SmartRefreshLayout, a RecyclerView, an ActivityLinkageView and a plain View, and it
 * has no variables. The protected constructor only assigns what the subclass passes in. Static
 * inflate and bind overloads without a component use DataBindingUtil's default one and forward to
 * the deprecated overloads. Those overloads pass R.layout.activity_scratch_card to the
 * ViewDataBinding internals.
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
import com.obravex.video.module.actives.view.ActivityLinkageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_scratch_card.
 */
public abstract class ActivityScratchCardBinding extends ViewDataBinding {
  /**
   * head is a binding object, not a view; the header's views are reached through its own fields.
   */
  @NonNull
  public final RecyclerItemScratchCardHeadBinding head;

  /**
   * This class stores the refresh layout and the list without setting listeners, adapters or
   * layout managers.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvScratchCard;

  @NonNull
  public final ActivityLinkageView viewActivityLinkAge;

  @NonNull
  public final View viewTb;

  /**
   * Parameters follow alphabetical field order; a subclass must keep that order, and the header
   * slot must receive a RecyclerItemScratchCardHeadBinding rather than a view.
   */
  protected ActivityScratchCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerItemScratchCardHeadBinding head, SmartRefreshLayout refreshLayout,
      RecyclerView rvScratchCard, ActivityLinkageView viewActivityLinkAge, View viewTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.refreshLayout = refreshLayout;
    this.rvScratchCard = rvScratchCard;
    this.viewActivityLinkAge = viewActivityLinkAge;
    this.viewTb = viewTb;
  }

  @NonNull
  public static ActivityScratchCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_scratch_card, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityScratchCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is not added to
    // it.
    return ViewDataBinding.<ActivityScratchCardBinding>inflateInternal(inflater, R.layout.activity_scratch_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScratchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_scratch_card, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityScratchCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root leaves the layout's own root parameters unapplied until the view is added to a
    // parent.
    return ViewDataBinding.<ActivityScratchCardBinding>inflateInternal(inflater, R.layout.activity_scratch_card, null, false, component);
  }

  public static ActivityScratchCardBinding bind(@NonNull View view) {
    // Takes a view already inflated from this layout; unlike inflate, it is not marked @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityScratchCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding to make for the view; the cast assumes it is of
    // this type.
    return (ActivityScratchCardBinding)bind(component, view, R.layout.activity_scratch_card);
  }
}
