/*
 * Binds the dialog_number_picker layout, giving typed access to three views under a
 * ConstraintLayout root: a SuperRadiusCardView content container, a plain cover View and a
 * NumberPickerView. The static inflate methods feed their root into bind. bind resolves the three
 * ids in order and either builds the instance or throws, naming the first id it could not find.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.user.widget.SuperRadiusCardView;
import com.valmevik.todolist.views.NumberPickerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogNumberPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperRadiusCardView content;

  /**
   * Typed only as View, so any view class under the cover id is accepted.
   */
  @NonNull
  public final View cover;

  @NonNull
  public final NumberPickerView numberPicker;

  private DialogNumberPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperRadiusCardView content, @NonNull View cover,
      @NonNull NumberPickerView numberPicker) {
    this.rootView = rootView;
    this.content = content;
    this.cover = cover;
    this.numberPicker = numberPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root. Attaching, when requested, is done by the
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_number_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNumberPickerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // If cover is missing, content has already been found, id now holds R.id.cover, and the
    // exception message ends in id/cover.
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
      // NumberPickerView comes from the app's views package. The id must map to that class or a
      // subclass, or the assignment throws ClassCastException.
      NumberPickerView numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws here even
      // after all three children were found.
      return new DialogNumberPickerBinding((ConstraintLayout) rootView, content, cover,
          numberPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
