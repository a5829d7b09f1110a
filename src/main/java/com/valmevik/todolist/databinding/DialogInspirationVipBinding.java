/*
 * Binds the nine required child views of the dialog_inspiration_vip layout, among them two nested
 * ConstraintLayouts and a Space, to public final fields. Both inflate overloads build the tree
 * from the layout and delegate to bind. The one-argument form passes no parent, so the root's
 * layout_ attributes are not turned into layout parameters. bind checks each child in the order
 * the fields are declared and builds the instance only when all nine are found. Otherwise it
 * throws with the resource name of the first absent one.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogInspirationVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout ctn;

  @NonNull
  public final AppCompatImageView decor;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatImageView divider;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Space topOfContent;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogInspirationVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView button,
      @NonNull AppCompatImageView close,
      @NonNull ConstraintLayout content,
      @NonNull ConstraintLayout ctn, @NonNull AppCompatImageView decor,
      @NonNull AppCompatTextView desc,
      @NonNull AppCompatImageView divider,
      @NonNull AppCompatTextView title,
      @NonNull Space topOfContent) {
    this.rootView = rootView;
    this.button = button;
    this.close = close;
    this.content = content;
    this.ctn = ctn;
    this.decor = decor;
    this.desc = desc;
    this.divider = divider;
    this.title = title;
    this.topOfContent = topOfContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInspirationVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInspirationVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows parent for layout parameters. The
    // explicit addView below does the attaching, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_inspiration_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInspirationVipBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup. break skips straight to the
    // throw below, with id still holding the last id tried.
    missingId: {
      id = R.id.button;
      AppCompatTextView button = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ctn;
      ConstraintLayout ctn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ctn == null) {
        break missingId;
      }

      id = R.id.decor;
      AppCompatImageView decor = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (decor == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.divider;
      AppCompatImageView divider = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_of_content;
      // Space is looked up like the other views even though it draws nothing; a missing
      // top_of_content still fails the whole bind.
      Space topOfContent = (Space) ViewBindings.findChildViewById(rootView, id);
      if (topOfContent == null) {
        break missingId;
      }

      return new DialogInspirationVipBinding((ConstraintLayout) rootView, button, close, content,
          ctn, decor, desc, divider, title, topOfContent);
    }
    // For example, if desc is absent, the lookups for button through divider's predecessors
    // succeed and id is left at R.id.desc. The message then ends with that id's resource name, a
    // string ending in id/desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
