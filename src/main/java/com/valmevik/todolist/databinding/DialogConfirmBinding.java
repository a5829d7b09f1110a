package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;
import updateHealthProgress.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import k.ExperimentalAnnotation;
import k.Nullable;

/**
 * Holds the four text views of dialog_confirm. The fields are never null, because bind throws
 * before construction if any is missing.
 */
public final class DialogConfirmBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final ConstraintLayout rootView;

  @ExperimentalAnnotation
  public final AppCompatTextView cancel;

  @ExperimentalAnnotation
  public final AppCompatTextView confirm;

  @ExperimentalAnnotation
  public final AppCompatTextView subtitle;

  @ExperimentalAnnotation
  public final AppCompatTextView title;

  private DialogConfirmBinding(@ExperimentalAnnotation ConstraintLayout rootView,
      @ExperimentalAnnotation AppCompatTextView cancel, @ExperimentalAnnotation AppCompatTextView confirm,
      @ExperimentalAnnotation AppCompatTextView subtitle, @ExperimentalAnnotation AppCompatTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @ExperimentalAnnotation
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static DialogConfirmBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @ExperimentalAnnotation
  public static DialogConfirmBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned view is the layout root that bind casts. Adding it to parent
    // happens afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @ExperimentalAnnotation
  public static DialogConfirmBinding bind(@ExperimentalAnnotation View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    // Lookups run in field order, and the first null breaks out with id naming it.
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of dialog_confirm is not a ConstraintLayout.
      return new DialogConfirmBinding((ConstraintLayout) rootView, cancel, confirm, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
