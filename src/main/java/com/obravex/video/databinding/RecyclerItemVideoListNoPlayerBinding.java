/*
 * Gives typed access to the eight views of the recycler_item_video_list_no_player layout. An
 * instance comes from an inflate overload, which builds the view tree, or from bind, which wraps a
 * view already inflated from that layout. Each path ends in a ViewDataBinding helper keyed by the
 * layout's resource id, and a concrete subclass supplies the views once through the protected
 * constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.obravex.video.R;

public abstract class RecyclerItemVideoListNoPlayerBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, like every view field here, and never reassigned.
   */
  @NonNull
  public final ConstraintLayout containerContentArea;

  @NonNull
  public final ImageView imgThumbUrl;

  @NonNull
  public final RoundedImageView imgVideoAuthor;

  @NonNull
  public final LinearLayout llVideoRuler;

  @NonNull
  public final TextView txtPlayCountAndUploadTime;

  @NonNull
  public final TextView txtVideoDuration;

  @NonNull
  public final TextView txtVideoRuler;

  @NonNull
  public final TextView txtVideoTitle;

  protected RecyclerItemVideoListNoPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerContentArea, ImageView imgThumbUrl,
      RoundedImageView imgVideoAuthor, LinearLayout llVideoRuler,
      TextView txtPlayCountAndUploadTime, TextView txtVideoDuration, TextView txtVideoRuler,
      TextView txtVideoTitle) {
    // The base class is set up first with the component, root view and observed field count; only
    // then are the view references copied into the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerContentArea = containerContentArea;
    this.imgThumbUrl = imgThumbUrl;
    this.imgVideoAuthor = imgVideoAuthor;
    this.llVideoRuler = llVideoRuler;
    this.txtPlayCountAndUploadTime = txtPlayCountAndUploadTime;
    this.txtVideoDuration = txtVideoDuration;
    this.txtVideoRuler = txtVideoRuler;
    this.txtVideoTitle = txtVideoTitle;
  }

  @NonNull
  public static RecyclerItemVideoListNoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates, so both the three- and four-argument
    // calls end in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemVideoListNoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemVideoListNoPlayerBinding>inflateInternal(inflater, R.layout.recycler_item_video_list_no_player, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemVideoListNoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemVideoListNoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, and LayoutInflater then
    // builds no layout params from the root element's layout attributes.
    return ViewDataBinding.<RecyclerItemVideoListNoPlayerBinding>inflateInternal(inflater, R.layout.recycler_item_video_list_no_player, null, false, component);
  }

  public static RecyclerItemVideoListNoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemVideoListNoPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, which is cast down to
    // this type.
    return (RecyclerItemVideoListNoPlayerBinding)bind(component, view, R.layout.recycler_item_video_list_no_player);
  }
}
