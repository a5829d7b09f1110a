/*
 * Binds the task screen layout, R.layout.activity_task_main, to typed fields. Both inflate
 * overloads build the view tree and then pass its root to bind. bind looks up nineteen child views
 * by id, casts each one to its widget type and hands them, with the root cast to ConstraintLayout,
 * to the private constructor. If any id is absent, bind throws a NullPointerException naming that
 * id, so an instance never holds a null view. The field references never change after
 * construction.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Gives direct references to the views of the task layout. An instance can only be obtained
 * through inflate or bind, because the constructor is private.
 */
public final class ActivityTaskMainBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to ConstraintLayout, so binding a root of
   * any other class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatImageView bg;

  @NonNull
  public final TextView diamond;

  @NonNull
  public final FrameLayout diamondLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Holds the stub itself. Once the stub is inflated, it leaves the view hierarchy, so the
   * inflated content must be reached through what inflate() returns, not through this field.
   */
  @NonNull
  public final ViewStub guideIndexOfTask;

  @NonNull
  public final AppCompatImageView header;

  @NonNull
  public final AppCompatImageView ivBgRookieTask;

  @NonNull
  public final ImageView ivNewUserTask;

  /**
   * Typed as plain View, and bind applies no cast for it, so any widget class under this id is
   * accepted.
   */
  @NonNull
  public final View reddotDaily;

  @NonNull
  public final View reddotRookie;

  @NonNull
  public final TextView shrimp;

  @NonNull
  public final FrameLayout shrimpLayout;

  @NonNull
  public final AppCompatImageView tabDailySelect;

  @NonNull
  public final AppCompatImageView tabDailyUnselect;

  @NonNull
  public final AppCompatImageView tabRookieSelect;

  @NonNull
  public final AppCompatImageView tabRookieUnselect;

  @NonNull
  public final AppCompatTextView textDaily;

  @NonNull
  public final AppCompatTextView textRookie;

  /**
   * Only stores views that bind has already found. It does no lookup or null check of its own.
   */
  private ActivityTaskMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull AppCompatImageView bg,
      @NonNull TextView diamond, @NonNull FrameLayout diamondLayout,
      @NonNull FrameLayout fragmentContainer,
      @NonNull ViewStub guideIndexOfTask,
      @NonNull AppCompatImageView header,
      @NonNull AppCompatImageView ivBgRookieTask,
      @NonNull ImageView ivNewUserTask,
      @NonNull View reddotDaily,
      @NonNull View reddotRookie,
      @NonNull TextView shrimp,
      @NonNull FrameLayout shrimpLayout,
      @NonNull AppCompatImageView tabDailySelect,
      @NonNull AppCompatImageView tabDailyUnselect,
      @NonNull AppCompatImageView tabRookieSelect,
      @NonNull AppCompatImageView tabRookieUnselect,
      @NonNull AppCompatTextView textDaily,
      @NonNull AppCompatTextView textRookie) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received. When inflate ran without attaching, the caller
    // must add this view to the screen.
    return rootView;
  }

  @NonNull
  public static ActivityTaskMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching is requested. The parent only
    // supplies layout params, and the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_task_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attaching, so a failed lookup throws while the root is already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTaskMainBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still held in id.
    int id;
    // Views are checked in a fixed order, and the first absent one ends the search. For example,
    // if diamond and header were both absent, only diamond is reported, because it is checked
    // third and header seventh.
    missingId: {
      id = R.id.back;
      // The cast throws ClassCastException, not the missing-view NullPointerException, if the id
      // belongs to a view of another class.
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg;
      AppCompatImageView bg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.diamond;
      TextView diamond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (diamond == null) {
        break missingId;
      }

      id = R.id.diamond_layout;
      FrameLayout diamondLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (diamondLayout == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.guide_index_of_task;
      // A stub that was already inflated is gone from the tree, so binding at that point fails
      // here.
      ViewStub guideIndexOfTask = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (guideIndexOfTask == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatImageView header = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_bg_rookie_task;
      AppCompatImageView ivBgRookieTask = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBgRookieTask == null) {
        break missingId;
      }

      id = R.id.iv_new_user_task;
      ImageView ivNewUserTask = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewUserTask == null) {
        break missingId;
      }

      id = R.id.reddot_daily;
      // No cast is needed because the field is a plain View.
      View reddotDaily = ViewBindings.findChildViewById(rootView, id);
      if (reddotDaily == null) {
        break missingId;
      }

      id = R.id.reddot_rookie;
      View reddotRookie = ViewBindings.findChildViewById(rootView, id);
      if (reddotRookie == null) {
        break missingId;
      }

      id = R.id.shrimp;
      TextView shrimp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shrimp == null) {
        break missingId;
      }

      id = R.id.shrimp_layout;
      FrameLayout shrimpLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shrimpLayout == null) {
        break missingId;
      }

      id = R.id.tab_daily_select;
      AppCompatImageView tabDailySelect = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tabDailySelect == null) {
        break missingId;
      }

      id = R.id.tab_daily_unselect;
      AppCompatImageView tabDailyUnselect = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tabDailyUnselect == null) {
        break missingId;
      }

      id = R.id.tab_rookie_select;
      AppCompatImageView tabRookieSelect = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tabRookieSelect == null) {
        break missingId;
      }

      id = R.id.tab_rookie_unselect;
      AppCompatImageView tabRookieUnselect = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tabRookieUnselect == null) {
        break missingId;
      }

      id = R.id.text_daily;
      AppCompatTextView textDaily = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textDaily == null) {
        break missingId;
      }

      id = R.id.text_rookie;
      AppCompatTextView textRookie = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textRookie == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view. The root cast can still fail if
      // the layout root is not a ConstraintLayout.
      return new ActivityTaskMainBinding((ConstraintLayout) rootView, back, bg, diamond,
          diamondLayout, fragmentContainer, guideIndexOfTask, header, ivBgRookieTask,
          ivNewUserTask, reddotDaily, reddotRookie, shrimp, shrimpLayout, tabDailySelect,
          tabDailyUnselect, tabRookieSelect, tabRookieUnselect, textDaily, textRookie);
    }
    // Control arrives here only through a break, so id still holds the failing resource id.
    // getResourceName gives it in package:type/entry form; for a missing back view, the name ends
    // in ":id/back".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller of bind or inflate ever gets a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
