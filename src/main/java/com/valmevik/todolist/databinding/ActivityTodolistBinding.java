package com.valmevik.todolist.databinding;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.fragment.todolist.plan.date.DateView;
import com.valmevik.todolist.activity.fragment.todolist.plan.date.DragContainer;
import com.valmevik.todolist.godlike.YashmakView;
import com.valmevik.todolist.homefloating.HomeFloatingViewV2;
import com.valmevik.todolist.strategypopup.AnimatedViewWrapper;

import annotation.ExperimentalAnnotation;
import annotation.Nullable;

import org.libpag.PAGView;

/**
 * View binding for R.layout.activity_todolist. Every field is final and set once, and bind throws
 * unless every listed id is found, so no field of an instance is ever null. Field names are the
 * layout ids in camel case: add_image becomes addImage. Instances come only from bind or the
 * inflate overloads, since the constructor is private.
 */
public final class ActivityTodolistBinding implements ViewBinding {
  /**
   * Kept private. It is exposed only through getRoot, typed as the layout's ConstraintLayout root.
   */
  @ExperimentalAnnotation
  private final ConstraintLayout rootView;

  @ExperimentalAnnotation
  public final FrameLayout add;

  @ExperimentalAnnotation
  public final ImageView addImage;

  @ExperimentalAnnotation
  public final ConstraintLayout aiTouchLayout;

  @ExperimentalAnnotation
  public final TextView aiTouchTipsTv;

  @ExperimentalAnnotation
  public final LottieAnimationView animDate;

  @ExperimentalAnnotation
  public final LottieAnimationView animMine;

  @ExperimentalAnnotation
  public final LottieAnimationView animPlan;

  @ExperimentalAnnotation
  public final LottieAnimationView animWelcome;

  @ExperimentalAnnotation
  public final LottieAnimationView animWidget;

  @ExperimentalAnnotation
  public final View avatarHalloweenHat;

  @ExperimentalAnnotation
  public final View avatarHat;

  @ExperimentalAnnotation
  public final View black;

  @ExperimentalAnnotation
  public final AppCompatButton btnNotice;

  @ExperimentalAnnotation
  public final LottieAnimationView can;

  @ExperimentalAnnotation
  public final AppCompatImageView canImage;

  @ExperimentalAnnotation
  public final TextView canText;

  @ExperimentalAnnotation
  public final ConstraintLayout cbEntrance;

  @ExperimentalAnnotation
  public final PAGView challengeEntranceAnim;

  @ExperimentalAnnotation
  public final AppCompatImageView challengeEntranceNormal;

  @ExperimentalAnnotation
  public final ConstraintLayout containerAvatar;

  @ExperimentalAnnotation
  public final FrameLayout ctnPet;

  @ExperimentalAnnotation
  public final ImageView date;

  @ExperimentalAnnotation
  public final DateView dateview;

  @ExperimentalAnnotation
  public final TextView day;

  @ExperimentalAnnotation
  public final FrameLayout done;

  @ExperimentalAnnotation
  public final LottieAnimationView doneDuck;

  @ExperimentalAnnotation
  public final TextView dot;

  @ExperimentalAnnotation
  public final AppCompatTextView dotCb;

  @ExperimentalAnnotation
  public final View dotMore;

  @ExperimentalAnnotation
  public final View dotRedDress;

  @ExperimentalAnnotation
  public final View dotRenwu;

  @ExperimentalAnnotation
  public final View dotSquare;

  @ExperimentalAnnotation
  public final DragContainer dragContainer;

  @ExperimentalAnnotation
  public final ImageView drop;

  /**
   * Holds a nested binding rather than a View. bind builds it from the include's root. guideCb,
   * guideCbMigrate and guideMigrate follow the same pattern.
   */
  @ExperimentalAnnotation
  public final EjaculateBinding ejaculate;

  @ExperimentalAnnotation
  public final FrameLayout flMine;

  @ExperimentalAnnotation
  public final LinearLayout focus;

  @ExperimentalAnnotation
  public final FrameLayout fragments;

  /**
   * This field and every other ViewStub field always hold the stub itself, never the content it
   * inflates. After inflation, the content is reached through the view that ViewStub.inflate
   * returns.
   */
  @ExperimentalAnnotation
  public final ViewStub fuckDuck;

  @ExperimentalAnnotation
  public final ViewStub guide;

  @ExperimentalAnnotation
  public final ViewStub guideAddDate;

  @ExperimentalAnnotation
  public final ViewStub guideAddPlan;

  @ExperimentalAnnotation
  public final ViewStub guideCalendar;

  @ExperimentalAnnotation
  public final GuideCollectionBoxBinding guideCb;

  @ExperimentalAnnotation
  public final GuideCollectionBoxMigrateBinding guideCbMigrate;

