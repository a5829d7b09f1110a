/*
 * Binds the dialog_aim_milepost_light layout: a ConstraintLayout root with nine required children,
 * among them an androidx CardView, two LinearLayout containers, two image views and four text
 * views. bind finds each child by ID in a fixed order and constructs the object only when all are
 * present. The inflate overloads inflate the layout, attach it to a parent if asked and then call
 * bind. getRoot returns the root view, while the public fields give direct access to the children.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogAimMilepostLightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardContent;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Typed as LinearLayout in this layout, whereas confirm is a text view in the abandoned and
   * comment dialog bindings; a layout change to its class must change this type too.
   */
  @NonNull
  public final LinearLayout confirm;

  @NonNull
  public final LinearLayout constraintTitle;

  /**
   * Bound as AppCompatTextView, not an edit-text class, so the edit ID here must refer to a text
   * view or one of its subclasses.
   */
  @NonNull
  public final AppCompatTextView edit;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvAimMilepostContent;

  @NonNull
  public final AppCompatTextView tvStatus;

  private DialogAimMilepostLightBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardContent,
      @NonNull AppCompatImageView close,
      @NonNull LinearLayout confirm,
      @NonNull LinearLayout constraintTitle,
      @NonNull AppCompatTextView edit,
      @NonNull AppCompatImageView ivStatus,
      @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvAimMilepostContent,
      @NonNull AppCompatTextView tvStatus) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAimMilepostLightBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from card_content to tv_status, and each overwrites id first, so after a break
    // id names the missing view, for example R.id.iv_status if the first five succeed.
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

      // Reached only once all nine lookups returned non-null views; the ConstraintLayout cast can
      // still fail if bind is called on another root type.
      return new DialogAimMilepostLightBinding((ConstraintLayout) rootView, cardContent, close,
          confirm, constraintTitle, edit, ivStatus, title, tvAimMilepostContent, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogAimMilepostLightBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAimMilepostLightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_aim_milepost_light, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
