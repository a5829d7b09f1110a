/*
 * Gives typed access to a FrameLayout-rooted layout with two TextViews and a ProgressBar. inflate
 * creates the tree from its layout resource and relies on bind to locate the three children; bind
 * can also wrap a tree built elsewhere. Lookups run in a fixed order, and the first missing id
 * aborts binding with an exception. A returned object therefore always has all three fields set.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewCountdownMilkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView appwidgetCountdownDate;

  @NonNull
  public final ProgressBar appwidgetCountdownMilkProgress;

  @NonNull
  public final TextView appwidgetCountdownText;

  private ViewCountdownMilkBinding(@NonNull FrameLayout rootView,
      @NonNull TextView appwidgetCountdownDate,
      @NonNull ProgressBar appwidgetCountdownMilkProgress,
      @NonNull TextView appwidgetCountdownText) {
    this.rootView = rootView;
    this.appwidgetCountdownDate = appwidgetCountdownDate;
    this.appwidgetCountdownMilkProgress = appwidgetCountdownMilkProgress;
    this.appwidgetCountdownText = appwidgetCountdownText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountdownMilkBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountdownMilkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is given only for layout params; passing false keeps the return value at this
    // layout's root so bind can cast it.
    View root = inflater.inflate(R.layout.view_countdown_milk, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, so a true flag requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountdownMilkBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its id.
    int id;
    // Example: if appwidget_countdown_milk_progress is missing, the date lookup succeeds and id
    // becomes the progress id. The break then skips the text lookup and the return, and the
    // message names the progress view.
    missingId: {
      id = R.id.appwidget_countdown_date;
      TextView appwidgetCountdownDate = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCountdownDate == null) {
        break missingId;
      }

      id = R.id.appwidget_countdown_milk_progress;
      ProgressBar appwidgetCountdownMilkProgress = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCountdownMilkProgress == null) {
        break missingId;
      }

      id = R.id.appwidget_countdown_text;
      TextView appwidgetCountdownText = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCountdownText == null) {
        break missingId;
      }

      // Casting here requires the root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ViewCountdownMilkBinding((FrameLayout) rootView, appwidgetCountdownDate,
          appwidgetCountdownMilkProgress, appwidgetCountdownText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
