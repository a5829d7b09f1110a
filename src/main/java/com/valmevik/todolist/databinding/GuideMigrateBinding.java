package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import k.O_2;
import k.Q_2;

/**
 * Holds the root and seven child views of the guide_migrate layout. Every field is non-null after
 * bind.
 */
public final class GuideMigrateBinding implements b_2 {
  @O_2
  private final ConstraintLayout rootView;

  @O_2
  public final View background;

  @O_2
  public final ImageView duck;

  @O_2
  public final LinearLayout function;

  @O_2
  public final TextView ok;

  @O_2
  public final TextView on;

  @O_2
  public final TextView text;

  @O_2
  public final AppCompatTextView vip;

  private GuideMigrateBinding(@O_2 ConstraintLayout rootView,
      @O_2 View background, @O_2 ImageView duck,
      @O_2 LinearLayout function, @O_2 TextView ok,
      @O_2 TextView on, @O_2 TextView text,
      @O_2 AppCompatTextView vip) {
    this.rootView = rootView;
    this.background = background;
    this.duck = duck;
    this.function = function;
    this.ok = ok;
    this.on = on;
    this.text = text;
    this.vip = vip;
  }

  @Override
  @O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @O_2
  public static GuideMigrateBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added afterwards on request, so the binding never wraps
   * the parent. The parent, if any, still supplies layout parameters.
   */
  @O_2
  public static GuideMigrateBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_migrate, parent, false);
    // When this is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static GuideMigrateBinding bind(@O_2 View rootView) {
    int id;
    // Views are checked in this order, and the first null result ends the block with its id left
    // for the error message.
    missingId: {
      id = R.id.background;
      // background is fetched as a plain View, so no cast can fail for it.
      View background = c_2.a(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.duck;
      ImageView duck = (ImageView) c_2.a(rootView, id);
      if (duck == null) {
        break missingId;
      }

      id = R.id.function;
      LinearLayout function = (LinearLayout) c_2.a(rootView, id);
      if (function == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = (TextView) c_2.a(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.on;
      TextView on = (TextView) c_2.a(rootView, id);
      if (on == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) c_2.a(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.vip;
      AppCompatTextView vip = (AppCompatTextView) c_2.a(rootView, id);
      if (vip == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException.
      return new GuideMigrateBinding((ConstraintLayout) rootView, background, duck, function, ok,
          on, text, vip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
