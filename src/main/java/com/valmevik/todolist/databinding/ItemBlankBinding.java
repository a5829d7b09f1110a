/*
 * Inflates or wraps the item_blank layout and holds only its root as a plain View. There is no
 * cast and no child lookup, so a root of any view type can be bound.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import com.valmevik.todolist.R;

public final class ItemBlankBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemBlankBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlankBinding bind(@NonNull View rootView) {
    // This is the only failure bind can raise: with no cast and no lookups, a null root is the one
    // input rejected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBlankBinding(rootView);
  }
}
