/*
 * Wraps the content_view_large_plan_list layout: a FrameLayout root holding two background frames,
 * two RecyclerViews, a placeholder TextView and a LinearLayout of buttons. Either inflate method
 * builds the tree and passes its root to bind. bind looks up the six children in a fixed order and
 * gives up at the first one that is absent. Only a complete set of views reaches the private
 * constructor, so none of the public fields is ever null.
 */
package com.valmevik.todolist.databinding;

import com.valmevik.todolist.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ContentViewLargePlanListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * appwidgetBackgroundStyle0 and appwidgetBackgroundStyle1 are separate children found by their
   * own ids, both typed as FrameLayout.
   */
  @NonNull
  public final FrameLayout appwidgetBackgroundStyle0;

  @NonNull
  public final FrameLayout appwidgetBackgroundStyle1;

  /**
   * appwidgetList and appwidgetList1 are two distinct RecyclerViews, each looked up under its own
   * id.
   */
  @NonNull
  public final RecyclerView appwidgetList;

  @NonNull
  public final RecyclerView appwidgetList1;

  @NonNull
  public final TextView appwidgetListPlaceholder1;

  @NonNull
  public final LinearLayout buttons;

  private ContentViewLargePlanListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout appwidgetBackgroundStyle0,
      @NonNull FrameLayout appwidgetBackgroundStyle1,
      @NonNull RecyclerView appwidgetList,
      @NonNull RecyclerView appwidgetList1,
      @NonNull TextView appwidgetListPlaceholder1,
      @NonNull LinearLayout buttons) {
    this.rootView = rootView;
    this.appwidgetBackgroundStyle0 = appwidgetBackgroundStyle0;
    this.appwidgetBackgroundStyle1 = appwidgetBackgroundStyle1;
    this.appwidgetList = appwidgetList;
    this.appwidgetList1 = appwidgetList1;
    this.appwidgetListPlaceholder1 = appwidgetListPlaceholder1;
    this.buttons = buttons;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentViewLargePlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentViewLargePlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the FrameLayout root comes back rather than the parent;
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_view_large_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentViewLargePlanListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order only decides which id is reported when several are absent.
      id = R.id.appwidget_background_style_0;
      // The generic lookup result is cast to FrameLayout on assignment, so a view with this id but
      // another type throws ClassCastException instead of being treated as missing.
      FrameLayout appwidgetBackgroundStyle0 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetBackgroundStyle0 == null) {
        break missingId;
      }

      id = R.id.appwidget_background_style_1;
      FrameLayout appwidgetBackgroundStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetBackgroundStyle1 == null) {
        break missingId;
      }

      id = R.id.appwidget_list;
      RecyclerView appwidgetList = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetList == null) {
        break missingId;
      }

      id = R.id.appwidget_list_1;
      RecyclerView appwidgetList1 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetList1 == null) {
        break missingId;
      }

      id = R.id.appwidget_list_placeholder_1;
      TextView appwidgetListPlaceholder1 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetListPlaceholder1 == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views; the root must be a FrameLayout
      // or the cast throws.
      return new ContentViewLargePlanListBinding((FrameLayout) rootView,
          appwidgetBackgroundStyle0, appwidgetBackgroundStyle1, appwidgetList, appwidgetList1,
          appwidgetListPlaceholder1, buttons);
    }
    // id holds the id that just failed; for example, if appwidget_list_1 is absent, that name is
    // reported and the placeholder and buttons lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
