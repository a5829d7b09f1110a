/*
 * Wraps the dialog_upgrade layout: inflate builds the tree, and bind finds a container, two image
 * views and five text views by id. It keeps them with the ConstraintLayout root in final fields.
 * bind checks the ids one by one and throws a NullPointerException naming the first one absent, so
 * a binding always holds all eight children. Code that fills in the dialog reads the fields after
 * inflating once.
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

public final class DialogUpgradeBinding implements ViewBinding {
  /**
   * The layout root handed out by getRoot; it is a different object from the container field.
   */
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by R.id.container, separate from rootView even though both are
   * ConstraintLayouts.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout container;

  @androidx.annotation.NonNull
  public final AppCompatImageView header;

  /**
   * Typed as an image view here, so the view under iv_close must be an AppCompatImageView or the
   * cast in bind throws.
   */
  @androidx.annotation.NonNull
  public final AppCompatImageView ivClose;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvContent;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvIgnore;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvTitle;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvUpdate;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvVersion;

  private DialogUpgradeBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ConstraintLayout container,
      @androidx.annotation.NonNull AppCompatImageView header,
      @androidx.annotation.NonNull AppCompatImageView ivClose,
      @androidx.annotation.NonNull AppCompatTextView tvContent,
      @androidx.annotation.NonNull AppCompatTextView tvIgnore,
      @androidx.annotation.NonNull AppCompatTextView tvTitle,
      @androidx.annotation.NonNull AppCompatTextView tvUpdate,
      @androidx.annotation.NonNull AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.container = container;
    this.header = header;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvIgnore = tvIgnore;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogUpgradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout params are not built from a container and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogUpgradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call; a true attachToParent is handled by addView below
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogUpgradeBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are checked alphabetically, from container to tv_version. If only tv_update is absent,
      // id ends as R.id.tv_update after six successful lookups, and tv_version is never searched.
      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatImageView header = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // Five text views are looked up in a row; each cast needs an AppCompatTextView, and a plain
      // TextView under one of these ids would throw a ClassCastException.
      AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ignore;
      AppCompatTextView tvIgnore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      AppCompatTextView tvUpdate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // All eight lookups succeeded; the constructor takes them in the same alphabetical order as
      // the fields.
      return new DialogUpgradeBinding((ConstraintLayout) rootView, container, header, ivClose,
          tvContent, tvIgnore, tvTitle, tvUpdate, tvVersion);
    }
    // Converts the failing id to its resource name so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
