/*
 * Wraps the inflated activity_edit_todo layout in an object that holds a typed reference to each
 * named child view, so callers reach the views as fields instead of looking them up by ID. Both
 * inflate methods end in bind, and callers can also pass an already inflated view to bind
 * directly. bind looks up every view once, in a fixed order, and passes them all to the private
 * constructor. The lookup stops at the first view it cannot find and throws, so a binding object
 * only exists when every field has been found. The tab_root child is not kept as a view but
 * wrapped in its own nested ViewTabDateBinding.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.common.view.ScrollViewCompact;
import com.valmevik.todolist.views.MaxSizeRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so the
 * references never change for the life of the object.
 */
public final class ActivityEditTodoBinding implements ViewBinding {
  /**
   * This is the outermost view of the layout. bind casts its argument to FrameLayout, so the
   * layout's root must be a FrameLayout or that cast throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view fields are public and final, so callers read them directly and cannot reassign them,
   * although the views themselves stay fully mutable.
   */
  @NonNull
  public final AppCompatImageView add;

  @NonNull
  public final AppCompatTextView anchor;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView category;

  @NonNull
  public final ImageView categoryicon;

  /**
   * This field is typed as a plain View, as are line, mask and space, so only base View methods
   * are available on it without a cast.
   */
  @NonNull
  public final View check;

  @NonNull
  public final LinearLayout clockroot;

  @NonNull
  public final ConstraintLayout containerCategory;

  @NonNull
  public final LinearLayout containerEdit;

  @NonNull
  public final FrameLayout containerFocus;

  @NonNull
  public final ConstraintLayout containerRepeatComp;

  @NonNull
  public final LinearLayout containerTime;

  @NonNull
  public final TextView createtime;

  @NonNull
  public final AppCompatImageView crownReminder;

  @NonNull
  public final AppCompatImageView crownRepeat;

  @NonNull
  public final LinearLayout ctnReminder;

  @NonNull
  public final TextView delete;

  @NonNull
  public final EditText description;

  @NonNull
  public final TextView finishtime;

  @NonNull
  public final AppCompatImageView focusArrow;

  @NonNull
  public final LinearLayout focusroot;

  @NonNull
  public final LinearLayout functions;

  /**
   * This holds the stub itself. Inflating a ViewStub replaces it in the hierarchy, so after that
   * this reference no longer points at a view in the tree.
   */
  @NonNull
  public final ViewStub guideRepeat;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final TextView insert;

  @NonNull
  public final AppCompatImageView ivCategory;

  @NonNull
  public final AppCompatTextView labelFocusCompTimes;

  @NonNull
  public final AppCompatTextView labelFocusDuration;

  @NonNull
  public final AppCompatTextView labelFocusRecord;

  @NonNull
  public final LinearLayout limitroot;

  @NonNull
  public final View line;

  @NonNull
  public final View mask;

  @NonNull
  public final TextView reminder;

  @NonNull
  public final TextView repeat;

  @NonNull
  public final MaxSizeRecyclerView repeatRv;

  @NonNull
  public final TextView repeatTv;

  @NonNull
  public final LinearLayout repeatroot;

  @NonNull
  public final RecyclerView rvFocusRecord;

  @NonNull
  public final RecyclerView rvSub;

  @NonNull
  public final TextView save;

  @NonNull
  public final ScrollViewCompact scrollView;

  @NonNull
  public final ImageView share;

  @NonNull
  public final View space;

  /**
   * This holds a nested binding built from the tab_root child rather than the view itself, so that
   * child's own children are reached through tabRoot's fields.
   */
  @NonNull
  public final ViewTabDateBinding tabRoot;

  @NonNull
  public final AppCompatEditText title;

  @NonNull
  public final AppCompatTextView tvAim;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvFocusCompTimes;

  @NonNull
  public final AppCompatTextView tvFocusDuration;

  @NonNull
  public final TextView tvFocusOverLimit;

  @NonNull
  public final AppCompatTextView tvGotoFocus;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvNoFocusData;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final AppCompatTextView tvRepeatCompCount;

  @NonNull
  public final AppCompatTextView tvRepeatCompDetails;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSaveSingle;

  @NonNull
  public final TextView type;

