/*
 * Binds the dialog_reminder_setting_layout tree: a FrameLayout container, two RecyclerView lists
 * and several text views, all exposed as final fields. inflate creates the tree and calls bind.
 * bind resolves each child by id in a fixed order and either returns a fully populated binding or
 * throws NullPointerException naming the first id not found, so a caller never holds a binding
 * with a null field. The lists get no adapter or layout manager here, so whoever uses rvCustom and
 * rvDefault must set those up.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogReminderSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerCustom;

  @NonNull
  public final LinearLayoutCompat ctnWechat;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final RecyclerView rvCustom;

  @NonNull
  public final RecyclerView rvDefault;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final AppCompatTextView tvTipRepeat;

  @NonNull
  public final AppCompatTextView tvTipRepeatDesc;

  private DialogReminderSettingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerCustom,
      @NonNull LinearLayoutCompat ctnWechat, @NonNull TextView label1,
      @NonNull TextView label2, @NonNull RecyclerView rvCustom,
      @NonNull RecyclerView rvDefault, @NonNull TextView tvCancel,
      @NonNull TextView tvCustom, @NonNull TextView tvEmpty,
      @NonNull TextView tvEnsure,
      @NonNull AppCompatTextView tvTipRepeat,
      @NonNull AppCompatTextView tvTipRepeatDesc) {
    this.rootView = rootView;
    this.containerCustom = containerCustom;
    this.ctnWechat = ctnWechat;
    this.label1 = label1;
    this.label2 = label2;
    this.rvCustom = rvCustom;
    this.rvDefault = rvDefault;
    this.tvCancel = tvCancel;
    this.tvCustom = tvCustom;
    this.tvEmpty = tvEmpty;
    this.tvEnsure = tvEnsure;
    this.tvTipRepeat = tvTipRepeat;
    this.tvTipRepeatDesc = tvTipRepeatDesc;
  }

  /**
   * Returns the ConstraintLayout that bind received, already cast; it is the same object that
   * inflate passed to bind.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReminderSettingLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReminderSettingLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because inflating with attachment
    // would return the parent and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_reminder_setting_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReminderSettingLayoutBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // The first failing lookup decides the message: with label_1 and rv_default both absent, the
    // break happens at label_1 and the later lookups never run.
    missingId: {
      id = R.id.container_custom;
      FrameLayout containerCustom = ViewBindings.findChildViewById(rootView, id);
      if (containerCustom == null) {
        break missingId;
      }

      id = R.id.ctn_wechat;
      LinearLayoutCompat ctnWechat = ViewBindings.findChildViewById(rootView, id);
      if (ctnWechat == null) {
        break missingId;
      }

      id = R.id.label_1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label_2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.rv_custom;
      RecyclerView rvCustom = ViewBindings.findChildViewById(rootView, id);
      if (rvCustom == null) {
        break missingId;
      }

      id = R.id.rv_default;
      RecyclerView rvDefault = ViewBindings.findChildViewById(rootView, id);
      if (rvDefault == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tv_tip_repeat;
      AppCompatTextView tvTipRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvTipRepeat == null) {
        break missingId;
      }

      id = R.id.tv_tip_repeat_desc;
      AppCompatTextView tvTipRepeatDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTipRepeatDesc == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a different root type
      // throws ClassCastException here.
      return new DialogReminderSettingLayoutBinding((ConstraintLayout) rootView, containerCustom,
          ctnWechat, label1, label2, rvCustom, rvDefault, tvCancel, tvCustom, tvEmpty, tvEnsure,
          tvTipRepeat, tvTipRepeatDesc);
    }
    // getResourceName produces a name like package:id/tv_empty for the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
