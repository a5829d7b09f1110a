/*
 * Binds the password keypad layout, whose ConstraintLayout root holds ten digit TextViews, a
 * forget-password TextView and a delete LinearLayout. Both inflate methods end in bind, and bind
 * can also be called directly on an already inflated root. bind looks up the twelve children by id
 * in a fixed order and builds the object only when every one is found, so each public field is set
 * once and is non-null afterward. The first child that is absent stops the lookups and raises a
 * NullPointerException that names its id.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LayoutPasswordKeyboardViewBinding implements ViewBinding {
  /**
   * The inflated layout root, handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout constraintDelete;

  @NonNull
  public final TextView tvForgetPassword;

  /**
   * tvItem0 through tvItem9 are bound to ids tv_item_0 through tv_item_9, in that order.
   */
  @NonNull
  public final TextView tvItem0;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvItem5;

  @NonNull
  public final TextView tvItem6;

  @NonNull
  public final TextView tvItem7;

  @NonNull
  public final TextView tvItem8;

  @NonNull
  public final TextView tvItem9;

  /**
   * Private, so bind is the only way to get an instance; it stores the views it is given
   * unchecked, because bind has already rejected any null.
   */
  private LayoutPasswordKeyboardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout constraintDelete,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvItem0,
      @NonNull TextView tvItem1, @NonNull TextView tvItem2,
      @NonNull TextView tvItem3, @NonNull TextView tvItem4,
      @NonNull TextView tvItem5, @NonNull TextView tvItem6,
      @NonNull TextView tvItem7, @NonNull TextView tvItem8,
      @NonNull TextView tvItem9) {
    this.rootView = rootView;
    this.constraintDelete = constraintDelete;
    this.tvForgetPassword = tvForgetPassword;
    this.tvItem0 = tvItem0;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvItem6 = tvItem6;
    this.tvItem7 = tvItem7;
    this.tvItem8 = tvItem8;
    this.tvItem9 = tvItem9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPasswordKeyboardViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes from the XML have nothing to build layout
    // params from, so the caller must supply sizing when adding getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPasswordKeyboardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent, which bind
    // needs, while a non-null parent still lets the root's layout params be generated from it.
    View root = inflater.inflate(R.layout.layout_password_keyboard_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPasswordKeyboardViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id on the first missing view.
    int id;
    // A break from this labeled block skips the return and falls through to the error path with id
    // still holding the lookup that failed, which is why id is assigned before every lookup.
    missingId: {
      id = R.id.constraint_delete;
      LinearLayout constraintDelete = ViewBindings.findChildViewById(rootView, id);
      if (constraintDelete == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_item_0;
      // findChildViewById returns a generic type, so a view with this id that is not a TextView
      // throws ClassCastException at this assignment rather than returning null.
      TextView tvItem0 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem0 == null) {
        break missingId;
      }

      id = R.id.tv_item_1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item_2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item_3;
      TextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_item_4;
      TextView tvItem4 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem4 == null) {
        break missingId;
      }

      id = R.id.tv_item_5;
      TextView tvItem5 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem5 == null) {
        break missingId;
      }

      id = R.id.tv_item_6;
      TextView tvItem6 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem6 == null) {
        break missingId;
      }

      id = R.id.tv_item_7;
      TextView tvItem7 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem7 == null) {
        break missingId;
      }

      id = R.id.tv_item_8;
      TextView tvItem8 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem8 == null) {
        break missingId;
      }

      id = R.id.tv_item_9;
      TextView tvItem9 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem9 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutPasswordKeyboardViewBinding((ConstraintLayout) rootView, constraintDelete,
          tvForgetPassword, tvItem0, tvItem1, tvItem2, tvItem3, tvItem4, tvItem5, tvItem6, tvItem7,
          tvItem8, tvItem9);
    }
    // Turns the numeric id into its resource name for the message; for example, if tv_item_3 and
    // tv_item_7 are both absent, the fixed lookup order means only the name ending in id/tv_item_3
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
