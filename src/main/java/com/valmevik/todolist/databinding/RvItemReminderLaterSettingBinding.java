/*
 * Binds the reminder-later setting row, whose top view is a FrameLayout holding two
 * AppCompatTextView children, tv_add and tv_normal. inflate creates the row from its layout and
 * calls bind, which resolves both text views by id before building the holder; the holder's fields
 * never change after construction.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

public final class RvItemReminderLaterSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvNormal;

  private RvItemReminderLaterSettingBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvAdd,
      @NonNull AppCompatTextView tvNormal) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvNormal = tvNormal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemReminderLaterSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached so root stays the row itself, which bind needs; attaching
    // only afterwards, when asked, keeps the returned object the same either way.
    View root = inflater.inflate(R.layout.rv_item_reminder_later_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemReminderLaterSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemReminderLaterSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_add;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, R.id.tv_add);
      if (tvAdd == null) {
        break missingId;
      }

      // Reached only when tv_add was found; a row missing both reports tv_add, as the first lookup
      // to fail.
      id = R.id.tv_normal;
      AppCompatTextView tvNormal = ViewBindings.findChildViewById(rootView, R.id.tv_normal);
      if (tvNormal == null) {
        break missingId;
      }

      // The root must be a FrameLayout here, matching getRoot's return type.
      return new RvItemReminderLaterSettingBinding((FrameLayout) rootView, tvAdd, tvNormal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
