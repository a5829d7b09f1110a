/*
 * Inflates or wraps the item_class layout and holds seven children of its LinearLayoutCompat root:
 * three text views, three image views and the RelativeLayout rlAll. Both inflate overloads end in
 * bind, which looks the children up by id in field order. It throws a NullPointerException naming
 * the first one missing, so a partial binding is never returned.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import com.valmevik.todolist.R;

public final class ItemClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView deleteToast;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView order;

  /**
   * rlAll is typed RelativeLayout, and the generic lookup casts on assignment, so a view of
   * another class under rl_all would throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlAll;

  private ItemClassBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView className, @NonNull TextView delete,
      @NonNull TextView deleteToast, @NonNull ImageView edit,
      @NonNull ImageView icon, @NonNull ImageView order,
      @NonNull RelativeLayout rlAll) {
    this.rootView = rootView;
    this.className = className;
    this.delete = delete;
    this.deleteToast = deleteToast;
    this.edit = edit;
    this.icon = icon;
    this.order = order;
    this.rlAll = rlAll;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. With attachToParent true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.item_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in place so the first missing view can be reported by name.
    int id;
    missingId: {
      // Each of the seven lookups has its own break. If edit and order are both absent, edit is
      // reported because the block leaves before order is searched.
      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.delete_toast;
      TextView deleteToast = ViewBindings.findChildViewById(rootView, id);
      if (deleteToast == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.order;
      ImageView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new ItemClassBinding((LinearLayoutCompat) rootView, className, delete, deleteToast,
          edit, icon, order, rlAll);
    }
    // id holds the lookup that failed, and its resource name becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
