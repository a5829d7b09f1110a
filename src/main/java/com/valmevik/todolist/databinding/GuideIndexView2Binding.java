/*
 * Holds typed references to the five views of the guide_index_view_2 layout. Both inflate
 * overloads inflate that layout and call bind, which finds fake_add, hand_3, pop_3, pop_text_3 and
 * skip in that order. The first one missing stops the lookups and throws a NullPointerException
 * with its resource name. Otherwise the views and the root, cast to ConstraintLayout, go to the
 * private constructor.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GuideIndexView2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget class with the fake_add ID is accepted by bind.
   */
  @NonNull
  public final View fakeAdd;

  @NonNull
  public final ImageView hand3;

  /**
   * pop3 is a FrameLayout container here, so bind throws a ClassCastException if the view with
   * this ID is of another class.
   */
  @NonNull
  public final FrameLayout pop3;

  @NonNull
  public final TextView popText3;

  @NonNull
  public final TextView skip;

  private GuideIndexView2Binding(@NonNull ConstraintLayout rootView,
      @NonNull View fakeAdd, @NonNull ImageView hand3,
      @NonNull FrameLayout pop3, @NonNull TextView popText3,
      @NonNull TextView skip) {
    this.rootView = rootView;
    this.fakeAdd = fakeAdd;
    this.hand3 = hand3;
    this.pop3 = pop3;
    this.popText3 = popText3;
    this.skip = skip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideIndexView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideIndexView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is what bind receives; the parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.guide_index_view_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideIndexView2Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so a break out of this block leaves the failing ID
    // there for the error message below.
    missingId: {
      id = R.id.fake_add;
      View fakeAdd = ViewBindings.findChildViewById(rootView, id);
      if (fakeAdd == null) {
        break missingId;
      }

      id = R.id.hand_3;
      ImageView hand3 = ViewBindings.findChildViewById(rootView, id);
      if (hand3 == null) {
        break missingId;
      }

      id = R.id.pop_3;
      FrameLayout pop3 = ViewBindings.findChildViewById(rootView, id);
      if (pop3 == null) {
        break missingId;
      }

      id = R.id.pop_text_3;
      TextView popText3 = ViewBindings.findChildViewById(rootView, id);
      if (popText3 == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // Reached only when all five views were found; a root that is not a ConstraintLayout throws
      // a ClassCastException at this cast.
      return new GuideIndexView2Binding((ConstraintLayout) rootView, fakeAdd, hand3, pop3,
          popText3, skip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
