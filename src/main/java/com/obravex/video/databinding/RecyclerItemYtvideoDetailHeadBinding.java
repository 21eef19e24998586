/*
 * Gives typed references to the views of the video detail header item and creates bindings for its
 * layout. The header holds an ad container, a ruler row with its text and line, the title, the
 * play-count and upload-time text, a line, and an operation row with like, dislike, share and
 * report texts. The inflate overloads without a component supply DataBindingUtil's default
 * component and then call inflateInternal with this layout. The bind methods wrap an existing view
 * of the same layout. All fields are final and are assigned once in the protected constructor, in
 * the order its parameters are listed. The root ConstraintLayout has no field here.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;

public abstract class RecyclerItemYtvideoDetailHeadBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final LinearLayout llVideoRuler;

  @NonNull
  public final TextView txtPlayCountAndUploadTime;

  @NonNull
  public final TextView txtVideoDislikeCount;

  @NonNull
  public final TextView txtVideoLikeCount;

  @NonNull
  public final TextView txtVideoReport;

  @NonNull
  public final TextView txtVideoRuler;

  @NonNull
  public final TextView txtVideoShare;

  @NonNull
  public final TextView txtVideoTitle;

  /**
   * This field and viewVideoRulerLine are typed as plain View, so only View methods are available
   * on them without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewVideoRulerLine;

  /**
   * A subclass must pass the views in this exact order. Most of them are TextViews, so a swapped
   * pair would still compile but bind the wrong widgets, for example the like and dislike counts.
   */
  protected RecyclerItemYtvideoDetailHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAdContainer, LinearLayout llOperate,
      LinearLayout llVideoRuler, TextView txtPlayCountAndUploadTime, TextView txtVideoDislikeCount,
      TextView txtVideoLikeCount, TextView txtVideoReport, TextView txtVideoRuler,
      TextView txtVideoShare, TextView txtVideoTitle, View viewLine, View viewVideoRulerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdContainer = flAdContainer;
    this.llOperate = llOperate;
    this.llVideoRuler = llVideoRuler;
    this.txtPlayCountAndUploadTime = txtPlayCountAndUploadTime;
    this.txtVideoDislikeCount = txtVideoDislikeCount;
    this.txtVideoLikeCount = txtVideoLikeCount;
    this.txtVideoReport = txtVideoReport;
    this.txtVideoRuler = txtVideoRuler;
    this.txtVideoShare = txtVideoShare;
    this.txtVideoTitle = txtVideoTitle;
    this.viewLine = viewLine;
    this.viewVideoRulerLine = viewVideoRulerLine;
  }

  @NonNull
  public static RecyclerItemYtvideoDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands the call on with the default component, so this and the four-argument form inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemYtvideoDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the header is added to root at once. With false, root only provides
    // layout parameters.
    return ViewDataBinding.<RecyclerItemYtvideoDetailHeadBinding>inflateInternal(inflater, R.layout.recycler_item_ytvideo_detail_head, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemYtvideoDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemYtvideoDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the header and give it layout
    // parameters.
    return ViewDataBinding.<RecyclerItemYtvideoDetailHeadBinding>inflateInternal(inflater, R.layout.recycler_item_ytvideo_detail_head, null, false, component);
  }

  public static RecyclerItemYtvideoDetailHeadBinding bind(@NonNull View view) {
    // Use this on a header that was already inflated from recycler_item_ytvideo_detail_head, for
    // example in a view holder.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemYtvideoDetailHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind returns a binding for this same layout id.
    return (RecyclerItemYtvideoDetailHeadBinding)bind(component, view, R.layout.recycler_item_ytvideo_detail_head);
  }
}
