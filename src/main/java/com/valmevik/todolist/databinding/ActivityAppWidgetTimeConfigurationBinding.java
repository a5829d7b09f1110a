/*
 * Holds typed references to the views of the activity_app_widget_time_configuration layout, so
 * callers can reach each view without looking it up themselves. A caller either inflates the
 * layout through one of the two inflate methods, which both end in bind, or passes an already
 * inflated root straight to bind. bind searches the root's descendants for each required id in a
 * fixed order. It stops with a NullPointerException naming the first id it cannot find; otherwise
 * it hands every view to the private constructor. The resulting object keeps only final
 * references, so it reflects the tree it was built from and never looks at that tree again.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.fragment.PlanListChooser;
import com.valmevik.todolist.activity.widget.AlphaRenderLevelBar;
import com.valmevik.todolist.appwidget.ui.popup.CategoryChooser;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the ViewBinding contract, whose one required member is getRoot. The class is final
 * and its constructor private, so bind is the only way an instance is created, and every instance
 * holds references that passed bind's null checks. An instance keeps the whole view tree reachable
 * for as long as the instance itself is reachable.
 */
public final class ActivityAppWidgetTimeConfigurationBinding implements ViewBinding {
  /**
   * Private, unlike every other field, and exposed only through getRoot. It is the same object
   * passed to bind, cast to ConstraintLayout, so the layout's top element has to be a
   * ConstraintLayout or bind fails with a ClassCastException before any instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  /**
   * Typed with a project view class rather than a platform one, so the layout must inflate exactly
   * that class or a subclass under this id. The binding adds no behaviour to it and only stores
   * the reference the inflater created.
   */
  @NonNull
  public final AlphaRenderLevelBar barAlpha;

  /**
   * Plain TextView fields accept any TextView subclass at bind time, including AppCompatTextView,
   * so they are looser than the fields declared with AppCompat types.
   */
  @NonNull
  public final TextView beforeAfter;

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
  public final TextView bgStyle;

  /**
   * Another project view type; any setup it needs beyond construction is left to the caller,
   * because the binding performs no calls on the views it stores.
   */
  @NonNull
  public final CategoryChooser categoryChooser;

  /**
   * bind searches the whole tree, so a field can be reached directly however deeply its view is
   * nested. Nothing here records which container holds which child, and code that needs that
   * relation must walk the views itself.
   */
  @NonNull
  public final RelativeLayout checkBegin;

  @NonNull
  public final RelativeLayout checkDate;

  @NonNull
  public final PlanListChooser chooser;

  @NonNull
  public final RelativeLayout containerAlpha;

  @NonNull
  public final RelativeLayout containerBegin;

  @NonNull
  public final ConstraintLayout containerBgColor;

  @NonNull
  public final ConstraintLayout containerCategory;

  @NonNull
  public final LinearLayout containerContent;

  /**
   * The container fields use several layout classes: FrameLayout, LinearLayout, RelativeLayout,
   * ConstraintLayout and LinearLayoutCompat. Each field's type must match what the layout declares
   * for that id, because a mismatch surfaces as a ClassCastException inside bind rather than as
   * the missing-view exception.
   */
  @NonNull
  public final FrameLayout containerCountdownOne;

  @NonNull
  public final LinearLayout containerCountdownOneDays;

  @NonNull
  public final LinearLayout containerCountdownOneTitle;

  @NonNull
  public final FrameLayout containerCountdownRoot;

  @NonNull
  public final FrameLayout containerCountdownTwo;

  @NonNull
  public final LinearLayout containerCountdownTwoDays;

  /**
   * Fields ending in 2 come from separate ids that end in _2, so each one is looked up on its own.
   * A layout that keeps the first copy but drops the second still fails binding.
   */
  @NonNull
  public final LinearLayout containerCountdownTwoDays2;

  @NonNull
  public final LinearLayout containerCountdownTwoTitle;

  @NonNull
  public final LinearLayout containerCountdownTwoTitle2;

  @NonNull
  public final RelativeLayout containerDate;

  @NonNull
  public final RelativeLayout containerDateless;

  @NonNull
  public final ConstraintLayout containerDuckDrink;

  @NonNull
  public final ConstraintLayout containerGoodLuckMiddle;

  @NonNull
  public final ConstraintLayout containerGoodLuckSmall;

  @NonNull
  public final RelativeLayout containerHidden;

  @NonNull
  public final RelativeLayout containerIndex;

  /**
   * LinearLayoutCompat extends ViewGroup, not LinearLayout, so it cannot be assigned to
   * LinearLayout. Code that treats containerIndexInternal, content, milkContent, notDate or
   * notDateShow as a plain LinearLayout will not compile.
   */
  @NonNull
  public final LinearLayoutCompat containerIndexInternal;

  @NonNull
  public final ConstraintLayout containerMiddle;

  @NonNull
  public final ConstraintLayout containerMilk;

  @NonNull
  public final ConstraintLayout containerMonthCountdown;

  @NonNull
  public final LinearLayout containerMoodMiddle;

  @NonNull
  public final LinearLayout containerMoodSmall;

  @NonNull
  public final RelativeLayout containerPlan;

  @NonNull
  public final RelativeLayout containerPlanType;

  @NonNull
  public final ConstraintLayout containerSmall;

  @NonNull
  public final ConstraintLayout containerStyle;

  @NonNull
  public final ConstraintLayout containerTextColor;

  @NonNull
  public final FrameLayout containerWidget;

  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final ConstraintLayout countdownTwoContainer1;

  @NonNull
  public final ConstraintLayout countdownTwoContainer2;

  @NonNull
  public final TextView dayNum;

  @NonNull
  public final TextView doPlan;

  @NonNull
  public final TextView doShow;

  @NonNull
  public final TextView index1;

  @NonNull
  public final TextView index2;

  /**
   * AppCompatImageView extends ImageView, so fields of that type can be passed wherever an
   * ImageView is expected; the reverse needs a cast.
   */
  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivCountdownOneCategory;

