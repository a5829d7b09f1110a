/*
 * Binds the views of the dialog_new_version_info layout to typed final fields. inflate inflates
 * the layout, attaches it if asked, and passes the root to bind. bind checks eight required
 * children in a fixed order and returns a binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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

import com.valmevik.todolist.R;
import com.valmevik.todolist.user.widget.SuperRadiusCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Immutable after construction: the fields are final, and only bind creates instances, through the
 * private constructor.
 */
public final class DialogNewVersionInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final SuperRadiusCardView card;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View cover;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatImageView duck;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView version;

  /**
   * Stores the views as given; non-null values are guaranteed by the checks in bind.
   */
  private DialogNewVersionInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView button,
      @NonNull SuperRadiusCardView card,
      @NonNull ConstraintLayout content, @NonNull View cover,
      @NonNull AppCompatTextView desc, @NonNull AppCompatImageView duck,
      @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView version) {
    this.rootView = rootView;
    this.button = button;
    this.card = card;
    this.content = content;
    this.cover = cover;
    this.desc = desc;
    this.duck = duck;
    this.title = title;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the layout root gets no layout params from its layout_ attributes during
   * inflation.
   */
  @NonNull
  public static DialogNewVersionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewVersionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the returned root is always the layout's own root, and the
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_new_version_info, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing the layout's children, or the cast in the
   * return throws ClassCastException.
   */
  @NonNull
  public static DialogNewVersionInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks to the throw below, and id keeps the value of the ID that failed.
    missingId: {
      id = R.id.button;
      AppCompatTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.card;
      SuperRadiusCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.duck;
      AppCompatImageView duck = ViewBindings.findChildViewById(rootView, id);
      if (duck == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.version;
      AppCompatTextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Reached only after all eight views were found.
      return new DialogNewVersionInfoBinding((ConstraintLayout) rootView, button, card, content,
          cover, desc, duck, title, version);
    }
    // Example: with version missing, id stays R.id.version and the message ends with a name of the
    // form package:id/version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
