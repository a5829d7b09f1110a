/*
 * Binds the rv_item_select_focus_mode layout to four child views: two plain Views, an image view
 * and a text view. inflate always routes through bind, so both entry points give the same checks.
 * A missing ID ends in an exception naming that ID, and a root of the wrong type ends in a cast
 * failure.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Read-only holder; getRoot returns the same ConstraintLayout that bind received.
 */
public final class RvItemSelectFocusModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, like frame, so only View methods apply here.
   */
  @NonNull
  public final View crown;

  @NonNull
  public final View frame;

  @NonNull
  public final AppCompatImageView imageview;

  @NonNull
  public final AppCompatTextView tv;

  /**
   * Only bind calls this, so all arguments are non-null.
   */
  private RvItemSelectFocusModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View crown, @NonNull View frame,
      @NonNull AppCompatImageView imageview,
      @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.crown = crown;
    this.frame = frame;
    this.imageview = imageview;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSelectFocusModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSelectFocusModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached, and the parent, when given, only supplies layout params. It
    // is attached below only on request.
    View root = inflater.inflate(R.layout.rv_item_select_focus_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSelectFocusModeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // With four lookups the first null decides the message. If crown and frame are found but
    // imageview is not, the exception names R.id.imageview and tv is never looked up.
    missingId: {
      id = R.id.crown;
      View crown = ViewBindings.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.frame;
      View frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.imageview;
      AppCompatImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new RvItemSelectFocusModeBinding((ConstraintLayout) rootView, crown, frame, imageview,
          tv);
    }
    // Converts the int ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
