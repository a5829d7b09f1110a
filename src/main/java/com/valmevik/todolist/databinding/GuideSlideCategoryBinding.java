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
 * Holds the root and four child views of the guide_slide_category layout. All are non-null after
 * bind.
 */
public final class GuideSlideCategoryBinding implements b_2 {
  @O_2
  private final ConstraintLayout rootView;

  @O_2
  public final AppCompatImageView arrow;

  @O_2
  public final AppCompatImageView duck;

  @O_2
  public final AppCompatImageView fake;

  @O_2
  public final AppCompatTextView text;

  private GuideSlideCategoryBinding(@O_2 ConstraintLayout rootView,
      @O_2 AppCompatImageView arrow,
      @O_2 AppCompatImageView duck,
      @O_2 AppCompatImageView fake,
      @O_2 AppCompatTextView text) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.duck = duck;
    this.fake = fake;
    this.text = text;
  }

  @Override
  @O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @O_2
  public static GuideSlideCategoryBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated unattached and added to the parent only when attachToParent is
   * true, which needs a non-null parent.
   */
  @O_2
  public static GuideSlideCategoryBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_slide_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static GuideSlideCategoryBinding bind(@O_2 View rootView) {
    int id;
    // id is set before each lookup, so a null result leaves the block with the failing id. Any
    // later views are not checked.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = (AppCompatImageView) c_2.a(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.duck;
      AppCompatImageView duck = (AppCompatImageView) c_2.a(rootView, id);
      if (duck == null) {
        break missingId;
      }

      id = R.id.fake;
      AppCompatImageView fake = (AppCompatImageView) c_2.a(rootView, id);
      if (fake == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = (AppCompatTextView) c_2.a(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this throws ClassCastException.
      return new GuideSlideCategoryBinding((ConstraintLayout) rootView, arrow, duck, fake, text);
    }
    // This throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
