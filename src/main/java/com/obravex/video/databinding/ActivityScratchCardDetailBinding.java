/*
 * Declares the typed view handles for the scratch-card detail layout and the ways to obtain a
 * binding for it. The inflate overloads without a component fill in the default component and
 * delegate to the deprecated overloads, which inflate the layout through ViewDataBinding; bind
 * does the same for a view that is already inflated. The subclass supplies every view to the
 * constructor, so each field is set once there and never reassigned.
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
import com.obravex.video.module.actives.view.ScratchCardAwardView;
import com.obravex.video.module.actives.view.ScratchCardView;

/**
 * Binding for R.layout.activity_scratch_card_detail.
 */
public abstract class ActivityScratchCardDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ImageView imgSelectPicture;

  @NonNull
  public final TextView txtScratchCardAward;

  @NonNull
  public final TextView txtScratchCardWin;

  @NonNull
  public final ScratchCardView viewScratchCard;

  @NonNull
  public final ScratchCardAwardView viewScratchCardAward;

  @NonNull
  public final View viewTb;

  /**
   * The subclass passes each view already cast from its slot; _localFieldCount is the number of
   * observed fields, and the subclass passes zero.
   */
  protected ActivityScratchCardDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAdContainer, ImageView imgSelectPicture,
      TextView txtScratchCardAward, TextView txtScratchCardWin, ScratchCardView viewScratchCard,
      ScratchCardAwardView viewScratchCardAward, View viewTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdContainer = flAdContainer;
    this.imgSelectPicture = imgSelectPicture;
    this.txtScratchCardAward = txtScratchCardAward;
    this.txtScratchCardWin = txtScratchCardWin;
    this.viewScratchCard = viewScratchCard;
    this.viewScratchCardAward = viewScratchCardAward;
    this.viewTb = viewTb;
  }

  @NonNull
  public static ActivityScratchCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_scratch_card_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityScratchCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityScratchCardDetailBinding>inflateInternal(inflater, R.layout.activity_scratch_card_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScratchCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_scratch_card_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityScratchCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above, with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityScratchCardDetailBinding>inflateInternal(inflater, R.layout.activity_scratch_card_detail, null, false, component);
  }

  /**
   * For a view that was inflated without data binding; the default component is used.
   */
  public static ActivityScratchCardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityScratchCardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ActivityScratchCardDetailBinding)bind(component, view, R.layout.activity_scratch_card_detail);
  }
}
