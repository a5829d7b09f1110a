/*
 * Holds typed references to the twenty required views of the activity_aim_details_v2 layout.
 * inflate builds the view tree from that layout and hands it to bind. bind finds every child by
 * ID, casts each to its declared type and passes them all to the private constructor, so a binding
 * exists only when every view was found. A missing view stops bind with a NullPointerException
 * naming the ID, and a view of another class fails with a ClassCastException at its cast. getRoot
 * returns the top-level ConstraintLayout.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nex3z.flowlayout.FlowLayout;
import com.valmevik.todolist.R;
import com.valmevik.todolist.aim.ui.v2.AimMilepostPreviewView;
import com.valmevik.todolist.user.widget.SuperRadiusCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityAimDetailsV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ab;

  @NonNull
  public final AppCompatTextView abTitle;

  @NonNull
  public final AppCompatTextView add;

  @NonNull
  public final ConstraintLayout appBarContent;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final SuperRadiusCardView card;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout ctnUser;

  @NonNull
  public final FlowLayout flowLayout;

  /**
   * Held as a plain View, so any view class under this ID passes bind without a cast.
   */
  @NonNull
  public final View gradient;

  @NonNull
  public final AppCompatImageView headerImg;

  @NonNull
  public final RecyclerView indicator;

  @NonNull
  public final AimMilepostPreviewView milepostPreview;

  @NonNull
  public final RecyclerView rvTodo;

  @NonNull
  public final AppCompatTextView title;

  /**
   * user1 to user3 are three separate required fields, and bind fails if any one of the three IDs
   * is absent, even when the other two exist.
   */
  @NonNull
  public final RoundedImageView user1;

  @NonNull
  public final RoundedImageView user2;

  @NonNull
  public final RoundedImageView user3;

  @NonNull
  public final AppCompatTextView uses;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null; the
   * constructor itself does no checks and only stores the references.
   */
  private ActivityAimDetailsV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ab, @NonNull AppCompatTextView abTitle,
      @NonNull AppCompatTextView add,
      @NonNull ConstraintLayout appBarContent,
      @NonNull AppBarLayout appBarLayout,
      @NonNull AppCompatImageView back,
      @NonNull SuperRadiusCardView card,
      @NonNull CoordinatorLayout coordinator,
      @NonNull FrameLayout ctnUser, @NonNull FlowLayout flowLayout,
      @NonNull View gradient, @NonNull AppCompatImageView headerImg,
      @NonNull RecyclerView indicator,
      @NonNull AimMilepostPreviewView milepostPreview,
      @NonNull RecyclerView rvTodo, @NonNull AppCompatTextView title,
      @NonNull RoundedImageView user1, @NonNull RoundedImageView user2,
      @NonNull RoundedImageView user3, @NonNull AppCompatTextView uses) {
    this.rootView = rootView;
    this.ab = ab;
    this.abTitle = abTitle;
    this.add = add;
    this.appBarContent = appBarContent;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.card = card;
    this.coordinator = coordinator;
    this.ctnUser = ctnUser;
    this.flowLayout = flowLayout;
    this.gradient = gradient;
    this.headerImg = headerImg;
    this.indicator = indicator;
    this.milepostPreview = milepostPreview;
    this.rvTodo = rvTodo;
    this.title = title;
    this.user1 = user1;
    this.user2 = user2;
    this.user3 = user3;
    this.uses = uses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on every call; all fields are final and are set once in the
    // constructor.
    return rootView;
  }

  @NonNull
  public static ActivityAimDetailsV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned tree is detached and its root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAimDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is used only so inflation can produce layout
    // params that fit it. Attaching is done by hand below, so inflate returns the layout root and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_aim_details_v2, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws here, so callers that attach must pass a
      // parent.
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, and the addView above has already
    // happened by the time a missing view is reported.
    return bind(root);
  }

  @NonNull
  public static ActivityAimDetailsV2Binding bind(@NonNull View rootView) {
    // The last ID tried is kept so that a missing view can be reported by name.
    int id;
    // Each step sets id before searching, and the first null result jumps past the return to the
    // error lines. The lookups run in this fixed order, so with both add and title missing the
    // message names add, the earlier one.
    missingId: {
      id = R.id.ab;
      // findChildViewById searches only below rootView, so the root's own ID never matches. The
      // cast throws ClassCastException if the view under this ID has another class.
      ConstraintLayout ab = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ab == null) {
        break missingId;
      }

      id = R.id.abTitle;
      AppCompatTextView abTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      id = R.id.add;
      AppCompatTextView add = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.appBarContent;
      ConstraintLayout appBarContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarContent == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.card;
      SuperRadiusCardView card = (SuperRadiusCardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.ctnUser;
      FrameLayout ctnUser = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ctnUser == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      FlowLayout flowLayout = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.gradient;
      // No cast is needed here, matching the View-typed field.
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.headerImg;
      AppCompatImageView headerImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.indicator;
      RecyclerView indicator = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.milepostPreview;
      AimMilepostPreviewView milepostPreview =
          (AimMilepostPreviewView) ViewBindings.findChildViewById(rootView, id);
      if (milepostPreview == null) {
        break missingId;
      }

      id = R.id.rvTodo;
      RecyclerView rvTodo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTodo == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user1;
      RoundedImageView user1 = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (user1 == null) {
        break missingId;
      }

      id = R.id.user2;
      RoundedImageView user2 = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (user2 == null) {
        break missingId;
      }

      id = R.id.user3;
      RoundedImageView user3 = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (user3 == null) {
        break missingId;
      }

      id = R.id.uses;
      AppCompatTextView uses = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (uses == null) {
        break missingId;
      }

      // The root is cast last, after all child lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException only once every child has been found.
      return new ActivityAimDetailsV2Binding((ConstraintLayout) rootView, ab, abTitle, add,
          appBarContent, appBarLayout, back, card, coordinator, ctnUser, flowLayout, gradient,
          headerImg, indicator, milepostPreview, rvTodo, title, user1, user2, user3, uses);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null.
    // getResourceName turns it into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
