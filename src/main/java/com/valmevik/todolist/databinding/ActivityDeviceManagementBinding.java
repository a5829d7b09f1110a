package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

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

import k.O_2;
import k.Q_2;

/**
 * Binding for R.layout.activity_device_management. bind throws before construction if any view is
 * absent, so every public field here is non-null.
 */
public final class ActivityDeviceManagementBinding implements b_2 {
  @O_2
  private final ConstraintLayout rootView;

  @O_2
  public final AppCompatImageView advert;

  @O_2
  public final ImageView back;

  @O_2
  public final ConstraintLayout banner;

  @O_2
  public final AppCompatTextView copy;

  @O_2
  public final RecyclerView recyclerview;

  @O_2
  public final AppCompatImageView scan;

  @O_2
  public final LinearLayoutCompat toast;

  @O_2
  public final AppCompatTextView unlock;

  private ActivityDeviceManagementBinding(@O_2 ConstraintLayout rootView,
      @O_2 AppCompatImageView advert, @O_2 ImageView back,
      @O_2 ConstraintLayout banner, @O_2 AppCompatTextView copy,
      @O_2 RecyclerView recyclerview, @O_2 AppCompatImageView scan,
      @O_2 LinearLayoutCompat toast, @O_2 AppCompatTextView unlock) {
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
  @O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @O_2
  public static ActivityDeviceManagementBinding inflate(
      @O_2 LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent to interpret them, and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @O_2
  public static ActivityDeviceManagementBinding inflate(
      @O_2 LayoutInflater inflater, @Q_2 ViewGroup parent,
      boolean attachToParent) {
    // attach stays false so inflate returns the inflated root itself. Attaching is done by hand
    // below when asked.
    View root = inflater.inflate(R.layout.activity_device_management, parent, false);
    // This branch requires a non-null parent; addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static ActivityDeviceManagementBinding bind(@O_2 View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.advert;
      AppCompatImageView advert = (AppCompatImageView) c_2.a(rootView, id);
      if (advert == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) c_2.a(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner;
      // The cast runs before the null check. A view with this ID but another type throws
      // ClassCastException instead of the missing-view message.
      ConstraintLayout banner = (ConstraintLayout) c_2.a(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.copy;
      AppCompatTextView copy = (AppCompatTextView) c_2.a(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) c_2.a(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.scan;
      AppCompatImageView scan = (AppCompatImageView) c_2.a(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.toast;
      LinearLayoutCompat toast = (LinearLayoutCompat) c_2.a(rootView, id);
      if (toast == null) {
        break missingId;
      }

      id = R.id.unlock;
      AppCompatTextView unlock = (AppCompatTextView) c_2.a(rootView, id);
      if (unlock == null) {
        break missingId;
      }

      // rootView is cast, not checked, so a root that is not a ConstraintLayout fails here even
      // after all eight children are found.
      return new ActivityDeviceManagementBinding((ConstraintLayout) rootView, advert, back, banner,
          copy, recyclerview, scan, toast, unlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
