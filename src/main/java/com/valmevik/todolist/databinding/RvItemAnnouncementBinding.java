/*
 * Binds an announcement list item to typed fields: an inner content layout, the ivNew and ivPoster
 * images, and the tvDate, tvDetail, tv_mark and tv_title texts. Both inflate methods inflate the
 * layout and pass its root to bind. bind looks up each of the seven children by id in a fixed
 * order and throws on the first one that is absent. Because the constructor is private and called
 * only from bind, every instance holds all seven views non-null.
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

public final class RvItemAnnouncementBinding implements ViewBinding {
  /**
   * The ConstraintLayout root returned by getRoot; bind casts the given root to this type after
   * the lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id beneath the root, so it is a separate view from getRoot even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView ivNew;

  @NonNull
  public final AppCompatImageView ivPoster;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvMark;

  @NonNull
  public final AppCompatTextView tvTitle;

  private RvItemAnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content,
      @NonNull AppCompatImageView ivNew,
      @NonNull AppCompatImageView ivPoster,
      @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDetail,
      @NonNull AppCompatTextView tvMark,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.ivNew = ivNew;
    this.ivPoster = ivPoster;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvMark = tvMark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemAnnouncementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemAnnouncementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params. The
    // explicit addView below performs the attach only on request.
    View root = inflater.inflate(R.layout.rv_item_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemAnnouncementBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // content is checked first. A missing content layout is therefore reported even when image
      // or text views are missing too.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_new;
      AppCompatImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      AppCompatImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      // This id is spelled tvDate in the resources, unlike the underscore ids around it. The
      // layout id must keep this exact spelling, or R.id.tvDate no longer resolves.
      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      AppCompatTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      AppCompatTextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor's, in which three AppCompatTextView
      // parameters follow tvDate. A swap would compile but bind the wrong views.
      return new RvItemAnnouncementBinding((ConstraintLayout) rootView, content, ivNew, ivPoster,
          tvDate, tvDetail, tvMark, tvTitle);
    }
    // Turns the failing id into its package:type/entry name. A missing iv_poster, for example,
    // gives a message ending in ":id/iv_poster".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
