package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;
import updateHealthProgress.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;

import k.ExperimentalAnnotation;
import k.Nullable;

/**
 * Unlike the other dialogs, the root here is a RelativeLayout. The field layout is a separate
 * RelativeLayout found as a child by id; it is not the root, so use getRoot for that. bind fills
 * all fields or throws.
 */
public final class DialogFocusPlanBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final RelativeLayout rootView;

  @ExperimentalAnnotation
  public final TextView check;

  @ExperimentalAnnotation
  public final ImageView close;

  @ExperimentalAnnotation
  public final ConstraintLayout dayLl;

  @ExperimentalAnnotation
  public final ImageView imgDay;

  @ExperimentalAnnotation
  public final ImageView imgNoDay;

  @ExperimentalAnnotation
  public final RelativeLayout layout;

  @ExperimentalAnnotation
  public final LinearLayoutCompat notData;

  @ExperimentalAnnotation
  public final ConstraintLayout notDayLl;

  @ExperimentalAnnotation
  public final RecyclerView recyclerview;

  @ExperimentalAnnotation
  public final TextView titleDay;

  @ExperimentalAnnotation
  public final LinearLayoutCompat titleLayout;

  @ExperimentalAnnotation
  public final TextView titleNoDay;

  /**
   * Argument order must match bind's call. There are three TextViews, three ImageViews, two
   * ConstraintLayouts and two LinearLayoutCompats here, so a swap between same-typed neighbours
   * compiles and binds the wrong view.
   */
  private DialogFocusPlanBinding(@ExperimentalAnnotation RelativeLayout rootView,
      @ExperimentalAnnotation TextView check, @ExperimentalAnnotation ImageView close,
      @ExperimentalAnnotation ConstraintLayout dayLl,
      @ExperimentalAnnotation ImageView imgDay, @ExperimentalAnnotation ImageView imgNoDay,
      @ExperimentalAnnotation RelativeLayout layout,
      @ExperimentalAnnotation LinearLayoutCompat notData,
      @ExperimentalAnnotation ConstraintLayout notDayLl,
      @ExperimentalAnnotation RecyclerView recyclerview,
      @ExperimentalAnnotation TextView titleDay,
      @ExperimentalAnnotation LinearLayoutCompat titleLayout,
      @ExperimentalAnnotation TextView titleNoDay) {
    this.rootView = rootView;
    this.check = check;
    this.close = close;
    this.dayLl = dayLl;
    this.imgDay = imgDay;
    this.imgNoDay = imgNoDay;
    this.layout = layout;
    this.notData = notData;
    this.notDayLl = notDayLl;
    this.recyclerview = recyclerview;
    this.titleDay = titleDay;
    this.titleLayout = titleLayout;
    this.titleNoDay = titleNoDay;
  }

  @Override
  @ExperimentalAnnotation
  public RelativeLayout getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static DialogFocusPlanBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @ExperimentalAnnotation
  public static DialogFocusPlanBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root rather than the parent.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(2131558704, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @ExperimentalAnnotation
  public static DialogFocusPlanBinding bind(@ExperimentalAnnotation View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.check;
      TextView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.day_ll;
      ConstraintLayout dayLl = ViewBindings.findChildViewById(rootView, id);
      if (dayLl == null) {
        break missingId;
      }

      id = R.id.img_day;
      ImageView imgDay = ViewBindings.findChildViewById(rootView, id);
      if (imgDay == null) {
        break missingId;
      }

      id = R.id.img_no_day;
      ImageView imgNoDay = ViewBindings.findChildViewById(rootView, id);
      if (imgNoDay == null) {
        break missingId;
      }

      // R.id.layout is looked up as a child under rootView, apart from the root itself.
      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.not_data;
      LinearLayoutCompat notData = ViewBindings.findChildViewById(rootView, id);
      if (notData == null) {
        break missingId;
      }

      id = R.id.not_day_ll;
      ConstraintLayout notDayLl = ViewBindings.findChildViewById(rootView, id);
      if (notDayLl == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title_day;
      TextView titleDay = ViewBindings.findChildViewById(rootView, id);
      if (titleDay == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayoutCompat titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_no_day;
      TextView titleNoDay = ViewBindings.findChildViewById(rootView, id);
      if (titleNoDay == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogFocusPlanBinding((RelativeLayout) rootView, check, close, dayLl, imgDay,
          imgNoDay, layout, notData, notDayLl, recyclerview, titleDay, titleLayout, titleNoDay);
    }
    // id holds the last id tried, the one whose view came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
