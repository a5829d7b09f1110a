/*
 * Wraps the view tree of the fragment_share_day layout and exposes 25 of its descendants as typed,
 * non-null fields, plus the ConstraintLayout root through getRoot. Both inflate methods build that
 * tree and end in bind, and a caller can also pass an existing root to bind directly. bind looks
 * up each id in a fixed order, stops at the first one that is absent and throws with that id's
 * resource name. An instance therefore exists only when every view was found. The private
 * constructor sets the final fields once, and the object holds nothing else.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentShareDayBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same View object that was handed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat allPlanLayout;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ImageView appName;

  @NonNull
  public final ImageView bkImg;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView erweima;

  @NonNull
  public final ImageView imgSideBottom;

  @NonNull
  public final ImageView imgSideTop;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView lineTop;

  @NonNull
  public final LinearLayoutCompat plan1;

  @NonNull
  public final LinearLayoutCompat plan2;

  @NonNull
  public final LinearLayoutCompat plan3;

  @NonNull
  public final LinearLayoutCompat plan4;

  @NonNull
  public final TextView planNum;

  @NonNull
  public final RecyclerView planRv1;

  @NonNull
  public final RecyclerView planRv2;

  @NonNull
  public final RecyclerView planRv3;

  @NonNull
  public final RecyclerView planRv4;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPlanDay;

  private FragmentShareDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat allPlanLayout,
      @NonNull ImageView appIcon, @NonNull ImageView appName,
      @NonNull ImageView bkImg, @NonNull TextView date,
      @NonNull ImageView erweima, @NonNull ImageView imgSideBottom,
      @NonNull ImageView imgSideTop,
      @NonNull RelativeLayout infoLayout, @NonNull TextView line,
      @NonNull TextView lineTop, @NonNull LinearLayoutCompat plan1,
      @NonNull LinearLayoutCompat plan2,
      @NonNull LinearLayoutCompat plan3,
      @NonNull LinearLayoutCompat plan4, @NonNull TextView planNum,
      @NonNull RecyclerView planRv1, @NonNull RecyclerView planRv2,
      @NonNull RecyclerView planRv3, @NonNull RecyclerView planRv4,
      @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout title, @NonNull ImageView userHead,
      @NonNull TextView userName, @NonNull TextView userPlanDay) {
    this.rootView = rootView;
    this.allPlanLayout = allPlanLayout;
    this.appIcon = appIcon;
    this.appName = appName;
    this.bkImg = bkImg;
    this.date = date;
    this.erweima = erweima;
    this.imgSideBottom = imgSideBottom;
    this.imgSideTop = imgSideTop;
    this.infoLayout = infoLayout;
    this.line = line;
    this.lineTop = lineTop;
    this.plan1 = plan1;
    this.plan2 = plan2;
    this.plan3 = plan3;
    this.plan4 = plan4;
    this.planNum = planNum;
    this.planRv1 = planRv1;
    this.planRv2 = planRv2;
    this.planRv3 = planRv3;
    this.planRv4 = planRv4;
    this.scrollView = scrollView;
    this.title = title;
    this.userHead = userHead;
    this.userName = userName;
    this.userPlanDay = userPlanDay;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout through a covariant override, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is attached nowhere and its
   * own layout params are not resolved against any parent.
   */
  @NonNull
  public static FragmentShareDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls addView on it.
   */
  @NonNull
  public static FragmentShareDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent while
    // still returning the layout's own root; with true, LayoutInflater would return parent
    // instead, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_share_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws because an id is absent, a root attached above stays in parent.
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere too, but that root must be a ConstraintLayout holding all
   * 25 ids below, or a ClassCastException or NullPointerException follows.
   */
  @NonNull
  public static FragmentShareDayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Each successful lookup falls through to the return at the end of this block; any break skips
    // it and lands on the throw below, with id still set to the view that was not found.
    missingId: {
      // id is assigned before each lookup: if all_plan_layout and app_icon are found but app_name
      // is not, the break happens with id equal to R.id.app_name, and the message names app_name.
      id = R.id.all_plan_layout;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null for a root that is not a ViewGroup, so such a root is reported as missing
      // all_plan_layout; the declared type fixes the cast, so this view must be a
      // LinearLayoutCompat.
      LinearLayoutCompat allPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (allPlanLayout == null) {
        break missingId;
      }

      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_name;
      ImageView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.bk_img;
      ImageView bkImg = ViewBindings.findChildViewById(rootView, id);
      if (bkImg == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.erweima;
      ImageView erweima = ViewBindings.findChildViewById(rootView, id);
      if (erweima == null) {
        break missingId;
      }

      id = R.id.img_side_bottom;
      ImageView imgSideBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgSideBottom == null) {
        break missingId;
      }

      id = R.id.img_side_top;
      ImageView imgSideTop = ViewBindings.findChildViewById(rootView, id);
      if (imgSideTop == null) {
        break missingId;
      }

      id = R.id.info_layout;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_top;
      TextView lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.plan1;
      LinearLayoutCompat plan1 = ViewBindings.findChildViewById(rootView, id);
      if (plan1 == null) {
        break missingId;
      }

      id = R.id.plan2;
      LinearLayoutCompat plan2 = ViewBindings.findChildViewById(rootView, id);
      if (plan2 == null) {
        break missingId;
      }

      id = R.id.plan3;
      LinearLayoutCompat plan3 = ViewBindings.findChildViewById(rootView, id);
      if (plan3 == null) {
        break missingId;
      }

      id = R.id.plan4;
      LinearLayoutCompat plan4 = ViewBindings.findChildViewById(rootView, id);
      if (plan4 == null) {
        break missingId;
      }

      id = R.id.plan_num;
      TextView planNum = ViewBindings.findChildViewById(rootView, id);
      if (planNum == null) {
        break missingId;
      }

      id = R.id.plan_rv1;
      RecyclerView planRv1 = ViewBindings.findChildViewById(rootView, id);
      if (planRv1 == null) {
        break missingId;
      }

      id = R.id.plan_rv2;
      RecyclerView planRv2 = ViewBindings.findChildViewById(rootView, id);
      if (planRv2 == null) {
        break missingId;
      }

      id = R.id.plan_rv3;
      RecyclerView planRv3 = ViewBindings.findChildViewById(rootView, id);
      if (planRv3 == null) {
        break missingId;
      }

      id = R.id.plan_rv4;
      RecyclerView planRv4 = ViewBindings.findChildViewById(rootView, id);
      if (planRv4 == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      ConstraintLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_head;
      ImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_plan_day;
      TextView userPlanDay = ViewBindings.findChildViewById(rootView, id);
      if (userPlanDay == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; the root itself is never looked up, only cast,
      // and a root of another class throws ClassCastException here.
      return new FragmentShareDayBinding((ConstraintLayout) rootView, allPlanLayout, appIcon,
          appName, bkImg, date, erweima, imgSideBottom, imgSideTop, infoLayout, line, lineTop,
          plan1, plan2, plan3, plan4, planNum, planRv1, planRv2, planRv3, planRv4, scrollView,
          title, userHead, userName, userPlanDay);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
