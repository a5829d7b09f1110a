/*
 * Binds the dialog_challenge_reminder_setting layout, holding its ConstraintLayout root and
 * seventeen children found by id. Among them are two WheelView pickers, their FrameLayout and
 * LinearLayoutCompat containers, and a SuperRadiusCardView. Callers get an instance only through
 * bind, either directly on an already inflated view or via an inflate overload, which inflates the
 * layout and then binds it. bind resolves every child before calling the private constructor, so a
 * returned object never carries a null field, and the first child it cannot find aborts binding
 * with a NullPointerException. Fields are final and set once, so the binding keeps no mutable
 * state of its own.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.valmevik.todolist.R;
import com.valmevik.todolist.user.widget.SuperRadiusCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogChallengeReminderSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final SuperRadiusCardView card;

  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Declared as plain View, like divider, divider2, divider3 and switcher, so only View methods
   * are available on it without a cast. The lookup in bind accepts whatever view class the layout
   * uses under this id.
   */
  @NonNull
  public final View cover;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final AppCompatImageView duck;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView popText;

  @NonNull
  public final View switcher;

  @NonNull
  public final AppCompatTextView tips;

  @NonNull
  public final FrameLayout wheelContainer;

  @NonNull
  public final LinearLayoutCompat wheelFlow;

  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMinute;

  /**
   * Private, so bind is the only place instances are made. Arguments must follow this exact order,
   * which matches the call at the end of bind. Several share a type (three dividers, five text
   * views), so a swap would still compile but would put the wrong views in the fields.
   */
  private DialogChallengeReminderSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancel,
      @NonNull SuperRadiusCardView card, @NonNull AppCompatTextView confirm,
      @NonNull ConstraintLayout content, @NonNull View cover,
      @NonNull View divider, @NonNull View divider2,
      @NonNull View divider3, @NonNull AppCompatImageView duck,
      @NonNull AppCompatTextView label, @NonNull AppCompatTextView popText,
      @NonNull View switcher, @NonNull AppCompatTextView tips,
      @NonNull FrameLayout wheelContainer,
      @NonNull LinearLayoutCompat wheelFlow, @NonNull WheelView wheelHour,
      @NonNull WheelView wheelMinute) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.card = card;
    this.confirm = confirm;
    this.content = content;
    this.cover = cover;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.duck = duck;
    this.label = label;
    this.popText = popText;
    this.switcher = switcher;
    this.tips = tips;
    this.wheelContainer = wheelContainer;
    this.wheelFlow = wheelFlow;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChallengeReminderSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChallengeReminderSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching the root, so the inflated root comes back rather
    // than parent, while parent still supplies its layout parameters. Callers passing
    // attachToParent true must also pass a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_challenge_reminder_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChallengeReminderSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Seventeen lookups run in field declaration order, and each one sets id first. If only
    // wheelMinute were absent, all sixteen earlier views would be found and discarded before the
    // break, and the message would name the wheelMinute resource. If several are absent, only the
    // earliest in this order is reported.
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.card;
      SuperRadiusCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.duck;
      AppCompatImageView duck = ViewBindings.findChildViewById(rootView, id);
      if (duck == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.popText;
      AppCompatTextView popText = ViewBindings.findChildViewById(rootView, id);
      if (popText == null) {
        break missingId;
      }

      id = R.id.switcher;
      View switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.tips;
      AppCompatTextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.wheelContainer;
      FrameLayout wheelContainer = ViewBindings.findChildViewById(rootView, id);
      if (wheelContainer == null) {
        break missingId;
      }

      id = R.id.wheelFlow;
      LinearLayoutCompat wheelFlow = ViewBindings.findChildViewById(rootView, id);
      if (wheelFlow == null) {
        break missingId;
      }

      id = R.id.wheelHour;
      WheelView wheelHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelHour == null) {
        break missingId;
      }

      id = R.id.wheelMinute;
      WheelView wheelMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelMinute == null) {
        break missingId;
      }

      return new DialogChallengeReminderSettingBinding((ConstraintLayout) rootView, cancel, card,
          confirm, content, cover, divider, divider2, divider3, duck, label, popText, switcher,
          tips, wheelContainer, wheelFlow, wheelHour, wheelMinute);
    }
    // Reached only by a break. Converts the numeric id held at that moment into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
