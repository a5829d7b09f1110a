/*
 * Gives typed access to the activity_task_center layout, whose root is a FrameLayout, through
 * twelve view fields. inflate loads the layout and delegates to bind. bind checks for each
 * required id in turn and records the id being tried; on the first miss it leaves its labelled
 * block to throw an error naming that id. When all twelve are present it casts the root and builds
 * the object, and since the fields are final and assigned once, the binding always refers to the
 * tree it was bound to.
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

import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityTaskCenterBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view to set as the activity content or add to a container.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView diamond;

  @NonNull
  public final FrameLayout diamondLayout;

  @NonNull
  public final ImageView ducks;

  @NonNull
  public final ImageView image;

  /**
   * A RecyclerView shows nothing until a layout manager and adapter are set on it; this binding
   * only exposes the view.
   */
  @NonNull
  public final RecyclerView listDailyTask;

  /**
   * Both this and listDailyTask must carry their own ids in the layout for bind to succeed.
   */
  @NonNull
  public final FrameLayout listDailyTaskRoot;

  @NonNull
  public final RecyclerView listSignIn;

  @NonNull
  public final FrameLayout listSignInRoot;

  @NonNull
  public final TextView popup;

  @NonNull
  public final TextView shrimp;

  @NonNull
  public final FrameLayout shrimpLayout;

  /**
   * Parameter order matches the lookup order in bind, which passes the found views by position;
   * swapping two arguments of the same type, such as listDailyTask and listSignIn, would compile
   * yet bind the wrong views.
   */
  private ActivityTaskCenterBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView back, @NonNull TextView diamond,
      @NonNull FrameLayout diamondLayout,
      @NonNull ImageView ducks, @NonNull ImageView image,
      @NonNull RecyclerView listDailyTask,
      @NonNull FrameLayout listDailyTaskRoot,
      @NonNull RecyclerView listSignIn,
      @NonNull FrameLayout listSignInRoot, @NonNull TextView popup,
      @NonNull TextView shrimp,
      @NonNull FrameLayout shrimpLayout) {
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
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; when attachToParent is true the view is added below, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_task_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Twelve lookups run in order; for example, with back through image present but
    // list_daily_task absent, id is R.id.list_daily_task when the block is left, and the later
    // lookups never run.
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

      // The root cast needs a FrameLayout as the top element; any other root type throws a
      // ClassCastException here.
      return new ActivityTaskCenterBinding((FrameLayout) rootView, back, diamond, diamondLayout,
          ducks, image, listDailyTask, listDailyTaskRoot, listSignIn, listSignInRoot, popup, shrimp,
          shrimpLayout);
    }
    // Resolving the name needs rootView's Resources, so the message holds a readable entry name
    // instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