  @ExperimentalAnnotation
  public final ViewStub guideChallengeEntrance;

  @ExperimentalAnnotation
  public final ViewStub guideFunction;

  @ExperimentalAnnotation
  public final ViewStub guideIndex3;

  @ExperimentalAnnotation
  public final ViewStub guideIndexNew1;

  @ExperimentalAnnotation
  public final ViewStub guideIndexNew3;

  @ExperimentalAnnotation
  public final ViewStub guideListing;

  @ExperimentalAnnotation
  public final GuideMigrateBinding guideMigrate;

  @ExperimentalAnnotation
  public final ViewStub guideNotToday;

  @ExperimentalAnnotation
  public final ViewStub guideWidget;

  @ExperimentalAnnotation
  public final FrameLayout half;

  @ExperimentalAnnotation
  public final LottieAnimationView halfDuck;

  @ExperimentalAnnotation
  public final FrameLayout head;

  @ExperimentalAnnotation
  public final ImageView homeAiHotTv;

  @ExperimentalAnnotation
  public final ImageView homeDuckIv;

  @ExperimentalAnnotation
  public final HomeFloatingViewV2 homeFloatingView;

  @ExperimentalAnnotation
  public final FrameLayout homeFloatingViewWrapper;

  @ExperimentalAnnotation
  public final TextView isTextEnv;

  @ExperimentalAnnotation
  public final AppCompatImageView ivAvatar;

  @ExperimentalAnnotation
  public final AppCompatImageView ivCbEntrance;

  @ExperimentalAnnotation
  public final FrameLayout ivChallengeEntrance;

  @ExperimentalAnnotation
  public final AppCompatImageView ivMore;

  @ExperimentalAnnotation
  public final AppCompatImageView ivSquare;

  @ExperimentalAnnotation
  public final LinearLayoutCompat menu;

  @ExperimentalAnnotation
  public final ImageView mine;

  @ExperimentalAnnotation
  public final Guideline mineCenterLine;

  @ExperimentalAnnotation
  public final TextView month;

  @ExperimentalAnnotation
  public final AppCompatTextView newToday;

  @ExperimentalAnnotation
  public final ImageView plan;

  @ExperimentalAnnotation
  public final TextView planLabel;

  @ExperimentalAnnotation
  public final AppCompatImageView popupStandby;

  @ExperimentalAnnotation
  public final LottieAnimationView renwu;

  @ExperimentalAnnotation
  public final LinearLayout rootDate;

  @ExperimentalAnnotation
  public final LinearLayout rootMine;

  @ExperimentalAnnotation
  public final LinearLayout rootPlan;

  @ExperimentalAnnotation
  public final LinearLayout rootWidget;

  @ExperimentalAnnotation
  public final FrameLayout space;

  @ExperimentalAnnotation
  public final TextView textDate;

  @ExperimentalAnnotation
  public final TextView textMine;

  @ExperimentalAnnotation
  public final TextView textPlan;

  @ExperimentalAnnotation
  public final TextView textWidget;

  @ExperimentalAnnotation
  public final AnimatedViewWrapper topBackground;

  @ExperimentalAnnotation
  public final LinearLayout topContainer;

  @ExperimentalAnnotation
  public final LinearLayout trash;

  @ExperimentalAnnotation
  public final AppCompatTextView tvThemeTrialCountdown;

  @ExperimentalAnnotation
  public final FrameLayout userDiscountTips;

  @ExperimentalAnnotation
  public final View view;

  @ExperimentalAnnotation
  public final View viewAvatarFrame;

  @ExperimentalAnnotation
  public final View viewAvatarRed;

  @ExperimentalAnnotation
  public final View viewMineRed;

  @ExperimentalAnnotation
  public final LinearLayout weeks;

  @ExperimentalAnnotation
  public final ImageView widget;

  @ExperimentalAnnotation
  public final YashmakView yashmak;

  @ExperimentalAnnotation
  public final TextView year;

