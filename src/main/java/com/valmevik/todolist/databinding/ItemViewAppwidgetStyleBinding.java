/*
 * Holds typed references to the seven required views of item_view_appwidget_style under a
 * ConstraintLayout root. inflate produces the root, and bind looks up ctn, frame, img, selected,
 * text, unselected and unselectedImg in that order. A binding is returned only when all seven are
 * found. The fields and their types match ItemViewVoicePacketBinding exactly, though each class
 * inflates its own layout.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.widget.RoundCornerImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * All fields are final and assigned once in the private constructor, which only bind calls, after
 * every lookup has returned a non-null view.
 */
public final class ItemViewAppwidgetStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ctn;

  /**
   * Declared as plain View, so any view class carrying the frame id satisfies the lookup.
   */
  @NonNull
  public final View frame;

  @NonNull
  public final RoundCornerImageView img;

  @NonNull
  public final FrameLayout selected;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final FrameLayout unselected;

  @NonNull
  public final RoundCornerImageView unselectedImg;

  private ItemViewAppwidgetStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout ctn, @NonNull View frame,
      @NonNull RoundCornerImageView img, @NonNull FrameLayout selected,
      @NonNull AppCompatTextView text, @NonNull FrameLayout unselected,
      @NonNull RoundCornerImageView unselectedImg) {
    this.rootView = rootView;
    this.ctn = ctn;
    this.frame = frame;
    this.img = img;
    this.selected = selected;
    this.text = text;
    this.unselected = unselected;
    this.unselectedImg = unselectedImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewAppwidgetStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewAppwidgetStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent, when non-null, only supplies layout params, and the
    // returned view is the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.item_view_appwidget_style, parent, false);
    // A true flag with a null parent fails at addView, so attaching needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a view already inflated from this layout, such as a reused item view; the first
   * absent id ends the lookups.
   */
  @NonNull
  public static ItemViewAppwidgetStyleBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.ctn;
      FrameLayout ctn = ViewBindings.findChildViewById(rootView, id);
      if (ctn == null) {
        break missingId;
      }

      id = R.id.frame;
      View frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.img;
      RoundCornerImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.selected;
      FrameLayout selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.unselected;
      FrameLayout unselected = ViewBindings.findChildViewById(rootView, id);
      if (unselected == null) {
        break missingId;
      }

      // This is the only id here in camel case; the name must match the layout's id spelling
      // exactly, or the lookup returns null and bind throws.
      id = R.id.unselectedImg;
      RoundCornerImageView unselectedImg = ViewBindings.findChildViewById(rootView, id);
      if (unselectedImg == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemViewAppwidgetStyleBinding((ConstraintLayout) rootView, ctn, frame, img, selected,
          text, unselected, unselectedImg);
    }
    // The full resource name of the failed id goes into the message, for example ending in
    // id/unselectedImg when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
