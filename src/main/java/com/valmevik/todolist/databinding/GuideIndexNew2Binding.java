/*
 * Wraps the guide_index_new2 layout in typed fields: two plain tap views, an animated hand, a skip
 * text and a RecyclerView, plus the root itself. inflate builds the layout and passes it to bind,
 * and bind looks up the five child ids in order. Once construction succeeds every field is
 * non-null. The first missing id ends in a NullPointerException that names it.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GuideIndexNew2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View edit;

  @NonNull
  public final LottieAnimationView hand;

  @NonNull
  public final View insert;

  /**
   * root is not looked up; bind assigns the same object as rootView, so root and getRoot() are
   * identical references.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView skip;

  /**
   * This class sets neither an adapter nor a layout manager on teacherPlanRv, so the caller
   * supplies both.
   */
  @NonNull
  public final RecyclerView teacherPlanRv;

  private GuideIndexNew2Binding(@NonNull ConstraintLayout rootView,
      @NonNull View edit,
      @NonNull LottieAnimationView hand,
      @NonNull View insert,
      @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView skip,
      @NonNull RecyclerView teacherPlanRv) {
    this.rootView = rootView;
    this.edit = edit;
    this.hand = hand;
    this.insert = insert;
    this.root = root;
    this.skip = skip;
    this.teacherPlanRv = teacherPlanRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideIndexNew2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideIndexNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens by hand below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.guide_index_new2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideIndexNew2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the lookup with its id.
    int id;
    missingId: {
      id = R.id.edit;
      View edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.hand;
      LottieAnimationView hand = ViewBindings.findChildViewById(rootView, id);
      if (hand == null) {
        break missingId;
      }

      id = R.id.insert;
      View insert = ViewBindings.findChildViewById(rootView, id);
      if (insert == null) {
        break missingId;
      }

      // The cast comes before the skip and teacher_plan_rv lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException here even if a later view is also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.skip;
      AppCompatTextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.teacher_plan_rv;
      RecyclerView teacherPlanRv = ViewBindings.findChildViewById(rootView, id);
      if (teacherPlanRv == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the private rootView and the public root
      // end up as the same reference.
      return new GuideIndexNew2Binding((ConstraintLayout) rootView, edit, hand, insert, root, skip,
          teacherPlanRv);
    }
    // If only teacher_plan_rv is absent, id still holds R.id.teacher_plan_rv, and its resource
    // name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
