/*
 * Wraps one inflated copy of the view_middle_calendar_list layout, whose root is a FrameLayout,
 * and exposes each of its id'd child views as a typed, non-null field. Callers either call one of
 * the inflate overloads, which inflate the layout and then hand the new root to bind, or call bind
 * directly on a view hierarchy they already have. bind looks up all 59 child ids in a fixed order,
 * stops at the first one that is absent, and throws with that id's resource name. Only when every
 * lookup succeeds does it call the private constructor, so no instance with a missing view can
 * exist. The fields are final and are never reassigned.
 */
package com.valmevik.todolist.databinding;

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

import com.valmevik.todolist.R;

/**
 * Instances are immutable holders of view references and can only be created through bind, because
 * the constructor is private; the inflate overloads also route through bind.
 */
public final class ViewMiddleCalendarListBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, typed as FrameLayout because bind casts the root to that type;
   * exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * First of two LinearLayouts named appwidgetBackgroundStyle0 and appwidgetBackgroundStyle1; bind
   * fails if either is absent, even if a caller only ever uses one of them.
   */
  @NonNull
  public final LinearLayout appwidgetBackgroundStyle0;

  @NonNull
  public final LinearLayout appwidgetBackgroundStyle1;

  /**
   * The single TextView bound to appwidget_calendar_list_month; it is the third lookup in bind,
   * right after the two background layouts.
   */
  @NonNull
  public final TextView appwidgetCalendarListMonth;

  /**
   * Row container 0 of six LinearLayouts named Item0 to Item5; each is declared just before the
   * seven TextViews whose names share its digit, so Item0 precedes Item00 to Item06.
   */
  @NonNull
  public final LinearLayout appwidgetCalenderListItem0;

  /**
   * Cells follow a two-digit scheme of container digit then position 0 to 6, giving 6 × 7 = 42
   * TextView cells; for example, appwidgetCalenderListItem34 is position 4 under container digit
   * 3.
   */
  @NonNull
  public final TextView appwidgetCalenderListItem00;

  @NonNull
  public final TextView appwidgetCalenderListItem01;

  @NonNull
  public final TextView appwidgetCalenderListItem02;

  @NonNull
  public final TextView appwidgetCalenderListItem03;

  @NonNull
  public final TextView appwidgetCalenderListItem04;

  @NonNull
  public final TextView appwidgetCalenderListItem05;

  /**
   * Last cell of group 0; the next field starts group 1 with its LinearLayout container.
   */
  @NonNull
  public final TextView appwidgetCalenderListItem06;

  /**
   * Row container 1; its cells are Item10 through Item16.
   */
  @NonNull
  public final LinearLayout appwidgetCalenderListItem1;

  @NonNull
  public final TextView appwidgetCalenderListItem10;

  @NonNull
  public final TextView appwidgetCalenderListItem11;

  @NonNull
  public final TextView appwidgetCalenderListItem12;

  @NonNull
  public final TextView appwidgetCalenderListItem13;

  @NonNull
  public final TextView appwidgetCalenderListItem14;

  @NonNull
  public final TextView appwidgetCalenderListItem15;

  @NonNull
  public final TextView appwidgetCalenderListItem16;

  /**
   * Row container 2; its cells are Item20 through Item26.
   */
  @NonNull
  public final LinearLayout appwidgetCalenderListItem2;

  @NonNull
  public final TextView appwidgetCalenderListItem20;

  @NonNull
  public final TextView appwidgetCalenderListItem21;

  @NonNull
  public final TextView appwidgetCalenderListItem22;

  @NonNull
  public final TextView appwidgetCalenderListItem23;

  @NonNull
  public final TextView appwidgetCalenderListItem24;

  @NonNull
  public final TextView appwidgetCalenderListItem25;

  @NonNull
  public final TextView appwidgetCalenderListItem26;

  /**
   * Row container 3; its cells are Item30 through Item36.
   */
  @NonNull
  public final LinearLayout appwidgetCalenderListItem3;

  @NonNull
  public final TextView appwidgetCalenderListItem30;

  @NonNull
  public final TextView appwidgetCalenderListItem31;

  @NonNull
  public final TextView appwidgetCalenderListItem32;

  @NonNull
  public final TextView appwidgetCalenderListItem33;

  @NonNull
  public final TextView appwidgetCalenderListItem34;

  @NonNull
  public final TextView appwidgetCalenderListItem35;

  @NonNull
  public final TextView appwidgetCalenderListItem36;

  /**
   * Row container 4; its cells are Item40 through Item46.
   */
  @NonNull
  public final LinearLayout appwidgetCalenderListItem4;

  @NonNull
  public final TextView appwidgetCalenderListItem40;

  @NonNull
  public final TextView appwidgetCalenderListItem41;

  @NonNull
  public final TextView appwidgetCalenderListItem42;

  @NonNull
  public final TextView appwidgetCalenderListItem43;

  @NonNull
  public final TextView appwidgetCalenderListItem44;

  @NonNull
  public final TextView appwidgetCalenderListItem45;

  @NonNull
  public final TextView appwidgetCalenderListItem46;

  /**
   * Row container 5, the last group; its cells are Item50 through Item56, which ends the 42 cells.
   */
  @NonNull
  public final LinearLayout appwidgetCalenderListItem5;

  @NonNull
  public final TextView appwidgetCalenderListItem50;

  @NonNull
  public final TextView appwidgetCalenderListItem51;

  @NonNull
  public final TextView appwidgetCalenderListItem52;

  @NonNull
  public final TextView appwidgetCalenderListItem53;

  @NonNull
  public final TextView appwidgetCalenderListItem54;

  @NonNull
  public final TextView appwidgetCalenderListItem55;

  /**
   * Final cell field; together with the six containers it makes 48 fields in the Item family.
   */
  @NonNull
  public final TextView appwidgetCalenderListItem56;

  /**
   * The only RecyclerView in the binding; this class fetches it but sets no adapter or layout
   * manager, so callers must configure it.
   */
  @NonNull
  public final RecyclerView appwidgetList;

  /**
   * First of seven TextViews named appwidgetMiddleCalendarListWeek0 to Week6; they are the last
   * seven lookups in bind.
   */
  @NonNull
  public final TextView appwidgetMiddleCalendarListWeek0;

  @NonNull
  public final TextView appwidgetMiddleCalendarListWeek1;

  @NonNull
  public final TextView appwidgetMiddleCalendarListWeek2;

  @NonNull
  public final TextView appwidgetMiddleCalendarListWeek3;

  @NonNull
  public final TextView appwidgetMiddleCalendarListWeek4;

  @NonNull
  public final TextView appwidgetMiddleCalendarListWeek5;

  /**
   * Last declared field; its lookup in bind is the final check before the binding is constructed.
   */
  @NonNull
  public final TextView appwidgetMiddleCalendarListWeek6;

  private ViewMiddleCalendarListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout appwidgetBackgroundStyle0,
      @NonNull LinearLayout appwidgetBackgroundStyle1,
      @NonNull TextView appwidgetCalendarListMonth,
      @NonNull LinearLayout appwidgetCalenderListItem0,
      @NonNull TextView appwidgetCalenderListItem00,
      @NonNull TextView appwidgetCalenderListItem01,
      @NonNull TextView appwidgetCalenderListItem02,
      @NonNull TextView appwidgetCalenderListItem03,
      @NonNull TextView appwidgetCalenderListItem04,
      @NonNull TextView appwidgetCalenderListItem05,
      @NonNull TextView appwidgetCalenderListItem06,
      @NonNull LinearLayout appwidgetCalenderListItem1,
      @NonNull TextView appwidgetCalenderListItem10,
      @NonNull TextView appwidgetCalenderListItem11,
      @NonNull TextView appwidgetCalenderListItem12,
      @NonNull TextView appwidgetCalenderListItem13,
      @NonNull TextView appwidgetCalenderListItem14,
      @NonNull TextView appwidgetCalenderListItem15,
      @NonNull TextView appwidgetCalenderListItem16,
      @NonNull LinearLayout appwidgetCalenderListItem2,
      @NonNull TextView appwidgetCalenderListItem20,
      @NonNull TextView appwidgetCalenderListItem21,
      @NonNull TextView appwidgetCalenderListItem22,
      @NonNull TextView appwidgetCalenderListItem23,
      @NonNull TextView appwidgetCalenderListItem24,
      @NonNull TextView appwidgetCalenderListItem25,
      @NonNull TextView appwidgetCalenderListItem26,
      @NonNull LinearLayout appwidgetCalenderListItem3,
      @NonNull TextView appwidgetCalenderListItem30,
      @NonNull TextView appwidgetCalenderListItem31,
      @NonNull TextView appwidgetCalenderListItem32,
      @NonNull TextView appwidgetCalenderListItem33,
      @NonNull TextView appwidgetCalenderListItem34,
      @NonNull TextView appwidgetCalenderListItem35,
      @NonNull TextView appwidgetCalenderListItem36,
      @NonNull LinearLayout appwidgetCalenderListItem4,
      @NonNull TextView appwidgetCalenderListItem40,
      @NonNull TextView appwidgetCalenderListItem41,
      @NonNull TextView appwidgetCalenderListItem42,
      @NonNull TextView appwidgetCalenderListItem43,
      @NonNull TextView appwidgetCalenderListItem44,
      @NonNull TextView appwidgetCalenderListItem45,
      @NonNull TextView appwidgetCalenderListItem46,
      @NonNull LinearLayout appwidgetCalenderListItem5,
      @NonNull TextView appwidgetCalenderListItem50,
      @NonNull TextView appwidgetCalenderListItem51,
      @NonNull TextView appwidgetCalenderListItem52,
      @NonNull TextView appwidgetCalenderListItem53,
      @NonNull TextView appwidgetCalenderListItem54,
      @NonNull TextView appwidgetCalenderListItem55,
      @NonNull TextView appwidgetCalenderListItem56,
      @NonNull RecyclerView appwidgetList,
      @NonNull TextView appwidgetMiddleCalendarListWeek0,
      @NonNull TextView appwidgetMiddleCalendarListWeek1,
      @NonNull TextView appwidgetMiddleCalendarListWeek2,
      @NonNull TextView appwidgetMiddleCalendarListWeek3,
      @NonNull TextView appwidgetMiddleCalendarListWeek4,
      @NonNull TextView appwidgetMiddleCalendarListWeek5,
      @NonNull TextView appwidgetMiddleCalendarListWeek6) {
    // Plain field assignments with no checks or copying; the order of assignment does not matter
    // because no field depends on another.
    this.rootView = rootView;
    this.appwidgetBackgroundStyle0 = appwidgetBackgroundStyle0;
    this.appwidgetBackgroundStyle1 = appwidgetBackgroundStyle1;
    this.appwidgetCalendarListMonth = appwidgetCalendarListMonth;
    this.appwidgetCalenderListItem0 = appwidgetCalenderListItem0;
    this.appwidgetCalenderListItem00 = appwidgetCalenderListItem00;
    this.appwidgetCalenderListItem01 = appwidgetCalenderListItem01;
    this.appwidgetCalenderListItem02 = appwidgetCalenderListItem02;
    this.appwidgetCalenderListItem03 = appwidgetCalenderListItem03;
    this.appwidgetCalenderListItem04 = appwidgetCalenderListItem04;
    this.appwidgetCalenderListItem05 = appwidgetCalenderListItem05;
    this.appwidgetCalenderListItem06 = appwidgetCalenderListItem06;
    this.appwidgetCalenderListItem1 = appwidgetCalenderListItem1;
    this.appwidgetCalenderListItem10 = appwidgetCalenderListItem10;
    this.appwidgetCalenderListItem11 = appwidgetCalenderListItem11;
    this.appwidgetCalenderListItem12 = appwidgetCalenderListItem12;
    this.appwidgetCalenderListItem13 = appwidgetCalenderListItem13;
    this.appwidgetCalenderListItem14 = appwidgetCalenderListItem14;
    this.appwidgetCalenderListItem15 = appwidgetCalenderListItem15;
    this.appwidgetCalenderListItem16 = appwidgetCalenderListItem16;
    this.appwidgetCalenderListItem2 = appwidgetCalenderListItem2;
    this.appwidgetCalenderListItem20 = appwidgetCalenderListItem20;
    this.appwidgetCalenderListItem21 = appwidgetCalenderListItem21;
    this.appwidgetCalenderListItem22 = appwidgetCalenderListItem22;
    this.appwidgetCalenderListItem23 = appwidgetCalenderListItem23;
    this.appwidgetCalenderListItem24 = appwidgetCalenderListItem24;
    this.appwidgetCalenderListItem25 = appwidgetCalenderListItem25;
    this.appwidgetCalenderListItem26 = appwidgetCalenderListItem26;
    this.appwidgetCalenderListItem3 = appwidgetCalenderListItem3;
    this.appwidgetCalenderListItem30 = appwidgetCalenderListItem30;
    this.appwidgetCalenderListItem31 = appwidgetCalenderListItem31;
    this.appwidgetCalenderListItem32 = appwidgetCalenderListItem32;
    this.appwidgetCalenderListItem33 = appwidgetCalenderListItem33;
    this.appwidgetCalenderListItem34 = appwidgetCalenderListItem34;
    this.appwidgetCalenderListItem35 = appwidgetCalenderListItem35;
    this.appwidgetCalenderListItem36 = appwidgetCalenderListItem36;
    this.appwidgetCalenderListItem4 = appwidgetCalenderListItem4;
    this.appwidgetCalenderListItem40 = appwidgetCalenderListItem40;
    this.appwidgetCalenderListItem41 = appwidgetCalenderListItem41;
    this.appwidgetCalenderListItem42 = appwidgetCalenderListItem42;
    this.appwidgetCalenderListItem43 = appwidgetCalenderListItem43;
    this.appwidgetCalenderListItem44 = appwidgetCalenderListItem44;
    this.appwidgetCalenderListItem45 = appwidgetCalenderListItem45;
    this.appwidgetCalenderListItem46 = appwidgetCalenderListItem46;
    this.appwidgetCalenderListItem5 = appwidgetCalenderListItem5;
    this.appwidgetCalenderListItem50 = appwidgetCalenderListItem50;
    this.appwidgetCalenderListItem51 = appwidgetCalenderListItem51;
    this.appwidgetCalenderListItem52 = appwidgetCalenderListItem52;
    this.appwidgetCalenderListItem53 = appwidgetCalenderListItem53;
    this.appwidgetCalenderListItem54 = appwidgetCalenderListItem54;
    this.appwidgetCalenderListItem55 = appwidgetCalenderListItem55;
    this.appwidgetCalenderListItem56 = appwidgetCalenderListItem56;
    this.appwidgetList = appwidgetList;
    this.appwidgetMiddleCalendarListWeek0 = appwidgetMiddleCalendarListWeek0;
    this.appwidgetMiddleCalendarListWeek1 = appwidgetMiddleCalendarListWeek1;
    this.appwidgetMiddleCalendarListWeek2 = appwidgetMiddleCalendarListWeek2;
    this.appwidgetMiddleCalendarListWeek3 = appwidgetMiddleCalendarListWeek3;
    this.appwidgetMiddleCalendarListWeek4 = appwidgetMiddleCalendarListWeek4;
    this.appwidgetMiddleCalendarListWeek5 = appwidgetMiddleCalendarListWeek5;
    this.appwidgetMiddleCalendarListWeek6 = appwidgetMiddleCalendarListWeek6;
  }

  /**
   * Returns the FrameLayout bind received, narrowing the ViewBinding return type so callers need
   * no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and false, so the result is
   * detached and its root's layout_ attributes have no parent to build LayoutParams from.
   */
  @NonNull
  public static ViewMiddleCalendarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches its root to parent, and then binds it; bind's
   * NullPointerException propagates if the layout lacks any required id.
   */
  @NonNull
  public static ViewMiddleCalendarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root, but attachToRoot
    // is false so inflate returns the layout's own root rather than the parent, which bind needs.
    @NonNull
    View root = inflater.inflate(R.layout.view_middle_calendar_list, parent, false);
    // Attaching happens by hand after inflating; a caller passing true must also pass a non-null
    // parent, since this line calls addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so if bind throws, the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by id; rootView must be a FrameLayout for the final
   * cast to succeed, and the views must have the declared types or the assignment from the generic
   * lookup fails with ClassCastException.
   */
  @NonNull
  public static ViewMiddleCalendarListBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path, with id still holding the id that failed.
    missingId: {
      // id is set before each lookup so that a break leaves it pointing at the view that was not
      // found.
      id = R.id.appwidget_background_style0;
      // findChildViewById infers the target type from the variable, so a view with this id but of
      // another class would fail here with a ClassCastException rather than be reported as
      // missing.
      LinearLayout appwidgetBackgroundStyle0 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetBackgroundStyle0 == null) {
        // Breaking stops at the first absent id; a second missing view is not reported until the
        // first is present, e.g. with item_05 and week_3 both absent only item_05 appears in the
        // message.
        break missingId;
      }

      id = R.id.appwidget_background_style1;
      LinearLayout appwidgetBackgroundStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetBackgroundStyle1 == null) {
        break missingId;
      }

      // Month lookup is third; a layout missing both background styles reports only
      // appwidget_background_style0.
      id = R.id.appwidget_calendar_list_month;
      TextView appwidgetCalendarListMonth = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalendarListMonth == null) {
        break missingId;
      }

      // Each group is looked up as its container first, then its seven cells, matching the field
      // order; a missing container is therefore reported before any of its cells.
      id = R.id.appwidget_calender_list_item_0;
      LinearLayout appwidgetCalenderListItem0 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem0 == null) {
        break missingId;
      }

      // Cell lookups for group 0, seven in a row from item_00 to item_06.
      id = R.id.appwidget_calender_list_item_00;
      TextView appwidgetCalenderListItem00 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem00 == null) {
        break missingId;
      }

      id = R.id.appwidget_calender_list_item_01;
      TextView appwidgetCalenderListItem01 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem01 == null) {
        break missingId;
      }

      id = R.id.appwidget_calender_list_item_02;
      TextView appwidgetCalenderListItem02 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem02 == null) {
        break missingId;
      }

      id = R.id.appwidget_calender_list_item_03;
      TextView appwidgetCalenderListItem03 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem03 == null) {
        break missingId;
      }

      id = R.id.appwidget_calender_list_item_04;
      TextView appwidgetCalenderListItem04 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem04 == null) {
        break missingId;
      }

      id = R.id.appwidget_calender_list_item_05;
      TextView appwidgetCalenderListItem05 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem05 == null) {
        break missingId;
      }

      id = R.id.appwidget_calender_list_item_06;
      TextView appwidgetCalenderListItem06 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem06 == null) {
        break missingId;
      }

      // Group 1 starts only after all eight views of group 0 were found.
      id = R.id.appwidget_calender_list_item_1;
      LinearLayout appwidgetCalenderListItem1 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem1 == null) {
        break missingId;
      }

      id = R.id.appwidget_calender_list_item_10;
      TextView appwidgetCalenderListItem10 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem10 == null) {
        break missingId;
      }

      id = R.id.appwidget_calender_list_item_11;
      TextView appwidgetCalenderListItem11 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem11 == null) {
        break missingId;
      }

      id = R.id.appwidget_calender_list_item_12;
      TextView appwidgetCalenderListItem12 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem12 == null) {
        break missingId;
      }

      id = R.id.appwidget_calender_list_item_13;
      TextView appwidgetCalenderListItem13 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem13 == null) {
        break missingId;
      }

      id = R.id.appwidget_calender_list_item_14;
      TextView appwidgetCalenderListItem14 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem14 == null) {
        break missingId;
      }

      id = R.id.appwidget_calender_list_item_15;
      TextView appwidgetCalenderListItem15 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem15 == null) {
        break missingId;
      }

      id = R.id.appwidget_calender_list_item_16;
      TextView appwidgetCalenderListItem16 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem16 == null) {
        break missingId;
      }

      // Group 2 container; by now 3 + 16 = 19 lookups have succeeded.
      id = R.id.appwidget_calender_list_item_2;
      LinearLayout appwidgetCalenderListItem2 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem2 == null) {
        break missingId;
      }

      id = R.id.appwidget_calender_list_item_20;
      TextView appwidgetCalenderListItem20 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem20 == null) {
        break missingId;
      }

      id = R.id.appwidget_calender_list_item_21;
      TextView appwidgetCalenderListItem21 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem21 == null) {
        break missingId;
      }

      id = R.id.appwidget_calender_list_item_22;
      TextView appwidgetCalenderListItem22 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem22 == null) {
        break missingId;
      }

      id = R.id.appwidget_calender_list_item_23;
      TextView appwidgetCalenderListItem23 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem23 == null) {
        break missingId;
      }

      id = R.id.appwidget_calender_list_item_24;
      TextView appwidgetCalenderListItem24 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem24 == null) {
        break missingId;
      }

      id = R.id.appwidget_calender_list_item_25;
      TextView appwidgetCalenderListItem25 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem25 == null) {
        break missingId;
      }

      id = R.id.appwidget_calender_list_item_26;
      TextView appwidgetCalenderListItem26 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem26 == null) {
        break missingId;
      }

      // Group 3 container; 3 + 24 = 27 lookups precede it.
      id = R.id.appwidget_calender_list_item_3;
      LinearLayout appwidgetCalenderListItem3 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem3 == null) {
        break missingId;
      }

      id = R.id.appwidget_calender_list_item_30;
      TextView appwidgetCalenderListItem30 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem30 == null) {
        break missingId;
      }

      id = R.id.appwidget_calender_list_item_31;
      TextView appwidgetCalenderListItem31 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem31 == null) {
        break missingId;
      }

      id = R.id.appwidget_calender_list_item_32;
      TextView appwidgetCalenderListItem32 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem32 == null) {
        break missingId;
      }

      id = R.id.appwidget_calender_list_item_33;
      TextView appwidgetCalenderListItem33 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem33 == null) {
        break missingId;
      }

      id = R.id.appwidget_calender_list_item_34;
      TextView appwidgetCalenderListItem34 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem34 == null) {
        break missingId;
      }

      id = R.id.appwidget_calender_list_item_35;
      TextView appwidgetCalenderListItem35 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem35 == null) {
        break missingId;
      }

      id = R.id.appwidget_calender_list_item_36;
      TextView appwidgetCalenderListItem36 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem36 == null) {
        break missingId;
      }

      // Group 4 container; 3 + 32 = 35 lookups precede it.
      id = R.id.appwidget_calender_list_item_4;
      LinearLayout appwidgetCalenderListItem4 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem4 == null) {
        break missingId;
      }

      id = R.id.appwidget_calender_list_item_40;
      TextView appwidgetCalenderListItem40 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem40 == null) {
        break missingId;
      }

      id = R.id.appwidget_calender_list_item_41;
      TextView appwidgetCalenderListItem41 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem41 == null) {
        break missingId;
      }

      id = R.id.appwidget_calender_list_item_42;
      TextView appwidgetCalenderListItem42 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem42 == null) {
        break missingId;
      }

      id = R.id.appwidget_calender_list_item_43;
      TextView appwidgetCalenderListItem43 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem43 == null) {
        break missingId;
      }

      id = R.id.appwidget_calender_list_item_44;
      TextView appwidgetCalenderListItem44 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem44 == null) {
        break missingId;
      }

      id = R.id.appwidget_calender_list_item_45;
      TextView appwidgetCalenderListItem45 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem45 == null) {
        break missingId;
      }

      id = R.id.appwidget_calender_list_item_46;
      TextView appwidgetCalenderListItem46 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem46 == null) {
        break missingId;
      }

      // Group 5 container, the last group; 3 + 40 = 43 lookups precede it.
      id = R.id.appwidget_calender_list_item_5;
      LinearLayout appwidgetCalenderListItem5 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem5 == null) {
        break missingId;
      }

      id = R.id.appwidget_calender_list_item_50;
      TextView appwidgetCalenderListItem50 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem50 == null) {
        break missingId;
      }

      id = R.id.appwidget_calender_list_item_51;
      TextView appwidgetCalenderListItem51 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem51 == null) {
        break missingId;
      }

      id = R.id.appwidget_calender_list_item_52;
      TextView appwidgetCalenderListItem52 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem52 == null) {
        break missingId;
      }

      id = R.id.appwidget_calender_list_item_53;
      TextView appwidgetCalenderListItem53 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem53 == null) {
        break missingId;
      }

      id = R.id.appwidget_calender_list_item_54;
      TextView appwidgetCalenderListItem54 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem54 == null) {
        break missingId;
      }

      id = R.id.appwidget_calender_list_item_55;
      TextView appwidgetCalenderListItem55 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem55 == null) {
        break missingId;
      }

      // Last cell lookup; after it all 3 + 48 = 51 views before the list have been found.
      id = R.id.appwidget_calender_list_item_56;
      TextView appwidgetCalenderListItem56 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCalenderListItem56 == null) {
        break missingId;
      }

      // RecyclerView lookup, the 52nd of 59; if every earlier id is present and this one is
      // absent, the message ends with id/appwidget_list.
      id = R.id.appwidget_list;
      RecyclerView appwidgetList = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetList == null) {
        break missingId;
      }

      // The seven week lookups run last, from week_0 to week_6.
      id = R.id.appwidget_middle_calendar_list_week_0;
      TextView appwidgetMiddleCalendarListWeek0 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetMiddleCalendarListWeek0 == null) {
        break missingId;
      }

      id = R.id.appwidget_middle_calendar_list_week_1;
      TextView appwidgetMiddleCalendarListWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetMiddleCalendarListWeek1 == null) {
        break missingId;
      }

      id = R.id.appwidget_middle_calendar_list_week_2;
      TextView appwidgetMiddleCalendarListWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetMiddleCalendarListWeek2 == null) {
        break missingId;
      }

      id = R.id.appwidget_middle_calendar_list_week_3;
      TextView appwidgetMiddleCalendarListWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetMiddleCalendarListWeek3 == null) {
        break missingId;
      }

      id = R.id.appwidget_middle_calendar_list_week_4;
      TextView appwidgetMiddleCalendarListWeek4 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetMiddleCalendarListWeek4 == null) {
        break missingId;
      }

      id = R.id.appwidget_middle_calendar_list_week_5;
      TextView appwidgetMiddleCalendarListWeek5 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetMiddleCalendarListWeek5 == null) {
        break missingId;
      }

      // 59th and final lookup; passing it means every required view exists.
      id = R.id.appwidget_middle_calendar_list_week_6;
      TextView appwidgetMiddleCalendarListWeek6 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetMiddleCalendarListWeek6 == null) {
        break missingId;
      }

      // Reached only when no break occurred, so every argument is non-null; the cast to
      // FrameLayout is where a root of another type fails.
      return new ViewMiddleCalendarListBinding((FrameLayout) rootView, appwidgetBackgroundStyle0,
          appwidgetBackgroundStyle1, appwidgetCalendarListMonth, appwidgetCalenderListItem0,
          appwidgetCalenderListItem00, appwidgetCalenderListItem01, appwidgetCalenderListItem02,
          appwidgetCalenderListItem03, appwidgetCalenderListItem04, appwidgetCalenderListItem05,
          appwidgetCalenderListItem06, appwidgetCalenderListItem1, appwidgetCalenderListItem10,
          appwidgetCalenderListItem11, appwidgetCalenderListItem12, appwidgetCalenderListItem13,
          appwidgetCalenderListItem14, appwidgetCalenderListItem15, appwidgetCalenderListItem16,
          appwidgetCalenderListItem2, appwidgetCalenderListItem20, appwidgetCalenderListItem21,
          appwidgetCalenderListItem22, appwidgetCalenderListItem23, appwidgetCalenderListItem24,
          appwidgetCalenderListItem25, appwidgetCalenderListItem26, appwidgetCalenderListItem3,
          appwidgetCalenderListItem30, appwidgetCalenderListItem31, appwidgetCalenderListItem32,
          appwidgetCalenderListItem33, appwidgetCalenderListItem34, appwidgetCalenderListItem35,
          appwidgetCalenderListItem36, appwidgetCalenderListItem4, appwidgetCalenderListItem40,
          appwidgetCalenderListItem41, appwidgetCalenderListItem42, appwidgetCalenderListItem43,
          appwidgetCalenderListItem44, appwidgetCalenderListItem45, appwidgetCalenderListItem46,
          appwidgetCalenderListItem5, appwidgetCalenderListItem50, appwidgetCalenderListItem51,
          appwidgetCalenderListItem52, appwidgetCalenderListItem53, appwidgetCalenderListItem54,
          appwidgetCalenderListItem55, appwidgetCalenderListItem56, appwidgetList,
          appwidgetMiddleCalendarListWeek0, appwidgetMiddleCalendarListWeek1,
          appwidgetMiddleCalendarListWeek2, appwidgetMiddleCalendarListWeek3,
          appwidgetMiddleCalendarListWeek4, appwidgetMiddleCalendarListWeek5,
          appwidgetMiddleCalendarListWeek6);
    }
    @NonNull
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an unchecked NullPointerException, so callers of bind and inflate are not forced
    // to catch it, and no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
