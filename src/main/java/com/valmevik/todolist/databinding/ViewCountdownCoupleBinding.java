/*
 * Binds a FrameLayout-rooted layout and exposes six required children, five TextViews and one
 * ImageView, as final fields. inflate builds the tree from the layout resource and hands its root
 * to bind; bind can also be used alone on an existing tree. bind searches for the six ids in a
 * fixed order. It either returns a fully populated object or throws, naming the first id it could
 * not find.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewCountdownCoupleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView appwidgetCountdownAnotherDate;

  @NonNull
  public final TextView appwidgetCountdownAnotherDays;

  @NonNull
  public final TextView appwidgetCountdownAnotherText;

  @NonNull
  public final ImageView appwidgetCountdownAnotherTextIcon;

  @NonNull
  public final TextView appwidgetCountdownDaysAnotherPrefix;

  @NonNull
  public final TextView appwidgetCountdownDaysAnotherSuffix;

  /**
   * Reachable only through bind, so each argument has already been checked non-null; the parameter
   * order matches the lookup order.
   */
  private ViewCountdownCoupleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView appwidgetCountdownAnotherDate,
      @NonNull TextView appwidgetCountdownAnotherDays,
      @NonNull TextView appwidgetCountdownAnotherText,
      @NonNull ImageView appwidgetCountdownAnotherTextIcon,
      @NonNull TextView appwidgetCountdownDaysAnotherPrefix,
      @NonNull TextView appwidgetCountdownDaysAnotherSuffix) {
    this.rootView = rootView;
    this.appwidgetCountdownAnotherDate = appwidgetCountdownAnotherDate;
    this.appwidgetCountdownAnotherDays = appwidgetCountdownAnotherDays;
    this.appwidgetCountdownAnotherText = appwidgetCountdownAnotherText;
    this.appwidgetCountdownAnotherTextIcon = appwidgetCountdownAnotherTextIcon;
    this.appwidgetCountdownDaysAnotherPrefix = appwidgetCountdownDaysAnotherPrefix;
    this.appwidgetCountdownDaysAnotherSuffix = appwidgetCountdownDaysAnotherSuffix;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountdownCoupleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountdownCoupleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed whatever attachToParent says, so the returned view is this layout's root,
    // not parent; here parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.view_countdown_couple, parent, false);
    // Adding is done after inflation, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountdownCoupleBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its id.
    int id;
    // Example: if appwidget_countdown_another_text_icon is missing, the three text lookups succeed
    // and the fourth breaks with id still set to that icon's id. The prefix and suffix views are
    // then never looked up.
    missingId: {
      id = R.id.appwidget_countdown_another_date;
      TextView appwidgetCountdownAnotherDate = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCountdownAnotherDate == null) {
        break missingId;
      }

      id = R.id.appwidget_countdown_another_days;
      TextView appwidgetCountdownAnotherDays = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCountdownAnotherDays == null) {
        break missingId;
      }

      id = R.id.appwidget_countdown_another_text;
      TextView appwidgetCountdownAnotherText = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCountdownAnotherText == null) {
        break missingId;
      }

      id = R.id.appwidget_countdown_another_text_icon;
      ImageView appwidgetCountdownAnotherTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCountdownAnotherTextIcon == null) {
        break missingId;
      }

      id = R.id.appwidget_countdown_days_another_prefix;
      TextView appwidgetCountdownDaysAnotherPrefix = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCountdownDaysAnotherPrefix == null) {
        break missingId;
      }

      id = R.id.appwidget_countdown_days_another_suffix;
      TextView appwidgetCountdownDaysAnotherSuffix = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCountdownDaysAnotherSuffix == null) {
        break missingId;
      }

      // The FrameLayout cast holds only when bind receives this layout's root; a differently typed
      // root throws ClassCastException after all six children are found.
      return new ViewCountdownCoupleBinding((FrameLayout) rootView, appwidgetCountdownAnotherDate,
          appwidgetCountdownAnotherDays, appwidgetCountdownAnotherText,
          appwidgetCountdownAnotherTextIcon, appwidgetCountdownDaysAnotherPrefix,
          appwidgetCountdownDaysAnotherSuffix);
    }
    // Every break is preceded by an assignment to id, so id names exactly the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
