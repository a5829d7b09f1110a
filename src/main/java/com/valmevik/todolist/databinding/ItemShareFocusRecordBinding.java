/*
 * Inflates or wraps the item_share_focus_record layout and exposes its ConstraintLayout root plus
 * six child views as typed final fields. Both inflate overloads build the view tree and hand it to
 * bind, which looks each view up by id; bind can also be called on a tree that already exists. No
 * other state is held, so the fields refer to the same views for the binding's whole life.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemShareFocusRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final ImageView focusVideoIv;

  @NonNull
  public final FrameLayout focusVideoLayout;

  @NonNull
  public final ImageView icon;

  /**
   * A ConstraintLayout Group helper: its visibility is applied to the views it references, and it
   * draws nothing itself.
   */
  @NonNull
  public final Group oldLayout;

  @NonNull
  public final TextView trueTime;

  private ItemShareFocusRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTime, @NonNull ImageView focusVideoIv,
      @NonNull FrameLayout focusVideoLayout,
      @NonNull ImageView icon, @NonNull Group oldLayout,
      @NonNull TextView trueTime) {
    this.rootView = rootView;
    this.dateTime = dateTime;
    this.focusVideoIv = focusVideoIv;
    this.focusVideoLayout = focusVideoLayout;
    this.icon = icon;
    this.oldLayout = oldLayout;
    this.trueTime = trueTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareFocusRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareFocusRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach; addView does that below, so attachToParent true with
    // a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_share_focus_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareFocusRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the first null breaks out with id naming that view; with
    // dateTime found and focusVideoIv absent, the message names focusVideoIv.
    missingId: {
      id = R.id.dateTime;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.focusVideoIv;
      ImageView focusVideoIv = ViewBindings.findChildViewById(rootView, id);
      if (focusVideoIv == null) {
        break missingId;
      }

      id = R.id.focusVideoLayout;
      FrameLayout focusVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (focusVideoLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.oldLayout;
      Group oldLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldLayout == null) {
        break missingId;
      }

      id = R.id.trueTime;
      TextView trueTime = ViewBindings.findChildViewById(rootView, id);
      if (trueTime == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, for example when given a
      // child instead of the layout root.
      return new ItemShareFocusRecordBinding((ConstraintLayout) rootView, dateTime, focusVideoIv,
          focusVideoLayout, icon, oldLayout, trueTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
