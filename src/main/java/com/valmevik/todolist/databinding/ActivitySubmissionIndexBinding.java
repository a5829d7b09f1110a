/*
 * Gives typed access to the views of the activity_submission_index layout, whose root is a
 * ConstraintLayout. inflate loads the layout, adds it to a parent if asked, and hands the root to
 * bind. bind looks up five required views by id in a fixed order and only then builds the object,
 * so every public field is non-null and getRoot returns the same tree.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivitySubmissionIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView submissionBtn;

  /**
   * Reached only from bind after all five lookups succeed; the fields are final, so the object
   * stays tied to one view tree.
   */
  private ActivitySubmissionIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView contentText,
      @NonNull ImageView headImg,
      @NonNull RecyclerView recyclerview,
      @NonNull TextView submissionBtn) {
    this.rootView = rootView;
    this.back = back;
    this.contentText = contentText;
    this.headImg = headImg;
    this.recyclerview = recyclerview;
    this.submissionBtn = submissionBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmissionIndexBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmissionIndexBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false and the add happens
    // below, which fails with a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_submission_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmissionIndexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving the block early skips the return, so control falls through to the error with id set
    // to the first view not found, such as R.id.headImg when back and contentText exist.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.headImg;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.submissionBtn;
      TextView submissionBtn = ViewBindings.findChildViewById(rootView, id);
      if (submissionBtn == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with a ClassCastException.
      return new ActivitySubmissionIndexBinding((ConstraintLayout) rootView, back, contentText,
          headImg, recyclerview, submissionBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
