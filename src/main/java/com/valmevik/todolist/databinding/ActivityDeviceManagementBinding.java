/*
 * Wraps the activity_device_management layout, exposing eight of its children as typed public
 * fields next to the ConstraintLayout root. Both inflate overloads inflate the layout and then
 * call bind. bind resolves the children one by one and passes all of them, with the cast root, to
 * the private constructor. The first child it cannot find stops construction with a
 * NullPointerException that carries the child's resource name.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityDeviceManagementBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as ConstraintLayout because bind casts the given root to that class
   * before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView advert;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout banner;

  @NonNull
  public final AppCompatTextView copy;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatImageView scan;

  @NonNull
  public final LinearLayoutCompat toast;

  @NonNull
  public final AppCompatTextView unlock;

  private ActivityDeviceManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView advert, @NonNull ImageView back,
      @NonNull ConstraintLayout banner, @NonNull AppCompatTextView copy,
      @NonNull RecyclerView recyclerview, @NonNull AppCompatImageView scan,
      @NonNull LinearLayoutCompat toast, @NonNull AppCompatTextView unlock) {
    this.rootView = rootView;
    this.advert = advert;
    this.back = back;
    this.banner = banner;
    this.copy = copy;
    this.recyclerview = recyclerview;
    this.scan = scan;
    this.toast = toast;
    this.unlock = unlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceManagementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the root gets no container layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false flag keeps the inflater from attaching, while parent still supplies layout
    // parameters; the manual addView below then needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_device_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceManagementBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each null check breaks to the code after this block, and id keeps the ID that was looked up
    // last. For example, if scan and unlock are both absent, scan is checked earlier, so scan is
    // named.
    missingId: {
      id = R.id.advert;
      AppCompatImageView advert = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (advert == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner;
      ConstraintLayout banner = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.copy;
      AppCompatTextView copy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.scan;
      AppCompatImageView scan = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.toast;
      LinearLayoutCompat toast = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (toast == null) {
        break missingId;
      }

      id = R.id.unlock;
      AppCompatTextView unlock = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (unlock == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityDeviceManagementBinding((ConstraintLayout) rootView, advert, back, banner,
          copy, recyclerview, scan, toast, unlock);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message
    // identifies the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
