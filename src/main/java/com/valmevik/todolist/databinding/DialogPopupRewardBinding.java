/*
 * Binds the dialog_popup_reward layout, whose root must be a LinearLayout, to seven typed
 * child-view fields. Both inflate overloads inflate that layout and pass the root to bind. bind
 * looks up each child by ID in a fixed order and constructs the binding only when all seven are
 * found; otherwise it throws with the missing view's resource name.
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

import androidx.constraintlayout.widget.Group;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Only bind creates instances, so every public field holds a view that was found and is never
 * null.
 */
public final class DialogPopupRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView blink;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView mask;

  @NonNull
  public final Group maskylq;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView ylq;

  private DialogPopupRewardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView background, @NonNull ImageView blink,
      @NonNull ImageView icon, @NonNull ImageView mask,
      @NonNull Group maskylq, @NonNull TextView name,
      @NonNull ImageView ylq) {
    this.rootView = rootView;
    this.background = background;
    this.blink = blink;
    this.icon = icon;
    this.mask = mask;
    this.maskylq = maskylq;
    this.name = name;
    this.ylq = ylq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupRewardBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the view that was not found.
    int id;
    // A break leaves this block, skips the constructor and reaches the throw below; since lookups
    // run in order, only the first missing view is reported.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.blink;
      ImageView blink = ViewBindings.findChildViewById(rootView, id);
      if (blink == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mask;
      ImageView mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.maskylq;
      Group maskylq = ViewBindings.findChildViewById(rootView, id);
      if (maskylq == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ylq;
      ImageView ylq = ViewBindings.findChildViewById(rootView, id);
      if (ylq == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even when every
      // child exists.
      return new DialogPopupRewardBinding((LinearLayout) rootView, background, blink, icon, mask,
          maskylq, name, ylq);
    }
    // If blink is absent, id still equals R.id.blink here, and the message ends with its
    // package:type/entry name, one ending in id/blink.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogPopupRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's own root rather than parent, while a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_popup_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
