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
 * Holds the root and four child views of the guide_todolist_view layout. None is null after bind.
 */
public final class GuideTodolistViewBinding implements b_2 {
  @O_2
  private final ConstraintLayout rootView;

  @O_2
  public final ImageView hand;

  @O_2
  public final TextView ok;

  @O_2
  public final ImageView smear;

  @O_2
  public final TextView text;

  private GuideTodolistViewBinding(@O_2 ConstraintLayout rootView,
      @O_2 ImageView hand, @O_2 TextView ok,
      @O_2 ImageView smear, @O_2 TextView text) {
    this.rootView = rootView;
    this.hand = hand;
    this.ok = ok;
    this.smear = smear;
    this.text = text;
  }

  @Override
  @O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @O_2
  public static GuideTodolistViewBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added afterwards, so getRoot never returns the parent.
   * attachToParent true with a null parent throws NullPointerException.
   */
  @O_2
  public static GuideTodolistViewBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_todolist_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static GuideTodolistViewBinding bind(@O_2 View rootView) {
    int id;
    // The first null lookup ends the block, leaving id set to that view for the error message.
    missingId: {
      id = R.id.hand;
      ImageView hand = (ImageView) c_2.a(rootView, id);
      if (hand == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = (TextView) c_2.a(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.smear;
      ImageView smear = (ImageView) c_2.a(rootView, id);
      if (smear == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) c_2.a(rootView, id);
      if (text == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new GuideTodolistViewBinding((ConstraintLayout) rootView, hand, ok, smear, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
