/*
 * Typed binding over R.layout.activity_adunit_test that exposes a single handle, flAd, the frame a
 * test ad view is placed in. Every static inflate and bind variant ends in ViewDataBinding with
 * this layout id. The concrete subclass then pulls flAd out of the inflated tree and passes it up
 * through the protected constructor.
 */
package com.qr.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qr.common.R;

/**
 * Binding for R.layout.activity_adunit_test. It exposes the container the test ads are shown in;
 * the buttons call the activity through android:onClick.
 */
public abstract class ActivityAdunitTestBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  /**
   * Only subclasses call this. flAd must be the view already located in the tree, because the
   * field is final and is never reassigned.
   */
  protected ActivityAdunitTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
  }

  @NonNull
  public static ActivityAdunitTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, so any binding adapters registered there
    // also apply here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_adunit_test, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAdunitTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdunitTestBinding>inflateInternal(inflater, R.layout.activity_adunit_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdunitTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's layout_ attributes therefore take effect only once the
    // caller adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_adunit_test, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAdunitTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdunitTestBinding>inflateInternal(inflater, R.layout.activity_adunit_test, null, false, component);
  }

  public static ActivityAdunitTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAdunitTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_adunit_test tree. The cast depends on the
    // layout id resolving to this binding class.
    return (ActivityAdunitTestBinding)bind(component, view, R.layout.activity_adunit_test);
  }
}
