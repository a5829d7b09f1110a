/*
 * Ties the dialog_focus_record layout to typed references for its twenty-one named child views and
 * its RelativeLayout root. Callers can inflate the layout through either inflate method, both of
 * which end in bind, or pass an already inflated view straight to bind. bind looks up every child
 * by id in a fixed order and builds the object only once all of them are found, so a returned
 * holder always has every field set. A layout without one of these ids fails with a
 * NullPointerException naming the first missing one, and a root that is not a RelativeLayout fails
 * the cast in bind.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

public final class DialogFocusRecordBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed out only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView analytics;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView focusRecordAdd;

  @NonNull
  public final ConstraintLayout guide;

  @NonNull
  public final AppCompatImageView guideAnchor;

  @NonNull
  public final AppCompatImageView guideDuck;

  /**
   * A ConstraintLayout Group, which by that library's design applies its visibility to every view
   * it references, so changing it affects those views together rather than one widget.
   */
  @NonNull
  public final Group guideElements;

  @NonNull
  public final AppCompatTextView guideText;

  @NonNull
  public final AppCompatTextView labelCount;

  @NonNull
  public final AppCompatTextView labelLongestRecord;

  @NonNull
  public final AppCompatTextView labelTotalDuration;

  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final ImageView leftNextDate;

  @NonNull
  public final RelativeLayout notDataView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView rightNextDate;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView totalNum;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final AppCompatTextView tvLongestRecord;

  private DialogFocusRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView analytics, @NonNull ImageView close,
      @NonNull TextView dateTitle, @NonNull TextView focusRecordAdd,
      @NonNull ConstraintLayout guide,
      @NonNull AppCompatImageView guideAnchor,
      @NonNull AppCompatImageView guideDuck,
      @NonNull Group guideElements,
      @NonNull AppCompatTextView guideText,
      @NonNull AppCompatTextView labelCount,
      @NonNull AppCompatTextView labelLongestRecord,
      @NonNull AppCompatTextView labelTotalDuration,
      @NonNull LinearLayoutCompat layout,
      @NonNull ImageView leftNextDate,
      @NonNull RelativeLayout notDataView,
      @NonNull RecyclerView recyclerview,
      @NonNull ImageView rightNextDate,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView totalNum,
      @NonNull TextView totalTime,
      @NonNull AppCompatTextView tvLongestRecord) {
    this.rootView = rootView;
    this.analytics = analytics;
    this.close = close;
    this.dateTitle = dateTitle;
    this.focusRecordAdd = focusRecordAdd;
    this.guide = guide;
    this.guideAnchor = guideAnchor;
    this.guideDuck = guideDuck;
    this.guideElements = guideElements;
    this.guideText = guideText;
    this.labelCount = labelCount;
    this.labelLongestRecord = labelLongestRecord;
    this.labelTotalDuration = labelTotalDuration;
    this.layout = layout;
    this.leftNextDate = leftNextDate;
    this.notDataView = notDataView;
    this.recyclerview = recyclerview;
    this.rightNextDate = rightNextDate;
    this.titleLayout = titleLayout;
    this.totalNum = totalNum;
    this.totalTime = totalTime;
    this.tvLongestRecord = tvLongestRecord;
  }

  /**
   * Returns the same RelativeLayout that bind cast the inflated root to, the view a caller places
   * on screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): nothing is attached, and because LayoutInflater has no
   * parent to build them from, the XML root's layout_ attributes are not applied.
   */
  @NonNull
  public static DialogFocusRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFocusRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout params for the root, but attachToRoot is
    // always false so that root stays the inflated view instead of the parent that LayoutInflater
    // returns when it attaches.
    View root = inflater.inflate(R.layout.dialog_focus_record, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of an already inflated view tree and returns the holder; it works
   * on any tree built from this layout, not only ones made by inflate.
   */
  @NonNull
  public static DialogFocusRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block lets each failed lookup jump past the return while id still holds the
    // failing resource; for example, after analytics, close and date_title are found and
    // focus_record_add is not, id holds R.id.focus_record_add when the block exits.
    missingId: {
      id = R.id.analytics;
      // findChildViewById returns null when no view under rootView has the id; the generic result
      // is cast at this assignment, so a view of another class under that id throws
      // ClassCastException here instead of reaching the null check.
      AppCompatTextView analytics = ViewBindings.findChildViewById(rootView, id);
      if (analytics == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.date_title;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.focus_record_add;
      TextView focusRecordAdd = ViewBindings.findChildViewById(rootView, id);
      if (focusRecordAdd == null) {
        break missingId;
      }

      id = R.id.guide;
      ConstraintLayout guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.guide_anchor;
      AppCompatImageView guideAnchor = ViewBindings.findChildViewById(rootView, id);
      if (guideAnchor == null) {
        break missingId;
      }

      id = R.id.guide_duck;
      AppCompatImageView guideDuck = ViewBindings.findChildViewById(rootView, id);
      if (guideDuck == null) {
        break missingId;
      }

      id = R.id.guide_elements;
      Group guideElements = ViewBindings.findChildViewById(rootView, id);
      if (guideElements == null) {
        break missingId;
      }

      id = R.id.guide_text;
      AppCompatTextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.label_count;
      AppCompatTextView labelCount = ViewBindings.findChildViewById(rootView, id);
      if (labelCount == null) {
        break missingId;
      }

      id = R.id.label_longest_record;
      AppCompatTextView labelLongestRecord = ViewBindings.findChildViewById(rootView, id);
      if (labelLongestRecord == null) {
        break missingId;
      }

      id = R.id.label_total_duration;
      AppCompatTextView labelTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalDuration == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayoutCompat layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.left_next_date;
      ImageView leftNextDate = ViewBindings.findChildViewById(rootView, id);
      if (leftNextDate == null) {
        break missingId;
      }

      id = R.id.notDataView;
      RelativeLayout notDataView = ViewBindings.findChildViewById(rootView, id);
      if (notDataView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.right_next_date;
      ImageView rightNextDate = ViewBindings.findChildViewById(rootView, id);
      if (rightNextDate == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.total_num;
      TextView totalNum = ViewBindings.findChildViewById(rootView, id);
      if (totalNum == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.tv_longest_record;
      AppCompatTextView tvLongestRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvLongestRecord == null) {
        break missingId;
      }

      // All lookups succeeded; the cast requires the layout's root to be a RelativeLayout. The
      // arguments must follow the constructor's order, because neighbours of the same type, such
      // as labelCount and labelLongestRecord, would compile if swapped yet bind the wrong views.
      return new DialogFocusRecordBinding((RelativeLayout) rootView, analytics, close, dateTitle,
          focusRecordAdd, guide, guideAnchor, guideDuck, guideElements, guideText, labelCount,
          labelLongestRecord, labelTotalDuration, layout, leftNextDate, notDataView, recyclerview,
          rightNextDate, titleLayout, totalNum, totalTime, tvLongestRecord);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/entry
    // name, so the message shows the id as written in the layout, for example ending in id/close
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding stops outright here, so no partly filled holder is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
