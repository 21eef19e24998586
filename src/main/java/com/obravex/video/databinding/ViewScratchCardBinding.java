/*
 * Holds typed references to the views of the view_scratch_card layout and provides static
 * factories that inflate that layout or attach to an already inflated view. The overloads without
 * a component fill in DataBindingUtil's default component and forward to the deprecated overloads,
 * which pass R.layout.view_scratch_card to ViewDataBinding's inflateInternal or bind. The exposed
 * views are six FrameLayout/ImageView pairs, a content LinearLayout, an SVGAImageView and a
 * ScratchCardMaskView. A concrete subclass looks them up and passes them to the protected
 * constructor, which stores each one in a final field.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;
import com.obravex.video.module.actives.view.ScratchCardMaskView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class ViewScratchCardBinding extends ViewDataBinding {
  /**
   * Containers and images come in matching numbered pairs 1 to 6, so flPictureN holds the slot
   * whose image is imgPictureN.
   */
  @NonNull
  public final FrameLayout flPicture1;

  @NonNull
  public final FrameLayout flPicture2;

  @NonNull
  public final FrameLayout flPicture3;

  @NonNull
  public final FrameLayout flPicture4;

  @NonNull
  public final FrameLayout flPicture5;

  @NonNull
  public final FrameLayout flPicture6;

  @NonNull
  public final ImageView imgPicture1;

  @NonNull
  public final ImageView imgPicture2;

  @NonNull
  public final ImageView imgPicture3;

  @NonNull
  public final ImageView imgPicture4;

  @NonNull
  public final ImageView imgPicture5;

  @NonNull
  public final ImageView imgPicture6;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SVGAImageView svgaPlayer;

  @NonNull
  public final ScratchCardMaskView viewScratchTouch;

  /**
   * Argument order matters: all six FrameLayouts come first, then the six ImageViews, then
   * llContent, svgaPlayer and viewScratchTouch. Swapping two same-typed arguments compiles but
   * wires the wrong view to a field. _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ViewScratchCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPicture1, FrameLayout flPicture2, FrameLayout flPicture3,
      FrameLayout flPicture4, FrameLayout flPicture5, FrameLayout flPicture6,
      ImageView imgPicture1, ImageView imgPicture2, ImageView imgPicture3, ImageView imgPicture4,
      ImageView imgPicture5, ImageView imgPicture6, LinearLayout llContent,
      SVGAImageView svgaPlayer, ScratchCardMaskView viewScratchTouch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPicture1 = flPicture1;
    this.flPicture2 = flPicture2;
    this.flPicture3 = flPicture3;
    this.flPicture4 = flPicture4;
    this.flPicture5 = flPicture5;
    this.flPicture6 = flPicture6;
    this.imgPicture1 = imgPicture1;
    this.imgPicture2 = imgPicture2;
    this.imgPicture3 = imgPicture3;
    this.imgPicture4 = imgPicture4;
    this.imgPicture5 = imgPicture5;
    this.imgPicture6 = imgPicture6;
    this.llContent = llContent;
    this.svgaPlayer = svgaPlayer;
    this.viewScratchTouch = viewScratchTouch;
  }

  @NonNull
  public static ViewScratchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true with a non-null root adds the inflated tree to
    // root. With attachToRoot false, root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewScratchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewScratchCardBinding>inflateInternal(inflater, R.layout.view_scratch_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewScratchCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewScratchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached tree, so the XML root's layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<ViewScratchCardBinding>inflateInternal(inflater, R.layout.view_scratch_card, null, false, component);
  }

  @NonNull
  public static ViewScratchCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewScratchCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding registered for view_scratch_card, so view
    // should be the root of that layout.
    return (ViewScratchCardBinding)bind(component, view, R.layout.view_scratch_card);
  }
}
