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
 * Binding for R.layout.dialog_limited_time_date. The compose view, the content card and the cover
 * are all required.
 */
public final class DialogLimitedTimeDateBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final ConstraintLayout rootView;

  @ExperimentalAnnotation
  public final ComposeView composeView;

  @ExperimentalAnnotation
  public final SuperRadiusCardView content;

  @ExperimentalAnnotation
  public final View cover;

  private DialogLimitedTimeDateBinding(@ExperimentalAnnotation ConstraintLayout rootView,
      @ExperimentalAnnotation ComposeView composeView,
      @ExperimentalAnnotation SuperRadiusCardView content, @ExperimentalAnnotation View cover) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.content = content;
    this.cover = cover;
  }

  @Override
  @ExperimentalAnnotation
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static DialogLimitedTimeDateBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @ExperimentalAnnotation
  public static DialogLimitedTimeDateBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so bind() always receives the layout root.
    // Attaching is done by addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_limited_time_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @ExperimentalAnnotation
  public static DialogLimitedTimeDateBinding bind(@ExperimentalAnnotation View rootView) {
    int id;
    // Lookups run in the order compose_view, content, cover. The error names the first of these
    // that is missing.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.content;
      SuperRadiusCardView content = (SuperRadiusCardView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cover;
      // cover is not cast, so any View type under this ID is accepted. The other two lookups throw
      // ClassCastException on a type mismatch.
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      return new DialogLimitedTimeDateBinding((ConstraintLayout) rootView, composeView, content,
          cover);
    }
    // Resources.NotFoundException is thrown here instead of the intended message if id does not
    // belong to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
