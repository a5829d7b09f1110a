/*
 * Looks up the root and eight child views of R.layout.activity_rookie_task and keeps them in one
 * immutable object. inflate builds the view tree and hands its root to bind. bind resolves each
 * child by ID in a fixed order and calls the private constructor only after all of them are found,
 * so no instance exists with a field unset. Callers use getRoot() as the content view and reach
 * the children through the public final fields.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views of activity_rookie_task (新手任务): the balance bar, the background image and the container
 * the rookie task fragment is put in. Every view is required, so bind throws when one is missing.
 */
public final class ActivityRookieTaskBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind casts the passed view to ConstraintLayout, so any other root type
   * throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatImageView bg;

  @NonNull
  public final TextView diamond;

  @NonNull
  public final FrameLayout diamondLayout;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final AppCompatImageView ivBgRookieTask;

  @NonNull
  public final TextView shrimp;

  @NonNull
  public final FrameLayout shrimpLayout;

  private ActivityRookieTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull AppCompatImageView bg, @NonNull TextView diamond,
      @NonNull FrameLayout diamondLayout, @NonNull FrameLayout fragment,
      @NonNull AppCompatImageView ivBgRookieTask, @NonNull TextView shrimp,
      @NonNull FrameLayout shrimpLayout) {
    this.rootView = rootView;
    this.back = back;
    this.bg = bg;
    this.diamond = diamond;
    this.diamondLayout = diamondLayout;
    this.fragment = fragment;
    this.ivBgRookieTask = ivBgRookieTask;
    this.shrimp = shrimp;
    this.shrimpLayout = shrimpLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRookieTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRookieTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The add happens below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rookie_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRookieTaskBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it holds the ID of the first view that was
    // not found.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the
    // exception. Views after the missing one are never looked up.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the root's descendants, not the root itself.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg;
      AppCompatImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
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

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.iv_bg_rookie_task;
      AppCompatImageView ivBgRookieTask = ViewBindings.findChildViewById(rootView, id);
      if (ivBgRookieTask == null) {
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

      return new ActivityRookieTaskBinding((ConstraintLayout) rootView, back, bg, diamond,
          diamondLayout, fragment, ivBgRookieTask, shrimp, shrimpLayout);
    }
    // getResourceName turns the int into its full package:id/name form. For example, a missing
    // diamond view puts its id/diamond name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
