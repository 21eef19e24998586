/*
 * Data-binding class for the withdraw_recyclerview layout. It holds the layout's one RecyclerView
 * as a final field, and its static inflate and bind methods all resolve to ViewDataBinding calls
 * for that layout.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obravex.video.R;

public abstract class WithdrawRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set once at construction by the generated implementation, so recyclerView is never reassigned
   * after binding.
   */
  protected WithdrawRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static WithdrawRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.withdraw_recyclerview and, when attachToRoot is true, adds
    // it to root.
    return ViewDataBinding.<WithdrawRecyclerviewBinding>inflateInternal(inflater, R.layout.withdraw_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static WithdrawRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the layout is inflated detached.
    return ViewDataBinding.<WithdrawRecyclerviewBinding>inflateInternal(inflater, R.layout.withdraw_recyclerview, null, false, component);
  }

  public static WithdrawRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the view comes from this same layout.
    return (WithdrawRecyclerviewBinding)bind(component, view, R.layout.withdraw_recyclerview);
  }
}
