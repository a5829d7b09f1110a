/*
 * Binds the views of the dialog_fragment_time_limit_setting_layout layout to fifteen typed final
 * fields. Either inflate overload inflates the layout and passes its root to bind, which can also
 * be called directly on a root inflated elsewhere. bind finds each child by id in declaration
 * order and stops at the first missing one, throwing with that id's resource name. Otherwise it
 * casts the root to ConstraintLayout and builds the binding, which carries no state beyond these
 * references.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.views.MaxSizeNestedScrollView;
import com.valmevik.todolist.views.SelectRangeCalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogFragmentTimeLimitSettingLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup in bind casts to SelectRangeCalendarView, so the view with this id must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final SelectRangeCalendarView calendarView;

  /**
   * Same type rule as calendarView: the view at this id must be a MaxSizeNestedScrollView.
   */
  @NonNull
  public final MaxSizeNestedScrollView containerHeader;

  @NonNull
  public final ConstraintLayout containerTitle;

  /**
   * Only the reference is held; no text, listener or input type is set here.
   */
  @NonNull
  public final AppCompatEditText ed;

  @NonNull
  public final AppCompatTextView label1;

  @NonNull
  public final AppCompatTextView label2;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvEnsure;

  @NonNull
  public final AppCompatTextView tvSelectorAbandoned;

  @NonNull
  public final AppCompatTextView tvSelectorDeferred;

  @NonNull
  public final AppCompatTextView tvSelectorNoOperation;

  @NonNull
  public final View viewClose;

  @NonNull
  public final View viewSelectorAbandoned;

  @NonNull
  public final View viewSelectorDeferred;

  @NonNull
  public final View viewSelectorNoOperation;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private DialogFragmentTimeLimitSettingLayoutBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull SelectRangeCalendarView calendarView,
      @NonNull MaxSizeNestedScrollView containerHeader,
      @NonNull ConstraintLayout containerTitle,
      @NonNull AppCompatEditText ed,
      @NonNull AppCompatTextView label1,
      @NonNull AppCompatTextView label2,
      @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvEnsure,
      @NonNull AppCompatTextView tvSelectorAbandoned,
      @NonNull AppCompatTextView tvSelectorDeferred,
      @NonNull AppCompatTextView tvSelectorNoOperation,
      @NonNull View viewClose,
      @NonNull View viewSelectorAbandoned,
      @NonNull View viewSelectorDeferred,
      @NonNull View viewSelectorNoOperation) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.containerHeader = containerHeader;
    this.containerTitle = containerTitle;
    this.ed = ed;
    this.label1 = label1;
    this.label2 = label2;
    this.tvCancel = tvCancel;
    this.tvEnsure = tvEnsure;
    this.tvSelectorAbandoned = tvSelectorAbandoned;
    this.tvSelectorDeferred = tvSelectorDeferred;
    this.tvSelectorNoOperation = tvSelectorNoOperation;
    this.viewClose = viewClose;
    this.viewSelectorAbandoned = viewSelectorAbandoned;
    this.viewSelectorDeferred = viewSelectorDeferred;
    this.viewSelectorNoOperation = viewSelectorNoOperation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentTimeLimitSettingLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's XML layout params are not
    // resolved and the view belongs to no hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTimeLimitSettingLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build matching layout
    // params. Adding the view is left to the branch below.
    View root = inflater.inflate(R.layout.dialog_fragment_time_limit_setting_layout, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView. The view is
    // attached before bind runs, so it stays attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTimeLimitSettingLayoutBinding bind(
      @NonNull View rootView) {
    // Set before every lookup, so after a break it names the view that was missing. For example, a
    // missing tvEnsure leaves id equal to R.id.tvEnsure.
    int id;
    // A null from any lookup breaks to the throw below; reaching the return inside requires all
    // fifteen lookups to succeed. With several views absent, only the first in this order is
    // reported.
    missingId: {
      id = R.id.calendarView;
      // The generic return of findChildViewById is cast to the declared type on assignment, so a
      // wrong view class fails here with ClassCastException rather than with the missing-id
      // message.
      SelectRangeCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.containerHeader;
      MaxSizeNestedScrollView containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.containerTitle;
      ConstraintLayout containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.ed;
      AppCompatEditText ed = ViewBindings.findChildViewById(rootView, id);
      if (ed == null) {
        break missingId;
      }

      id = R.id.label1;
      AppCompatTextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      AppCompatTextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvEnsure;
      AppCompatTextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tvSelectorAbandoned;
      AppCompatTextView tvSelectorAbandoned = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectorAbandoned == null) {
        break missingId;
      }

      id = R.id.tvSelectorDeferred;
      AppCompatTextView tvSelectorDeferred = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectorDeferred == null) {
        break missingId;
      }

      id = R.id.tvSelectorNoOperation;
      AppCompatTextView tvSelectorNoOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectorNoOperation == null) {
        break missingId;
      }

      id = R.id.viewClose;
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.viewSelectorAbandoned;
      View viewSelectorAbandoned = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectorAbandoned == null) {
        break missingId;
      }

      id = R.id.viewSelectorDeferred;
      View viewSelectorDeferred = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectorDeferred == null) {
        break missingId;
      }

      id = R.id.viewSelectorNoOperation;
      View viewSelectorNoOperation = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectorNoOperation == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new DialogFragmentTimeLimitSettingLayoutBinding((ConstraintLayout) rootView,
          calendarView, containerHeader, containerTitle, ed, label1, label2, tvCancel, tvEnsure,
          tvSelectorAbandoned, tvSelectorDeferred, tvSelectorNoOperation, viewClose,
          viewSelectorAbandoned, viewSelectorDeferred, viewSelectorNoOperation);
    }
    // Converts the failing numeric id into its resource name for the message; an id unknown to
    // these resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps callers from ever receiving a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
