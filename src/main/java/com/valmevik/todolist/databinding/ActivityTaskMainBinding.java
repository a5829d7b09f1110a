package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import k.O_2;
import k.Q_2;

/**
 * Holds typed references to the views of one inflated layout. The root is a ConstraintLayout, and
 * the other nineteen views are required, so every field is non-null.
 */
public final class ActivityTaskMainBinding implements b_2 {
  @O_2
  private final ConstraintLayout rootView;

  @O_2
  public final ImageView back;

  @O_2
  public final AppCompatImageView bg;

  @O_2
  public final TextView diamond;

  @O_2
  public final FrameLayout diamondLayout;

  @O_2
  public final FrameLayout fragmentContainer;

  @O_2
  public final ViewStub guideIndexOfTask;

  @O_2
  public final AppCompatImageView header;

  @O_2
  public final AppCompatImageView ivBgRookieTask;

  @O_2
  public final ImageView ivNewUserTask;

  @O_2
  public final View reddotDaily;

  @O_2
  public final View reddotRookie;

  @O_2
  public final TextView shrimp;

  @O_2
  public final FrameLayout shrimpLayout;

  @O_2
  public final AppCompatImageView tabDailySelect;

  @O_2
  public final AppCompatImageView tabDailyUnselect;

  @O_2
  public final AppCompatImageView tabRookieSelect;

  @O_2
  public final AppCompatImageView tabRookieUnselect;

  @O_2
  public final AppCompatTextView textDaily;

  @O_2
  public final AppCompatTextView textRookie;

  /**
   * Private so that instances are built only through bind(), which checks every view first.
   */
  private ActivityTaskMainBinding(@O_2 ConstraintLayout rootView,
      @O_2 ImageView back, @O_2 AppCompatImageView bg,
      @O_2 TextView diamond, @O_2 FrameLayout diamondLayout,
      @O_2 FrameLayout fragmentContainer,
      @O_2 ViewStub guideIndexOfTask,
      @O_2 AppCompatImageView header,
      @O_2 AppCompatImageView ivBgRookieTask,
      @O_2 ImageView ivNewUserTask,
      @O_2 View reddotDaily,
      @O_2 View reddotRookie,
      @O_2 TextView shrimp,
      @O_2 FrameLayout shrimpLayout,
      @O_2 AppCompatImageView tabDailySelect,
      @O_2 AppCompatImageView tabDailyUnselect,
      @O_2 AppCompatImageView tabRookieSelect,
      @O_2 AppCompatImageView tabRookieUnselect,
      @O_2 AppCompatTextView textDaily,
      @O_2 AppCompatTextView textRookie) {
    this.rootView = rootView;
    this.back = back;
    this.bg = bg;
    this.diamond = diamond;
    this.diamondLayout = diamondLayout;
    this.fragmentContainer = fragmentContainer;
    this.guideIndexOfTask = guideIndexOfTask;
    this.header = header;
    this.ivBgRookieTask = ivBgRookieTask;
    this.ivNewUserTask = ivNewUserTask;
    this.reddotDaily = reddotDaily;
    this.reddotRookie = reddotRookie;
    this.shrimp = shrimp;
    this.shrimpLayout = shrimpLayout;
    this.tabDailySelect = tabDailySelect;
    this.tabDailyUnselect = tabDailyUnselect;
    this.tabRookieSelect = tabRookieSelect;
    this.tabRookieUnselect = tabRookieUnselect;
    this.textDaily = textDaily;
    this.textRookie = textRookie;
  }

  @Override
  @O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @O_2
  public static ActivityTaskMainBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static ActivityTaskMainBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams from it. Attaching happens
    // separately because inflate(..., true) would return the parent instead of the inflated root,
    // and bind() needs the root.
    View root = inflater.inflate(2131558518, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static ActivityTaskMainBinding bind(@O_2 View rootView) {
    // On a missing view, break out with its id still held in id.
    int id;
    // Lookups run in the order of the fields. When several views are missing, only the first one
    // in this order is reported.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) c_2.a(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg;
      AppCompatImageView bg = (AppCompatImageView) c_2.a(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.diamond;
      TextView diamond = (TextView) c_2.a(rootView, id);
      if (diamond == null) {
        break missingId;
      }

      id = R.id.diamond_layout;
      FrameLayout diamondLayout = (FrameLayout) c_2.a(rootView, id);
      if (diamondLayout == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) c_2.a(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.guide_index_of_task;
      // This holds the stub object itself. Once ViewStub.inflate() replaces the stub in the
      // hierarchy, this reference no longer points at a displayed view.
      ViewStub guideIndexOfTask = (ViewStub) c_2.a(rootView, id);
      if (guideIndexOfTask == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatImageView header = (AppCompatImageView) c_2.a(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_bg_rookie_task;
      AppCompatImageView ivBgRookieTask = (AppCompatImageView) c_2.a(rootView, id);
      if (ivBgRookieTask == null) {
        break missingId;
      }

      id = R.id.iv_new_user_task;
      ImageView ivNewUserTask = (ImageView) c_2.a(rootView, id);
      if (ivNewUserTask == null) {
        break missingId;
      }

      id = R.id.reddot_daily;
      // The result is not cast here, so a view of any type is accepted under this id. The other
      // lookups throw ClassCastException when a view has the wrong type.
      View reddotDaily = c_2.a(rootView, id);
      if (reddotDaily == null) {
        break missingId;
      }

      id = R.id.reddot_rookie;
      View reddotRookie = c_2.a(rootView, id);
      if (reddotRookie == null) {
        break missingId;
      }

      id = R.id.shrimp;
      TextView shrimp = (TextView) c_2.a(rootView, id);
      if (shrimp == null) {
        break missingId;
      }

      id = R.id.shrimp_layout;
      FrameLayout shrimpLayout = (FrameLayout) c_2.a(rootView, id);
      if (shrimpLayout == null) {
        break missingId;
      }

      id = R.id.tab_daily_select;
      AppCompatImageView tabDailySelect = (AppCompatImageView) c_2.a(rootView, id);
      if (tabDailySelect == null) {
        break missingId;
      }

      id = R.id.tab_daily_unselect;
      AppCompatImageView tabDailyUnselect = (AppCompatImageView) c_2.a(rootView, id);
      if (tabDailyUnselect == null) {
        break missingId;
      }

      id = R.id.tab_rookie_select;
      AppCompatImageView tabRookieSelect = (AppCompatImageView) c_2.a(rootView, id);
      if (tabRookieSelect == null) {
        break missingId;
      }

      id = R.id.tab_rookie_unselect;
      AppCompatImageView tabRookieUnselect = (AppCompatImageView) c_2.a(rootView, id);
      if (tabRookieUnselect == null) {
        break missingId;
      }

      id = R.id.text_daily;
      AppCompatTextView textDaily = (AppCompatTextView) c_2.a(rootView, id);
      if (textDaily == null) {
        break missingId;
      }

      id = R.id.text_rookie;
      AppCompatTextView textRookie = (AppCompatTextView) c_2.a(rootView, id);
      if (textRookie == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException even
      // when all the child views were found.
      return new ActivityTaskMainBinding((ConstraintLayout) rootView, back, bg, diamond,
          diamondLayout, fragmentContainer, guideIndexOfTask, header, ivBgRookieTask,
          ivNewUserTask, reddotDaily, reddotRookie, shrimp, shrimpLayout, tabDailySelect,
          tabDailyUnselect, tabRookieSelect, tabRookieUnselect, textDaily, textRookie);
    }
    // This needs an id that the resources of the view know; otherwise getResourceName throws
    // Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
