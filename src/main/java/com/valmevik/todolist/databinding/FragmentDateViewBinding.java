/*
 * Binds the fragment_date_view layout: a ConstraintLayout root holding a ComposeView, a Space,
 * seven weekday TextViews, a mask View and a ViewPager2. The inflate overloads create the layout
 * detached, attach it only on request, and pass the root to bind. bind looks up each view by id
 * and either builds the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentDateViewBinding implements ViewBinding {
  /**
   * Returned by getRoot as the typed ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the host view is found here; nothing in this class sets its content.
   */
  @NonNull
  public final ComposeView composeview;

  @NonNull
  public final Space timelineIndexSpace;

  /**
   * The weekday fields run alphabetically, Friday through Wednesday, not in calendar order, so
   * code that walks them must not assume Monday comes first.
   */
  @NonNull
  public final TextView tvWeekFriday;

  @NonNull
  public final TextView tvWeekMonday;

  @NonNull
  public final TextView tvWeekSaturday;

  @NonNull
  public final TextView tvWeekSunday;

  @NonNull
  public final TextView tvWeekThursday;

  @NonNull
  public final TextView tvWeekTuesday;

  @NonNull
  public final TextView tvWeekWednesday;

  @NonNull
  public final View viewMask;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private; bind is its only caller and passes the views in the same alphabetical order as the
   * fields.
   */
  private FragmentDateViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeview,
      @NonNull Space timelineIndexSpace,
      @NonNull TextView tvWeekFriday,
      @NonNull TextView tvWeekMonday,
      @NonNull TextView tvWeekSaturday,
      @NonNull TextView tvWeekSunday,
      @NonNull TextView tvWeekThursday,
      @NonNull TextView tvWeekTuesday,
      @NonNull TextView tvWeekWednesday, @NonNull View viewMask,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.composeview = composeview;
    this.timelineIndexSpace = timelineIndexSpace;
    this.tvWeekFriday = tvWeekFriday;
    this.tvWeekMonday = tvWeekMonday;
    this.tvWeekSaturday = tvWeekSaturday;
    this.tvWeekSunday = tvWeekSunday;
    this.tvWeekThursday = tvWeekThursday;
    this.tvWeekTuesday = tvWeekTuesday;
    this.tvWeekWednesday = tvWeekWednesday;
    this.viewMask = viewMask;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, so bind always gets the layout's own root; addView
    // attaches it when requested.
    View root = inflater.inflate(R.layout.fragment_date_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDateViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.composeview;
      ComposeView composeview = ViewBindings.findChildViewById(rootView, id);
      if (composeview == null) {
        break missingId;
      }

      id = R.id.timeline_index_space;
      Space timelineIndexSpace = ViewBindings.findChildViewById(rootView, id);
      if (timelineIndexSpace == null) {
        break missingId;
      }

      // Weekday ids are checked alphabetically. If tv_week_monday and tv_week_sunday were both
      // absent, the error would name tv_week_monday.
      id = R.id.tv_week_friday;
      TextView tvWeekFriday = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekFriday == null) {
        break missingId;
      }

      id = R.id.tv_week_monday;
      TextView tvWeekMonday = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekMonday == null) {
        break missingId;
      }

      id = R.id.tv_week_saturday;
      TextView tvWeekSaturday = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekSaturday == null) {
        break missingId;
      }

      id = R.id.tv_week_sunday;
      TextView tvWeekSunday = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekSunday == null) {
        break missingId;
      }

      id = R.id.tv_week_thursday;
      TextView tvWeekThursday = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekThursday == null) {
        break missingId;
      }

      id = R.id.tv_week_tuesday;
      TextView tvWeekTuesday = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTuesday == null) {
        break missingId;
      }

      id = R.id.tv_week_wednesday;
      TextView tvWeekWednesday = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekWednesday == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; the cast assumes a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new FragmentDateViewBinding((ConstraintLayout) rootView, composeview,
          timelineIndexSpace, tvWeekFriday, tvWeekMonday, tvWeekSaturday, tvWeekSunday,
          tvWeekThursday, tvWeekTuesday, tvWeekWednesday, viewMask, viewpager);
    }
    // Uses the id from the last assignment before the break, giving a name such as
    // package:id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
