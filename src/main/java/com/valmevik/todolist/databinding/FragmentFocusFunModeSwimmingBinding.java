/*
 * Turns R.layout.fragment_focus_fun_mode_swimming into an object holding typed references to 21
 * views found by id, so code that drives the screen reads fields rather than searching the tree.
 * Apart from canvas, which is looked up first, the ids fall into three name groups, focus, idle
 * and rest, resolved in that order. inflate creates the tree and hands its root to bind. bind
 * resolves every id and throws on the first absent one. Only on full success does it call the
 * private constructor, so a partially bound instance cannot be built.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.focus.fun.Aquarium;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.libpag.PAGView;

public final class FragmentFocusFunModeSwimmingBinding implements ViewBinding {
  /**
   * getRoot is its only way out. bind gets the root as a plain View and casts it, so this class
   * works only when the layout's root element is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout canvas;

  @NonNull
  public final ConstraintLayout focus;

  /**
   * Typed as Aquarium, so the view under focus_aquarium must be that class or a subclass. Any
   * other widget makes the typed assignment in bind throw ClassCastException, and the same holds
   * for idleAquarium and restAquarium.
   */
  @NonNull
  public final Aquarium focusAquarium;

  @NonNull
  public final PAGView focusBackground;

  @NonNull
  public final RecyclerView focusCloud;

  @NonNull
  public final PAGView focusDuck;

  /**
   * Unlike idleForeground and restForeground, which are PAGViews, this foreground is a
   * RecyclerView. Field types follow the layout, so changing a widget there means changing its
   * type both here and in bind.
   */
  @NonNull
  public final RecyclerView focusForeground;

  @NonNull
  public final ConstraintLayout idle;

  @NonNull
  public final Aquarium idleAquarium;

  @NonNull
  public final PAGView idleBackground;

  @NonNull
  public final RecyclerView idleCloud;

  @NonNull
  public final PAGView idleDuck;

  @NonNull
  public final PAGView idleForeground;

  /**
   * The focus group has no sun counterpart; only the idle and rest groups bind one.
   */
  @NonNull
  public final PAGView idleSun;

  @NonNull
  public final ConstraintLayout rest;

  @NonNull
  public final Aquarium restAquarium;

  @NonNull
  public final PAGView restBackground;

  @NonNull
  public final RecyclerView restCloud;

  @NonNull
  public final PAGView restDuck;

  @NonNull
  public final PAGView restForeground;

  @NonNull
  public final PAGView restSun;

  /**
   * Argument order must match the call at the end of bind. Many neighbouring parameters share a
   * type, such as the runs of PAGView and RecyclerView, so a swapped pair would still compile and
   * silently store views in the wrong fields.
   */
  private FragmentFocusFunModeSwimmingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout canvas, @NonNull ConstraintLayout focus,
      @NonNull Aquarium focusAquarium, @NonNull PAGView focusBackground,
      @NonNull RecyclerView focusCloud, @NonNull PAGView focusDuck,
      @NonNull RecyclerView focusForeground, @NonNull ConstraintLayout idle,
      @NonNull Aquarium idleAquarium, @NonNull PAGView idleBackground,
      @NonNull RecyclerView idleCloud, @NonNull PAGView idleDuck,
      @NonNull PAGView idleForeground, @NonNull PAGView idleSun,
      @NonNull ConstraintLayout rest, @NonNull Aquarium restAquarium,
      @NonNull PAGView restBackground, @NonNull RecyclerView restCloud,
      @NonNull PAGView restDuck, @NonNull PAGView restForeground,
      @NonNull PAGView restSun) {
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

  /**
   * Returns the single root held since construction. Callers attach or return this view; the
   * public fields point into its tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFocusFunModeSwimmingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Delegates the lookups to bind, so inflating and binding an existing view give the same checks
   * and the same failure message.
   */
  @NonNull
  public static FragmentFocusFunModeSwimmingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested. This keeps the returned view the
    // layout root that bind casts and searches, rather than parent. parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_focus_fun_mode_swimming, parent, false);
    // Needs a non-null parent: attachToParent true with parent null throws NullPointerException
    // here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFocusFunModeSwimmingBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved. When a break leaves the block it still names the
    // failed lookup, which the code after the block turns into the exception message.
    int id;
    missingId: {
      id = R.id.canvas;
      // Lookups follow field order and stop at the first null. Fixing one missing id can therefore
      // expose another on the next run.
      ConstraintLayout canvas = ViewBindings.findChildViewById(rootView, id);
      if (canvas == null) {
        break missingId;
      }

      id = R.id.focus;
      ConstraintLayout focus = ViewBindings.findChildViewById(rootView, id);
      if (focus == null) {
        break missingId;
      }

      id = R.id.focus_aquarium;
      Aquarium focusAquarium = ViewBindings.findChildViewById(rootView, id);
      if (focusAquarium == null) {
        break missingId;
      }

      id = R.id.focus_background;
      PAGView focusBackground = ViewBindings.findChildViewById(rootView, id);
      if (focusBackground == null) {
        break missingId;
      }

      id = R.id.focus_cloud;
      RecyclerView focusCloud = ViewBindings.findChildViewById(rootView, id);
      if (focusCloud == null) {
        break missingId;
      }

      id = R.id.focus_duck;
      PAGView focusDuck = ViewBindings.findChildViewById(rootView, id);
      if (focusDuck == null) {
        break missingId;
      }

      id = R.id.focus_foreground;
      RecyclerView focusForeground = ViewBindings.findChildViewById(rootView, id);
      if (focusForeground == null) {
        break missingId;
      }

      id = R.id.idle;
      ConstraintLayout idle = ViewBindings.findChildViewById(rootView, id);
      if (idle == null) {
        break missingId;
      }

      id = R.id.idle_aquarium;
      Aquarium idleAquarium = ViewBindings.findChildViewById(rootView, id);
      if (idleAquarium == null) {
        break missingId;
      }

      id = R.id.idle_background;
      PAGView idleBackground = ViewBindings.findChildViewById(rootView, id);
      if (idleBackground == null) {
        break missingId;
      }

      id = R.id.idle_cloud;
      RecyclerView idleCloud = ViewBindings.findChildViewById(rootView, id);
      if (idleCloud == null) {
        break missingId;
      }

      id = R.id.idle_duck;
      PAGView idleDuck = ViewBindings.findChildViewById(rootView, id);
      if (idleDuck == null) {
        break missingId;
      }

      id = R.id.idle_foreground;
      PAGView idleForeground = ViewBindings.findChildViewById(rootView, id);
      if (idleForeground == null) {
        break missingId;
      }

      id = R.id.idle_sun;
      PAGView idleSun = ViewBindings.findChildViewById(rootView, id);
      if (idleSun == null) {
        break missingId;
      }

      id = R.id.rest;
      ConstraintLayout rest = ViewBindings.findChildViewById(rootView, id);
      if (rest == null) {
        break missingId;
      }

      id = R.id.rest_aquarium;
      Aquarium restAquarium = ViewBindings.findChildViewById(rootView, id);
      if (restAquarium == null) {
        break missingId;
      }

      id = R.id.rest_background;
      PAGView restBackground = ViewBindings.findChildViewById(rootView, id);
      if (restBackground == null) {
        break missingId;
      }

      id = R.id.rest_cloud;
      RecyclerView restCloud = ViewBindings.findChildViewById(rootView, id);
      if (restCloud == null) {
        break missingId;
      }

      id = R.id.rest_duck;
      PAGView restDuck = ViewBindings.findChildViewById(rootView, id);
      if (restDuck == null) {
        break missingId;
      }

      id = R.id.rest_foreground;
      PAGView restForeground = ViewBindings.findChildViewById(rootView, id);
      if (restForeground == null) {
        break missingId;
      }

      id = R.id.rest_sun;
      PAGView restSun = ViewBindings.findChildViewById(rootView, id);
      if (restSun == null) {
        break missingId;
      }

      // Every local is non-null here, since each null check breaks out of the block before this
      // point.
      return new FragmentFocusFunModeSwimmingBinding((ConstraintLayout) rootView, canvas, focus,
          focusAquarium, focusBackground, focusCloud, focusDuck, focusForeground, idle,
          idleAquarium, idleBackground, idleCloud, idleDuck, idleForeground, idleSun, rest,
          restAquarium, restBackground, restCloud, restDuck, restForeground, restSun);
    }
    // Example: a layout lacking rest_sun passes the first 20 checks, breaks with id set to
    // R.id.rest_sun, and throws a NullPointerException whose message ends in id/rest_sun.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
