/*
 * Binds the dialog_challenge_land_record_details layout, exposing an image view, a ComposeView, an
 * inner ConstraintLayout and a plain View by their ids, alongside the root. Callers go through
 * inflate or bind. inflate creates the views and passes the root to bind, which looks up the four
 * children and throws a NullPointerException naming the first one it cannot find. Otherwise bind
 * builds the binding through the private constructor.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogZaldeTorRecordDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Typed as plain View, so callers get only View methods on it; bind accepts any view class under
   * this id.
   */
  @NonNull
  public final View cover;

  private DialogZaldeTorRecordDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close,
      @NonNull ComposeView composeView, @NonNull ConstraintLayout content,
      @NonNull View cover) {
    this.rootView = rootView;
    this.close = close;
    this.composeView = composeView;
    this.content = content;
    this.cover = cover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZaldeTorRecordDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZaldeTorRecordDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only for layout parameters. With false, the inflater returns the layout's
    // own root, which is attached below when requested, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_challenge_land_record_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZaldeTorRecordDetailsBinding bind(
      @NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With close found and composeView missing, the break leaves id at the composeView id, so
    // content and cover are never searched and the message names composeView.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      return new DialogZaldeTorRecordDetailsBinding((ConstraintLayout) rootView, close,
          composeView, content, cover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
