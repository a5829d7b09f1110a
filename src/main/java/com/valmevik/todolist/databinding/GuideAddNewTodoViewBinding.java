/*
 * Binds the guide_add_new_todo_view layout, rooted at a ConstraintLayout, and exposes seven
 * descendant views: a LinearLayout, an ImageView, a ViewPager2, a FrameLayout and three TextViews.
 * Both inflate overloads end in bind. bind looks each id up in turn and calls the private
 * constructor only when all seven are present, so the public fields are non-null. A missing view
 * ends bind with a NullPointerException carrying the resource name of the first absent id.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GuideAddNewTodoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dialog;

  @NonNull
  public final ImageView duck;

  @NonNull
  public final TextView next;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final FrameLayout pop;

  @NonNull
  public final TextView popText;

  @NonNull
  public final TextView tips;

  private GuideAddNewTodoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dialog, @NonNull ImageView duck,
      @NonNull TextView next, @NonNull ViewPager2 pager,
      @NonNull FrameLayout pop, @NonNull TextView popText,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.duck = duck;
    this.next = next;
    this.pager = pager;
    this.pop = pop;
    this.popText = popText;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideAddNewTodoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideAddNewTodoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to generate LayoutParams. Attaching happens in the next step, so
    // bind receives the root view itself.
    View root = inflater.inflate(R.layout.guide_add_new_todo_view, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideAddNewTodoViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order is dialog, duck, next, pager, pop, pop_text, tips, and it decides the
      // reported id: with both pager and tips missing, the message names pager.
      id = R.id.dialog;
      LinearLayout dialog = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.duck;
      ImageView duck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (duck == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pager;
      // A view with id pager that is not a ViewPager2 makes this cast throw ClassCastException
      // instead of reaching the missing-view path.
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pop;
      FrameLayout pop = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pop == null) {
        break missingId;
      }

      id = R.id.pop_text;
      TextView popText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (popText == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout is the last check, so any other root type throws
      // ClassCastException even when all seven children exist.
      return new GuideAddNewTodoViewBinding((ConstraintLayout) rootView, dialog, duck, next, pager,
          pop, popText, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
