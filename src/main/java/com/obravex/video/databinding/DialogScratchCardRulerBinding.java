/*
 * Wraps the dialog_scratch_card_ruler layout so that its close image, its LinearLayout container
 * and its confirm text are exposed as final typed fields. A caller either inflates the layout
 * through inflate or attaches to an existing root through bind; the short overloads insert
 * DataBindingUtil's default component and delegate to the deprecated ones, which call into
 * ViewDataBinding. Nothing in the class sets listeners or text, so all behaviour is added by
 * whoever holds the binding.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;

/**
 * llContainer is exposed as a LinearLayout, so callers can add child views to it directly.
 */
public abstract class DialogScratchCardRulerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDialogClose;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView txtDialogOk;

  /**
   * Assigns the three views once; the base class keeps the root and the component.
   */
  protected DialogScratchCardRulerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgDialogClose, LinearLayout llContainer,
      TextView txtDialogOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDialogClose = imgDialogClose;
    this.llContainer = llContainer;
    this.txtDialogOk = txtDialogOk;
  }

  @NonNull
  public static DialogScratchCardRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScratchCardRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_scratch_card_ruler and, if root is non-null and attachToRoot is true, adds
    // the result to root.
    return ViewDataBinding.<DialogScratchCardRulerBinding>inflateInternal(inflater, R.layout.dialog_scratch_card_ruler, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScratchCardRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScratchCardRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent is passed, so no layout parameters from a parent apply until the view is
    // placed.
    return ViewDataBinding.<DialogScratchCardRulerBinding>inflateInternal(inflater, R.layout.dialog_scratch_card_ruler, null, false, component);
  }

  public static DialogScratchCardRulerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScratchCardRulerBinding bind(@NonNull View view, @Nullable Object component) {
    // The root passed in must come from dialog_scratch_card_ruler; the base bind result is cast to
    // this type.
    return (DialogScratchCardRulerBinding)bind(component, view, R.layout.dialog_scratch_card_ruler);
  }
}
