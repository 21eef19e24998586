/*
 * Exposes the views of the notice dialog: a close image, a top background image, and text views
 * for the content, the OK action and txtDialogTile. No variables are declared, so callers set
 * texts and listeners on these fields themselves. Each inflate overload ends in inflateInternal
 * with dialog_notice, and bind attaches to a view already inflated from that layout. The overloads
 * without a component forward DataBindingUtil's default component.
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

import com.obravex.video.R;

public abstract class DialogNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDialogClose;

  @NonNull
  public final ImageView imgNoticeTopBg;

  @NonNull
  public final TextView txtDialogContent;

  @NonNull
  public final TextView txtDialogOk;

  @NonNull
  public final TextView txtDialogTile;

  /**
   * Keeps the five located views in final fields; nothing is bound to them here.
   */
  protected DialogNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDialogClose, ImageView imgNoticeTopBg, TextView txtDialogContent,
      TextView txtDialogOk, TextView txtDialogTile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDialogClose = imgDialogClose;
    this.imgNoticeTopBg = imgNoticeTopBg;
    this.txtDialogContent = txtDialogContent;
    this.txtDialogOk = txtDialogOk;
    this.txtDialogTile = txtDialogTile;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component DataBindingUtil holds at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNoticeBinding>inflateInternal(inflater, R.layout.dialog_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root.
    return ViewDataBinding.<DialogNoticeBinding>inflateInternal(inflater, R.layout.dialog_notice, null, false, component);
  }

  public static DialogNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_notice.
    return (DialogNoticeBinding)bind(component, view, R.layout.dialog_notice);
  }
}
