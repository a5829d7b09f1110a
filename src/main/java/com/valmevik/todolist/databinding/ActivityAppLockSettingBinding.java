/*
 * Holds typed references to fifteen views of the activity_app_lock_setting layout, whose root is a
 * ConstraintLayout, including a constraintlayout Group and three fields typed only as View. Both
 * inflate overloads finish in bind. bind searches the fifteen ids in a fixed order and builds the
 * object only after every one has been found, so no public field is ever null. The first id that
 * cannot be found stops the search and is reported by name in a NullPointerException; no partial
 * binding is returned.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityAppLockSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout constraintLockTime;

  @NonNull
  public final ConstraintLayout constraintPwdProtect;

  /**
   * Unlike the other constraint fields this one is a TextView, not a ConstraintLayout. bind casts
   * to TextView, so a view of a class that is not a TextView under this id fails there with
   * ClassCastException.
   */
  @NonNull
  public final TextView constraintPwdReset;

  @NonNull
  public final ConstraintLayout constraintUnLockFace;

  @NonNull
  public final ConstraintLayout constraintUnLockFingerprint;

  /**
   * Group is a View subclass, so it is found like the other children; the library uses it as a
   * helper that applies its visibility to the views it references by id.
   */
  @NonNull
  public final Group groupLocks;

  /**
   * Typed as plain View, like the other two switcher fields, so bind accepts any view class under
   * this id and never throws ClassCastException for it.
   */
  @NonNull
  public final View switcherPwdProtect;

  @NonNull
  public final TextView switcherPwdProtectLabel;

  @NonNull
  public final View switcherUnLockFace;

  @NonNull
  public final View switcherUnLockFingerprint;

  @NonNull
  public final TextView tvLockTime;

  @NonNull
  public final TextView tvLockTimeTitle;

  @NonNull
  public final TextView tvUnLockFace;

  @NonNull
  public final TextView tvUnLockFingerprint;

  /**
   * Sixteen parameters in the same order as the fields; bind is the only caller, and it passes
   * only views it has checked for null.
   */
  private ActivityAppLockSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back,
      @NonNull ConstraintLayout constraintLockTime,
      @NonNull ConstraintLayout constraintPwdProtect,
      @NonNull TextView constraintPwdReset,
      @NonNull ConstraintLayout constraintUnLockFace,
      @NonNull ConstraintLayout constraintUnLockFingerprint,
      @NonNull Group groupLocks,
      @NonNull View switcherPwdProtect,
      @NonNull TextView switcherPwdProtectLabel,
      @NonNull View switcherUnLockFace,
      @NonNull View switcherUnLockFingerprint,
      @NonNull TextView tvLockTime,
      @NonNull TextView tvLockTimeTitle,
      @NonNull TextView tvUnLockFace,
      @NonNull TextView tvUnLockFingerprint) {
    this.rootView = rootView;
    this.back = back;
    this.constraintLockTime = constraintLockTime;
    this.constraintPwdProtect = constraintPwdProtect;
    this.constraintPwdReset = constraintPwdReset;
    this.constraintUnLockFace = constraintUnLockFace;
    this.constraintUnLockFingerprint = constraintUnLockFingerprint;
    this.groupLocks = groupLocks;
    this.switcherPwdProtect = switcherPwdProtect;
    this.switcherPwdProtectLabel = switcherPwdProtectLabel;
    this.switcherUnLockFace = switcherUnLockFace;
    this.switcherUnLockFingerprint = switcherUnLockFingerprint;
    this.tvLockTime = tvLockTime;
    this.tvLockTimeTitle = tvLockTimeTitle;
    this.tvUnLockFace = tvUnLockFace;
    this.tvUnLockFingerprint = tvUnLockFingerprint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppLockSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppLockSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent lends layout params to the inflated root without adding it. The addView below
    // attaches the root only when asked, and parent must be non-null then.
    View root = inflater.inflate(R.layout.activity_app_lock_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppLockSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set to the target, so a break leaves id naming the absent view.
    // For example, if back and constraint_lock_time exist but constraint_pwd_protect does not, the
    // exception names constraint_pwd_protect and the twelve lookups after it never run.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.constraint_lock_time;
      ConstraintLayout constraintLockTime = ViewBindings.findChildViewById(rootView, id);
      if (constraintLockTime == null) {
        break missingId;
      }

      id = R.id.constraint_pwd_protect;
      ConstraintLayout constraintPwdProtect = ViewBindings.findChildViewById(rootView, id);
      if (constraintPwdProtect == null) {
        break missingId;
      }

      id = R.id.constraint_pwd_reset;
      // The assignment casts the found view to TextView, so a view of another class with this id
      // throws ClassCastException before the null check.
      TextView constraintPwdReset = ViewBindings.findChildViewById(rootView, id);
      if (constraintPwdReset == null) {
        break missingId;
      }

      id = R.id.constraint_un_lock_face;
      ConstraintLayout constraintUnLockFace = ViewBindings.findChildViewById(rootView, id);
      if (constraintUnLockFace == null) {
        break missingId;
      }

      id = R.id.constraint_un_lock_fingerprint;
      ConstraintLayout constraintUnLockFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (constraintUnLockFingerprint == null) {
        break missingId;
      }

      id = R.id.group_locks;
      // The Group is looked up like any child; if the layout declares none with this id, binding
      // fails here even though the views it would reference exist.
      Group groupLocks = ViewBindings.findChildViewById(rootView, id);
      if (groupLocks == null) {
        break missingId;
      }

      id = R.id.switcher_pwd_protect;
      View switcherPwdProtect = ViewBindings.findChildViewById(rootView, id);
      if (switcherPwdProtect == null) {
        break missingId;
      }

      id = R.id.switcher_pwd_protect_label;
      TextView switcherPwdProtectLabel = ViewBindings.findChildViewById(rootView, id);
      if (switcherPwdProtectLabel == null) {
        break missingId;
      }

      id = R.id.switcher_un_lock_face;
      View switcherUnLockFace = ViewBindings.findChildViewById(rootView, id);
      if (switcherUnLockFace == null) {
        break missingId;
      }

      id = R.id.switcher_un_lock_fingerprint;
      View switcherUnLockFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (switcherUnLockFingerprint == null) {
        break missingId;
      }

      id = R.id.tv_lock_time;
      TextView tvLockTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLockTime == null) {
        break missingId;
      }

      id = R.id.tv_lock_time_title;
      TextView tvLockTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLockTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_un_lock_face;
      TextView tvUnLockFace = ViewBindings.findChildViewById(rootView, id);
      if (tvUnLockFace == null) {
        break missingId;
      }

      id = R.id.tv_un_lock_fingerprint;
      TextView tvUnLockFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (tvUnLockFingerprint == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root is cast to ConstraintLayout last,
      // so a root of another class fails here.
      return new ActivityAppLockSettingBinding((ConstraintLayout) rootView, back, constraintLockTime,
          constraintPwdProtect, constraintPwdReset, constraintUnLockFace,
          constraintUnLockFingerprint, groupLocks, switcherPwdProtect, switcherPwdProtectLabel,
          switcherUnLockFace, switcherUnLockFingerprint, tvLockTime, tvLockTimeTitle, tvUnLockFace,
          tvUnLockFingerprint);
    }
    // getResourceName yields the full resource name of the failing id, which is appended to the
    // message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
