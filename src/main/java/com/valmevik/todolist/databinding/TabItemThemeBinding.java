/*
 * Binds three required children of an inflated layout: dot, selected and unselected. All three are
 * typed as AppCompatTextView. Both inflate overloads return the result of bind. bind looks up each
 * ID once, in order, and either constructs a complete binding or throws on the first ID it cannot
 * find.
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

public final class TabItemThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dot;

  @NonNull
  public final AppCompatTextView selected;

  @NonNull
  public final AppCompatTextView unselected;

  private TabItemThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dot,
      @NonNull AppCompatTextView selected,
      @NonNull AppCompatTextView unselected) {
    this.rootView = rootView;
    this.dot = dot;
    this.selected = selected;
    this.unselected = unselected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not applied, and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The code adds the root itself when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tab_item_theme, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemThemeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order dot, selected, unselected, and only the first missing ID is
    // reported.
    missingId: {
      id = R.id.dot;
      // dot is an AppCompatTextView in this layout. A view of another class under this ID would
      // fail with ClassCastException on assignment, not with the missing-view exception below.
      AppCompatTextView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.selected;
      AppCompatTextView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.unselected;
      AppCompatTextView unselected = ViewBindings.findChildViewById(rootView, id);
      if (unselected == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. selected and unselected
      // share a type, so swapping them here would compile but bind the wrong views.
      return new TabItemThemeBinding((ConstraintLayout) rootView, dot, selected, unselected);
    }
    // Only reached by a break, so id names the absent view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
