/*
 * Abstract data-binding class for the report-error layout: it stores five views (an EditText, a
 * LinearLayout, a RecyclerView and two TextViews) and has no variables. The concrete subclass maps
 * them from the inflated layout and hands them to the protected constructor, which only assigns
 * them to final fields. Static inflate and bind overloads without a component use
 * DataBindingUtil's default one and forward to the deprecated overloads, which pass
 * R.layout.activity_report_error.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obravex.video.R;

/**
 * Binding for R.layout.activity_report_error.
 */
public abstract class ActivityReportErrorBinding extends ViewDataBinding {
  /**
   * This class attaches no watcher, adapter or listener to etContent, recyclerView or the
   * TextViews; it only holds them.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llBookInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameters follow alphabetical field order, not layout order. A subclass must pass each view
   * in its matching position, because the two TextView slots accept each other's view without a
   * cast error.
   */
  protected ActivityReportErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, LinearLayout llBookInfo, RecyclerView recyclerView,
      TextView tvContentCount, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.llBookInfo = llBookInfo;
    this.recyclerView = recyclerView;
    this.tvContentCount = tvContentCount;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityReportErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_report_error, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityReportErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is not added to
    // it.
    return ViewDataBinding.<ActivityReportErrorBinding>inflateInternal(inflater, R.layout.activity_report_error, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_report_error, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityReportErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root leaves the layout's own root parameters unapplied until the view is added to a
    // parent.
    return ViewDataBinding.<ActivityReportErrorBinding>inflateInternal(inflater, R.layout.activity_report_error, null, false, component);
  }

  public static ActivityReportErrorBinding bind(@NonNull View view) {
    // Takes a view already inflated from this layout and returns its binding under the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityReportErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding to make for the view; the cast assumes it is of
    // this type.
    return (ActivityReportErrorBinding)bind(component, view, R.layout.activity_report_error);
  }
}
