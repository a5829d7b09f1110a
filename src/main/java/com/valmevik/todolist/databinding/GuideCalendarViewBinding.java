/*
 * Binds the guide_calendar_view layout, rooted at a ConstraintLayout, to two ImageViews, duck and
 * hand, and the TextView popText. Both inflate overloads end in bind, which builds the binding
 * only after all three lookups return a view, so the fields are never null. A failed lookup throws
 * a NullPointerException with that id's resource name.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GuideCalendarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView duck;

  @NonNull
  public final ImageView hand;

  @NonNull
  public final TextView popText;

  private GuideCalendarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView duck, @NonNull ImageView hand,
      @NonNull TextView popText) {
    this.rootView = rootView;
    this.duck = duck;
    this.hand = hand;
    this.popText = popText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so if a view is missing the exception is thrown after the root is
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static GuideCalendarViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked in the order duck, hand, pop_text; if both hand and pop_text are absent, the
      // message names hand.
      id = R.id.duck;
      ImageView duck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (duck == null) {
        break missingId;
      }

      id = R.id.hand;
      ImageView hand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hand == null) {
        break missingId;
      }

      id = R.id.pop_text;
      TextView popText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (popText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new GuideCalendarViewBinding((ConstraintLayout) rootView, duck, hand, popText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
