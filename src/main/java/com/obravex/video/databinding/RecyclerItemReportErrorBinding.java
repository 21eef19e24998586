/*
 * Inflates or binds the recycler_item_report_error layout and exposes its one text view,
 * tvContent, as a final field on a ViewDataBinding. Every inflate path ends in
 * ViewDataBinding.inflateInternal with this layout and every bind path in ViewDataBinding.bind
 * with it. Overloads without a component forward DataBindingUtil.getDefaultComponent().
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

/**
 * A concrete subclass locates tvContent in the inflated layout and hands it to the protected
 * constructor.
 */
public abstract class RecyclerItemReportErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * The local field count passes to ViewDataBinding for its observed-field tracking; tvContent
   * must be non-null to match its annotation.
   */
  protected RecyclerItemReportErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * When building a RecyclerView item, give the parent with attachToRoot false so that the parent
   * only supplies layout params.
   */
  @NonNull
  public static RecyclerItemReportErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemReportErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemReportErrorBinding>inflateInternal(inflater, R.layout.recycler_item_report_error, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemReportErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemReportErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemReportErrorBinding>inflateInternal(inflater, R.layout.recycler_item_report_error, null, false, component);
  }

  /**
   * The view should be the root of an already inflated recycler_item_report_error layout rather
   * than a child inside it.
   */
  public static RecyclerItemReportErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemReportErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerItemReportErrorBinding)bind(component, view, R.layout.recycler_item_report_error);
  }
}
