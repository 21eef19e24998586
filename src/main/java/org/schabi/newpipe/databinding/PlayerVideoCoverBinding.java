/*
 * Holds one inflated instance of the player_video_cover layout and exposes its eighteen child
 * views as final fields, so callers reach them without repeated lookups. Both inflate methods
 * build the view tree and hand its root to bind. bind is the only place that resolves each child
 * by ID and calls the private constructor. A binding is built only after every lookup returns a
 * view, so a finished binding never holds a null field. If any child is absent, bind throws
 * instead of returning a partial binding, so the layout and this class must agree on IDs and view
 * types.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

import org.schabi.newpipe.R;

public final class PlayerVideoCoverBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root it receives to that type; getRoot hands
   * back this same object.
   */
  private final RelativeLayout rootView;

  public final ImageView back;

  public final ImageView backTiny;

  public final ProgressBar bottomProgressbar;

  public final TextView current;

  public final ImageView fullscreen;

  public final LinearLayout layoutBottom;

  public final LinearLayout layoutTop;

  public final ENDownloadView loading;

  public final ImageView lockScreen;

  public final SeekBar progress;

  public final ImageView smallClose;

  /**
   * Typed as ENPlayView, so the view with ID start in the layout must be that class or a subclass,
   * or the assignment in bind fails with a ClassCastException.
   */
  public final ENPlayView start;

  public final FrameLayout surfaceContainer;

  public final RelativeLayout thumb;

  public final ImageView thumbImage;

  public final TextView title;

  public final TextView total;

  public final TextView txtVideoDuration;

  /**
   * Private so that only bind creates instances, and bind calls it only after checking every child
   * for null; the constructor itself just stores the references.
   */
  private PlayerVideoCoverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView current, @NonNull ImageView fullscreen, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull ENDownloadView loading,
      @NonNull ImageView lockScreen, @NonNull SeekBar progress, @NonNull ImageView smallClose,
      @NonNull ENPlayView start, @NonNull FrameLayout surfaceContainer,
      @NonNull RelativeLayout thumb, @NonNull ImageView thumbImage, @NonNull TextView title,
      @NonNull TextView total, @NonNull TextView txtVideoDuration) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.progress = progress;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.total = total;
    this.txtVideoDuration = txtVideoDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back detached and
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root; attaching
    // is always false here and is done explicitly below when asked for.
    View root = inflater.inflate(R.layout.player_video_cover, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same root is bound whether or not it was attached; when attached it is already a child
    // of parent at this point.
    return bind(root);
  }

  @NonNull
  public static PlayerVideoCoverBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one ends the block and is reported.
    int id;
    // Each lookup writes its resource ID into id before the null check, so a break leaves id
    // holding the first absent view's ID for the code after the block.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ENPlayView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Last lookup: if only txt_video_duration is missing, the seventeen earlier lookups succeed
      // and the error names this ID.
      id = R.id.txt_video_duration;
      TextView txtVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoDuration == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; the cast throws ClassCastException if
      // rootView is not a RelativeLayout, so bind must receive a view of the layout's root type.
      return new PlayerVideoCoverBinding((RelativeLayout) rootView, back, backTiny,
          bottomProgressbar, current, fullscreen, layoutBottom, layoutTop, loading, lockScreen,
          progress, smallClose, start, surfaceContainer, thumb, thumbImage, title, total,
          txtVideoDuration);
    }
    // getResourceName turns the numeric ID into its full resource name, for example one ending in
    // id/back when back is the first missing child, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so callers never see a half-filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
