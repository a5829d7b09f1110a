/*
 * Binds the mood grid add item layout, a FrameLayout root holding an icon ImageView, a TextView
 * and a second ImageView with id vip. Both inflate methods hand the layout root to bind, which
 * finds icon, text and vip in that order. All three must be present, otherwise bind throws a
 * NullPointerException naming the first missing id.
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

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MoodGridItemAddBinding implements ViewBinding {
  /**
   * The FrameLayout root, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView vip;

  /**
   * Stores the views found by bind; private, so bind is the only way to construct one.
   */
  private MoodGridItemAddBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView icon, @NonNull TextView text,
      @NonNull ImageView vip) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
    this.vip = vip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoodGridItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is not attached and its layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoodGridItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item's root rather than the parent, which bind relies on.
    View root = inflater.inflate(R.layout.mood_grid_item_add, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoodGridItemAddBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id on the first missing view.
    int id;
    // Each break exits with id set to the lookup that returned null.
    missingId: {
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

      id = R.id.vip;
      ImageView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast.
      return new MoodGridItemAddBinding((FrameLayout) rootView, icon, text, vip);
    }
    // The message carries the resource name, e.g. one ending in id/vip when only vip is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
