/*
 * Binds the dialog_single_time_limit layout, rooted in a ConstraintLayout, to twenty-six typed
 * views held in public final fields. The fields come in sets sharing a suffix, such as
 * containerWeek, tvWeek, tvWeekDesc and viewWeek, plus tvCancel, tvEnsure and
 * containerCustomModify on their own. inflate creates the view tree and passes it to bind, which
 * fetches every id in a fixed order and only builds the binding when all of them resolve. A single
 * missing id aborts the bind with a NullPointerException naming that id, so no partly bound
 * instance is ever returned.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogSingleTimeLimitBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Seven of the eight containers are typed LinearLayout, which is the class each found view must
   * have or extend for bind to succeed.
   */
  @NonNull
  public final LinearLayout containerAbandoned;

  @NonNull
  public final LinearLayout containerCustom;

  /**
   * Typed LinearLayoutCompat, which extends ViewGroup rather than LinearLayout, so it cannot be
   * handled through the same LinearLayout-typed code as the other containers.
   */
  @NonNull
  public final LinearLayoutCompat containerCustomModify;

  @NonNull
  public final LinearLayout containerDeferred;

  @NonNull
  public final LinearLayout containerNoOperation;

  @NonNull
  public final LinearLayout containerToday;

  @NonNull
  public final LinearLayout containerWeek;

  @NonNull
  public final LinearLayout containerWorkDay;

  /**
   * Eleven fields from here on are AppCompatTextView, including the three tvSelector ones; a view
   * under one of these ids must be an AppCompatTextView or subclass.
   */
  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvCustom;

  @NonNull
  public final AppCompatTextView tvEnsure;

  @NonNull
  public final AppCompatTextView tvSelectorAbandoned;

  @NonNull
  public final AppCompatTextView tvSelectorDeferred;

  @NonNull
  public final AppCompatTextView tvSelectorNoOperation;

  @NonNull
  public final AppCompatTextView tvToday;

  @NonNull
  public final AppCompatTextView tvWeek;

  @NonNull
  public final AppCompatTextView tvWeekDesc;

  @NonNull
  public final AppCompatTextView tvWorkDay;

  @NonNull
  public final AppCompatTextView tvWorkDayDesc;

  /**
   * The seven view fields are plain View, so only View methods are available on them without a
   * cast, and any view class satisfies their lookup.
   */
  @NonNull
  public final View viewCustom;

  @NonNull
  public final View viewSelectorAbandoned;

  @NonNull
  public final View viewSelectorDeferred;

  @NonNull
  public final View viewSelectorNoOperation;

  @NonNull
  public final View viewToday;

  @NonNull
  public final View viewWeek;

  @NonNull
  public final View viewWorkDay;

  /**
   * Parameters must stay in the exact order bind supplies them. With seven View, seven
   * LinearLayout and eleven AppCompatTextView parameters, reordering either list would still
   * compile and silently store views under the wrong fields.
   */
  private DialogSingleTimeLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerAbandoned,
      @NonNull LinearLayout containerCustom,
      @NonNull LinearLayoutCompat containerCustomModify,
      @NonNull LinearLayout containerDeferred,
      @NonNull LinearLayout containerNoOperation,
      @NonNull LinearLayout containerToday,
      @NonNull LinearLayout containerWeek,
      @NonNull LinearLayout containerWorkDay,
      @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvCustom,
      @NonNull AppCompatTextView tvEnsure,
      @NonNull AppCompatTextView tvSelectorAbandoned,
      @NonNull AppCompatTextView tvSelectorDeferred,
      @NonNull AppCompatTextView tvSelectorNoOperation,
      @NonNull AppCompatTextView tvToday,
      @NonNull AppCompatTextView tvWeek,
      @NonNull AppCompatTextView tvWeekDesc,
      @NonNull AppCompatTextView tvWorkDay,
      @NonNull AppCompatTextView tvWorkDayDesc,
      @NonNull View viewCustom,
      @NonNull View viewSelectorAbandoned,
      @NonNull View viewSelectorDeferred,
      @NonNull View viewSelectorNoOperation,
      @NonNull View viewToday, @NonNull View viewWeek,
      @NonNull View viewWorkDay) {
    this.rootView = rootView;
    this.containerAbandoned = containerAbandoned;
    this.containerCustom = containerCustom;
    this.containerCustomModify = containerCustomModify;
    this.containerDeferred = containerDeferred;
    this.containerNoOperation = containerNoOperation;
    this.containerToday = containerToday;
    this.containerWeek = containerWeek;
    this.containerWorkDay = containerWorkDay;
    this.tvCancel = tvCancel;
    this.tvCustom = tvCustom;
    this.tvEnsure = tvEnsure;
    this.tvSelectorAbandoned = tvSelectorAbandoned;
    this.tvSelectorDeferred = tvSelectorDeferred;
    this.tvSelectorNoOperation = tvSelectorNoOperation;
    this.tvToday = tvToday;
    this.tvWeek = tvWeek;
    this.tvWeekDesc = tvWeekDesc;
    this.tvWorkDay = tvWorkDay;
    this.tvWorkDayDesc = tvWorkDayDesc;
    this.viewCustom = viewCustom;
    this.viewSelectorAbandoned = viewSelectorAbandoned;
    this.viewSelectorDeferred = viewSelectorDeferred;
    this.viewSelectorNoOperation = viewSelectorNoOperation;
    this.viewToday = viewToday;
    this.viewWeek = viewWeek;
    this.viewWorkDay = viewWorkDay;
  }

  /**
   * Covariant override of ViewBinding.getRoot, giving callers the ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is inflated without a parent, so its
   * layout_ attributes yield no LayoutParams and it is not attached anywhere.
   */
  @NonNull
  public static DialogSingleTimeLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleTimeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the layout root; a non-null parent then only supplies
    // LayoutParams until the optional addView below.
    View root = inflater.inflate(R.layout.dialog_single_time_limit, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here, after
      // the view was already inflated.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Worst case: with view_work_day missing, all twenty-five lookups before it run and succeed, id
   * is left at R.id.view_work_day, and the message ends in id/view_work_day. Reordering the steps
   * changes which id is reported when several are absent.
   */
  @NonNull
  public static DialogSingleTimeLimitBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // A break from any check below jumps straight to the error path after the block, skipping the
    // remaining lookups and the return.
    missingId: {
      id = R.id.container_abandoned;
      LinearLayout containerAbandoned = ViewBindings.findChildViewById(rootView, id);
      if (containerAbandoned == null) {
        break missingId;
      }

      id = R.id.container_custom;
      LinearLayout containerCustom = ViewBindings.findChildViewById(rootView, id);
      if (containerCustom == null) {
        break missingId;
      }

      id = R.id.container_custom_modify;
      // Like every typed lookup here, a view with this id of another class fails at the assignment
      // with ClassCastException rather than yielding null and reaching the error path.
      LinearLayoutCompat containerCustomModify = ViewBindings.findChildViewById(rootView, id);
      if (containerCustomModify == null) {
        break missingId;
      }

      id = R.id.container_deferred;
      LinearLayout containerDeferred = ViewBindings.findChildViewById(rootView, id);
      if (containerDeferred == null) {
        break missingId;
      }

      id = R.id.container_no_operation;
      LinearLayout containerNoOperation = ViewBindings.findChildViewById(rootView, id);
      if (containerNoOperation == null) {
        break missingId;
      }

      id = R.id.container_today;
      LinearLayout containerToday = ViewBindings.findChildViewById(rootView, id);
      if (containerToday == null) {
        break missingId;
      }

      id = R.id.container_week;
      LinearLayout containerWeek = ViewBindings.findChildViewById(rootView, id);
      if (containerWeek == null) {
        break missingId;
      }

      id = R.id.container_work_day;
      LinearLayout containerWorkDay = ViewBindings.findChildViewById(rootView, id);
      if (containerWorkDay == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      AppCompatTextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      AppCompatTextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tv_selector_abandoned;
      AppCompatTextView tvSelectorAbandoned = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectorAbandoned == null) {
        break missingId;
      }

      id = R.id.tv_selector_deferred;
      AppCompatTextView tvSelectorDeferred = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectorDeferred == null) {
        break missingId;
      }

      id = R.id.tv_selector_no_operation;
      AppCompatTextView tvSelectorNoOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectorNoOperation == null) {
        break missingId;
      }

      id = R.id.tv_today;
      AppCompatTextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_week;
      AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_week_desc;
      AppCompatTextView tvWeekDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDesc == null) {
        break missingId;
      }

      id = R.id.tv_work_day;
      AppCompatTextView tvWorkDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDay == null) {
        break missingId;
      }

      id = R.id.tv_work_day_desc;
      AppCompatTextView tvWorkDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDayDesc == null) {
        break missingId;
      }

      id = R.id.view_custom;
      // No class check applies to View-typed lookups such as this one; only absence of the id
      // stops the bind.
      View viewCustom = ViewBindings.findChildViewById(rootView, id);
      if (viewCustom == null) {
        break missingId;
      }

      id = R.id.view_selector_abandoned;
      View viewSelectorAbandoned = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectorAbandoned == null) {
        break missingId;
      }

      id = R.id.view_selector_deferred;
      View viewSelectorDeferred = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectorDeferred == null) {
        break missingId;
      }

      id = R.id.view_selector_no_operation;
      View viewSelectorNoOperation = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectorNoOperation == null) {
        break missingId;
      }

      id = R.id.view_today;
      View viewToday = ViewBindings.findChildViewById(rootView, id);
      if (viewToday == null) {
        break missingId;
      }

      id = R.id.view_week;
      View viewWeek = ViewBindings.findChildViewById(rootView, id);
      if (viewWeek == null) {
        break missingId;
      }

      id = R.id.view_work_day;
      View viewWorkDay = ViewBindings.findChildViewById(rootView, id);
      if (viewWorkDay == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeeded; past this point bind can still fail
      // at the cast if the root is not a ConstraintLayout.
      return new DialogSingleTimeLimitBinding((ConstraintLayout) rootView, containerAbandoned,
          containerCustom, containerCustomModify, containerDeferred, containerNoOperation,
          containerToday, containerWeek, containerWorkDay, tvCancel, tvCustom, tvEnsure,
          tvSelectorAbandoned, tvSelectorDeferred, tvSelectorNoOperation, tvToday, tvWeek,
          tvWeekDesc, tvWorkDay, tvWorkDayDesc, viewCustom, viewSelectorAbandoned,
          viewSelectorDeferred, viewSelectorNoOperation, viewToday, viewWeek, viewWorkDay);
    }
    // getResourceName maps the int id to its package:type/name form, which the
    // NullPointerException below carries as the name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
