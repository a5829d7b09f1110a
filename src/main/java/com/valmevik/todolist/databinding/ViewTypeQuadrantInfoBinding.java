/*
 * Gives typed access to eleven views of an info layout: an animated container, a card, an arrow,
 * an icon, three containers, and title, description, example and suggestion texts. Both inflate
 * forms finish in bind, which looks up every view under the root in a fixed order. bind stops at
 * the first absent view and reports it; otherwise it wraps the root, which must be a
 * ConstraintLayout.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.fragment.todo.AnimatedContentHeightContainer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewTypeQuadrantInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field uses the app's own AnimatedContentHeightContainer type. The view with this id must
   * be that class or a subclass, because the unchecked result of findChildViewById fails with a
   * ClassCastException otherwise.
   */
  @NonNull
  public final AnimatedContentHeightContainer animatedContainer;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayoutCompat ctnContent;

  @NonNull
  public final LinearLayoutCompat ctnTitle;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatTextView example;

  @NonNull
  public final LinearLayoutCompat expandable;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView suggestion;

  @NonNull
  public final AppCompatTextView title;

  private ViewTypeQuadrantInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimatedContentHeightContainer animatedContainer,
      @NonNull AppCompatImageView arrow, @NonNull CardView card,
      @NonNull LinearLayoutCompat ctnContent,
      @NonNull LinearLayoutCompat ctnTitle,
      @NonNull AppCompatTextView desc,
      @NonNull AppCompatTextView example,
      @NonNull LinearLayoutCompat expandable,
      @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView suggestion,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.animatedContainer = animatedContainer;
    this.arrow = arrow;
    this.card = card;
    this.ctnContent = ctnContent;
    this.ctnTitle = ctnTitle;
    this.desc = desc;
    this.example = example;
    this.expandable = expandable;
    this.icon = icon;
    this.suggestion = suggestion;
    this.title = title;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTypeQuadrantInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached, and its layout params are not built for any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTypeQuadrantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build the root's layout params; attaching is done separately below,
    // so that bind still gets the layout's own root.
    View root = inflater.inflate(R.layout.view_type_quadrant_info, parent, false);
    // This branch dereferences parent, so callers that pass true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTypeQuadrantInfoBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means a required view was not found; id holds the missing one.
    missingId:
    {
      // Each lookup sets id before searching, so a break leaves the most recent id in place. For
      // example, if only title is absent, the ten earlier lookups succeed and the message names
      // title.
      id = R.id.animated_container;
      AnimatedContentHeightContainer animatedContainer = ViewBindings.findChildViewById(rootView, id);
      if (animatedContainer == null) {
        break missingId;
      }

      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ctn_content;
      LinearLayoutCompat ctnContent = ViewBindings.findChildViewById(rootView, id);
      if (ctnContent == null) {
        break missingId;
      }

      id = R.id.ctn_title;
      LinearLayoutCompat ctnTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctnTitle == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.example;
      AppCompatTextView example = ViewBindings.findChildViewById(rootView, id);
      if (example == null) {
        break missingId;
      }

      id = R.id.expandable;
      LinearLayoutCompat expandable = ViewBindings.findChildViewById(rootView, id);
      if (expandable == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.suggestion;
      AppCompatTextView suggestion = ViewBindings.findChildViewById(rootView, id);
      if (suggestion == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed. A root that is not a ConstraintLayout
      // throws a ClassCastException instead of the missing-view error.
      return new ViewTypeQuadrantInfoBinding((ConstraintLayout) rootView, animatedContainer, arrow,
          card, ctnContent, ctnTitle, desc, example, expandable, icon, suggestion, title);
    }
    // The id is turned into a readable resource name, for example package:id/suggestion, so the
    // exception shows which view the layout lacks.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
