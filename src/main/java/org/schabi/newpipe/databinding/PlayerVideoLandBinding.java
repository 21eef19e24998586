/*
 * Holds one inflated instance of the player_video_land layout and exposes its nineteen child views
 * as final fields. The inflate methods create the view tree, attach it to a parent only on
 * request, and pass the root to bind. bind resolves every child by ID in a fixed order, and only
 * after all of them are found does it call the private constructor. Compared with the cover
 * binding, this layout adds flRootComponent and previewLayout, types start as a plain ImageView,
 * and ends with txtVideoQuality instead of a duration text. A missing child makes bind throw, so
 * the layout and the field list must change together.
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

import org.schabi.newpipe.R;

public final class PlayerVideoLandBinding implements ViewBinding {
  /**
   * Cast from the View given to bind, so this layout's root must be a RelativeLayout; getRoot
   * returns it as is.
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
   * Declared as ImageView, unlike the ENPlayView used by the cover and normal bindings, so code
   * that works with start across these layouts can rely only on the ImageView type here.
   */
  public final ImageView start;

  public final FrameLayout surfaceContainer;

  public final RelativeLayout thumb;

  public final TextView title;

  public final TextView total;

  public final TextView txtVideoQuality;

  /**
   * Only bind calls this, after confirming all nineteen children are non-null, so every public
   * field is set and never null.
   */
  private PlayerVideoLandBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView current, @NonNull FrameLayout flRootComponent,
      @NonNull ImageView fullscreen, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull ENDownloadView loading,
      @NonNull ImageView lockScreen, @NonNull RelativeLayout previewLayout,
      @NonNull SeekBar progress, @NonNull ImageView smallClose, @NonNull ImageView start,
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
  public static PlayerVideoLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the returned root is not part of any hierarchy until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerVideoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater, so the root is detached here
    // and added separately below; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.player_video_land, parent, false);
    // A true flag with a null parent fails inside addView, so callers asking to attach must supply
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, and bind works on the root alone, so the result is the
    // same either way.
    return bind(root);
  }

  @NonNull
  public static PlayerVideoLandBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one ends the block and is reported.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call, and id
    // already holds the ID that was being looked up when the jump happens.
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

      // Present in this layout and the normal one but not in the cover layout, so a cover root
      // passed here stops at this lookup.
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

      // preview_layout is another child the cover layout lacks; if both it and fl_root_component
      // are absent, fl_root_component is reported because it is checked first.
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
      ImageView start = ViewBindings.findChildViewById(rootView, id);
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

      // Final check: txt_video_quality replaces the cover layout's duration text, so a root
      // missing it fails here even if all eighteen earlier lookups passed.
      id = R.id.txt_video_quality;
      TextView txtVideoQuality = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoQuality == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups succeed; the cast to RelativeLayout throws
      // ClassCastException for a root of any other type.
      return new PlayerVideoLandBinding((RelativeLayout) rootView, back, backTiny,
          bottomProgressbar, current, flRootComponent, fullscreen, layoutBottom, layoutTop, loading,
          lockScreen, previewLayout, progress, smallClose, start, surfaceContainer, thumb, title,
          total, txtVideoQuality);
    }
    // Converts the stored int ID into a readable resource name, so the exception reports which
    // layout entry is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding escapes with a null field; the first missing child in lookup
    // order is the one named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
