/*
 * Holds typed references to the views of the dialog_fragment_square_settings layout, so callers
 * reach each one through a final field instead of looking it up by id again. Control enters
 * through either inflate overload, which inflates the layout and passes its root to bind. bind can
 * also be called directly on a root that was inflated elsewhere. bind looks up 27 child views by
 * id in a fixed order and either builds the binding from all of them or throws with the resource
 * name of the first id it could not find. Once constructed, the binding holds no other state and
 * its fields never change.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.appwidget.ui.popup.CategoryChooser;
import com.valmevik.todolist.views.FourQuadrantView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogFragmentSquareSettingsBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is private and exposed only through getRoot, and it holds the
   * same object that was passed to bind, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public child field below, this is assigned once by the private constructor. The
   * value comes from a lookup that bind has already null-checked, so none of these fields is null
   * after construction.
   */
  @NonNull
  public final CategoryChooser categoryChooser;

  @NonNull
  public final NestedScrollView containerBoard;

  @NonNull
  public final LinearLayout containerClock;

  @NonNull
  public final ConstraintLayout containerEnd;

  @NonNull
  public final AppCompatTextView labelBegin;

  @NonNull
  public final AppCompatTextView labelCategory;

  @NonNull
  public final AppCompatTextView labelClock;

  @NonNull
  public final AppCompatTextView labelEnd;

  @NonNull
  public final AppCompatTextView labelQuadrant;

  /**
   * Declared as a plain View, so code that needs a more specific widget API must cast it itself.
   */
  @NonNull
  public final View loading;

  @NonNull
  public final FourQuadrantView quadrantView;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvBeginOther;

  @NonNull
  public final AppCompatTextView tvBeginToday;

  @NonNull
  public final AppCompatTextView tvBeginTomorrow;

  @NonNull
  public final AppCompatTextView tvClockAdd;

  @NonNull
  public final AppCompatTextView tvClockTime;

  @NonNull
  public final AppCompatTextView tvEndAdd;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvTemplateAdd;

  @NonNull
  public final AppCompatTextView tvTemplateCancel;

  @NonNull
  public final AppCompatTextView tvTemplateConfirm;

  @NonNull
  public final View viewBeginCalendar;

  @NonNull
  public final AppCompatImageView viewClockClear;

  @NonNull
  public final View viewClose;

  @NonNull
  public final View viewEndCalendar;

  @NonNull
  public final View viewEndClear;

  /**
   * Private, so bind is the only way to create an instance. It performs no checks of its own and
   * relies on bind having verified that every argument is non-null.
   */
  private DialogFragmentSquareSettingsBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull CategoryChooser categoryChooser,
      @NonNull NestedScrollView containerBoard,
      @NonNull LinearLayout containerClock,
      @NonNull ConstraintLayout containerEnd,
      @NonNull AppCompatTextView labelBegin,
      @NonNull AppCompatTextView labelCategory,
      @NonNull AppCompatTextView labelClock,
      @NonNull AppCompatTextView labelEnd,
      @NonNull AppCompatTextView labelQuadrant,
      @NonNull View loading, @NonNull FourQuadrantView quadrantView,
      @NonNull Space space, @NonNull AppCompatTextView tvBeginOther,
      @NonNull AppCompatTextView tvBeginToday,
      @NonNull AppCompatTextView tvBeginTomorrow,
      @NonNull AppCompatTextView tvClockAdd,
      @NonNull AppCompatTextView tvClockTime,
      @NonNull AppCompatTextView tvEndAdd,
      @NonNull AppCompatTextView tvEndDate,
      @NonNull AppCompatTextView tvTemplateAdd,
      @NonNull AppCompatTextView tvTemplateCancel,
      @NonNull AppCompatTextView tvTemplateConfirm,
      @NonNull View viewBeginCalendar,
      @NonNull AppCompatImageView viewClockClear,
      @NonNull View viewClose, @NonNull View viewEndCalendar,
      @NonNull View viewEndClear) {
    this.rootView = rootView;
    this.categoryChooser = categoryChooser;
    this.containerBoard = containerBoard;
    this.containerClock = containerClock;
    this.containerEnd = containerEnd;
    this.labelBegin = labelBegin;
    this.labelCategory = labelCategory;
    this.labelClock = labelClock;
    this.labelEnd = labelEnd;
    this.labelQuadrant = labelQuadrant;
    this.loading = loading;
    this.quadrantView = quadrantView;
    this.space = space;
    this.tvBeginOther = tvBeginOther;
    this.tvBeginToday = tvBeginToday;
    this.tvBeginTomorrow = tvBeginTomorrow;
    this.tvClockAdd = tvClockAdd;
    this.tvClockTime = tvClockTime;
    this.tvEndAdd = tvEndAdd;
    this.tvEndDate = tvEndDate;
    this.tvTemplateAdd = tvTemplateAdd;
    this.tvTemplateCancel = tvTemplateCancel;
    this.tvTemplateConfirm = tvTemplateConfirm;
    this.viewBeginCalendar = viewBeginCalendar;
    this.viewClockClear = viewClockClear;
    this.viewClose = viewClose;
    this.viewEndCalendar = viewEndCalendar;
    this.viewEndClear = viewEndClear;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to ConstraintLayout through a covariant
   * override, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root's layout params from the XML are therefore
   * not resolved against any parent, and the view stays outside any hierarchy until the caller
   * adds it.
   */
  @NonNull
  public static DialogFragmentSquareSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSquareSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params matching the
    // parent's type without adding the view. The view is then added at most once, below, and only
    // when asked.
    View root = inflater.inflate(R.layout.dialog_fragment_square_settings, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws
    // NullPointerException. The view is added before bind runs, so if bind then throws, the view
    // stays attached without a binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Never inflates; it only looks up views under an existing root. It can therefore wrap any root
   * built from this layout, whoever inflated it.
   */
  @NonNull
  public static DialogFragmentSquareSettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after a break it
    // still holds the failing id. For example, if containerClock is absent, id equals
    // R.id.containerClock when the exception is built.
    int id;
    // Each null result breaks out to the throw after the block, and the return inside is reached
    // only when all 27 lookups succeed. Because lookups run in this order, with several views
    // absent only the first one in order is reported.
    missingId: {
      id = R.id.categoryChooser;
      // findChildViewById returns an inferred generic type, so a view that has this id but is of
      // an unrelated class fails with ClassCastException on this assignment, not with the
      // missing-id error.
      CategoryChooser categoryChooser = ViewBindings.findChildViewById(rootView, id);
      if (categoryChooser == null) {
        break missingId;
      }

      id = R.id.containerBoard;
      NestedScrollView containerBoard = ViewBindings.findChildViewById(rootView, id);
      if (containerBoard == null) {
        break missingId;
      }

      id = R.id.containerClock;
      LinearLayout containerClock = ViewBindings.findChildViewById(rootView, id);
      if (containerClock == null) {
        break missingId;
      }

      id = R.id.containerEnd;
      ConstraintLayout containerEnd = ViewBindings.findChildViewById(rootView, id);
      if (containerEnd == null) {
        break missingId;
      }

      id = R.id.label_begin;
      AppCompatTextView labelBegin = ViewBindings.findChildViewById(rootView, id);
      if (labelBegin == null) {
        break missingId;
      }

      id = R.id.label_category;
      AppCompatTextView labelCategory = ViewBindings.findChildViewById(rootView, id);
      if (labelCategory == null) {
        break missingId;
      }

      id = R.id.label_clock;
      AppCompatTextView labelClock = ViewBindings.findChildViewById(rootView, id);
      if (labelClock == null) {
        break missingId;
      }

      id = R.id.label_end;
      AppCompatTextView labelEnd = ViewBindings.findChildViewById(rootView, id);
      if (labelEnd == null) {
        break missingId;
      }

      id = R.id.label_quadrant;
      AppCompatTextView labelQuadrant = ViewBindings.findChildViewById(rootView, id);
      if (labelQuadrant == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.quadrantView;
      FourQuadrantView quadrantView = ViewBindings.findChildViewById(rootView, id);
      if (quadrantView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvBeginOther;
      AppCompatTextView tvBeginOther = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginOther == null) {
        break missingId;
      }

      id = R.id.tvBeginToday;
      AppCompatTextView tvBeginToday = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginToday == null) {
        break missingId;
      }

      id = R.id.tvBeginTomorrow;
      AppCompatTextView tvBeginTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTomorrow == null) {
        break missingId;
      }

      id = R.id.tvClockAdd;
      AppCompatTextView tvClockAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvClockAdd == null) {
        break missingId;
      }

      id = R.id.tvClockTime;
      AppCompatTextView tvClockTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClockTime == null) {
        break missingId;
      }

      id = R.id.tvEndAdd;
      AppCompatTextView tvEndAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAdd == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      AppCompatTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvTemplateAdd;
      AppCompatTextView tvTemplateAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateAdd == null) {
        break missingId;
      }

      id = R.id.tvTemplateCancel;
      AppCompatTextView tvTemplateCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateCancel == null) {
        break missingId;
      }

      id = R.id.tvTemplateConfirm;
      AppCompatTextView tvTemplateConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateConfirm == null) {
        break missingId;
      }

      id = R.id.viewBeginCalendar;
      View viewBeginCalendar = ViewBindings.findChildViewById(rootView, id);
      if (viewBeginCalendar == null) {
        break missingId;
      }

      id = R.id.viewClockClear;
      AppCompatImageView viewClockClear = ViewBindings.findChildViewById(rootView, id);
      if (viewClockClear == null) {
        break missingId;
      }

      id = R.id.viewClose;
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.viewEndCalendar;
      View viewEndCalendar = ViewBindings.findChildViewById(rootView, id);
      if (viewEndCalendar == null) {
        break missingId;
      }

      id = R.id.viewEndClear;
      View viewEndClear = ViewBindings.findChildViewById(rootView, id);
      if (viewEndClear == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup, so a root of another
      // type throws ClassCastException at this point even when all children were found.
      return new DialogFragmentSquareSettingsBinding((ConstraintLayout) rootView, categoryChooser,
          containerBoard, containerClock, containerEnd, labelBegin, labelCategory, labelClock,
          labelEnd, labelQuadrant, loading, quadrantView, space, tvBeginOther, tvBeginToday,
          tvBeginTomorrow, tvClockAdd, tvClockTime, tvEndAdd, tvEndDate, tvTemplateAdd,
          tvTemplateCancel, tvTemplateConfirm, viewBeginCalendar, viewClockClear, viewClose,
          viewEndCalendar, viewEndClear);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate overloads never hand out a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
