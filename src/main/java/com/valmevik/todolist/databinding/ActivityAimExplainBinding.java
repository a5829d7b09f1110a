/*
 * Binds the five required child views of the activity_aim_explain layout to typed final fields.
 * inflate builds the tree and passes it to bind. bind looks each ID up in a fixed order and calls
 * the private constructor only once all five are found. The first missing ID ends in a
 * NullPointerException that names it.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityAimExplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView hand;

  @NonNull
  public final AppCompatTextView tv;

  /**
   * The field name vipBg differs from its layout ID, and bind looks it up under R.id.vip_bg.
   */
  @NonNull
  public final AppCompatImageView vipBg;

  @NonNull
  public final LinearLayoutCompat webImgContainer;

  private ActivityAimExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back,
      @NonNull AppCompatImageView hand, @NonNull AppCompatTextView tv,
      @NonNull AppCompatImageView vipBg,
      @NonNull LinearLayoutCompat webImgContainer) {
    this.rootView = rootView;
    this.back = back;
    this.hand = hand;
    this.tv = tv;
    this.vipBg = vipBg;
    this.webImgContainer = webImgContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAimExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAimExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root. The parent only supplies
    // layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_aim_explain, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAimExplainBinding bind(@NonNull View rootView) {
    // The last ID tried is kept so that a missing view can be reported by name.
    int id;
    // If back, hand and tv are found but vip_bg is missing, id holds R.id.vip_bg at the break and
    // the error names it, even if webImgContainer is also missing.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.hand;
      AppCompatImageView hand = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (hand == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.vip_bg;
      AppCompatImageView vipBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipBg == null) {
        break missingId;
      }

      id = R.id.webImgContainer;
      LinearLayoutCompat webImgContainer =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (webImgContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another class fails with
      // ClassCastException after all children have passed.
      return new ActivityAimExplainBinding((ConstraintLayout) rootView, back, hand, tv, vipBg,
          webImgContainer);
    }
    // id holds the ID whose lookup failed, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
