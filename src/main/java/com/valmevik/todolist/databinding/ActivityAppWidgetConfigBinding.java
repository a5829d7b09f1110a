/*
 * Wraps the views of the activity_app_widget_config layout in one object with a typed final field
 * per looked-up view, so callers reach each view without their own findViewById calls. Control
 * runs from either inflate overload into bind. inflate builds the view tree and can attach it to a
 * parent. bind then looks up every required id under the root in a fixed order. If any id is
 * absent, bind stops at the first one and throws a NullPointerException naming it. Otherwise it
 * passes every view to the private constructor, so a binding only exists when all of its views
 * were found.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.fragment.PlanListChooser;
import com.valmevik.todolist.activity.widget.AlphaRenderLevelBar;
import com.valmevik.todolist.appwidget.config.AppWidgetConfigView;
import com.valmevik.todolist.appwidget.ui.popup.CategoryChooser;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Every field is final and assigned once, in the private constructor, which only bind calls. A
 * finished instance therefore never holds a null view reference and never changes which views it
 * points to.
 */
public final class ActivityAppWidgetConfigBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its type is ConstraintLayout because bind casts the view it is
   * given to that class. A root of another class passes all the id lookups and then fails at that
   * cast with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.action_bar_text. The declared type of each field fixes the class the layout must
   * use for that id. bind assigns each lookup result to a local of the same type, so a view of an
   * unrelated class fails there with a ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final AppCompatTextView actionBarText;

  @NonNull
  public final TextView addTv;

  /**
   * A custom view class from the app's appwidget.config package, found by
   * R.id.appwidget_config_view. The layout must use that class, or a subclass of it, for this id.
   */
  @NonNull
  public final AppWidgetConfigView appwidgetConfigView;

  @NonNull
  public final AppCompatImageView back;

  /**
   * Found by R.id.bar_alpha. It holds the layout's AlphaRenderLevelBar, the app's own view type
   * from its activity.widget package.
   */
  @NonNull
  public final AlphaRenderLevelBar barAlpha;

  @NonNull
  public final TextView bgAlpha;

  @NonNull
  public final TextView bgBegin;

  @NonNull
  public final TextView bgColor;

  @NonNull
  public final TextView bgContent;

  @NonNull
  public final TextView bgDate;

  @NonNull
  public final TextView bgIndex;

  @NonNull
  public final TextView bgPlan;

  @NonNull
  public final TextView bgRepeat;

  @NonNull
  public final TextView bgShow;

  @NonNull
  public final TextView bgShowSound;

  @NonNull
  public final TextView bgStyle;

  @NonNull
  public final FrameLayout buttons;

  /**
   * Found by R.id.category_chooser. It holds the app's CategoryChooser view from its
   * appwidget.ui.popup package.
   */
  @NonNull
  public final CategoryChooser categoryChooser;

  @NonNull
  public final RelativeLayout checkBegin;

  @NonNull
  public final RelativeLayout checkDate;

  /**
   * Found by R.id.chooser. It is typed as the app's PlanListChooser from its activity.fragment
   * package, so the layout must declare that id as a view of that class.
   */
  @NonNull
  public final PlanListChooser chooser;

  @NonNull
  public final LinearLayout containerAdd;

  @NonNull
  public final RelativeLayout containerAlpha;

  @NonNull
  public final RelativeLayout containerBegin;

  @NonNull
  public final ConstraintLayout containerBgColor;

  @NonNull
  public final ConstraintLayout containerCategory;

  @NonNull
  public final RelativeLayout containerDate;

  @NonNull
  public final RelativeLayout containerDateless;

  @NonNull
  public final RelativeLayout containerHidden;

  @NonNull
  public final RelativeLayout containerIndex;

  /**
   * Bound to the separate id container_index_internal, as a LinearLayoutCompat. containerIndex, by
   * contrast, is a RelativeLayout bound to container_index.
   */
  @NonNull
  public final LinearLayoutCompat containerIndexInternal;

  @NonNull
  public final RelativeLayout containerPlan;

  @NonNull
  public final RelativeLayout containerPlanType;

  @NonNull
  public final ConstraintLayout containerReminderTips;

  @NonNull
  public final RelativeLayout containerSound;

  @NonNull
  public final ConstraintLayout containerStyle;

  @NonNull
  public final ConstraintLayout containerTextColor;

  @NonNull
  public final ConstraintLayout containerTips;

  @NonNull
  public final LinearLayoutCompat containerVoicePacket;

  @NonNull
  public final FrameLayout containerWidget;

  @NonNull
  public final TextView doPlan;

  @NonNull
  public final TextView doShow;

  @NonNull
  public final TextView index1;

  @NonNull
  public final TextView index2;

  @NonNull
  public final TextView installTv;

  @NonNull
  public final AppCompatImageView ivReminderTips;

  @NonNull
  public final TextView labelCategory;

  /**
   * The only field of an editable text type. Every other text field is a plain or AppCompat
   * TextView.
   */
  @NonNull
  public final AppCompatEditText mottoEditor;

  @NonNull
  public final AppCompatTextView mottoIndicator;

  @NonNull
  public final TextView mottoTitle;

  @NonNull
  public final LinearLayout noPlan;

  @NonNull
  public final LinearLayoutCompat notDate;

  @NonNull
  public final LinearLayoutCompat notDateShow;

  @NonNull
  public final TextView notDay;

  @NonNull
  public final TextView notShow;

  @NonNull
  public final LinearLayoutCompat optionMotto;

  @NonNull
  public final TextView repeatDate;

  @NonNull
  public final TextView repeatLoop;

  /**
   * One of four RecyclerView fields, along with rvStyle, rvTextColor and rvVoicePacket. The
   * binding only finds them and sets no adapter or layout manager, so that must happen before they
   * show items.
   */
  @NonNull
  public final RecyclerView rvBgColor;

  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final RecyclerView rvTextColor;

  @NonNull
  public final RecyclerView rvVoicePacket;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final AppCompatImageView switcherSound;

  @NonNull
  public final TextView textColor;

  @NonNull
  public final FrameLayout tips;

  @NonNull
  public final TextView tvCheckBegin;

  @NonNull
  public final TextView tvCheckDate;

  @NonNull
  public final AppCompatTextView tvReminderTips;

  /**
   * Bound to its own id, tv_reminder_tips2, and distinct from tvReminderTips. Both ids must exist
   * for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvReminderTips2;

  /**
   * The last field, matching the last id bind checks.
   */
  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Private, so bind is the only way to build an instance. Parameters are positional, and many
   * share a type: TextView, RelativeLayout and ConstraintLayout each appear many times. Swapping
   * two same-typed arguments here or in the call in bind would still compile, but would store one
   * view under another view's field name.
   */
  private ActivityAppWidgetConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionBarText,
      @NonNull TextView addTv,
      @NonNull AppWidgetConfigView appwidgetConfigView,
      @NonNull AppCompatImageView back,
      @NonNull AlphaRenderLevelBar barAlpha,
      @NonNull TextView bgAlpha,
      @NonNull TextView bgBegin,
      @NonNull TextView bgColor,
      @NonNull TextView bgContent,
      @NonNull TextView bgDate,
      @NonNull TextView bgIndex,
      @NonNull TextView bgPlan,
      @NonNull TextView bgRepeat,
      @NonNull TextView bgShow,
      @NonNull TextView bgShowSound,
      @NonNull TextView bgStyle,
      @NonNull FrameLayout buttons,
      @NonNull CategoryChooser categoryChooser,
      @NonNull RelativeLayout checkBegin,
      @NonNull RelativeLayout checkDate,
      @NonNull PlanListChooser chooser,
      @NonNull LinearLayout containerAdd,
      @NonNull RelativeLayout containerAlpha,
      @NonNull RelativeLayout containerBegin,
      @NonNull ConstraintLayout containerBgColor,
      @NonNull ConstraintLayout containerCategory,
      @NonNull RelativeLayout containerDate,
      @NonNull RelativeLayout containerDateless,
      @NonNull RelativeLayout containerHidden,
      @NonNull RelativeLayout containerIndex,
      @NonNull LinearLayoutCompat containerIndexInternal,
      @NonNull RelativeLayout containerPlan,
      @NonNull RelativeLayout containerPlanType,
      @NonNull ConstraintLayout containerReminderTips,
      @NonNull RelativeLayout containerSound,
      @NonNull ConstraintLayout containerStyle,
      @NonNull ConstraintLayout containerTextColor,
      @NonNull ConstraintLayout containerTips,
      @NonNull LinearLayoutCompat containerVoicePacket,
      @NonNull FrameLayout containerWidget,
      @NonNull TextView doPlan,
      @NonNull TextView doShow,
      @NonNull TextView index1,
      @NonNull TextView index2,
      @NonNull TextView installTv,
      @NonNull AppCompatImageView ivReminderTips,
      @NonNull TextView labelCategory,
      @NonNull AppCompatEditText mottoEditor,
      @NonNull AppCompatTextView mottoIndicator,
      @NonNull TextView mottoTitle,
      @NonNull LinearLayout noPlan,
      @NonNull LinearLayoutCompat notDate,
      @NonNull LinearLayoutCompat notDateShow,
      @NonNull TextView notDay,
      @NonNull TextView notShow,
      @NonNull LinearLayoutCompat optionMotto,
      @NonNull TextView repeatDate,
      @NonNull TextView repeatLoop,
      @NonNull RecyclerView rvBgColor,
      @NonNull RecyclerView rvStyle,
      @NonNull RecyclerView rvTextColor,
      @NonNull RecyclerView rvVoicePacket,
      @NonNull TextView saveTv,
      @NonNull AppCompatImageView switcherSound,
      @NonNull TextView textColor,
      @NonNull FrameLayout tips,
      @NonNull TextView tvCheckBegin,
      @NonNull TextView tvCheckDate,
      @NonNull AppCompatTextView tvReminderTips,
      @NonNull AppCompatTextView tvReminderTips2,
      @NonNull AppCompatTextView tvTips) {
    // Stores the root separately from the children so that getRoot can return the whole inflated
    // tree, not any one looked-up view.
    this.rootView = rootView;
    this.actionBarText = actionBarText;
    this.addTv = addTv;
    this.appwidgetConfigView = appwidgetConfigView;
    this.back = back;
    this.barAlpha = barAlpha;
    this.bgAlpha = bgAlpha;
    this.bgBegin = bgBegin;
    this.bgColor = bgColor;
    this.bgContent = bgContent;
    this.bgDate = bgDate;
    this.bgIndex = bgIndex;
    this.bgPlan = bgPlan;
    this.bgRepeat = bgRepeat;
    this.bgShow = bgShow;
    this.bgShowSound = bgShowSound;
    this.bgStyle = bgStyle;
    this.buttons = buttons;
    this.categoryChooser = categoryChooser;
    this.checkBegin = checkBegin;
    this.checkDate = checkDate;
    this.chooser = chooser;
    this.containerAdd = containerAdd;
    this.containerAlpha = containerAlpha;
    this.containerBegin = containerBegin;
    this.containerBgColor = containerBgColor;
    this.containerCategory = containerCategory;
    this.containerDate = containerDate;
    this.containerDateless = containerDateless;
    this.containerHidden = containerHidden;
    this.containerIndex = containerIndex;
    this.containerIndexInternal = containerIndexInternal;
    this.containerPlan = containerPlan;
    this.containerPlanType = containerPlanType;
    this.containerReminderTips = containerReminderTips;
    this.containerSound = containerSound;
    this.containerStyle = containerStyle;
    this.containerTextColor = containerTextColor;
    this.containerTips = containerTips;
    this.containerVoicePacket = containerVoicePacket;
    this.containerWidget = containerWidget;
    this.doPlan = doPlan;
    this.doShow = doShow;
    this.index1 = index1;
    this.index2 = index2;
    this.installTv = installTv;
    this.ivReminderTips = ivReminderTips;
    this.labelCategory = labelCategory;
    this.mottoEditor = mottoEditor;
    this.mottoIndicator = mottoIndicator;
    this.mottoTitle = mottoTitle;
    this.noPlan = noPlan;
    this.notDate = notDate;
    this.notDateShow = notDateShow;
    this.notDay = notDay;
    this.notShow = notShow;
    this.optionMotto = optionMotto;
    this.repeatDate = repeatDate;
    this.repeatLoop = repeatLoop;
    this.rvBgColor = rvBgColor;
    this.rvStyle = rvStyle;
    this.rvTextColor = rvTextColor;
    this.rvVoicePacket = rvVoicePacket;
    this.saveTv = saveTv;
    this.switcherSound = switcherSound;
    this.textColor = textColor;
    this.tips = tips;
    this.tvCheckBegin = tvCheckBegin;
    this.tvCheckDate = tvCheckDate;
    this.tvReminderTips = tvReminderTips;
    this.tvReminderTips2 = tvReminderTips2;
    this.tvTips = tvTips;
  }

  /**
   * Narrows the return type to ConstraintLayout, so callers can use layout-specific methods
   * without a cast. This is the view to pass to setContentView or to return from a view-creating
   * callback.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree by delegating with no parent and no attach. Under LayoutInflater's
   * rules, with a null parent the layout parameters declared on the XML root are not turned into
   * LayoutParams. Callers that need them should use the three-argument overload with a real
   * parent.
   */
  @NonNull
  public static ActivityAppWidgetConfigBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used for the root's layout parameters. attachToParent decides
   * whether the new root is also added to it.
   */
  @NonNull
  public static ActivityAppWidgetConfigBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false to the inflater and adds the view by hand below. LayoutInflater returns
    // the parent instead of the new root when it attaches, and bind needs the layout root itself.
    View root = inflater.inflate(R.layout.activity_app_widget_config, parent, false);
    // A true attachToParent with a null parent reaches parent.addView and throws a
    // NullPointerException. Callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added to the parent before any lookup. If bind then throws, the parent already
    // holds the new tree.
    return bind(root);
  }

  /**
   * Accepts a root that was already inflated, for example one a fragment or adapter got elsewhere.
   * It runs 71 lookups in the order of the fields. It returns a binding only if every lookup finds
   * a view and the root casts to ConstraintLayout.
   */
  @NonNull
  public static ActivityAppWidgetConfigBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that it always holds the id most recently attempted. When the
    // block below is left early, that is exactly the id that was not found.
    int id;
    // A labelled block used as an early exit. Any break missingId skips the return and falls
    // through to the lookup of the id's name and the throw, with no flag or nested ifs.
    missingId: {
      // Each step repeats the same three parts: record the id, look it up, and break if nothing
      // was found. A new view must follow the same pattern and also be added to the constructor
      // and to the call below, in matching positions.
      id = R.id.action_bar_text;
      // ViewBindings.findChildViewById searches the children under rootView and yields null when
      // none has the id. Its generic result is cast to this local's declared type at the
      // assignment.
      AppCompatTextView actionBarText = ViewBindings.findChildViewById(rootView, id);
      // Only absence is checked here. The first absent id ends the scan, so at most one missing
      // view is ever reported.
      if (actionBarText == null) {
        break missingId;
      }

      id = R.id.add_tv;
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.appwidget_config_view;
      AppWidgetConfigView appwidgetConfigView = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetConfigView == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bar_alpha;
      AlphaRenderLevelBar barAlpha = ViewBindings.findChildViewById(rootView, id);
      if (barAlpha == null) {
        break missingId;
      }

      id = R.id.bg_alpha;
      TextView bgAlpha = ViewBindings.findChildViewById(rootView, id);
      if (bgAlpha == null) {
        break missingId;
      }

      // Order matters for the report. If both bg_begin and tips were missing, the message would
      // name bg_begin, because it is checked here, long before tips.
      id = R.id.bg_begin;
      TextView bgBegin = ViewBindings.findChildViewById(rootView, id);
      if (bgBegin == null) {
        break missingId;
      }

      id = R.id.bg_color;
      TextView bgColor = ViewBindings.findChildViewById(rootView, id);
      if (bgColor == null) {
        break missingId;
      }

      id = R.id.bg_content;
      TextView bgContent = ViewBindings.findChildViewById(rootView, id);
      if (bgContent == null) {
        break missingId;
      }

      id = R.id.bg_date;
      TextView bgDate = ViewBindings.findChildViewById(rootView, id);
      if (bgDate == null) {
        break missingId;
      }

      id = R.id.bg_index;
      TextView bgIndex = ViewBindings.findChildViewById(rootView, id);
      if (bgIndex == null) {
        break missingId;
      }

      id = R.id.bg_plan;
      TextView bgPlan = ViewBindings.findChildViewById(rootView, id);
      if (bgPlan == null) {
        break missingId;
      }

      id = R.id.bg_repeat;
      TextView bgRepeat = ViewBindings.findChildViewById(rootView, id);
      if (bgRepeat == null) {
        break missingId;
      }

      id = R.id.bg_show;
      TextView bgShow = ViewBindings.findChildViewById(rootView, id);
      if (bgShow == null) {
        break missingId;
      }

      id = R.id.bg_show_sound;
      TextView bgShowSound = ViewBindings.findChildViewById(rootView, id);
      if (bgShowSound == null) {
        break missingId;
      }

      id = R.id.bg_style;
      TextView bgStyle = ViewBindings.findChildViewById(rootView, id);
      if (bgStyle == null) {
        break missingId;
      }

      id = R.id.buttons;
      FrameLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.category_chooser;
      CategoryChooser categoryChooser = ViewBindings.findChildViewById(rootView, id);
      if (categoryChooser == null) {
        break missingId;
      }

      id = R.id.check_begin;
      RelativeLayout checkBegin = ViewBindings.findChildViewById(rootView, id);
      if (checkBegin == null) {
        break missingId;
      }

      id = R.id.check_date;
      RelativeLayout checkDate = ViewBindings.findChildViewById(rootView, id);
      if (checkDate == null) {
        break missingId;
      }

      // The custom PlanListChooser is found like every other view. Nothing here checks its state
      // or configuration, only that a view with this id exists.
      id = R.id.chooser;
      PlanListChooser chooser = ViewBindings.findChildViewById(rootView, id);
      if (chooser == null) {
        break missingId;
      }

      id = R.id.container_add;
      LinearLayout containerAdd = ViewBindings.findChildViewById(rootView, id);
      if (containerAdd == null) {
        break missingId;
      }

      id = R.id.container_alpha;
      RelativeLayout containerAlpha = ViewBindings.findChildViewById(rootView, id);
      if (containerAlpha == null) {
        break missingId;
      }

      id = R.id.container_begin;
      RelativeLayout containerBegin = ViewBindings.findChildViewById(rootView, id);
      if (containerBegin == null) {
        break missingId;
      }

      id = R.id.container_bg_color;
      ConstraintLayout containerBgColor = ViewBindings.findChildViewById(rootView, id);
      if (containerBgColor == null) {
        break missingId;
      }

      id = R.id.container_category;
      ConstraintLayout containerCategory = ViewBindings.findChildViewById(rootView, id);
      if (containerCategory == null) {
        break missingId;
      }

      id = R.id.container_date;
      RelativeLayout containerDate = ViewBindings.findChildViewById(rootView, id);
      if (containerDate == null) {
        break missingId;
      }

      id = R.id.container_dateless;
      RelativeLayout containerDateless = ViewBindings.findChildViewById(rootView, id);
      if (containerDateless == null) {
        break missingId;
      }

      id = R.id.container_hidden;
      RelativeLayout containerHidden = ViewBindings.findChildViewById(rootView, id);
      if (containerHidden == null) {
        break missingId;
      }

      id = R.id.container_index;
      RelativeLayout containerIndex = ViewBindings.findChildViewById(rootView, id);
      if (containerIndex == null) {
        break missingId;
      }

      id = R.id.container_index_internal;
      LinearLayoutCompat containerIndexInternal = ViewBindings.findChildViewById(rootView, id);
      if (containerIndexInternal == null) {
        break missingId;
      }

      id = R.id.container_plan;
      RelativeLayout containerPlan = ViewBindings.findChildViewById(rootView, id);
      if (containerPlan == null) {
        break missingId;
      }

      id = R.id.container_plan_type;
      RelativeLayout containerPlanType = ViewBindings.findChildViewById(rootView, id);
      if (containerPlanType == null) {
        break missingId;
      }

      id = R.id.container_reminder_tips;
      ConstraintLayout containerReminderTips = ViewBindings.findChildViewById(rootView, id);
      if (containerReminderTips == null) {
        break missingId;
      }

      id = R.id.container_sound;
      RelativeLayout containerSound = ViewBindings.findChildViewById(rootView, id);
      if (containerSound == null) {
        break missingId;
      }

      id = R.id.container_style;
      ConstraintLayout containerStyle = ViewBindings.findChildViewById(rootView, id);
      if (containerStyle == null) {
        break missingId;
      }

      id = R.id.container_text_color;
      ConstraintLayout containerTextColor = ViewBindings.findChildViewById(rootView, id);
      if (containerTextColor == null) {
        break missingId;
      }

      id = R.id.container_tips;
      ConstraintLayout containerTips = ViewBindings.findChildViewById(rootView, id);
      if (containerTips == null) {
        break missingId;
      }

      id = R.id.container_voice_packet;
      LinearLayoutCompat containerVoicePacket = ViewBindings.findChildViewById(rootView, id);
      if (containerVoicePacket == null) {
        break missingId;
      }

      id = R.id.container_widget;
      FrameLayout containerWidget = ViewBindings.findChildViewById(rootView, id);
      if (containerWidget == null) {
        break missingId;
      }

      id = R.id.do_plan;
      TextView doPlan = ViewBindings.findChildViewById(rootView, id);
      if (doPlan == null) {
        break missingId;
      }

      id = R.id.do_show;
      TextView doShow = ViewBindings.findChildViewById(rootView, id);
      if (doShow == null) {
        break missingId;
      }

      id = R.id.index1;
      TextView index1 = ViewBindings.findChildViewById(rootView, id);
      if (index1 == null) {
        break missingId;
      }

      id = R.id.index2;
      TextView index2 = ViewBindings.findChildViewById(rootView, id);
      if (index2 == null) {
        break missingId;
      }

      id = R.id.install_tv;
      TextView installTv = ViewBindings.findChildViewById(rootView, id);
      if (installTv == null) {
        break missingId;
      }

      id = R.id.iv_reminder_tips;
      AppCompatImageView ivReminderTips = ViewBindings.findChildViewById(rootView, id);
      if (ivReminderTips == null) {
        break missingId;
      }

      id = R.id.label_category;
      TextView labelCategory = ViewBindings.findChildViewById(rootView, id);
      if (labelCategory == null) {
        break missingId;
      }

      // As with each lookup, the result is only checked for null. Its text and input settings come
      // entirely from the layout.
      id = R.id.motto_editor;
      AppCompatEditText mottoEditor = ViewBindings.findChildViewById(rootView, id);
      if (mottoEditor == null) {
        break missingId;
      }

      id = R.id.motto_indicator;
      AppCompatTextView mottoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mottoIndicator == null) {
        break missingId;
      }

      id = R.id.motto_title;
      TextView mottoTitle = ViewBindings.findChildViewById(rootView, id);
      if (mottoTitle == null) {
        break missingId;
      }

      id = R.id.no_plan;
      LinearLayout noPlan = ViewBindings.findChildViewById(rootView, id);
      if (noPlan == null) {
        break missingId;
      }

      id = R.id.not_date;
      LinearLayoutCompat notDate = ViewBindings.findChildViewById(rootView, id);
      if (notDate == null) {
        break missingId;
      }

      id = R.id.not_date_show;
      LinearLayoutCompat notDateShow = ViewBindings.findChildViewById(rootView, id);
      if (notDateShow == null) {
        break missingId;
      }

      id = R.id.not_day;
      TextView notDay = ViewBindings.findChildViewById(rootView, id);
      if (notDay == null) {
        break missingId;
      }

      id = R.id.not_show;
      TextView notShow = ViewBindings.findChildViewById(rootView, id);
      if (notShow == null) {
        break missingId;
      }

      id = R.id.option_motto;
      LinearLayoutCompat optionMotto = ViewBindings.findChildViewById(rootView, id);
      if (optionMotto == null) {
        break missingId;
      }

      id = R.id.repeat_date;
      TextView repeatDate = ViewBindings.findChildViewById(rootView, id);
      if (repeatDate == null) {
        break missingId;
      }

      id = R.id.repeat_loop;
      TextView repeatLoop = ViewBindings.findChildViewById(rootView, id);
      if (repeatLoop == null) {
        break missingId;
      }

      // The four RecyclerView lookups run in field order, rv_bg_color first. A missing rv_style is
      // therefore reported only when rv_bg_color was found.
      id = R.id.rv_bg_color;
      RecyclerView rvBgColor = ViewBindings.findChildViewById(rootView, id);
      if (rvBgColor == null) {
        break missingId;
      }

      id = R.id.rv_style;
      RecyclerView rvStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvStyle == null) {
        break missingId;
      }

      id = R.id.rv_text_color;
      RecyclerView rvTextColor = ViewBindings.findChildViewById(rootView, id);
      if (rvTextColor == null) {
        break missingId;
      }

      id = R.id.rv_voice_packet;
      RecyclerView rvVoicePacket = ViewBindings.findChildViewById(rootView, id);
      if (rvVoicePacket == null) {
        break missingId;
      }

      id = R.id.save_tv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.switcher_sound;
      AppCompatImageView switcherSound = ViewBindings.findChildViewById(rootView, id);
      if (switcherSound == null) {
        break missingId;
      }

      id = R.id.text_color;
      TextView textColor = ViewBindings.findChildViewById(rootView, id);
      if (textColor == null) {
        break missingId;
      }

      id = R.id.tips;
      FrameLayout tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_check_begin;
      TextView tvCheckBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckBegin == null) {
        break missingId;
      }

      id = R.id.tv_check_date;
      TextView tvCheckDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDate == null) {
        break missingId;
      }

      id = R.id.tv_reminder_tips;
      AppCompatTextView tvReminderTips = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderTips == null) {
        break missingId;
      }

      id = R.id.tv_reminder_tips2;
      AppCompatTextView tvReminderTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderTips2 == null) {
        break missingId;
      }

      // The final required lookup. Reaching the return below means all 71 ids resolved to non-null
      // views.
      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only after every child was found. A root
      // of the wrong class is reported as a ClassCastException, not as a missing id. Arguments
      // follow the constructor's parameter order exactly.
      return new ActivityAppWidgetConfigBinding((ConstraintLayout) rootView, actionBarText, addTv,
          appwidgetConfigView, back, barAlpha, bgAlpha, bgBegin, bgColor, bgContent, bgDate,
          bgIndex, bgPlan, bgRepeat, bgShow, bgShowSound, bgStyle, buttons, categoryChooser,
          checkBegin, checkDate, chooser, containerAdd, containerAlpha, containerBegin,
          containerBgColor, containerCategory, containerDate, containerDateless, containerHidden,
          containerIndex, containerIndexInternal, containerPlan, containerPlanType,
          containerReminderTips, containerSound, containerStyle, containerTextColor, containerTips,
          containerVoicePacket, containerWidget, doPlan, doShow, index1, index2, installTv,
          ivReminderTips, labelCategory, mottoEditor, mottoIndicator, mottoTitle, noPlan, notDate,
          notDateShow, notDay, notShow, optionMotto, repeatDate, repeatLoop, rvBgColor, rvStyle,
          rvTextColor, rvVoicePacket, saveTv, switcherSound, textColor, tips, tvCheckBegin,
          tvCheckDate, tvReminderTips, tvReminderTips2, tvTips);
    }
    // Reached only through a break, so id holds the first missing id. Resources.getResourceName
    // returns the full name in package:type/entry form. A missing R.id.tips, for instance, yields
    // a name ending in ":id/tips", which makes the message point at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with NullPointerException means inflate and bind never return a binding with a null
    // field. Callers see the failure immediately, with the missing id's name, instead of a later
    // null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
