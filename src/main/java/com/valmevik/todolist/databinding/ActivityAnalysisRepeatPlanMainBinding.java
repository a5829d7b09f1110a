/*
 * Holds typed references to six views of the activity_analysis_repeat_plan_main layout, whose root
 * is a ConstraintLayout; three of them are the app's own AnalysisHeaderView, AnalysisCalendarView
 * and AnalysisBottomView. Both inflate overloads end in bind. bind checks the ids back, bottom,
 * calendar, container_ab, header and view_switcher in that order and constructs the object only
 * when each resolves to a view. The first missing id ends the search and is reported by name in a
 * NullPointerException.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.britelin.view.AnalysisBottomView;
import com.valmevik.todolist.britelin.view.AnalysisCalendarView;
import com.valmevik.todolist.britelin.view.AnalysisHeaderView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityAnalysisRepeatPlanMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AnalysisBottomView bottom;

  @NonNull
  public final AnalysisCalendarView calendar;

  @NonNull
  public final ConstraintLayout containerAb;

  @NonNull
  public final AnalysisHeaderView header;

  /**
   * Declared as plain View, so whatever class carries view_switcher in the layout passes bind's
   * lookup without a cast failure; callers must cast it themselves to use anything beyond View.
   */
  @NonNull
  public final View viewSwitcher;

  private ActivityAnalysisRepeatPlanMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back,
      @NonNull AnalysisBottomView bottom,
      @NonNull AnalysisCalendarView calendar,
      @NonNull ConstraintLayout containerAb,
      @NonNull AnalysisHeaderView header,
      @NonNull View viewSwitcher) {
    this.rootView = rootView;
    this.back = back;
    this.bottom = bottom;
    this.calendar = calendar;
    this.containerAb = containerAb;
    this.header = header;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnalysisRepeatPlanMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalysisRepeatPlanMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attachment is left to the next step so
    // that the value returned is the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_analysis_repeat_plan_main, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnalysisRepeatPlanMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so when a lookup returns null and control breaks out, id still
    // identifies the absent view. For example, a layout that holds the first four views but lacks
    // header reports header, and view_switcher is never searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom;
      // The generic lookup casts to AnalysisBottomView on assignment, so a view of another class
      // with this id throws ClassCastException rather than reaching the null check.
      AnalysisBottomView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.calendar;
      AnalysisCalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.container_ab;
      ConstraintLayout containerAb = ViewBindings.findChildViewById(rootView, id);
      if (containerAb == null) {
        break missingId;
      }

      id = R.id.header;
      AnalysisHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.view_switcher;
      View viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; casting the root to ConstraintLayout happens
      // last.
      return new ActivityAnalysisRepeatPlanMainBinding((ConstraintLayout) rootView, back, bottom,
          calendar, containerAb, header, viewSwitcher);
    }
    // getResourceName gives the package-qualified name of the missing id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
