/*
 * Binds the dialog_submission_filling layout, which holds four EditText inputs, a NestedScrollView
 * and several containers, to typed final fields under a ConstraintLayout root. The inflate
 * overloads inflate the layout and defer to bind, which resolves all ten child ids in field order
 * before calling the private constructor. If any id is missing, bind throws NullPointerException
 * naming the first one, so a binding never carries null fields.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogSubmissionFillingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText contact;

  /**
   * Declared as LinearLayoutCompat, which is not a subclass of LinearLayout, so a plain
   * LinearLayout at this id fails the type check in bind.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final View footrest;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final EditText planFormulate;

  @NonNull
  public final EditText planHarvest;

  @NonNull
  public final EditText planUse;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayoutCompat send;

  /**
   * All ten child arguments have already been null-checked by bind; this constructor only stores
   * them.
   */
  private DialogSubmissionFillingBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText contact, @NonNull LinearLayoutCompat container,
      @NonNull View footrest, @NonNull AppCompatImageView ivAvatar,
      @NonNull TextView name, @NonNull EditText planFormulate,
      @NonNull EditText planHarvest, @NonNull EditText planUse,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayoutCompat send) {
    this.rootView = rootView;
    this.contact = contact;
    this.container = container;
    this.footrest = footrest;
    this.ivAvatar = ivAvatar;
    this.name = name;
    this.planFormulate = planFormulate;
    this.planHarvest = planHarvest;
    this.planUse = planUse;
    this.scrollView = scrollView;
    this.send = send;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubmissionFillingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubmissionFillingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent;
    // attaching, if asked, happens separately below.
    View root = inflater.inflate(R.layout.dialog_submission_filling, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubmissionFillingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.contact;
      EditText contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.footrest;
      View footrest = ViewBindings.findChildViewById(rootView, id);
      if (footrest == null) {
        break missingId;
      }

      // The field is ivAvatar while the resource id is iv_avatar; the lookup uses the resource id,
      // so renaming the field would not change which view is found.
      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.planFormulate;
      EditText planFormulate = ViewBindings.findChildViewById(rootView, id);
      if (planFormulate == null) {
        break missingId;
      }

      id = R.id.planHarvest;
      EditText planHarvest = ViewBindings.findChildViewById(rootView, id);
      if (planHarvest == null) {
        break missingId;
      }

      id = R.id.planUse;
      EditText planUse = ViewBindings.findChildViewById(rootView, id);
      if (planUse == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.send;
      LinearLayoutCompat send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even though all
      // ten children were found.
      return new DialogSubmissionFillingBinding((ConstraintLayout) rootView, contact, container,
          footrest, ivAvatar, name, planFormulate, planHarvest, planUse, scrollView, send);
    }
    // Example: if planHarvest is absent but planUse is present, bind stops at planHarvest, the
    // message names it, and scrollView and send are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
