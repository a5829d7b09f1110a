/*
 * Wraps the inflated dialog_submission_success layout in an object that holds its ConstraintLayout
 * root and the TextView with ID ok. Both inflate overloads build the view tree and pass it to
 * bind, which looks up the child and either creates the instance or throws if the child is absent.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogSubmissionSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ok;

  private DialogSubmissionSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ok) {
    this.rootView = rootView;
    this.ok = ok;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubmissionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubmissionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout parameters
    // and attaching happens below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_submission_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubmissionSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the lookup, so after a break it still names the view that was not
    // found.
    missingId: {
      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      return new DialogSubmissionSuccessBinding((ConstraintLayout) rootView, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
