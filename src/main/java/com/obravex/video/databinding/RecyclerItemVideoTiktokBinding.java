/*
 * Exposes the seven views of the recycler_item_video_tiktok layout, a CoverVideoPlayer among them,
 * as final fields. Static inflate overloads create the view tree and bind wraps an existing one,
 * each using the default binding component unless one is passed. A concrete subclass fills the
 * fields once through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.obravex.video.R;
import com.obravex.video.module.video.view.CoverVideoPlayer;

public abstract class RecyclerItemVideoTiktokBinding extends ViewDataBinding {
  /**
   * Set once in the constructor along with the other six views and never changed afterwards.
   */
  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final ImageView imgControlSound;

  @NonNull
  public final RoundedImageView imgVideoAuthor;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView txtPlayCountAndUploadTime;

  @NonNull
  public final TextView txtVideoTitle;

  @NonNull
  public final CoverVideoPlayer videoPlayer;

  protected RecyclerItemVideoTiktokBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flVideoContainer, ImageView imgControlSound,
      RoundedImageView imgVideoAuthor, ConstraintLayout rootContainer,
      TextView txtPlayCountAndUploadTime, TextView txtVideoTitle, CoverVideoPlayer videoPlayer) {
    // Base state comes first; the constructor then stores each view in the field of the same name,
    // in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideoContainer = flVideoContainer;
    this.imgControlSound = imgControlSound;
    this.imgVideoAuthor = imgVideoAuthor;
    this.rootContainer = rootContainer;
    this.txtPlayCountAndUploadTime = txtPlayCountAndUploadTime;
    this.txtVideoTitle = txtVideoTitle;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static RecyclerItemVideoTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this common call and the four-argument form share one inflate
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemVideoTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns the
    // binding typed as this class.
    return ViewDataBinding.<RecyclerItemVideoTiktokBinding>inflateInternal(inflater, R.layout.recycler_item_video_tiktok, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemVideoTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemVideoTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached and without layout params derived from
    // a parent.
    return ViewDataBinding.<RecyclerItemVideoTiktokBinding>inflateInternal(inflater, R.layout.recycler_item_video_tiktok, null, false, component);
  }

  public static RecyclerItemVideoTiktokBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemVideoTiktokBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind takes the layout id and returns a general binding, which is narrowed here by a
    // cast.
    return (RecyclerItemVideoTiktokBinding)bind(component, view, R.layout.recycler_item_video_tiktok);
  }
}
