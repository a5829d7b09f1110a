/*
 * Gives typed access to the eight named children of fragment_mood_list, among them a
 * CommonCalendarView, a DragLayout, a RecyclerView and a no-data card with two text views. Both
 * inflate overloads inflate the layout without attaching it, optionally add it to the parent, and
 * pass the root to bind. bind looks the children up in a fixed order, from calendarView to
 * tv_no_data_w_mood. It builds the instance only if every lookup succeeds, so each field of a
 * returned binding is non-null.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentMoodListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonCalendarView calendarView;

  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final DragLayout dragLayout;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final SuperRadiusCardView rlNoData;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvNoDataWMood;

  private FragmentMoodListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonCalendarView calendarView,
      @NonNull LinearLayoutCompat content,
      @NonNull DragLayout dragLayout,
      @NonNull FrameLayout listContainer,
      @NonNull SuperRadiusCardView rlNoData,
      @NonNull RecyclerView rv,
      @NonNull AppCompatTextView tvNoData,
      @NonNull AppCompatTextView tvNoDataWMood) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoodListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to generate layout parameters
    // for the root. Use the three-argument form when those parameters matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under this method's control; it is done below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mood_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoodListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is reported by name.
    int id;
    missingId: {
      id = R.id.calendarView;
      // The lookup returns the view as the declared type. If the id belongs to a view of another
      // class, this assignment throws ClassCastException instead of breaking out.
      CommonCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.drag_layout;
      DragLayout dragLayout = ViewBindings.findChildViewById(rootView, id);
      if (dragLayout == null) {
        break missingId;
      }

      id = R.id.list_container;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      SuperRadiusCardView rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_no_data_w_mood;
      AppCompatTextView tvNoDataWMood = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataWMood == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout; the other views keep the types they were
      // given by the lookups above.
      return new FragmentMoodListBinding((ConstraintLayout) rootView, calendarView, content,
          dragLayout, listContainer, rlNoData, rv, tvNoData, tvNoDataWMood);
    }
    // For example, a layout with every view except rl_no_data breaks out after five lookups with
    // id set to rl_no_data, so that resource name appears in the message. rv and the later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
