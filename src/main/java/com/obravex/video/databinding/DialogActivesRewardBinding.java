/*
 * Declares the typed handle for the actives-reward dialog layout: twelve view references, three
 * nullable bindable inputs (isDouble, headHint, isShowRewardHint) and static factories that
 * inflate or bind the layout. Callers obtain it through inflate or bind, then push values through
 * the abstract setters. In the shown subclass each setter stores its field, sets a dirty bit and
 * requests a rebind, and the views change only when executeBindings runs. The getters return the
 * last value set, which is null until a setter is called.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;
import com.qr.common.widget.font.FontTextView;

public abstract class DialogActivesRewardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerOkBtnArea;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ImageView imgDialogClose;

  @NonNull
  public final ImageView imgHeadIcon;

  @NonNull
  public final ImageView imgRewardLabelIcon;

  @NonNull
  public final TextView txtCountDown;

  @NonNull
  public final TextView txtDialogOk;

  @NonNull
  public final TextView txtDoubleCorner;

  @NonNull
  public final TextView txtHeadHint;

  /**
   * Typed as FontTextView, so the view at this position in the layout must be that class or the
   * subclass cast fails.
   */
  @NonNull
  public final FontTextView txtRewardCoin;

  @NonNull
  public final TextView txtRewardHint;

  @NonNull
  public final TextView txtUnit;

  /**
   * A null value here is unboxed to false by the subclass, which then hides the double-corner
   * text.
   */
  @Bindable
  protected Boolean mIsDouble;

  /**
   * In the subclass, a null or empty value hides the head hint view, and any other string is shown
   * as its text.
   */
  @Bindable
  protected String mHeadHint;

  @Bindable
  protected Boolean mIsShowRewardHint;

  /**
   * The views arrive already cast by the subclass from its mapBindings array; because the fields
   * are final, the binding keeps the same views for its whole life.
   */
  protected DialogActivesRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerOkBtnArea, FrameLayout flAdContainer, ImageView imgDialogClose,
      ImageView imgHeadIcon, ImageView imgRewardLabelIcon, TextView txtCountDown,
      TextView txtDialogOk, TextView txtDoubleCorner, TextView txtHeadHint,
      FontTextView txtRewardCoin, TextView txtRewardHint, TextView txtUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerOkBtnArea = containerOkBtnArea;
    this.flAdContainer = flAdContainer;
    this.imgDialogClose = imgDialogClose;
    this.imgHeadIcon = imgHeadIcon;
    this.imgRewardLabelIcon = imgRewardLabelIcon;
    this.txtCountDown = txtCountDown;
    this.txtDialogOk = txtDialogOk;
    this.txtDoubleCorner = txtDoubleCorner;
    this.txtHeadHint = txtHeadHint;
    this.txtRewardCoin = txtRewardCoin;
    this.txtRewardHint = txtRewardHint;
    this.txtUnit = txtUnit;
  }

  /**
   * In the shown subclass this sets dirty bit 0x1 and requests a rebind, so reading the view right
   * after the call can still show the old state.
   */
  public abstract void setIsDouble(@Nullable Boolean isDouble);

  @Nullable
  public Boolean getIsDouble() {
    return mIsDouble;
  }

  public abstract void setHeadHint(@Nullable String headHint);

  @Nullable
  public String getHeadHint() {
    return mHeadHint;
  }

  public abstract void setIsShowRewardHint(@Nullable Boolean isShowRewardHint);

  @Nullable
  public Boolean getIsShowRewardHint() {
    return mIsShowRewardHint;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true the new tree is added to
   * root, and when it is false root only supplies layout parameters.
   */
  @NonNull
  public static DialogActivesRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_actives_reward, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogActivesRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogActivesRewardBinding>inflateInternal(inflater, R.layout.dialog_actives_reward, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container itself.
   */
  @NonNull
  public static DialogActivesRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_actives_reward, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogActivesRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogActivesRewardBinding>inflateInternal(inflater, R.layout.dialog_actives_reward, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated from this layout, using the default component,
   * instead of inflating a new one.
   */
  public static DialogActivesRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogActivesRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding for the dialog_actives_reward layout
    // id passed here.
    return (DialogActivesRewardBinding)bind(component, view, R.layout.dialog_actives_reward);
  }
}
