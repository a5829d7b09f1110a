/*
 * Binds the dialog_select_timeline_range layout, a ConstraintLayout root holding twelve required
 * children. Four of them are WheelView pickers named for begin and end hour and minute; the others
 * are labels, dividers, an arrow, a tips text and a SuperRadiusCardView. inflate builds the tree
 * and passes the root to bind, which looks up each child in a fixed order and stops at the first
 * one missing. The constructor runs only once all twelve are found, so every field of an instance
 * is non-null. The wheels are handed over as inflated; nothing here fills them with values or
 * links begin to end.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.valmevik.todolist.R;
import com.valmevik.todolist.user.widget.SuperRadiusCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogSelectTimelineRangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatTextView beginDate;

  @NonNull
  public final AppCompatImageView beginDivider;

  @NonNull
  public final WheelView beginHour;

  @NonNull
  public final AppCompatTextView beginLabel;

  @NonNull
  public final WheelView beginMinute;

  @NonNull
  public final SuperRadiusCardView content;

  @NonNull
  public final AppCompatImageView endDivider;

  @NonNull
  public final WheelView endHour;

  @NonNull
  public final AppCompatTextView endLabel;

  @NonNull
  public final WheelView endMinute;

  @NonNull
  public final AppCompatTextView tips;

  /**
   * Parameter order mirrors the call at the end of bind. The four WheelView parameters share a
   * type, so mixing up, for example, beginHour and endMinute would compile and bind the wrong
   * wheel.
   */
  private DialogSelectTimelineRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow,
      @NonNull AppCompatTextView beginDate,
      @NonNull AppCompatImageView beginDivider,
      @NonNull WheelView beginHour,
      @NonNull AppCompatTextView beginLabel,
      @NonNull WheelView beginMinute,
      @NonNull SuperRadiusCardView content,
      @NonNull AppCompatImageView endDivider, @NonNull WheelView endHour,
      @NonNull AppCompatTextView endLabel,
      @NonNull WheelView endMinute, @NonNull AppCompatTextView tips) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.beginDate = beginDate;
    this.beginDivider = beginDivider;
    this.beginHour = beginHour;
    this.beginLabel = beginLabel;
    this.beginMinute = beginMinute;
    this.content = content;
    this.endDivider = endDivider;
    this.endHour = endHour;
    this.endLabel = endLabel;
    this.endMinute = endMinute;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTimelineRangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root for bind, not the parent. A
    // non-null parent still supplies layout params, and attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.dialog_select_timeline_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTimelineRangeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent there is nothing to derive layout params from, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTimelineRangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups follow field order; when several children are absent, only the first in this
    // sequence is reported.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.begin_date;
      AppCompatTextView beginDate = ViewBindings.findChildViewById(rootView, id);
      if (beginDate == null) {
        break missingId;
      }

      id = R.id.begin_divider;
      AppCompatImageView beginDivider = ViewBindings.findChildViewById(rootView, id);
      if (beginDivider == null) {
        break missingId;
      }

      id = R.id.begin_hour;
      // WheelView here comes from the com.github.gzuliyujiang.wheelview library; a view with this
      // id of another type fails the implicit cast with ClassCastException.
      WheelView beginHour = ViewBindings.findChildViewById(rootView, id);
      if (beginHour == null) {
        break missingId;
      }

      id = R.id.begin_label;
      AppCompatTextView beginLabel = ViewBindings.findChildViewById(rootView, id);
      if (beginLabel == null) {
        break missingId;
      }

      id = R.id.begin_minute;
      WheelView beginMinute = ViewBindings.findChildViewById(rootView, id);
      if (beginMinute == null) {
        break missingId;
      }

      id = R.id.content;
      SuperRadiusCardView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.end_divider;
      AppCompatImageView endDivider = ViewBindings.findChildViewById(rootView, id);
      if (endDivider == null) {
        break missingId;
      }

      id = R.id.end_hour;
      WheelView endHour = ViewBindings.findChildViewById(rootView, id);
      if (endHour == null) {
        break missingId;
      }

      id = R.id.end_label;
      AppCompatTextView endLabel = ViewBindings.findChildViewById(rootView, id);
      if (endLabel == null) {
        break missingId;
      }

      id = R.id.end_minute;
      WheelView endMinute = ViewBindings.findChildViewById(rootView, id);
      if (endMinute == null) {
        break missingId;
      }

      id = R.id.tips;
      AppCompatTextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; the cast requires a ConstraintLayout root.
      return new DialogSelectTimelineRangeBinding((ConstraintLayout) rootView, arrow, beginDate,
          beginDivider, beginHour, beginLabel, beginMinute, content, endDivider, endHour,
          endLabel, endMinute, tips);
    }
    // Example: if the begin views and content resolve but end_divider does not, id still equals
    // R.id.end_divider. The exception names that id, and the end wheels are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
