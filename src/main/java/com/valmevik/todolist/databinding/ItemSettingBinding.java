/*
 * Binds the item_setting layout: a ConstraintLayout root with an icon, a plain View found under
 * the _switch id, and two text views. inflate creates the views and delegates to bind, which
 * resolves the four ids in order and constructs the binding. The first id not found stops the
 * process with a NullPointerException naming it.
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

public final class ItemSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  /**
   * Filled from R.id._switch, an id that does not match the field name. As a plain View it accepts
   * whatever view class the layout places there.
   */
  @NonNull
  public final View switcher;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tvExtra;

  private ItemSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull View switcher,
      @NonNull AppCompatTextView tv,
      @NonNull AppCompatTextView tvExtra) {
    this.rootView = rootView;
    this.iv = iv;
    this.switcher = switcher;
    this.tv = tv;
    this.tvExtra = tvExtra;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item root is returned. A requested attach happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id._switch;
      View switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvExtra;
      AppCompatTextView tvExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvExtra == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new ItemSettingBinding((ConstraintLayout) rootView, iv, switcher, tv, tvExtra);
    }
    // For example, if iv and _switch resolve but tv does not, id is tv and tvExtra is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
