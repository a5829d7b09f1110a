/*
 * Binds the guide_analysis_repeat layout, rooted at a ConstraintLayout, to four descendant views:
 * a plain View named bg, two AppCompatImageViews and one AppCompatTextView. The inflate overloads
 * inflate the tree and pass the root to bind. bind returns a binding only once all four ids
 * resolve; otherwise it throws a NullPointerException naming the first missing one.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GuideAnalysisRepeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final AppCompatImageView duck;

  @NonNull
  public final AppCompatImageView pop;

  @NonNull
  public final AppCompatTextView text;

  private GuideAnalysisRepeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bg, @NonNull AppCompatImageView duck,
      @NonNull AppCompatImageView pop, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.bg = bg;
    this.duck = duck;
    this.pop = pop;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideAnalysisRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideAnalysisRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the result. Attaching, when asked for, is done
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.guide_analysis_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideAnalysisRepeatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bg;
      // bg is an untyped View, so no cast can fail for it; the three later casts throw
      // ClassCastException if the widget type is wrong.
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // The order bg, duck, pop, text fixes the reported id: with both pop and text missing, the
      // message names pop.
      id = R.id.duck;
      AppCompatImageView duck = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (duck == null) {
        break missingId;
      }

      id = R.id.pop;
      AppCompatImageView pop = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (pop == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new GuideAnalysisRepeatBinding((ConstraintLayout) rootView, bg, duck, pop, text);
    }
    // Converts the failing int id to its full resource name before building the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
