/*
 * Binds the views of the activity_challenge_detail layout to typed final fields. Both inflate
 * overloads build the view tree and end in bind. bind looks up 82 descendant views by resource id
 * in a fixed order and passes them, with the root, to the private constructor, which only stores
 * them. If any lookup returns null, no binding object is created and a NullPointerException naming
 * that id's resource is thrown, so every field of a returned binding is non-null. The root must be
 * a ConstraintLayout, because bind casts it to that type. getRoot returns that root, which is an
 * ancestor of every bound view.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.R;
import com.valmevik.todolist.challenge.ui.detail.ChallengeRewardInfoView;
import com.valmevik.todolist.challenge.ui.detail.MessageGroundView;
import com.valmevik.todolist.focus.common.StrokeTextView;
import com.valmevik.todolist.mood.widget.calendar.CommonCalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityChallengeDetailBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot. bind stores the same
   * View object it was given, cast to ConstraintLayout, not a new instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field below works the same way: it is final and set once by the constructor
   * from a lookup in bind that must have returned non-null. This one comes from R.id.back.
   */
  @NonNull
  public final AppCompatImageView back;

  /**
   * Filled from R.id.bg_image. Renaming the field only touches this class. Renaming the id in the
   * layout removes the R constant, so the lookup in bind no longer compiles until it is changed to
   * match.
   */
  @NonNull
  public final AppCompatImageView bgImage;

  /**
   * calendarDate, calendarNext and calendarPre come from the camelCase ids R.id.calendarDate,
   * R.id.calendarNext and R.id.calendarPre. Most other fields here use snake_case ids such as
   * R.id.calendar_view.
   */
  @NonNull
  public final AppCompatTextView calendarDate;

  @NonNull
  public final AppCompatTextView calendarNext;

  @NonNull
  public final AppCompatTextView calendarPre;

  /**
   * Declared as the app's CommonCalendarView. The lookup in bind is generic, so if the view with
   * R.id.calendar_view is some other class, the assignment in bind fails with ClassCastException
   * rather than the missing-view NullPointerException.
   */
  @NonNull
  public final CommonCalendarView calendarView;

  /**
   * A ConstraintLayout found below the root. findChildViewById searches the whole subtree under
   * the root, so a view's nesting depth does not affect whether it is found.
   */
  @NonNull
  public final ConstraintLayout containerCalendar;

  @NonNull
  public final AppCompatTextView currentStarLabel;

  @NonNull
  public final AppCompatImageView duckTips;

  @NonNull
  public final AppCompatImageView ivSignInCompleted;

  /**
   * LottieAnimationView from the Lottie library. joinBuildingView, joinedHeaderBuilding,
   * joiningBuildingView and lottieHeart are the four fields of this type, each with its own id.
   */
  @NonNull
  public final LottieAnimationView joinBuildingView;

  /**
   * joinHeader, joinedHeader and joiningHeader are three distinct ConstraintLayouts (join_header,
   * joined_header, joining_header). This class does not record which views sit inside which; each
   * field is found by its own search from the root.
   */
  @NonNull
  public final ConstraintLayout joinHeader;

  /**
   * Typed only as View, so subclass methods need a cast. joinedHeaderDivider, joiningHeaderDivider
   * and weekBarLine are held the same way as plain View fields.
   */
  @NonNull
  public final View joinHeaderDivider;

  /**
   * joinHeaderIvUser1 to joinHeaderIvUser3 are three separate fields for ids join_header_iv_user_1
   * to join_header_iv_user_3. The binding offers no array over them, so code that touches all
   * three must name each one. joiningIvChallengeUser1 to 3 follow the same pattern.
   */
  @NonNull
  public final AppCompatImageView joinHeaderIvUser1;

  @NonNull
  public final AppCompatImageView joinHeaderIvUser2;

  @NonNull
  public final AppCompatImageView joinHeaderIvUser3;

  /**
   * joinHeaderRewardView and joinedRewardInfoView share the type ChallengeRewardInfoView but are
   * two distinct views, with ids join_header_reward_view and joined_reward_info_view.
   */
  @NonNull
  public final ChallengeRewardInfoView joinHeaderRewardView;

  @NonNull
  public final AppCompatTextView joinHeaderTvDesc;

  @NonNull
  public final AppCompatTextView joinHeaderTvTitle;

  @NonNull
  public final AppCompatTextView joinHeaderTvUser;

  @NonNull
  public final ConstraintLayout joinedContainerRewardInfo;

  @NonNull
  public final ConstraintLayout joinedHeader;

  /**
   * LinearLayoutCompat from appcompat. The joined and joining headers each have a BottomLeft and
   * BottomRight field of this type, looked up separately.
   */
  @NonNull
  public final LinearLayoutCompat joinedHeaderBottomLeft;

  @NonNull
  public final LinearLayoutCompat joinedHeaderBottomRight;

  @NonNull
  public final LottieAnimationView joinedHeaderBuilding;

  /**
   * Filled from R.id.joined_header_container_star_count, the longest id here. The field name drops
   * the underscores and capitalises each following word.
   */
  @NonNull
  public final LinearLayoutCompat joinedHeaderContainerStarCount;

  @NonNull
  public final AppCompatTextView joinedHeaderContinuesContent;

  @NonNull
  public final AppCompatTextView joinedHeaderContinuesLabel;

  @NonNull
  public final View joinedHeaderDivider;

  @NonNull
  public final AppCompatTextView joinedHeaderInsistContent;

  @NonNull
  public final AppCompatTextView joinedHeaderInsistLabel;

  @NonNull
  public final AppCompatTextView joinedHeaderNoStar;

  @NonNull
  public final AppCompatTextView joinedHeaderStarCount;

  @NonNull
  public final AppCompatImageView joinedHeaderStarView;

  @NonNull
  public final AppCompatTextView joinedHeaderTimeRange;

  @NonNull
  public final AppCompatTextView joinedHeaderTitle;

  @NonNull
  public final ChallengeRewardInfoView joinedRewardInfoView;

  @NonNull
  public final LottieAnimationView joiningBuildingView;

  /**
   * A ConstraintLayout found by R.id.joining_challenge_user. Its name differs from the image
   * fields joiningIvChallengeUser1 to 3 and the text field joiningTvChallengeUser, which are
   * looked up by their own ids.
   */
  @NonNull
  public final ConstraintLayout joiningChallengeUser;

  @NonNull
  public final AppCompatTextView joiningCheerUp;

  @NonNull
  public final AppCompatTextView joiningComplete;

  @NonNull
  public final AppCompatTextView joiningDanmu;

  @NonNull
  public final ConstraintLayout joiningHeader;

  @NonNull
  public final LinearLayoutCompat joiningHeaderBottomLeft;

  @NonNull
  public final LinearLayoutCompat joiningHeaderBottomRight;

  @NonNull
  public final AppCompatTextView joiningHeaderContinuesContent;

  @NonNull
  public final AppCompatTextView joiningHeaderContinuesLabel;

  @NonNull
  public final AppCompatTextView joiningHeaderCurrStar;

  @NonNull
  public final View joiningHeaderDivider;

  @NonNull
  public final AppCompatImageView joiningHeaderGift;

  @NonNull
  public final AppCompatTextView joiningHeaderInsistContent;

  @NonNull
  public final AppCompatTextView joiningHeaderInsistLabel;

  /**
   * A platform android.widget.ProgressBar. signInProgressBar is the only other field of this type.
   */
  @NonNull
  public final ProgressBar joiningHeaderNextPb;

  @NonNull
  public final AppCompatTextView joiningHeaderNextPhase;

  /**
   * joiningHeaderSpace and joiningSpace are android.widget.Space views. Space occupies layout room
   * but draws nothing.
   */
  @NonNull
  public final Space joiningHeaderSpace;

  @NonNull
  public final AppCompatImageView joiningIvChallengeUser1;

  @NonNull
  public final AppCompatImageView joiningIvChallengeUser2;

  @NonNull
  public final AppCompatImageView joiningIvChallengeUser3;

  @NonNull
  public final AppCompatTextView joiningReminder;

  @NonNull
  public final ConstraintLayout joiningSignIn;

  @NonNull
  public final Space joiningSpace;

  @NonNull
  public final AppCompatTextView joiningTvChallengeUser;

  @NonNull
  public final AppCompatTextView joiningTvRule;

  @NonNull
  public final LottieAnimationView lottieHeart;

  @NonNull
  public final AppCompatImageView menu;

  @NonNull
  public final MessageGroundView messageGroundView;

  /**
   * The only RecyclerView in the binding. This class hands over the view itself and sets no
   * adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvRewardLine;

  /**
   * A NestedScrollView from androidx.core. Like any NestedScrollView, it accepts a single direct
   * child.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView signInBtn;

  @NonNull
  public final ConstraintLayout signInContent;

  @NonNull
  public final ProgressBar signInProgressBar;

  /**
   * A ConstraintLayout Flow helper. It positions the views it references by id instead of
   * containing them, and it is bound here like any other view.
   */
  @NonNull
  public final Flow signInProgressFlow;

  /**
   * A ConstraintLayout Group helper. Setting its visibility applies to every view it references,
   * which can override visibility set directly on those views.
   */
  @NonNull
  public final Group signInProgressGroup;

  @NonNull
  public final AppCompatTextView signInProgressLabel;

  /**
   * Typed as the app's StrokeTextView, so the same ClassCastException rule applies if the view
   * with R.id.sign_in_progress_text is a different class.
   */
  @NonNull
  public final StrokeTextView signInProgressText;

  @NonNull
  public final AppCompatTextView signInTime;

  @NonNull
  public final AppCompatTextView signInTitle;

  @NonNull
  public final AppCompatTextView tvFocus;

  @NonNull
  public final AppCompatTextView tvJoin;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * A LinearLayoutCompat found by R.id.week_bar. weekBarLine is looked up separately by
   * R.id.week_bar_line.
   */
  @NonNull
  public final LinearLayoutCompat weekBar;

  @NonNull
  public final View weekBarLine;

  /**
   * Private, so bind is the only way to create a binding. It takes 83 arguments, the root plus 82
   * views, all already null-checked by bind, and does no lookups or checks of its own.
   */
  private ActivityChallengeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatImageView bgImage,
      @NonNull AppCompatTextView calendarDate,
      @NonNull AppCompatTextView calendarNext,
      @NonNull AppCompatTextView calendarPre,
      @NonNull CommonCalendarView calendarView,
      @NonNull ConstraintLayout containerCalendar,
      @NonNull AppCompatTextView currentStarLabel,
      @NonNull AppCompatImageView duckTips,
      @NonNull AppCompatImageView ivSignInCompleted,
      @NonNull LottieAnimationView joinBuildingView,
      @NonNull ConstraintLayout joinHeader,
      @NonNull View joinHeaderDivider,
      @NonNull AppCompatImageView joinHeaderIvUser1,
      @NonNull AppCompatImageView joinHeaderIvUser2,
      @NonNull AppCompatImageView joinHeaderIvUser3,
      @NonNull ChallengeRewardInfoView joinHeaderRewardView,
      @NonNull AppCompatTextView joinHeaderTvDesc,
      @NonNull AppCompatTextView joinHeaderTvTitle,
      @NonNull AppCompatTextView joinHeaderTvUser,
      @NonNull ConstraintLayout joinedContainerRewardInfo,
      @NonNull ConstraintLayout joinedHeader,
      @NonNull LinearLayoutCompat joinedHeaderBottomLeft,
      @NonNull LinearLayoutCompat joinedHeaderBottomRight,
      @NonNull LottieAnimationView joinedHeaderBuilding,
      @NonNull LinearLayoutCompat joinedHeaderContainerStarCount,
      @NonNull AppCompatTextView joinedHeaderContinuesContent,
      @NonNull AppCompatTextView joinedHeaderContinuesLabel,
      @NonNull View joinedHeaderDivider,
      @NonNull AppCompatTextView joinedHeaderInsistContent,
      @NonNull AppCompatTextView joinedHeaderInsistLabel,
      @NonNull AppCompatTextView joinedHeaderNoStar,
      @NonNull AppCompatTextView joinedHeaderStarCount,
      @NonNull AppCompatImageView joinedHeaderStarView,
      @NonNull AppCompatTextView joinedHeaderTimeRange,
      @NonNull AppCompatTextView joinedHeaderTitle,
      @NonNull ChallengeRewardInfoView joinedRewardInfoView,
      @NonNull LottieAnimationView joiningBuildingView,
      @NonNull ConstraintLayout joiningChallengeUser,
      @NonNull AppCompatTextView joiningCheerUp,
      @NonNull AppCompatTextView joiningComplete,
      @NonNull AppCompatTextView joiningDanmu,
      @NonNull ConstraintLayout joiningHeader,
      @NonNull LinearLayoutCompat joiningHeaderBottomLeft,
      @NonNull LinearLayoutCompat joiningHeaderBottomRight,
      @NonNull AppCompatTextView joiningHeaderContinuesContent,
      @NonNull AppCompatTextView joiningHeaderContinuesLabel,
      @NonNull AppCompatTextView joiningHeaderCurrStar,
      @NonNull View joiningHeaderDivider,
      @NonNull AppCompatImageView joiningHeaderGift,
      @NonNull AppCompatTextView joiningHeaderInsistContent,
      @NonNull AppCompatTextView joiningHeaderInsistLabel,
      @NonNull ProgressBar joiningHeaderNextPb,
      @NonNull AppCompatTextView joiningHeaderNextPhase,
      @NonNull Space joiningHeaderSpace,
      @NonNull AppCompatImageView joiningIvChallengeUser1,
      @NonNull AppCompatImageView joiningIvChallengeUser2,
      @NonNull AppCompatImageView joiningIvChallengeUser3,
      @NonNull AppCompatTextView joiningReminder,
      @NonNull ConstraintLayout joiningSignIn,
      @NonNull Space joiningSpace,
      @NonNull AppCompatTextView joiningTvChallengeUser,
      @NonNull AppCompatTextView joiningTvRule,
      @NonNull LottieAnimationView lottieHeart,
      @NonNull AppCompatImageView menu,
      @NonNull MessageGroundView messageGroundView,
      @NonNull RecyclerView rvRewardLine,
      @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView signInBtn,
      @NonNull ConstraintLayout signInContent,
      @NonNull ProgressBar signInProgressBar,
      @NonNull Flow signInProgressFlow, @NonNull Group signInProgressGroup,
      @NonNull AppCompatTextView signInProgressLabel,
      @NonNull StrokeTextView signInProgressText,
      @NonNull AppCompatTextView signInTime,
      @NonNull AppCompatTextView signInTitle,
      @NonNull AppCompatTextView tvFocus,
      @NonNull AppCompatTextView tvJoin,
      @NonNull AppCompatTextView tvTips,
      @NonNull LinearLayoutCompat weekBar,
      @NonNull View weekBarLine) {
    // Plain reference assignments. The parameter order must match the argument order in bind's
    // constructor call. Many neighbouring parameters share a type, so swapping two would still
    // compile and silently bind one field to the other's view.
    this.rootView = rootView;
    this.back = back;
    this.bgImage = bgImage;
    this.calendarDate = calendarDate;
    this.calendarNext = calendarNext;
    this.calendarPre = calendarPre;
    this.calendarView = calendarView;
    this.containerCalendar = containerCalendar;
    this.currentStarLabel = currentStarLabel;
    this.duckTips = duckTips;
    this.ivSignInCompleted = ivSignInCompleted;
    this.joinBuildingView = joinBuildingView;
    this.joinHeader = joinHeader;
    this.joinHeaderDivider = joinHeaderDivider;
    this.joinHeaderIvUser1 = joinHeaderIvUser1;
    this.joinHeaderIvUser2 = joinHeaderIvUser2;
    this.joinHeaderIvUser3 = joinHeaderIvUser3;
    this.joinHeaderRewardView = joinHeaderRewardView;
    this.joinHeaderTvDesc = joinHeaderTvDesc;
    this.joinHeaderTvTitle = joinHeaderTvTitle;
    this.joinHeaderTvUser = joinHeaderTvUser;
    this.joinedContainerRewardInfo = joinedContainerRewardInfo;
    this.joinedHeader = joinedHeader;
    this.joinedHeaderBottomLeft = joinedHeaderBottomLeft;
    this.joinedHeaderBottomRight = joinedHeaderBottomRight;
    this.joinedHeaderBuilding = joinedHeaderBuilding;
    this.joinedHeaderContainerStarCount = joinedHeaderContainerStarCount;
    this.joinedHeaderContinuesContent = joinedHeaderContinuesContent;
    this.joinedHeaderContinuesLabel = joinedHeaderContinuesLabel;
    this.joinedHeaderDivider = joinedHeaderDivider;
    this.joinedHeaderInsistContent = joinedHeaderInsistContent;
    this.joinedHeaderInsistLabel = joinedHeaderInsistLabel;
    this.joinedHeaderNoStar = joinedHeaderNoStar;
    this.joinedHeaderStarCount = joinedHeaderStarCount;
    this.joinedHeaderStarView = joinedHeaderStarView;
    this.joinedHeaderTimeRange = joinedHeaderTimeRange;
    this.joinedHeaderTitle = joinedHeaderTitle;
    this.joinedRewardInfoView = joinedRewardInfoView;
    this.joiningBuildingView = joiningBuildingView;
    this.joiningChallengeUser = joiningChallengeUser;
    this.joiningCheerUp = joiningCheerUp;
    this.joiningComplete = joiningComplete;
    this.joiningDanmu = joiningDanmu;
    this.joiningHeader = joiningHeader;
    this.joiningHeaderBottomLeft = joiningHeaderBottomLeft;
    this.joiningHeaderBottomRight = joiningHeaderBottomRight;
    this.joiningHeaderContinuesContent = joiningHeaderContinuesContent;
    this.joiningHeaderContinuesLabel = joiningHeaderContinuesLabel;
    this.joiningHeaderCurrStar = joiningHeaderCurrStar;
    this.joiningHeaderDivider = joiningHeaderDivider;
    this.joiningHeaderGift = joiningHeaderGift;
    this.joiningHeaderInsistContent = joiningHeaderInsistContent;
    this.joiningHeaderInsistLabel = joiningHeaderInsistLabel;
    this.joiningHeaderNextPb = joiningHeaderNextPb;
    this.joiningHeaderNextPhase = joiningHeaderNextPhase;
    this.joiningHeaderSpace = joiningHeaderSpace;
    this.joiningIvChallengeUser1 = joiningIvChallengeUser1;
    this.joiningIvChallengeUser2 = joiningIvChallengeUser2;
    this.joiningIvChallengeUser3 = joiningIvChallengeUser3;
    this.joiningReminder = joiningReminder;
    this.joiningSignIn = joiningSignIn;
    this.joiningSpace = joiningSpace;
    this.joiningTvChallengeUser = joiningTvChallengeUser;
    this.joiningTvRule = joiningTvRule;
    this.lottieHeart = lottieHeart;
    this.menu = menu;
    this.messageGroundView = messageGroundView;
    this.rvRewardLine = rvRewardLine;
    this.scrollView = scrollView;
    this.signInBtn = signInBtn;
    this.signInContent = signInContent;
    this.signInProgressBar = signInProgressBar;
    this.signInProgressFlow = signInProgressFlow;
    this.signInProgressGroup = signInProgressGroup;
    this.signInProgressLabel = signInProgressLabel;
    this.signInProgressText = signInProgressText;
    this.signInTime = signInTime;
    this.signInTitle = signInTitle;
    this.tvFocus = tvFocus;
    this.tvJoin = tvJoin;
    this.tvTips = tvTips;
    this.weekBar = weekBar;
    this.weekBarLine = weekBarLine;
  }

  /**
   * Returns the ConstraintLayout that bind was given. Every bound field is a descendant of it,
   * because bind searches only beneath this view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a tree with no parent: nothing is attached and no parent is used when
   * building layout params.
   */
  @NonNull
  public static ActivityChallengeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent together with false keeps the three-argument overload away from its
    // addView branch, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds the root to parent, then binds it. The returned binding
   * owns no views beyond the references it stores.
   */
  @NonNull
  public static ActivityChallengeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag handed to LayoutInflater is always false. With it set to true,
    // LayoutInflater.inflate would return the parent instead of the inflated root, and bind would
    // then search the wrong tree. A non-null parent is still passed so the root receives layout
    // params built from it.
    View root = inflater.inflate(R.layout.activity_challenge_detail, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly. The root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from an existing tree, such as one inflated elsewhere. It tries 82 lookups in
   * the fixed order below, stops at the first null, and either returns a fully populated binding
   * or throws.
   */
  @NonNull
  public static ActivityChallengeDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept, so the error below can name it.
    int id;
    // A labelled block instead of a loop: each lookup assigns its own typed local, and break
    // missingId jumps straight to the error path after the block. A successful pass never reaches
    // that path because it returns from inside the block.
    missingId: {
      // id is written before each lookup, so after a break it still holds the id that just failed.
      // For example, if both tv_join and week_bar were absent, the error would name tv_join,
      // because it is looked up first.
      id = R.id.back;
      // ViewBindings.findChildViewById searches the descendants of rootView and skips rootView
      // itself. So the root's own id can never satisfy one of these lookups.
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      // A null here is the only failure this block detects. Every later lookup is skipped, so at
      // most one missing id is ever reported per call.
      if (back == null) {
        break missingId;
      }

      id = R.id.bg_image;
      AppCompatImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.calendarDate;
      AppCompatTextView calendarDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarDate == null) {
        break missingId;
      }

      id = R.id.calendarNext;
      AppCompatTextView calendarNext = ViewBindings.findChildViewById(rootView, id);
      if (calendarNext == null) {
        break missingId;
      }

      id = R.id.calendarPre;
      AppCompatTextView calendarPre = ViewBindings.findChildViewById(rootView, id);
      if (calendarPre == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      // The result is checked as CommonCalendarView at this assignment. A wrong-class view throws
      // ClassCastException here, before the null check can run.
      CommonCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.container_calendar;
      ConstraintLayout containerCalendar = ViewBindings.findChildViewById(rootView, id);
      if (containerCalendar == null) {
        break missingId;
      }

      id = R.id.current_star_label;
      AppCompatTextView currentStarLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentStarLabel == null) {
        break missingId;
      }

      id = R.id.duck_tips;
      AppCompatImageView duckTips = ViewBindings.findChildViewById(rootView, id);
      if (duckTips == null) {
        break missingId;
      }

      id = R.id.iv_sign_in_completed;
      AppCompatImageView ivSignInCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivSignInCompleted == null) {
        break missingId;
      }

      id = R.id.join_building_view;
      LottieAnimationView joinBuildingView = ViewBindings.findChildViewById(rootView, id);
      if (joinBuildingView == null) {
        break missingId;
      }

      id = R.id.join_header;
      ConstraintLayout joinHeader = ViewBindings.findChildViewById(rootView, id);
      if (joinHeader == null) {
        break missingId;
      }

      id = R.id.join_header_divider;
      View joinHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (joinHeaderDivider == null) {
        break missingId;
      }

      id = R.id.join_header_iv_user_1;
      AppCompatImageView joinHeaderIvUser1 = ViewBindings.findChildViewById(rootView, id);
      if (joinHeaderIvUser1 == null) {
        break missingId;
      }

      id = R.id.join_header_iv_user_2;
      AppCompatImageView joinHeaderIvUser2 = ViewBindings.findChildViewById(rootView, id);
      if (joinHeaderIvUser2 == null) {
        break missingId;
      }

      id = R.id.join_header_iv_user_3;
      AppCompatImageView joinHeaderIvUser3 = ViewBindings.findChildViewById(rootView, id);
      if (joinHeaderIvUser3 == null) {
        break missingId;
      }

      id = R.id.join_header_reward_view;
      ChallengeRewardInfoView joinHeaderRewardView = ViewBindings.findChildViewById(rootView, id);
      if (joinHeaderRewardView == null) {
        break missingId;
      }

      id = R.id.join_header_tv_desc;
      AppCompatTextView joinHeaderTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (joinHeaderTvDesc == null) {
        break missingId;
      }

      id = R.id.join_header_tv_title;
      AppCompatTextView joinHeaderTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (joinHeaderTvTitle == null) {
        break missingId;
      }

      id = R.id.join_header_tv_user;
      AppCompatTextView joinHeaderTvUser = ViewBindings.findChildViewById(rootView, id);
      if (joinHeaderTvUser == null) {
        break missingId;
      }

      id = R.id.joined_container_reward_info;
      ConstraintLayout joinedContainerRewardInfo = ViewBindings.findChildViewById(rootView, id);
      if (joinedContainerRewardInfo == null) {
        break missingId;
      }

      id = R.id.joined_header;
      ConstraintLayout joinedHeader = ViewBindings.findChildViewById(rootView, id);
      if (joinedHeader == null) {
        break missingId;
      }

      id = R.id.joined_header_bottom_left;
      LinearLayoutCompat joinedHeaderBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (joinedHeaderBottomLeft == null) {
        break missingId;
      }

      id = R.id.joined_header_bottom_right;
      LinearLayoutCompat joinedHeaderBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (joinedHeaderBottomRight == null) {
        break missingId;
      }

      id = R.id.joined_header_building;
      LottieAnimationView joinedHeaderBuilding = ViewBindings.findChildViewById(rootView, id);
      if (joinedHeaderBuilding == null) {
        break missingId;
      }

      id = R.id.joined_header_container_star_count;
      LinearLayoutCompat joinedHeaderContainerStarCount = ViewBindings.findChildViewById(rootView, id);
      if (joinedHeaderContainerStarCount == null) {
        break missingId;
      }

      id = R.id.joined_header_continues_content;
      AppCompatTextView joinedHeaderContinuesContent = ViewBindings.findChildViewById(rootView, id);
      if (joinedHeaderContinuesContent == null) {
        break missingId;
      }

      id = R.id.joined_header_continues_label;
      AppCompatTextView joinedHeaderContinuesLabel = ViewBindings.findChildViewById(rootView, id);
      if (joinedHeaderContinuesLabel == null) {
        break missingId;
      }

      id = R.id.joined_header_divider;
      View joinedHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (joinedHeaderDivider == null) {
        break missingId;
      }

      id = R.id.joined_header_insist_content;
      AppCompatTextView joinedHeaderInsistContent = ViewBindings.findChildViewById(rootView, id);
      if (joinedHeaderInsistContent == null) {
        break missingId;
      }

      id = R.id.joined_header_insist_label;
      AppCompatTextView joinedHeaderInsistLabel = ViewBindings.findChildViewById(rootView, id);
      if (joinedHeaderInsistLabel == null) {
        break missingId;
      }

      id = R.id.joined_header_no_star;
      AppCompatTextView joinedHeaderNoStar = ViewBindings.findChildViewById(rootView, id);
      if (joinedHeaderNoStar == null) {
        break missingId;
      }

      id = R.id.joined_header_star_count;
      AppCompatTextView joinedHeaderStarCount = ViewBindings.findChildViewById(rootView, id);
      if (joinedHeaderStarCount == null) {
        break missingId;
      }

      id = R.id.joined_header_star_view;
      AppCompatImageView joinedHeaderStarView = ViewBindings.findChildViewById(rootView, id);
      if (joinedHeaderStarView == null) {
        break missingId;
      }

      id = R.id.joined_header_time_range;
      AppCompatTextView joinedHeaderTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (joinedHeaderTimeRange == null) {
        break missingId;
      }

      id = R.id.joined_header_title;
      AppCompatTextView joinedHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (joinedHeaderTitle == null) {
        break missingId;
      }

      id = R.id.joined_reward_info_view;
      ChallengeRewardInfoView joinedRewardInfoView = ViewBindings.findChildViewById(rootView, id);
      if (joinedRewardInfoView == null) {
        break missingId;
      }

      id = R.id.joining_building_view;
      LottieAnimationView joiningBuildingView = ViewBindings.findChildViewById(rootView, id);
      if (joiningBuildingView == null) {
        break missingId;
      }

      id = R.id.joining_challenge_user;
      ConstraintLayout joiningChallengeUser = ViewBindings.findChildViewById(rootView, id);
      if (joiningChallengeUser == null) {
        break missingId;
      }

      id = R.id.joining_cheer_up;
      AppCompatTextView joiningCheerUp = ViewBindings.findChildViewById(rootView, id);
      if (joiningCheerUp == null) {
        break missingId;
      }

      id = R.id.joining_complete;
      AppCompatTextView joiningComplete = ViewBindings.findChildViewById(rootView, id);
      if (joiningComplete == null) {
        break missingId;
      }

      id = R.id.joining_danmu;
      AppCompatTextView joiningDanmu = ViewBindings.findChildViewById(rootView, id);
      if (joiningDanmu == null) {
        break missingId;
      }

      id = R.id.joining_header;
      ConstraintLayout joiningHeader = ViewBindings.findChildViewById(rootView, id);
      if (joiningHeader == null) {
        break missingId;
      }

      id = R.id.joining_header_bottom_left;
      LinearLayoutCompat joiningHeaderBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (joiningHeaderBottomLeft == null) {
        break missingId;
      }

      id = R.id.joining_header_bottom_right;
      LinearLayoutCompat joiningHeaderBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (joiningHeaderBottomRight == null) {
        break missingId;
      }

      id = R.id.joining_header_continues_content;
      AppCompatTextView joiningHeaderContinuesContent = ViewBindings.findChildViewById(rootView, id);
      if (joiningHeaderContinuesContent == null) {
        break missingId;
      }

      id = R.id.joining_header_continues_label;
      AppCompatTextView joiningHeaderContinuesLabel = ViewBindings.findChildViewById(rootView, id);
      if (joiningHeaderContinuesLabel == null) {
        break missingId;
      }

      id = R.id.joining_header_curr_star;
      AppCompatTextView joiningHeaderCurrStar = ViewBindings.findChildViewById(rootView, id);
      if (joiningHeaderCurrStar == null) {
        break missingId;
      }

      id = R.id.joining_header_divider;
      View joiningHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (joiningHeaderDivider == null) {
        break missingId;
      }

      id = R.id.joining_header_gift;
      AppCompatImageView joiningHeaderGift = ViewBindings.findChildViewById(rootView, id);
      if (joiningHeaderGift == null) {
        break missingId;
      }

      id = R.id.joining_header_insist_content;
      AppCompatTextView joiningHeaderInsistContent = ViewBindings.findChildViewById(rootView, id);
      if (joiningHeaderInsistContent == null) {
        break missingId;
      }

      id = R.id.joining_header_insist_label;
      AppCompatTextView joiningHeaderInsistLabel = ViewBindings.findChildViewById(rootView, id);
      if (joiningHeaderInsistLabel == null) {
        break missingId;
      }

      id = R.id.joining_header_next_pb;
      ProgressBar joiningHeaderNextPb = ViewBindings.findChildViewById(rootView, id);
      if (joiningHeaderNextPb == null) {
        break missingId;
      }

      id = R.id.joining_header_next_phase;
      AppCompatTextView joiningHeaderNextPhase = ViewBindings.findChildViewById(rootView, id);
      if (joiningHeaderNextPhase == null) {
        break missingId;
      }

      id = R.id.joining_header_space;
      Space joiningHeaderSpace = ViewBindings.findChildViewById(rootView, id);
      if (joiningHeaderSpace == null) {
        break missingId;
      }

      id = R.id.joining_iv_challenge_user_1;
      AppCompatImageView joiningIvChallengeUser1 = ViewBindings.findChildViewById(rootView, id);
      if (joiningIvChallengeUser1 == null) {
        break missingId;
      }

      id = R.id.joining_iv_challenge_user_2;
      AppCompatImageView joiningIvChallengeUser2 = ViewBindings.findChildViewById(rootView, id);
      if (joiningIvChallengeUser2 == null) {
        break missingId;
      }

      id = R.id.joining_iv_challenge_user_3;
      AppCompatImageView joiningIvChallengeUser3 = ViewBindings.findChildViewById(rootView, id);
      if (joiningIvChallengeUser3 == null) {
        break missingId;
      }

      id = R.id.joining_reminder;
      AppCompatTextView joiningReminder = ViewBindings.findChildViewById(rootView, id);
      if (joiningReminder == null) {
        break missingId;
      }

      id = R.id.joining_sign_in;
      ConstraintLayout joiningSignIn = ViewBindings.findChildViewById(rootView, id);
      if (joiningSignIn == null) {
        break missingId;
      }

      id = R.id.joining_space;
      Space joiningSpace = ViewBindings.findChildViewById(rootView, id);
      if (joiningSpace == null) {
        break missingId;
      }

      id = R.id.joining_tv_challenge_user;
      AppCompatTextView joiningTvChallengeUser = ViewBindings.findChildViewById(rootView, id);
      if (joiningTvChallengeUser == null) {
        break missingId;
      }

      id = R.id.joining_tv_rule;
      AppCompatTextView joiningTvRule = ViewBindings.findChildViewById(rootView, id);
      if (joiningTvRule == null) {
        break missingId;
      }

      id = R.id.lottie_heart;
      LottieAnimationView lottieHeart = ViewBindings.findChildViewById(rootView, id);
      if (lottieHeart == null) {
        break missingId;
      }

      id = R.id.menu;
      AppCompatImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.message_ground_view;
      MessageGroundView messageGroundView = ViewBindings.findChildViewById(rootView, id);
      if (messageGroundView == null) {
        break missingId;
      }

      id = R.id.rv_reward_line;
      // The same lookup pattern as every other step. A layout variant that lacks rv_reward_line
      // would end binding here, naming rv_reward_line in the exception.
      RecyclerView rvRewardLine = ViewBindings.findChildViewById(rootView, id);
      if (rvRewardLine == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sign_in_btn;
      AppCompatTextView signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      id = R.id.sign_in_content;
      ConstraintLayout signInContent = ViewBindings.findChildViewById(rootView, id);
      if (signInContent == null) {
        break missingId;
      }

      id = R.id.sign_in_progress_bar;
      ProgressBar signInProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (signInProgressBar == null) {
        break missingId;
      }

      id = R.id.sign_in_progress_flow;
      Flow signInProgressFlow = ViewBindings.findChildViewById(rootView, id);
      if (signInProgressFlow == null) {
        break missingId;
      }

      id = R.id.sign_in_progress_group;
      // Group and Flow helpers are Views with ids, so they are found and null-checked exactly like
      // visible widgets.
      Group signInProgressGroup = ViewBindings.findChildViewById(rootView, id);
      if (signInProgressGroup == null) {
        break missingId;
      }

      id = R.id.sign_in_progress_label;
      AppCompatTextView signInProgressLabel = ViewBindings.findChildViewById(rootView, id);
      if (signInProgressLabel == null) {
        break missingId;
      }

      id = R.id.sign_in_progress_text;
      StrokeTextView signInProgressText = ViewBindings.findChildViewById(rootView, id);
      if (signInProgressText == null) {
        break missingId;
      }

      id = R.id.sign_in_time;
      AppCompatTextView signInTime = ViewBindings.findChildViewById(rootView, id);
      if (signInTime == null) {
        break missingId;
      }

      id = R.id.sign_in_title;
      AppCompatTextView signInTitle = ViewBindings.findChildViewById(rootView, id);
      if (signInTitle == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      AppCompatTextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_join;
      AppCompatTextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.week_bar;
      LinearLayoutCompat weekBar = ViewBindings.findChildViewById(rootView, id);
      if (weekBar == null) {
        break missingId;
      }

      // The 82nd and last lookup. Reaching the return below means every id was found.
      id = R.id.week_bar_line;
      View weekBarLine = ViewBindings.findChildViewById(rootView, id);
      if (weekBarLine == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed. If rootView is not a
      // ConstraintLayout, a ClassCastException is thrown even though every child was found.
      return new ActivityChallengeDetailBinding((ConstraintLayout) rootView, back, bgImage,
          calendarDate, calendarNext, calendarPre, calendarView, containerCalendar, currentStarLabel,
          duckTips, ivSignInCompleted, joinBuildingView, joinHeader, joinHeaderDivider,
          joinHeaderIvUser1, joinHeaderIvUser2, joinHeaderIvUser3, joinHeaderRewardView,
          joinHeaderTvDesc, joinHeaderTvTitle, joinHeaderTvUser, joinedContainerRewardInfo,
          joinedHeader, joinedHeaderBottomLeft, joinedHeaderBottomRight, joinedHeaderBuilding,
          joinedHeaderContainerStarCount, joinedHeaderContinuesContent, joinedHeaderContinuesLabel,
          joinedHeaderDivider, joinedHeaderInsistContent, joinedHeaderInsistLabel,
          joinedHeaderNoStar, joinedHeaderStarCount, joinedHeaderStarView, joinedHeaderTimeRange,
          joinedHeaderTitle, joinedRewardInfoView, joiningBuildingView, joiningChallengeUser,
          joiningCheerUp, joiningComplete, joiningDanmu, joiningHeader, joiningHeaderBottomLeft,
          joiningHeaderBottomRight, joiningHeaderContinuesContent, joiningHeaderContinuesLabel,
          joiningHeaderCurrStar, joiningHeaderDivider, joiningHeaderGift, joiningHeaderInsistContent,
          joiningHeaderInsistLabel, joiningHeaderNextPb, joiningHeaderNextPhase, joiningHeaderSpace,
          joiningIvChallengeUser1, joiningIvChallengeUser2, joiningIvChallengeUser3,
          joiningReminder, joiningSignIn, joiningSpace, joiningTvChallengeUser, joiningTvRule,
          lottieHeart, menu, messageGroundView, rvRewardLine, scrollView, signInBtn, signInContent,
          signInProgressBar, signInProgressFlow, signInProgressGroup, signInProgressLabel,
          signInProgressText, signInTime, signInTitle, tvFocus, tvJoin, tvTips, weekBar,
          weekBarLine);
    }
    // Runs only after a break. getResourceName turns the failing id into a full name of the form
    // package:type/entry, so a missing R.id.tv_join is reported ending in id/tv_join rather than
    // as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with that resource name. No partial binding is ever
    // returned alongside this error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
