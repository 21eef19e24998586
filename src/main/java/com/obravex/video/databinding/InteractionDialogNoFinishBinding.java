/*
 * Exposes the views of the interaction_dialog_no_finish layout as final, non-null fields: a card,
 * four images, a progress bar and six text views. It also provides factories that inflate the
 * layout or bind to an existing root. The inflate overloads go through
 * ViewDataBinding.inflateInternal, and the bind overloads go through ViewDataBinding.bind. Either
 * way the binding object comes back ready to use, and the three-argument and one-argument inflate
 * overloads plus the one-argument bind fill in the default component. The Impl class in this
 * package supplies the views by looking up each id in the inflated tree.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;

public abstract class InteractionDialogNoFinishBinding extends ViewDataBinding {
  /**
   * All twelve view fields are set once in the constructor and cannot be reassigned, so holders of
   * this binding can cache them.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgA1;

  @NonNull
  public final ImageView imgA2;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must match the order in which the subclass reads its bindings array. A
   * swap would hand the wrong view to a field, or fail on the cast.
   */
  protected InteractionDialogNoFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView img1, ImageView imgA1, ImageView imgA2,
      ImageView imgClose, ProgressBar progressBar, TextView tv2, TextView tvBtn1, TextView tvBtn2,
      TextView tvCoin, TextView tvProgress, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.img1 = img1;
    this.imgA1 = imgA1;
    this.imgA2 = imgA2;
    this.imgClose = imgClose;
    this.progressBar = progressBar;
    this.tv2 = tv2;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvCoin = tvCoin;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static InteractionDialogNoFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the dialog's container as root with false to get correct layout parameters without
    // attaching. Pass true to add the view at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractionDialogNoFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and the binding lookup happen in one step, so the returned object already holds
    // every view field.
    return ViewDataBinding.<InteractionDialogNoFinishBinding>inflateInternal(inflater, R.layout.interaction_dialog_no_finish, root, attachToRoot, component);
  }

  @NonNull
  public static InteractionDialogNoFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractionDialogNoFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so any layout_width or layout_height on the layout root is not turned
    // into layout parameters until the view is added somewhere.
    return ViewDataBinding.<InteractionDialogNoFinishBinding>inflateInternal(inflater, R.layout.interaction_dialog_no_finish, null, false, component);
  }

  @NonNull
  public static InteractionDialogNoFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractionDialogNoFinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from interaction_dialog_no_finish. The explicit cast narrows the generic
    // result to this type.
    return (InteractionDialogNoFinishBinding)bind(component, view, R.layout.interaction_dialog_no_finish);
  }
}
