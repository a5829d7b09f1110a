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
 * Binding for guide_aim_detail: three arrows, three ducks and three texts, numbered 1 to 3, all
 * required.
 */
public final class GuideAimDetailBinding implements b_2 {
  @O_2
  private final ConstraintLayout rootView;

  @O_2
  public final AppCompatImageView arrow1;

  @O_2
  public final AppCompatImageView arrow2;

  @O_2
  public final AppCompatImageView arrow3;

  @O_2
  public final AppCompatImageView duck1;

  @O_2
  public final AppCompatImageView duck2;

  @O_2
  public final AppCompatImageView duck3;

  @O_2
  public final AppCompatTextView text1;

  @O_2
  public final AppCompatTextView text2;

  @O_2
  public final AppCompatTextView text3;

  /**
   * Reachable only through bind, so no field can hold null.
   */
  private GuideAimDetailBinding(@O_2 ConstraintLayout rootView,
      @O_2 AppCompatImageView arrow1,
      @O_2 AppCompatImageView arrow2,
      @O_2 AppCompatImageView arrow3,
      @O_2 AppCompatImageView duck1,
      @O_2 AppCompatImageView duck2,
      @O_2 AppCompatImageView duck3, @O_2 AppCompatTextView text1,
      @O_2 AppCompatTextView text2, @O_2 AppCompatTextView text3) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.duck1 = duck1;
    this.duck2 = duck2;
    this.duck3 = duck3;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @O_2
  public static GuideAimDetailBinding inflate(@O_2 LayoutInflater inflater) {
    // With a null parent, no layout params are built for the root and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @O_2
  public static GuideAimDetailBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    // The flag is false so bind gets the inflated root and not the parent. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.guide_aim_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static GuideAimDetailBinding bind(@O_2 View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run arrow1 to 3, then duck1 to 3, then text1 to 3. If both text2 and duck3 are
      // missing, the error names duck3 because it comes first.
      id = R.id.arrow1;
      // A view of another class under this id fails the cast with ClassCastException, not with the
      // missing-view message.
      AppCompatImageView arrow1 = (AppCompatImageView) c_2.a(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow2;
      AppCompatImageView arrow2 = (AppCompatImageView) c_2.a(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow3;
      AppCompatImageView arrow3 = (AppCompatImageView) c_2.a(rootView, id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.duck1;
      AppCompatImageView duck1 = (AppCompatImageView) c_2.a(rootView, id);
      if (duck1 == null) {
        break missingId;
      }

      id = R.id.duck2;
      AppCompatImageView duck2 = (AppCompatImageView) c_2.a(rootView, id);
      if (duck2 == null) {
        break missingId;
      }

      id = R.id.duck3;
      AppCompatImageView duck3 = (AppCompatImageView) c_2.a(rootView, id);
      if (duck3 == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = (AppCompatTextView) c_2.a(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      AppCompatTextView text2 = (AppCompatTextView) c_2.a(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      AppCompatTextView text3 = (AppCompatTextView) c_2.a(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      return new GuideAimDetailBinding((ConstraintLayout) rootView, arrow1, arrow2, arrow3, duck1,
          duck2, duck3, text1, text2, text3);
    }
    // Reached only through a break, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
