/*
 * Declares typed, final references to five views of the dialog_common_reward2 layout and the
 * static ways to get an instance for it. Every inflate overload ends in inflateInternal with the
 * layout id, and both bind overloads end in ViewDataBinding.bind. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views
 * to the constructor, which stores each one once.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;
import com.qr.common.widget.font.FontTextView;

/**
 * Binding for R.layout.dialog_common_reward2.
 */
public abstract class DialogCommonReward2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final FrameLayout layoutDialogOkArea;

  @NonNull
  public final TextView tvDoubleIcon;

  /**
   * Typed as FontTextView rather than TextView, so the subclass must cast its slot to that class.
   */
  @NonNull
  public final FontTextView tvRewardCoin;

  @NonNull
  public final TextView tvRewardHint;

  protected DialogCommonReward2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDialogClose, FrameLayout layoutDialogOkArea, TextView tvDoubleIcon,
      FontTextView tvRewardCoin, TextView tvRewardHint) {
    // The superclass receives the local field count, which the subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDialogClose = ivDialogClose;
    this.layoutDialogOkArea = layoutDialogOkArea;
    this.tvDoubleIcon = tvDoubleIcon;
    this.tvRewardCoin = tvRewardCoin;
    this.tvRewardHint = tvRewardHint;
  }

  @NonNull
  public static DialogCommonReward2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers that pass only a parent get the same result
    // as the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_common_reward2, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogCommonReward2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonReward2Binding>inflateInternal(inflater, R.layout.dialog_common_reward2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonReward2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_common_reward2, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogCommonReward2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonReward2Binding>inflateInternal(inflater, R.layout.dialog_common_reward2, null, false, component);
  }

  public static DialogCommonReward2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogCommonReward2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding returned for this layout id is of this type.
    return (DialogCommonReward2Binding)bind(component, view, R.layout.dialog_common_reward2);
  }
}
