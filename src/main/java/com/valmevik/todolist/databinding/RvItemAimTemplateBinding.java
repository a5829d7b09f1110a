/*
 * Binds the title container, description text, rounded image, tag flow and title text of one
 * list-item layout to typed fields. Both inflate methods end in bind, and a caller may also pass
 * an existing root to bind. bind looks up each child by id in a fixed order and throws on the
 * first one that is absent. The constructor is private and called only from bind, after every
 * check passes, so each instance holds all five views non-null.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nex3z.flowlayout.FlowLayout;
import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.widget.RoundCornerImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemAimTemplateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is ConstraintLayout because bind casts
   * the root it is given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat ctnTitle;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final RoundCornerImageView img;

  @NonNull
  public final FlowLayout tags;

  @NonNull
  public final AppCompatTextView title;

  private RvItemAimTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat ctnTitle,
      @NonNull AppCompatTextView desc,
      @NonNull RoundCornerImageView img, @NonNull FlowLayout tags,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.ctnTitle = ctnTitle;
    this.desc = desc;
    this.img = img;
    this.tags = tags;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemAimTemplateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemAimTemplateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while attachToParent is false lets LayoutInflater give the root layout params
    // that fit that parent. Adding the root to parent is then done explicitly just below, and only
    // when the caller asks.
    View root = inflater.inflate(R.layout.rv_item_aim_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemAimTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ctn_title;
      LinearLayoutCompat ctnTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctnTitle == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.img;
      RoundCornerImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tags;
      FlowLayout tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException, even though
      // every child was found.
      return new RvItemAimTemplateBinding((ConstraintLayout) rootView, ctnTitle, desc, img, tags,
          title);
    }
    // Reached only through a break, with id still holding the lookup that failed. If desc and img
    // are both absent, desc is checked first, so the message names desc's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
