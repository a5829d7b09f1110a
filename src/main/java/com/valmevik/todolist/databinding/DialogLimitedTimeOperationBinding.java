/*
 * Binds the dialog_limited_time_operation layout's ComposeView, card container and cover view to
 * typed fields. inflate builds the tree from the layout and passes its root to bind. bind finds
 * the three required children in order and returns a new instance, or throws with the resource
 * name of the first one missing.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.user.widget.SuperRadiusCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogLimitedTimeOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeview;

  @NonNull
  public final SuperRadiusCardView content;

  @NonNull
  public final View cover;

  private DialogLimitedTimeOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeview,
      @NonNull SuperRadiusCardView content, @NonNull View cover) {
    this.rootView = rootView;
    this.composeview = composeview;
    this.content = content;
    this.cover = cover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLimitedTimeOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLimitedTimeOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for the root's layout parameters. The
    // addView below attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_limited_time_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLimitedTimeOperationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id here is composeview, so code using this binding reads composeview, not the
      // composeView field of the date dialog binding.
      id = R.id.composeview;
      ComposeView composeview = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeview == null) {
        break missingId;
      }

      id = R.id.content;
      SuperRadiusCardView content = (SuperRadiusCardView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cover;
      // cover is kept as a plain View without a cast, so any view type under this id is accepted.
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      return new DialogLimitedTimeOperationBinding((ConstraintLayout) rootView, composeview,
          content, cover);
    }
    // The message joins the fixed prefix with the missing id's resource name, for example one
    // ending in id/cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
