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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.common.view.ScrollViewCompact;
import com.valmevik.todolist.dialog.addtodo.sub.SubPlanSelectView;
import com.valmevik.todolist.views.CategoryChooseView;
import com.valmevik.todolist.views.FourQuadrantView;
import com.valmevik.todolist.views.SelectLimitedTimeView;
import com.valmevik.todolist.views.SelectReminderView;
import com.valmevik.todolist.views.SelectRepeatView;
import com.valmevik.todolist.views.TimeSelectView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogAddTodoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to FrameLayout so
   * callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView aiChatHelper;

  @NonNull
  public final FrameLayout category;

  @NonNull
  public final CategoryChooseView categoryChooseView;

  @NonNull
  public final ImageView categoryicon;

  @NonNull
  public final TextView categorytext;

  @NonNull
  public final TextView clock;

  @NonNull
  public final AppCompatImageView clockCrown;

  @NonNull
  public final ImageView clockaction;

  @NonNull
  public final LinearLayout clockroot;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout containerFunctions;

  @NonNull
  public final FrameLayout containerTop;

  @NonNull
  public final EditText edittext;

  /**
   * Holds the binding of an included sub-layout rather than a view. bind wraps the view found
   * under R.id.fetchPopTips with FetchPopupTipsBinding.bind, so the children of that include are
   * reached through this object.
   */
  @NonNull
  public final FetchPopupTipsBinding fetchPopTips;

  @NonNull
  public final View footrest;

  @NonNull
  public final View footrestFollower;

  @NonNull
  public final FourQuadrantView fourQuadrantView;

  @NonNull
  public final View guide;

  /**
   * Holds the ViewStub itself. Once a stub is inflated it removes itself from the hierarchy, so
   * this final field keeps pointing at the spent stub rather than at the layout that replaced it.
   * The same holds for the other three guide stubs.
   */
  @NonNull
  public final ViewStub guideDateless;

  @NonNull
  public final ViewStub guideFunction;

  @NonNull
  public final ViewStub guideIndex2;

  @NonNull
  public final ViewStub guideIndexNew2;

  @NonNull
  public final TextView repeat;

  @NonNull
  public final AppCompatImageView repeatCrown;

  @NonNull
  public final ScrollViewCompact scrollview;

  @NonNull
  public final SelectLimitedTimeView selectLimitedTimeView;

  @NonNull
  public final SelectReminderView selectReminderView;

  @NonNull
  public final SelectRepeatView selectRepeatView;

  @NonNull
  public final SubPlanSelectView subPlanSelectView;

  /**
   * Like fetchPopTips, this is the binding of an included layout. bind builds it with
   * ViewTabDateBinding.bind from the view found under R.id.tab_root.
   */
  @NonNull
  public final ViewTabDateBinding tabRoot;

  @NonNull
  public final LinearLayoutCompat tabTimeline;

  @NonNull
  public final AppCompatImageView tabTimelineClear;

  @NonNull
  public final LinearLayoutCompat tabTimelineContent;

  @NonNull
  public final AppCompatTextView tabTimelineText;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TimeSelectView timeSelectView;

  @NonNull
  public final TextView tvSubPlan;

  @NonNull
  public final AppCompatTextView tvSubPlanRedDot;

  @NonNull
  public final TextView tvTimeLimit;

  @NonNull
  public final AppCompatTextView type;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null. The constructor only stores the arguments and runs no checks of its own.
   */
  private DialogAddTodoBinding(@NonNull FrameLayout rootView, @NonNull ImageView add,
      @NonNull ImageView aiChatHelper, @NonNull FrameLayout category,
      @NonNull CategoryChooseView categoryChooseView,
      @NonNull ImageView categoryicon, @NonNull TextView categorytext,
      @NonNull TextView clock, @NonNull AppCompatImageView clockCrown,
      @NonNull ImageView clockaction, @NonNull LinearLayout clockroot,
      @NonNull LinearLayout container,
      @NonNull ConstraintLayout containerFunctions,
      @NonNull FrameLayout containerTop, @NonNull EditText edittext,
      @NonNull FetchPopupTipsBinding fetchPopTips, @NonNull View footrest,
      @NonNull View footrestFollower, @NonNull FourQuadrantView fourQuadrantView,
      @NonNull View guide, @NonNull ViewStub guideDateless,
      @NonNull ViewStub guideFunction, @NonNull ViewStub guideIndex2,
      @NonNull ViewStub guideIndexNew2, @NonNull TextView repeat,
      @NonNull AppCompatImageView repeatCrown,
      @NonNull ScrollViewCompact scrollview,
      @NonNull SelectLimitedTimeView selectLimitedTimeView,
      @NonNull SelectReminderView selectReminderView,
      @NonNull SelectRepeatView selectRepeatView,
      @NonNull SubPlanSelectView subPlanSelectView,
      @NonNull ViewTabDateBinding tabRoot,
      @NonNull LinearLayoutCompat tabTimeline,
      @NonNull AppCompatImageView tabTimelineClear,
      @NonNull LinearLayoutCompat tabTimelineContent,
      @NonNull AppCompatTextView tabTimelineText, @NonNull TextView textview,
      @NonNull TimeSelectView timeSelectView,
      @NonNull TextView tvSubPlan,
      @NonNull AppCompatTextView tvSubPlanRedDot,
      @NonNull TextView tvTimeLimit, @NonNull AppCompatTextView type) {
    this.rootView = rootView;
    this.add = add;
    this.aiChatHelper = aiChatHelper;
    this.category = category;
    this.categoryChooseView = categoryChooseView;
    this.categoryicon = categoryicon;
    this.categorytext = categorytext;
    this.clock = clock;
    this.clockCrown = clockCrown;
    this.clockaction = clockaction;
    this.clockroot = clockroot;
    this.container = container;
    this.containerFunctions = containerFunctions;
    this.containerTop = containerTop;
    this.edittext = edittext;
    this.fetchPopTips = fetchPopTips;
    this.footrest = footrest;
    this.footrestFollower = footrestFollower;
    this.fourQuadrantView = fourQuadrantView;
    this.guide = guide;
    this.guideDateless = guideDateless;
    this.guideFunction = guideFunction;
    this.guideIndex2 = guideIndex2;
    this.guideIndexNew2 = guideIndexNew2;
    this.repeat = repeat;
    this.repeatCrown = repeatCrown;
    this.scrollview = scrollview;
    this.selectLimitedTimeView = selectLimitedTimeView;
    this.selectReminderView = selectReminderView;
    this.selectRepeatView = selectRepeatView;
    this.subPlanSelectView = subPlanSelectView;
    this.tabRoot = tabRoot;
    this.tabTimeline = tabTimeline;
    this.tabTimelineClear = tabTimelineClear;
    this.tabTimelineContent = tabTimelineContent;
    this.tabTimelineText = tabTimelineText;
    this.textview = textview;
    this.timeSelectView = timeSelectView;
    this.tvSubPlan = tvSubPlan;
    this.tvSubPlanRedDot = tvSubPlanRedDot;
    this.tvTimeLimit = tvTimeLimit;
    this.type = type;
  }

  /**
   * Returns the same object that bind received, so repeated calls give one view and never
   * re-inflate.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached
   * anywhere. The caller adds it to wherever it is shown.
   */
  @NonNull
  public static DialogAddTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted. With true, LayoutInflater
    // would return the parent instead of the inflated root, and bind needs the root. A non-null
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_add_todo, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a FrameLayout with all the ids below somewhere among its
   * descendants. A missing id ends in a NullPointerException naming it. A root of another type
   * fails only at the cast in the final constructor call.
   */
  @NonNull
  public static DialogAddTodoBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still holds the id
    // that failed. Lookups run in field order, so if both clock and repeat were missing the
    // message would name clock.
    missingId: {
      id = R.id.add;
      // findChildViewById searches the descendants of rootView and returns null on a miss instead
      // of throwing. That null is what lets each step branch to the break.
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.ai_chat_helper;
      ImageView aiChatHelper = ViewBindings.findChildViewById(rootView, id);
      if (aiChatHelper == null) {
        break missingId;
      }

      id = R.id.category;
      FrameLayout category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.category_choose_view;
      CategoryChooseView categoryChooseView = ViewBindings.findChildViewById(rootView, id);
      if (categoryChooseView == null) {
        break missingId;
      }

      id = R.id.categoryicon;
      ImageView categoryicon = ViewBindings.findChildViewById(rootView, id);
      if (categoryicon == null) {
        break missingId;
      }

      id = R.id.categorytext;
      TextView categorytext = ViewBindings.findChildViewById(rootView, id);
      if (categorytext == null) {
        break missingId;
      }

      id = R.id.clock;
      TextView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.clock_crown;
      AppCompatImageView clockCrown = ViewBindings.findChildViewById(rootView, id);
      if (clockCrown == null) {
        break missingId;
      }

      id = R.id.clockaction;
      ImageView clockaction = ViewBindings.findChildViewById(rootView, id);
      if (clockaction == null) {
        break missingId;
      }

      id = R.id.clockroot;
      LinearLayout clockroot = ViewBindings.findChildViewById(rootView, id);
      if (clockroot == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_functions;
      ConstraintLayout containerFunctions = ViewBindings.findChildViewById(rootView, id);
      if (containerFunctions == null) {
        break missingId;
      }

      id = R.id.container_top;
      FrameLayout containerTop = ViewBindings.findChildViewById(rootView, id);
      if (containerTop == null) {
        break missingId;
      }

      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.fetchPopTips;
      // The include's root is looked up as a plain View, because it is only an anchor for the
      // nested binding built just below.
      View fetchPopTips = ViewBindings.findChildViewById(rootView, id);
      if (fetchPopTips == null) {
        break missingId;
      }
      // The resulting binding, not the raw View, is what the constructor stores. It runs before
      // the later lookups, so any failure inside it surfaces before ids such as footrest are
      // checked.
      FetchPopupTipsBinding binding_fetchPopTips = FetchPopupTipsBinding.bind(fetchPopTips);

      id = R.id.footrest;
      View footrest = ViewBindings.findChildViewById(rootView, id);
      if (footrest == null) {
        break missingId;
      }

      id = R.id.footrest_follower;
      View footrestFollower = ViewBindings.findChildViewById(rootView, id);
      if (footrestFollower == null) {
        break missingId;
      }

      id = R.id.four_quadrant_view;
      FourQuadrantView fourQuadrantView = ViewBindings.findChildViewById(rootView, id);
      if (fourQuadrantView == null) {
        break missingId;
      }

      id = R.id.guide;
      View guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.guide_dateless;
      ViewStub guideDateless = ViewBindings.findChildViewById(rootView, id);
      if (guideDateless == null) {
        break missingId;
      }

      id = R.id.guide_function;
      ViewStub guideFunction = ViewBindings.findChildViewById(rootView, id);
      if (guideFunction == null) {
        break missingId;
      }

      id = R.id.guide_index_2;
      ViewStub guideIndex2 = ViewBindings.findChildViewById(rootView, id);
      if (guideIndex2 == null) {
        break missingId;
      }

      id = R.id.guide_index_new_2;
      ViewStub guideIndexNew2 = ViewBindings.findChildViewById(rootView, id);
      if (guideIndexNew2 == null) {
        break missingId;
      }

      id = R.id.repeat;
      TextView repeat = ViewBindings.findChildViewById(rootView, id);
      if (repeat == null) {
        break missingId;
      }

      id = R.id.repeat_crown;
      AppCompatImageView repeatCrown = ViewBindings.findChildViewById(rootView, id);
      if (repeatCrown == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollViewCompact scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.selectLimitedTimeView;
      SelectLimitedTimeView selectLimitedTimeView = ViewBindings.findChildViewById(rootView, id);
      if (selectLimitedTimeView == null) {
        break missingId;
      }

      id = R.id.selectReminderView;
      SelectReminderView selectReminderView = ViewBindings.findChildViewById(rootView, id);
      if (selectReminderView == null) {
        break missingId;
      }

      id = R.id.selectRepeatView;
      SelectRepeatView selectRepeatView = ViewBindings.findChildViewById(rootView, id);
      if (selectRepeatView == null) {
        break missingId;
      }

      id = R.id.sub_plan_select_view;
      SubPlanSelectView subPlanSelectView = ViewBindings.findChildViewById(rootView, id);
      if (subPlanSelectView == null) {
        break missingId;
      }

      id = R.id.tab_root;
      View tabRoot = ViewBindings.findChildViewById(rootView, id);
      if (tabRoot == null) {
        break missingId;
      }
      // As with fetchPopTips, the found View is turned into its own binding here, and only that
      // binding is passed on.
      ViewTabDateBinding binding_tabRoot = ViewTabDateBinding.bind(tabRoot);

      id = R.id.tab_timeline;
      LinearLayoutCompat tabTimeline = ViewBindings.findChildViewById(rootView, id);
      if (tabTimeline == null) {
        break missingId;
      }

      id = R.id.tab_timeline_clear;
      AppCompatImageView tabTimelineClear = ViewBindings.findChildViewById(rootView, id);
      if (tabTimelineClear == null) {
        break missingId;
      }

      id = R.id.tab_timeline_content;
      LinearLayoutCompat tabTimelineContent = ViewBindings.findChildViewById(rootView, id);
      if (tabTimelineContent == null) {
        break missingId;
      }

      id = R.id.tab_timeline_text;
      AppCompatTextView tabTimelineText = ViewBindings.findChildViewById(rootView, id);
      if (tabTimelineText == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.timeSelectView;
      TimeSelectView timeSelectView = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectView == null) {
        break missingId;
      }

      id = R.id.tv_sub_plan;
      TextView tvSubPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPlan == null) {
        break missingId;
      }

      id = R.id.tv_sub_plan_red_dot;
      AppCompatTextView tvSubPlanRedDot = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPlanRedDot == null) {
        break missingId;
      }

      id = R.id.tvTimeLimit;
      TextView tvTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLimit == null) {
        break missingId;
      }

      id = R.id.type;
      AppCompatTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView to FrameLayout happens
      // here, after all lookups, so a root of another type with every id present fails with
      // ClassCastException rather than the missing-view message.
      return new DialogAddTodoBinding((FrameLayout) rootView, add, aiChatHelper, category,
          categoryChooseView, categoryicon, categorytext, clock, clockCrown, clockaction, clockroot,
          container, containerFunctions, containerTop, edittext, binding_fetchPopTips, footrest,
          footrestFollower, fourQuadrantView, guide, guideDateless, guideFunction, guideIndex2,
          guideIndexNew2, repeat, repeatCrown, scrollview, selectLimitedTimeView, selectReminderView,
          selectRepeatView, subPlanSelectView, binding_tabRoot, tabTimeline, tabTimelineClear,
          tabTimelineContent, tabTimelineText, textview, timeSelectView, tvSubPlan, tvSubPlanRedDot,
          tvTimeLimit, type);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
