/*
 * Gives typed access to the progress bar and web view of the interaction_activity_web layout, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every inflate and bind overload ends in a ViewDataBinding call keyed by
 * R.layout.interaction_activity_web. Overloads without a component argument pass DataBindingUtil's
 * default component. A concrete subclass hands the real views to the protected constructor.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;

public abstract class InteractionActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * The caller must pass views taken from the same inflated tree as _root, because the fields are
   * final and never re-resolved.
   */
  protected InteractionActivityWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static InteractionActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only shapes its
    // layout parameters and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractionActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. Changing the layout resource name means changing
    // every reference in this class together.
    return ViewDataBinding.<InteractionActivityWebBinding>inflateInternal(inflater, R.layout.interaction_activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static InteractionActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractionActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached tree whose root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<InteractionActivityWebBinding>inflateInternal(inflater, R.layout.interaction_activity_web, null, false, component);
  }

  @NonNull
  public static InteractionActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractionActivityWebBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an interaction_activity_web layout.
    return (InteractionActivityWebBinding)bind(component, view, R.layout.interaction_activity_web);
  }
}
