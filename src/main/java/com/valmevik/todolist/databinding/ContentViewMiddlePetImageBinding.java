/*
 * Wraps the content_view_middle_pet_image layout: a FrameLayout root with a background image, four
 * image buttons, and two parallel groups, feeding and helping. Each group has a bubble TextView, a
 * oneclick ImageView, a ViewFlipper and a scene container, and the helping group also has a
 * TextView button. Either inflate method builds the tree and passes its root to bind. bind
 * resolves all fourteen children by id in a fixed order and stops at the first one that is absent.
 * The private constructor therefore only ever receives a complete set of views.
 */
package com.valmevik.todolist.databinding;

import com.valmevik.todolist.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ContentViewMiddlePetImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView background;

  /**
   * btnFeed, btnGym, btnStorage and btnTask are typed as ImageView, not Button, so any click
   * handling is attached to image views.
   */
  @NonNull
  public final ImageView btnFeed;

  @NonNull
  public final ImageView btnGym;

  @NonNull
  public final ImageView btnStorage;

  @NonNull
  public final ImageView btnTask;

  /**
   * feedingBubble, feedingOneclickImage and feedingViewFlipper make up the feeding group;
   * sceneFeeding is its FrameLayout container.
   */
  @NonNull
  public final TextView feedingBubble;

  @NonNull
  public final ImageView feedingOneclickImage;

  @NonNull
  public final ViewFlipper feedingViewFlipper;

  /**
   * helpingBtn is a TextView and has no counterpart in the feeding group.
   */
  @NonNull
  public final TextView helpingBtn;

  /**
   * helpingBubble, helpingOneclickImage and helpingViewFlipper mirror the feeding group;
   * sceneHelping is a LinearLayout, whereas sceneFeeding is a FrameLayout.
   */
  @NonNull
  public final TextView helpingBubble;

  @NonNull
  public final ImageView helpingOneclickImage;

  @NonNull
  public final ViewFlipper helpingViewFlipper;

  @NonNull
  public final FrameLayout sceneFeeding;

  @NonNull
  public final LinearLayout sceneHelping;

  /**
   * The parameter order matches the single call in bind, which passes the views in the same order
   * they are looked up; adding a view means changing the fields, this signature and that call
   * together.
   */
  private ContentViewMiddlePetImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView background, @NonNull ImageView btnFeed,
      @NonNull ImageView btnGym, @NonNull ImageView btnStorage,
      @NonNull ImageView btnTask,
      @NonNull TextView feedingBubble,
      @NonNull ImageView feedingOneclickImage,
      @NonNull ViewFlipper feedingViewFlipper,
      @NonNull TextView helpingBtn,
      @NonNull TextView helpingBubble,
      @NonNull ImageView helpingOneclickImage,
      @NonNull ViewFlipper helpingViewFlipper,
      @NonNull FrameLayout sceneFeeding,
      @NonNull LinearLayout sceneHelping) {
    this.rootView = rootView;
    this.background = background;
    this.btnFeed = btnFeed;
    this.btnGym = btnGym;
    this.btnStorage = btnStorage;
    this.btnTask = btnTask;
    this.feedingBubble = feedingBubble;
    this.feedingOneclickImage = feedingOneclickImage;
    this.feedingViewFlipper = feedingViewFlipper;
    this.helpingBtn = helpingBtn;
    this.helpingBubble = helpingBubble;
    this.helpingOneclickImage = helpingOneclickImage;
    this.helpingViewFlipper = helpingViewFlipper;
    this.sceneFeeding = sceneFeeding;
    this.sceneHelping = sceneHelping;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentViewMiddlePetImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentViewMiddlePetImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so its FrameLayout root is returned; attachToParent set
    // to true requires a non-null parent.
    View root = inflater.inflate(R.layout.content_view_middle_pet_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentViewMiddlePetImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run background, then the four buttons, then the feeding group, then the
      // helping group, then the two scenes; the first absent id in this order is the one reported.
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btn_feed;
      ImageView btnFeed = ViewBindings.findChildViewById(rootView, id);
      if (btnFeed == null) {
        break missingId;
      }

      id = R.id.btn_gym;
      ImageView btnGym = ViewBindings.findChildViewById(rootView, id);
      if (btnGym == null) {
        break missingId;
      }

      id = R.id.btn_storage;
      ImageView btnStorage = ViewBindings.findChildViewById(rootView, id);
      if (btnStorage == null) {
        break missingId;
      }

      id = R.id.btn_task;
      ImageView btnTask = ViewBindings.findChildViewById(rootView, id);
      if (btnTask == null) {
        break missingId;
      }

      id = R.id.feeding_bubble;
      TextView feedingBubble = ViewBindings.findChildViewById(rootView, id);
      if (feedingBubble == null) {
        break missingId;
      }

      id = R.id.feeding_oneclick_image;
      ImageView feedingOneclickImage = ViewBindings.findChildViewById(rootView, id);
      if (feedingOneclickImage == null) {
        break missingId;
      }

      id = R.id.feeding_view_flipper;
      // The generic lookup result is cast to ViewFlipper on assignment, so a view with this id but
      // another type throws ClassCastException instead of being reported as missing.
      ViewFlipper feedingViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (feedingViewFlipper == null) {
        break missingId;
      }

      id = R.id.helping_btn;
      TextView helpingBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpingBtn == null) {
        break missingId;
      }

      id = R.id.helping_bubble;
      TextView helpingBubble = ViewBindings.findChildViewById(rootView, id);
      if (helpingBubble == null) {
        break missingId;
      }

      id = R.id.helping_oneclick_image;
      ImageView helpingOneclickImage = ViewBindings.findChildViewById(rootView, id);
      if (helpingOneclickImage == null) {
        break missingId;
      }

      id = R.id.helping_view_flipper;
      ViewFlipper helpingViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (helpingViewFlipper == null) {
        break missingId;
      }

      id = R.id.scene_feeding;
      FrameLayout sceneFeeding = ViewBindings.findChildViewById(rootView, id);
      if (sceneFeeding == null) {
        break missingId;
      }

      id = R.id.scene_helping;
      LinearLayout sceneHelping = ViewBindings.findChildViewById(rootView, id);
      if (sceneHelping == null) {
        break missingId;
      }

      // All fourteen lookups succeeded; the root must be a FrameLayout or this cast throws.
      return new ContentViewMiddlePetImageBinding((FrameLayout) rootView, background, btnFeed,
          btnGym, btnStorage, btnTask, feedingBubble, feedingOneclickImage, feedingViewFlipper,
          helpingBtn, helpingBubble, helpingOneclickImage, helpingViewFlipper, sceneFeeding,
          sceneHelping);
    }
    // For example, if both scene_feeding and scene_helping are absent, only scene_feeding is
    // named, because the break happens before scene_helping is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
