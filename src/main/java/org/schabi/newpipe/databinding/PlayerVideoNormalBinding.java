/*
 * Holds one inflated instance of the player_video_normal layout and exposes its nineteen child
 * views as final fields. The inflate methods produce the view tree, optionally add it to a parent,
 * and finish by calling bind on the root. bind looks up each child by ID in declaration order and
 * creates the binding only once every lookup has found a view. It declares the same fields as the
 * landscape binding, except that start is an ENPlayView here rather than an ImageView. A root
 * missing any child makes bind throw rather than return, so layout IDs and this field list have to
 * stay in step.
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

public final class PlayerVideoNormalBinding implements ViewBinding {
  /**
   * The root given to bind, cast to RelativeLayout; getRoot exposes it so callers can place the
   * whole tree in a window or parent.
   */
  private final RelativeLayout rootView;

  public final ImageView back;

  public final ImageView backTiny;

  public final ProgressBar bottomProgressbar;

  public final TextView current;

  public final FrameLayout flRootComponent;

  public final ImageView fullscreen;

  public final LinearLayout layoutBottom;

  public final LinearLayout layoutTop;

  public final ENDownloadView loading;

  public final ImageView lockScreen;

  public final RelativeLayout previewLayout;

  public final SeekBar progress;

  public final ImageView smallClose;

  /**
   * The layout's start view must be an ENPlayView or subclass; a plain ImageView under that ID, as
   * in the landscape layout, would make the assignment in bind throw ClassCastException.
   */
  public final ENPlayView start;

  public final FrameLayout surfaceContainer;

  public final RelativeLayout thumb;

  public final TextView title;

  public final TextView total;

  public final TextView txtVideoQuality;

  /**
   * Reachable only through bind, which guarantees all nineteen arguments are non-null before
   * calling it; no check is repeated here.
   */
  private PlayerVideoNormalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView current, @NonNull FrameLayout flRootComponent,
      @NonNull ImageView fullscreen, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull ENDownloadView loading,
      @NonNull ImageView lockScreen, @NonNull RelativeLayout previewLayout,
      @NonNull SeekBar progress, @NonNull ImageView smallClose, @NonNull ENPlayView start,
      @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull TextView title, @NonNull TextView total, @NonNull TextView txtVideoQuality) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.flRootComponent = flRootComponent;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.previewLayout = previewLayout;
    this.progress = progress;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.title = title;
    this.total = total;
    this.txtVideoQuality = txtVideoQuality;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerVideoNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach, leaving the root
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerVideoNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when given, only shapes the root's layout params,
    // and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.player_video_normal, parent, false);
    // Attaching needs a non-null parent, because addView is called on it without a null check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whatever the attach choice, bind receives the freshly inflated root, so a failure in bind
    // happens after the view may already be in parent.
    return bind(root);
  }

  @NonNull
  public static PlayerVideoNormalBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one ends the block and is reported.
    int id;
    // Each step records its ID in id and breaks out on null, so the constructor call at the end of
    // the block runs only if nothing broke out.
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

      // fl_root_component and preview_layout exist here as in the landscape layout; a cover-layout
      // root passed to this bind fails at this lookup first.
      id = R.id.fl_root_component;
      FrameLayout flRootComponent = ViewBindings.findChildViewById(rootView, id);
      if (flRootComponent == null) {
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

      id = R.id.preview_layout;
      RelativeLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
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

      // Last of the nineteen lookups; a root that has every other child but lacks
      // txt_video_quality is rejected here with this ID in the message.
      id = R.id.txt_video_quality;
      TextView txtVideoQuality = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoQuality == null) {
        break missingId;
      }

      // Reached only on full success; the cast fails with ClassCastException if rootView is some
      // view type other than RelativeLayout.
      return new PlayerVideoNormalBinding((RelativeLayout) rootView, back, backTiny,
          bottomProgressbar, current, flRootComponent, fullscreen, layoutBottom, layoutTop, loading,
          lockScreen, previewLayout, progress, smallClose, start, surfaceContainer, thumb, title,
          total, txtVideoQuality);
    }
    // Looks up the resource name for the first missing ID, for example one ending in id/start when
    // start is the earliest absent child.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind without a result; callers either get a complete binding or this exception, never a
    // partial object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
