/*
 * Binds the item_progressbar_black layout: a RelativeLayout root with a NumberProgressBar and a
 * TextView. inflate builds the tree and delegates to bind, which finds both children by id and
 * passes them to the private constructor. If either child is absent, bind throws a
 * NullPointerException naming the missing id instead of returning a partial binding.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.widget.statistics.NumberProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemProgressbarBlackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NumberProgressBar numberProgressBar;

  @NonNull
  public final TextView tvText;

  private ItemProgressbarBlackBinding(@NonNull RelativeLayout rootView,
      @NonNull NumberProgressBar numberProgressBar,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.numberProgressBar = numberProgressBar;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressbarBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressbarBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item's own root comes back. The parent, if any, only
    // supplies layout params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.item_progressbar_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressbarBlackBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.numberProgressBar;
      NumberProgressBar numberProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (numberProgressBar == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a RelativeLayout.
      return new ItemProgressbarBlackBinding((RelativeLayout) rootView, numberProgressBar, tvText);
    }
    // If numberProgressBar is missing, tvText is never looked up and the message names
    // numberProgressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
