package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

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

import k.O_2;
import k.Q_2;

/**
 * Holds the views of R.layout.activity_data_statistics. Instances come only from bind, so every
 * public field is non-null once one exists.
 */
public final class ActivityDataStatisticsBinding implements b_2 {
  @O_2
  private final ConstraintLayout rootView;

  @O_2
  public final LinearLayout activityNestedLl;

  @O_2
  public final ImageView back;

  @O_2
  public final RecyclerView rvDataTab;

  @O_2
  public final TextView title;

  @O_2
  public final NoScrollViewPager vpPager;

  private ActivityDataStatisticsBinding(@O_2 ConstraintLayout rootView,
      @O_2 LinearLayout activityNestedLl, @O_2 ImageView back,
      @O_2 RecyclerView rvDataTab, @O_2 TextView title,
      @O_2 NoScrollViewPager vpPager) {
    this.rootView = rootView;
    this.activityNestedLl = activityNestedLl;
    this.back = back;
    this.rvDataTab = rvDataTab;
    this.title = title;
    this.vpPager = vpPager;
  }

  @Override
  @O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @O_2
  public static ActivityDataStatisticsBinding inflate(
      @O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static ActivityDataStatisticsBinding inflate(
      @O_2 LayoutInflater inflater, @Q_2 ViewGroup parent,
      boolean attachToParent) {
    // attach is passed as false so inflate returns the layout root, which bind needs. When given,
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_data_statistics, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static ActivityDataStatisticsBinding bind(@O_2 View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.activity_nested_ll;
      LinearLayout activityNestedLl = (LinearLayout) c_2.a(rootView, id);
      if (activityNestedLl == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) c_2.a(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rv_data_tab;
      RecyclerView rvDataTab = (RecyclerView) c_2.a(rootView, id);
      if (rvDataTab == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) c_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      NoScrollViewPager vpPager = (NoScrollViewPager) c_2.a(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // The root is cast rather than checked, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityDataStatisticsBinding((ConstraintLayout) rootView, activityNestedLl, back,
          rvDataTab, title, vpPager);
    }
    // getResourceName gives the full package:id/entry name, so the message pins down the exact
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
