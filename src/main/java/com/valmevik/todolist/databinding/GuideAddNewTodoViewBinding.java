package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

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

import k.O_2;
import k.Q_2;

/**
 * Binding for guide_add_new_todo_view, with seven required children and a ConstraintLayout root.
 */
public final class GuideAddNewTodoViewBinding implements b_2 {
  @O_2
  private final ConstraintLayout rootView;

  @O_2
  public final LinearLayout dialog;

  @O_2
  public final ImageView duck;

  @O_2
  public final TextView next;

  @O_2
  public final ViewPager2 pager;

  @O_2
  public final FrameLayout pop;

  @O_2
  public final TextView popText;

  @O_2
  public final TextView tips;

  private GuideAddNewTodoViewBinding(@O_2 ConstraintLayout rootView,
      @O_2 LinearLayout dialog, @O_2 ImageView duck,
      @O_2 TextView next, @O_2 ViewPager2 pager,
      @O_2 FrameLayout pop, @O_2 TextView popText,
      @O_2 TextView tips) {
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
  @O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @O_2
  public static GuideAddNewTodoViewBinding inflate(@O_2 LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from its layout_ attributes and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @O_2
  public static GuideAddNewTodoViewBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    // The flag is false so the return value is the inflated root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.guide_add_new_todo_view, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static GuideAddNewTodoViewBinding bind(@O_2 View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Children are checked in declaration order, so if both duck and tips are absent the message
      // names duck.
      id = R.id.dialog;
      LinearLayout dialog = (LinearLayout) c_2.a(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.duck;
      ImageView duck = (ImageView) c_2.a(rootView, id);
      if (duck == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = (TextView) c_2.a(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) c_2.a(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pop;
      FrameLayout pop = (FrameLayout) c_2.a(rootView, id);
      if (pop == null) {
        break missingId;
      }

      id = R.id.pop_text;
      TextView popText = (TextView) c_2.a(rootView, id);
      if (popText == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = (TextView) c_2.a(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after every
      // child lookup has succeeded.
      return new GuideAddNewTodoViewBinding((ConstraintLayout) rootView, dialog, duck, next, pager,
          pop, popText, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