  @NonNull
  public final ImageView ivCountdownTwoCategory;

  @NonNull
  public final ImageView ivCountdownTwoCategory2;

  @NonNull
  public final ImageView ivInnerBg;

  @NonNull
  public final AppCompatImageView ivMilkCountdown;

  @NonNull
  public final ImageView ivMilkIcon;

  @NonNull
  public final AppCompatImageView ivMoodSmallWeek;

  @NonNull
  public final AppCompatImageView ivPalette;

  @NonNull
  public final ImageView ivSmallMonthCountdownBg;

  @NonNull
  public final ImageView ivSmallMonthCountdownProgress;

  @NonNull
  public final AppCompatImageView ivStyle;

  @NonNull
  public final TextView labelCategory;

  /**
   * Declared as plain View, the widest view type, so bind accepts whatever class the layout puts
   * under this id and can fail here only when the id is absent.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView milkBeforeAfter;

  @NonNull
  public final LinearLayoutCompat milkContent;

  @NonNull
  public final TextView milkDayNum;

  @NonNull
  public final ImageView milkStyleTypeBg;

  @NonNull
  public final ImageView milkStyleTypeImg;

  @NonNull
  public final TextView milkTian;

  /**
   * AppCompatTextView extends TextView, so this field and the other AppCompatTextView fields work
   * with any helper that takes a TextView.
   */
  @NonNull
  public final AppCompatTextView milkTvPlanTitle;

  @NonNull
  public final TextView milkTvSmallToday;

  @NonNull
  public final LinearLayout noPlan;

  @NonNull
  public final LinearLayout notData;

  @NonNull
  public final LinearLayoutCompat notDate;

  @NonNull
  public final LinearLayoutCompat notDateShow;

  @NonNull
  public final TextView notDay;

  @NonNull
  public final TextView notShow;

  @NonNull
  public final TextView repeatDate;

  @NonNull
  public final TextView repeatLoop;

  /**
   * A RecyclerView shows nothing until a layout manager and an adapter are set. bind sets neither,
   * so that setup falls to the caller for this field and for rvStyle and rvTextColor.
   */
  @NonNull
  public final RecyclerView rvBgColor;

  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final RecyclerView rvTextColor;

  /**
   * Listeners, text and visibility for this and every other field are set by callers; the binding
   * registers no listeners and changes no view state.
   */
  @NonNull
  public final TextView saveTv;

  @NonNull
  public final ImageView styleTypeBg;

  @NonNull
  public final ImageView styleTypeImg;

  @NonNull
  public final TextView textColor;

  @NonNull
  public final TextView tian;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvCheckBegin;

  @NonNull
  public final TextView tvCheckDate;

  @NonNull
  public final TextView tvCountdownOneDay;

  @NonNull
  public final TextView tvCountdownOnePlanDate;

  @NonNull
  public final TextView tvCountdownOnePrefix;

  @NonNull
  public final TextView tvCountdownOneSuffix;

  @NonNull
  public final TextView tvCountdownOneTitle;

  @NonNull
  public final TextView tvCountdownOneToday;

  @NonNull
  public final TextView tvCountdownTwoDay;

  @NonNull
  public final TextView tvCountdownTwoDay2;

  @NonNull
  public final TextView tvCountdownTwoPlanDate;

  @NonNull
  public final TextView tvCountdownTwoPlanDate2;

  @NonNull
  public final TextView tvCountdownTwoPrefix;

  @NonNull
  public final TextView tvCountdownTwoPrefix2;

  @NonNull
  public final TextView tvCountdownTwoSuffix;

  @NonNull
  public final TextView tvCountdownTwoSuffix2;

  @NonNull
  public final TextView tvCountdownTwoTitle;

  @NonNull
  public final TextView tvCountdownTwoTitle2;

  @NonNull
  public final TextView tvCountdownTwoToday;

  @NonNull
  public final TextView tvCountdownTwoToday2;

  @NonNull
  public final AppCompatTextView tvGoodLuckMiddleHour;

  @NonNull
  public final AppCompatTextView tvGoodLuckMiddleTime;

  @NonNull
  public final AppCompatTextView tvGoodLuckMiddleWeek;

  @NonNull
  public final AppCompatTextView tvGoodLuckSmallHour;

  @NonNull
  public final AppCompatTextView tvMilkDate;

  @NonNull
  public final AppCompatTextView tvMoodMiddleDate;

  @NonNull
  public final AppCompatTextView tvMoodMiddleWeek;

  @NonNull
  public final AppCompatTextView tvMoodSmallDate;

  @NonNull
  public final AppCompatTextView tvMoodSmallWeek;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvProgressMark;

  @NonNull
  public final TextView tvSmallMonthCountdownDate;

  @NonNull
  public final TextView tvSmallMonthCountdownDay;

  @NonNull
  public final TextView tvSmallMonthCountdownProgress;

  /**
   * After rootView, the fields are in alphabetical order of their Java names. The constructor
   * parameters and bind's lookups use the same order, which keeps the lists easy to compare when a
   * view is added or removed.
   */
  @NonNull
  public final TextView tvSmallToday;

