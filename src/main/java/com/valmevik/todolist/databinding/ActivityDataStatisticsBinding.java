/*
 * Wraps the activity_data_statistics layout so callers can reach its views as typed fields instead
 * of looking each one up by ID. Both inflate overloads build the view tree and hand the root to
 * bind. bind finds five required children, casts the root to ConstraintLayout and builds the
 * holder through the private constructor. If a child is missing, bind throws a
 * NullPointerException that names its ID, and no holder is returned.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.widget.statistics.NoScrollViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityDataStatisticsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts whatever root it receives to
   * ConstraintLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout activityNestedLl;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView rvDataTab;

  @NonNull
  public final TextView title;

  @NonNull
  public final NoScrollViewPager vpPager;

  private ActivityDataStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout activityNestedLl, @NonNull ImageView back,
      @NonNull RecyclerView rvDataTab, @NonNull TextView title,
      @NonNull NoScrollViewPager vpPager) {
    this.rootView = rootView;
    this.activityNestedLl = activityNestedLl;
    this.back = back;
    this.rvDataTab = rvDataTab;
    this.title = title;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataStatisticsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container and is left
    // unattached, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's layout parameters from parent
    // without attaching it; attaching happens just below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_data_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataStatisticsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding that lookup's ID; if
    // both back and title are absent, back's check runs first and back is the one reported.
    missingId: {
      id = R.id.activity_nested_ll;
      LinearLayout activityNestedLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (activityNestedLl == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rv_data_tab;
      RecyclerView rvDataTab = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDataTab == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      // A view carrying this ID but of another class makes the cast throw ClassCastException
      // rather than taking the missing-ID path.
      NoScrollViewPager vpPager = (NoScrollViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      return new ActivityDataStatisticsBinding((ConstraintLayout) rootView, activityNestedLl, back,
          rvDataTab, title, vpPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
