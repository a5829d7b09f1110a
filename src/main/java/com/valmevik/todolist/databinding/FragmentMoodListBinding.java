package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.mood.widget.calendar.CommonCalendarView;
import com.valmevik.todolist.mood.widget.calendar.DragLayout;
import com.valmevik.todolist.user.widget.SuperRadiusCardView;

import k.O_2;
import k.Q_2;

/**
 * Binding for fragment_mood_list. All eight views are required: bind throws if any id is absent,
 * so a layout variant that drops one breaks every caller of this class.
 */
public final class FragmentMoodListBinding implements b_2 {
  @O_2
  private final ConstraintLayout rootView;

  @O_2
  public final CommonCalendarView calendarView;

  @O_2
  public final LinearLayoutCompat content;

  @O_2
  public final DragLayout dragLayout;

  @O_2
  public final FrameLayout listContainer;

  @O_2
  public final SuperRadiusCardView rlNoData;

  @O_2
  public final RecyclerView rv;

  @O_2
  public final AppCompatTextView tvNoData;

  @O_2
  public final AppCompatTextView tvNoDataWMood;

  private FragmentMoodListBinding(@O_2 ConstraintLayout rootView,
      @O_2 CommonCalendarView calendarView,
      @O_2 LinearLayoutCompat content,
      @O_2 DragLayout dragLayout,
      @O_2 FrameLayout listContainer,
      @O_2 SuperRadiusCardView rlNoData,
      @O_2 RecyclerView rv,
      @O_2 AppCompatTextView tvNoData,
      @O_2 AppCompatTextView tvNoDataWMood) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.content = content;
    this.dragLayout = dragLayout;
    this.listContainer = listContainer;
    this.rlNoData = rlNoData;
    this.rv = rv;
    this.tvNoData = tvNoData;
    this.tvNoDataWMood = tvNoDataWMood;
  }

  @Override
  @O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @O_2
  public static FragmentMoodListBinding inflate(@O_2 LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params and are lost. Use the
    // three-argument form to keep them.
    return inflate(inflater, null, false);
  }

  @O_2
  public static FragmentMoodListBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mood_list, parent, false);
    // This path requires a non-null parent. Inflation itself passed false, so the view is attached
    // only here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static FragmentMoodListBinding bind(@O_2 View rootView) {
    // Each lookup records its id first, so the first missing view is reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. When several ids are absent, only
      // the first one is named in the exception.
      id = R.id.calendarView;
      CommonCalendarView calendarView = c_2.a(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayoutCompat content = c_2.a(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.drag_layout;
      DragLayout dragLayout = c_2.a(rootView, id);
      if (dragLayout == null) {
        break missingId;
      }

      id = R.id.list_container;
      FrameLayout listContainer = c_2.a(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      SuperRadiusCardView rlNoData = c_2.a(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = c_2.a(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = c_2.a(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_no_data_w_mood;
      AppCompatTextView tvNoDataWMood = c_2.a(rootView, id);
      if (tvNoDataWMood == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of fragment_mood_list is not a
      // ConstraintLayout.
      return new FragmentMoodListBinding((ConstraintLayout) rootView, calendarView, content,
          dragLayout, listContainer, rlNoData, rv, tvNoData, tvNoDataWMood);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
