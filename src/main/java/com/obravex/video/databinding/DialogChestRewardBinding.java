package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;

/**
 * Base binding for R.layout.dialog_chest_reward. The layout has no views with ids, so only the
 * root is held.
 */
public abstract class DialogChestRewardBinding extends ViewDataBinding {
  protected DialogChestRewardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default component. The view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static DialogChestRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_chest_reward, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogChestRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChestRewardBinding>inflateInternal(inflater, R.layout.dialog_chest_reward, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches the view.
   */
  @NonNull
  public static DialogChestRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_chest_reward, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogChestRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChestRewardBinding>inflateInternal(inflater, R.layout.dialog_chest_reward, null, false, component);
  }

  /**
   * The view must come from dialog_chest_reward.
   */
  public static DialogChestRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogChestRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChestRewardBinding)bind(component, view, R.layout.dialog_chest_reward);
  }
}
