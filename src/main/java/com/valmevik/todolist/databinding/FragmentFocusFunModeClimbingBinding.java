/*
 * Wraps the inflated climbing layout in one object holding a typed reference to each of the 18
 * views it finds by id, so callers read fields instead of searching the tree again. Control runs
 * from inflate to bind to the private constructor. inflate builds the tree from
 * R.layout.fragment_focus_fun_mode_climbing, bind looks up every id and checks each result, and
 * only then is an instance created. The object keeps no state beyond these references, and none of
 * them can be reassigned after construction.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.libpag.PAGView;

public final class FragmentFocusFunModeClimbingBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot. bind receives it as a plain View and casts
   * it, so a layout whose root is not a ConstraintLayout fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null once the constructor returns, because bind throws before
   * constructing if any lookup returned null. The declared type must match the widget in the
   * layout, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView bigTree;

  @NonNull
  public final ConstraintLayout canvas;

  @NonNull
  public final RecyclerView cloud;

  @NonNull
  public final ConstraintLayout focus;

  /**
   * PAGView comes from libpag. This class only stores the reference and neither loads nor starts
   * any content in it.
   */
  @NonNull
  public final PAGView focusDuck;

  @NonNull
  public final RecyclerView ground;

  @NonNull
  public final ConstraintLayout idle;

  @NonNull
  public final PAGView idleBackground;

  @NonNull
  public final RecyclerView mountain;

  @NonNull
  public final ConstraintLayout rest;

  @NonNull
  public final PAGView restBackground;

  @NonNull
  public final PAGView restDuck;

  @NonNull
  public final PAGView restFire;

  /**
   * Declared as plain View, so whatever widget carries the shield id binds without a cast failure.
   */
  @NonNull
  public final View shield;

  @NonNull
  public final RecyclerView smallTree;

  @NonNull
  public final PAGView snow;

  @NonNull
  public final AppCompatImageView stone;

  @NonNull
  public final AppCompatImageView sun;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   * It copies references and does no checking of its own.
   */
  private FragmentFocusFunModeClimbingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bigTree, @NonNull ConstraintLayout canvas,
      @NonNull RecyclerView cloud, @NonNull ConstraintLayout focus,
      @NonNull PAGView focusDuck, @NonNull RecyclerView ground,
      @NonNull ConstraintLayout idle, @NonNull PAGView idleBackground,
      @NonNull RecyclerView mountain, @NonNull ConstraintLayout rest,
      @NonNull PAGView restBackground, @NonNull PAGView restDuck,
      @NonNull PAGView restFire, @NonNull View shield,
      @NonNull RecyclerView smallTree, @NonNull PAGView snow,
      @NonNull AppCompatImageView stone, @NonNull AppCompatImageView sun) {
    this.rootView = rootView;
    this.bigTree = bigTree;
    this.canvas = canvas;
    this.cloud = cloud;
    this.focus = focus;
    this.focusDuck = focusDuck;
    this.ground = ground;
    this.idle = idle;
    this.idleBackground = idleBackground;
    this.mountain = mountain;
    this.rest = rest;
    this.restBackground = restBackground;
    this.restDuck = restDuck;
    this.restFire = restFire;
    this.shield = shield;
    this.smallTree = smallTree;
    this.snow = snow;
    this.stone = stone;
    this.sun = sun;
  }

  /**
   * Returns the same root instance on every call, narrowed from the ViewBinding return type to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build the root's layout params from,
   * and parent-dependent layout attributes on the root are not applied here.
   */
  @NonNull
  public static FragmentFocusFunModeClimbingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFocusFunModeClimbingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is hard-wired to false so that inflate returns the layout's own root rather
    // than parent, which is what bind must receive. A non-null parent still supplies layout
    // params. Attaching is done by hand below and needs a non-null parent: attachToParent true
    // with parent null throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_focus_fun_mode_climbing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFocusFunModeClimbingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id whose
    // lookup failed. Lookups run in field order and stop at the first null, so only the first
    // missing view is ever reported.
    int id;
    missingId: {
      id = R.id.big_tree;
      // findChildViewById returns null when no view with the id is found, which sends control to
      // the error path after the block.
      RecyclerView bigTree = ViewBindings.findChildViewById(rootView, id);
      if (bigTree == null) {
        break missingId;
      }

      id = R.id.canvas;
      ConstraintLayout canvas = ViewBindings.findChildViewById(rootView, id);
      if (canvas == null) {
        break missingId;
      }

      id = R.id.cloud;
      RecyclerView cloud = ViewBindings.findChildViewById(rootView, id);
      if (cloud == null) {
        break missingId;
      }

      id = R.id.focus;
      ConstraintLayout focus = ViewBindings.findChildViewById(rootView, id);
      if (focus == null) {
        break missingId;
      }

      id = R.id.focus_duck;
      PAGView focusDuck = ViewBindings.findChildViewById(rootView, id);
      if (focusDuck == null) {
        break missingId;
      }

      id = R.id.ground;
      RecyclerView ground = ViewBindings.findChildViewById(rootView, id);
      if (ground == null) {
        break missingId;
      }

      id = R.id.idle;
      ConstraintLayout idle = ViewBindings.findChildViewById(rootView, id);
      if (idle == null) {
        break missingId;
      }

      id = R.id.idle_background;
      PAGView idleBackground = ViewBindings.findChildViewById(rootView, id);
      if (idleBackground == null) {
        break missingId;
      }

      id = R.id.mountain;
      RecyclerView mountain = ViewBindings.findChildViewById(rootView, id);
      if (mountain == null) {
        break missingId;
      }

      id = R.id.rest;
      ConstraintLayout rest = ViewBindings.findChildViewById(rootView, id);
      if (rest == null) {
        break missingId;
      }

      id = R.id.rest_background;
      PAGView restBackground = ViewBindings.findChildViewById(rootView, id);
      if (restBackground == null) {
        break missingId;
      }

      id = R.id.rest_duck;
      PAGView restDuck = ViewBindings.findChildViewById(rootView, id);
      if (restDuck == null) {
        break missingId;
      }

      id = R.id.rest_fire;
      PAGView restFire = ViewBindings.findChildViewById(rootView, id);
      if (restFire == null) {
        break missingId;
      }

      id = R.id.shield;
      View shield = ViewBindings.findChildViewById(rootView, id);
      if (shield == null) {
        break missingId;
      }

      id = R.id.small_tree;
      RecyclerView smallTree = ViewBindings.findChildViewById(rootView, id);
      if (smallTree == null) {
        break missingId;
      }

      id = R.id.snow;
      PAGView snow = ViewBindings.findChildViewById(rootView, id);
      if (snow == null) {
        break missingId;
      }

      id = R.id.stone;
      AppCompatImageView stone = ViewBindings.findChildViewById(rootView, id);
      if (stone == null) {
        break missingId;
      }

      id = R.id.sun;
      AppCompatImageView sun = ViewBindings.findChildViewById(rootView, id);
      if (sun == null) {
        break missingId;
      }

      // Reached only when all 18 lookups have succeeded.
      return new FragmentFocusFunModeClimbingBinding((ConstraintLayout) rootView, bigTree, canvas,
          cloud, focus, focusDuck, ground, idle, idleBackground, mountain, rest, restBackground,
          restDuck, restFire, shield, smallTree, snow, stone, sun);
    }
    // Turns the failed id into its full resource name for the message. For example, if the cloud
    // lookup returned null, id equals R.id.cloud and the text ends in id/cloud.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
