package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import k.O_2;
import k.Q_2;

/**
 * Binding for guide_calendar_view, with duck, hand and popText all required and a ConstraintLayout
 * root.
 */
public final class GuideCalendarViewBinding implements b_2 {
  @O_2
  private final ConstraintLayout rootView;

  @O_2
  public final ImageView duck;

  @O_2
  public final ImageView hand;

  @O_2
  public final TextView popText;

  private GuideCalendarViewBinding(@O_2 ConstraintLayout rootView,
      @O_2 ImageView duck, @O_2 ImageView hand,
      @O_2 TextView popText) {
    this.rootView = rootView;
    this.duck = duck;
    this.hand = hand;
    this.popText = popText;
  }

  @Override
  @O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @O_2
  public static GuideCalendarViewBinding inflate(@O_2 LayoutInflater inflater) {
    // A null parent means no layout params for the root and no attaching.
    return inflate(inflater, null, false);
  }

  @O_2
  public static GuideCalendarViewBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    // The flag is false so bind gets the inflated root. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.guide_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static GuideCalendarViewBinding bind(@O_2 View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.duck;
      ImageView duck = (ImageView) c_2.a(rootView, id);
      if (duck == null) {
        break missingId;
      }

      id = R.id.hand;
      ImageView hand = (ImageView) c_2.a(rootView, id);
      if (hand == null) {
        break missingId;
      }

      // The field popText is looked up under the id pop_text.
      id = R.id.pop_text;
      TextView popText = (TextView) c_2.a(rootView, id);
      if (popText == null) {
        break missingId;
      }

      return new GuideCalendarViewBinding((ConstraintLayout) rootView, duck, hand, popText);
    }
    // id is the first lookup that returned null, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
