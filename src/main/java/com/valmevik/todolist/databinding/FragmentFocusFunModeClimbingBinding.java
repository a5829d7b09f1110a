package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;

import k.O_2;
import k.Q_2;

import org.libpag.PAGView;

/**
 * Holds every view of the climbing layout in a final field. Each field is set once, by bind, and
 * is never null after that.
 */
public final class FragmentFocusFunModeClimbingBinding implements b_2 {
  @O_2
  private final ConstraintLayout rootView;

  @O_2
  public final RecyclerView bigTree;

  @O_2
  public final ConstraintLayout canvas;

  @O_2
  public final RecyclerView cloud;

  @O_2
  public final ConstraintLayout focus;

  @O_2
  public final PAGView focusDuck;

  @O_2
  public final RecyclerView ground;

  @O_2
  public final ConstraintLayout idle;

  @O_2
  public final PAGView idleBackground;

  @O_2
  public final RecyclerView mountain;

  @O_2
  public final ConstraintLayout rest;

  @O_2
  public final PAGView restBackground;

  @O_2
  public final PAGView restDuck;

  @O_2
  public final PAGView restFire;

  @O_2
  public final View shield;

  @O_2
  public final RecyclerView smallTree;

  @O_2
  public final PAGView snow;

  @O_2
  public final AppCompatImageView stone;

  @O_2
  public final AppCompatImageView sun;

  private FragmentFocusFunModeClimbingBinding(@O_2 ConstraintLayout rootView,
      @O_2 RecyclerView bigTree, @O_2 ConstraintLayout canvas,
      @O_2 RecyclerView cloud, @O_2 ConstraintLayout focus,
      @O_2 PAGView focusDuck, @O_2 RecyclerView ground,
      @O_2 ConstraintLayout idle, @O_2 PAGView idleBackground,
      @O_2 RecyclerView mountain, @O_2 ConstraintLayout rest,
      @O_2 PAGView restBackground, @O_2 PAGView restDuck,
      @O_2 PAGView restFire, @O_2 View shield,
      @O_2 RecyclerView smallTree, @O_2 PAGView snow,
      @O_2 AppCompatImageView stone, @O_2 AppCompatImageView sun) {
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

  @Override
  @O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @O_2
  public static FragmentFocusFunModeClimbingBinding inflate(
      @O_2 LayoutInflater inflater) {
    // With no parent, the root stays unattached and is inflated without any parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @O_2
  public static FragmentFocusFunModeClimbingBinding inflate(
      @O_2 LayoutInflater inflater, @Q_2 ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root itself, not the
    // parent. The parent is still passed so it can supply layout params for the root.
    View root = inflater.inflate(R.layout.fragment_focus_fun_mode_climbing, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true. A null parent then throws here, so callers
      // that ask to attach must pass one.
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static FragmentFocusFunModeClimbingBinding bind(@O_2 View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check. Breaking out of this block therefore
    // leaves id holding the first view that was not found, and the remaining lookups are skipped.
    missingId: {
      id = R.id.big_tree;
      RecyclerView bigTree = c_2.a(rootView, id);
      if (bigTree == null) {
        break missingId;
      }

      id = R.id.canvas;
      ConstraintLayout canvas = c_2.a(rootView, id);
      if (canvas == null) {
        break missingId;
      }

      id = R.id.cloud;
      RecyclerView cloud = c_2.a(rootView, id);
      if (cloud == null) {
        break missingId;
      }

      id = R.id.focus;
      ConstraintLayout focus = c_2.a(rootView, id);
      if (focus == null) {
        break missingId;
      }

      id = R.id.focus_duck;
      PAGView focusDuck = c_2.a(rootView, id);
      if (focusDuck == null) {
        break missingId;
      }

      id = R.id.ground;
      RecyclerView ground = c_2.a(rootView, id);
      if (ground == null) {
        break missingId;
      }

      id = R.id.idle;
      ConstraintLayout idle = c_2.a(rootView, id);
      if (idle == null) {
        break missingId;
      }

      id = R.id.idle_background;
      PAGView idleBackground = c_2.a(rootView, id);
      if (idleBackground == null) {
        break missingId;
      }

      id = R.id.mountain;
      RecyclerView mountain = c_2.a(rootView, id);
      if (mountain == null) {
        break missingId;
      }

      id = R.id.rest;
      ConstraintLayout rest = c_2.a(rootView, id);
      if (rest == null) {
        break missingId;
      }

      id = R.id.rest_background;
      PAGView restBackground = c_2.a(rootView, id);
      if (restBackground == null) {
        break missingId;
      }

      id = R.id.rest_duck;
      PAGView restDuck = c_2.a(rootView, id);
      if (restDuck == null) {
        break missingId;
      }

      id = R.id.rest_fire;
      PAGView restFire = c_2.a(rootView, id);
      if (restFire == null) {
        break missingId;
      }

      id = R.id.shield;
      View shield = c_2.a(rootView, id);
      if (shield == null) {
        break missingId;
      }

      id = R.id.small_tree;
      RecyclerView smallTree = c_2.a(rootView, id);
      if (smallTree == null) {
        break missingId;
      }

      id = R.id.snow;
      PAGView snow = c_2.a(rootView, id);
      if (snow == null) {
        break missingId;
      }

      id = R.id.stone;
      AppCompatImageView stone = c_2.a(rootView, id);
      if (stone == null) {
        break missingId;
      }

      id = R.id.sun;
      AppCompatImageView sun = c_2.a(rootView, id);
      if (sun == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, not the missing-view error.
      return new FragmentFocusFunModeClimbingBinding((ConstraintLayout) rootView, bigTree, canvas,
          cloud, focus, focusDuck, ground, idle, idleBackground, mountain, rest, restBackground,
          restDuck, restFire, shield, smallTree, snow, stone, sun);
    }
    // Turns the numeric ID into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
