/*
 * Gives typed access to the views of the inflated R.layout.view_large_month tree: a FrameLayout
 * root plus 136 required descendants. Control runs inflate, then bind, then the private
 * constructor. inflate builds the tree. bind looks up every required id beneath the root in a
 * fixed order. The constructor only stores what bind found. If any id is absent, bind stops at
 * that first miss and throws a NullPointerException naming the resource, so a returned instance
 * always has every field set and never changes afterward.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

public final class ViewLargeMonthBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, already cast to FrameLayout there. It is
   * private and reached only through getRoot. The public fields below are all views found beneath
   * it, so it is the ancestor of every other view this class holds.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Public final, so callers can use this view but cannot swap in another. In bind it is lookup
   * number 1 of 136: if the layout lacks appwidget_background_style_0, bind fails here before any
   * other lookup runs, and the error names this id even if other ids are also missing.
   */
  @NonNull
  public final FrameLayout appwidgetBackgroundStyle0;

  /**
   * Lookup number 2 in bind. It has the same type as the field above and sits next to it in the
   * constructor's parameter list. Passing these two arguments in the wrong order would compile
   * without complaint and leave each field pointing at the other view.
   */
  @NonNull
  public final FrameLayout appwidgetBackgroundStyle1;

  /**
   * This is the only date field without a numeric suffix, and it maps to the id
   * appwidget_large_month_date. It is separate from appwidgetLargeMonthDate00 and the fields after
   * it. It is lookup number 3, checked before any of the suffixed views.
   */
  @NonNull
  public final TextView appwidgetLargeMonthDate;

  /**
   * Starts a run of 42 TextView fields numbered 00 through 41. Each field's two-digit, zero-padded
   * suffix matches the resource id appwidget_large_month_date_NN. The ImageView and ProgressBar
   * runs further down reuse the same 00 to 41 suffixes, but nothing in this class links
   * same-suffix fields together, so code that works on cell k across the three sets must pick each
   * field by name.
   */
  @NonNull
  public final TextView appwidgetLargeMonthDate00;

  @NonNull
  public final TextView appwidgetLargeMonthDate01;

  @NonNull
  public final TextView appwidgetLargeMonthDate02;

  @NonNull
  public final TextView appwidgetLargeMonthDate03;

  @NonNull
  public final TextView appwidgetLargeMonthDate04;

  @NonNull
  public final TextView appwidgetLargeMonthDate05;

  @NonNull
  public final TextView appwidgetLargeMonthDate06;

  @NonNull
  public final TextView appwidgetLargeMonthDate07;

  @NonNull
  public final TextView appwidgetLargeMonthDate08;

  @NonNull
  public final TextView appwidgetLargeMonthDate09;

  @NonNull
  public final TextView appwidgetLargeMonthDate10;

  @NonNull
  public final TextView appwidgetLargeMonthDate11;

  @NonNull
  public final TextView appwidgetLargeMonthDate12;

  @NonNull
  public final TextView appwidgetLargeMonthDate13;

  @NonNull
  public final TextView appwidgetLargeMonthDate14;

  @NonNull
  public final TextView appwidgetLargeMonthDate15;

  @NonNull
  public final TextView appwidgetLargeMonthDate16;

  @NonNull
  public final TextView appwidgetLargeMonthDate17;

  @NonNull
  public final TextView appwidgetLargeMonthDate18;

  @NonNull
  public final TextView appwidgetLargeMonthDate19;

  @NonNull
  public final TextView appwidgetLargeMonthDate20;

  @NonNull
  public final TextView appwidgetLargeMonthDate21;

  @NonNull
  public final TextView appwidgetLargeMonthDate22;

  @NonNull
  public final TextView appwidgetLargeMonthDate23;

  @NonNull
  public final TextView appwidgetLargeMonthDate24;

  @NonNull
  public final TextView appwidgetLargeMonthDate25;

  @NonNull
  public final TextView appwidgetLargeMonthDate26;

  @NonNull
  public final TextView appwidgetLargeMonthDate27;

  @NonNull
  public final TextView appwidgetLargeMonthDate28;

  @NonNull
  public final TextView appwidgetLargeMonthDate29;

  @NonNull
  public final TextView appwidgetLargeMonthDate30;

  @NonNull
  public final TextView appwidgetLargeMonthDate31;

  @NonNull
  public final TextView appwidgetLargeMonthDate32;

  @NonNull
  public final TextView appwidgetLargeMonthDate33;

  @NonNull
  public final TextView appwidgetLargeMonthDate34;

  @NonNull
  public final TextView appwidgetLargeMonthDate35;

  @NonNull
  public final TextView appwidgetLargeMonthDate36;

  @NonNull
  public final TextView appwidgetLargeMonthDate37;

  @NonNull
  public final TextView appwidgetLargeMonthDate38;

  @NonNull
  public final TextView appwidgetLargeMonthDate39;

  @NonNull
  public final TextView appwidgetLargeMonthDate40;

  /**
   * Last of the 42 suffixed TextViews. In bind its lookup is number 45, worked out as 3 unsuffixed
   * lookups before the run plus 42 in the run. So a failure at this point means all 44 earlier
   * lookups succeeded.
   */
  @NonNull
  public final TextView appwidgetLargeMonthDate41;

  /**
   * Starts the ImageView run, again numbered 00 through 41 with zero-padded suffixes matching
   * appwidget_large_month_date_dots_NN. bind looks these up as numbers 46 to 87, after the whole
   * TextView run, so a missing dots view is only reported once every date TextView has been found.
   */
  @NonNull
  public final ImageView appwidgetLargeMonthDateDots00;

  @NonNull
  public final ImageView appwidgetLargeMonthDateDots01;

  @NonNull
  public final ImageView appwidgetLargeMonthDateDots02;

  @NonNull
  public final ImageView appwidgetLargeMonthDateDots03;

  @NonNull
  public final ImageView appwidgetLargeMonthDateDots04;

  @NonNull
  public final ImageView appwidgetLargeMonthDateDots05;

  @NonNull
  public final ImageView appwidgetLargeMonthDateDots06;

  @NonNull
  public final ImageView appwidgetLargeMonthDateDots07;

  @NonNull
  public final ImageView appwidgetLargeMonthDateDots08;

  @NonNull
  public final ImageView appwidgetLargeMonthDateDots09;

  @NonNull
  public final ImageView appwidgetLargeMonthDateDots10;

  @NonNull
  public final ImageView appwidgetLargeMonthDateDots11;

  @NonNull
  public final ImageView appwidgetLargeMonthDateDots12;

  @NonNull
  public final ImageView appwidgetLargeMonthDateDots13;

  @NonNull
  public final ImageView appwidgetLargeMonthDateDots14;

  @NonNull
  public final ImageView appwidgetLargeMonthDateDots15;

  @NonNull
  public final ImageView appwidgetLargeMonthDateDots16;

  @NonNull
  public final ImageView appwidgetLargeMonthDateDots17;

  @NonNull
  public final ImageView appwidgetLargeMonthDateDots18;

  @NonNull
  public final ImageView appwidgetLargeMonthDateDots19;

  @NonNull
  public final ImageView appwidgetLargeMonthDateDots20;

  @NonNull
  public final ImageView appwidgetLargeMonthDateDots21;

  @NonNull
  public final ImageView appwidgetLargeMonthDateDots22;

  @NonNull
  public final ImageView appwidgetLargeMonthDateDots23;

  @NonNull
  public final ImageView appwidgetLargeMonthDateDots24;

  @NonNull
  public final ImageView appwidgetLargeMonthDateDots25;

  @NonNull
  public final ImageView appwidgetLargeMonthDateDots26;

  @NonNull
  public final ImageView appwidgetLargeMonthDateDots27;

  @NonNull
  public final ImageView appwidgetLargeMonthDateDots28;

  @NonNull
  public final ImageView appwidgetLargeMonthDateDots29;

  @NonNull
  public final ImageView appwidgetLargeMonthDateDots30;

  @NonNull
  public final ImageView appwidgetLargeMonthDateDots31;

  @NonNull
  public final ImageView appwidgetLargeMonthDateDots32;

  @NonNull
  public final ImageView appwidgetLargeMonthDateDots33;

  @NonNull
  public final ImageView appwidgetLargeMonthDateDots34;

  @NonNull
  public final ImageView appwidgetLargeMonthDateDots35;

  @NonNull
  public final ImageView appwidgetLargeMonthDateDots36;

  @NonNull
  public final ImageView appwidgetLargeMonthDateDots37;

  @NonNull
  public final ImageView appwidgetLargeMonthDateDots38;

  @NonNull
  public final ImageView appwidgetLargeMonthDateDots39;

  @NonNull
  public final ImageView appwidgetLargeMonthDateDots40;

  /**
   * Last ImageView of the run, lookup number 87. Adding or removing a view in this run changes the
   * lookup numbers of every ProgressBar and week view that follows.
   */
  @NonNull
  public final ImageView appwidgetLargeMonthDateDots41;

  /**
   * Starts the ProgressBar run numbered 00 through 41, matching ids
   * appwidget_large_month_date_pb_NN. In bind these are lookups 88 to 129. Any view in the layout
   * that carries one of these ids must be a ProgressBar, or the typed assignment in bind fails.
   */
  @NonNull
  public final ProgressBar appwidgetLargeMonthDatePb00;

  @NonNull
  public final ProgressBar appwidgetLargeMonthDatePb01;

  @NonNull
  public final ProgressBar appwidgetLargeMonthDatePb02;

  @NonNull
  public final ProgressBar appwidgetLargeMonthDatePb03;

  @NonNull
  public final ProgressBar appwidgetLargeMonthDatePb04;

  @NonNull
  public final ProgressBar appwidgetLargeMonthDatePb05;

  @NonNull
  public final ProgressBar appwidgetLargeMonthDatePb06;

  @NonNull
  public final ProgressBar appwidgetLargeMonthDatePb07;

  @NonNull
  public final ProgressBar appwidgetLargeMonthDatePb08;

  @NonNull
  public final ProgressBar appwidgetLargeMonthDatePb09;

  @NonNull
  public final ProgressBar appwidgetLargeMonthDatePb10;

  @NonNull
  public final ProgressBar appwidgetLargeMonthDatePb11;

  @NonNull
  public final ProgressBar appwidgetLargeMonthDatePb12;

  @NonNull
  public final ProgressBar appwidgetLargeMonthDatePb13;

  @NonNull
  public final ProgressBar appwidgetLargeMonthDatePb14;

  @NonNull
  public final ProgressBar appwidgetLargeMonthDatePb15;

  @NonNull
  public final ProgressBar appwidgetLargeMonthDatePb16;

  @NonNull
  public final ProgressBar appwidgetLargeMonthDatePb17;

  @NonNull
  public final ProgressBar appwidgetLargeMonthDatePb18;

  @NonNull
  public final ProgressBar appwidgetLargeMonthDatePb19;

  @NonNull
  public final ProgressBar appwidgetLargeMonthDatePb20;

  @NonNull
  public final ProgressBar appwidgetLargeMonthDatePb21;

  @NonNull
  public final ProgressBar appwidgetLargeMonthDatePb22;

  @NonNull
  public final ProgressBar appwidgetLargeMonthDatePb23;

  @NonNull
  public final ProgressBar appwidgetLargeMonthDatePb24;

  @NonNull
  public final ProgressBar appwidgetLargeMonthDatePb25;

  @NonNull
  public final ProgressBar appwidgetLargeMonthDatePb26;

  @NonNull
  public final ProgressBar appwidgetLargeMonthDatePb27;

  @NonNull
  public final ProgressBar appwidgetLargeMonthDatePb28;

  @NonNull
  public final ProgressBar appwidgetLargeMonthDatePb29;

  @NonNull
  public final ProgressBar appwidgetLargeMonthDatePb30;

  @NonNull
  public final ProgressBar appwidgetLargeMonthDatePb31;

  @NonNull
  public final ProgressBar appwidgetLargeMonthDatePb32;

  @NonNull
  public final ProgressBar appwidgetLargeMonthDatePb33;

  @NonNull
  public final ProgressBar appwidgetLargeMonthDatePb34;

  @NonNull
  public final ProgressBar appwidgetLargeMonthDatePb35;

  @NonNull
  public final ProgressBar appwidgetLargeMonthDatePb36;

  @NonNull
  public final ProgressBar appwidgetLargeMonthDatePb37;

  @NonNull
  public final ProgressBar appwidgetLargeMonthDatePb38;

  @NonNull
  public final ProgressBar appwidgetLargeMonthDatePb39;

  @NonNull
  public final ProgressBar appwidgetLargeMonthDatePb40;

  /**
   * Last ProgressBar, lookup number 129. After it only the seven week TextViews remain to be
   * checked.
   */
  @NonNull
  public final ProgressBar appwidgetLargeMonthDatePb41;

  /**
   * Starts seven TextViews numbered 0 through 6. Unlike the cell runs, these use a single-digit
   * suffix, matching ids appwidget_large_month_week_0 to appwidget_large_month_week_6. In bind
   * they are lookups 130 to 136, the last group checked.
   */
  @NonNull
  public final TextView appwidgetLargeMonthWeek0;

  @NonNull
  public final TextView appwidgetLargeMonthWeek1;

  @NonNull
  public final TextView appwidgetLargeMonthWeek2;

  @NonNull
  public final TextView appwidgetLargeMonthWeek3;

  @NonNull
  public final TextView appwidgetLargeMonthWeek4;

  @NonNull
  public final TextView appwidgetLargeMonthWeek5;

  /**
   * Final field and lookup number 136. Because bind checks this last, any binding that exists has
   * passed every one of the 136 null checks.
   */
  @NonNull
  public final TextView appwidgetLargeMonthWeek6;

  /**
   * Only bind calls this constructor, and it does nothing except store the arguments. The
   * parameter order must match the argument list in bind exactly. Most neighbouring parameters
   * share a type, so swapping two of them, say appwidgetLargeMonthDate00 and
   * appwidgetLargeMonthDate01, still compiles but points both fields at the wrong views. Adding a
   * view means changing five places in step: the field, a parameter here, an assignment below, a
   * lookup in bind, and the argument in bind's constructor call.
   */
  private ViewLargeMonthBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout appwidgetBackgroundStyle0,
      @NonNull FrameLayout appwidgetBackgroundStyle1,
      @NonNull TextView appwidgetLargeMonthDate,
      @NonNull TextView appwidgetLargeMonthDate00,
      @NonNull TextView appwidgetLargeMonthDate01,
      @NonNull TextView appwidgetLargeMonthDate02,
      @NonNull TextView appwidgetLargeMonthDate03,
      @NonNull TextView appwidgetLargeMonthDate04,
      @NonNull TextView appwidgetLargeMonthDate05,
      @NonNull TextView appwidgetLargeMonthDate06,
      @NonNull TextView appwidgetLargeMonthDate07,
      @NonNull TextView appwidgetLargeMonthDate08,
      @NonNull TextView appwidgetLargeMonthDate09,
      @NonNull TextView appwidgetLargeMonthDate10,
      @NonNull TextView appwidgetLargeMonthDate11,
      @NonNull TextView appwidgetLargeMonthDate12,
      @NonNull TextView appwidgetLargeMonthDate13,
      @NonNull TextView appwidgetLargeMonthDate14,
      @NonNull TextView appwidgetLargeMonthDate15,
      @NonNull TextView appwidgetLargeMonthDate16,
      @NonNull TextView appwidgetLargeMonthDate17,
      @NonNull TextView appwidgetLargeMonthDate18,
      @NonNull TextView appwidgetLargeMonthDate19,
      @NonNull TextView appwidgetLargeMonthDate20,
      @NonNull TextView appwidgetLargeMonthDate21,
      @NonNull TextView appwidgetLargeMonthDate22,
      @NonNull TextView appwidgetLargeMonthDate23,
      @NonNull TextView appwidgetLargeMonthDate24,
      @NonNull TextView appwidgetLargeMonthDate25,
      @NonNull TextView appwidgetLargeMonthDate26,
      @NonNull TextView appwidgetLargeMonthDate27,
      @NonNull TextView appwidgetLargeMonthDate28,
      @NonNull TextView appwidgetLargeMonthDate29,
      @NonNull TextView appwidgetLargeMonthDate30,
      @NonNull TextView appwidgetLargeMonthDate31,
      @NonNull TextView appwidgetLargeMonthDate32,
      @NonNull TextView appwidgetLargeMonthDate33,
      @NonNull TextView appwidgetLargeMonthDate34,
      @NonNull TextView appwidgetLargeMonthDate35,
      @NonNull TextView appwidgetLargeMonthDate36,
      @NonNull TextView appwidgetLargeMonthDate37,
      @NonNull TextView appwidgetLargeMonthDate38,
      @NonNull TextView appwidgetLargeMonthDate39,
      @NonNull TextView appwidgetLargeMonthDate40,
      @NonNull TextView appwidgetLargeMonthDate41,
      @NonNull ImageView appwidgetLargeMonthDateDots00,
      @NonNull ImageView appwidgetLargeMonthDateDots01,
      @NonNull ImageView appwidgetLargeMonthDateDots02,
      @NonNull ImageView appwidgetLargeMonthDateDots03,
      @NonNull ImageView appwidgetLargeMonthDateDots04,
      @NonNull ImageView appwidgetLargeMonthDateDots05,
      @NonNull ImageView appwidgetLargeMonthDateDots06,
      @NonNull ImageView appwidgetLargeMonthDateDots07,
      @NonNull ImageView appwidgetLargeMonthDateDots08,
      @NonNull ImageView appwidgetLargeMonthDateDots09,
      @NonNull ImageView appwidgetLargeMonthDateDots10,
      @NonNull ImageView appwidgetLargeMonthDateDots11,
      @NonNull ImageView appwidgetLargeMonthDateDots12,
      @NonNull ImageView appwidgetLargeMonthDateDots13,
      @NonNull ImageView appwidgetLargeMonthDateDots14,
      @NonNull ImageView appwidgetLargeMonthDateDots15,
      @NonNull ImageView appwidgetLargeMonthDateDots16,
      @NonNull ImageView appwidgetLargeMonthDateDots17,
      @NonNull ImageView appwidgetLargeMonthDateDots18,
      @NonNull ImageView appwidgetLargeMonthDateDots19,
      @NonNull ImageView appwidgetLargeMonthDateDots20,
      @NonNull ImageView appwidgetLargeMonthDateDots21,
      @NonNull ImageView appwidgetLargeMonthDateDots22,
      @NonNull ImageView appwidgetLargeMonthDateDots23,
      @NonNull ImageView appwidgetLargeMonthDateDots24,
      @NonNull ImageView appwidgetLargeMonthDateDots25,
      @NonNull ImageView appwidgetLargeMonthDateDots26,
      @NonNull ImageView appwidgetLargeMonthDateDots27,
      @NonNull ImageView appwidgetLargeMonthDateDots28,
      @NonNull ImageView appwidgetLargeMonthDateDots29,
      @NonNull ImageView appwidgetLargeMonthDateDots30,
      @NonNull ImageView appwidgetLargeMonthDateDots31,
      @NonNull ImageView appwidgetLargeMonthDateDots32,
      @NonNull ImageView appwidgetLargeMonthDateDots33,
      @NonNull ImageView appwidgetLargeMonthDateDots34,
      @NonNull ImageView appwidgetLargeMonthDateDots35,
      @NonNull ImageView appwidgetLargeMonthDateDots36,
      @NonNull ImageView appwidgetLargeMonthDateDots37,
      @NonNull ImageView appwidgetLargeMonthDateDots38,
      @NonNull ImageView appwidgetLargeMonthDateDots39,
      @NonNull ImageView appwidgetLargeMonthDateDots40,
      @NonNull ImageView appwidgetLargeMonthDateDots41,
      @NonNull ProgressBar appwidgetLargeMonthDatePb00,
      @NonNull ProgressBar appwidgetLargeMonthDatePb01,
      @NonNull ProgressBar appwidgetLargeMonthDatePb02,
      @NonNull ProgressBar appwidgetLargeMonthDatePb03,
      @NonNull ProgressBar appwidgetLargeMonthDatePb04,
      @NonNull ProgressBar appwidgetLargeMonthDatePb05,
      @NonNull ProgressBar appwidgetLargeMonthDatePb06,
      @NonNull ProgressBar appwidgetLargeMonthDatePb07,
      @NonNull ProgressBar appwidgetLargeMonthDatePb08,
      @NonNull ProgressBar appwidgetLargeMonthDatePb09,
      @NonNull ProgressBar appwidgetLargeMonthDatePb10,
      @NonNull ProgressBar appwidgetLargeMonthDatePb11,
      @NonNull ProgressBar appwidgetLargeMonthDatePb12,
      @NonNull ProgressBar appwidgetLargeMonthDatePb13,
      @NonNull ProgressBar appwidgetLargeMonthDatePb14,
      @NonNull ProgressBar appwidgetLargeMonthDatePb15,
      @NonNull ProgressBar appwidgetLargeMonthDatePb16,
      @NonNull ProgressBar appwidgetLargeMonthDatePb17,
      @NonNull ProgressBar appwidgetLargeMonthDatePb18,
      @NonNull ProgressBar appwidgetLargeMonthDatePb19,
      @NonNull ProgressBar appwidgetLargeMonthDatePb20,
      @NonNull ProgressBar appwidgetLargeMonthDatePb21,
      @NonNull ProgressBar appwidgetLargeMonthDatePb22,
      @NonNull ProgressBar appwidgetLargeMonthDatePb23,
      @NonNull ProgressBar appwidgetLargeMonthDatePb24,
      @NonNull ProgressBar appwidgetLargeMonthDatePb25,
      @NonNull ProgressBar appwidgetLargeMonthDatePb26,
      @NonNull ProgressBar appwidgetLargeMonthDatePb27,
      @NonNull ProgressBar appwidgetLargeMonthDatePb28,
      @NonNull ProgressBar appwidgetLargeMonthDatePb29,
      @NonNull ProgressBar appwidgetLargeMonthDatePb30,
      @NonNull ProgressBar appwidgetLargeMonthDatePb31,
      @NonNull ProgressBar appwidgetLargeMonthDatePb32,
      @NonNull ProgressBar appwidgetLargeMonthDatePb33,
      @NonNull ProgressBar appwidgetLargeMonthDatePb34,
      @NonNull ProgressBar appwidgetLargeMonthDatePb35,
      @NonNull ProgressBar appwidgetLargeMonthDatePb36,
      @NonNull ProgressBar appwidgetLargeMonthDatePb37,
      @NonNull ProgressBar appwidgetLargeMonthDatePb38,
      @NonNull ProgressBar appwidgetLargeMonthDatePb39,
      @NonNull ProgressBar appwidgetLargeMonthDatePb40,
      @NonNull ProgressBar appwidgetLargeMonthDatePb41,
      @NonNull TextView appwidgetLargeMonthWeek0,
      @NonNull TextView appwidgetLargeMonthWeek1,
      @NonNull TextView appwidgetLargeMonthWeek2,
      @NonNull TextView appwidgetLargeMonthWeek3,
      @NonNull TextView appwidgetLargeMonthWeek4,
      @NonNull TextView appwidgetLargeMonthWeek5,
      @NonNull TextView appwidgetLargeMonthWeek6) {
    // rootView arrives already cast to FrameLayout by bind. Storing it is the only thing getRoot
    // relies on.
    this.rootView = rootView;
    // The assignments follow the field and parameter order one for one. Keeping the same order in
    // every list makes it easy to spot an omission when counting: 137 parameters in, 137 fields
    // set.
    this.appwidgetBackgroundStyle0 = appwidgetBackgroundStyle0;
    this.appwidgetBackgroundStyle1 = appwidgetBackgroundStyle1;
    this.appwidgetLargeMonthDate = appwidgetLargeMonthDate;
    // The assignments for the 42 suffixed TextViews run from here through
    // appwidgetLargeMonthDate41, each copying the parameter of the same name.
    this.appwidgetLargeMonthDate00 = appwidgetLargeMonthDate00;
    this.appwidgetLargeMonthDate01 = appwidgetLargeMonthDate01;
    this.appwidgetLargeMonthDate02 = appwidgetLargeMonthDate02;
    this.appwidgetLargeMonthDate03 = appwidgetLargeMonthDate03;
    this.appwidgetLargeMonthDate04 = appwidgetLargeMonthDate04;
    this.appwidgetLargeMonthDate05 = appwidgetLargeMonthDate05;
    this.appwidgetLargeMonthDate06 = appwidgetLargeMonthDate06;
    this.appwidgetLargeMonthDate07 = appwidgetLargeMonthDate07;
    this.appwidgetLargeMonthDate08 = appwidgetLargeMonthDate08;
    this.appwidgetLargeMonthDate09 = appwidgetLargeMonthDate09;
    this.appwidgetLargeMonthDate10 = appwidgetLargeMonthDate10;
    this.appwidgetLargeMonthDate11 = appwidgetLargeMonthDate11;
    this.appwidgetLargeMonthDate12 = appwidgetLargeMonthDate12;
    this.appwidgetLargeMonthDate13 = appwidgetLargeMonthDate13;
    this.appwidgetLargeMonthDate14 = appwidgetLargeMonthDate14;
    this.appwidgetLargeMonthDate15 = appwidgetLargeMonthDate15;
    this.appwidgetLargeMonthDate16 = appwidgetLargeMonthDate16;
    this.appwidgetLargeMonthDate17 = appwidgetLargeMonthDate17;
    this.appwidgetLargeMonthDate18 = appwidgetLargeMonthDate18;
    this.appwidgetLargeMonthDate19 = appwidgetLargeMonthDate19;
    this.appwidgetLargeMonthDate20 = appwidgetLargeMonthDate20;
    this.appwidgetLargeMonthDate21 = appwidgetLargeMonthDate21;
    this.appwidgetLargeMonthDate22 = appwidgetLargeMonthDate22;
    this.appwidgetLargeMonthDate23 = appwidgetLargeMonthDate23;
    this.appwidgetLargeMonthDate24 = appwidgetLargeMonthDate24;
    this.appwidgetLargeMonthDate25 = appwidgetLargeMonthDate25;
    this.appwidgetLargeMonthDate26 = appwidgetLargeMonthDate26;
    this.appwidgetLargeMonthDate27 = appwidgetLargeMonthDate27;
    this.appwidgetLargeMonthDate28 = appwidgetLargeMonthDate28;
    this.appwidgetLargeMonthDate29 = appwidgetLargeMonthDate29;
    this.appwidgetLargeMonthDate30 = appwidgetLargeMonthDate30;
    this.appwidgetLargeMonthDate31 = appwidgetLargeMonthDate31;
    this.appwidgetLargeMonthDate32 = appwidgetLargeMonthDate32;
    this.appwidgetLargeMonthDate33 = appwidgetLargeMonthDate33;
    this.appwidgetLargeMonthDate34 = appwidgetLargeMonthDate34;
    this.appwidgetLargeMonthDate35 = appwidgetLargeMonthDate35;
    this.appwidgetLargeMonthDate36 = appwidgetLargeMonthDate36;
    this.appwidgetLargeMonthDate37 = appwidgetLargeMonthDate37;
    this.appwidgetLargeMonthDate38 = appwidgetLargeMonthDate38;
    this.appwidgetLargeMonthDate39 = appwidgetLargeMonthDate39;
    this.appwidgetLargeMonthDate40 = appwidgetLargeMonthDate40;
    this.appwidgetLargeMonthDate41 = appwidgetLargeMonthDate41;
    // The 42 ImageView assignments start here. The same 00 to 41 suffixes are reused, so a wrong
    // copy from the TextView run would fail to compile only because the types differ.
    this.appwidgetLargeMonthDateDots00 = appwidgetLargeMonthDateDots00;
    this.appwidgetLargeMonthDateDots01 = appwidgetLargeMonthDateDots01;
    this.appwidgetLargeMonthDateDots02 = appwidgetLargeMonthDateDots02;
    this.appwidgetLargeMonthDateDots03 = appwidgetLargeMonthDateDots03;
    this.appwidgetLargeMonthDateDots04 = appwidgetLargeMonthDateDots04;
    this.appwidgetLargeMonthDateDots05 = appwidgetLargeMonthDateDots05;
    this.appwidgetLargeMonthDateDots06 = appwidgetLargeMonthDateDots06;
    this.appwidgetLargeMonthDateDots07 = appwidgetLargeMonthDateDots07;
    this.appwidgetLargeMonthDateDots08 = appwidgetLargeMonthDateDots08;
    this.appwidgetLargeMonthDateDots09 = appwidgetLargeMonthDateDots09;
    this.appwidgetLargeMonthDateDots10 = appwidgetLargeMonthDateDots10;
    this.appwidgetLargeMonthDateDots11 = appwidgetLargeMonthDateDots11;
    this.appwidgetLargeMonthDateDots12 = appwidgetLargeMonthDateDots12;
    this.appwidgetLargeMonthDateDots13 = appwidgetLargeMonthDateDots13;
    this.appwidgetLargeMonthDateDots14 = appwidgetLargeMonthDateDots14;
    this.appwidgetLargeMonthDateDots15 = appwidgetLargeMonthDateDots15;
    this.appwidgetLargeMonthDateDots16 = appwidgetLargeMonthDateDots16;
    this.appwidgetLargeMonthDateDots17 = appwidgetLargeMonthDateDots17;
    this.appwidgetLargeMonthDateDots18 = appwidgetLargeMonthDateDots18;
    this.appwidgetLargeMonthDateDots19 = appwidgetLargeMonthDateDots19;
    this.appwidgetLargeMonthDateDots20 = appwidgetLargeMonthDateDots20;
    this.appwidgetLargeMonthDateDots21 = appwidgetLargeMonthDateDots21;
    this.appwidgetLargeMonthDateDots22 = appwidgetLargeMonthDateDots22;
    this.appwidgetLargeMonthDateDots23 = appwidgetLargeMonthDateDots23;
    this.appwidgetLargeMonthDateDots24 = appwidgetLargeMonthDateDots24;
    this.appwidgetLargeMonthDateDots25 = appwidgetLargeMonthDateDots25;
    this.appwidgetLargeMonthDateDots26 = appwidgetLargeMonthDateDots26;
    this.appwidgetLargeMonthDateDots27 = appwidgetLargeMonthDateDots27;
    this.appwidgetLargeMonthDateDots28 = appwidgetLargeMonthDateDots28;
    this.appwidgetLargeMonthDateDots29 = appwidgetLargeMonthDateDots29;
    this.appwidgetLargeMonthDateDots30 = appwidgetLargeMonthDateDots30;
    this.appwidgetLargeMonthDateDots31 = appwidgetLargeMonthDateDots31;
    this.appwidgetLargeMonthDateDots32 = appwidgetLargeMonthDateDots32;
    this.appwidgetLargeMonthDateDots33 = appwidgetLargeMonthDateDots33;
    this.appwidgetLargeMonthDateDots34 = appwidgetLargeMonthDateDots34;
    this.appwidgetLargeMonthDateDots35 = appwidgetLargeMonthDateDots35;
    this.appwidgetLargeMonthDateDots36 = appwidgetLargeMonthDateDots36;
    this.appwidgetLargeMonthDateDots37 = appwidgetLargeMonthDateDots37;
    this.appwidgetLargeMonthDateDots38 = appwidgetLargeMonthDateDots38;
    this.appwidgetLargeMonthDateDots39 = appwidgetLargeMonthDateDots39;
    this.appwidgetLargeMonthDateDots40 = appwidgetLargeMonthDateDots40;
    this.appwidgetLargeMonthDateDots41 = appwidgetLargeMonthDateDots41;
    // The 42 ProgressBar assignments start here. As with the runs above, mixing up two indices
    // inside this run would compile, because every field in it has the same type.
    this.appwidgetLargeMonthDatePb00 = appwidgetLargeMonthDatePb00;
    this.appwidgetLargeMonthDatePb01 = appwidgetLargeMonthDatePb01;
    this.appwidgetLargeMonthDatePb02 = appwidgetLargeMonthDatePb02;
    this.appwidgetLargeMonthDatePb03 = appwidgetLargeMonthDatePb03;
    this.appwidgetLargeMonthDatePb04 = appwidgetLargeMonthDatePb04;
    this.appwidgetLargeMonthDatePb05 = appwidgetLargeMonthDatePb05;
    this.appwidgetLargeMonthDatePb06 = appwidgetLargeMonthDatePb06;
    this.appwidgetLargeMonthDatePb07 = appwidgetLargeMonthDatePb07;
    this.appwidgetLargeMonthDatePb08 = appwidgetLargeMonthDatePb08;
    this.appwidgetLargeMonthDatePb09 = appwidgetLargeMonthDatePb09;
    this.appwidgetLargeMonthDatePb10 = appwidgetLargeMonthDatePb10;
    this.appwidgetLargeMonthDatePb11 = appwidgetLargeMonthDatePb11;
    this.appwidgetLargeMonthDatePb12 = appwidgetLargeMonthDatePb12;
    this.appwidgetLargeMonthDatePb13 = appwidgetLargeMonthDatePb13;
    this.appwidgetLargeMonthDatePb14 = appwidgetLargeMonthDatePb14;
    this.appwidgetLargeMonthDatePb15 = appwidgetLargeMonthDatePb15;
    this.appwidgetLargeMonthDatePb16 = appwidgetLargeMonthDatePb16;
    this.appwidgetLargeMonthDatePb17 = appwidgetLargeMonthDatePb17;
    this.appwidgetLargeMonthDatePb18 = appwidgetLargeMonthDatePb18;
    this.appwidgetLargeMonthDatePb19 = appwidgetLargeMonthDatePb19;
    this.appwidgetLargeMonthDatePb20 = appwidgetLargeMonthDatePb20;
    this.appwidgetLargeMonthDatePb21 = appwidgetLargeMonthDatePb21;
    this.appwidgetLargeMonthDatePb22 = appwidgetLargeMonthDatePb22;
    this.appwidgetLargeMonthDatePb23 = appwidgetLargeMonthDatePb23;
    this.appwidgetLargeMonthDatePb24 = appwidgetLargeMonthDatePb24;
    this.appwidgetLargeMonthDatePb25 = appwidgetLargeMonthDatePb25;
    this.appwidgetLargeMonthDatePb26 = appwidgetLargeMonthDatePb26;
    this.appwidgetLargeMonthDatePb27 = appwidgetLargeMonthDatePb27;
    this.appwidgetLargeMonthDatePb28 = appwidgetLargeMonthDatePb28;
    this.appwidgetLargeMonthDatePb29 = appwidgetLargeMonthDatePb29;
    this.appwidgetLargeMonthDatePb30 = appwidgetLargeMonthDatePb30;
    this.appwidgetLargeMonthDatePb31 = appwidgetLargeMonthDatePb31;
    this.appwidgetLargeMonthDatePb32 = appwidgetLargeMonthDatePb32;
    this.appwidgetLargeMonthDatePb33 = appwidgetLargeMonthDatePb33;
    this.appwidgetLargeMonthDatePb34 = appwidgetLargeMonthDatePb34;
    this.appwidgetLargeMonthDatePb35 = appwidgetLargeMonthDatePb35;
    this.appwidgetLargeMonthDatePb36 = appwidgetLargeMonthDatePb36;
    this.appwidgetLargeMonthDatePb37 = appwidgetLargeMonthDatePb37;
    this.appwidgetLargeMonthDatePb38 = appwidgetLargeMonthDatePb38;
    this.appwidgetLargeMonthDatePb39 = appwidgetLargeMonthDatePb39;
    this.appwidgetLargeMonthDatePb40 = appwidgetLargeMonthDatePb40;
    this.appwidgetLargeMonthDatePb41 = appwidgetLargeMonthDatePb41;
    // The seven week TextViews are assigned last, so every field has been set by the time the
    // constructor returns.
    this.appwidgetLargeMonthWeek0 = appwidgetLargeMonthWeek0;
    this.appwidgetLargeMonthWeek1 = appwidgetLargeMonthWeek1;
    this.appwidgetLargeMonthWeek2 = appwidgetLargeMonthWeek2;
    this.appwidgetLargeMonthWeek3 = appwidgetLargeMonthWeek3;
    this.appwidgetLargeMonthWeek4 = appwidgetLargeMonthWeek4;
    this.appwidgetLargeMonthWeek5 = appwidgetLargeMonthWeek5;
    this.appwidgetLargeMonthWeek6 = appwidgetLargeMonthWeek6;
  }

  /**
   * The covariant return type narrows ViewBinding's View to FrameLayout. Callers can use
   * FrameLayout methods on the root without casting. It returns the exact object that was handed
   * to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form inflates with no parent. With no parent, the inflater creates no
   * parent-derived LayoutParams for the root, and the result is left detached for the caller to
   * place.
   */
  @NonNull
  public static ViewLargeMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. This combination never reaches the
    // addView call, so a null parent causes no problem here.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is then called on it
   * directly. With attachToParent false, parent may be null and is only used during inflation.
   */
  @NonNull
  public static ViewLargeMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always passing false lets the inflater build LayoutParams for the root
    // from the parent type without attaching it. Attaching, when requested, is done by hand on the
    // next lines.
    View root = inflater.inflate(R.layout.view_large_month, parent, false);
    // The root is added to parent before bind runs. If bind then throws for a missing id, the
    // inflated view has already been attached to parent, and no binding is returned for it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any NullPointerException from a missing view, or ClassCastException from a wrongly typed
    // one, propagates out of bind unchanged to the caller of inflate.
    return bind(root);
  }

  /**
   * bind can also wrap a tree inflated elsewhere. It only reads from rootView and never changes
   * it. rootView must be a FrameLayout that holds all 136 ids somewhere beneath it. The lookups
   * search below rootView, so rootView's own id is never matched.
   */
  @NonNull
  public static ViewLargeMonthBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup a single exit. A break jumps straight to the
    // lines after the block, while the only normal way out of the block is the return at its end.
    // So reaching the code after the block always means some lookup returned null. The label and
    // the String variable declared later share the name missingId, which is legal because Java
    // keeps labels in a separate namespace from variables.
    missingId: {
      // id is set before each lookup so that, if a break happens, it still holds the failing id.
      // The locals found inside the block go out of scope at the break, and that is why id is the
      // only variable declared outside it.
      id = R.id.appwidget_background_style_0;
      // findChildViewById is generic, and its result is converted to the declared local type here.
      // If a view with this id exists but is not a FrameLayout, the failure is a
      // ClassCastException at this assignment, not the missing-view NullPointerException. When
      // several descendants share an id, the first one the search reaches is returned.
      FrameLayout appwidgetBackgroundStyle0 = ViewBindings.findChildViewById(rootView, id);
      // Example: if appwidget_background_style_0 is absent, id holds that value and the break
      // skips all 135 later lookups. The message then names only this id, even when others are
      // missing too.
      if (appwidgetBackgroundStyle0 == null) {
        break missingId;
      }

      id = R.id.appwidget_background_style_1;
      FrameLayout appwidgetBackgroundStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetBackgroundStyle1 == null) {
        break missingId;
      }

      // This lookup is for the unsuffixed date id and runs before the 42 suffixed ones. If the
      // layout renames it, this check fails even when every numbered cell is present.
      id = R.id.appwidget_large_month_date;
      TextView appwidgetLargeMonthDate = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDate == null) {
        break missingId;
      }

      // Lookup number 4, the first of the 42-TextView run. Lookup number k here is 4 plus the
      // suffix, so appwidget_large_month_date_NN is always lookup 4 + NN.
      id = R.id.appwidget_large_month_date_00;
      TextView appwidgetLargeMonthDate00 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDate00 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_01;
      TextView appwidgetLargeMonthDate01 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDate01 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_02;
      TextView appwidgetLargeMonthDate02 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDate02 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_03;
      TextView appwidgetLargeMonthDate03 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDate03 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_04;
      TextView appwidgetLargeMonthDate04 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDate04 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_05;
      TextView appwidgetLargeMonthDate05 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDate05 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_06;
      TextView appwidgetLargeMonthDate06 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDate06 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_07;
      TextView appwidgetLargeMonthDate07 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDate07 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_08;
      TextView appwidgetLargeMonthDate08 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDate08 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_09;
      TextView appwidgetLargeMonthDate09 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDate09 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_10;
      TextView appwidgetLargeMonthDate10 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDate10 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_11;
      TextView appwidgetLargeMonthDate11 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDate11 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_12;
      TextView appwidgetLargeMonthDate12 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDate12 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_13;
      TextView appwidgetLargeMonthDate13 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDate13 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_14;
      TextView appwidgetLargeMonthDate14 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDate14 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_15;
      TextView appwidgetLargeMonthDate15 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDate15 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_16;
      TextView appwidgetLargeMonthDate16 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDate16 == null) {
        break missingId;
      }

      // Worked example: if this returns null, lookups 1 to 20 have succeeded, id holds
      // appwidget_large_month_date_17 (lookup 4 + 17 = 21), and the break skips the remaining 115
      // lookups. The thrown message names appwidget_large_month_date_17.
      id = R.id.appwidget_large_month_date_17;
      TextView appwidgetLargeMonthDate17 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDate17 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_18;
      TextView appwidgetLargeMonthDate18 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDate18 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_19;
      TextView appwidgetLargeMonthDate19 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDate19 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_20;
      TextView appwidgetLargeMonthDate20 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDate20 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_21;
      TextView appwidgetLargeMonthDate21 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDate21 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_22;
      TextView appwidgetLargeMonthDate22 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDate22 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_23;
      TextView appwidgetLargeMonthDate23 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDate23 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_24;
      TextView appwidgetLargeMonthDate24 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDate24 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_25;
      TextView appwidgetLargeMonthDate25 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDate25 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_26;
      TextView appwidgetLargeMonthDate26 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDate26 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_27;
      TextView appwidgetLargeMonthDate27 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDate27 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_28;
      TextView appwidgetLargeMonthDate28 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDate28 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_29;
      TextView appwidgetLargeMonthDate29 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDate29 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_30;
      TextView appwidgetLargeMonthDate30 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDate30 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_31;
      TextView appwidgetLargeMonthDate31 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDate31 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_32;
      TextView appwidgetLargeMonthDate32 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDate32 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_33;
      TextView appwidgetLargeMonthDate33 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDate33 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_34;
      TextView appwidgetLargeMonthDate34 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDate34 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_35;
      TextView appwidgetLargeMonthDate35 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDate35 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_36;
      TextView appwidgetLargeMonthDate36 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDate36 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_37;
      TextView appwidgetLargeMonthDate37 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDate37 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_38;
      TextView appwidgetLargeMonthDate38 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDate38 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_39;
      TextView appwidgetLargeMonthDate39 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDate39 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_40;
      TextView appwidgetLargeMonthDate40 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDate40 == null) {
        break missingId;
      }

      // Lookup 45 ends the TextView run. From here on, a failure can only come from the dots,
      // progress bar or week views.
      id = R.id.appwidget_large_month_date_41;
      TextView appwidgetLargeMonthDate41 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDate41 == null) {
        break missingId;
      }

      // Starts the ImageView lookups at number 46. The local type is ImageView, so a dots id
      // attached to any other widget type throws ClassCastException here instead of being reported
      // as missing.
      id = R.id.appwidget_large_month_date_dots_00;
      ImageView appwidgetLargeMonthDateDots00 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDateDots00 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_dots_01;
      ImageView appwidgetLargeMonthDateDots01 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDateDots01 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_dots_02;
      ImageView appwidgetLargeMonthDateDots02 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDateDots02 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_dots_03;
      ImageView appwidgetLargeMonthDateDots03 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDateDots03 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_dots_04;
      ImageView appwidgetLargeMonthDateDots04 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDateDots04 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_dots_05;
      ImageView appwidgetLargeMonthDateDots05 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDateDots05 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_dots_06;
      ImageView appwidgetLargeMonthDateDots06 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDateDots06 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_dots_07;
      ImageView appwidgetLargeMonthDateDots07 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDateDots07 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_dots_08;
      ImageView appwidgetLargeMonthDateDots08 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDateDots08 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_dots_09;
      ImageView appwidgetLargeMonthDateDots09 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDateDots09 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_dots_10;
      ImageView appwidgetLargeMonthDateDots10 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDateDots10 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_dots_11;
      ImageView appwidgetLargeMonthDateDots11 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDateDots11 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_dots_12;
      ImageView appwidgetLargeMonthDateDots12 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDateDots12 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_dots_13;
      ImageView appwidgetLargeMonthDateDots13 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDateDots13 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_dots_14;
      ImageView appwidgetLargeMonthDateDots14 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDateDots14 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_dots_15;
      ImageView appwidgetLargeMonthDateDots15 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDateDots15 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_dots_16;
      ImageView appwidgetLargeMonthDateDots16 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDateDots16 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_dots_17;
      ImageView appwidgetLargeMonthDateDots17 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDateDots17 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_dots_18;
      ImageView appwidgetLargeMonthDateDots18 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDateDots18 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_dots_19;
      ImageView appwidgetLargeMonthDateDots19 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDateDots19 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_dots_20;
      ImageView appwidgetLargeMonthDateDots20 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDateDots20 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_dots_21;
      ImageView appwidgetLargeMonthDateDots21 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDateDots21 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_dots_22;
      ImageView appwidgetLargeMonthDateDots22 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDateDots22 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_dots_23;
      ImageView appwidgetLargeMonthDateDots23 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDateDots23 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_dots_24;
      ImageView appwidgetLargeMonthDateDots24 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDateDots24 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_dots_25;
      ImageView appwidgetLargeMonthDateDots25 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDateDots25 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_dots_26;
      ImageView appwidgetLargeMonthDateDots26 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDateDots26 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_dots_27;
      ImageView appwidgetLargeMonthDateDots27 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDateDots27 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_dots_28;
      ImageView appwidgetLargeMonthDateDots28 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDateDots28 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_dots_29;
      ImageView appwidgetLargeMonthDateDots29 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDateDots29 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_dots_30;
      ImageView appwidgetLargeMonthDateDots30 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDateDots30 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_dots_31;
      ImageView appwidgetLargeMonthDateDots31 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDateDots31 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_dots_32;
      ImageView appwidgetLargeMonthDateDots32 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDateDots32 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_dots_33;
      ImageView appwidgetLargeMonthDateDots33 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDateDots33 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_dots_34;
      ImageView appwidgetLargeMonthDateDots34 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDateDots34 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_dots_35;
      ImageView appwidgetLargeMonthDateDots35 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDateDots35 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_dots_36;
      ImageView appwidgetLargeMonthDateDots36 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDateDots36 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_dots_37;
      ImageView appwidgetLargeMonthDateDots37 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDateDots37 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_dots_38;
      ImageView appwidgetLargeMonthDateDots38 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDateDots38 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_dots_39;
      ImageView appwidgetLargeMonthDateDots39 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDateDots39 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_dots_40;
      ImageView appwidgetLargeMonthDateDots40 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDateDots40 == null) {
        break missingId;
      }

      // Lookup 87, the last ImageView. Past this point, all 42 dots views have been found.
      id = R.id.appwidget_large_month_date_dots_41;
      ImageView appwidgetLargeMonthDateDots41 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDateDots41 == null) {
        break missingId;
      }

      // Starts the ProgressBar lookups, numbers 88 to 129, following the same pattern of setting
      // id, looking up the view, and breaking on null.
      id = R.id.appwidget_large_month_date_pb_00;
      ProgressBar appwidgetLargeMonthDatePb00 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDatePb00 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_pb_01;
      ProgressBar appwidgetLargeMonthDatePb01 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDatePb01 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_pb_02;
      ProgressBar appwidgetLargeMonthDatePb02 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDatePb02 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_pb_03;
      ProgressBar appwidgetLargeMonthDatePb03 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDatePb03 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_pb_04;
      ProgressBar appwidgetLargeMonthDatePb04 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDatePb04 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_pb_05;
      ProgressBar appwidgetLargeMonthDatePb05 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDatePb05 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_pb_06;
      ProgressBar appwidgetLargeMonthDatePb06 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDatePb06 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_pb_07;
      ProgressBar appwidgetLargeMonthDatePb07 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDatePb07 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_pb_08;
      ProgressBar appwidgetLargeMonthDatePb08 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDatePb08 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_pb_09;
      ProgressBar appwidgetLargeMonthDatePb09 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDatePb09 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_pb_10;
      ProgressBar appwidgetLargeMonthDatePb10 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDatePb10 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_pb_11;
      ProgressBar appwidgetLargeMonthDatePb11 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDatePb11 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_pb_12;
      ProgressBar appwidgetLargeMonthDatePb12 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDatePb12 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_pb_13;
      ProgressBar appwidgetLargeMonthDatePb13 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDatePb13 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_pb_14;
      ProgressBar appwidgetLargeMonthDatePb14 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDatePb14 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_pb_15;
      ProgressBar appwidgetLargeMonthDatePb15 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDatePb15 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_pb_16;
      ProgressBar appwidgetLargeMonthDatePb16 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDatePb16 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_pb_17;
      ProgressBar appwidgetLargeMonthDatePb17 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDatePb17 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_pb_18;
      ProgressBar appwidgetLargeMonthDatePb18 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDatePb18 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_pb_19;
      ProgressBar appwidgetLargeMonthDatePb19 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDatePb19 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_pb_20;
      ProgressBar appwidgetLargeMonthDatePb20 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDatePb20 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_pb_21;
      ProgressBar appwidgetLargeMonthDatePb21 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDatePb21 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_pb_22;
      ProgressBar appwidgetLargeMonthDatePb22 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDatePb22 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_pb_23;
      ProgressBar appwidgetLargeMonthDatePb23 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDatePb23 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_pb_24;
      ProgressBar appwidgetLargeMonthDatePb24 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDatePb24 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_pb_25;
      ProgressBar appwidgetLargeMonthDatePb25 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDatePb25 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_pb_26;
      ProgressBar appwidgetLargeMonthDatePb26 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDatePb26 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_pb_27;
      ProgressBar appwidgetLargeMonthDatePb27 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDatePb27 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_pb_28;
      ProgressBar appwidgetLargeMonthDatePb28 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDatePb28 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_pb_29;
      ProgressBar appwidgetLargeMonthDatePb29 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDatePb29 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_pb_30;
      ProgressBar appwidgetLargeMonthDatePb30 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDatePb30 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_pb_31;
      ProgressBar appwidgetLargeMonthDatePb31 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDatePb31 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_pb_32;
      ProgressBar appwidgetLargeMonthDatePb32 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDatePb32 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_pb_33;
      ProgressBar appwidgetLargeMonthDatePb33 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDatePb33 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_pb_34;
      ProgressBar appwidgetLargeMonthDatePb34 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDatePb34 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_pb_35;
      ProgressBar appwidgetLargeMonthDatePb35 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDatePb35 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_pb_36;
      ProgressBar appwidgetLargeMonthDatePb36 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDatePb36 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_pb_37;
      ProgressBar appwidgetLargeMonthDatePb37 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDatePb37 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_pb_38;
      ProgressBar appwidgetLargeMonthDatePb38 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDatePb38 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_pb_39;
      ProgressBar appwidgetLargeMonthDatePb39 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDatePb39 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_date_pb_40;
      ProgressBar appwidgetLargeMonthDatePb40 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDatePb40 == null) {
        break missingId;
      }

      // Lookup 129, the last ProgressBar. Only the seven single-digit week ids remain after it.
      id = R.id.appwidget_large_month_date_pb_41;
      ProgressBar appwidgetLargeMonthDatePb41 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthDatePb41 == null) {
        break missingId;
      }

      // Starts the week lookups, numbers 130 to 136. Their ids use a single-digit suffix, so they
      // can't be derived from the two-digit pattern used by the cell runs.
      id = R.id.appwidget_large_month_week_0;
      TextView appwidgetLargeMonthWeek0 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthWeek0 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_week_1;
      TextView appwidgetLargeMonthWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthWeek1 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_week_2;
      TextView appwidgetLargeMonthWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthWeek2 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_week_3;
      TextView appwidgetLargeMonthWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthWeek3 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_week_4;
      TextView appwidgetLargeMonthWeek4 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthWeek4 == null) {
        break missingId;
      }

      id = R.id.appwidget_large_month_week_5;
      TextView appwidgetLargeMonthWeek5 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthWeek5 == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, all 136 locals are non-null and the block can
      // only end through the return below.
      id = R.id.appwidget_large_month_week_6;
      TextView appwidgetLargeMonthWeek6 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLargeMonthWeek6 == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only here, after every lookup has succeeded. So a root of
      // another type still costs all 136 searches before it fails with ClassCastException rather
      // than the missing-view error. The arguments must stay in exactly the constructor's
      // parameter order.
      return new ViewLargeMonthBinding((FrameLayout) rootView, appwidgetBackgroundStyle0,
          appwidgetBackgroundStyle1, appwidgetLargeMonthDate, appwidgetLargeMonthDate00,
          appwidgetLargeMonthDate01, appwidgetLargeMonthDate02, appwidgetLargeMonthDate03,
          appwidgetLargeMonthDate04, appwidgetLargeMonthDate05, appwidgetLargeMonthDate06,
          appwidgetLargeMonthDate07, appwidgetLargeMonthDate08, appwidgetLargeMonthDate09,
          appwidgetLargeMonthDate10, appwidgetLargeMonthDate11, appwidgetLargeMonthDate12,
          appwidgetLargeMonthDate13, appwidgetLargeMonthDate14, appwidgetLargeMonthDate15,
          appwidgetLargeMonthDate16, appwidgetLargeMonthDate17, appwidgetLargeMonthDate18,
          appwidgetLargeMonthDate19, appwidgetLargeMonthDate20, appwidgetLargeMonthDate21,
          appwidgetLargeMonthDate22, appwidgetLargeMonthDate23, appwidgetLargeMonthDate24,
          appwidgetLargeMonthDate25, appwidgetLargeMonthDate26, appwidgetLargeMonthDate27,
          appwidgetLargeMonthDate28, appwidgetLargeMonthDate29, appwidgetLargeMonthDate30,
          appwidgetLargeMonthDate31, appwidgetLargeMonthDate32, appwidgetLargeMonthDate33,
          appwidgetLargeMonthDate34, appwidgetLargeMonthDate35, appwidgetLargeMonthDate36,
          appwidgetLargeMonthDate37, appwidgetLargeMonthDate38, appwidgetLargeMonthDate39,
          appwidgetLargeMonthDate40, appwidgetLargeMonthDate41, appwidgetLargeMonthDateDots00,
          appwidgetLargeMonthDateDots01, appwidgetLargeMonthDateDots02,
          appwidgetLargeMonthDateDots03, appwidgetLargeMonthDateDots04,
          appwidgetLargeMonthDateDots05, appwidgetLargeMonthDateDots06,
          appwidgetLargeMonthDateDots07, appwidgetLargeMonthDateDots08,
          appwidgetLargeMonthDateDots09, appwidgetLargeMonthDateDots10,
          appwidgetLargeMonthDateDots11, appwidgetLargeMonthDateDots12,
          appwidgetLargeMonthDateDots13, appwidgetLargeMonthDateDots14,
          appwidgetLargeMonthDateDots15, appwidgetLargeMonthDateDots16,
          appwidgetLargeMonthDateDots17, appwidgetLargeMonthDateDots18,
          appwidgetLargeMonthDateDots19, appwidgetLargeMonthDateDots20,
          appwidgetLargeMonthDateDots21, appwidgetLargeMonthDateDots22,
          appwidgetLargeMonthDateDots23, appwidgetLargeMonthDateDots24,
          appwidgetLargeMonthDateDots25, appwidgetLargeMonthDateDots26,
          appwidgetLargeMonthDateDots27, appwidgetLargeMonthDateDots28,
          appwidgetLargeMonthDateDots29, appwidgetLargeMonthDateDots30,
          appwidgetLargeMonthDateDots31, appwidgetLargeMonthDateDots32,
          appwidgetLargeMonthDateDots33, appwidgetLargeMonthDateDots34,
          appwidgetLargeMonthDateDots35, appwidgetLargeMonthDateDots36,
          appwidgetLargeMonthDateDots37, appwidgetLargeMonthDateDots38,
          appwidgetLargeMonthDateDots39, appwidgetLargeMonthDateDots40,
          appwidgetLargeMonthDateDots41, appwidgetLargeMonthDatePb00, appwidgetLargeMonthDatePb01,
          appwidgetLargeMonthDatePb02, appwidgetLargeMonthDatePb03, appwidgetLargeMonthDatePb04,
          appwidgetLargeMonthDatePb05, appwidgetLargeMonthDatePb06, appwidgetLargeMonthDatePb07,
          appwidgetLargeMonthDatePb08, appwidgetLargeMonthDatePb09, appwidgetLargeMonthDatePb10,
          appwidgetLargeMonthDatePb11, appwidgetLargeMonthDatePb12, appwidgetLargeMonthDatePb13,
          appwidgetLargeMonthDatePb14, appwidgetLargeMonthDatePb15, appwidgetLargeMonthDatePb16,
          appwidgetLargeMonthDatePb17, appwidgetLargeMonthDatePb18, appwidgetLargeMonthDatePb19,
          appwidgetLargeMonthDatePb20, appwidgetLargeMonthDatePb21, appwidgetLargeMonthDatePb22,
          appwidgetLargeMonthDatePb23, appwidgetLargeMonthDatePb24, appwidgetLargeMonthDatePb25,
          appwidgetLargeMonthDatePb26, appwidgetLargeMonthDatePb27, appwidgetLargeMonthDatePb28,
          appwidgetLargeMonthDatePb29, appwidgetLargeMonthDatePb30, appwidgetLargeMonthDatePb31,
          appwidgetLargeMonthDatePb32, appwidgetLargeMonthDatePb33, appwidgetLargeMonthDatePb34,
          appwidgetLargeMonthDatePb35, appwidgetLargeMonthDatePb36, appwidgetLargeMonthDatePb37,
          appwidgetLargeMonthDatePb38, appwidgetLargeMonthDatePb39, appwidgetLargeMonthDatePb40,
          appwidgetLargeMonthDatePb41, appwidgetLargeMonthWeek0, appwidgetLargeMonthWeek1,
          appwidgetLargeMonthWeek2, appwidgetLargeMonthWeek3, appwidgetLargeMonthWeek4,
          appwidgetLargeMonthWeek5, appwidgetLargeMonthWeek6);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message is readable without looking up the R values.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported. If several are absent, fixing one and
    // running again can expose the next. A NullPointerException is thrown because the required
    // view reference came back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
