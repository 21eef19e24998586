/*
 * Gives typed access to the back, title and two right-hand views of the view_common_title layout
 * and creates that binding. Inflate overloads end in inflateInternal with
 * R.layout.view_common_title, and bind overloads end in ViewDataBinding.bind with that id.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The four view fields
 * are final and are set once by the constructor, which the subclass calls after locating the
 * views.
 */
package com.qr.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qr.common.R;

/**
 * Binding for R.layout.view_common_title. It is the title bar inside HeadView: back button, title
 * and two right buttons.
 */
public abstract class ViewCommonTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCommonTitleBack;

  /**
   * The right-hand icons get no image or listener from the binding; what they show and do is set
   * by the caller.
   */
  @NonNull
  public final ImageView imgCommonTitleRight1;

  @NonNull
  public final ImageView imgCommonTitleRight2;

  @NonNull
  public final TextView txtCommonTitle;

  /**
   * Parameters come in name order. The subclass passes slots 3 and 4 for the right icons and slot
   * 2 for the title, which sits between back and right1 in the layout.
   */
  protected ViewCommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCommonTitleBack, ImageView imgCommonTitleRight1, ImageView imgCommonTitleRight2,
      TextView txtCommonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCommonTitleBack = imgCommonTitleBack;
    this.imgCommonTitleRight1 = imgCommonTitleRight1;
    this.imgCommonTitleRight2 = imgCommonTitleRight2;
    this.txtCommonTitle = txtCommonTitle;
  }

  @NonNull
  public static ViewCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_common_title, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the title bar is added to root, and the return value is still this
    // binding, not the parent.
    return ViewDataBinding.<ViewCommonTitleBinding>inflateInternal(inflater, R.layout.view_common_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_common_title, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCommonTitleBinding>inflateInternal(inflater, R.layout.view_common_title, null, false, component);
  }

  public static ViewCommonTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewCommonTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCommonTitleBinding)bind(component, view, R.layout.view_common_title);
  }
}
