/*
 * Wraps the dialog_vip_rise_up layout so callers reach its six required child views through typed
 * final fields. A caller either inflates the layout, which passes the new tree to bind, or hands
 * an existing tree straight to bind. bind resolves every child before calling the private
 * constructor, so an instance never holds a null field, and an absent view ends the call with a
 * NullPointerException naming that view's id.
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
import com.valmevik.todolist.user.widget.CountDownView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogVipRiseUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ConstraintLayout content;

  /**
   * The view under count_down_time must be a CountDownView or a subclass. Any other type fails
   * inside bind with a ClassCastException at the assignment, not with the missing-view message.
   */
  @NonNull
  public final CountDownView countDownTime;

  @NonNull
  public final ConstraintLayout ctn;

  @NonNull
  public final AppCompatImageView shining;

  private DialogVipRiseUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView button,
      @NonNull AppCompatImageView close,
      @NonNull ConstraintLayout content,
      @NonNull CountDownView countDownTime,
      @NonNull ConstraintLayout ctn,
      @NonNull AppCompatImageView shining) {
    this.rootView = rootView;
    this.button = button;
    this.close = close;
    this.content = content;
    this.countDownTime = countDownTime;
    this.ctn = ctn;
    this.shining = shining;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipRiseUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and the caller
    // must place it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipRiseUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params generated from it. Attachment stays
    // false here and is done by addView below, so a null parent with attachToParent set fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_vip_rise_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipRiseUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.button;
      AppCompatTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.count_down_time;
      CountDownView countDownTime = ViewBindings.findChildViewById(rootView, id);
      if (countDownTime == null) {
        break missingId;
      }

      id = R.id.ctn;
      ConstraintLayout ctn = ViewBindings.findChildViewById(rootView, id);
      if (ctn == null) {
        break missingId;
      }

      id = R.id.shining;
      AppCompatImageView shining = ViewBindings.findChildViewById(rootView, id);
      if (shining == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new DialogVipRiseUpBinding((ConstraintLayout) rootView, button, close, content,
          countDownTime, ctn, shining);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
