package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.focus.Aquarium;

import k.O_2;
import k.Q_2;

import org.libpag.PAGView;

/**
 * Holds the swimming layout's views. Apart from canvas, there are three groups named idle, focus
 * and rest, and each group has its own views. bind fills every field once, with non-null values
 * only.
 */
public final class FragmentFocusFunModeSwimmingBinding implements b_2 {
  @O_2
  private final ConstraintLayout rootView;

  @O_2
  public final ConstraintLayout canvas;

  @O_2
  public final ConstraintLayout focus;

  @O_2
  public final Aquarium focusAquarium;

  @O_2
  public final PAGView focusBackground;

  @O_2
  public final RecyclerView focusCloud;

  @O_2
  public final PAGView focusDuck;

  @O_2
  public final RecyclerView focusForeground;

  @O_2
  public final ConstraintLayout idle;

  @O_2
  public final Aquarium idleAquarium;

  @O_2
  public final PAGView idleBackground;

  @O_2
  public final RecyclerView idleCloud;

  @O_2
  public final PAGView idleDuck;

  @O_2
  public final PAGView idleForeground;

  @O_2
  public final PAGView idleSun;

  @O_2
  public final ConstraintLayout rest;

  @O_2
  public final Aquarium restAquarium;

  @O_2
  public final PAGView restBackground;

  @O_2
  public final RecyclerView restCloud;

  @O_2
  public final PAGView restDuck;

  @O_2
  public final PAGView restForeground;

  @O_2
  public final PAGView restSun;

  private FragmentFocusFunModeSwimmingBinding(@O_2 ConstraintLayout rootView,
      @O_2 ConstraintLayout canvas, @O_2 ConstraintLayout focus,
      @O_2 Aquarium focusAquarium, @O_2 PAGView focusBackground,
      @O_2 RecyclerView focusCloud, @O_2 PAGView focusDuck,
      @O_2 RecyclerView focusForeground, @O_2 ConstraintLayout idle,
      @O_2 Aquarium idleAquarium, @O_2 PAGView idleBackground,
      @O_2 RecyclerView idleCloud, @O_2 PAGView idleDuck,
      @O_2 PAGView idleForeground, @O_2 PAGView idleSun,
      @O_2 ConstraintLayout rest, @O_2 Aquarium restAquarium,
      @O_2 PAGView restBackground, @O_2 RecyclerView restCloud,
      @O_2 PAGView restDuck, @O_2 PAGView restForeground,
      @O_2 PAGView restSun) {
    this.rootView = rootView;
    this.canvas = canvas;
    this.focus = focus;
    this.focusAquarium = focusAquarium;
    this.focusBackground = focusBackground;
    this.focusCloud = focusCloud;
    this.focusDuck = focusDuck;
    this.focusForeground = focusForeground;
    this.idle = idle;
    this.idleAquarium = idleAquarium;
    this.idleBackground = idleBackground;
    this.idleCloud = idleCloud;
    this.idleDuck = idleDuck;
    this.idleForeground = idleForeground;
    this.idleSun = idleSun;
    this.rest = rest;
    this.restAquarium = restAquarium;
    this.restBackground = restBackground;
    this.restCloud = restCloud;
    this.restDuck = restDuck;
    this.restForeground = restForeground;
    this.restSun = restSun;
  }

