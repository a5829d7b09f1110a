/*
 * Holds typed references to the twenty id-bearing views of the fragment_daily_task layout, whose
 * root is a FrameLayout. Both inflate overloads inflate that layout detached, add it to a parent
 * only on request, and pass it to bind. bind resolves the views in a fixed order and stops at the
 * first id it cannot find, throwing a NullPointerException that names it. Only when all twenty are
 * found does it call the private constructor, so every public field of a returned binding is
 * non-null.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.mood.widget.calendar.CommonCalendarView;
import com.zhpan.bannerview.BannerViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentDailyTaskBinding implements ViewBinding {
  /**
   * The top FrameLayout of the inflated tree, returned by getRoot; it is not one of the views
   * looked up by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomMarginView;

  @NonNull
  public final FrameLayout calendarContainer;

  /**
   * Declared as the app's own CommonCalendarView rather than a platform view type.
   */
  @NonNull
  public final CommonCalendarView calendarView;

  @NonNull
  public final AppCompatTextView dailyTaskOneclick;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final RecyclerView listDailyTask;

  @NonNull
  public final FrameLayout listDailyTaskRoot;

  @NonNull
  public final ConstraintLayout listMonthSignInRoot;

  @NonNull
  public final RecyclerView listSignIn;

  @NonNull
  public final FrameLayout listSignInRoot;

  @NonNull
  public final FrameLayout listTimeLimitedTaskRoot;

  @NonNull
  public final LinearLayoutCompat llc;

  @NonNull
  public final View monthSignBackground;

  /**
   * A NestedScrollView found inside the FrameLayout root; it is not the root itself.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Typed as BannerViewPager, not RecyclerView, despite the rv prefix, so RecyclerView methods are
   * not available on it.
   */
  @NonNull
  public final BannerViewPager rvSerialSignIn;

  @NonNull
  public final RecyclerView rvTimeLimitedTask;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvPatchCard;

  @NonNull
  public final AppCompatTextView tvSignInDays;

  @NonNull
  public final View viewDivider;

  /**
   * Parameter order matches the call at the end of bind. Many parameters share a type, such as
   * four FrameLayouts and three RecyclerViews, so swapping two would still compile but store the
   * wrong views.
   */
  private FragmentDailyTaskBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomMarginView,
      @NonNull FrameLayout calendarContainer,
      @NonNull CommonCalendarView calendarView,
      @NonNull AppCompatTextView dailyTaskOneclick,
      @NonNull AppCompatImageView ivExpand,
      @NonNull RecyclerView listDailyTask,
      @NonNull FrameLayout listDailyTaskRoot,
      @NonNull ConstraintLayout listMonthSignInRoot,
      @NonNull RecyclerView listSignIn,
      @NonNull FrameLayout listSignInRoot,
      @NonNull FrameLayout listTimeLimitedTaskRoot,
      @NonNull LinearLayoutCompat llc,
      @NonNull View monthSignBackground,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull BannerViewPager rvSerialSignIn,
      @NonNull RecyclerView rvTimeLimitedTask,
      @NonNull Space space, @NonNull AppCompatTextView tvPatchCard,
      @NonNull AppCompatTextView tvSignInDays,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.bottomMarginView = bottomMarginView;
    this.calendarContainer = calendarContainer;
    this.calendarView = calendarView;
    this.dailyTaskOneclick = dailyTaskOneclick;
    this.ivExpand = ivExpand;
    this.listDailyTask = listDailyTask;
    this.listDailyTaskRoot = listDailyTaskRoot;
    this.listMonthSignInRoot = listMonthSignInRoot;
    this.listSignIn = listSignIn;
    this.listSignInRoot = listSignInRoot;
    this.listTimeLimitedTaskRoot = listTimeLimitedTaskRoot;
    this.llc = llc;
    this.monthSignBackground = monthSignBackground;
    this.nestedScrollView = nestedScrollView;
    this.rvSerialSignIn = rvSerialSignIn;
    this.rvTimeLimitedTask = rvTimeLimitedTask;
    this.space = space;
    this.tvPatchCard = tvPatchCard;
    this.tvSignInDays = tvSignInDays;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. When attachToParent is true, the root is added separately below.
    View root = inflater.inflate(R.layout.fragment_daily_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyTaskBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in the order of the fields. A layout missing several ids reports only the
      // earliest, for example bottom_margin_view before viewDivider.
      id = R.id.bottom_margin_view;
      View bottomMarginView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMarginView == null) {
        break missingId;
      }

      id = R.id.calendar_container;
      FrameLayout calendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarContainer == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // Assigning to CommonCalendarView casts the found view. If the calendarView element were
      // another type, this line would throw ClassCastException instead of breaking out.
      CommonCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.daily_task_oneclick;
      AppCompatTextView dailyTaskOneclick = ViewBindings.findChildViewById(rootView, id);
      if (dailyTaskOneclick == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      AppCompatImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.list_daily_task;
      RecyclerView listDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (listDailyTask == null) {
        break missingId;
      }

      id = R.id.list_daily_task_root;
      FrameLayout listDailyTaskRoot = ViewBindings.findChildViewById(rootView, id);
      if (listDailyTaskRoot == null) {
        break missingId;
      }

      id = R.id.list_month_sign_in_root;
      ConstraintLayout listMonthSignInRoot = ViewBindings.findChildViewById(rootView, id);
      if (listMonthSignInRoot == null) {
        break missingId;
      }

      id = R.id.list_sign_in;
      RecyclerView listSignIn = ViewBindings.findChildViewById(rootView, id);
      if (listSignIn == null) {
        break missingId;
      }

      id = R.id.list_sign_in_root;
      FrameLayout listSignInRoot = ViewBindings.findChildViewById(rootView, id);
      if (listSignInRoot == null) {
        break missingId;
      }

      id = R.id.list_time_limited_task_root;
      FrameLayout listTimeLimitedTaskRoot = ViewBindings.findChildViewById(rootView, id);
      if (listTimeLimitedTaskRoot == null) {
        break missingId;
      }

      id = R.id.llc;
      LinearLayoutCompat llc = ViewBindings.findChildViewById(rootView, id);
      if (llc == null) {
        break missingId;
      }

      id = R.id.month_sign_background;
      View monthSignBackground = ViewBindings.findChildViewById(rootView, id);
      if (monthSignBackground == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvSerialSignIn;
      // The same cast applies here: the rvSerialSignIn element must be a BannerViewPager.
      BannerViewPager rvSerialSignIn = ViewBindings.findChildViewById(rootView, id);
      if (rvSerialSignIn == null) {
        break missingId;
      }

      id = R.id.rv_time_limited_task;
      RecyclerView rvTimeLimitedTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeLimitedTask == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_patch_card;
      AppCompatTextView tvPatchCard = ViewBindings.findChildViewById(rootView, id);
      if (tvPatchCard == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_days;
      AppCompatTextView tvSignInDays = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInDays == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast needs the layout root to be a
      // FrameLayout.
      return new FragmentDailyTaskBinding((FrameLayout) rootView, bottomMarginView,
          calendarContainer, calendarView, dailyTaskOneclick, ivExpand, listDailyTask,
          listDailyTaskRoot, listMonthSignInRoot, listSignIn, listSignInRoot, listTimeLimitedTaskRoot,
          llc, monthSignBackground, nestedScrollView, rvSerialSignIn, rvTimeLimitedTask, space,
          tvPatchCard, tvSignInDays, viewDivider);
    }
    // id keeps the last value assigned before the break. If llc alone is absent, it holds R.id.llc
    // and the message names package:id/llc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
