/*
 * Binds the drag_shadow_view layout, exposing its ConstraintLayout root and three required
 * children: two ImageViews and a TextView. inflate builds the hierarchy and hands it to bind. bind
 * checks button, title and toggle in that order and throws with the resource name of the first
 * missing id.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DragShadowViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView button;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView toggle;

  /**
   * Called only from bind, after all three lookups succeed.
   */
  private DragShadowViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView button, @NonNull TextView title,
      @NonNull ImageView toggle) {
    this.rootView = rootView;
    this.button = button;
    this.title = title;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DragShadowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only supplies LayoutParams during inflation, and attaching is done by
   * addView. A true attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static DragShadowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drag_shadow_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains the three ids. Otherwise bind ends in
   * NullPointerException for a missing id or in ClassCastException for the root type.
   */
  @NonNull
  public static DragShadowViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button;
      ImageView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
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

      return new DragShadowViewBinding((ConstraintLayout) rootView, button, title, toggle);
    }
    // Runs only after a break, naming the view whose id was stored last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
