/*
 * Binds the children of the activity_aim_create layout to typed, final fields so callers can reach
 * each view directly instead of calling findViewById again. There are two ways in: inflate builds
 * the layout and passes its root to bind, or a caller hands bind a root that is already inflated.
 * bind looks up every required id in a fixed order and builds the binding only if every child is
 * found; otherwise it throws and names the first id it could not find. The references are fixed
 * when bind runs, so they are never re-read from the view tree.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.valmevik.todolist.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityAimCreateBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, because ViewBinding exposes the root through
   * that method. Its type is ConstraintLayout because bind casts the root view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is non-null because the private constructor is only reached after bind
   * has found every child. None of these fields can be reassigned, so replacing a view in the tree
   * later leaves the field pointing at the old view.
   */
  @NonNull
  public final AppCompatTextView actionBarTitle;

  @NonNull
  public final AppCompatTextView addMilepost;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final View bgTitle;

  @NonNull
  public final AppCompatEditText buffEdit;

  @NonNull
  public final View buffEditFrame;

  @NonNull
  public final AppCompatTextView buffLabel;

  @NonNull
  public final AppCompatImageView buffMark;

  @NonNull
  public final AppCompatTextView buffRandom;

  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final View dividerTitle;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final View iconMask;

  @NonNull
  public final AppCompatTextView iconText;

  @NonNull
  public final View keyboard;

  @NonNull
  public final AppCompatTextView labelTitle;

  @NonNull
  public final AppCompatImageView markTitle;

  @NonNull
  public final AppCompatTextView milepostLabel;

  @NonNull
  public final AppCompatImageView milepostMark;

  /**
   * Typed as the swipe library's SwipeRecyclerView, not a plain RecyclerView. If the view with
   * this id in the layout is some other class, bind fails with a cast error rather than a
   * missing-view error.
   */
  @NonNull
  public final SwipeRecyclerView recyclerview;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final AppCompatTextView timeBeginDate;

  @NonNull
  public final AppCompatTextView timeBeginDesc;

  @NonNull
  public final AppCompatTextView timeBeginLabel;

  @NonNull
  public final View timeBeginMask;

  @NonNull
  public final AppCompatImageView timeClear;

  @NonNull
  public final ConstraintLayout timeContainer;

  @NonNull
  public final AppCompatImageView timeDivider;

  @NonNull
  public final AppCompatTextView timeEndDate;

  @NonNull
  public final AppCompatTextView timeEndDesc;

  @NonNull
  public final AppCompatTextView timeEndLabel;

  @NonNull
  public final View timeEndMask;

  @NonNull
  public final AppCompatTextView timeLabel;

  @NonNull
  public final AppCompatImageView timeMark;

  @NonNull
  public final AppCompatTextView timeRange;

  @NonNull
  public final ConstraintLayout timeRangeContainer;

  @NonNull
  public final AppCompatTextView timeRangeHint;

  @NonNull
  public final View timeSelectBg;

  @NonNull
  public final AppCompatEditText titleEdit;

  @NonNull
  public final AppCompatTextView titleHint;

  /**
   * Private, so the only way to get an instance is bind or inflate. The arguments are positional
   * and most share a type, so their order must match the call in bind exactly. Swapping two
   * AppCompatTextView arguments would compile but wire the wrong views to the fields.
   */
  private ActivityAimCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionBarTitle,
      @NonNull AppCompatTextView addMilepost,
      @NonNull AppCompatImageView back, @NonNull View bgTitle,
      @NonNull AppCompatEditText buffEdit,
      @NonNull View buffEditFrame,
      @NonNull AppCompatTextView buffLabel,
      @NonNull AppCompatImageView buffMark,
      @NonNull AppCompatTextView buffRandom,
      @NonNull AppCompatTextView confirm, @NonNull View dividerTitle,
      @NonNull AppCompatImageView icon, @NonNull View iconMask,
      @NonNull AppCompatTextView iconText, @NonNull View keyboard,
      @NonNull AppCompatTextView labelTitle,
      @NonNull AppCompatImageView markTitle,
      @NonNull AppCompatTextView milepostLabel,
      @NonNull AppCompatImageView milepostMark,
      @NonNull SwipeRecyclerView recyclerview,
      @NonNull NestedScrollView scrollview,
      @NonNull AppCompatTextView timeBeginDate,
      @NonNull AppCompatTextView timeBeginDesc,
      @NonNull AppCompatTextView timeBeginLabel,
      @NonNull View timeBeginMask, @NonNull AppCompatImageView timeClear,
      @NonNull ConstraintLayout timeContainer,
      @NonNull AppCompatImageView timeDivider,
      @NonNull AppCompatTextView timeEndDate,
      @NonNull AppCompatTextView timeEndDesc,
      @NonNull AppCompatTextView timeEndLabel,
      @NonNull View timeEndMask, @NonNull AppCompatTextView timeLabel,
      @NonNull AppCompatImageView timeMark,
      @NonNull AppCompatTextView timeRange,
      @NonNull ConstraintLayout timeRangeContainer,
      @NonNull AppCompatTextView timeRangeHint,
      @NonNull View timeSelectBg, @NonNull AppCompatEditText titleEdit,
      @NonNull AppCompatTextView titleHint) {
    // Each argument goes into the field of the same name; no check is made here, because bind has
    // already rejected nulls.
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.addMilepost = addMilepost;
    this.back = back;
    this.bgTitle = bgTitle;
    this.buffEdit = buffEdit;
    this.buffEditFrame = buffEditFrame;
    this.buffLabel = buffLabel;
    this.buffMark = buffMark;
    this.buffRandom = buffRandom;
    this.confirm = confirm;
    this.dividerTitle = dividerTitle;
    this.icon = icon;
    this.iconMask = iconMask;
    this.iconText = iconText;
    this.keyboard = keyboard;
    this.labelTitle = labelTitle;
    this.markTitle = markTitle;
    this.milepostLabel = milepostLabel;
    this.milepostMark = milepostMark;
    this.recyclerview = recyclerview;
    this.scrollview = scrollview;
    this.timeBeginDate = timeBeginDate;
    this.timeBeginDesc = timeBeginDesc;
    this.timeBeginLabel = timeBeginLabel;
    this.timeBeginMask = timeBeginMask;
    this.timeClear = timeClear;
    this.timeContainer = timeContainer;
    this.timeDivider = timeDivider;
    this.timeEndDate = timeEndDate;
    this.timeEndDesc = timeEndDesc;
    this.timeEndLabel = timeEndLabel;
    this.timeEndMask = timeEndMask;
    this.timeLabel = timeLabel;
    this.timeMark = timeMark;
    this.timeRange = timeRange;
    this.timeRangeContainer = timeRangeContainer;
    this.timeRangeHint = timeRangeHint;
    this.timeSelectBg = timeSelectBg;
    this.titleEdit = titleEdit;
    this.titleHint = titleHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, so a caller that inflated through this class and a
    // caller that passed its own root both get back that exact view.
    return rootView;
  }

  @NonNull
  public static ActivityAimCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a parent. The caller
    // must place the returned root, for example as the content of the activity.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAimCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so LayoutInflater returns the new root itself
    // rather than the parent, which is what bind needs. Passing the parent still lets the inflater
    // build layout params that suit it.
    View root = inflater.inflate(R.layout.activity_aim_create, parent, false);
    // Attaching is done by hand after inflating, so the root is still the view passed to bind.
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree is checked by the same lookups as a root supplied from outside, so
    // both paths fail the same way when an id is absent.
    return bind(root);
  }

  @NonNull
  public static ActivityAimCreateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // Leaving this labelled block with break skips the constructor and falls through to the error
    // code after it. The local id keeps the last id that was tried, so that code knows which view
    // was missing.
    missingId: {
      id = R.id.action_bar_title;
      // The lookup searches below rootView, not rootView itself, and the result is cast to the
      // type of the local. So an id that exists but is attached to a view of another class throws
      // a ClassCastException here, not the NullPointerException below.
      AppCompatTextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }

      // The lookups run one after another in a fixed order, so when several ids are missing, only
      // the first one in this order is reported. For example, if both back and confirm are absent,
      // the message names back.
      id = R.id.add_milepost;
      AppCompatTextView addMilepost = ViewBindings.findChildViewById(rootView, id);
      if (addMilepost == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg_title;
      View bgTitle = ViewBindings.findChildViewById(rootView, id);
      if (bgTitle == null) {
        break missingId;
      }

      id = R.id.buff_edit;
      AppCompatEditText buffEdit = ViewBindings.findChildViewById(rootView, id);
      if (buffEdit == null) {
        break missingId;
      }

      id = R.id.buff_edit_frame;
      View buffEditFrame = ViewBindings.findChildViewById(rootView, id);
      if (buffEditFrame == null) {
        break missingId;
      }

      id = R.id.buff_label;
      AppCompatTextView buffLabel = ViewBindings.findChildViewById(rootView, id);
      if (buffLabel == null) {
        break missingId;
      }

      id = R.id.buff_mark;
      AppCompatImageView buffMark = ViewBindings.findChildViewById(rootView, id);
      if (buffMark == null) {
        break missingId;
      }

      id = R.id.buff_random;
      AppCompatTextView buffRandom = ViewBindings.findChildViewById(rootView, id);
      if (buffRandom == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.divider_title;
      View dividerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerTitle == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_mask;
      View iconMask = ViewBindings.findChildViewById(rootView, id);
      if (iconMask == null) {
        break missingId;
      }

      id = R.id.icon_text;
      AppCompatTextView iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      id = R.id.keyboard;
      View keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.label_title;
      AppCompatTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.mark_title;
      AppCompatImageView markTitle = ViewBindings.findChildViewById(rootView, id);
      if (markTitle == null) {
        break missingId;
      }

      id = R.id.milepost_label;
      AppCompatTextView milepostLabel = ViewBindings.findChildViewById(rootView, id);
      if (milepostLabel == null) {
        break missingId;
      }

      id = R.id.milepost_mark;
      AppCompatImageView milepostMark = ViewBindings.findChildViewById(rootView, id);
      if (milepostMark == null) {
        break missingId;
      }

      // Lookup and cast work as for any other child. The SwipeRecyclerView type means the layout
      // must use that class for this id.
      id = R.id.recyclerview;
      SwipeRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.time_begin_date;
      AppCompatTextView timeBeginDate = ViewBindings.findChildViewById(rootView, id);
      if (timeBeginDate == null) {
        break missingId;
      }

      id = R.id.time_begin_desc;
      AppCompatTextView timeBeginDesc = ViewBindings.findChildViewById(rootView, id);
      if (timeBeginDesc == null) {
        break missingId;
      }

      id = R.id.time_begin_label;
      AppCompatTextView timeBeginLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeBeginLabel == null) {
        break missingId;
      }

      id = R.id.time_begin_mask;
      View timeBeginMask = ViewBindings.findChildViewById(rootView, id);
      if (timeBeginMask == null) {
        break missingId;
      }

      id = R.id.time_clear;
      AppCompatImageView timeClear = ViewBindings.findChildViewById(rootView, id);
      if (timeClear == null) {
        break missingId;
      }

      // Nested containers are found by id like any leaf view. Their children, such as the time
      // fields below, are still looked up from rootView, not from the container.
      id = R.id.time_container;
      ConstraintLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      id = R.id.time_divider;
      AppCompatImageView timeDivider = ViewBindings.findChildViewById(rootView, id);
      if (timeDivider == null) {
        break missingId;
      }

      id = R.id.time_end_date;
      AppCompatTextView timeEndDate = ViewBindings.findChildViewById(rootView, id);
      if (timeEndDate == null) {
        break missingId;
      }

      id = R.id.time_end_desc;
      AppCompatTextView timeEndDesc = ViewBindings.findChildViewById(rootView, id);
      if (timeEndDesc == null) {
        break missingId;
      }

      id = R.id.time_end_label;
      AppCompatTextView timeEndLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeEndLabel == null) {
        break missingId;
      }

      id = R.id.time_end_mask;
      View timeEndMask = ViewBindings.findChildViewById(rootView, id);
      if (timeEndMask == null) {
        break missingId;
      }

      id = R.id.time_label;
      AppCompatTextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.time_mark;
      AppCompatImageView timeMark = ViewBindings.findChildViewById(rootView, id);
      if (timeMark == null) {
        break missingId;
      }

      id = R.id.time_range;
      AppCompatTextView timeRange = ViewBindings.findChildViewById(rootView, id);
      if (timeRange == null) {
        break missingId;
      }

      // A second nested ConstraintLayout. It is required, so bind fails if the layout drops it,
      // even though none of the lookups here are made through it.
      id = R.id.time_range_container;
      ConstraintLayout timeRangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeContainer == null) {
        break missingId;
      }

      id = R.id.time_range_hint;
      AppCompatTextView timeRangeHint = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeHint == null) {
        break missingId;
      }

      id = R.id.time_select_bg;
      View timeSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectBg == null) {
        break missingId;
      }

      id = R.id.title_edit;
      AppCompatEditText titleEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleEdit == null) {
        break missingId;
      }

      // Last required lookup. A null here still takes the same break, leaving id set to
      // R.id.title_hint.
      id = R.id.title_hint;
      AppCompatTextView titleHint = ViewBindings.findChildViewById(rootView, id);
      if (titleHint == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view. The cast of rootView needs the layout
      // root to be a ConstraintLayout; if the root is some other type, this line throws
      // ClassCastException even though every child was found.
      return new ActivityAimCreateBinding((ConstraintLayout) rootView, actionBarTitle, addMilepost,
          back, bgTitle, buffEdit, buffEditFrame, buffLabel, buffMark, buffRandom, confirm,
          dividerTitle, icon, iconMask, iconText, keyboard, labelTitle, markTitle, milepostLabel,
          milepostMark, recyclerview, scrollview, timeBeginDate, timeBeginDesc, timeBeginLabel,
          timeBeginMask, timeClear, timeContainer, timeDivider, timeEndDate, timeEndDesc,
          timeEndLabel, timeEndMask, timeLabel, timeMark, timeRange, timeRangeContainer,
          timeRangeHint, timeSelectBg, titleEdit, titleHint);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the view. For example, a missing time_clear gives a name ending in
    // id/time_clear.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name, so no partly filled binding is ever
    // returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
