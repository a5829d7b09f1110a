package com.valmevik.todolist.databinding;

import com.valmevik.todolist.R;

import updateHealthProgress.ViewBinding;
import updateHealthProgress.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import k.ExperimentalAnnotation;
import k.Nullable;

/**
 * Binds content_view_middle_pet_image: a FrameLayout root with fourteen required children. Most
 * are paired by name into feeding and helping sets, plus four image buttons and a background.
 */
public final class ContentViewMiddlePetImageBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final FrameLayout rootView;

  @ExperimentalAnnotation
  public final ImageView background;

  @ExperimentalAnnotation
  public final ImageView btnFeed;

  @ExperimentalAnnotation
  public final ImageView btnGym;

  @ExperimentalAnnotation
  public final ImageView btnStorage;

  @ExperimentalAnnotation
  public final ImageView btnTask;

  @ExperimentalAnnotation
  public final TextView feedingBubble;

  @ExperimentalAnnotation
  public final ImageView feedingOneclickImage;

  @ExperimentalAnnotation
  public final ViewFlipper feedingViewFlipper;

  @ExperimentalAnnotation
  public final TextView helpingBtn;

  @ExperimentalAnnotation
  public final TextView helpingBubble;

  @ExperimentalAnnotation
  public final ImageView helpingOneclickImage;

  @ExperimentalAnnotation
  public final ViewFlipper helpingViewFlipper;

  @ExperimentalAnnotation
  public final FrameLayout sceneFeeding;

  @ExperimentalAnnotation
  public final LinearLayout sceneHelping;

  /**
   * Parameters are positional and many share a type; for example, four ImageView buttons come in a
   * row. Swapping two of them in bind still compiles but binds the wrong views.
   */
  private ContentViewMiddlePetImageBinding(@ExperimentalAnnotation FrameLayout rootView,
      @ExperimentalAnnotation ImageView background, @ExperimentalAnnotation ImageView btnFeed,
      @ExperimentalAnnotation ImageView btnGym, @ExperimentalAnnotation ImageView btnStorage,
      @ExperimentalAnnotation ImageView btnTask,
      @ExperimentalAnnotation TextView feedingBubble,
      @ExperimentalAnnotation ImageView feedingOneclickImage,
      @ExperimentalAnnotation ViewFlipper feedingViewFlipper,
      @ExperimentalAnnotation TextView helpingBtn,
      @ExperimentalAnnotation TextView helpingBubble,
      @ExperimentalAnnotation ImageView helpingOneclickImage,
      @ExperimentalAnnotation ViewFlipper helpingViewFlipper,
      @ExperimentalAnnotation FrameLayout sceneFeeding,
      @ExperimentalAnnotation LinearLayout sceneHelping) {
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
  @ExperimentalAnnotation
  public FrameLayout getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static ContentViewMiddlePetImageBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @ExperimentalAnnotation
  public static ContentViewMiddlePetImageBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; passing attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.content_view_middle_pet_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @ExperimentalAnnotation
  public static ContentViewMiddlePetImageBinding bind(@ExperimentalAnnotation View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // All fourteen views are required. A layout lacking any of them makes bind throw rather than
      // return a partial binding.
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
      ViewFlipper feedingViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (feedingViewFlipper == null) {
        break missingId;
      }

      id = R.id.helping_btn;
      // helping_btn is taken as a TextView, unlike the ImageView buttons above. A view of another
      // type under this id fails the cast here.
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

      // Arguments must follow the constructor's parameter order exactly; the compiler catches a
      // swap only between different types.
      return new ContentViewMiddlePetImageBinding((FrameLayout) rootView, background, btnFeed,
          btnGym, btnStorage, btnTask, feedingBubble, feedingOneclickImage, feedingViewFlipper,
          helpingBtn, helpingBubble, helpingOneclickImage, helpingViewFlipper, sceneFeeding,
          sceneHelping);
    }
    // Only the first missing id in lookup order appears, so restoring one absent view can reveal
    // the next on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
