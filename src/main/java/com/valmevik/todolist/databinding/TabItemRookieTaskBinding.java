/*
 * Binds five required children of an inflated layout: border, divider, lock, redDot and tv. Only
 * tv is typed as a text view; the other four are plain Views, so their layout classes are not
 * constrained. Inflation always goes through bind. bind looks up every child once and either
 * builds a complete binding or throws naming the first absent ID.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TabItemRookieTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final View divider;

  @NonNull
  public final View lock;

  @NonNull
  public final View redDot;

  @NonNull
  public final AppCompatTextView tv;

  private TabItemRookieTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull View border, @NonNull View divider,
      @NonNull View lock, @NonNull View redDot,
      @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.border = border;
    this.divider = divider;
    this.lock = lock;
    this.redDot = redDot;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemRookieTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from its XML layout attributes
    // until someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemRookieTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, and attaches below only if asked, so bind always runs on a root
    // that is fully inflated.
    View root = inflater.inflate(R.layout.tab_item_rookie_task, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this throw NullPointerException before bind
      // is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemRookieTaskBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in the fixed order border, divider, lock, redDot, tv. If lock is absent,
    // border and divider have already been found but are dropped, and the exception names lock.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lock;
      View lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      // The ID constant is redDot, in camel case, as in the layout file, unlike the snake-case IDs
      // in other layouts.
      id = R.id.redDot;
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout. The
      // arguments must follow the constructor's parameter order, because the four View parameters
      // would accept each other's values silently.
      return new TabItemRookieTaskBinding((ConstraintLayout) rootView, border, divider, lock,
          redDot, tv);
    }
    // Reached only after a break; getResourceName turns the stored id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
