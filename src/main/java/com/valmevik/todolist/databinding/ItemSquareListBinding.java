/*
 * Binds the item_square_list layout, whose ConstraintLayout root holds text views, a
 * SquareRoundedImageView, a LinearLayout named tags and an included layout. The included layout is
 * not kept as a plain view: bind wraps it in its own SquareTagLayoutBinding, so callers reach its
 * children through addedCount. Both inflate overloads end in the same bind pass.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.common.view.SquareRoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemSquareListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the view under R.id.addedCount, not that view itself.
   */
  @NonNull
  public final SquareTagLayoutBinding addedCount;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView flag;

  @NonNull
  public final SquareRoundedImageView image;

  /**
   * Only the LinearLayout itself is bound; any children it holds are reached through it.
   */
  @NonNull
  public final LinearLayout tags;

  @NonNull
  public final TextView title;

  private ItemSquareListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SquareTagLayoutBinding addedCount,
      @NonNull TextView desc, @NonNull TextView flag,
      @NonNull SquareRoundedImageView image,
      @NonNull LinearLayout tags, @NonNull TextView title) {
    this.rootView = rootView;
    this.addedCount = addedCount;
    this.desc = desc;
    this.flag = flag;
    this.image = image;
    this.tags = tags;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_square_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addedCount;
      // Looked up as a plain View because it is handed to SquareTagLayoutBinding.bind next; any
      // exception from that call escapes before desc, flag, image, tags and title are checked.
      View addedCount = ViewBindings.findChildViewById(rootView, id);
      if (addedCount == null) {
        break missingId;
      }
      SquareTagLayoutBinding binding_addedCount = SquareTagLayoutBinding.bind(addedCount);

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.flag;
      TextView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.image;
      SquareRoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tags;
      LinearLayout tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Passes the nested binding rather than the raw addedCount view, matching the field type; a
      // root that is not a ConstraintLayout fails this cast.
      return new ItemSquareListBinding((ConstraintLayout) rootView, binding_addedCount, desc, flag,
          image, tags, title);
    }
    // Reached only through a break, with id holding the first missing id in lookup order, for
    // example tags when every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
