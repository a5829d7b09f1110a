/*
 * Holds the popup_select_quadrant tree, a FrameLayout root whose one required child is a
 * FourQuadrantView. inflate creates the tree and calls bind, which finds that child by id and
 * otherwise throws a NullPointerException with its resource name.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.views.FourQuadrantView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopupSelectQuadrantBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FourQuadrantView quadrantView;

  private PopupSelectQuadrantBinding(@NonNull FrameLayout rootView,
      @NonNull FourQuadrantView quadrantView) {
    this.rootView = rootView;
    this.quadrantView = quadrantView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectQuadrantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectQuadrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, only supplies layout params. The root is attached only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_select_quadrant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectQuadrantBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only id that can be reported missing is R.id.quadrant_view.
    missingId: {
      id = R.id.quadrant_view;
      FourQuadrantView quadrantView = ViewBindings.findChildViewById(rootView, id);
      if (quadrantView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException on this cast.
      return new PopupSelectQuadrantBinding((FrameLayout) rootView, quadrantView);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
