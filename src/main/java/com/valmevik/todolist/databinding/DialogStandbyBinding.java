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
import com.valmevik.todolist.user.widget.SuperRadiusCardView;

import k.O_2;
import k.Q_2;

import org.libpag.PAGView;

/**
 * Binding for dialog_standby. All seven child views are required and are looked up in field order.
 */
public final class DialogStandbyBinding implements b_2 {
  @O_2
  private final ConstraintLayout rootView;

  @O_2
  public final AppCompatTextView button;

  @O_2
  public final SuperRadiusCardView card;

  @O_2
  public final AppCompatImageView close;

  @O_2
  public final PAGView duck;

  @O_2
  public final PAGView flag;

  /**
   * pag is typed as an AppCompatImageView, while duck and flag are PAGView.
   */
  @O_2
  public final AppCompatImageView pag;

  @O_2
  public final AppCompatTextView text1;

  private DialogStandbyBinding(@O_2 ConstraintLayout rootView,
      @O_2 AppCompatTextView button,
      @O_2 SuperRadiusCardView card, @O_2 AppCompatImageView close,
      @O_2 PAGView duck, @O_2 PAGView flag,
      @O_2 AppCompatImageView pag, @O_2 AppCompatTextView text1) {
    this.rootView = rootView;
    this.button = button;
    this.card = card;
    this.close = close;
    this.duck = duck;
    this.flag = flag;
    this.pag = pag;
    this.text1 = text1;
  }

  @Override
  @O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @O_2
  public static DialogStandbyBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater. attachToParent may be true only with a
   * non-null parent, because addView is called on it.
   */
  @O_2
  public static DialogStandbyBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_standby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static DialogStandbyBinding bind(@O_2 View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.button;
      AppCompatTextView button = c_2.a(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.card;
      SuperRadiusCardView card = c_2.a(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = c_2.a(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.duck;
      PAGView duck = c_2.a(rootView, id);
      if (duck == null) {
        break missingId;
      }

      id = R.id.flag;
      PAGView flag = c_2.a(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.pag;
      AppCompatImageView pag = c_2.a(rootView, id);
      if (pag == null) {
        break missingId;
      }

      // R.id.text1 is this app's own id, not android.R.id.text1.
      id = R.id.text1;
      AppCompatTextView text1 = c_2.a(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogStandbyBinding((ConstraintLayout) rootView, button, card, close, duck, flag,
          pag, text1);
    }
    // Only the first id that was not found is named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