  @NonNull
  public final LinearLayout typeroot;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * that each argument is non-null. The parameters follow the same order as the fields.
   */
  private ActivityEditTodoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView add, @NonNull AppCompatTextView anchor,
      @NonNull ImageView back, @NonNull TextView category,
      @NonNull ImageView categoryicon, @NonNull View check,
      @NonNull LinearLayout clockroot,
      @NonNull ConstraintLayout containerCategory,
      @NonNull LinearLayout containerEdit,
      @NonNull FrameLayout containerFocus,
      @NonNull ConstraintLayout containerRepeatComp,
      @NonNull LinearLayout containerTime, @NonNull TextView createtime,
      @NonNull AppCompatImageView crownReminder,
      @NonNull AppCompatImageView crownRepeat,
      @NonNull LinearLayout ctnReminder, @NonNull TextView delete,
      @NonNull EditText description, @NonNull TextView finishtime,
      @NonNull AppCompatImageView focusArrow,
      @NonNull LinearLayout focusroot, @NonNull LinearLayout functions,
      @NonNull ViewStub guideRepeat, @NonNull FrameLayout header,
      @NonNull TextView insert, @NonNull AppCompatImageView ivCategory,
      @NonNull AppCompatTextView labelFocusCompTimes,
      @NonNull AppCompatTextView labelFocusDuration,
      @NonNull AppCompatTextView labelFocusRecord,
      @NonNull LinearLayout limitroot, @NonNull View line,
      @NonNull View mask, @NonNull TextView reminder,
      @NonNull TextView repeat, @NonNull MaxSizeRecyclerView repeatRv,
      @NonNull TextView repeatTv, @NonNull LinearLayout repeatroot,
      @NonNull RecyclerView rvFocusRecord, @NonNull RecyclerView rvSub,
      @NonNull TextView save, @NonNull ScrollViewCompact scrollView,
      @NonNull ImageView share, @NonNull View space,
      @NonNull ViewTabDateBinding tabRoot,
      @NonNull AppCompatEditText title, @NonNull AppCompatTextView tvAim,
      @NonNull AppCompatTextView tvCategory,
      @NonNull AppCompatTextView tvFocusCompTimes,
      @NonNull AppCompatTextView tvFocusDuration,
      @NonNull TextView tvFocusOverLimit,
      @NonNull AppCompatTextView tvGotoFocus, @NonNull TextView tvLimit,
      @NonNull TextView tvNoFocusData, @NonNull TextView tvRepeat,
      @NonNull AppCompatTextView tvRepeatCompCount,
      @NonNull AppCompatTextView tvRepeatCompDetails,
      @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvSaveSingle, @NonNull TextView type,
      @NonNull LinearLayout typeroot) {
    // The constructor only assigns values and does no checks of its own, because bind has already
    // done them.
    this.rootView = rootView;
    this.add = add;
    this.anchor = anchor;
    this.back = back;
    this.category = category;
    this.categoryicon = categoryicon;
    this.check = check;
    this.clockroot = clockroot;
    this.containerCategory = containerCategory;
    this.containerEdit = containerEdit;
    this.containerFocus = containerFocus;
    this.containerRepeatComp = containerRepeatComp;
    this.containerTime = containerTime;
    this.createtime = createtime;
    this.crownReminder = crownReminder;
    this.crownRepeat = crownRepeat;
    this.ctnReminder = ctnReminder;
    this.delete = delete;
    this.description = description;
    this.finishtime = finishtime;
    this.focusArrow = focusArrow;
    this.focusroot = focusroot;
    this.functions = functions;
    this.guideRepeat = guideRepeat;
    this.header = header;
    this.insert = insert;
    this.ivCategory = ivCategory;
    this.labelFocusCompTimes = labelFocusCompTimes;
    this.labelFocusDuration = labelFocusDuration;
    this.labelFocusRecord = labelFocusRecord;
    this.limitroot = limitroot;
    this.line = line;
    this.mask = mask;
    this.reminder = reminder;
    this.repeat = repeat;
    this.repeatRv = repeatRv;
    this.repeatTv = repeatTv;
    this.repeatroot = repeatroot;
    this.rvFocusRecord = rvFocusRecord;
    this.rvSub = rvSub;
    this.save = save;
    this.scrollView = scrollView;
    this.share = share;
    this.space = space;
    this.tabRoot = tabRoot;
    this.title = title;
    this.tvAim = tvAim;
    this.tvCategory = tvCategory;
    this.tvFocusCompTimes = tvFocusCompTimes;
    this.tvFocusDuration = tvFocusDuration;
    this.tvFocusOverLimit = tvFocusOverLimit;
    this.tvGotoFocus = tvGotoFocus;
    this.tvLimit = tvLimit;
    this.tvNoFocusData = tvNoFocusData;
    this.tvRepeat = tvRepeat;
    this.tvRepeatCompCount = tvRepeatCompCount;
    this.tvRepeatCompDetails = tvRepeatCompDetails;
    this.tvSave = tvSave;
    this.tvSaveSingle = tvSaveSingle;
    this.type = type;
    this.typeroot = typeroot;
  }

  /**
   * Returns the view that was passed to bind. The return type is narrowed from ViewBinding's View
   * to FrameLayout, so callers can use FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching. With no parent, LayoutInflater cannot build
   * LayoutParams for the root, so layout_ attributes on the root element are not applied.
   */
  @NonNull
  public static ActivityEditTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot set to false and then adds the view by hand. This way the
   * view passed to bind is the layout's own root and not the parent, even when attaching. Here
   * parent only supplies the LayoutParams type and the container to add to.
   */
  @NonNull
  public static ActivityEditTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create LayoutParams that match the parent's type. The false
    // keeps inflate returning the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_edit_todo, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. Attaching happens before bind, so if bind then throws, the view stays
    // attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by ID with ViewBindings.findChildViewById, which searches below rootView.
   * Before each lookup, the ID being sought is stored in id. A null result breaks out of the
   * missingId block and skips the constructor call, so id then names the first view that was not
   * found.
   */
  @NonNull
  public static ActivityEditTodoBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is only read after a failed lookup, to name that
    // view in the error.
    int id;
    // This labeled block gives a single exit for any missing view. A break jumps past the block,
    // while a full pass returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.add;
      // The generic return type is inferred from the variable. A view of the wrong class under
      // this ID therefore throws ClassCastException here instead of yielding null.
      AppCompatImageView add = ViewBindings.findChildViewById(rootView, R.id.add);
      if (add == null) {
        break missingId;
      }

      id = R.id.anchor;
      AppCompatTextView anchor = ViewBindings.findChildViewById(rootView, R.id.anchor);
      if (anchor == null) {
        break missingId;
      }

      // For example, if add and anchor are found but back is not, id still holds R.id.back when
      // the break runs, and the error names that resource.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, R.id.category);
      if (category == null) {
        break missingId;
      }

      id = R.id.categoryicon;
      ImageView categoryicon = ViewBindings.findChildViewById(rootView, R.id.categoryicon);
      if (categoryicon == null) {
        break missingId;
      }

      id = R.id.check;
      View check = ViewBindings.findChildViewById(rootView, R.id.check);
      if (check == null) {
        break missingId;
      }

      id = R.id.clockroot;
      LinearLayout clockroot = ViewBindings.findChildViewById(rootView, R.id.clockroot);
      if (clockroot == null) {
        break missingId;
      }

      id = R.id.container_category;
      ConstraintLayout containerCategory = ViewBindings.findChildViewById(rootView, R.id.container_category);
      if (containerCategory == null) {
        break missingId;
      }

      id = R.id.container_edit;
      LinearLayout containerEdit = ViewBindings.findChildViewById(rootView, R.id.container_edit);
      if (containerEdit == null) {
        break missingId;
      }

      id = R.id.container_focus;
      FrameLayout containerFocus = ViewBindings.findChildViewById(rootView, R.id.container_focus);
      if (containerFocus == null) {
        break missingId;
      }

      id = R.id.container_repeat_comp;
      ConstraintLayout containerRepeatComp = ViewBindings.findChildViewById(rootView, R.id.container_repeat_comp);
      if (containerRepeatComp == null) {
        break missingId;
      }

      id = R.id.container_time;
      LinearLayout containerTime = ViewBindings.findChildViewById(rootView, R.id.container_time);
      if (containerTime == null) {
        break missingId;
      }

      id = R.id.createtime;
      TextView createtime = ViewBindings.findChildViewById(rootView, R.id.createtime);
      if (createtime == null) {
        break missingId;
      }

      id = R.id.crown_reminder;
      AppCompatImageView crownReminder = ViewBindings.findChildViewById(rootView, R.id.crown_reminder);
      if (crownReminder == null) {
        break missingId;
      }

      id = R.id.crown_repeat;
      AppCompatImageView crownRepeat = ViewBindings.findChildViewById(rootView, R.id.crown_repeat);
      if (crownRepeat == null) {
        break missingId;
      }

      id = R.id.ctn_reminder;
      LinearLayout ctnReminder = ViewBindings.findChildViewById(rootView, R.id.ctn_reminder);
      if (ctnReminder == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, R.id.delete);
      if (delete == null) {
        break missingId;
      }

      id = R.id.description;
      EditText description = ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.finishtime;
      TextView finishtime = ViewBindings.findChildViewById(rootView, R.id.finishtime);
      if (finishtime == null) {
        break missingId;
      }

      id = R.id.focus_arrow;
      AppCompatImageView focusArrow = ViewBindings.findChildViewById(rootView, R.id.focus_arrow);
      if (focusArrow == null) {
        break missingId;
      }

      id = R.id.focusroot;
      LinearLayout focusroot = ViewBindings.findChildViewById(rootView, R.id.focusroot);
      if (focusroot == null) {
        break missingId;
      }

      id = R.id.functions;
      LinearLayout functions = ViewBindings.findChildViewById(rootView, R.id.functions);
      if (functions == null) {
        break missingId;
      }

      id = R.id.guide_repeat;
      // A ViewStub can be found only until it has been inflated, because inflating replaces it in
      // the tree. Binding a root whose stub was already inflated therefore breaks out here.
      ViewStub guideRepeat = ViewBindings.findChildViewById(rootView, R.id.guide_repeat);
      if (guideRepeat == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.insert;
      TextView insert = ViewBindings.findChildViewById(rootView, R.id.insert);
      if (insert == null) {
        break missingId;
      }

      id = R.id.iv_category;
      AppCompatImageView ivCategory = ViewBindings.findChildViewById(rootView, R.id.iv_category);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.label_focus_comp_times;
      AppCompatTextView labelFocusCompTimes = ViewBindings.findChildViewById(rootView, R.id.label_focus_comp_times);
      if (labelFocusCompTimes == null) {
        break missingId;
      }

      id = R.id.label_focus_duration;
      AppCompatTextView labelFocusDuration = ViewBindings.findChildViewById(rootView, R.id.label_focus_duration);
      if (labelFocusDuration == null) {
        break missingId;
      }

      id = R.id.label_focus_record;
      AppCompatTextView labelFocusRecord = ViewBindings.findChildViewById(rootView, R.id.label_focus_record);
      if (labelFocusRecord == null) {
        break missingId;
      }

      id = R.id.limitroot;
      LinearLayout limitroot = ViewBindings.findChildViewById(rootView, R.id.limitroot);
      if (limitroot == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, R.id.mask);
      if (mask == null) {
        break missingId;
      }

      id = R.id.reminder;
      TextView reminder = ViewBindings.findChildViewById(rootView, R.id.reminder);
      if (reminder == null) {
        break missingId;
      }

      id = R.id.repeat;
      TextView repeat = ViewBindings.findChildViewById(rootView, R.id.repeat);
      if (repeat == null) {
        break missingId;
      }

      id = R.id.repeat_rv;
      MaxSizeRecyclerView repeatRv = ViewBindings.findChildViewById(rootView, R.id.repeat_rv);
      if (repeatRv == null) {
        break missingId;
      }

      id = R.id.repeat_tv;
      TextView repeatTv = ViewBindings.findChildViewById(rootView, R.id.repeat_tv);
      if (repeatTv == null) {
        break missingId;
      }

      id = R.id.repeatroot;
      LinearLayout repeatroot = ViewBindings.findChildViewById(rootView, R.id.repeatroot);
      if (repeatroot == null) {
        break missingId;
      }

      id = R.id.rv_focus_record;
      RecyclerView rvFocusRecord = ViewBindings.findChildViewById(rootView, R.id.rv_focus_record);
      if (rvFocusRecord == null) {
        break missingId;
      }

      id = R.id.rv_sub;
      RecyclerView rvSub = ViewBindings.findChildViewById(rootView, R.id.rv_sub);
      if (rvSub == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, R.id.save);
      if (save == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollViewCompact scrollView = ViewBindings.findChildViewById(rootView, R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, R.id.share);
      if (share == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, R.id.space);
      if (space == null) {
        break missingId;
      }

      id = R.id.tab_root;
      // This is looked up as a plain View because the field stores a nested binding built from it,
      // not the view.
      View tabRoot = ViewBindings.findChildViewById(rootView, R.id.tab_root);
      if (tabRoot == null) {
        break missingId;
      }
      // The nested bind runs its own checks. Any failure inside it surfaces from that call and not
      // through missingId, because a break cannot cross a method boundary.
      ViewTabDateBinding binding_tabRoot = ViewTabDateBinding.bind(tabRoot);

      id = R.id.title;
      AppCompatEditText title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_aim;
      AppCompatTextView tvAim = ViewBindings.findChildViewById(rootView, R.id.tv_aim);
      if (tvAim == null) {
        break missingId;
      }

      id = R.id.tv_category;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, R.id.tv_category);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_focus_comp_times;
      AppCompatTextView tvFocusCompTimes = ViewBindings.findChildViewById(rootView, R.id.tv_focus_comp_times);
      if (tvFocusCompTimes == null) {
        break missingId;
      }

      id = R.id.tv_focus_duration;
      AppCompatTextView tvFocusDuration = ViewBindings.findChildViewById(rootView, R.id.tv_focus_duration);
      if (tvFocusDuration == null) {
        break missingId;
      }

      id = R.id.tv_focus_over_limit;
      TextView tvFocusOverLimit = ViewBindings.findChildViewById(rootView, R.id.tv_focus_over_limit);
      if (tvFocusOverLimit == null) {
        break missingId;
      }

      id = R.id.tv_goto_focus;
      AppCompatTextView tvGotoFocus = ViewBindings.findChildViewById(rootView, R.id.tv_goto_focus);
      if (tvGotoFocus == null) {
        break missingId;
      }

      // Unlike the other IDs, this one is camelCase, and the field keeps the same spelling.
      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, R.id.tvLimit);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_no_focus_data;
      TextView tvNoFocusData = ViewBindings.findChildViewById(rootView, R.id.tv_no_focus_data);
      if (tvNoFocusData == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, R.id.tv_repeat);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tv_repeat_comp_count;
      AppCompatTextView tvRepeatCompCount = ViewBindings.findChildViewById(rootView, R.id.tv_repeat_comp_count);
      if (tvRepeatCompCount == null) {
        break missingId;
      }

      id = R.id.tv_repeat_comp_details;
      AppCompatTextView tvRepeatCompDetails = ViewBindings.findChildViewById(rootView, R.id.tv_repeat_comp_details);
      if (tvRepeatCompDetails == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_save_single;
      AppCompatTextView tvSaveSingle = ViewBindings.findChildViewById(rootView, R.id.tv_save_single);
      if (tvSaveSingle == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, R.id.type);
      if (type == null) {
        break missingId;
      }

      id = R.id.typeroot;
      LinearLayout typeroot = ViewBindings.findChildViewById(rootView, R.id.typeroot);
      if (typeroot == null) {
        break missingId;
      }

      // This is reached only when every lookup has succeeded, so no argument is null. The cast
      // throws ClassCastException if the layout's root is any type other than FrameLayout. The
      // nested binding, not the tab_root view, goes into the tabRoot slot.
      return new ActivityEditTodoBinding((FrameLayout) rootView, add, anchor, back, category,
          categoryicon, check, clockroot, containerCategory, containerEdit, containerFocus,
          containerRepeatComp, containerTime, createtime, crownReminder, crownRepeat, ctnReminder,
          delete, description, finishtime, focusArrow, focusroot, functions, guideRepeat, header,
          insert, ivCategory, labelFocusCompTimes, labelFocusDuration, labelFocusRecord, limitroot,
          line, mask, reminder, repeat, repeatRv, repeatTv, repeatroot, rvFocusRecord, rvSub, save,
          scrollView, share, space, binding_tabRoot, title, tvAim, tvCategory, tvFocusCompTimes,
          tvFocusDuration, tvFocusOverLimit, tvGotoFocus, tvLimit, tvNoFocusData, tvRepeat,
          tvRepeatCompCount, tvRepeatCompDetails, tvSave, tvSaveSingle, type, typeroot);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name, so the message says which view is missing. It throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked exception, so callers need no try block. The message is the fixed prefix
    // followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
