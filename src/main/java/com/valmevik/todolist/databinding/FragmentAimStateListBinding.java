/*
 * Inflates the fragment_aim_state_list layout and keeps typed references to its root
 * ConstraintLayout, a SwipeRecyclerView, a ConstraintLayout Group and four empty-state widgets:
 * three text views and an image. Callers reach the views through the public final fields after
 * inflate or bind. bind is the single place where lookups happen, and it produces an instance only
 * when all six children are found.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.valmevik.todolist.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentAimStateListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView emptyAddBtn;

  @NonNull
  public final AppCompatTextView emptyAddBtnNew;

  @NonNull
  public final AppCompatImageView emptyDuck;

  @NonNull
  public final AppCompatTextView emptyDuckLabel;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references at
   * once.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final SwipeRecyclerView recyclerview;

  private FragmentAimStateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView emptyAddBtn,
      @NonNull AppCompatTextView emptyAddBtnNew,
      @NonNull AppCompatImageView emptyDuck,
      @NonNull AppCompatTextView emptyDuckLabel, @NonNull Group groupEmpty,
      @NonNull SwipeRecyclerView recyclerview) {
    this.rootView = rootView;
    this.emptyAddBtn = emptyAddBtn;
    this.emptyAddBtnNew = emptyAddBtnNew;
    this.emptyDuck = emptyDuck;
    this.emptyDuckLabel = emptyDuckLabel;
    this.groupEmpty = groupEmpty;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAimStateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAimStateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; it is honoured by the explicit addView
    // below. parent must therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_aim_state_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAimStateListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first absent id. Because id is assigned
    // before each search, the exception below names exactly that id. For example, a layout without
    // emptyDuck reports ":id/emptyDuck" even if recyclerview is also absent.
    missingId: {
      id = R.id.emptyAddBtn;
      // The cast throws ClassCastException, not the missing-id exception, if the view under this
      // id is not an AppCompatTextView.
      AppCompatTextView emptyAddBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyAddBtn == null) {
        break missingId;
      }

      id = R.id.emptyAddBtnNew;
      AppCompatTextView emptyAddBtnNew = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyAddBtnNew == null) {
        break missingId;
      }

      id = R.id.emptyDuck;
      AppCompatImageView emptyDuck = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyDuck == null) {
        break missingId;
      }

      id = R.id.emptyDuckLabel;
      AppCompatTextView emptyDuckLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyDuckLabel == null) {
        break missingId;
      }

      id = R.id.groupEmpty;
      Group groupEmpty = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      SwipeRecyclerView recyclerview = (SwipeRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new FragmentAimStateListBinding((ConstraintLayout) rootView, emptyAddBtn,
          emptyAddBtnNew, emptyDuck, emptyDuckLabel, groupEmpty, recyclerview);
    }
    // getResourceName turns the integer id into its "package:id/name" form for the message. The
    // failure then surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
