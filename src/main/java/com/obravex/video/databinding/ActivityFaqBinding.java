/*
 * Gives typed access to the LinearLayout container of the activity_faq layout through one final
 * field set by the constructor, and declares no bindable variables. The overloads without a
 * component pass DataBindingUtil's default component to those that take one, which give
 * R.layout.activity_faq to ViewDataBinding.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;

public abstract class ActivityFaqBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llWebParent;

  protected ActivityFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llWebParent) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field never changes after this, so callers can keep the reference for the binding's
    // whole lifetime.
    this.llWebParent = llWebParent;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_faq, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_faq, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given layout params from one,
    // and the caller must add it to a window or container.
    return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, null, false, component);
  }

  public static ActivityFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_faq, since bind selects the binding class by
    // that layout id.
    return (ActivityFaqBinding)bind(component, view, R.layout.activity_faq);
  }
}