  /**
   * Only stores views that bind has already checked; it validates nothing itself. bind is its only
   * caller.
   */
  private ActivityTodolistBinding(@ExperimentalAnnotation ConstraintLayout rootView,
      @ExperimentalAnnotation FrameLayout add, @ExperimentalAnnotation ImageView addImage,
      @ExperimentalAnnotation ConstraintLayout aiTouchLayout,
      @ExperimentalAnnotation TextView aiTouchTipsTv,
      @ExperimentalAnnotation LottieAnimationView animDate,
      @ExperimentalAnnotation LottieAnimationView animMine,
      @ExperimentalAnnotation LottieAnimationView animPlan,
      @ExperimentalAnnotation LottieAnimationView animWelcome,
      @ExperimentalAnnotation LottieAnimationView animWidget,
      @ExperimentalAnnotation View avatarHalloweenHat, @ExperimentalAnnotation View avatarHat,
      @ExperimentalAnnotation View black, @ExperimentalAnnotation AppCompatButton btnNotice,
      @ExperimentalAnnotation LottieAnimationView can,
      @ExperimentalAnnotation AppCompatImageView canImage, @ExperimentalAnnotation TextView canText,
      @ExperimentalAnnotation ConstraintLayout cbEntrance,
      @ExperimentalAnnotation PAGView challengeEntranceAnim,
      @ExperimentalAnnotation AppCompatImageView challengeEntranceNormal,
      @ExperimentalAnnotation ConstraintLayout containerAvatar,
      @ExperimentalAnnotation FrameLayout ctnPet, @ExperimentalAnnotation ImageView date,
      @ExperimentalAnnotation DateView dateview, @ExperimentalAnnotation TextView day,
      @ExperimentalAnnotation FrameLayout done,
      @ExperimentalAnnotation LottieAnimationView doneDuck, @ExperimentalAnnotation TextView dot,
      @ExperimentalAnnotation AppCompatTextView dotCb, @ExperimentalAnnotation View dotMore,
      @ExperimentalAnnotation View dotRedDress, @ExperimentalAnnotation View dotRenwu,
      @ExperimentalAnnotation View dotSquare,
      @ExperimentalAnnotation DragContainer dragContainer, @ExperimentalAnnotation ImageView drop,
      @ExperimentalAnnotation EjaculateBinding ejaculate,
      @ExperimentalAnnotation FrameLayout flMine,
      @ExperimentalAnnotation LinearLayout focus,
      @ExperimentalAnnotation FrameLayout fragments,
      @ExperimentalAnnotation ViewStub fuckDuck,
      @ExperimentalAnnotation ViewStub guide,
      @ExperimentalAnnotation ViewStub guideAddDate,
      @ExperimentalAnnotation ViewStub guideAddPlan,
      @ExperimentalAnnotation ViewStub guideCalendar,
      @ExperimentalAnnotation GuideCollectionBoxBinding guideCb,
      @ExperimentalAnnotation GuideCollectionBoxMigrateBinding guideCbMigrate,
      @ExperimentalAnnotation ViewStub guideChallengeEntrance,
      @ExperimentalAnnotation ViewStub guideFunction,
      @ExperimentalAnnotation ViewStub guideIndex3,
      @ExperimentalAnnotation ViewStub guideIndexNew1,
      @ExperimentalAnnotation ViewStub guideIndexNew3,
      @ExperimentalAnnotation ViewStub guideListing,
      @ExperimentalAnnotation GuideMigrateBinding guideMigrate,
      @ExperimentalAnnotation ViewStub guideNotToday,
      @ExperimentalAnnotation ViewStub guideWidget, @ExperimentalAnnotation FrameLayout half,
      @ExperimentalAnnotation LottieAnimationView halfDuck, @ExperimentalAnnotation FrameLayout head,
      @ExperimentalAnnotation ImageView homeAiHotTv,
      @ExperimentalAnnotation ImageView homeDuckIv,
      @ExperimentalAnnotation HomeFloatingViewV2 homeFloatingView,
      @ExperimentalAnnotation FrameLayout homeFloatingViewWrapper,
      @ExperimentalAnnotation TextView isTextEnv,
      @ExperimentalAnnotation AppCompatImageView ivAvatar,
      @ExperimentalAnnotation AppCompatImageView ivCbEntrance,
      @ExperimentalAnnotation FrameLayout ivChallengeEntrance,
      @ExperimentalAnnotation AppCompatImageView ivMore,
      @ExperimentalAnnotation AppCompatImageView ivSquare,
      @ExperimentalAnnotation LinearLayoutCompat menu,
      @ExperimentalAnnotation ImageView mine,
      @ExperimentalAnnotation Guideline mineCenterLine,
      @ExperimentalAnnotation TextView month,
      @ExperimentalAnnotation AppCompatTextView newToday,
      @ExperimentalAnnotation ImageView plan,
      @ExperimentalAnnotation TextView planLabel,
      @ExperimentalAnnotation AppCompatImageView popupStandby,
      @ExperimentalAnnotation LottieAnimationView renwu,
      @ExperimentalAnnotation LinearLayout rootDate,
      @ExperimentalAnnotation LinearLayout rootMine,
      @ExperimentalAnnotation LinearLayout rootPlan,
      @ExperimentalAnnotation LinearLayout rootWidget, @ExperimentalAnnotation FrameLayout space,
      @ExperimentalAnnotation TextView textDate, @ExperimentalAnnotation TextView textMine,
      @ExperimentalAnnotation TextView textPlan, @ExperimentalAnnotation TextView textWidget,
      @ExperimentalAnnotation AnimatedViewWrapper topBackground,
      @ExperimentalAnnotation LinearLayout topContainer,
      @ExperimentalAnnotation LinearLayout trash,
      @ExperimentalAnnotation AppCompatTextView tvThemeTrialCountdown,
      @ExperimentalAnnotation FrameLayout userDiscountTips, @ExperimentalAnnotation View view,
      @ExperimentalAnnotation View viewAvatarFrame, @ExperimentalAnnotation View viewAvatarRed,
      @ExperimentalAnnotation View viewMineRed, @ExperimentalAnnotation LinearLayout weeks,
      @ExperimentalAnnotation ImageView widget, @ExperimentalAnnotation YashmakView yashmak,
      @ExperimentalAnnotation TextView year) {
    this.rootView = rootView;
    this.add = add;
    this.addImage = addImage;
    this.aiTouchLayout = aiTouchLayout;
    this.aiTouchTipsTv = aiTouchTipsTv;
    this.animDate = animDate;
    this.animMine = animMine;
    this.animPlan = animPlan;
    this.animWelcome = animWelcome;
    this.animWidget = animWidget;
    this.avatarHalloweenHat = avatarHalloweenHat;
    this.avatarHat = avatarHat;
    this.black = black;
    this.btnNotice = btnNotice;
    this.can = can;
    this.canImage = canImage;
    this.canText = canText;
    this.cbEntrance = cbEntrance;
    this.challengeEntranceAnim = challengeEntranceAnim;
    this.challengeEntranceNormal = challengeEntranceNormal;
    this.containerAvatar = containerAvatar;
    this.ctnPet = ctnPet;
    this.date = date;
    this.dateview = dateview;
    this.day = day;
    this.done = done;
    this.doneDuck = doneDuck;
    this.dot = dot;
    this.dotCb = dotCb;
    this.dotMore = dotMore;
    this.dotRedDress = dotRedDress;
    this.dotRenwu = dotRenwu;
    this.dotSquare = dotSquare;
    this.dragContainer = dragContainer;
    this.drop = drop;
    this.ejaculate = ejaculate;
    this.flMine = flMine;
    this.focus = focus;
    this.fragments = fragments;
    this.fuckDuck = fuckDuck;
    this.guide = guide;
    this.guideAddDate = guideAddDate;
    this.guideAddPlan = guideAddPlan;
    this.guideCalendar = guideCalendar;
    this.guideCb = guideCb;
    this.guideCbMigrate = guideCbMigrate;
    this.guideChallengeEntrance = guideChallengeEntrance;
    this.guideFunction = guideFunction;
    this.guideIndex3 = guideIndex3;
    this.guideIndexNew1 = guideIndexNew1;
    this.guideIndexNew3 = guideIndexNew3;
    this.guideListing = guideListing;
    this.guideMigrate = guideMigrate;
    this.guideNotToday = guideNotToday;
    this.guideWidget = guideWidget;
    this.half = half;
    this.halfDuck = halfDuck;
    this.head = head;
    this.homeAiHotTv = homeAiHotTv;
    this.homeDuckIv = homeDuckIv;
    this.homeFloatingView = homeFloatingView;
    this.homeFloatingViewWrapper = homeFloatingViewWrapper;
    this.isTextEnv = isTextEnv;
    this.ivAvatar = ivAvatar;
    this.ivCbEntrance = ivCbEntrance;
    this.ivChallengeEntrance = ivChallengeEntrance;
    this.ivMore = ivMore;
    this.ivSquare = ivSquare;
    this.menu = menu;
    this.mine = mine;
    this.mineCenterLine = mineCenterLine;
    this.month = month;
    this.newToday = newToday;
    this.plan = plan;
    this.planLabel = planLabel;
    this.popupStandby = popupStandby;
    this.renwu = renwu;
    this.rootDate = rootDate;
    this.rootMine = rootMine;
    this.rootPlan = rootPlan;
    this.rootWidget = rootWidget;
    this.space = space;
    this.textDate = textDate;
    this.textMine = textMine;
    this.textPlan = textPlan;
    this.textWidget = textWidget;
    this.topBackground = topBackground;
    this.topContainer = topContainer;
    this.trash = trash;
    this.tvThemeTrialCountdown = tvThemeTrialCountdown;
    this.userDiscountTips = userDiscountTips;
    this.view = view;
    this.viewAvatarFrame = viewAvatarFrame;
    this.viewAvatarRed = viewAvatarRed;
    this.viewMineRed = viewMineRed;
    this.weeks = weeks;
    this.widget = widget;
    this.yashmak = yashmak;
    this.year = year;
  }

