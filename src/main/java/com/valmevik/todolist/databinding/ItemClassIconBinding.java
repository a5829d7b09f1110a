/*
 * Inflates or wraps the item_class_icon layout and holds its two image children, checkIcon and
 * classIcon, under a RelativeLayout root. Both inflate overloads end in bind. It finds check_icon,
 * then class_icon, and throws a NullPointerException naming whichever is missing first.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import com.valmevik.todolist.R;

public final class ItemClassIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView classIcon;

  private ItemClassIconBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkIcon, @NonNull ImageView classIcon) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.classIcon = classIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes layout params. The attach step
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_class_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassIconBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in place so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.check_icon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.class_icon;
      ImageView classIcon = ViewBindings.findChildViewById(rootView, id);
      if (classIcon == null) {
        break missingId;
      }

      // Built only when both lookups succeed. A root other than a RelativeLayout throws
      // ClassCastException.
      return new ItemClassIconBinding((RelativeLayout) rootView, checkIcon, classIcon);
    }
    // If both views are missing, only check_icon is named, since the block exits at the first
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
