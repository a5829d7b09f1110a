package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;
import updateHealthProgress.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.user.widget.SuperRadiusCardView;

import annotation.ExperimentalAnnotation;
import annotation.Nullable;

/**
 * Binding for R.layout.dialog_limited_time_operation. The compose view, the content card and the
 * cover are all required.
 */
public final class DialogLimitedTimeOperationBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final ConstraintLayout rootView;

  @ExperimentalAnnotation
  public final ComposeView composeview;

  @ExperimentalAnnotation
  public final SuperRadiusCardView content;

  @ExperimentalAnnotation
  public final View cover;

  private DialogLimitedTimeOperationBinding(@ExperimentalAnnotation ConstraintLayout rootView,
      @ExperimentalAnnotation ComposeView composeview,
      @ExperimentalAnnotation SuperRadiusCardView content, @ExperimentalAnnotation View cover) {
    this.rootView = rootView;
    this.composeview = composeview;
    this.content = content;
    this.cover = cover;
  }

  @Override
  @ExperimentalAnnotation
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static DialogLimitedTimeOperationBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @ExperimentalAnnotation
  public static DialogLimitedTimeOperationBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned view is the layout root. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_limited_time_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @ExperimentalAnnotation
  public static DialogLimitedTimeOperationBinding bind(@ExperimentalAnnotation View rootView) {
    int id;
    // Lookups run in the order composeview, content, cover. Only the first missing view is
    // reported.
    missingId: {
      // This layout uses the ID composeview, not compose_view as in DialogLimitedTimeDateBinding.
      // Renaming it in the layout requires the same change here.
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
      // cover has no cast, so any View type under this ID passes.
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      return new DialogLimitedTimeOperationBinding((ConstraintLayout) rootView, composeview,
          content, cover);
    }
    // Resources.NotFoundException replaces the missing-view message if id is not in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
