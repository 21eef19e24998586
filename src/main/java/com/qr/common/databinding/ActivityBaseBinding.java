/*
 * Typed binding over R.layout.activity_base. It hands out the title HeadView, the spacer view, the
 * content FrameLayout and three ViewStubProxy handles. Each state stub stays uninflated until a
 * caller inflates it through its proxy, so a state view costs nothing until it is first shown.
 * Every static factory ends in ViewDataBinding with this layout id. The concrete subclass supplies
 * each field from its slot in the mapped tree.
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
import androidx.databinding.ViewStubProxy;

import com.qr.common.R;
import com.qr.common.widget.HeadView;

/**
 * Binding for R.layout.activity_base. It is the frame of every BaseActivity screen: status bar
 * spacer, title bar, the container the page layout is inflated into, and the stubs of the loading,
 * empty and error views.
 */
public abstract class ActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final HeadView hvHead;

  @NonNull
  public final View viewTb;

  /**
   * Before inflation only getViewStub is useful. After inflation getRoot returns the inflated
   * view. getBinding is non-null only if the inflated layout is itself a binding layout.
   */
  @NonNull
  public final ViewStubProxy vsEmpty;

  @NonNull
  public final ViewStubProxy vsErrorRefresh;

  @NonNull
  public final ViewStubProxy vsLoading;

  /**
   * Parameters follow alphabetical field order, not the slot order of the layout. The subclass
   * casts each slot to its position here, so the two lists must stay aligned.
   */
  protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, HeadView hvHead, View viewTb, ViewStubProxy vsEmpty,
      ViewStubProxy vsErrorRefresh, ViewStubProxy vsLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.hvHead = hvHead;
    this.viewTb = viewTb;
    this.vsEmpty = vsEmpty;
    this.vsErrorRefresh = vsErrorRefresh;
    this.vsLoading = vsLoading;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so binding adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_base, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given. The root's layout_ attributes apply only once the caller attaches the
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_base, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, component);
  }

  public static ActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an inflated activity_base root; the cast relies on the layout id resolving
    // to this class.
    return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
  }
}
