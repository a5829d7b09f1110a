/*
 * Binds the views of the dialog_aim_template_detail layout to typed final fields, so callers reach
 * them without repeated lookups. Both inflate methods end in bind, and a caller holding an
 * already-inflated root can call bind directly. bind looks up sixteen child views by id in a fixed
 * order and stops at the first one that is absent, throwing a NullPointerException that names it.
 * When all sixteen are found, it casts the root to ConstraintLayout and passes everything to the
 * private constructor. Every field is final, so a binding keeps the same view references for its
 * whole life.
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
import androidx.core.widget.NestedScrollView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Meets the ViewBinding contract by returning, from getRoot, the ConstraintLayout root that bind
 * received.
 */
public final class DialogAimTemplateDetailBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object bind was given, already cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final LinearLayoutCompat containerMilepost;

  @NonNull
  public final LinearLayoutCompat containerTodo;

  @NonNull
  public final AppCompatTextView descTodo;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView introduce;

  @NonNull
  public final AppCompatTextView labelIntro;

  @NonNull
  public final AppCompatTextView labelMilepost;

  @NonNull
  public final AppCompatTextView labelTodo;

  /**
   * line1 to line3 are typed as plain View, so callers get only View methods on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView use;

  @NonNull
  public final AppCompatTextView uses;

  /**
   * Private, so instances come only from bind, and only after bind has checked that every argument
   * is non-null.
   */
  private DialogAimTemplateDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close,
      @NonNull LinearLayoutCompat containerMilepost,
      @NonNull LinearLayoutCompat containerTodo,
      @NonNull AppCompatTextView descTodo,
      @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView introduce,
      @NonNull AppCompatTextView labelIntro,
      @NonNull AppCompatTextView labelMilepost,
      @NonNull AppCompatTextView labelTodo, @NonNull View line1,
      @NonNull View line2, @NonNull View line3,
      @NonNull NestedScrollView scrollview,
      @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView use, @NonNull AppCompatTextView uses) {
    this.rootView = rootView;
    this.close = close;
    this.containerMilepost = containerMilepost;
    this.containerTodo = containerTodo;
    this.descTodo = descTodo;
    this.icon = icon;
    this.introduce = introduce;
    this.labelIntro = labelIntro;
    this.labelMilepost = labelMilepost;
    this.labelTodo = labelTodo;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.scrollview = scrollview;
    this.title = title;
    this.use = use;
    this.uses = uses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the XML root's layout params are not applied and the view is not
   * attached anywhere.
   */
  @NonNull
  public static DialogAimTemplateDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAimTemplateDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. The parent is still
    // used to build layout params for the root, and attaching is done by hand below. If the
    // inflater attached the view itself, it would return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.dialog_aim_template_detail, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAimTemplateDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break leaves this labeled block, skips the return and lands on the error path below,
    // with id still holding the id whose lookup failed.
    missingId: {
      // The lookups run in this fixed order. If several views are absent, only the earliest one in
      // this order is reported.
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Example: if close is found but container_milepost is absent, id is R.id.container_milepost
      // when the break runs, and none of the later lookups are made.
      id = R.id.container_milepost;
      LinearLayoutCompat containerMilepost = ViewBindings.findChildViewById(rootView, id);
      if (containerMilepost == null) {
        break missingId;
      }

      id = R.id.container_todo;
      LinearLayoutCompat containerTodo = ViewBindings.findChildViewById(rootView, id);
      if (containerTodo == null) {
        break missingId;
      }

      id = R.id.desc_todo;
      AppCompatTextView descTodo = ViewBindings.findChildViewById(rootView, id);
      if (descTodo == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.introduce;
      AppCompatTextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.label_intro;
      AppCompatTextView labelIntro = ViewBindings.findChildViewById(rootView, id);
      if (labelIntro == null) {
        break missingId;
      }

      id = R.id.label_milepost;
      AppCompatTextView labelMilepost = ViewBindings.findChildViewById(rootView, id);
      if (labelMilepost == null) {
        break missingId;
      }

      id = R.id.label_todo;
      AppCompatTextView labelTodo = ViewBindings.findChildViewById(rootView, id);
      if (labelTodo == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.use;
      AppCompatTextView use = ViewBindings.findChildViewById(rootView, id);
      if (use == null) {
        break missingId;
      }

      id = R.id.uses;
      AppCompatTextView uses = ViewBindings.findChildViewById(rootView, id);
      if (uses == null) {
        break missingId;
      }

      // The cast runs only after all sixteen children are found. A root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than the missing-view error.
      return new DialogAimTemplateDetailBinding((ConstraintLayout) rootView, close,
          containerMilepost, containerTodo, descTodo, icon, introduce, labelIntro, labelMilepost,
          labelTodo, line1, line2, line3, scrollview, title, use, uses);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example a string
    // ending in :id/container_todo, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
