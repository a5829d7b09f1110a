/*
 * Holds typed references to every id-bearing view of the guide_function_view layout, so callers
 * reach them as fields instead of calling findViewById. Either inflate overload builds the layout
 * and passes it to bind, or bind wraps a view already inflated from that layout. bind resolves all
 * 24 views before the constructor runs, so a built instance never holds a null field. A missing
 * view stops construction with a NullPointerException that names it.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GuideFunctionViewBinding implements ViewBinding {
  /**
   * Root of the layout, the same object bind received, cast to ConstraintLayout; getRoot hands it
   * to callers that attach or show the whole layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain TextView, so any TextView subclass under this id passes bind; R.id values
   * are app-wide, so this is the same int as R.id.skip in the other guide bindings.
   */
  @NonNull
  public final TextView skip;

  /**
   * Step 1 owns five views: board image, popup container, popup image and two texts. Steps 2 to 5
   * each own the same four: popup container, sub-plan container, popup image and one text. Code
   * that handles the steps uniformly has to treat step 1 apart.
   */
  @NonNull
  public final AppCompatImageView step1ContainerFunctionalBoard;

  @NonNull
  public final ConstraintLayout step1ContainerPop;

  @NonNull
  public final AppCompatImageView step1IvPop;

  @NonNull
  public final AppCompatTextView step1Tv1;

  @NonNull
  public final AppCompatTextView step1Tv2;

  @NonNull
  public final ConstraintLayout step2ContainerPop;

  @NonNull
  public final ConstraintLayout step2ContainerSubPlan;

  @NonNull
  public final AppCompatImageView step2IvPop;

  @NonNull
  public final AppCompatTextView step2Tv2;

  @NonNull
  public final ConstraintLayout step3ContainerPop;

  @NonNull
  public final ConstraintLayout step3ContainerSubPlan;

  @NonNull
  public final AppCompatImageView step3IvPop;

  @NonNull
  public final AppCompatTextView step3Tv2;

  @NonNull
  public final ConstraintLayout step4ContainerPop;

  @NonNull
  public final ConstraintLayout step4ContainerSubPlan;

  @NonNull
  public final AppCompatImageView step4IvPop;

  @NonNull
  public final AppCompatTextView step4Tv2;

  @NonNull
  public final ConstraintLayout step5ContainerPop;

  @NonNull
  public final ConstraintLayout step5ContainerSubPlan;

  @NonNull
  public final AppCompatImageView step5IvPop;

  @NonNull
  public final AppCompatTextView step5Tv2;

  /**
   * viewCover and viewMask are typed as plain View, so only View methods such as visibility or
   * background are available on them without a cast.
   */
  @NonNull
  public final View viewCover;

  @NonNull
  public final View viewMask;

  /**
   * Private, so an instance only comes from bind, which checks every argument for null first.
   * Parameters follow field order; swapping two of the same type would still compile but would
   * bind the wrong views.
   */
  private GuideFunctionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView skip,
      @NonNull AppCompatImageView step1ContainerFunctionalBoard,
      @NonNull ConstraintLayout step1ContainerPop,
      @NonNull AppCompatImageView step1IvPop,
      @NonNull AppCompatTextView step1Tv1,
      @NonNull AppCompatTextView step1Tv2,
      @NonNull ConstraintLayout step2ContainerPop,
      @NonNull ConstraintLayout step2ContainerSubPlan,
      @NonNull AppCompatImageView step2IvPop,
      @NonNull AppCompatTextView step2Tv2,
      @NonNull ConstraintLayout step3ContainerPop,
      @NonNull ConstraintLayout step3ContainerSubPlan,
      @NonNull AppCompatImageView step3IvPop,
      @NonNull AppCompatTextView step3Tv2,
      @NonNull ConstraintLayout step4ContainerPop,
      @NonNull ConstraintLayout step4ContainerSubPlan,
      @NonNull AppCompatImageView step4IvPop,
      @NonNull AppCompatTextView step4Tv2,
      @NonNull ConstraintLayout step5ContainerPop,
      @NonNull ConstraintLayout step5ContainerSubPlan,
      @NonNull AppCompatImageView step5IvPop,
      @NonNull AppCompatTextView step5Tv2, @NonNull View viewCover,
      @NonNull View viewMask) {
    this.rootView = rootView;
    this.skip = skip;
    this.step1ContainerFunctionalBoard = step1ContainerFunctionalBoard;
    this.step1ContainerPop = step1ContainerPop;
    this.step1IvPop = step1IvPop;
    this.step1Tv1 = step1Tv1;
    this.step1Tv2 = step1Tv2;
    this.step2ContainerPop = step2ContainerPop;
    this.step2ContainerSubPlan = step2ContainerSubPlan;
    this.step2IvPop = step2IvPop;
    this.step2Tv2 = step2Tv2;
    this.step3ContainerPop = step3ContainerPop;
    this.step3ContainerSubPlan = step3ContainerSubPlan;
    this.step3IvPop = step3IvPop;
    this.step3Tv2 = step3Tv2;
    this.step4ContainerPop = step4ContainerPop;
    this.step4ContainerSubPlan = step4ContainerSubPlan;
    this.step4IvPop = step4IvPop;
    this.step4Tv2 = step4Tv2;
    this.step5ContainerPop = step5ContainerPop;
    this.step5ContainerSubPlan = step5ContainerSubPlan;
    this.step5IvPop = step5IvPop;
    this.step5Tv2 = step5Tv2;
    this.viewCover = viewCover;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideFunctionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params from the root's layout attributes,
    // so whoever later adds the root to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideFunctionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive the root's layout params. Attachment is
    // always false here and is done by hand below, so the detached root reaches bind either way.
    View root = inflater.inflate(R.layout.guide_function_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so a missing view throws when the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static GuideFunctionViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the lookup with its id.
    int id;
    // id always holds the id being checked, so a break out of this block carries the first missing
    // view. If both step2_iv_pop and view_mask are absent, only step2_iv_pop is reported.
    missingId: {
      id = R.id.skip;
      // findChildViewById searches the descendants of rootView. Its result is cast to the declared
      // type at this assignment, so a view of the wrong class under this id throws
      // ClassCastException instead of breaking out.
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.step1_container_functional_board;
      AppCompatImageView step1ContainerFunctionalBoard = ViewBindings.findChildViewById(rootView, id);
      if (step1ContainerFunctionalBoard == null) {
        break missingId;
      }

      id = R.id.step1_container_pop;
      ConstraintLayout step1ContainerPop = ViewBindings.findChildViewById(rootView, id);
      if (step1ContainerPop == null) {
        break missingId;
      }

      id = R.id.step1_iv_pop;
      AppCompatImageView step1IvPop = ViewBindings.findChildViewById(rootView, id);
      if (step1IvPop == null) {
        break missingId;
      }

      id = R.id.step1_tv1;
      AppCompatTextView step1Tv1 = ViewBindings.findChildViewById(rootView, id);
      if (step1Tv1 == null) {
        break missingId;
      }

      id = R.id.step1_tv2;
      AppCompatTextView step1Tv2 = ViewBindings.findChildViewById(rootView, id);
      if (step1Tv2 == null) {
        break missingId;
      }

      id = R.id.step2_container_pop;
      ConstraintLayout step2ContainerPop = ViewBindings.findChildViewById(rootView, id);
      if (step2ContainerPop == null) {
        break missingId;
      }

      id = R.id.step2_container_sub_plan;
      ConstraintLayout step2ContainerSubPlan = ViewBindings.findChildViewById(rootView, id);
      if (step2ContainerSubPlan == null) {
        break missingId;
      }

      id = R.id.step2_iv_pop;
      AppCompatImageView step2IvPop = ViewBindings.findChildViewById(rootView, id);
      if (step2IvPop == null) {
        break missingId;
      }

      id = R.id.step2_tv2;
      AppCompatTextView step2Tv2 = ViewBindings.findChildViewById(rootView, id);
      if (step2Tv2 == null) {
        break missingId;
      }

      id = R.id.step3_container_pop;
      ConstraintLayout step3ContainerPop = ViewBindings.findChildViewById(rootView, id);
      if (step3ContainerPop == null) {
        break missingId;
      }

      id = R.id.step3_container_sub_plan;
      ConstraintLayout step3ContainerSubPlan = ViewBindings.findChildViewById(rootView, id);
      if (step3ContainerSubPlan == null) {
        break missingId;
      }

      id = R.id.step3_iv_pop;
      AppCompatImageView step3IvPop = ViewBindings.findChildViewById(rootView, id);
      if (step3IvPop == null) {
        break missingId;
      }

      id = R.id.step3_tv2;
      AppCompatTextView step3Tv2 = ViewBindings.findChildViewById(rootView, id);
      if (step3Tv2 == null) {
        break missingId;
      }

      id = R.id.step4_container_pop;
      ConstraintLayout step4ContainerPop = ViewBindings.findChildViewById(rootView, id);
      if (step4ContainerPop == null) {
        break missingId;
      }

      id = R.id.step4_container_sub_plan;
      ConstraintLayout step4ContainerSubPlan = ViewBindings.findChildViewById(rootView, id);
      if (step4ContainerSubPlan == null) {
        break missingId;
      }

      id = R.id.step4_iv_pop;
      AppCompatImageView step4IvPop = ViewBindings.findChildViewById(rootView, id);
      if (step4IvPop == null) {
        break missingId;
      }

      id = R.id.step4_tv2;
      AppCompatTextView step4Tv2 = ViewBindings.findChildViewById(rootView, id);
      if (step4Tv2 == null) {
        break missingId;
      }

      id = R.id.step5_container_pop;
      ConstraintLayout step5ContainerPop = ViewBindings.findChildViewById(rootView, id);
      if (step5ContainerPop == null) {
        break missingId;
      }

      id = R.id.step5_container_sub_plan;
      ConstraintLayout step5ContainerSubPlan = ViewBindings.findChildViewById(rootView, id);
      if (step5ContainerSubPlan == null) {
        break missingId;
      }

      id = R.id.step5_iv_pop;
      AppCompatImageView step5IvPop = ViewBindings.findChildViewById(rootView, id);
      if (step5IvPop == null) {
        break missingId;
      }

      id = R.id.step5_tv2;
      AppCompatTextView step5Tv2 = ViewBindings.findChildViewById(rootView, id);
      if (step5Tv2 == null) {
        break missingId;
      }

      id = R.id.view_cover;
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeed. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout, and it does so only after every lookup has run.
      return new GuideFunctionViewBinding((ConstraintLayout) rootView, skip,
          step1ContainerFunctionalBoard, step1ContainerPop, step1IvPop, step1Tv1, step1Tv2,
          step2ContainerPop, step2ContainerSubPlan, step2IvPop, step2Tv2, step3ContainerPop,
          step3ContainerSubPlan, step3IvPop, step3Tv2, step4ContainerPop, step4ContainerSubPlan,
          step4IvPop, step4Tv2, step5ContainerPop, step5ContainerSubPlan, step5IvPop, step5Tv2,
          viewCover, viewMask);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, for
    // example ending in id/view_mask, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind and both inflate overloads need no throws clause,
    // and a mismatch between layout and binding fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
