/*
 * Exposes the bottom_sheet_milepost_edit layout through one object whose final fields point at its
 * ten required child views: image views, text views, two edit texts and a SuperRadiusCardView.
 * Both inflate overloads create the view tree and pass its root to bind, which can also be called
 * directly on a tree inflated elsewhere. bind resolves each id in a fixed order and either returns
 * a complete binding or throws on the first id it cannot find, so callers need no null checks on
 * the fields.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.user.widget.SuperRadiusCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BottomSheetMilepostEditBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same view passed to bind, after the
   * ConstraintLayout cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView calendar;

  @NonNull
  public final SuperRadiusCardView card;

  @NonNull
  public final AppCompatImageView clearDays;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final AppCompatTextView delete;

  /**
   * edIntroduce and edTitle are typed as AppCompatEditText, so the views under these ids must be
   * of that class or a subclass, or bind fails with ClassCastException at the assignment.
   */
  @NonNull
  public final AppCompatEditText edIntroduce;

  @NonNull
  public final AppCompatEditText edTitle;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final AppCompatTextView timePoint;

  /**
   * Private: instances come only from bind, after every argument has been checked for null.
   */
  private BottomSheetMilepostEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView calendar,
      @NonNull SuperRadiusCardView card,
      @NonNull AppCompatImageView clearDays,
      @NonNull AppCompatImageView close,
      @NonNull AppCompatTextView confirm,
      @NonNull AppCompatTextView delete,
      @NonNull AppCompatEditText edIntroduce,
      @NonNull AppCompatEditText edTitle,
      @NonNull AppCompatTextView number,
      @NonNull AppCompatTextView timePoint) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.card = card;
    this.clearDays = clearDays;
    this.close = close;
    this.confirm = confirm;
    this.delete = delete;
    this.edIntroduce = edIntroduce;
    this.edTitle = edTitle;
    this.number = number;
    this.timePoint = timePoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMilepostEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent leaves the result detached, and the root's layout_* attributes are not
    // turned into layout parameters; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMilepostEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent, while
    // parent, when given, still supplies matching layout parameters.
    View root = inflater.inflate(R.layout.bottom_sheet_milepost_edit, parent, false);
    // Requires parent to be non-null whenever attachToParent is true, since addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMilepostEditBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so a break leaves id equal to the first missing view's id; the
    // lookups after that point never run.
    missingId: {
      id = R.id.calendar;
      AppCompatImageView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.card;
      SuperRadiusCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // Example: a layout that has calendar and card but lacks clear_days passes the first two
      // checks, breaks here with id = R.id.clear_days, and the error names clear_days.
      id = R.id.clear_days;
      AppCompatImageView clearDays = ViewBindings.findChildViewById(rootView, id);
      if (clearDays == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.ed_introduce;
      AppCompatEditText edIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (edIntroduce == null) {
        break missingId;
      }

      id = R.id.ed_title;
      AppCompatEditText edTitle = ViewBindings.findChildViewById(rootView, id);
      if (edTitle == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.time_point;
      AppCompatTextView timePoint = ViewBindings.findChildViewById(rootView, id);
      if (timePoint == null) {
        break missingId;
      }

      // Requires the layout root itself to be a ConstraintLayout; otherwise this cast throws
      // ClassCastException even though all children exist.
      return new BottomSheetMilepostEditBinding((ConstraintLayout) rootView, calendar, card,
          clearDays, close, confirm, delete, edIntroduce, edTitle, number, timePoint);
    }
    // Reachable only by a break; getResourceName converts the int id into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
