package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;
import updateHealthProgress.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import k.ExperimentalAnnotation;
import k.Nullable;

/**
 * Binding for R.layout.dialog_aim_milepost_light. Fields are final and set once by the private
 * constructor, after every lookup has succeeded.
 */
public final class DialogAimMilepostLightBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final ConstraintLayout rootView;

  @ExperimentalAnnotation
  public final CardView cardContent;

  @ExperimentalAnnotation
  public final AppCompatImageView close;

  @ExperimentalAnnotation
  public final LinearLayout confirm;

  @ExperimentalAnnotation
  public final LinearLayout constraintTitle;

  @ExperimentalAnnotation
  public final AppCompatTextView edit;

  @ExperimentalAnnotation
  public final AppCompatImageView ivStatus;

  @ExperimentalAnnotation
  public final AppCompatTextView title;

  @ExperimentalAnnotation
  public final AppCompatTextView tvAimMilepostContent;

  @ExperimentalAnnotation
  public final AppCompatTextView tvStatus;

  private DialogAimMilepostLightBinding(@ExperimentalAnnotation ConstraintLayout rootView,
      @ExperimentalAnnotation CardView cardContent,
      @ExperimentalAnnotation AppCompatImageView close,
      @ExperimentalAnnotation LinearLayout confirm,
      @ExperimentalAnnotation LinearLayout constraintTitle,
      @ExperimentalAnnotation AppCompatTextView edit,
      @ExperimentalAnnotation AppCompatImageView ivStatus,
      @ExperimentalAnnotation AppCompatTextView title,
      @ExperimentalAnnotation AppCompatTextView tvAimMilepostContent,
      @ExperimentalAnnotation AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.close = close;
    this.confirm = confirm;
    this.constraintTitle = constraintTitle;
    this.edit = edit;
    this.ivStatus = ivStatus;
    this.title = title;
    this.tvAimMilepostContent = tvAimMilepostContent;
    this.tvStatus = tvStatus;
  }

  @Override
  @ExperimentalAnnotation
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static DialogAimMilepostLightBinding bind(@ExperimentalAnnotation View rootView) {
    int id;
    // Stops at the first absent id. The value left in id is the one the exception reports.
    missingId: {
      id = R.id.card_content;
      CardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      // In this layout confirm is a LinearLayout, unlike the text views other dialogs bind to the
      // same id. If the layout changes the element's type, the assignment cast fails.
      LinearLayout confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.constraint_title;
      LinearLayout constraintTitle = ViewBindings.findChildViewById(rootView, id);
      if (constraintTitle == null) {
        break missingId;
      }

      id = R.id.edit;
      // Uses the same id as the editable field in the comment dialog, but here it is a plain
      // AppCompatTextView.
      AppCompatTextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.iv_status;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_aim_milepost_content;
      AppCompatTextView tvAimMilepostContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAimMilepostContent == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this throws ClassCastException.
      return new DialogAimMilepostLightBinding((ConstraintLayout) rootView, cardContent, close,
          confirm, constraintTitle, edit, ivStatus, title, tvAimMilepostContent, tvStatus);
    }
    // Resolves the id to its package:id/entry name for the message, for example ending in
    // id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @ExperimentalAnnotation
  public static DialogAimMilepostLightBinding inflate(
      @ExperimentalAnnotation LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @ExperimentalAnnotation
  public static DialogAimMilepostLightBinding inflate(
      @ExperimentalAnnotation LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout params and keeps the
    // returned view the root.
    View root = inflater.inflate(R.layout.dialog_aim_milepost_light, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
