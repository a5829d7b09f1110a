/*
 * Binds the eleven child views of the dialog_app_lock_password_setting layout to final fields
 * under a ConstraintLayout root. Six of those fields are plain Views with ids view_pwd_1 to
 * view_pwd_6. Both inflate methods end in bind, which looks the children up by id in a fixed
 * order. bind throws a NullPointerException naming the first view it cannot find. Otherwise it
 * casts the root and calls the private constructor, so every field of a returned binding is
 * non-null and never reassigned.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.user.views.PasswordKeyBordView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogAppLockPasswordSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView close;

  /**
   * Typed as LinearLayout, so callers get only LinearLayout methods on it without a cast.
   */
  @NonNull
  public final LinearLayout constraintPasswords;

  /**
   * An app-specific view, bound by id like the standard widgets.
   */
  @NonNull
  public final PasswordKeyBordView passwordKeyboard;

  @NonNull
  public final TextView tvInputPwdTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewPwd1 to viewPwd6 are six separate fields, not an array. Code that walks them in sequence
   * has to name each one.
   */
  @NonNull
  public final View viewPwd1;

  @NonNull
  public final View viewPwd2;

  @NonNull
  public final View viewPwd3;

  @NonNull
  public final View viewPwd4;

  @NonNull
  public final View viewPwd5;

  @NonNull
  public final View viewPwd6;

  /**
   * Private, so a binding exists only once bind has found all eleven views.
   */
  private DialogAppLockPasswordSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView close,
      @NonNull LinearLayout constraintPasswords,
      @NonNull PasswordKeyBordView passwordKeyboard,
      @NonNull TextView tvInputPwdTips,
      @NonNull TextView tvTitle, @NonNull View viewPwd1,
      @NonNull View viewPwd2, @NonNull View viewPwd3,
      @NonNull View viewPwd4, @NonNull View viewPwd5,
      @NonNull View viewPwd6) {
    this.rootView = rootView;
    this.close = close;
    this.constraintPasswords = constraintPasswords;
    this.passwordKeyboard = passwordKeyboard;
    this.tvInputPwdTips = tvInputPwdTips;
    this.tvTitle = tvTitle;
    this.viewPwd1 = viewPwd1;
    this.viewPwd2 = viewPwd2;
    this.viewPwd3 = viewPwd3;
    this.viewPwd4 = viewPwd4;
    this.viewPwd5 = viewPwd5;
    this.viewPwd6 = viewPwd6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppLockPasswordSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not applied and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppLockPasswordSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns this layout's root instead of the
    // parent, while the parent still shapes the layout params.
    View root = inflater.inflate(R.layout.dialog_app_lock_password_setting, parent, false);
    // Attaching by hand requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppLockPasswordSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the error path, with id still set to the id that was not
    // found.
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.constraint_passwords;
      LinearLayout constraintPasswords = ViewBindings.findChildViewById(rootView, id);
      if (constraintPasswords == null) {
        break missingId;
      }

      id = R.id.password_keyboard;
      // The result is cast to PasswordKeyBordView at this assignment. A view of another class
      // under this id fails with a ClassCastException rather than the missing-view error.
      PasswordKeyBordView passwordKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (passwordKeyboard == null) {
        break missingId;
      }

      id = R.id.tv_input_pwd_tips;
      TextView tvInputPwdTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInputPwdTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The six view_pwd lookups run in numeric order, so if view_pwd_3 and view_pwd_5 are both
      // absent, the error names view_pwd_3.
      id = R.id.view_pwd_1;
      View viewPwd1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPwd1 == null) {
        break missingId;
      }

      id = R.id.view_pwd_2;
      View viewPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPwd2 == null) {
        break missingId;
      }

      id = R.id.view_pwd_3;
      View viewPwd3 = ViewBindings.findChildViewById(rootView, id);
      if (viewPwd3 == null) {
        break missingId;
      }

      id = R.id.view_pwd_4;
      View viewPwd4 = ViewBindings.findChildViewById(rootView, id);
      if (viewPwd4 == null) {
        break missingId;
      }

      id = R.id.view_pwd_5;
      View viewPwd5 = ViewBindings.findChildViewById(rootView, id);
      if (viewPwd5 == null) {
        break missingId;
      }

      id = R.id.view_pwd_6;
      View viewPwd6 = ViewBindings.findChildViewById(rootView, id);
      if (viewPwd6 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eleven children are found. A root of
      // another class fails here with a ClassCastException.
      return new DialogAppLockPasswordSettingBinding((ConstraintLayout) rootView, close,
          constraintPasswords, passwordKeyboard, tvInputPwdTips, tvTitle, viewPwd1, viewPwd2,
          viewPwd3, viewPwd4, viewPwd5, viewPwd6);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name, for example
    // one ending in :id/view_pwd_3, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
