/*
 * Gives typed access to the views of the dialog_focus_plan layout, whose top view is a
 * RelativeLayout. Among its children are two ConstraintLayouts, two LinearLayoutCompats, a
 * RecyclerView, image views and text views. Both inflate overloads pass their new root to bind.
 * bind can also be used on a root inflated elsewhere. bind finds twelve children by id in a fixed
 * order and stops with the first absent id's resource name. All references are set once in the
 * private constructor.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogFocusPlanBinding implements ViewBinding {
  /**
   * A RelativeLayout here, unlike the ConstraintLayout roots of the sibling dialog bindings, so
   * getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView check;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout dayLl;

  @NonNull
  public final ImageView imgDay;

  @NonNull
  public final ImageView imgNoDay;

  /**
   * A separate RelativeLayout found by its own id inside the root; it is not rootView, which only
   * getRoot exposes.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayoutCompat notData;

  @NonNull
  public final ConstraintLayout notDayLl;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView titleDay;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  @NonNull
  public final TextView titleNoDay;

  /**
   * Parameters follow the field order, which is alphabetical by id; several share a type, so
   * reordering them would compile while binding the wrong views.
   */
  private DialogFocusPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView check, @NonNull ImageView close,
      @NonNull ConstraintLayout dayLl,
      @NonNull ImageView imgDay, @NonNull ImageView imgNoDay,
      @NonNull RelativeLayout layout,
      @NonNull LinearLayoutCompat notData,
      @NonNull ConstraintLayout notDayLl,
      @NonNull RecyclerView recyclerview,
      @NonNull TextView titleDay,
      @NonNull LinearLayoutCompat titleLayout,
      @NonNull TextView titleNoDay) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFocusPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFocusPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides layout params; attaching happens in the explicit addView, which throws a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_focus_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFocusPlanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Twelve lookups run from check to title_no_day; when day_ll and recyclerview are both absent,
    // day_ll comes first and is the one named.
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

      id = R.id.layout;
      // Expected to be a RelativeLayout below the root; findChildViewById is generic, so a view of
      // another class under this id would fail at this assignment with ClassCastException.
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

      // The root cast to RelativeLayout fails with ClassCastException if the layout's top view is
      // a different class, even when every child was found.
      return new DialogFocusPlanBinding((RelativeLayout) rootView, check, close, dayLl, imgDay,
          imgNoDay, layout, notData, notDayLl, recyclerview, titleDay, titleLayout, titleNoDay);
    }
    // id still holds the lookup that returned null, which getResourceName renders as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
