package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;
import updateHealthProgress.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.valmevik.todolist.R;

import annotation.ExperimentalAnnotation;
import annotation.Nullable;

/**
 * Binding for week_item: a LinearLayoutCompat root with a single required TextView.
 */
public final class WeekItemBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final LinearLayoutCompat rootView;

  @ExperimentalAnnotation
  public final TextView week;

  private WeekItemBinding(@ExperimentalAnnotation LinearLayoutCompat rootView,
      @ExperimentalAnnotation TextView week) {
    this.rootView = rootView;
    this.week = week;
  }

  @Override
  @ExperimentalAnnotation
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static WeekItemBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @ExperimentalAnnotation
  public static WeekItemBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params. If attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.week_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @ExperimentalAnnotation
  public static WeekItemBinding bind(@ExperimentalAnnotation View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // This is the only lookup. If it returns null, the exception names the week id.
      id = R.id.week;
      TextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayoutCompat; any other type throws a
      // ClassCastException.
      return new WeekItemBinding((LinearLayoutCompat) rootView, week);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
