/*
 * Maps the views of the bottom_sheet_diary_template_vertically layout to fields, using the same
 * five IDs and types as BottomSheetDiaryMoodChosenBinding. The two classes differ only in which
 * layout resource inflate loads and in their own class type. inflate builds the tree and calls
 * bind. bind looks up card, content, cover, pulldown and rv in order, and throws with the first
 * missing ID.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.user.widget.SuperRadiusCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BottomSheetDiaryTemplateVerticallyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperRadiusCardView card;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View cover;

  @NonNull
  public final AppCompatImageView pulldown;

  @NonNull
  public final RecyclerView rv;

  /**
   * Only bind calls this, always after every lookup has returned a non-null view.
   */
  private BottomSheetDiaryTemplateVerticallyBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull SuperRadiusCardView card,
      @NonNull ConstraintLayout content, @NonNull View cover,
      @NonNull AppCompatImageView pulldown, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.card = card;
    this.content = content;
    this.cover = cover;
    this.pulldown = pulldown;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDiaryTemplateVerticallyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDiaryTemplateVerticallyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.bottom_sheet_diary_template_vertically, parent, false);
    // A true attachToParent with a null parent fails at addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so a missing view leaves the root already added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static BottomSheetDiaryTemplateVerticallyBinding bind(
      @NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks to the throw below, with id holding the ID it failed on.
    missingId: {
      id = R.id.card;
      // A view found under this ID but of another class fails the assignment cast rather than
      // being treated as missing.
      SuperRadiusCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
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

      id = R.id.pulldown;
      AppCompatImageView pulldown = ViewBindings.findChildViewById(rootView, id);
      if (pulldown == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeed, and it still requires the root to
      // be a ConstraintLayout.
      return new BottomSheetDiaryTemplateVerticallyBinding((ConstraintLayout) rootView, card,
          content, cover, pulldown, rv);
    }
    // getResourceName converts the ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
