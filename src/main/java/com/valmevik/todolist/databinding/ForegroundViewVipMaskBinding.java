/*
 * Gives typed access to the foreground_view_vip_mask layout, a ConstraintLayout root with a border
 * image, an icon and a text. bind looks up border first, then takes the root as container, then
 * looks up icon and text. It throws with the first of the three ids it cannot find. Because
 * container is the root, the container field and getRoot() refer to the same view.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

public final class ForegroundViewVipMaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView border;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  private ForegroundViewVipMaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView border,
      @NonNull ConstraintLayout container, @NonNull ImageView icon,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.border = border;
    this.container = container;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForegroundViewVipMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForegroundViewVipMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching happens on the next line, before
    // bind, so the view stays attached even if bind later throws.
    View root = inflater.inflate(R.layout.foreground_view_vip_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForegroundViewVipMaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // border is searched before the container cast, so a missing border is reported even when
      // the root is not a ConstraintLayout. If border is found and the root is another type, the
      // cast throws ClassCastException instead.
      id = R.id.border;
      AppCompatImageView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      // The root layout itself serves as the container view.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ForegroundViewVipMaskBinding((ConstraintLayout) rootView, border, container, icon,
          text);
    }
    // Runs only after a break, with id holding whichever of border, icon or text was looked up
    // last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
