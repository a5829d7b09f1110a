/*
 * Binds the appwidget_content_view_weekend_chaser layout, a FrameLayout root with eleven required
 * children. These are seven FrameLayouts (a background plus six weekday cells), one LinearLayout
 * for the Thursday cell, an ImageView and two TextViews for title and week. inflate creates the
 * tree and bind resolves every child by id before constructing the binding. A missing child stops
 * bind at once with a NullPointerException naming the first absent id.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AppwidgetContentViewWeekendChaserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout appwidgetBackground;

  @NonNull
  public final FrameLayout appwidgetFri;

  @NonNull
  public final FrameLayout appwidgetMon;

  @NonNull
  public final FrameLayout appwidgetSat;

  @NonNull
  public final FrameLayout appwidgetSun;

  /**
   * Unlike the other day cells, this one is typed LinearLayout. Code that treats the seven day
   * cells alike can only rely on what LinearLayout and FrameLayout share as ViewGroup.
   */
  @NonNull
  public final LinearLayout appwidgetThu;

  @NonNull
  public final FrameLayout appwidgetTue;

  @NonNull
  public final FrameLayout appwidgetWen;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView week;

  /**
   * Private; only bind calls it, after confirming that all eleven views exist and have the
   * declared types.
   */
  private AppwidgetContentViewWeekendChaserBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout appwidgetBackground,
      @NonNull FrameLayout appwidgetFri,
      @NonNull FrameLayout appwidgetMon,
      @NonNull FrameLayout appwidgetSat,
      @NonNull FrameLayout appwidgetSun,
      @NonNull LinearLayout appwidgetThu,
      @NonNull FrameLayout appwidgetTue,
      @NonNull FrameLayout appwidgetWen,
      @NonNull ImageView imageView, @NonNull TextView title,
      @NonNull TextView week) {
    this.rootView = rootView;
    this.appwidgetBackground = appwidgetBackground;
    this.appwidgetFri = appwidgetFri;
    this.appwidgetMon = appwidgetMon;
    this.appwidgetSat = appwidgetSat;
    this.appwidgetSun = appwidgetSun;
    this.appwidgetThu = appwidgetThu;
    this.appwidgetTue = appwidgetTue;
    this.appwidgetWen = appwidgetWen;
    this.imageView = imageView;
    this.title = title;
    this.week = week;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetContentViewWeekendChaserBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetContentViewWeekendChaserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the FrameLayout root that bind casts.
    // Attaching happens below and throws NullPointerException if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.appwidget_content_view_weekend_chaser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetContentViewWeekendChaserBinding bind(
      @NonNull View rootView) {
    int id;
    // Lookups follow the alphabetical order of the ids, not weekday order. For example, if both
    // appwidget_mon and appwidget_fri are absent, the error names appwidget_fri because it is
    // searched first.
    missingId: {
      id = R.id.appwidget_background;
      FrameLayout appwidgetBackground = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (appwidgetBackground == null) {
        break missingId;
      }

      id = R.id.appwidget_fri;
      FrameLayout appwidgetFri = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (appwidgetFri == null) {
        break missingId;
      }

      id = R.id.appwidget_mon;
      FrameLayout appwidgetMon = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (appwidgetMon == null) {
        break missingId;
      }

      id = R.id.appwidget_sat;
      FrameLayout appwidgetSat = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (appwidgetSat == null) {
        break missingId;
      }

      id = R.id.appwidget_sun;
      FrameLayout appwidgetSun = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (appwidgetSun == null) {
        break missingId;
      }

      id = R.id.appwidget_thu;
      // The Thursday cell is cast to LinearLayout. If the layout declares it as a FrameLayout like
      // the other days, this line throws ClassCastException.
      LinearLayout appwidgetThu = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (appwidgetThu == null) {
        break missingId;
      }

      id = R.id.appwidget_tue;
      FrameLayout appwidgetTue = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (appwidgetTue == null) {
        break missingId;
      }

      id = R.id.appwidget_wen;
      FrameLayout appwidgetWen = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWen == null) {
        break missingId;
      }

      id = R.id.image_view;
      // The id searched here is image_view, while the ScratchTicket and Dreamer bindings use
      // image.
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      // Only reached with all eleven children found. The root passed to bind must itself be a
      // FrameLayout.
      return new AppwidgetContentViewWeekendChaserBinding((FrameLayout) rootView,
          appwidgetBackground, appwidgetFri, appwidgetMon, appwidgetSat, appwidgetSun, appwidgetThu,
          appwidgetTue, appwidgetWen, imageView, title, week);
    }
    // The message carries the resource's full name in package:type/entry form for the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