  @Override
  @O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @O_2
  public static FragmentFocusFunModeSwimmingBinding inflate(
      @O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static FragmentFocusFunModeSwimmingBinding inflate(
      @O_2 LayoutInflater inflater, @Q_2 ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false makes inflate return the root view
    // itself. The parent can still size it through layout params.
    View root = inflater.inflate(R.layout.fragment_focus_fun_mode_swimming, parent, false);
    if (attachToParent) {
      // Attaching happens only on request, and it needs a non-null parent. A null parent with
      // attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static FragmentFocusFunModeSwimmingBinding bind(@O_2 View rootView) {
    int id;
    // The lookups run in field order, and each writes its ID to id before checking. The first null
    // result leaves the block with id pointing at that view, so the exception reports only the
    // earliest missing one.
    missingId: {
      id = R.id.canvas;
      ConstraintLayout canvas = c_2.a(rootView, id);
      if (canvas == null) {
        break missingId;
      }

      id = R.id.focus;
      ConstraintLayout focus = c_2.a(rootView, id);
      if (focus == null) {
        break missingId;
      }

      id = R.id.focus_aquarium;
      // These fields are typed Aquarium, so the layout must declare that class at these IDs for
      // the assignments to type-check at runtime.
      Aquarium focusAquarium = c_2.a(rootView, id);
      if (focusAquarium == null) {
        break missingId;
      }

      id = R.id.focus_background;
      PAGView focusBackground = c_2.a(rootView, id);
      if (focusBackground == null) {
        break missingId;
      }

      id = R.id.focus_cloud;
      RecyclerView focusCloud = c_2.a(rootView, id);
      if (focusCloud == null) {
        break missingId;
      }

      id = R.id.focus_duck;
      PAGView focusDuck = c_2.a(rootView, id);
      if (focusDuck == null) {
        break missingId;
      }

      id = R.id.focus_foreground;
      RecyclerView focusForeground = c_2.a(rootView, id);
      if (focusForeground == null) {
        break missingId;
      }

      id = R.id.idle;
      ConstraintLayout idle = c_2.a(rootView, id);
      if (idle == null) {
        break missingId;
      }

      id = R.id.idle_aquarium;
      Aquarium idleAquarium = c_2.a(rootView, id);
      if (idleAquarium == null) {
        break missingId;
      }

      id = R.id.idle_background;
      PAGView idleBackground = c_2.a(rootView, id);
      if (idleBackground == null) {
        break missingId;
      }

      id = R.id.idle_cloud;
      RecyclerView idleCloud = c_2.a(rootView, id);
      if (idleCloud == null) {
        break missingId;
      }

      id = R.id.idle_duck;
      PAGView idleDuck = c_2.a(rootView, id);
      if (idleDuck == null) {
        break missingId;
      }

      id = R.id.idle_foreground;
      PAGView idleForeground = c_2.a(rootView, id);
      if (idleForeground == null) {
        break missingId;
      }

      id = R.id.idle_sun;
      PAGView idleSun = c_2.a(rootView, id);
      if (idleSun == null) {
        break missingId;
      }

      id = R.id.rest;
      ConstraintLayout rest = c_2.a(rootView, id);
      if (rest == null) {
        break missingId;
      }

      id = R.id.rest_aquarium;
      Aquarium restAquarium = c_2.a(rootView, id);
      if (restAquarium == null) {
        break missingId;
      }

      id = R.id.rest_background;
      PAGView restBackground = c_2.a(rootView, id);
      if (restBackground == null) {
        break missingId;
      }

      id = R.id.rest_cloud;
      RecyclerView restCloud = c_2.a(rootView, id);
      if (restCloud == null) {
        break missingId;
      }

      id = R.id.rest_duck;
      PAGView restDuck = c_2.a(rootView, id);
      if (restDuck == null) {
        break missingId;
      }

      id = R.id.rest_foreground;
      PAGView restForeground = c_2.a(rootView, id);
      if (restForeground == null) {
        break missingId;
      }

      id = R.id.rest_sun;
      PAGView restSun = c_2.a(rootView, id);
      if (restSun == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A layout whose root has another type fails here with
      // ClassCastException, even if every child view was found.
      return new FragmentFocusFunModeSwimmingBinding((ConstraintLayout) rootView, canvas, focus,
          focusAquarium, focusBackground, focusCloud, focusDuck, focusForeground, idle,
          idleAquarium, idleBackground, idleCloud, idleDuck, idleForeground, idleSun, rest,
          restAquarium, restBackground, restCloud, restDuck, restForeground, restSun);
    }
    // Resolves the failing ID to its resource name for the message. An ID with no resource name
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
