/*
 * Binds banner_item_active_proposal: a ConstraintLayout root with two image views, background and
 * duck, and four text views, tag, tag1, tag2 and tagText. The inflate overloads build the tree and
 * hand it to bind, which looks the six children up in a fixed order and stops at the first absent
 * one. The binding is immutable once built, so every field is resolved before the constructor
 * runs.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BannerItemActiveProposalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final AppCompatImageView duck;

  @NonNull
  public final AppCompatTextView tag;

  /**
   * tag1 and tag2 come from differently spelled ids, R.id.tag1 and R.id.tag_2, so a layout edit
   * must keep both spellings.
   */
  @NonNull
  public final AppCompatTextView tag1;

  @NonNull
  public final AppCompatTextView tag2;

  /**
   * Bound from R.id.tag_text.
   */
  @NonNull
  public final AppCompatTextView tagText;

  private BannerItemActiveProposalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView background,
      @NonNull AppCompatImageView duck, @NonNull AppCompatTextView tag,
      @NonNull AppCompatTextView tag1, @NonNull AppCompatTextView tag2,
      @NonNull AppCompatTextView tagText) {
    this.rootView = rootView;
    this.background = background;
    this.duck = duck;
    this.tag = tag;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemActiveProposalBinding inflate(@NonNull LayoutInflater inflater
      ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemActiveProposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the return value the banner root rather than parent; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_item_active_proposal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemActiveProposalBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Lookup order fixes which id is reported: if tag and tag1 resolve but tag_2 is absent, id
      // is R.id.tag_2 at the break and tag_text is never tried, so only the first of several
      // missing views is named.
      id = R.id.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.duck;
      AppCompatImageView duck = ViewBindings.findChildViewById(rootView, id);
      if (duck == null) {
        break missingId;
      }

      id = R.id.tag;
      AppCompatTextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tag1;
      AppCompatTextView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag_2;
      AppCompatTextView tag2 = ViewBindings.findChildViewById(rootView, id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tag_text;
      AppCompatTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view is not a ConstraintLayout.
      return new BannerItemActiveProposalBinding((ConstraintLayout) rootView, background, duck, tag,
          tag1, tag2, tagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
