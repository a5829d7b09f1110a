/*
 * Binds rv_item_device: a ConstraintLayout root with five required children, four text views and
 * one image view. inflate produces the tree and passes it to bind, which checks each id in a fixed
 * order and throws a NullPointerException naming the first id not found. Otherwise the caller gets
 * final, non-null references to all five views.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView flag;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView ip;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView time;

  /**
   * Private, and reached only from bind after every view was found non-null.
   */
  private RvItemDeviceBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView flag,
      @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView ip,
      @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.flag = flag;
    this.icon = icon;
    this.ip = ip;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemDeviceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run flag, icon, ip, name, time; if ip and time are both missing, only ip is reported
    // because the break happens there first.
    missingId: {
      id = R.id.flag;
      AppCompatTextView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ip;
      AppCompatTextView ip = ViewBindings.findChildViewById(rootView, id);
      if (ip == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Unchecked cast of the root; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new RvItemDeviceBinding((ConstraintLayout) rootView, flag, icon, ip, name, time);
    }
    // getResourceName yields the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching and returning the parent, so bind receives
    // the item root; addView below attaches only when asked and fails on a null parent.
    View root = inflater.inflate(R.layout.rv_item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
