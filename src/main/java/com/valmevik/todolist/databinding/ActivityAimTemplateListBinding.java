/*
 * Binds the four required child views of the activity_aim_template_list layout, including a
 * RecyclerView and a count text view, to typed final fields. inflate builds the tree and hands it
 * to bind. bind finds back, custom, recyclerview and tvTargetCount in that order and only then
 * creates the binding. The first one not found is named in a NullPointerException.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityAimTemplateListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final LinearLayoutCompat custom;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatTextView tvTargetCount;

  /**
   * Stores the checked references; it is private so every instance passes through bind.
   */
  private ActivityAimTemplateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back,
      @NonNull LinearLayoutCompat custom,
      @NonNull RecyclerView recyclerview,
      @NonNull AppCompatTextView tvTargetCount) {
    this.rootView = rootView;
    this.back = back;
    this.custom = custom;
    this.recyclerview = recyclerview;
    this.tvTargetCount = tvTargetCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAimTemplateListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAimTemplateListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false, so the layout's root is returned and the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_aim_template_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAimTemplateListBinding bind(@NonNull View rootView) {
    // The last ID tried is kept so that a missing view can be reported by name.
    int id;
    // If custom is missing, the block breaks with id set to R.id.custom, before recyclerview or
    // tvTargetCount are searched.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.custom;
      LinearLayoutCompat custom = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (custom == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tvTargetCount;
      AppCompatTextView tvTargetCount =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTargetCount == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout comes after all four lookups, so a wrong root
      // class throws ClassCastException only here.
      return new ActivityAimTemplateListBinding((ConstraintLayout) rootView, back, custom,
          recyclerview, tvTargetCount);
    }
    // Turns the ID that failed into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
