/*
 * Binds the five child views of the dialog_app_lock_interal_time_setting layout, including the
 * app's own card and number picker views, to final fields under a ConstraintLayout root. Both
 * inflate methods end in bind. bind looks up content, cover, number_picker, rollback and title in
 * that order. It throws a NullPointerException naming the first missing one, or builds the binding
 * through the private constructor.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.user.widget.SuperRadiusCardView;
import com.valmevik.todolist.views.NumberPickerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogAppLockInteralTimeSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperRadiusCardView content;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View cover;

  @NonNull
  public final NumberPickerView numberPicker;

  @NonNull
  public final TextView rollback;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind, after every lookup has returned non-null.
   */
  private DialogAppLockInteralTimeSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperRadiusCardView content, @NonNull View cover,
      @NonNull NumberPickerView numberPicker,
      @NonNull TextView rollback, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.cover = cover;
    this.numberPicker = numberPicker;
    this.rollback = rollback;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppLockInteralTimeSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppLockInteralTimeSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed so the inflater returns this layout's root rather than the parent. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_app_lock_interal_time_setting, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppLockInteralTimeSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break skips the return and reaches the error path, with id holding the failing lookup.
    missingId: {
      id = R.id.content;
      SuperRadiusCardView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.number_picker;
      // The result is cast to NumberPickerView at this assignment. A view of another class under
      // this id fails with a ClassCastException rather than the missing-view error.
      NumberPickerView numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.rollback;
      TextView rollback = ViewBindings.findChildViewById(rootView, id);
      if (rollback == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all five children are found.
      return new DialogAppLockInteralTimeSettingBinding((ConstraintLayout) rootView, content, cover,
          numberPicker, rollback, title);
    }
    // Example: if rollback is missing, content, cover and number_picker were found, id is
    // R.id.rollback, and title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
