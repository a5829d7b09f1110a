/*
 * Binds rv_item_target_todo, a ConstraintLayout item, to twelve public fields. Eleven of those
 * views are found by id below the root, and the twelfth, container, is the root itself. Both
 * inflate methods funnel into bind, which resolves the children in a fixed order and throws for
 * the first one absent. A constructed instance therefore has every field set, and getRoot() and
 * container return the same object.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.nex3z.flowlayout.FlowLayout;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemTargetTodoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView anchor;

  @NonNull
  public final ImageView category;

  /**
   * Same object as rootView, since bind assigns the root itself here rather than a looked-up
   * child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout containerSub;

  @NonNull
  public final ConstraintLayout containerToggle;

  @NonNull
  public final TextView description;

  @NonNull
  public final LottieAnimationView fireworks;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView toggle;

  @NonNull
  public final ImageView togglePoint;

  private RvItemTargetTodoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView anchor, @NonNull ImageView category,
      @NonNull ConstraintLayout container,
      @NonNull LinearLayout containerSub,
      @NonNull ConstraintLayout containerToggle,
      @NonNull TextView description,
      @NonNull LottieAnimationView fireworks,
      @NonNull FlowLayout flowLayout, @NonNull View line,
      @NonNull TextView title, @NonNull ImageView toggle,
      @NonNull ImageView togglePoint) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.category = category;
    this.container = container;
    this.containerSub = containerSub;
    this.containerToggle = containerToggle;
    this.description = description;
    this.fireworks = fireworks;
    this.flowLayout = flowLayout;
    this.line = line;
    this.title = title;
    this.toggle = toggle;
    this.togglePoint = togglePoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemTargetTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root whose layout params come from no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemTargetTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that root is the item layout itself and not the parent,
    // which bind requires. Attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.rv_item_target_todo, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemTargetTodoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null the break leaves the id
    // of that very view for the message. For example, a layout missing only fireworks passes
    // anchor through description and then fails naming fireworks.
    missingId: {
      id = R.id.anchor;
      TextView anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.category;
      ImageView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      // The root is taken by cast rather than searched for, because the lookup walks the root's
      // children and does not match the root's own id. This step has no null check and cannot take
      // the missing-view path.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.container_sub;
      LinearLayout containerSub = ViewBindings.findChildViewById(rootView, id);
      if (containerSub == null) {
        break missingId;
      }

      id = R.id.container_toggle;
      ConstraintLayout containerToggle = ViewBindings.findChildViewById(rootView, id);
      if (containerToggle == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.fireworks;
      // The declared types matter: a view under this id that is not a LottieAnimationView, or one
      // under flowLayout that is not a FlowLayout, fails with ClassCastException on assignment
      // rather than the missing-view exception.
      LottieAnimationView fireworks = ViewBindings.findChildViewById(rootView, id);
      if (fireworks == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggle;
      ImageView toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.toggle_point;
      ImageView togglePoint = ViewBindings.findChildViewById(rootView, id);
      if (togglePoint == null) {
        break missingId;
      }

      // The root is cast again here and passed both as rootView and as container, so the two
      // fields share one view.
      return new RvItemTargetTodoBinding((ConstraintLayout) rootView, anchor, category, container,
          containerSub, containerToggle, description, fireworks, flowLayout, line, title, toggle,
          togglePoint);
    }
    // Reached only through a break, when id is the first lookup that came back null.
    // getResourceName throws Resources.NotFoundException if that id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
