/*
 * Wraps the view tree of the popup_repeat_plan_layout resource. The inflate methods build the tree
 * and pass its root to bind, which finds four required child views by id. It stores them in public
 * final fields next to the private ConstraintLayout root. Callers show getRoot() and reach the
 * children through the fields, which are never null once bind returns.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopupRepeatPlanLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintDuck;

  @NonNull
  public final ImageView ivRepeatCount;

  @NonNull
  public final AppCompatTextView repeatPlanCount;

  @NonNull
  public final AppCompatImageView repeatPlanDuck;

  private PopupRepeatPlanLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintDuck,
      @NonNull ImageView ivRepeatCount,
      @NonNull AppCompatTextView repeatPlanCount,
      @NonNull AppCompatImageView repeatPlanDuck) {
    this.rootView = rootView;
    this.constraintDuck = constraintDuck;
    this.ivRepeatCount = ivRepeatCount;
    this.repeatPlanCount = repeatPlanCount;
    this.repeatPlanDuck = repeatPlanDuck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRepeatPlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params, and it is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRepeatPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here a non-null parent only supplies layout params. Attaching happens separately below, so
    // bind always receives the inflated root and not the parent. Calling with attachToParent true
    // and a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_repeat_plan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRepeatPlanLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a null result breaks out with id naming the
    // first missing view in this order. For example, if constraint_duck is found but
    // iv_repeat_count is not, id holds R.id.iv_repeat_count when the block exits.
    missingId: {
      id = R.id.constraint_duck;
      ConstraintLayout constraintDuck = ViewBindings.findChildViewById(rootView, id);
      if (constraintDuck == null) {
        break missingId;
      }

      id = R.id.iv_repeat_count;
      ImageView ivRepeatCount = ViewBindings.findChildViewById(rootView, id);
      if (ivRepeatCount == null) {
        break missingId;
      }

      id = R.id.repeat_plan_count;
      AppCompatTextView repeatPlanCount = ViewBindings.findChildViewById(rootView, id);
      if (repeatPlanCount == null) {
        break missingId;
      }

      id = R.id.repeat_plan_duck;
      AppCompatImageView repeatPlanDuck = ViewBindings.findChildViewById(rootView, id);
      if (repeatPlanDuck == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new PopupRepeatPlanLayoutBinding((ConstraintLayout) rootView, constraintDuck,
          ivRepeatCount, repeatPlanCount, repeatPlanDuck);
    }
    // Turns the numeric id into its resource name, so the exception message says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
