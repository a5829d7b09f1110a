/*
 * Binds the activity_aim_detail layout to typed fields so callers can reach its views without
 * doing their own lookups. The inflate overloads create the view tree and pass it to bind. bind
 * looks up every required child id in a fixed order, casting each to its declared widget type,
 * then hands all of them to the private constructor. If any id is not found, bind stops at that
 * lookup and throws a NullPointerException naming the resource, so no partly filled binding is
 * ever returned. Once built, the object only holds final references and exposes the root as a
 * MotionLayout.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.aim.ui.mountain.AimMountainBackground;
import com.valmevik.todolist.aim.ui.opening.SnowView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds one reference per view with an id in the layout, plus the root. Every field is final and
 * set once by the constructor, so a binding always points at the same view tree it was created
 * from. Bind a fresh tree to get a new instance.
 */
public final class ActivityAimDetailBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot. It is typed MotionLayout because bind casts
   * the root to that type, so the layout's top-level element must be a MotionLayout.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final AppCompatTextView actionBarTitle;

  /**
   * Declared as the app's own AimMountainBackground. bind casts the found view to this type, so
   * the layout must declare that exact class (or a subclass) under aim_mountain, or bind fails
   * with a ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final AimMountainBackground aimMountain;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView backScene;

  /**
   * Held as a plain View, so bind does no cast here and any widget type under black_hole is
   * accepted. The same holds for blackHoleMilepost and rect1 through rect4.
   */
  @NonNull
  public final View blackHole;

  @NonNull
  public final View blackHoleMilepost;

  @NonNull
  public final AppCompatTextView buff;

  @NonNull
  public final LinearLayout constraintExperience;

  @NonNull
  public final FrameLayout containerAddTodo;

  @NonNull
  public final FrameLayout containerGuide;

  @NonNull
  public final ConstraintLayout containerMilepost;

  @NonNull
  public final ConstraintLayout containerMilepostEmpty;

  @NonNull
  public final AppCompatTextView containerMilepostEmptyUnEnable;

  @NonNull
  public final ConstraintLayout containerTodoData;

  @NonNull
  public final ConstraintLayout containerTodoEmpty;

  @NonNull
  public final AppCompatTextView containerTodoEmptyUnEnable;

  @NonNull
  public final ConstraintLayout containerTodos;

  @NonNull
  public final AppCompatImageView duckEmpty;

  @NonNull
  public final AppCompatImageView duckEmptyMilepost;

  @NonNull
  public final AppCompatTextView experience;

  /**
   * This points at the ViewStub itself, not at whatever it later inflates. After
   * ViewStub.inflate() the stub is taken out of the hierarchy and replaced, so callers must use
   * the view returned by inflate(), not this field, to reach the inflated content.
   */
  @NonNull
  public final ViewStub guideAimDetail;

  @NonNull
  public final AppCompatTextView labelDetail;

  @NonNull
  public final AppCompatTextView labelMilepost;

  @NonNull
  public final AppCompatTextView labelTodos;

  @NonNull
  public final AppCompatImageView mark;

  @NonNull
  public final AppCompatImageView markDetail;

  @NonNull
  public final AppCompatImageView markMilepost;

  @NonNull
  public final AppCompatImageView markTodos;

  @NonNull
  public final AppCompatImageView menu;

  @NonNull
  public final View rect1;

  @NonNull
  public final View rect2;

  @NonNull
  public final View rect3;

  @NonNull
  public final View rect4;

  /**
   * Both list fields use SwipeRecyclerView, so the layout must declare that class for rv_milepost
   * and rv_todo or the cast in bind fails.
   */
  @NonNull
  public final SwipeRecyclerView rvMilepost;

  @NonNull
  public final SwipeRecyclerView rvTodo;

  @NonNull
  public final LinearLayoutCompat scrollContent;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as the app's SnowView; like aimMountain, a different class under snow_view makes bind's
   * cast throw.
   */
  @NonNull
  public final SnowView snowView;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvAddPlan;

  @NonNull
  public final AppCompatTextView tvCompletedTimes;

  @NonNull
  public final AppCompatTextView tvDetailAddMilepost;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvGuide;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvTodoCompleted;

  @NonNull
  public final AppCompatTextView tvTodoUncompleted;

  @NonNull
  public final AppCompatTextView tvTotalFocus;

  private ActivityAimDetailBinding(@NonNull MotionLayout rootView,
      @NonNull ConstraintLayout actionBar, @NonNull AppCompatTextView actionBarTitle,
      @NonNull AimMountainBackground aimMountain, @NonNull AppCompatImageView back,
      @NonNull AppCompatImageView backScene, @NonNull View blackHole, @NonNull View blackHoleMilepost,
      @NonNull AppCompatTextView buff, @NonNull LinearLayout constraintExperience,
      @NonNull FrameLayout containerAddTodo, @NonNull FrameLayout containerGuide,
      @NonNull ConstraintLayout containerMilepost, @NonNull ConstraintLayout containerMilepostEmpty,
      @NonNull AppCompatTextView containerMilepostEmptyUnEnable,
      @NonNull ConstraintLayout containerTodoData, @NonNull ConstraintLayout containerTodoEmpty,
      @NonNull AppCompatTextView containerTodoEmptyUnEnable,
      @NonNull ConstraintLayout containerTodos, @NonNull AppCompatImageView duckEmpty,
      @NonNull AppCompatImageView duckEmptyMilepost, @NonNull AppCompatTextView experience,
      @NonNull ViewStub guideAimDetail, @NonNull AppCompatTextView labelDetail,
      @NonNull AppCompatTextView labelMilepost, @NonNull AppCompatTextView labelTodos,
      @NonNull AppCompatImageView mark, @NonNull AppCompatImageView markDetail,
      @NonNull AppCompatImageView markMilepost, @NonNull AppCompatImageView markTodos,
      @NonNull AppCompatImageView menu, @NonNull View rect1, @NonNull View rect2, @NonNull View rect3, @NonNull View rect4,
      @NonNull SwipeRecyclerView rvMilepost, @NonNull SwipeRecyclerView rvTodo,
      @NonNull LinearLayoutCompat scrollContent, @NonNull NestedScrollView scrollView,
      @NonNull SnowView snowView, @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvAddPlan, @NonNull AppCompatTextView tvCompletedTimes,
      @NonNull AppCompatTextView tvDetailAddMilepost, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvGuide,
      @NonNull AppCompatTextView tvProgress, @NonNull AppCompatTextView tvTodoCompleted,
      @NonNull AppCompatTextView tvTodoUncompleted, @NonNull AppCompatTextView tvTotalFocus) {
    // Plain field assignments with no logic. Their order does not matter, because nothing reads
    // the fields until construction is done.
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.actionBarTitle = actionBarTitle;
    this.aimMountain = aimMountain;
    this.back = back;
    this.backScene = backScene;
    this.blackHole = blackHole;
    this.blackHoleMilepost = blackHoleMilepost;
    this.buff = buff;
    this.constraintExperience = constraintExperience;
    this.containerAddTodo = containerAddTodo;
    this.containerGuide = containerGuide;
    this.containerMilepost = containerMilepost;
    this.containerMilepostEmpty = containerMilepostEmpty;
    this.containerMilepostEmptyUnEnable = containerMilepostEmptyUnEnable;
    this.containerTodoData = containerTodoData;
    this.containerTodoEmpty = containerTodoEmpty;
    this.containerTodoEmptyUnEnable = containerTodoEmptyUnEnable;
    this.containerTodos = containerTodos;
    this.duckEmpty = duckEmpty;
    this.duckEmptyMilepost = duckEmptyMilepost;
    this.experience = experience;
    this.guideAimDetail = guideAimDetail;
    this.labelDetail = labelDetail;
    this.labelMilepost = labelMilepost;
    this.labelTodos = labelTodos;
    this.mark = mark;
    this.markDetail = markDetail;
    this.markMilepost = markMilepost;
    this.markTodos = markTodos;
    this.menu = menu;
    this.rect1 = rect1;
    this.rect2 = rect2;
    this.rect3 = rect3;
    this.rect4 = rect4;
    this.rvMilepost = rvMilepost;
    this.rvTodo = rvTodo;
    this.scrollContent = scrollContent;
    this.scrollView = scrollView;
    this.snowView = snowView;
    this.subtitle = subtitle;
    this.title = title;
    this.tvAddPlan = tvAddPlan;
    this.tvCompletedTimes = tvCompletedTimes;
    this.tvDetailAddMilepost = tvDetailAddMilepost;
    this.tvDuration = tvDuration;
    this.tvEndTime = tvEndTime;
    this.tvGuide = tvGuide;
    this.tvProgress = tvProgress;
    this.tvTodoCompleted = tvTodoCompleted;
    this.tvTodoUncompleted = tvTodoUncompleted;
    this.tvTotalFocus = tvTotalFocus;
  }

  /**
   * Returns the same MotionLayout passed to the constructor. Callers usually hand this to
   * setContentView or add it to a container.
   */
  @NonNull
  @Override
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. With no parent, LayoutInflater cannot build LayoutParams
   * for the root, so the root's layout_* attributes from XML are not applied. That is the usual
   * case for an activity's content view.
   */
  @NonNull
  public static ActivityAimDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand afterwards. That way
   * LayoutInflater returns the layout's own root, which bind needs, rather than the parent it
   * would return when attaching. When attachToParent is true, parent must be non-null, or the
   * addView call throws.
   */
  @NonNull
  public static ActivityAimDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even without attaching, lets the inflater build LayoutParams that suit
    // that parent for the root.
    View root = inflater.inflate(R.layout.activity_aim_detail, parent, false);
    if (attachToParent) {
      // The root is added before bind runs. If a required view is missing, the exception is thrown
      // after the root is already attached to parent.
      parent.addView(root);
    }
    // Binding is delegated to bind, so every path that creates an instance goes through the same
    // id checks.
    return bind(root);
  }

  /**
   * Looks up each required id in declaration order and builds the binding only if all of them
   * resolve. Works on any view tree, not just one this class inflated, as long as the root is a
   * MotionLayout and holds every id below with a compatible type.
   */
  @NonNull
  public static ActivityAimDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can read the last id tried. That id
    // is the one whose lookup failed.
    int id;
    // Labeled block used as a single exit for failures. Every null check breaks out to the throw
    // after the block, and the only normal way out is the return at its end, so code following the
    // block runs only when a view is missing.
    missingId: {
      // id is always set before its lookup, so a break reports the right resource. For example, if
      // action_bar and action_bar_title resolve but aim_mountain does not, id is still
      // R.id.aim_mountain when the break happens.
      id = R.id.action_bar;
      // findChildViewById searches the views under rootView for the id. Whatever it finds is then
      // cast, so a view of the wrong type under a matching id throws ClassCastException here
      // rather than taking the missing-id path.
      ConstraintLayout actionBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.action_bar_title;
      AppCompatTextView actionBarTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }

      id = R.id.aim_mountain;
      AimMountainBackground aimMountain = (AimMountainBackground) ViewBindings.findChildViewById(rootView, id);
      if (aimMountain == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_scene;
      AppCompatImageView backScene = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backScene == null) {
        break missingId;
      }

      id = R.id.black_hole;
      // No cast is needed here because the field is a plain View. Only the null check applies.
      View blackHole = ViewBindings.findChildViewById(rootView, id);
      if (blackHole == null) {
        break missingId;
      }

      id = R.id.black_hole_milepost;
      View blackHoleMilepost = ViewBindings.findChildViewById(rootView, id);
      if (blackHoleMilepost == null) {
        break missingId;
      }

      id = R.id.buff;
      AppCompatTextView buff = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (buff == null) {
        break missingId;
      }

      id = R.id.constraint_experience;
      LinearLayout constraintExperience = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintExperience == null) {
        break missingId;
      }

      id = R.id.container_add_todo;
      FrameLayout containerAddTodo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerAddTodo == null) {
        break missingId;
      }

      id = R.id.container_guide;
      FrameLayout containerGuide = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerGuide == null) {
        break missingId;
      }

      id = R.id.container_milepost;
      ConstraintLayout containerMilepost = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerMilepost == null) {
        break missingId;
      }

      id = R.id.container_milepost_empty;
      ConstraintLayout containerMilepostEmpty = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerMilepostEmpty == null) {
        break missingId;
      }

      id = R.id.container_milepost_empty_un_enable;
      AppCompatTextView containerMilepostEmptyUnEnable = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (containerMilepostEmptyUnEnable == null) {
        break missingId;
      }

      id = R.id.container_todo_data;
      ConstraintLayout containerTodoData = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerTodoData == null) {
        break missingId;
      }

      id = R.id.container_todo_empty;
      ConstraintLayout containerTodoEmpty = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerTodoEmpty == null) {
        break missingId;
      }

      id = R.id.container_todo_empty_un_enable;
      AppCompatTextView containerTodoEmptyUnEnable = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (containerTodoEmptyUnEnable == null) {
        break missingId;
      }

      id = R.id.container_todos;
      ConstraintLayout containerTodos = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerTodos == null) {
        break missingId;
      }

      id = R.id.duck_empty;
      AppCompatImageView duckEmpty = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (duckEmpty == null) {
        break missingId;
      }

      id = R.id.duck_empty_milepost;
      AppCompatImageView duckEmptyMilepost = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (duckEmptyMilepost == null) {
        break missingId;
      }

      id = R.id.experience;
      AppCompatTextView experience = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (experience == null) {
        break missingId;
      }

      id = R.id.guide_aim_detail;
      // The stub must still be in the tree when bind runs. If it was already inflated and
      // replaced, this id may no longer resolve, and bind throws as for any other missing view.
      ViewStub guideAimDetail = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (guideAimDetail == null) {
        break missingId;
      }

      id = R.id.label_detail;
      AppCompatTextView labelDetail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelDetail == null) {
        break missingId;
      }

      id = R.id.label_milepost;
      AppCompatTextView labelMilepost = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelMilepost == null) {
        break missingId;
      }

      id = R.id.label_todos;
      AppCompatTextView labelTodos = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTodos == null) {
        break missingId;
      }

      id = R.id.mark;
      AppCompatImageView mark = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.mark_detail;
      AppCompatImageView markDetail = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (markDetail == null) {
        break missingId;
      }

      id = R.id.mark_milepost;
      AppCompatImageView markMilepost = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (markMilepost == null) {
        break missingId;
      }

      id = R.id.mark_todos;
      AppCompatImageView markTodos = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (markTodos == null) {
        break missingId;
      }

      id = R.id.menu;
      AppCompatImageView menu = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      // The four rect lookups follow the same pattern as black_hole: typed View, no cast, and a
      // null check that breaks out with this id.
      id = R.id.rect_1;
      View rect1 = ViewBindings.findChildViewById(rootView, id);
      if (rect1 == null) {
        break missingId;
      }

      id = R.id.rect_2;
      View rect2 = ViewBindings.findChildViewById(rootView, id);
      if (rect2 == null) {
        break missingId;
      }

      id = R.id.rect_3;
      View rect3 = ViewBindings.findChildViewById(rootView, id);
      if (rect3 == null) {
        break missingId;
      }

      id = R.id.rect_4;
      View rect4 = ViewBindings.findChildViewById(rootView, id);
      if (rect4 == null) {
        break missingId;
      }

      // Both SwipeRecyclerView lookups go through the same check. A missing rv_milepost is
      // reported before rv_todo is tried, because lookups stop at the first failure.
      id = R.id.rv_milepost;
      SwipeRecyclerView rvMilepost = (SwipeRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMilepost == null) {
        break missingId;
      }

      id = R.id.rv_todo;
      SwipeRecyclerView rvTodo = (SwipeRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTodo == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      LinearLayoutCompat scrollContent = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.snow_view;
      SnowView snowView = (SnowView) ViewBindings.findChildViewById(rootView, id);
      if (snowView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_add_plan;
      AppCompatTextView tvAddPlan = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddPlan == null) {
        break missingId;
      }

      id = R.id.tv_completed_times;
      AppCompatTextView tvCompletedTimes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedTimes == null) {
        break missingId;
      }

      id = R.id.tv_detail_add_milepost;
      AppCompatTextView tvDetailAddMilepost = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAddMilepost == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      AppCompatTextView tvEndTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      AppCompatTextView tvGuide = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_todo_completed;
      AppCompatTextView tvTodoCompleted = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTodoCompleted == null) {
        break missingId;
      }

      id = R.id.tv_todo_uncompleted;
      AppCompatTextView tvTodoUncompleted = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTodoUncompleted == null) {
        break missingId;
      }

      // Last required id. Reaching the return below means all lookups before this one returned
      // non-null views.
      id = R.id.tv_total_focus;
      AppCompatTextView tvTotalFocus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFocus == null) {
        break missingId;
      }

      // The root cast happens only after every child lookup has succeeded. A root that is not a
      // MotionLayout therefore fails here with a ClassCastException, not with the missing-id
      // message.
      return new ActivityAimDetailBinding((MotionLayout) rootView, actionBar, actionBarTitle,
          aimMountain, back, backScene, blackHole, blackHoleMilepost, buff, constraintExperience,
          containerAddTodo, containerGuide, containerMilepost, containerMilepostEmpty,
          containerMilepostEmptyUnEnable, containerTodoData, containerTodoEmpty,
          containerTodoEmptyUnEnable, containerTodos, duckEmpty, duckEmptyMilepost, experience,
          guideAimDetail, labelDetail, labelMilepost, labelTodos, mark, markDetail, markMilepost,
          markTodos, menu, rect1, rect2, rect3, rect4, rvMilepost, rvTodo, scrollContent,
          scrollView, snowView, subtitle, title, tvAddPlan, tvCompletedTimes, tvDetailAddMilepost,
          tvDuration, tvEndTime, tvGuide, tvProgress, tvTodoCompleted, tvTodoUncompleted,
          tvTotalFocus);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, in the form package:type/entry, which is more readable in a crash log than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
