/*
 * Holds typed references to the views of the diary_share_capture_view layout, created either by
 * inflating it or by binding an existing hierarchy. Both inflate overloads end in bind. bind looks
 * up eleven required views under the root in a fixed order and throws on the first one that is
 * absent, naming its id. A returned instance therefore has every field non-null, with the root
 * stored as a ConstraintLayout.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DiaryShareCaptureViewBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot; bind casts the given view to ConstraintLayout
   * before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final LinearLayoutCompat containerMood;

  /**
   * Typed as FrameLayout, so a view under R.id.content that is neither a FrameLayout nor a
   * subclass of it makes bind fail with ClassCastException.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imageview;

  @NonNull
  public final AppCompatImageView ivMood;

  @NonNull
  public final AppCompatTextView nickname;

  @NonNull
  public final ConstraintLayout slogan;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView tvMood;

  /**
   * Private, and called only from bind once all eleven lookups have returned non-null views.
   */
  private DiaryShareCaptureViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatar,
      @NonNull LinearLayoutCompat containerMood,
      @NonNull FrameLayout content, @NonNull AppCompatTextView date,
      @NonNull View divider, @NonNull AppCompatImageView imageview,
      @NonNull AppCompatImageView ivMood,
      @NonNull AppCompatTextView nickname,
      @NonNull ConstraintLayout slogan,
      @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView tvMood) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.containerMood = containerMood;
    this.content = content;
    this.date = date;
    this.divider = divider;
    this.imageview = imageview;
    this.ivMood = ivMood;
    this.nickname = nickname;
    this.slogan = slogan;
    this.subtitle = subtitle;
    this.tvMood = tvMood;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryShareCaptureViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false in the inflate call whatever attachToParent says. Attaching happens
   * afterwards through addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static DiaryShareCaptureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diary_share_capture_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain all eleven ids and must be a ConstraintLayout. A missing id ends in
   * NullPointerException, and a wrong root type ends in ClassCastException at the constructor
   * call.
   */
  @NonNull
  public static DiaryShareCaptureViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The layout id container_mood maps to the field containerMood, just as iv_mood and tv_mood
      // map to ivMood and tvMood below.
      id = R.id.container_mood;
      LinearLayoutCompat containerMood = ViewBindings.findChildViewById(rootView, id);
      if (containerMood == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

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

      id = R.id.imageview;
      AppCompatImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.iv_mood;
      AppCompatImageView ivMood = ViewBindings.findChildViewById(rootView, id);
      if (ivMood == null) {
        break missingId;
      }

      id = R.id.nickname;
      AppCompatTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.slogan;
      ConstraintLayout slogan = ViewBindings.findChildViewById(rootView, id);
      if (slogan == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tv_mood;
      AppCompatTextView tvMood = ViewBindings.findChildViewById(rootView, id);
      if (tvMood == null) {
        break missingId;
      }

      // Only reached once all eleven views have been found.
      return new DiaryShareCaptureViewBinding((ConstraintLayout) rootView, avatar, containerMood,
          content, date, divider, imageview, ivMood, nickname, slogan, subtitle, tvMood);
    }
    // Turns the numeric id left by the break into its resource name, so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
