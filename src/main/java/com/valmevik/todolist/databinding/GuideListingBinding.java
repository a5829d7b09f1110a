/*
 * Binds the guide_listing layout, whose root and step4ContainerPop are ConstraintLayouts and whose
 * other children use AppCompat image and text views plus a plain viewMask. inflate creates the
 * layout without attaching it during inflation, optionally adds it to the parent, and then calls
 * bind. bind finds the six child ids in order and creates the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing id. getRoot returns the
 * bound root.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GuideListingBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView duck;

  @NonNull
  public final AppCompatImageView hand;

  @NonNull
  public final ConstraintLayout step4ContainerPop;

  @NonNull
  public final AppCompatImageView step4IvPop;

  @NonNull
  public final AppCompatTextView step4Tv2;

  @NonNull
  public final View viewMask;

  /**
   * Private constructor; only bind creates instances, after confirming each view exists.
   */
  private GuideListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView duck, @NonNull AppCompatImageView hand,
      @NonNull ConstraintLayout step4ContainerPop,
      @NonNull AppCompatImageView step4IvPop,
      @NonNull AppCompatTextView step4Tv2, @NonNull View viewMask) {
    this.rootView = rootView;
    this.duck = duck;
    this.hand = hand;
    this.step4ContainerPop = step4ContainerPop;
    this.step4IvPop = step4IvPop;
    this.step4Tv2 = step4Tv2;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideListingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, which bind requires;
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.guide_listing, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideListingBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can report which view was absent.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and reaching the throw.
    missingId: {
      id = R.id.duck;
      // The cast requires the view to be an AppCompatImageView or a subclass; a plain ImageView
      // with this id throws ClassCastException.
      AppCompatImageView duck = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (duck == null) {
        break missingId;
      }

      id = R.id.hand;
      AppCompatImageView hand = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (hand == null) {
        break missingId;
      }

      id = R.id.step4ContainerPop;
      // This nested ConstraintLayout is found by id like any other child, independent of the
      // root's own class.
      ConstraintLayout step4ContainerPop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (step4ContainerPop == null) {
        break missingId;
      }

      id = R.id.step4IvPop;
      AppCompatImageView step4IvPop = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (step4IvPop == null) {
        break missingId;
      }

      id = R.id.step4Tv2;
      AppCompatTextView step4Tv2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (step4Tv2 == null) {
        break missingId;
      }

      id = R.id.viewMask;
      // viewMask is only checked for presence; it is stored as View without a cast.
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // All six views are non-null here; the root is also cast to ConstraintLayout and fails for
      // any other class.
      return new GuideListingBinding((ConstraintLayout) rootView, duck, hand, step4ContainerPop,
          step4IvPop, step4Tv2, viewMask);
    }
    // Reached only via a break; the resource name of the failed id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
