/*
 * Binds a ConstraintLayout row holding an image, a ChartLegendProgressBar and three text views,
 * each exposed as a public final field. Both inflate overloads pass the inflated root to bind.
 * bind looks the children up by id in a fixed order and builds the binding only when all five are
 * found. The first missing child stops the lookups and is reported by its resource name.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.analysis.ui.widget.ChartLegendProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemFocusPieLegendLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final ChartLegendProgressBar pb;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvPercent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private RvItemFocusPieLegendLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull ChartLegendProgressBar pb,
      @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvPercent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.pb = pb;
    this.tvDuration = tvDuration;
    this.tvPercent = tvPercent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemFocusPieLegendLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemFocusPieLegendLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is not attached during inflation, and a given parent only supplies layout params.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_focus_pie_legend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemFocusPieLegendLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the child that was not
    // found.
    int id;
    // The labeled block works like a forward jump: any break skips the return and lands on the
    // error path.
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.pb;
      ChartLegendProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      AppCompatTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeed. The root must be a ConstraintLayout,
      // or the cast throws.
      return new RvItemFocusPieLegendLayoutBinding((ConstraintLayout) rootView, iv, pb, tvDuration,
          tvPercent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
