/*
 * Gives typed access to the activity_focus_video_player layout: a root ConstraintLayout, a media3
 * PlayerView and five ImageViews, all found by resource id. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up the six children in declaration order. It either
 * returns a fully populated binding or throws, naming the first id it could not find.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

public final class ActivityFocusVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView downloadIv;

  @NonNull
  public final ImageView fullIv;

  @NonNull
  public final ImageView playIv;

  /**
   * The media3 PlayerView. Only the view is held here; this class creates no player and attaches
   * none.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView shareIv;

  /**
   * Private constructor that only stores references; bind has already checked every argument for
   * null.
   */
  private ActivityFocusVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull ImageView downloadIv,
      @NonNull ImageView fullIv, @NonNull ImageView playIv,
      @NonNull PlayerView playerView, @NonNull ImageView shareIv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.downloadIv = downloadIv;
    this.fullIv = fullIv;
    this.playIv = playIv;
    this.playerView = playerView;
    this.shareIv = shareIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is returned detached.
   */
  @NonNull
  public static ActivityFocusVideoPlayerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFocusVideoPlayerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind needs.
    // parent, if present, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_focus_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFocusVideoPlayerBinding bind(@NonNull View rootView) {
    // Look up each required child view; leave the block at the first one missing.
    int id;
    missingId: {
      // Lookups run in the order back_iv, download_iv, full_iv, play_iv, playerView, share_iv, and
      // id always holds the last one tried.
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.download_iv;
      ImageView downloadIv = ViewBindings.findChildViewById(rootView, id);
      if (downloadIv == null) {
        break missingId;
      }

      id = R.id.full_iv;
      ImageView fullIv = ViewBindings.findChildViewById(rootView, id);
      if (fullIv == null) {
        break missingId;
      }

      id = R.id.play_iv;
      ImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.share_iv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      return new ActivityFocusVideoPlayerBinding((ConstraintLayout) rootView, backIv, downloadIv,
          fullIv, playIv, playerView, shareIv);
    }
    // Converts the numeric id of the missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