  /**
   * Takes one argument per field, in field order, and only stores them. It performs no null or
   * type checks of its own and relies on bind, its only caller, to have done both. Many parameters
   * share a type, so swapping two neighbours of the same type would compile and bind the wrong
   * view without any error.
   */
  private ActivityAppWidgetTimeConfigurationBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back,
      @NonNull AlphaRenderLevelBar barAlpha,
      @NonNull TextView beforeAfter,
      @NonNull TextView bgAlpha,
      @NonNull TextView bgBegin,
      @NonNull TextView bgColor,
      @NonNull TextView bgContent,
      @NonNull TextView bgDate,
      @NonNull TextView bgIndex,
      @NonNull TextView bgPlan,
      @NonNull TextView bgRepeat,
      @NonNull TextView bgShow,
      @NonNull TextView bgStyle,
      @NonNull CategoryChooser categoryChooser,
      @NonNull RelativeLayout checkBegin,
      @NonNull RelativeLayout checkDate,
      @NonNull PlanListChooser chooser,
      @NonNull RelativeLayout containerAlpha,
      @NonNull RelativeLayout containerBegin,
      @NonNull ConstraintLayout containerBgColor,
      @NonNull ConstraintLayout containerCategory,
      @NonNull LinearLayout containerContent,
      @NonNull FrameLayout containerCountdownOne,
      @NonNull LinearLayout containerCountdownOneDays,
      @NonNull LinearLayout containerCountdownOneTitle,
      @NonNull FrameLayout containerCountdownRoot,
      @NonNull FrameLayout containerCountdownTwo,
      @NonNull LinearLayout containerCountdownTwoDays,
      @NonNull LinearLayout containerCountdownTwoDays2,
      @NonNull LinearLayout containerCountdownTwoTitle,
      @NonNull LinearLayout containerCountdownTwoTitle2,
      @NonNull RelativeLayout containerDate,
      @NonNull RelativeLayout containerDateless,
      @NonNull ConstraintLayout containerDuckDrink,
      @NonNull ConstraintLayout containerGoodLuckMiddle,
      @NonNull ConstraintLayout containerGoodLuckSmall,
      @NonNull RelativeLayout containerHidden,
      @NonNull RelativeLayout containerIndex,
      @NonNull LinearLayoutCompat containerIndexInternal,
      @NonNull ConstraintLayout containerMiddle,
      @NonNull ConstraintLayout containerMilk,
      @NonNull ConstraintLayout containerMonthCountdown,
      @NonNull LinearLayout containerMoodMiddle,
      @NonNull LinearLayout containerMoodSmall,
      @NonNull RelativeLayout containerPlan,
      @NonNull RelativeLayout containerPlanType,
      @NonNull ConstraintLayout containerSmall,
      @NonNull ConstraintLayout containerStyle,
      @NonNull ConstraintLayout containerTextColor,
      @NonNull FrameLayout containerWidget,
      @NonNull LinearLayoutCompat content,
      @NonNull ConstraintLayout countdownTwoContainer1,
      @NonNull ConstraintLayout countdownTwoContainer2,
      @NonNull TextView dayNum,
      @NonNull TextView doPlan,
      @NonNull TextView doShow,
      @NonNull TextView index1,
      @NonNull TextView index2,
      @NonNull AppCompatImageView ivBg,
      @NonNull ImageView ivCategory,
      @NonNull ImageView ivCountdownOneCategory,
      @NonNull ImageView ivCountdownTwoCategory,
      @NonNull ImageView ivCountdownTwoCategory2,
      @NonNull ImageView ivInnerBg,
      @NonNull AppCompatImageView ivMilkCountdown,
      @NonNull ImageView ivMilkIcon,
      @NonNull AppCompatImageView ivMoodSmallWeek,
      @NonNull AppCompatImageView ivPalette,
      @NonNull ImageView ivSmallMonthCountdownBg,
      @NonNull ImageView ivSmallMonthCountdownProgress,
      @NonNull AppCompatImageView ivStyle,
      @NonNull TextView labelCategory,
      @NonNull View line,
      @NonNull TextView milkBeforeAfter,
      @NonNull LinearLayoutCompat milkContent,
      @NonNull TextView milkDayNum,
      @NonNull ImageView milkStyleTypeBg,
      @NonNull ImageView milkStyleTypeImg,
      @NonNull TextView milkTian,
      @NonNull AppCompatTextView milkTvPlanTitle,
      @NonNull TextView milkTvSmallToday,
      @NonNull LinearLayout noPlan,
      @NonNull LinearLayout notData,
      @NonNull LinearLayoutCompat notDate,
      @NonNull LinearLayoutCompat notDateShow,
      @NonNull TextView notDay,
      @NonNull TextView notShow,
      @NonNull TextView repeatDate,
      @NonNull TextView repeatLoop,
      @NonNull RecyclerView rvBgColor,
      @NonNull RecyclerView rvStyle,
      @NonNull RecyclerView rvTextColor,
      @NonNull TextView saveTv,
      @NonNull ImageView styleTypeBg,
      @NonNull ImageView styleTypeImg,
      @NonNull TextView textColor,
      @NonNull TextView tian,
      @NonNull TextView time,
      @NonNull TextView tvCheckBegin,
      @NonNull TextView tvCheckDate,
      @NonNull TextView tvCountdownOneDay,
      @NonNull TextView tvCountdownOnePlanDate,
      @NonNull TextView tvCountdownOnePrefix,
      @NonNull TextView tvCountdownOneSuffix,
      @NonNull TextView tvCountdownOneTitle,
      @NonNull TextView tvCountdownOneToday,
      @NonNull TextView tvCountdownTwoDay,
      @NonNull TextView tvCountdownTwoDay2,
      @NonNull TextView tvCountdownTwoPlanDate,
      @NonNull TextView tvCountdownTwoPlanDate2,
      @NonNull TextView tvCountdownTwoPrefix,
      @NonNull TextView tvCountdownTwoPrefix2,
      @NonNull TextView tvCountdownTwoSuffix,
      @NonNull TextView tvCountdownTwoSuffix2,
      @NonNull TextView tvCountdownTwoTitle,
      @NonNull TextView tvCountdownTwoTitle2,
      @NonNull TextView tvCountdownTwoToday,
      @NonNull TextView tvCountdownTwoToday2,
      @NonNull AppCompatTextView tvGoodLuckMiddleHour,
      @NonNull AppCompatTextView tvGoodLuckMiddleTime,
      @NonNull AppCompatTextView tvGoodLuckMiddleWeek,
      @NonNull AppCompatTextView tvGoodLuckSmallHour,
      @NonNull AppCompatTextView tvMilkDate,
      @NonNull AppCompatTextView tvMoodMiddleDate,
      @NonNull AppCompatTextView tvMoodMiddleWeek,
      @NonNull AppCompatTextView tvMoodSmallDate,
      @NonNull AppCompatTextView tvMoodSmallWeek,
      @NonNull TextView tvPlanTitle,
      @NonNull TextView tvProgressMark,
      @NonNull TextView tvSmallMonthCountdownDate,
      @NonNull TextView tvSmallMonthCountdownDay,
      @NonNull TextView tvSmallMonthCountdownProgress,
      @NonNull TextView tvSmallToday) {
    // Assignments follow the parameter list one to one. Adding a view means changing the field
    // list, this parameter list, these assignments, bind's lookup and the final constructor call
    // together.
    this.rootView = rootView;
    this.back = back;
    this.barAlpha = barAlpha;
    this.beforeAfter = beforeAfter;
    this.bgAlpha = bgAlpha;
    this.bgBegin = bgBegin;
    this.bgColor = bgColor;
    this.bgContent = bgContent;
    this.bgDate = bgDate;
    this.bgIndex = bgIndex;
    this.bgPlan = bgPlan;
    this.bgRepeat = bgRepeat;
    this.bgShow = bgShow;
    this.bgStyle = bgStyle;
    this.categoryChooser = categoryChooser;
    this.checkBegin = checkBegin;
    this.checkDate = checkDate;
    this.chooser = chooser;
    this.containerAlpha = containerAlpha;
    this.containerBegin = containerBegin;
    this.containerBgColor = containerBgColor;
    this.containerCategory = containerCategory;
    this.containerContent = containerContent;
    this.containerCountdownOne = containerCountdownOne;
    this.containerCountdownOneDays = containerCountdownOneDays;
    this.containerCountdownOneTitle = containerCountdownOneTitle;
    this.containerCountdownRoot = containerCountdownRoot;
    this.containerCountdownTwo = containerCountdownTwo;
    this.containerCountdownTwoDays = containerCountdownTwoDays;
    this.containerCountdownTwoDays2 = containerCountdownTwoDays2;
    this.containerCountdownTwoTitle = containerCountdownTwoTitle;
    this.containerCountdownTwoTitle2 = containerCountdownTwoTitle2;
    this.containerDate = containerDate;
    this.containerDateless = containerDateless;
    this.containerDuckDrink = containerDuckDrink;
    this.containerGoodLuckMiddle = containerGoodLuckMiddle;
    this.containerGoodLuckSmall = containerGoodLuckSmall;
    this.containerHidden = containerHidden;
    this.containerIndex = containerIndex;
    this.containerIndexInternal = containerIndexInternal;
    this.containerMiddle = containerMiddle;
    this.containerMilk = containerMilk;
    this.containerMonthCountdown = containerMonthCountdown;
    this.containerMoodMiddle = containerMoodMiddle;
    this.containerMoodSmall = containerMoodSmall;
    this.containerPlan = containerPlan;
    this.containerPlanType = containerPlanType;
    this.containerSmall = containerSmall;
    this.containerStyle = containerStyle;
    this.containerTextColor = containerTextColor;
    this.containerWidget = containerWidget;
    this.content = content;
    this.countdownTwoContainer1 = countdownTwoContainer1;
    this.countdownTwoContainer2 = countdownTwoContainer2;
    this.dayNum = dayNum;
    this.doPlan = doPlan;
    this.doShow = doShow;
    this.index1 = index1;
    this.index2 = index2;
    this.ivBg = ivBg;
    this.ivCategory = ivCategory;
    this.ivCountdownOneCategory = ivCountdownOneCategory;
    this.ivCountdownTwoCategory = ivCountdownTwoCategory;
    this.ivCountdownTwoCategory2 = ivCountdownTwoCategory2;
    this.ivInnerBg = ivInnerBg;
    this.ivMilkCountdown = ivMilkCountdown;
    this.ivMilkIcon = ivMilkIcon;
    this.ivMoodSmallWeek = ivMoodSmallWeek;
    this.ivPalette = ivPalette;
    this.ivSmallMonthCountdownBg = ivSmallMonthCountdownBg;
    this.ivSmallMonthCountdownProgress = ivSmallMonthCountdownProgress;
    this.ivStyle = ivStyle;
    this.labelCategory = labelCategory;
    this.line = line;
    this.milkBeforeAfter = milkBeforeAfter;
    this.milkContent = milkContent;
    this.milkDayNum = milkDayNum;
    this.milkStyleTypeBg = milkStyleTypeBg;
    this.milkStyleTypeImg = milkStyleTypeImg;
    this.milkTian = milkTian;
    this.milkTvPlanTitle = milkTvPlanTitle;
    this.milkTvSmallToday = milkTvSmallToday;
    this.noPlan = noPlan;
    this.notData = notData;
    this.notDate = notDate;
    this.notDateShow = notDateShow;
    this.notDay = notDay;
    this.notShow = notShow;
    this.repeatDate = repeatDate;
    this.repeatLoop = repeatLoop;
    this.rvBgColor = rvBgColor;
    this.rvStyle = rvStyle;
    this.rvTextColor = rvTextColor;
    this.saveTv = saveTv;
    this.styleTypeBg = styleTypeBg;
    this.styleTypeImg = styleTypeImg;
    this.textColor = textColor;
    this.tian = tian;
    this.time = time;
    this.tvCheckBegin = tvCheckBegin;
    this.tvCheckDate = tvCheckDate;
    this.tvCountdownOneDay = tvCountdownOneDay;
    this.tvCountdownOnePlanDate = tvCountdownOnePlanDate;
    this.tvCountdownOnePrefix = tvCountdownOnePrefix;
    this.tvCountdownOneSuffix = tvCountdownOneSuffix;
    this.tvCountdownOneTitle = tvCountdownOneTitle;
    this.tvCountdownOneToday = tvCountdownOneToday;
    this.tvCountdownTwoDay = tvCountdownTwoDay;
    this.tvCountdownTwoDay2 = tvCountdownTwoDay2;
    this.tvCountdownTwoPlanDate = tvCountdownTwoPlanDate;
    this.tvCountdownTwoPlanDate2 = tvCountdownTwoPlanDate2;
    this.tvCountdownTwoPrefix = tvCountdownTwoPrefix;
    this.tvCountdownTwoPrefix2 = tvCountdownTwoPrefix2;
    this.tvCountdownTwoSuffix = tvCountdownTwoSuffix;
    this.tvCountdownTwoSuffix2 = tvCountdownTwoSuffix2;
    this.tvCountdownTwoTitle = tvCountdownTwoTitle;
    this.tvCountdownTwoTitle2 = tvCountdownTwoTitle2;
    this.tvCountdownTwoToday = tvCountdownTwoToday;
    this.tvCountdownTwoToday2 = tvCountdownTwoToday2;
    this.tvGoodLuckMiddleHour = tvGoodLuckMiddleHour;
    this.tvGoodLuckMiddleTime = tvGoodLuckMiddleTime;
    this.tvGoodLuckMiddleWeek = tvGoodLuckMiddleWeek;
    this.tvGoodLuckSmallHour = tvGoodLuckSmallHour;
    this.tvMilkDate = tvMilkDate;
    this.tvMoodMiddleDate = tvMoodMiddleDate;
    this.tvMoodMiddleWeek = tvMoodMiddleWeek;
    this.tvMoodSmallDate = tvMoodSmallDate;
    this.tvMoodSmallWeek = tvMoodSmallWeek;
    this.tvPlanTitle = tvPlanTitle;
    this.tvProgressMark = tvProgressMark;
    this.tvSmallMonthCountdownDate = tvSmallMonthCountdownDate;
    this.tvSmallMonthCountdownDay = tvSmallMonthCountdownDay;
    this.tvSmallMonthCountdownProgress = tvSmallMonthCountdownProgress;
    this.tvSmallToday = tvSmallToday;
  }

  /**
   * Returns the top view itself, narrowed from the interface's View return type to
   * ConstraintLayout. This is the view to hand to a container or window, since every other field
   * refers to a descendant of it.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the tree with no parent. The root therefore gets no layout parameters built from a
   * parent, and its layout_ attributes take effect only once the caller adds it to a container
   * that supplies them.
   */
  @NonNull
  public static ActivityAppWidgetTimeConfigurationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent. That form needs a non-null parent
    // whenever attachToParent is true, and this overload always passes false.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, the inflater uses it to build the root's layout parameters even
   * though it is told not to attach. When attachToParent is true, parent must be non-null because
   * addView is called on it directly.
   */
  @NonNull
  public static ActivityAppWidgetTimeConfigurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. With true, LayoutInflater would
    // return parent instead, and bind would then search from parent and try to cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_app_widget_time_configuration, parent, false);
    // Attachment is done by hand after inflation, so both cases share one path and bind always
    // receives the layout's own top view.
    if (attachToParent) {
      // addView uses the layout parameters the inflater built from parent above, so the root's
      // layout_ attributes apply once it is attached.
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing and bind throws, the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere. The root must be a ViewGroup whose descendants carry every
   * required id, and it must be a ConstraintLayout for the final cast. Nothing is cached between
   * calls, so binding the same root twice repeats every lookup and yields a second object that
   * refers to the same views.
   */
  @NonNull
  public static ActivityAppWidgetTimeConfigurationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts with its id.
    int id;
    // The labeled block gives every lookup one exit: break missingId skips the return and falls
    // through to the throw below. Because id is overwritten just before each lookup, its value at
    // the break is always the one that returned null, never an earlier one.
    missingId: {
      id = R.id.back;
      // findChildViewById is generic in its return type, so the cast to AppCompatImageView happens
      // at this assignment. A view of an unrelated class under this id throws ClassCastException
      // here and never reaches the null check. The search covers the children of rootView and
      // their subtrees, not rootView itself, and it yields null when rootView is not a ViewGroup.
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant carries the id. That is the only case that leads to the
      // break, and the constructor is then never reached.
      if (back == null) {
        break missingId;
      }

      // Lookups run in field order. If both back and bar_alpha were absent, the exception would
      // name back and bar_alpha would never be checked, so restoring one missing id can expose the
      // next one on the following run.
      id = R.id.bar_alpha;
      AlphaRenderLevelBar barAlpha = ViewBindings.findChildViewById(rootView, id);
      if (barAlpha == null) {
        break missingId;
      }

      // A TextView-typed lookup also accepts AppCompatTextView, a subclass, so it succeeds
      // whichever TextView class the inflater produced for this id.
      id = R.id.before_after;
      TextView beforeAfter = ViewBindings.findChildViewById(rootView, id);
      if (beforeAfter == null) {
        break missingId;
      }

      id = R.id.bg_alpha;
      TextView bgAlpha = ViewBindings.findChildViewById(rootView, id);
      if (bgAlpha == null) {
        break missingId;
      }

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

      id = R.id.bg_style;
      TextView bgStyle = ViewBindings.findChildViewById(rootView, id);
      if (bgStyle == null) {
        break missingId;
      }

      // The declared type is a project view class. If the layout puts a different class under
      // category_chooser, binding fails here with a ClassCastException rather than with the
      // missing-view exception.
      id = R.id.category_chooser;
      CategoryChooser categoryChooser = ViewBindings.findChildViewById(rootView, id);
      if (categoryChooser == null) {
        break missingId;
      }

      // Containers are found by the same search as leaf views, and nothing checks parent-child
      // relations. Moving a view from one container to another in the layout needs no change here,
      // as long as its id and class stay the same.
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

      id = R.id.chooser;
      PlanListChooser chooser = ViewBindings.findChildViewById(rootView, id);
      if (chooser == null) {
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

      id = R.id.container_content;
      LinearLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.container_countdown_one;
      FrameLayout containerCountdownOne = ViewBindings.findChildViewById(rootView, id);
      if (containerCountdownOne == null) {
        break missingId;
      }

      id = R.id.container_countdown_one_days;
      LinearLayout containerCountdownOneDays = ViewBindings.findChildViewById(rootView, id);
      if (containerCountdownOneDays == null) {
        break missingId;
      }

      id = R.id.container_countdown_one_title;
      LinearLayout containerCountdownOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerCountdownOneTitle == null) {
        break missingId;
      }

      id = R.id.container_countdown_root;
      FrameLayout containerCountdownRoot = ViewBindings.findChildViewById(rootView, id);
      if (containerCountdownRoot == null) {
        break missingId;
      }

      id = R.id.container_countdown_two;
      FrameLayout containerCountdownTwo = ViewBindings.findChildViewById(rootView, id);
      if (containerCountdownTwo == null) {
        break missingId;
      }

      id = R.id.container_countdown_two_days;
      LinearLayout containerCountdownTwoDays = ViewBindings.findChildViewById(rootView, id);
      if (containerCountdownTwoDays == null) {
        break missingId;
      }

      // The Java name removes each underscore and capitalises what follows, so a trailing _2
      // becomes a plain 2: container_countdown_two_days_2 maps to containerCountdownTwoDays2.
      id = R.id.container_countdown_two_days_2;
      LinearLayout containerCountdownTwoDays2 = ViewBindings.findChildViewById(rootView, id);
      if (containerCountdownTwoDays2 == null) {
        break missingId;
      }

      id = R.id.container_countdown_two_title;
      LinearLayout containerCountdownTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerCountdownTwoTitle == null) {
        break missingId;
      }

      id = R.id.container_countdown_two_title_2;
      LinearLayout containerCountdownTwoTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (containerCountdownTwoTitle2 == null) {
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

      id = R.id.container_duck_drink;
      ConstraintLayout containerDuckDrink = ViewBindings.findChildViewById(rootView, id);
      if (containerDuckDrink == null) {
        break missingId;
      }

      id = R.id.container_good_luck_middle;
      ConstraintLayout containerGoodLuckMiddle = ViewBindings.findChildViewById(rootView, id);
      if (containerGoodLuckMiddle == null) {
        break missingId;
      }

      id = R.id.container_good_luck_small;
      ConstraintLayout containerGoodLuckSmall = ViewBindings.findChildViewById(rootView, id);
      if (containerGoodLuckSmall == null) {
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

      id = R.id.container_middle;
      ConstraintLayout containerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (containerMiddle == null) {
        break missingId;
      }

      id = R.id.container_milk;
      ConstraintLayout containerMilk = ViewBindings.findChildViewById(rootView, id);
      if (containerMilk == null) {
        break missingId;
      }

      id = R.id.container_month_countdown;
      ConstraintLayout containerMonthCountdown = ViewBindings.findChildViewById(rootView, id);
      if (containerMonthCountdown == null) {
        break missingId;
      }

      id = R.id.container_mood_middle;
      LinearLayout containerMoodMiddle = ViewBindings.findChildViewById(rootView, id);
      if (containerMoodMiddle == null) {
        break missingId;
      }

      id = R.id.container_mood_small;
      LinearLayout containerMoodSmall = ViewBindings.findChildViewById(rootView, id);
      if (containerMoodSmall == null) {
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

      id = R.id.container_small;
      ConstraintLayout containerSmall = ViewBindings.findChildViewById(rootView, id);
      if (containerSmall == null) {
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

      id = R.id.container_widget;
      FrameLayout containerWidget = ViewBindings.findChildViewById(rootView, id);
      if (containerWidget == null) {
        break missingId;
      }

      // R.id.content belongs to the app's own R class, not to android.R.id.content. The lookup
      // therefore finds a view inside this layout, not the window's content frame.
      id = R.id.content;
      LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // A digit after an underscore stays on the end of the Java name, as
      // countdown_two_container_1 becomes countdownTwoContainer1 and index_1 becomes index1.
      id = R.id.countdown_two_container_1;
      ConstraintLayout countdownTwoContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (countdownTwoContainer1 == null) {
        break missingId;
      }

      id = R.id.countdown_two_container_2;
      ConstraintLayout countdownTwoContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (countdownTwoContainer2 == null) {
        break missingId;
      }

      id = R.id.day_num;
      TextView dayNum = ViewBindings.findChildViewById(rootView, id);
      if (dayNum == null) {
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

      id = R.id.index_1;
      TextView index1 = ViewBindings.findChildViewById(rootView, id);
      if (index1 == null) {
        break missingId;
      }

      id = R.id.index_2;
      TextView index2 = ViewBindings.findChildViewById(rootView, id);
      if (index2 == null) {
        break missingId;
      }

      // An AppCompat-typed lookup needs the view to be that class or a subclass. An ImageView tag
      // meets this only if the layout names AppCompatImageView directly or the inflater's factory
      // substitutes it, so binding through an inflater without that factory could fail here while
      // the plain ImageView lookups still succeed.
      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_category;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.iv_countdown_one_category;
      ImageView ivCountdownOneCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCountdownOneCategory == null) {
        break missingId;
      }

      id = R.id.iv_countdown_two_category;
      ImageView ivCountdownTwoCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCountdownTwoCategory == null) {
        break missingId;
      }

      id = R.id.iv_countdown_two_category_2;
      ImageView ivCountdownTwoCategory2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCountdownTwoCategory2 == null) {
        break missingId;
      }

      id = R.id.iv_inner_bg;
      ImageView ivInnerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivInnerBg == null) {
        break missingId;
      }

      id = R.id.iv_milk_countdown;
      AppCompatImageView ivMilkCountdown = ViewBindings.findChildViewById(rootView, id);
      if (ivMilkCountdown == null) {
        break missingId;
      }

      id = R.id.iv_milk_icon;
      ImageView ivMilkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMilkIcon == null) {
        break missingId;
      }

      id = R.id.iv_mood_small_week;
      AppCompatImageView ivMoodSmallWeek = ViewBindings.findChildViewById(rootView, id);
      if (ivMoodSmallWeek == null) {
        break missingId;
      }

      id = R.id.iv_palette;
      AppCompatImageView ivPalette = ViewBindings.findChildViewById(rootView, id);
      if (ivPalette == null) {
        break missingId;
      }

      id = R.id.iv_small_month_countdown_bg;
      ImageView ivSmallMonthCountdownBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallMonthCountdownBg == null) {
        break missingId;
      }

      id = R.id.iv_small_month_countdown_progress;
      ImageView ivSmallMonthCountdownProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallMonthCountdownProgress == null) {
        break missingId;
      }

      id = R.id.iv_style;
      AppCompatImageView ivStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivStyle == null) {
        break missingId;
      }

      id = R.id.label_category;
      TextView labelCategory = ViewBindings.findChildViewById(rootView, id);
      if (labelCategory == null) {
        break missingId;
      }

      // Looked up as plain View, so only absence can stop binding at this step; no
      // ClassCastException can arise for this id.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.milk_before_after;
      TextView milkBeforeAfter = ViewBindings.findChildViewById(rootView, id);
      if (milkBeforeAfter == null) {
        break missingId;
      }

      id = R.id.milk_content;
      LinearLayoutCompat milkContent = ViewBindings.findChildViewById(rootView, id);
      if (milkContent == null) {
        break missingId;
      }

      id = R.id.milk_day_num;
      TextView milkDayNum = ViewBindings.findChildViewById(rootView, id);
      if (milkDayNum == null) {
        break missingId;
      }

      id = R.id.milk_style_type_bg;
      ImageView milkStyleTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (milkStyleTypeBg == null) {
        break missingId;
      }

      id = R.id.milk_style_type_img;
      ImageView milkStyleTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (milkStyleTypeImg == null) {
        break missingId;
      }

      id = R.id.milk_tian;
      TextView milkTian = ViewBindings.findChildViewById(rootView, id);
      if (milkTian == null) {
        break missingId;
      }

      id = R.id.milk_tv_plan_title;
      AppCompatTextView milkTvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (milkTvPlanTitle == null) {
        break missingId;
      }

      id = R.id.milk_tv_small_today;
      TextView milkTvSmallToday = ViewBindings.findChildViewById(rootView, id);
      if (milkTvSmallToday == null) {
        break missingId;
      }

      id = R.id.no_plan;
      LinearLayout noPlan = ViewBindings.findChildViewById(rootView, id);
      if (noPlan == null) {
        break missingId;
      }

      id = R.id.not_data;
      LinearLayout notData = ViewBindings.findChildViewById(rootView, id);
      if (notData == null) {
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

      id = R.id.save_tv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.style_type_bg;
      ImageView styleTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (styleTypeBg == null) {
        break missingId;
      }

      id = R.id.style_type_img;
      ImageView styleTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (styleTypeImg == null) {
        break missingId;
      }

      id = R.id.text_color;
      TextView textColor = ViewBindings.findChildViewById(rootView, id);
      if (textColor == null) {
        break missingId;
      }

      id = R.id.tian;
      TextView tian = ViewBindings.findChildViewById(rootView, id);
      if (tian == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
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

      id = R.id.tv_countdown_one_day;
      TextView tvCountdownOneDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownOneDay == null) {
        break missingId;
      }

      id = R.id.tv_countdown_one_plan_date;
      TextView tvCountdownOnePlanDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownOnePlanDate == null) {
        break missingId;
      }

      id = R.id.tv_countdown_one_prefix;
      TextView tvCountdownOnePrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownOnePrefix == null) {
        break missingId;
      }

      id = R.id.tv_countdown_one_suffix;
      TextView tvCountdownOneSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownOneSuffix == null) {
        break missingId;
      }

      id = R.id.tv_countdown_one_title;
      TextView tvCountdownOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownOneTitle == null) {
        break missingId;
      }

      id = R.id.tv_countdown_one_today;
      TextView tvCountdownOneToday = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownOneToday == null) {
        break missingId;
      }

      id = R.id.tv_countdown_two_day;
      TextView tvCountdownTwoDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTwoDay == null) {
        break missingId;
      }

      id = R.id.tv_countdown_two_day_2;
      TextView tvCountdownTwoDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTwoDay2 == null) {
        break missingId;
      }

      id = R.id.tv_countdown_two_plan_date;
      TextView tvCountdownTwoPlanDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTwoPlanDate == null) {
        break missingId;
      }

      id = R.id.tv_countdown_two_plan_date_2;
      TextView tvCountdownTwoPlanDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTwoPlanDate2 == null) {
        break missingId;
      }

      id = R.id.tv_countdown_two_prefix;
      TextView tvCountdownTwoPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTwoPrefix == null) {
        break missingId;
      }

      id = R.id.tv_countdown_two_prefix_2;
      TextView tvCountdownTwoPrefix2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTwoPrefix2 == null) {
        break missingId;
      }

      id = R.id.tv_countdown_two_suffix;
      TextView tvCountdownTwoSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTwoSuffix == null) {
        break missingId;
      }

      id = R.id.tv_countdown_two_suffix_2;
      TextView tvCountdownTwoSuffix2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTwoSuffix2 == null) {
        break missingId;
      }

      id = R.id.tv_countdown_two_title;
      TextView tvCountdownTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTwoTitle == null) {
        break missingId;
      }

      id = R.id.tv_countdown_two_title_2;
      TextView tvCountdownTwoTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTwoTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_countdown_two_today;
      TextView tvCountdownTwoToday = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTwoToday == null) {
        break missingId;
      }

      id = R.id.tv_countdown_two_today_2;
      TextView tvCountdownTwoToday2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTwoToday2 == null) {
        break missingId;
      }

      // The same rule holds for AppCompatTextView as for AppCompatImageView. A plain TextView
      // under this id throws ClassCastException, even though the field could otherwise be used as
      // a TextView.
      id = R.id.tv_good_luck_middle_hour;
      AppCompatTextView tvGoodLuckMiddleHour = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodLuckMiddleHour == null) {
        break missingId;
      }

      id = R.id.tv_good_luck_middle_time;
      AppCompatTextView tvGoodLuckMiddleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodLuckMiddleTime == null) {
        break missingId;
      }

      id = R.id.tv_good_luck_middle_week;
      AppCompatTextView tvGoodLuckMiddleWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodLuckMiddleWeek == null) {
        break missingId;
      }

      id = R.id.tv_good_luck_small_hour;
      AppCompatTextView tvGoodLuckSmallHour = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodLuckSmallHour == null) {
        break missingId;
      }

      id = R.id.tv_milk_date;
      AppCompatTextView tvMilkDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMilkDate == null) {
        break missingId;
      }

      id = R.id.tv_mood_middle_date;
      AppCompatTextView tvMoodMiddleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodMiddleDate == null) {
        break missingId;
      }

      id = R.id.tv_mood_middle_week;
      AppCompatTextView tvMoodMiddleWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodMiddleWeek == null) {
        break missingId;
      }

      id = R.id.tv_mood_small_date;
      AppCompatTextView tvMoodSmallDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodSmallDate == null) {
        break missingId;
      }

      id = R.id.tv_mood_small_week;
      AppCompatTextView tvMoodSmallWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodSmallWeek == null) {
        break missingId;
      }

      id = R.id.tv_plan_title;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tv_progress_mark;
      TextView tvProgressMark = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressMark == null) {
        break missingId;
      }

      id = R.id.tv_small_month_countdown_date;
      TextView tvSmallMonthCountdownDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallMonthCountdownDate == null) {
        break missingId;
      }

      id = R.id.tv_small_month_countdown_day;
      TextView tvSmallMonthCountdownDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallMonthCountdownDay == null) {
        break missingId;
      }

      id = R.id.tv_small_month_countdown_progress;
      TextView tvSmallMonthCountdownProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallMonthCountdownProgress == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means every required id was found with a compatible
      // type.
      id = R.id.tv_small_today;
      TextView tvSmallToday = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallToday == null) {
        break missingId;
      }

      // The root is cast only here. A root of another class passes every child lookup and fails at
      // this point with ClassCastException, not with the missing-view exception. Arguments follow
      // constructor parameter order, and since many neighbours share a type, the compiler cannot
      // catch a transposed pair.
      return new ActivityAppWidgetTimeConfigurationBinding((ConstraintLayout) rootView, back,
          barAlpha, beforeAfter, bgAlpha, bgBegin, bgColor, bgContent, bgDate, bgIndex, bgPlan,
          bgRepeat, bgShow, bgStyle, categoryChooser, checkBegin, checkDate, chooser, containerAlpha,
          containerBegin, containerBgColor, containerCategory, containerContent,
          containerCountdownOne, containerCountdownOneDays, containerCountdownOneTitle,
          containerCountdownRoot, containerCountdownTwo, containerCountdownTwoDays,
          containerCountdownTwoDays2, containerCountdownTwoTitle, containerCountdownTwoTitle2,
          containerDate, containerDateless, containerDuckDrink, containerGoodLuckMiddle,
          containerGoodLuckSmall, containerHidden, containerIndex, containerIndexInternal,
          containerMiddle, containerMilk, containerMonthCountdown, containerMoodMiddle,
          containerMoodSmall, containerPlan, containerPlanType, containerSmall, containerStyle,
          containerTextColor, containerWidget, content, countdownTwoContainer1,
          countdownTwoContainer2, dayNum, doPlan, doShow, index1, index2, ivBg, ivCategory,
          ivCountdownOneCategory, ivCountdownTwoCategory, ivCountdownTwoCategory2, ivInnerBg,
          ivMilkCountdown, ivMilkIcon, ivMoodSmallWeek, ivPalette, ivSmallMonthCountdownBg,
          ivSmallMonthCountdownProgress, ivStyle, labelCategory, line, milkBeforeAfter, milkContent,
          milkDayNum, milkStyleTypeBg, milkStyleTypeImg, milkTian, milkTvPlanTitle, milkTvSmallToday,
          noPlan, notData, notDate, notDateShow, notDay, notShow, repeatDate, repeatLoop, rvBgColor,
          rvStyle, rvTextColor, saveTv, styleTypeBg, styleTypeImg, textColor, tian, time,
          tvCheckBegin, tvCheckDate, tvCountdownOneDay, tvCountdownOnePlanDate, tvCountdownOnePrefix,
          tvCountdownOneSuffix, tvCountdownOneTitle, tvCountdownOneToday, tvCountdownTwoDay,
          tvCountdownTwoDay2, tvCountdownTwoPlanDate, tvCountdownTwoPlanDate2, tvCountdownTwoPrefix,
          tvCountdownTwoPrefix2, tvCountdownTwoSuffix, tvCountdownTwoSuffix2, tvCountdownTwoTitle,
          tvCountdownTwoTitle2, tvCountdownTwoToday, tvCountdownTwoToday2, tvGoodLuckMiddleHour,
          tvGoodLuckMiddleTime, tvGoodLuckMiddleWeek, tvGoodLuckSmallHour, tvMilkDate,
          tvMoodMiddleDate, tvMoodMiddleWeek, tvMoodSmallDate, tvMoodSmallWeek, tvPlanTitle,
          tvProgressMark, tvSmallMonthCountdownDate, tvSmallMonthCountdownDay,
          tvSmallMonthCountdownProgress, tvSmallToday);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its full
    // package:type/entry name, so the message names the id as written in the layout rather than as
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps bind's @NonNull promise. A layout that
    // lacks a required view fails at bind time instead of later, at whichever use of an unset
    // field would come first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
