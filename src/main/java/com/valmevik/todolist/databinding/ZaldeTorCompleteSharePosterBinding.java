/*
 * Gives typed access to the views of the challenge_land_complete_share_poster layout under a
 * ConstraintLayout root. The inflate overloads build that tree and call bind, which resolves nine
 * children by ID in declaration order. bind either returns an instance with every field set or
 * throws naming the first missing ID.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ZaldeTorCompleteSharePosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView date;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView img;

  /**
   * A ComposeView shows nothing until setContent is called on it.
   */
  @NonNull
  public final ComposeView records;

  /**
   * A nested ConstraintLayout child found by R.id.slogan, separate from the root.
   */
  @NonNull
  public final ConstraintLayout slogan;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView topImg;

  @NonNull
  public final AppCompatTextView tvClockedDays;

  private ZaldeTorCompleteSharePosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView date, @NonNull View divider,
      @NonNull AppCompatImageView img,
      @NonNull ComposeView records,
      @NonNull ConstraintLayout slogan, @NonNull AppCompatTextView text1,
      @NonNull AppCompatTextView title,
      @NonNull AppCompatImageView topImg,
      @NonNull AppCompatTextView tvClockedDays) {
    this.rootView = rootView;
    this.date = date;
    this.divider = divider;
    this.img = img;
    this.records = records;
    this.slogan = slogan;
    this.text1 = text1;
    this.title = title;
    this.topImg = topImg;
    this.tvClockedDays = tvClockedDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZaldeTorCompleteSharePosterBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break out of the labeled block it identifies the
    // missing view.
    int id;
    missingId: {
      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.records;
      ComposeView records = ViewBindings.findChildViewById(rootView, id);
      if (records == null) {
        break missingId;
      }

      id = R.id.slogan;
      ConstraintLayout slogan = ViewBindings.findChildViewById(rootView, id);
      if (slogan == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_img;
      AppCompatImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      // For example, if only tv_clocked_days is missing, the eight earlier lookups pass, id is
      // left as R.id.tv_clocked_days and the exception names it.
      id = R.id.tv_clocked_days;
      AppCompatTextView tvClockedDays = ViewBindings.findChildViewById(rootView, id);
      if (tvClockedDays == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view exception.
      return new ZaldeTorCompleteSharePosterBinding((ConstraintLayout) rootView, date, divider,
          img, records, slogan, text1, title, topImg, tvClockedDays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ZaldeTorCompleteSharePosterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZaldeTorCompleteSharePosterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout resource is challenge_land_complete_share_poster; inflation never attaches, and
    // the addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.challenge_land_complete_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
