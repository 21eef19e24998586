/*
 * Binds the view_scratch_card_award_item1 layout, offering its image view as imgPicture and its
 * text view as txtNumber. ViewScratchCardAwardItem2Binding has the same two fields and methods but
 * targets a different layout id, so the two types are not interchangeable. Instances come from the
 * static inflate and bind overloads; those without a component pass DataBindingUtil's default
 * component to the deprecated ones, which call ViewDataBinding.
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

public abstract class ViewScratchCardAwardItem1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPicture;

  @NonNull
  public final TextView txtNumber;

  protected ViewScratchCardAwardItem1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgPicture, TextView txtNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPicture = imgPicture;
    this.txtNumber = txtNumber;
  }

  @NonNull
  public static ViewScratchCardAwardItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewScratchCardAwardItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root joins parent immediately; when it is false,
    // parent still supplies the root's layout params.
    return ViewDataBinding.<ViewScratchCardAwardItem1Binding>inflateInternal(inflater, R.layout.view_scratch_card_award_item1, parent, attachToParent, component);
  }

  @NonNull
  public static ViewScratchCardAwardItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewScratchCardAwardItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewScratchCardAwardItem1Binding>inflateInternal(inflater, R.layout.view_scratch_card_award_item1, null, false, component);
  }

  public static ViewScratchCardAwardItem1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewScratchCardAwardItem1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root inflated from view_scratch_card_award_item1; the cast narrows
    // the base binding that ViewDataBinding.bind returns.
    return (ViewScratchCardAwardItem1Binding)bind(component, view, R.layout.view_scratch_card_award_item1);
  }
}