  @Override
  @ExperimentalAnnotation
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, already cast to ConstraintLayout.
    return rootView;
  }

  /**
   * Binds an already inflated activity_todolist hierarchy. rootView must be that layout's
   * ConstraintLayout root, and every listed id must be found under it, or this throws. Each call
   * creates a new instance, even for a root that was bound before.
   */
  @ExperimentalAnnotation
  public static ActivityTodolistBinding bind(@ExperimentalAnnotation View rootView) {
    // Looks up every required child view in turn; the first one missing breaks out with its id.
    int id;
    // Success returns from inside this block, and every failed lookup breaks out to the
    // message-building code below it. Lookups run in alphabetical order by field name. The order
    // only decides which id is reported when several are missing, since the first null ends the
    // search.
    missingId: {
      id = R.id.add;
      FrameLayout add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.add_image;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.ai_touch_layout;
      ConstraintLayout aiTouchLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiTouchLayout == null) {
        break missingId;
      }

      id = R.id.ai_touch_tips_tv;
      TextView aiTouchTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (aiTouchTipsTv == null) {
        break missingId;
      }

      id = R.id.anim_date;
      LottieAnimationView animDate = ViewBindings.findChildViewById(rootView, id);
      if (animDate == null) {
        break missingId;
      }

      id = R.id.anim_mine;
      LottieAnimationView animMine = ViewBindings.findChildViewById(rootView, id);
      if (animMine == null) {
        break missingId;
      }

      id = R.id.anim_plan;
      LottieAnimationView animPlan = ViewBindings.findChildViewById(rootView, id);
      if (animPlan == null) {
        break missingId;
      }

      id = R.id.anim_welcome;
      LottieAnimationView animWelcome = ViewBindings.findChildViewById(rootView, id);
      if (animWelcome == null) {
        break missingId;
      }

      id = R.id.anim_widget;
      LottieAnimationView animWidget = ViewBindings.findChildViewById(rootView, id);
      if (animWidget == null) {
        break missingId;
      }

      id = R.id.avatar_halloween_hat;
      View avatarHalloweenHat = ViewBindings.findChildViewById(rootView, id);
      if (avatarHalloweenHat == null) {
        break missingId;
      }

      id = R.id.avatar_hat;
      View avatarHat = ViewBindings.findChildViewById(rootView, id);
      if (avatarHat == null) {
        break missingId;
      }

      id = R.id.black;
      View black = ViewBindings.findChildViewById(rootView, id);
      if (black == null) {
        break missingId;
      }

      id = R.id.btn_notice;
      AppCompatButton btnNotice = ViewBindings.findChildViewById(rootView, id);
      if (btnNotice == null) {
        break missingId;
      }

      id = R.id.can;
      LottieAnimationView can = ViewBindings.findChildViewById(rootView, id);
      if (can == null) {
        break missingId;
      }

      id = R.id.can_image;
      AppCompatImageView canImage = ViewBindings.findChildViewById(rootView, id);
      if (canImage == null) {
        break missingId;
      }

      id = R.id.can_text;
      TextView canText = ViewBindings.findChildViewById(rootView, id);
      if (canText == null) {
        break missingId;
      }

      id = R.id.cb_entrance;
      ConstraintLayout cbEntrance = ViewBindings.findChildViewById(rootView, id);
      if (cbEntrance == null) {
        break missingId;
      }

      id = R.id.challenge_entrance_anim;
      PAGView challengeEntranceAnim = ViewBindings.findChildViewById(rootView, id);
      if (challengeEntranceAnim == null) {
        break missingId;
      }

      id = R.id.challenge_entrance_normal;
      AppCompatImageView challengeEntranceNormal = ViewBindings.findChildViewById(rootView, id);
      if (challengeEntranceNormal == null) {
        break missingId;
      }

      id = R.id.container_avatar;
      ConstraintLayout containerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (containerAvatar == null) {
        break missingId;
      }

      id = R.id.ctn_pet;
      FrameLayout ctnPet = ViewBindings.findChildViewById(rootView, id);
      if (ctnPet == null) {
        break missingId;
      }

      id = R.id.date;
      ImageView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateview;
      DateView dateview = ViewBindings.findChildViewById(rootView, id);
      if (dateview == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.done;
      FrameLayout done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.done_duck;
      LottieAnimationView doneDuck = ViewBindings.findChildViewById(rootView, id);
      if (doneDuck == null) {
        break missingId;
      }

      id = R.id.dot;
      TextView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.dot_cb;
      AppCompatTextView dotCb = ViewBindings.findChildViewById(rootView, id);
      if (dotCb == null) {
        break missingId;
      }

      // These three ids are written in camel case in the layout, unlike their snake-case
      // neighbours, so the field names match them unchanged.
      id = R.id.dotMore;
      View dotMore = ViewBindings.findChildViewById(rootView, id);
      if (dotMore == null) {
        break missingId;
      }

      id = R.id.dotRedDress;
      View dotRedDress = ViewBindings.findChildViewById(rootView, id);
      if (dotRedDress == null) {
        break missingId;
      }

      id = R.id.dotRenwu;
      View dotRenwu = ViewBindings.findChildViewById(rootView, id);
      if (dotRenwu == null) {
        break missingId;
      }

      id = R.id.dot_square;
      View dotSquare = ViewBindings.findChildViewById(rootView, id);
      if (dotSquare == null) {
        break missingId;
      }

      id = R.id.drag_container;
      DragContainer dragContainer = ViewBindings.findChildViewById(rootView, id);
      if (dragContainer == null) {
        break missingId;
      }

      id = R.id.drop;
      ImageView drop = ViewBindings.findChildViewById(rootView, id);
      if (drop == null) {
        break missingId;
      }

      id = R.id.ejaculate;
      // An included layout is fetched as a plain View and passed to its own binding class. The
      // type of its root comes from the included file, not from this layout.
      View ejaculateView = ViewBindings.findChildViewById(rootView, id);
      if (ejaculateView == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates as is. The id variable plays no part in
      // it, so the missing-view message below is not built for it.
      EjaculateBinding ejaculate = EjaculateBinding.bind(ejaculateView);

      id = R.id.fl_mine;
      FrameLayout flMine = ViewBindings.findChildViewById(rootView, id);
      if (flMine == null) {
        break missingId;
      }

      id = R.id.focus;
      LinearLayout focus = ViewBindings.findChildViewById(rootView, id);
      if (focus == null) {
        break missingId;
      }

      id = R.id.fragments;
      FrameLayout fragments = ViewBindings.findChildViewById(rootView, id);
      if (fragments == null) {
        break missingId;
      }

      id = R.id.fuck_duck;
      // The stub must still be in the hierarchy when bind runs. Once a ViewStub is inflated it
      // removes itself from its parent, so binding the same root again afterwards would not find a
      // stub under this id.
      ViewStub fuckDuck = ViewBindings.findChildViewById(rootView, id);
      if (fuckDuck == null) {
        break missingId;
      }

      id = R.id.guide;
      ViewStub guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.guide_add_date;
      ViewStub guideAddDate = ViewBindings.findChildViewById(rootView, id);
      if (guideAddDate == null) {
        break missingId;
      }

      id = R.id.guide_add_plan;
      ViewStub guideAddPlan = ViewBindings.findChildViewById(rootView, id);
      if (guideAddPlan == null) {
        break missingId;
      }

      id = R.id.guide_calendar;
      ViewStub guideCalendar = ViewBindings.findChildViewById(rootView, id);
      if (guideCalendar == null) {
        break missingId;
      }

      id = R.id.guide_cb;
      View guideCbView = ViewBindings.findChildViewById(rootView, id);
      if (guideCbView == null) {
        break missingId;
      }
      // Same pattern as ejaculate: the include's root is wrapped by its own binding, and nothing
      // thrown there is caught here.
      GuideCollectionBoxBinding guideCb = GuideCollectionBoxBinding.bind(guideCbView);

      id = R.id.guide_cb_migrate;
      View guideCbMigrateView = ViewBindings.findChildViewById(rootView, id);
      if (guideCbMigrateView == null) {
        break missingId;
      }
      // Same pattern as ejaculate: the include's root is wrapped by its own binding, and nothing
      // thrown there is caught here.
      GuideCollectionBoxMigrateBinding guideCbMigrate = GuideCollectionBoxMigrateBinding.bind(guideCbMigrateView);

      id = R.id.guide_challenge_entrance;
      ViewStub guideChallengeEntrance = ViewBindings.findChildViewById(rootView, id);
      if (guideChallengeEntrance == null) {
        break missingId;
      }

      id = R.id.guide_function;
      ViewStub guideFunction = ViewBindings.findChildViewById(rootView, id);
      if (guideFunction == null) {
        break missingId;
      }

      id = R.id.guide_index_3;
      ViewStub guideIndex3 = ViewBindings.findChildViewById(rootView, id);
      if (guideIndex3 == null) {
        break missingId;
      }

      id = R.id.guide_index_new_1;
      ViewStub guideIndexNew1 = ViewBindings.findChildViewById(rootView, id);
      if (guideIndexNew1 == null) {
        break missingId;
      }

      id = R.id.guide_index_new_3;
      ViewStub guideIndexNew3 = ViewBindings.findChildViewById(rootView, id);
      if (guideIndexNew3 == null) {
        break missingId;
      }

      id = R.id.guide_listing;
      ViewStub guideListing = ViewBindings.findChildViewById(rootView, id);
      if (guideListing == null) {
        break missingId;
      }

      id = R.id.guide_migrate;
      View guideMigrateView = ViewBindings.findChildViewById(rootView, id);
      if (guideMigrateView == null) {
        break missingId;
      }
      // Same pattern as ejaculate: the include's root is wrapped by its own binding, and nothing
      // thrown there is caught here.
      GuideMigrateBinding guideMigrate = GuideMigrateBinding.bind(guideMigrateView);

      id = R.id.guide_not_today;
      ViewStub guideNotToday = ViewBindings.findChildViewById(rootView, id);
      if (guideNotToday == null) {
        break missingId;
      }

      id = R.id.guide_widget;
      ViewStub guideWidget = ViewBindings.findChildViewById(rootView, id);
      if (guideWidget == null) {
        break missingId;
      }

      id = R.id.half;
      FrameLayout half = ViewBindings.findChildViewById(rootView, id);
      if (half == null) {
        break missingId;
      }

      id = R.id.half_duck;
      LottieAnimationView halfDuck = ViewBindings.findChildViewById(rootView, id);
      if (halfDuck == null) {
        break missingId;
      }

      id = R.id.head;
      FrameLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.home_ai_hot_tv;
      ImageView homeAiHotTv = ViewBindings.findChildViewById(rootView, id);
      if (homeAiHotTv == null) {
        break missingId;
      }

      id = R.id.home_duck_iv;
      ImageView homeDuckIv = ViewBindings.findChildViewById(rootView, id);
      if (homeDuckIv == null) {
        break missingId;
      }

      id = R.id.home_floating_view;
      HomeFloatingViewV2 homeFloatingView = ViewBindings.findChildViewById(rootView, id);
      if (homeFloatingView == null) {
        break missingId;
      }

      id = R.id.home_floating_view_wrapper;
      FrameLayout homeFloatingViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (homeFloatingViewWrapper == null) {
        break missingId;
      }

      id = R.id.is_text_env;
      TextView isTextEnv = ViewBindings.findChildViewById(rootView, id);
      if (isTextEnv == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cb_entrance;
      AppCompatImageView ivCbEntrance = ViewBindings.findChildViewById(rootView, id);
      if (ivCbEntrance == null) {
        break missingId;
      }

      id = R.id.iv_challenge_entrance;
      FrameLayout ivChallengeEntrance = ViewBindings.findChildViewById(rootView, id);
      if (ivChallengeEntrance == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_square;
      AppCompatImageView ivSquare = ViewBindings.findChildViewById(rootView, id);
      if (ivSquare == null) {
        break missingId;
      }

      id = R.id.menu;
      LinearLayoutCompat menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.mine;
      ImageView mine = ViewBindings.findChildViewById(rootView, id);
      if (mine == null) {
        break missingId;
      }

      id = R.id.mine_center_line;
      Guideline mineCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (mineCenterLine == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.new_today;
      AppCompatTextView newToday = ViewBindings.findChildViewById(rootView, id);
      if (newToday == null) {
        break missingId;
      }

      id = R.id.plan;
      ImageView plan = ViewBindings.findChildViewById(rootView, id);
      if (plan == null) {
        break missingId;
      }

      id = R.id.plan_label;
      TextView planLabel = ViewBindings.findChildViewById(rootView, id);
      if (planLabel == null) {
        break missingId;
      }

      id = R.id.popup_standby;
      AppCompatImageView popupStandby = ViewBindings.findChildViewById(rootView, id);
      if (popupStandby == null) {
        break missingId;
      }

      id = R.id.renwu;
      LottieAnimationView renwu = ViewBindings.findChildViewById(rootView, id);
      if (renwu == null) {
        break missingId;
      }

      id = R.id.root_date;
      LinearLayout rootDate = ViewBindings.findChildViewById(rootView, id);
      if (rootDate == null) {
        break missingId;
      }

      id = R.id.root_mine;
      LinearLayout rootMine = ViewBindings.findChildViewById(rootView, id);
      if (rootMine == null) {
        break missingId;
      }

      id = R.id.root_plan;
      LinearLayout rootPlan = ViewBindings.findChildViewById(rootView, id);
      if (rootPlan == null) {
        break missingId;
      }

      id = R.id.root_widget;
      LinearLayout rootWidget = ViewBindings.findChildViewById(rootView, id);
      if (rootWidget == null) {
        break missingId;
      }

      id = R.id.space;
      FrameLayout space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_mine;
      TextView textMine = ViewBindings.findChildViewById(rootView, id);
      if (textMine == null) {
        break missingId;
      }

      id = R.id.text_plan;
      TextView textPlan = ViewBindings.findChildViewById(rootView, id);
      if (textPlan == null) {
        break missingId;
      }

      id = R.id.text_widget;
      TextView textWidget = ViewBindings.findChildViewById(rootView, id);
      if (textWidget == null) {
        break missingId;
      }

      id = R.id.top_background;
      AnimatedViewWrapper topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      id = R.id.top_container;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.trash;
      LinearLayout trash = ViewBindings.findChildViewById(rootView, id);
      if (trash == null) {
        break missingId;
      }

      id = R.id.tv_theme_trial_countdown;
      AppCompatTextView tvThemeTrialCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeTrialCountdown == null) {
        break missingId;
      }

      id = R.id.user_discount_tips;
      FrameLayout userDiscountTips = ViewBindings.findChildViewById(rootView, id);
      if (userDiscountTips == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_avatar_frame;
      View viewAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatarFrame == null) {
        break missingId;
      }

      id = R.id.view_avatar_red;
      View viewAvatarRed = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatarRed == null) {
        break missingId;
      }

      id = R.id.view_mine_red;
      View viewMineRed = ViewBindings.findChildViewById(rootView, id);
      if (viewMineRed == null) {
        break missingId;
      }

      id = R.id.weeks;
      LinearLayout weeks = ViewBindings.findChildViewById(rootView, id);
      if (weeks == null) {
        break missingId;
      }

      id = R.id.widget;
      ImageView widget = ViewBindings.findChildViewById(rootView, id);
      if (widget == null) {
        break missingId;
      }

      id = R.id.yashmak;
      YashmakView yashmak = ViewBindings.findChildViewById(rootView, id);
      if (yashmak == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Many neighbours share
      // a type (day and dot are both TextView; avatarHat and black are both View), so a swap still
      // compiles and binds a field to the wrong view. The ConstraintLayout cast runs only after
      // every lookup has succeeded. A root of another type therefore fails with
      // ClassCastException, not with the missing-view message.
      return new ActivityTodolistBinding((ConstraintLayout) rootView, add, addImage, aiTouchLayout,
          aiTouchTipsTv, animDate, animMine, animPlan, animWelcome, animWidget,
          avatarHalloweenHat, avatarHat, black, btnNotice, can, canImage, canText, cbEntrance,
          challengeEntranceAnim, challengeEntranceNormal, containerAvatar, ctnPet, date, dateview,
          day, done, doneDuck, dot, dotCb, dotMore, dotRedDress, dotRenwu, dotSquare, dragContainer,
          drop, ejaculate, flMine, focus, fragments, fuckDuck, guide, guideAddDate, guideAddPlan,
          guideCalendar, guideCb, guideCbMigrate, guideChallengeEntrance, guideFunction,
          guideIndex3, guideIndexNew1, guideIndexNew3, guideListing, guideMigrate, guideNotToday,
          guideWidget, half, halfDuck, head, homeAiHotTv, homeDuckIv, homeFloatingView,
          homeFloatingViewWrapper, isTextEnv, ivAvatar, ivCbEntrance, ivChallengeEntrance, ivMore,
          ivSquare, menu, mine, mineCenterLine, month, newToday, plan, planLabel, popupStandby,
          renwu, rootDate, rootMine, rootPlan, rootWidget, space, textDate, textMine, textPlan,
          textWidget, topBackground, topContainer, trash, tvThemeTrialCountdown, userDiscountTips,
          view, viewAvatarFrame, viewAvatarRed, viewMineRed, weeks, widget, yashmak, year);
    }
    // Reached only by a break out of the labelled block. id still holds the id whose lookup
    // returned null, because each step assigns id before it searches. getResourceName gives the
    // full name in the form package:id/entry. For example, a missing add view yields "Missing
    // required view with ID: " followed by the package name and ":id/add".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never gets an instance with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @ExperimentalAnnotation
  public static ActivityTodolistBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root's layout_* attributes into
    // LayoutParams. The root gets params only when something later adds it to a container.
    return inflate(inflater, null, false);
  }

  @ExperimentalAnnotation
  public static ActivityTodolistBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. With attachToRoot true, LayoutInflater.inflate returns the
    // parent instead of the inflated layout, and bind needs the layout's own root. The parent is
    // still passed so the root's layout_* attributes become LayoutParams that fit that parent.
    View root = inflater.inflate(R.layout.activity_todolist, parent, false);
    // attachToParent true requires a non-null parent, because addView is then called on it. The
    // one-argument overload passes false, so this branch never runs from there.
    if (attachToParent) {
      // Appended as the parent's last child, with the LayoutParams that inflate generated against
      // this parent.
      parent.addView(root);
    }
    // Runs the same id checks as a direct bind call, so a layout lacking any listed id fails here
    // with the missing-view message.
    return bind(root);
  }
}
