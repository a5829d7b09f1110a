/*
 * Inflates or wraps the item_appwidget_todolist layout and keeps references to two image children
 * and one text child of its LinearLayout root. Both inflate overloads finish in bind. It looks up
 * the three ids in a fixed order under the root and stops at the first one absent, reporting it in
 * a NullPointerException. Only when all three are present is the holder built.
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

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import com.valmevik.todolist.R;

public final class ItemAppwidgetTodolistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three view fields are public and final and set once by the constructor, so callers read
   * them directly after bind succeeds.
   */
  @NonNull
  public final ImageView appwidgetListItemCategory;

  @NonNull
  public final ImageView appwidgetListItemCheckbox;

  @NonNull
  public final TextView appwidgetListItemTitle;

  private ItemAppwidgetTodolistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appwidgetListItemCategory,
      @NonNull ImageView appwidgetListItemCheckbox,
      @NonNull TextView appwidgetListItemTitle) {
    this.rootView = rootView;
    this.appwidgetListItemCategory = appwidgetListItemCategory;
    this.appwidgetListItemCheckbox = appwidgetListItemCheckbox;
    this.appwidgetListItemTitle = appwidgetListItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppwidgetTodolistBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppwidgetTodolistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_appwidget_todolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppwidgetTodolistBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in place so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appwidget_list_item_category;
      ImageView appwidgetListItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetListItemCategory == null) {
        break missingId;
      }

      id = R.id.appwidget_list_item_checkbox;
      ImageView appwidgetListItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetListItemCheckbox == null) {
        break missingId;
      }

      id = R.id.appwidget_list_item_title;
      TextView appwidgetListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetListItemTitle == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for a root of another type.
      return new ItemAppwidgetTodolistBinding((LinearLayout) rootView, appwidgetListItemCategory,
          appwidgetListItemCheckbox, appwidgetListItemTitle);
    }
    // If category is found but checkbox is missing, id holds the checkbox entry. The title lookup
    // never runs and the message names the checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
