/*
 * Gives the dialog_video_quality layout a typed binding with a close image, a title TextView and a
 * RecyclerView for the quality list. A caller inflates the layout with inflate or wraps an
 * existing root with bind; the overloads without a component use DataBindingUtil's default
 * component and delegate to the deprecated overloads, which call ViewDataBinding. The three fields
 * are final and filled in only by the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obravex.video.R;

public abstract class DialogVideoQualityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDialogClose;

  /**
   * The binding leaves this RecyclerView without an adapter or layout manager; the caller must
   * supply both for rows to show.
   */
  @NonNull
  public final RecyclerView rvQualityList;

  @NonNull
  public final TextView txtTitle;

  /**
   * After the base class records the component, root and observable field count, the three views
   * are stored in field order.
   */
  protected DialogVideoQualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDialogClose, RecyclerView rvQualityList, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDialogClose = imgDialogClose;
    this.rvQualityList = rvQualityList;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogVideoQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachment to it happens only when attachToRoot is true.
    return ViewDataBinding.<DialogVideoQualityBinding>inflateInternal(inflater, R.layout.dialog_video_quality, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the layout without a parent and returns it unattached.
    return ViewDataBinding.<DialogVideoQualityBinding>inflateInternal(inflater, R.layout.dialog_video_quality, null, false, component);
  }

  public static DialogVideoQualityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoQualityBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid for a root inflated from dialog_video_quality; the base bind result is cast to this
    // type.
    return (DialogVideoQualityBinding)bind(component, view, R.layout.dialog_video_quality);
  }
}
