/*
 * Binds the views of the dialog_scratch_card_distribute layout, a list plus two text actions, to
 * typed fields so dialog code can reach them without lookups by id. Instances come from inflate,
 * which creates the layout, or bind, which attaches to a view already inflated from it. Every
 * public entry point without a component resolves DataBindingUtil.getDefaultComponent() first and
 * then calls the deprecated overload that takes the component explicitly. Fields are final and
 * assigned only in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obravex.video.R;

/**
 * Holds three views; the RecyclerView gets no adapter or layout manager here, so the caller must
 * set both before items appear.
 */
public abstract class DialogScratchCardDistributeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvScratchCardDistribute;

  @NonNull
  public final TextView txtDialogOk;

  @NonNull
  public final TextView txtNextRound;

  /**
   * The base constructor receives the binding component, the layout root and the observable field
   * count; the remaining arguments become the public fields in the same order.
   */
  protected DialogScratchCardDistributeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvScratchCardDistribute, TextView txtDialogOk,
      TextView txtNextRound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvScratchCardDistribute = rvScratchCardDistribute;
    this.txtDialogOk = txtDialogOk;
    this.txtNextRound = txtNextRound;
  }

  @NonNull
  public static DialogScratchCardDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScratchCardDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is only meaningful with a non-null root; a null root leaves the inflated view
    // unattached.
    return ViewDataBinding.<DialogScratchCardDistributeBinding>inflateInternal(inflater, R.layout.dialog_scratch_card_distribute, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScratchCardDistributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScratchCardDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate above but with no parent, so the result is detached.
    return ViewDataBinding.<DialogScratchCardDistributeBinding>inflateInternal(inflater, R.layout.dialog_scratch_card_distribute, null, false, component);
  }

  public static DialogScratchCardDistributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScratchCardDistributeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_scratch_card_distribute.
    return (DialogScratchCardDistributeBinding)bind(component, view, R.layout.dialog_scratch_card_distribute);
  }
}
