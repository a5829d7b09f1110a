/*
 * Holds the views of the quadrant item layout as typed final fields for code that fills in a
 * single item. inflate inflates that layout and passes its root to bind. bind looks up twelve
 * required children in order and stops at the first missing one with a NullPointerException naming
 * its resource. The root view serves twice: it is the private rootView returned by getRoot and
 * also the public container field.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class QuadrantItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView anchor;

  @NonNull
  public final ImageView category;

  @NonNull
  public final ComposeView composeBackground;

  /**
   * This is the same object as rootView, and it gives public access to the root besides getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout containerSub;

  @NonNull
  public final LinearLayout containerTitle;

  @NonNull
  public final FrameLayout containerToggle;

  @NonNull
  public final LottieAnimationView fireworks;

  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView toggle;

  @NonNull
  public final ImageView togglePoint;

  @NonNull
  public final AppCompatTextView tvListingMark;

  private QuadrantItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView anchor, @NonNull ImageView category,
      @NonNull ComposeView composeBackground,
      @NonNull ConstraintLayout container,
      @NonNull LinearLayout containerSub,
      @NonNull LinearLayout containerTitle,
      @NonNull FrameLayout containerToggle,
      @NonNull LottieAnimationView fireworks, @NonNull View line,
      @NonNull TextView title, @NonNull ImageView toggle,
      @NonNull ImageView togglePoint,
      @NonNull AppCompatTextView tvListingMark) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.category = category;
    this.composeBackground = composeBackground;
    this.container = container;
    this.containerSub = containerSub;
    this.containerTitle = containerTitle;
    this.containerToggle = containerToggle;
    this.fireworks = fireworks;
    this.line = line;
    this.title = title;
    this.toggle = toggle;
    this.togglePoint = togglePoint;
    this.tvListingMark = tvListingMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuadrantItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is built without layout params from any
    // container, and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuadrantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use it for layout params only. The view is added
    // below only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.quadrant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuadrantItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block collects views one at a time. id is assigned before each lookup, so after
    // a break it holds the id that failed. For example, a tree lacking only toggle_point reaches
    // the throw with id equal to R.id.toggle_point.
    missingId: {
      id = R.id.anchor;
      TextView anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.category;
      ImageView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.compose_background;
      // Each lookup returns the generic type of its target variable. A view with this id but of
      // another class therefore fails with a ClassCastException rather than producing a null.
      ComposeView composeBackground = ViewBindings.findChildViewById(rootView, id);
      if (composeBackground == null) {
        break missingId;
      }

      // No lookup is done for container because it is the root itself. There is no id here that
      // could be missing, and id keeps its previous value.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.container_sub;
      LinearLayout containerSub = ViewBindings.findChildViewById(rootView, id);
      if (containerSub == null) {
        break missingId;
      }

      id = R.id.container_title;
      LinearLayout containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.container_toggle;
      FrameLayout containerToggle = ViewBindings.findChildViewById(rootView, id);
      if (containerToggle == null) {
        break missingId;
      }

      id = R.id.fireworks;
      LottieAnimationView fireworks = ViewBindings.findChildViewById(rootView, id);
      if (fireworks == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggle;
      ImageView toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.toggle_point;
      ImageView togglePoint = ViewBindings.findChildViewById(rootView, id);
      if (togglePoint == null) {
        break missingId;
      }

      id = R.id.tv_listing_mark;
      AppCompatTextView tvListingMark = ViewBindings.findChildViewById(rootView, id);
      if (tvListingMark == null) {
        break missingId;
      }

      return new QuadrantItemBinding((ConstraintLayout) rootView, anchor, category,
          composeBackground, container, containerSub, containerTitle, containerToggle, fireworks,
          line, title, toggle, togglePoint, tvListingMark);
    }
    // getResourceName turns the failing integer id into its package-qualified resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
