/*
 * Holds typed references to the two text views of the dialog_video_more layout so callers can
 * attach click handling to each. The binding is obtained with inflate for a new tree or bind for
 * an existing one. Overloads without a component fill in DataBindingUtil's default component and
 * forward to the deprecated ones, which call ViewDataBinding with R.layout.dialog_video_more. Both
 * fields are final.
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

public abstract class DialogVideoMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtHelp;

  @NonNull
  public final TextView txtReport;

  /**
   * Base constructor first, then the two text views are stored as given.
   */
  protected DialogVideoMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtHelp, TextView txtReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtHelp = txtHelp;
    this.txtReport = txtReport;
  }

  @NonNull
  public static DialogVideoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true receives the inflated tree; otherwise root only
    // supplies layout parameters or is unused.
    return ViewDataBinding.<DialogVideoMoreBinding>inflateInternal(inflater, R.layout.dialog_video_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned root is detached.
    return ViewDataBinding.<DialogVideoMoreBinding>inflateInternal(inflater, R.layout.dialog_video_more, null, false, component);
  }

  public static DialogVideoMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from dialog_video_more yields this binding type.
    return (DialogVideoMoreBinding)bind(component, view, R.layout.dialog_video_more);
  }
}
