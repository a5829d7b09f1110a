/*
 * Binds the dialog_preview_reward layout, rooted in a LinearLayout, to seven child views: two
 * ImageViews and five TextViews. Both inflate overloads load the layout and call bind, so
 * inflation and binding share one path. bind resolves each ID in turn and either builds the
 * binding or throws, naming the first view it could not find.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fields are assigned once in the private constructor, so the view references stay fixed for the
 * binding's lifetime.
 */
public final class DialogPreviewRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final TextView tag4;

  @NonNull
  public final TextView title;

  private DialogPreviewRewardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull TextView desc,
      @NonNull ImageView icon, @NonNull TextView tag2,
      @NonNull TextView tag3, @NonNull TextView tag4,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.desc = desc;
    this.icon = icon;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tag4 = tag4;
    this.title = title;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewRewardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of here; because id is assigned just before each lookup, it is
    // left holding the failing ID.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tag2;
      TextView tag2 = ViewBindings.findChildViewById(rootView, id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tag3;
      TextView tag3 = ViewBindings.findChildViewById(rootView, id);
      if (tag3 == null) {
        break missingId;
      }

      id = R.id.tag4;
      TextView tag4 = ViewBindings.findChildViewById(rootView, id);
      if (tag4 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups have succeeded.
      return new DialogPreviewRewardBinding((LinearLayout) rootView, close, desc, icon, tag2, tag3,
          tag4, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks a required view as a NullPointerException, with the message
    // built from the resource name of id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogPreviewRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_preview_reward, parent, false);
    if (attachToParent) {
      // The view is added by hand because inflate was told not to attach; parent must be non-null
      // when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
