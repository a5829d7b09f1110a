/*
 * Binds the dialog_fragment_add_sub_plan_layout layout, a ConstraintLayout root with four required
 * children, one of them a MaxSizeRecyclerView from this app's views package. Callers inflate with
 * either inflate method or pass a ready tree to bind. bind resolves containerTop, labelTitle, rv
 * and viewClose in that order and builds the holder only when all of them exist. A missing id is
 * reported by a NullPointerException naming the first one absent.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.views.MaxSizeRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

public final class DialogFragmentAddSubPlanLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerTop;

  @NonNull
  public final AppCompatTextView labelTitle;

  @NonNull
  public final MaxSizeRecyclerView rv;

  /**
   * Typed as plain View, so no subclass methods are reachable through this field without a cast.
   */
  @NonNull
  public final View viewClose;

  private DialogFragmentAddSubPlanLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerTop,
      @NonNull AppCompatTextView labelTitle,
      @NonNull MaxSizeRecyclerView rv, @NonNull View viewClose) {
    this.rootView = rootView;
    this.containerTop = containerTop;
    this.labelTitle = labelTitle;
    this.rv = rv;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAddSubPlanLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and LayoutInflater does not apply the
    // XML root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAddSubPlanLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, if given, only lends layout params here; addView below does the attaching and throws
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_add_sub_plan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAddSubPlanLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is overwritten before each lookup; with containerTop found and labelTitle missing, the
    // block exits holding R.id.labelTitle.
    missingId: {
      id = R.id.containerTop;
      ConstraintLayout containerTop = ViewBindings.findChildViewById(rootView, id);
      if (containerTop == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      AppCompatTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      MaxSizeRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.viewClose;
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException.
      return new DialogFragmentAddSubPlanLayoutBinding((ConstraintLayout) rootView, containerTop,
          labelTitle, rv, viewClose);
    }
    // Only reached by a break; the resource name of the failing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
