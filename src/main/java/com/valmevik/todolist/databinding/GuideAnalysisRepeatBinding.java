package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import k.O_2;
import k.Q_2;

/**
 * Binding for guide_analysis_repeat. bg is typed as plain View, so any view class is accepted
 * under that id.
 */
public final class GuideAnalysisRepeatBinding implements b_2 {
  @O_2
  private final ConstraintLayout rootView;

  @O_2
  public final View bg;

  @O_2
  public final AppCompatImageView duck;

  @O_2
  public final AppCompatImageView pop;

  @O_2
  public final AppCompatTextView text;

  private GuideAnalysisRepeatBinding(@O_2 ConstraintLayout rootView,
      @O_2 View bg, @O_2 AppCompatImageView duck,
      @O_2 AppCompatImageView pop, @O_2 AppCompatTextView text) {
    this.rootView = rootView;
    this.bg = bg;
    this.duck = duck;
    this.pop = pop;
    this.text = text;
  }

  @Override
  @O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @O_2
  public static GuideAnalysisRepeatBinding inflate(@O_2 LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @O_2
  public static GuideAnalysisRepeatBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    // The flag is false so bind always receives the inflated root. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.guide_analysis_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static GuideAnalysisRepeatBinding bind(@O_2 View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order bg, duck, pop, text decides which missing id the exception names.
      id = R.id.bg;
      View bg = c_2.a(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.duck;
      AppCompatImageView duck = (AppCompatImageView) c_2.a(rootView, id);
      if (duck == null) {
        break missingId;
      }

      id = R.id.pop;
      AppCompatImageView pop = (AppCompatImageView) c_2.a(rootView, id);
      if (pop == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = (AppCompatTextView) c_2.a(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new GuideAnalysisRepeatBinding((ConstraintLayout) rootView, bg, duck, pop, text);
    }
    // The message is "Missing required view with ID: " followed by a name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
