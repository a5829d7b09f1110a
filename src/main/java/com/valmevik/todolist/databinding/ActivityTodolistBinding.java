/*
 * Holds typed references to the views of the activity_todolist layout, whose root is a
 * ConstraintLayout, so callers can reach each view without calling findViewById themselves. A
 * binding is created only through bind: it looks up every required child under a given root by its
 * resource id, then passes the results in one call to the private constructor. Both inflate
 * overloads inflate the layout first and then hand the new tree to bind. Four children (ejaculate,
 * guide_cb, guide_cb_migrate, guide_migrate) are wrapped in their own binding classes by calling
 * those classes' bind on the found view. All fields are final and set once, so a binding reflects
 * the tree as it was when bind ran.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.libpag.PAGView;

/**
 * Every field except rootView is public and final, declared with the concrete class of its view,
 * and set only by the constructor; none is ever reassigned or cleared, so a binding keeps its
 * views reachable for as long as the binding itself is referenced.
 */
public final class ActivityTodolistBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type is ConstraintLayout because bind casts the
   * root to that class before building the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout add;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ConstraintLayout aiTouchLayout;

  @NonNull
  public final TextView aiTouchTipsTv;

  /**
   * The five Lottie views below each come from their own id; bind requires all of them to be
   * present, so none of these fields is ever null on a built binding.
   */
  @NonNull
  public final LottieAnimationView animDate;

  @NonNull
  public final LottieAnimationView animMine;

  @NonNull
  public final LottieAnimationView animPlan;

  @NonNull
  public final LottieAnimationView animWelcome;

  @NonNull
  public final LottieAnimationView animWidget;

  @NonNull
  public final View avatarHalloweenHat;

  @NonNull
  public final View avatarHat;

  @NonNull
  public final View black;

  @NonNull
  public final AppCompatButton btnNotice;

  @NonNull
  public final LottieAnimationView can;

  @NonNull
  public final AppCompatImageView canImage;

  @NonNull
  public final TextView canText;

  @NonNull
  public final ConstraintLayout cbEntrance;

  /**
   * Held as a PAGView from the org.libpag library, so callers can drive it through that class's
   * own methods without a cast.
   */
  @NonNull
  public final PAGView challengeEntranceAnim;

  @NonNull
  public final AppCompatImageView challengeEntranceNormal;

  @NonNull
  public final ConstraintLayout containerAvatar;

  @NonNull
  public final FrameLayout ctnPet;

  @NonNull
  public final ImageView date;

  /**
   * Custom views such as this one are held with their declared class, so a layout whose view under
   * this id has another class fails in bind with a ClassCastException rather than a missing-view
   * error.
   */
  @NonNull
  public final DateView dateview;

  @NonNull
  public final TextView day;

  @NonNull
  public final FrameLayout done;

  @NonNull
  public final LottieAnimationView doneDuck;

  @NonNull
  public final TextView dot;

  @NonNull
  public final AppCompatTextView dotCb;

  @NonNull
  public final View dotMore;

  @NonNull
  public final View dotRedDress;

  @NonNull
  public final View dotRenwu;

  @NonNull
  public final View dotSquare;

  @NonNull
  public final DragContainer dragContainer;

  @NonNull
  public final ImageView drop;

  /**
   * A nested binding, not a view: bind finds the view with id ejaculate and passes it to
   * EjaculateBinding.bind, so the children of that view are checked at the same time as this
   * layout's.
   */
  @NonNull
  public final EjaculateBinding ejaculate;

  @NonNull
  public final FrameLayout flMine;

  @NonNull
  public final LinearLayout focus;

  @NonNull
  public final FrameLayout fragments;

  /**
   * This and the other ViewStub fields hold the stubs themselves; the field keeps pointing at the
   * stub object even after the stub has been inflated and has left the tree.
   */
  @NonNull
  public final ViewStub fuckDuck;

  @NonNull
  public final ViewStub guide;

  @NonNull
  public final ViewStub guideAddDate;

  @NonNull
  public final ViewStub guideAddPlan;

  @NonNull
  public final ViewStub guideCalendar;

  /**
   * Like guideCbMigrate and guideMigrate, this is a nested binding built from the view found under
   * its id, so its own required children must exist when this binding is created.
   */
  @NonNull
  public final GuideCollectionBoxBinding guideCb;

  @NonNull
  public final GuideCollectionBoxMigrateBinding guideCbMigrate;

  @NonNull
  public final ViewStub guideChallengeEntrance;

  @NonNull
  public final ViewStub guideFunction;

  @NonNull
  public final ViewStub guideIndex3;

  @NonNull
  public final ViewStub guideIndexNew1;

  @NonNull
  public final ViewStub guideIndexNew3;

  @NonNull
  public final ViewStub guideListing;

  @NonNull
  public final GuideMigrateBinding guideMigrate;

  @NonNull
  public final ViewStub guideNotToday;

  @NonNull
  public final ViewStub guideWidget;

  @NonNull
  public final FrameLayout half;

  @NonNull
  public final LottieAnimationView halfDuck;

  @NonNull
  public final FrameLayout head;

  @NonNull
  public final ImageView homeAiHotTv;

  @NonNull
  public final ImageView homeDuckIv;

  /**
   * The floating view and its wrapper are looked up separately by their own ids, so both must be
   * present in the layout, not only the outer one.
   */
  @NonNull
  public final HomeFloatingViewV2 homeFloatingView;

  @NonNull
  public final FrameLayout homeFloatingViewWrapper;

  @NonNull
  public final TextView isTextEnv;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCbEntrance;

  @NonNull
  public final FrameLayout ivChallengeEntrance;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivSquare;

  @NonNull
  public final LinearLayoutCompat menu;

  @NonNull
  public final ImageView mine;

  /**
   * A Guideline is a ConstraintLayout helper view; bind still demands that one with this id exists
   * in the tree, like every other field.
   */
  @NonNull
  public final Guideline mineCenterLine;

  @NonNull
  public final TextView month;

  @NonNull
  public final AppCompatTextView newToday;

  @NonNull
  public final ImageView plan;

  @NonNull
  public final TextView planLabel;

  @NonNull
  public final AppCompatImageView popupStandby;

  @NonNull
  public final LottieAnimationView renwu;

  /**
   * The four root containers here are matched with the four text labels and four image fields
   * further down only through their ids; the binding itself does not link them.
   */
  @NonNull
  public final LinearLayout rootDate;

  @NonNull
  public final LinearLayout rootMine;

  @NonNull
  public final LinearLayout rootPlan;

  @NonNull
  public final LinearLayout rootWidget;

  @NonNull
  public final FrameLayout space;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textMine;

  @NonNull
  public final TextView textPlan;

  @NonNull
  public final TextView textWidget;

  @NonNull
  public final AnimatedViewWrapper topBackground;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final LinearLayout trash;

  @NonNull
  public final AppCompatTextView tvThemeTrialCountdown;

  @NonNull
  public final FrameLayout userDiscountTips;

  /**
   * Named after the plain layout id view; it is typed as a bare View, so callers get only the base
   * View methods unless they cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewAvatarFrame;

  @NonNull
  public final View viewAvatarRed;

  @NonNull
  public final View viewMineRed;

  @NonNull
  public final LinearLayout weeks;

  @NonNull
  public final ImageView widget;

  @NonNull
  public final YashmakView yashmak;

  @NonNull
  public final TextView year;

  /**
   * Called only from bind, with arguments in the same order as the field declarations. Many
   * parameters share a type (TextView, ViewStub, LottieAnimationView, View), so two arguments
   * swapped in bind would still compile and leave fields pointing at the wrong views; keep the
   * argument list in bind aligned with this one.
   */
  private ActivityTodolistBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout add, @NonNull ImageView addImage,
      @NonNull ConstraintLayout aiTouchLayout,
      @NonNull TextView aiTouchTipsTv,
      @NonNull LottieAnimationView animDate,
      @NonNull LottieAnimationView animMine,
      @NonNull LottieAnimationView animPlan,
      @NonNull LottieAnimationView animWelcome,
      @NonNull LottieAnimationView animWidget,
      @NonNull View avatarHalloweenHat, @NonNull View avatarHat,
      @NonNull View black, @NonNull AppCompatButton btnNotice,
      @NonNull LottieAnimationView can,
      @NonNull AppCompatImageView canImage, @NonNull TextView canText,
      @NonNull ConstraintLayout cbEntrance,
      @NonNull PAGView challengeEntranceAnim,
      @NonNull AppCompatImageView challengeEntranceNormal,
      @NonNull ConstraintLayout containerAvatar,
      @NonNull FrameLayout ctnPet, @NonNull ImageView date,
      @NonNull DateView dateview, @NonNull TextView day,
      @NonNull FrameLayout done,
      @NonNull LottieAnimationView doneDuck, @NonNull TextView dot,
      @NonNull AppCompatTextView dotCb, @NonNull View dotMore,
      @NonNull View dotRedDress, @NonNull View dotRenwu,
      @NonNull View dotSquare,
      @NonNull DragContainer dragContainer, @NonNull ImageView drop,
      @NonNull EjaculateBinding ejaculate,
      @NonNull FrameLayout flMine,
      @NonNull LinearLayout focus,
      @NonNull FrameLayout fragments,
      @NonNull ViewStub fuckDuck,
      @NonNull ViewStub guide,
      @NonNull ViewStub guideAddDate,
      @NonNull ViewStub guideAddPlan,
      @NonNull ViewStub guideCalendar,
      @NonNull GuideCollectionBoxBinding guideCb,
      @NonNull GuideCollectionBoxMigrateBinding guideCbMigrate,
      @NonNull ViewStub guideChallengeEntrance,
      @NonNull ViewStub guideFunction,
      @NonNull ViewStub guideIndex3,
      @NonNull ViewStub guideIndexNew1,
      @NonNull ViewStub guideIndexNew3,
      @NonNull ViewStub guideListing,
      @NonNull GuideMigrateBinding guideMigrate,
      @NonNull ViewStub guideNotToday,
      @NonNull ViewStub guideWidget, @NonNull FrameLayout half,
      @NonNull LottieAnimationView halfDuck, @NonNull FrameLayout head,
      @NonNull ImageView homeAiHotTv,
      @NonNull ImageView homeDuckIv,
      @NonNull HomeFloatingViewV2 homeFloatingView,
      @NonNull FrameLayout homeFloatingViewWrapper,
      @NonNull TextView isTextEnv,
      @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivCbEntrance,
      @NonNull FrameLayout ivChallengeEntrance,
      @NonNull AppCompatImageView ivMore,
      @NonNull AppCompatImageView ivSquare,
      @NonNull LinearLayoutCompat menu,
      @NonNull ImageView mine,
      @NonNull Guideline mineCenterLine,
      @NonNull TextView month,
      @NonNull AppCompatTextView newToday,
      @NonNull ImageView plan,
      @NonNull TextView planLabel,
      @NonNull AppCompatImageView popupStandby,
      @NonNull LottieAnimationView renwu,
      @NonNull LinearLayout rootDate,
      @NonNull LinearLayout rootMine,
      @NonNull LinearLayout rootPlan,
      @NonNull LinearLayout rootWidget, @NonNull FrameLayout space,
      @NonNull TextView textDate, @NonNull TextView textMine,
      @NonNull TextView textPlan, @NonNull TextView textWidget,
      @NonNull AnimatedViewWrapper topBackground,
      @NonNull LinearLayout topContainer,
      @NonNull LinearLayout trash,
      @NonNull AppCompatTextView tvThemeTrialCountdown,
      @NonNull FrameLayout userDiscountTips, @NonNull View view,
      @NonNull View viewAvatarFrame, @NonNull View viewAvatarRed,
      @NonNull View viewMineRed, @NonNull LinearLayout weeks,
      @NonNull ImageView widget, @NonNull YashmakView yashmak,
      @NonNull TextView year) {
    // Plain assignments with no checks; the null checks for every view have already been done by
    // bind, which is the only caller.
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
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, after its cast to ConstraintLayout; for a
    // binding made by inflate this is the inflated layout root, not the parent it may have been
    // attached to.
    return rootView;
  }

  /**
   * Collects every required view, then builds the binding in one constructor call. A missing view
   * ends with a NullPointerException that names the resource; a view present under an id but of
   * another class ends with a ClassCastException at its assignment, since findChildViewById
   * returns an unchecked generic type. rootView must be a ViewGroup, because findChildViewById
   * returns null for any other view, which would stop the lookup at the first id.
   */
  @NonNull
  public static ActivityTodolistBinding bind(@NonNull View rootView) {
    // Looks up every required child view in turn; the first one missing breaks out with its id.
    int id;
    // A labeled block used as a forward jump: each break leaves the block before the return, with
    // id still holding the id that was being looked up, so the code after the block always reports
    // the first id that failed. For example, if add is found but add_image is not, id equals
    // R.id.add_image when control reaches the error code.
    missingId: {
      id = R.id.add;
      // findChildViewById searches the descendants of rootView, child by child, and returns the
      // first match; rootView itself is never matched, so an id placed on the root would count as
      // missing.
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
      // The container is checked for null here, but its own children are checked inside
      // EjaculateBinding.bind, which can throw its own exception before this method builds
      // anything.
      View ejaculateView = ViewBindings.findChildViewById(rootView, id);
      if (ejaculateView == null) {
        break missingId;
      }
      // Called right after the null check, so a failure inside the nested bind surfaces before the
      // rest of this layout's ids are looked up.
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

      // A ViewStub is found by its own id only while it is still in the tree. Once a stub has been
      // inflated it removes itself from its parent, so binding a tree after that can come back
      // null here and end bind with this stub's id.
      id = R.id.fuck_duck;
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
      // Looked up as a bare View because only its nested binding class needs the concrete type; a
      // null result still breaks out here with id set to R.id.guide_cb.
      View guideCbView = ViewBindings.findChildViewById(rootView, id);
      if (guideCbView == null) {
        break missingId;
      }
      GuideCollectionBoxBinding guideCb = GuideCollectionBoxBinding.bind(guideCbView);

      id = R.id.guide_cb_migrate;
      View guideCbMigrateView = ViewBindings.findChildViewById(rootView, id);
      if (guideCbMigrateView == null) {
        break missingId;
      }
      // Same pattern as guideCb: find the view, stop on null, then build the nested binding from
      // it.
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
      // The last nested binding in the lookup order; its children are checked by
      // GuideMigrateBinding.bind before guide_not_today is looked up.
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
      // Guideline lookups go through the same child search as any other view, so the guideline
      // must sit somewhere under rootView, not be rootView.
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
      // AnimatedViewWrapper is a custom class; the generic lookup casts to it, so a view of
      // another class under this id fails here with a ClassCastException.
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
      // Held with its own class YashmakView; as with the other custom types, a mismatch under this
      // id fails with a ClassCastException rather than a missing-view error.
      YashmakView yashmak = ViewBindings.findChildViewById(rootView, id);
      if (yashmak == null) {
        break missingId;
      }

      id = R.id.year;
      // The last lookup; reaching the return below means every one of the required ids was found.
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException even though every child was found. The arguments
      // follow the constructor's parameter order exactly.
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
    String missingId = rootView.getResources().getResourceName(id);
    // The caller sees a NullPointerException, not a partially built binding; no field of a binding
    // can hold null because this path never reaches the constructor.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityTodolistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root's layout_ attributes are not turned into
    // LayoutParams by the inflater; the result suits a caller that sets the root as the whole
    // content view, and getRoot gives the tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. With false,
    // LayoutInflater returns the layout's own root, which is what bind needs; with true it would
    // return the parent instead. The parent is still passed so its LayoutParams can be applied to
    // the root.
    View root = inflater.inflate(R.layout.activity_todolist, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflating; parent is annotated Nullable, but calling with
      // attachToParent true and a null parent throws a NullPointerException here, so a parent is
      // required whenever attaching is requested.
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as any other, so a layout missing a
    // required id fails here instead of later when a field is used.
    return bind(root);
  }
}
