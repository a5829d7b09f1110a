package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;
import updateHealthProgress.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;

import annotation.ExperimentalAnnotation;
import annotation.Nullable;

/**
 * Typed handles to the twelve required views of activity_task_center. Paired ids such as
 * list_daily_task and list_daily_task_root are distinct, and each must be present on its own.
 */
public final class ActivityTaskCenterBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final FrameLayout rootView;

  @ExperimentalAnnotation
  public final ImageView back;

  @ExperimentalAnnotation
  public final TextView diamond;

  @ExperimentalAnnotation
  public final FrameLayout diamondLayout;

  @ExperimentalAnnotation
  public final ImageView ducks;

  @ExperimentalAnnotation
  public final ImageView image;

  @ExperimentalAnnotation
  public final RecyclerView listDailyTask;

  @ExperimentalAnnotation
  public final FrameLayout listDailyTaskRoot;

  @ExperimentalAnnotation
  public final RecyclerView listSignIn;

  @ExperimentalAnnotation
  public final FrameLayout listSignInRoot;

  @ExperimentalAnnotation
  public final TextView popup;

  @ExperimentalAnnotation
  public final TextView shrimp;

  @ExperimentalAnnotation
  public final FrameLayout shrimpLayout;

  private ActivityTaskCenterBinding(@ExperimentalAnnotation FrameLayout rootView,
      @ExperimentalAnnotation ImageView back, @ExperimentalAnnotation TextView diamond,
      @ExperimentalAnnotation FrameLayout diamondLayout,
      @ExperimentalAnnotation ImageView ducks, @ExperimentalAnnotation ImageView image,
      @ExperimentalAnnotation RecyclerView listDailyTask,
      @ExperimentalAnnotation FrameLayout listDailyTaskRoot,
      @ExperimentalAnnotation RecyclerView listSignIn,
      @ExperimentalAnnotation FrameLayout listSignInRoot, @ExperimentalAnnotation TextView popup,
      @ExperimentalAnnotation TextView shrimp,
      @ExperimentalAnnotation FrameLayout shrimpLayout) {
    this.rootView = rootView;
    this.back = back;
    this.diamond = diamond;
    this.diamondLayout = diamondLayout;
    this.ducks = ducks;
    this.image = image;
    this.listDailyTask = listDailyTask;
    this.listDailyTaskRoot = listDailyTaskRoot;
    this.listSignIn = listSignIn;
    this.listSignInRoot = listSignInRoot;
    this.popup = popup;
    this.shrimp = shrimp;
    this.shrimpLayout = shrimpLayout;
  }

  @Override
  @ExperimentalAnnotation
  public FrameLayout getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static ActivityTaskCenterBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_ attributes are not applied, so the
    // caller sets layout params when adding it.
    return inflate(inflater, null, false);
  }

  @ExperimentalAnnotation
  public static ActivityTaskCenterBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that parent
    // while still returning the root, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_task_center, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @ExperimentalAnnotation
  public static ActivityTaskCenterBinding bind(@ExperimentalAnnotation View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Twelve lookups run in field order. The first null ends the block with id set to that view,
    // so the error names only one missing view even if several are absent.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.diamond;
      TextView diamond = ViewBindings.findChildViewById(rootView, id);
      if (diamond == null) {
        break missingId;
      }

      id = R.id.diamond_layout;
      FrameLayout diamondLayout = ViewBindings.findChildViewById(rootView, id);
      if (diamondLayout == null) {
        break missingId;
      }

      id = R.id.ducks;
      ImageView ducks = ViewBindings.findChildViewById(rootView, id);
      if (ducks == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This id and list_daily_task_root are separate lookups; finding one does not satisfy the
      // other.
      id = R.id.list_daily_task;
      RecyclerView listDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (listDailyTask == null) {
        break missingId;
      }

      id = R.id.list_daily_task_root;
      FrameLayout listDailyTaskRoot = ViewBindings.findChildViewById(rootView, id);
      if (listDailyTaskRoot == null) {
        break missingId;
      }

      id = R.id.list_sign_in;
      RecyclerView listSignIn = ViewBindings.findChildViewById(rootView, id);
      if (listSignIn == null) {
        break missingId;
      }

      id = R.id.list_sign_in_root;
      FrameLayout listSignInRoot = ViewBindings.findChildViewById(rootView, id);
      if (listSignInRoot == null) {
        break missingId;
      }

      id = R.id.popup;
      TextView popup = ViewBindings.findChildViewById(rootView, id);
      if (popup == null) {
        break missingId;
      }

      id = R.id.shrimp;
      TextView shrimp = ViewBindings.findChildViewById(rootView, id);
      if (shrimp == null) {
        break missingId;
      }

      id = R.id.shrimp_layout;
      FrameLayout shrimpLayout = ViewBindings.findChildViewById(rootView, id);
      if (shrimpLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException. The fields are
      // final, so the views bound here stay fixed for this binding.
      return new ActivityTaskCenterBinding((FrameLayout) rootView, back, diamond, diamondLayout,
          ducks, image, listDailyTask, listDailyTaskRoot, listSignIn, listSignInRoot, popup, shrimp,
          shrimpLayout);
    }
    // This is reached only after a break, because on success the return inside the block skips it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
