package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;
import updateHealthProgress.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import annotation.ExperimentalAnnotation;
import annotation.Nullable;

import com.valmevik.todolist.R;

/**
 * Binding for R.layout.activity_share_view with a ConstraintLayout root. The eight child fields
 * are always non-null once an instance exists; a missing ID aborts bind with an exception.
 */
public final class ActivityShareViewBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final ConstraintLayout rootView;

  @ExperimentalAnnotation
  public final ImageView back;

  @ExperimentalAnnotation
  public final LinearLayoutCompat btn;

  @ExperimentalAnnotation
  public final TextView dayAll;

  @ExperimentalAnnotation
  public final LinearLayout llTitle;

  @ExperimentalAnnotation
  public final TextView onePlan;

  @ExperimentalAnnotation
  public final ViewPager2 pager;

  @ExperimentalAnnotation
  public final TextView saveImg;

  @ExperimentalAnnotation
  public final TextView shareImg;

  private ActivityShareViewBinding(@ExperimentalAnnotation ConstraintLayout rootView,
      @ExperimentalAnnotation ImageView back,
      @ExperimentalAnnotation LinearLayoutCompat btn,
      @ExperimentalAnnotation TextView dayAll, @ExperimentalAnnotation LinearLayout llTitle,
      @ExperimentalAnnotation TextView onePlan, @ExperimentalAnnotation ViewPager2 pager,
      @ExperimentalAnnotation TextView saveImg, @ExperimentalAnnotation TextView shareImg) {
    this.rootView = rootView;
    this.back = back;
    this.btn = btn;
    this.dayAll = dayAll;
    this.llTitle = llTitle;
    this.onePlan = onePlan;
    this.pager = pager;
    this.saveImg = saveImg;
    this.shareImg = shareImg;
  }

  @Override
  @ExperimentalAnnotation
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static ActivityShareViewBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
    // No parent, so root layout params from the XML are dropped until the view is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @ExperimentalAnnotation
  public static ActivityShareViewBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, even when attachToParent is true. parent then only
    // provides layout params, and a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.activity_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @ExperimentalAnnotation
  public static ActivityShareViewBinding bind(@ExperimentalAnnotation View rootView) {
    int id;
    // Views are checked in declaration order; the first null ends the search. Because id is
    // written before each lookup, the thrown message reports exactly that view.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn;
      LinearLayoutCompat btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.day_all;
      TextView dayAll = ViewBindings.findChildViewById(rootView, id);
      if (dayAll == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.one_plan;
      TextView onePlan = ViewBindings.findChildViewById(rootView, id);
      if (onePlan == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.save_img;
      TextView saveImg = ViewBindings.findChildViewById(rootView, id);
      if (saveImg == null) {
        break missingId;
      }

      id = R.id.share_img;
      TextView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; any other type throws ClassCastException after
      // all lookups pass.
      return new ActivityShareViewBinding((ConstraintLayout) rootView, back, btn, dayAll, llTitle,
          onePlan, pager, saveImg, shareImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
