/*
 * Binds the item_progressbar_grey layout, a RelativeLayout root holding a NotNumberProgressBar and
 * a TextView. It follows the same inflate-then-bind path as the other item bindings here: inflate
 * creates the views, and bind resolves both ids in order and builds a fixed set of references. A
 * missing id ends in a NullPointerException naming it.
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
import com.valmevik.todolist.activity.widget.statistics.NotNumberProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemProgressbarGreyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named after its id but typed NotNumberProgressBar. If the view under that id is of another
   * class, the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NotNumberProgressBar numberProgressBar;

  @NonNull
  public final TextView tvText;

  private ItemProgressbarGreyBinding(@NonNull RelativeLayout rootView,
      @NonNull NotNumberProgressBar numberProgressBar,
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
  public static ItemProgressbarGreyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressbarGreyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_progressbar_grey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressbarGreyBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // This is the same id name as in the black progress bar layout. Each binding searches only
      // under its own root, so the two do not clash.
      id = R.id.numberProgressBar;
      NotNumberProgressBar numberProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (numberProgressBar == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemProgressbarGreyBinding((RelativeLayout) rootView, numberProgressBar, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
