/*
 * Binds the dialog_select_quadrant layout, a FrameLayout root whose one required child is a
 * FourQuadrantView. inflate creates the tree and passes its root to bind. bind resolves that child
 * by id and builds the holder, or throws when the child is absent.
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

public final class DialogSelectQuadrantBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FourQuadrantView fourQuadrantView;

  private DialogSelectQuadrantBinding(@NonNull FrameLayout rootView,
      @NonNull FourQuadrantView fourQuadrantView) {
    this.rootView = rootView;
    this.fourQuadrantView = fourQuadrantView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectQuadrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching happens separately below,
    // so bind always receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.dialog_select_quadrant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectQuadrantBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectQuadrantBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.fourQuadrantView;
      FourQuadrantView fourQuadrantView = ViewBindings.findChildViewById(rootView, id);
      if (fourQuadrantView == null) {
        break missingId;
      }

      return new DialogSelectQuadrantBinding((FrameLayout) rootView, fourQuadrantView);
    }
    // Only one lookup precedes this, so the message always names the fourQuadrantView id. If the
    // child is found but the root is not a FrameLayout, the cast above throws ClassCastException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
