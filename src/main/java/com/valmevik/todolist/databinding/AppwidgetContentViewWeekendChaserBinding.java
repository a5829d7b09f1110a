package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmevik.todolist.R;

import k.O_2;
import k.Q_2;

/**
 * Binds appwidget_content_view_weekend_chaser: a background, seven day containers, an image and
 * two text views, all required.
 */
public final class AppwidgetContentViewWeekendChaserBinding implements b_2 {
  @O_2
  private final FrameLayout rootView;

  @O_2
  public final FrameLayout appwidgetBackground;

  @O_2
  public final FrameLayout appwidgetFri;

  @O_2
  public final FrameLayout appwidgetMon;

  @O_2
  public final FrameLayout appwidgetSat;

  @O_2
  public final FrameLayout appwidgetSun;

  /**
   * Unlike the other six day containers this field is a LinearLayout; the layout must declare
   * appwidget_thu with that type or bind throws ClassCastException.
   */
  @O_2
  public final LinearLayout appwidgetThu;

  @O_2
  public final FrameLayout appwidgetTue;

  @O_2
  public final FrameLayout appwidgetWen;

  @O_2
  public final ImageView imageView;

  @O_2
  public final TextView title;

  @O_2
  public final TextView week;

  private AppwidgetContentViewWeekendChaserBinding(@O_2 FrameLayout rootView,
      @O_2 FrameLayout appwidgetBackground,
      @O_2 FrameLayout appwidgetFri,
      @O_2 FrameLayout appwidgetMon,
      @O_2 FrameLayout appwidgetSat,
      @O_2 FrameLayout appwidgetSun,
      @O_2 LinearLayout appwidgetThu,
      @O_2 FrameLayout appwidgetTue,
      @O_2 FrameLayout appwidgetWen,
      @O_2 ImageView imageView, @O_2 TextView title,
      @O_2 TextView week) {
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
  @O_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @O_2
  public static AppwidgetContentViewWeekendChaserBinding inflate(
      @O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static AppwidgetContentViewWeekendChaserBinding inflate(
      @O_2 LayoutInflater inflater, @Q_2 ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; the root joins it through addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.appwidget_content_view_weekend_chaser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static AppwidgetContentViewWeekendChaserBinding bind(
      @O_2 View rootView) {
    int id;
    // Eleven lookups in field order, not weekday order; id keeps the one that failed, so the error
    // names the first missing view in this sequence.
    missingId: {
      id = R.id.appwidget_background;
      FrameLayout appwidgetBackground = (FrameLayout) c_2.a(rootView, id);
      if (appwidgetBackground == null) {
        break missingId;
      }

      id = R.id.appwidget_fri;
      FrameLayout appwidgetFri = (FrameLayout) c_2.a(rootView, id);
      if (appwidgetFri == null) {
        break missingId;
      }

      id = R.id.appwidget_mon;
      FrameLayout appwidgetMon = (FrameLayout) c_2.a(rootView, id);
      if (appwidgetMon == null) {
        break missingId;
      }

      id = R.id.appwidget_sat;
      FrameLayout appwidgetSat = (FrameLayout) c_2.a(rootView, id);
      if (appwidgetSat == null) {
        break missingId;
      }

      id = R.id.appwidget_sun;
      FrameLayout appwidgetSun = (FrameLayout) c_2.a(rootView, id);
      if (appwidgetSun == null) {
        break missingId;
      }

      id = R.id.appwidget_thu;
      // Cast to LinearLayout to match the field; changing one without the other breaks bind.
      LinearLayout appwidgetThu = (LinearLayout) c_2.a(rootView, id);
      if (appwidgetThu == null) {
        break missingId;
      }

      id = R.id.appwidget_tue;
      FrameLayout appwidgetTue = (FrameLayout) c_2.a(rootView, id);
      if (appwidgetTue == null) {
        break missingId;
      }

      id = R.id.appwidget_wen;
      FrameLayout appwidgetWen = (FrameLayout) c_2.a(rootView, id);
      if (appwidgetWen == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = (ImageView) c_2.a(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) c_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = (TextView) c_2.a(rootView, id);
      if (week == null) {
        break missingId;
      }

      // Day arguments follow the constructor's alphabetical order, fri, mon, sat, sun, thu, tue,
      // wen; most share FrameLayout, so a swap still compiles.
      return new AppwidgetContentViewWeekendChaserBinding((FrameLayout) rootView,
          appwidgetBackground, appwidgetFri, appwidgetMon, appwidgetSat, appwidgetSun, appwidgetThu,
          appwidgetTue, appwidgetWen, imageView, title, week);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
