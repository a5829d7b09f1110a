/*
 * Holds three text views of view_share_well_done, refresh, switcher and title, under a
 * ConstraintLayout root. Inflation goes through bind, which checks the three ids in order and
 * throws for the first one not found.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewShareWellDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView refresh;

  @NonNull
  public final AppCompatTextView switcher;

  @NonNull
  public final AppCompatTextView title;

  private ViewShareWellDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView refresh, @NonNull AppCompatTextView switcher,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.switcher = switcher;
    this.title = title;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareWellDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareWellDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.view_share_well_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareWellDoneBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Each found view is cast to its field type on assignment, so a layout that gives one of these
    // ids to a widget that is not an AppCompatTextView fails with ClassCastException rather than
    // at the null check.
    missingId: {
      id = R.id.refresh;
      AppCompatTextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.switcher;
      AppCompatTextView switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ViewShareWellDoneBinding((ConstraintLayout) rootView, refresh, switcher, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
