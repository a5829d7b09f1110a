/*
 * Binds the item_record_focus layout, a LinearLayoutCompat root with nine required children: text
 * views, image views, a FrameLayout and two plain View children. The inflate overloads create the
 * tree and hand the root to bind. bind resolves each id in a fixed order and passes all nine to
 * the private constructor, so either every field is set or no binding is returned. A missing child
 * raises a NullPointerException with the name of the first id not found.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemRecordFocusBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final ImageView focusVideoIv;

  @NonNull
  public final FrameLayout focusVideoLayout;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final TextView more;

  /**
   * Typed as a plain View, so the layout may use any view class for this id without breaking the
   * lookup.
   */
  @NonNull
  public final View moreAttachLine;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView trueTime;

  /**
   * Also a plain View; bind checks only that a view with this id exists.
   */
  @NonNull
  public final View videoTopMargin;

  private ItemRecordFocusBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView dateTime, @NonNull ImageView focusVideoIv,
      @NonNull FrameLayout focusVideoLayout,
      @NonNull ImageView ivCategory, @NonNull TextView more,
      @NonNull View moreAttachLine, @NonNull TextView text,
      @NonNull TextView trueTime, @NonNull View videoTopMargin) {
    this.rootView = rootView;
    this.dateTime = dateTime;
    this.focusVideoIv = focusVideoIv;
    this.focusVideoLayout = focusVideoLayout;
    this.ivCategory = ivCategory;
    this.more = more;
    this.moreAttachLine = moreAttachLine;
    this.text = text;
    this.trueTime = trueTime;
    this.videoTopMargin = videoTopMargin;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the return value is the layout root. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_record_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordFocusBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.dateTime;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.focus_video_iv;
      ImageView focusVideoIv = ViewBindings.findChildViewById(rootView, id);
      if (focusVideoIv == null) {
        break missingId;
      }

      id = R.id.focus_video_layout;
      FrameLayout focusVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (focusVideoLayout == null) {
        break missingId;
      }

      id = R.id.iv_category;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.more_attach_line;
      View moreAttachLine = ViewBindings.findChildViewById(rootView, id);
      if (moreAttachLine == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.trueTime;
      TextView trueTime = ViewBindings.findChildViewById(rootView, id);
      if (trueTime == null) {
        break missingId;
      }

      id = R.id.videoTopMargin;
      View videoTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (videoTopMargin == null) {
        break missingId;
      }

      // Requires a LinearLayoutCompat root; any other root type makes this cast throw
      // ClassCastException.
      return new ItemRecordFocusBinding((LinearLayoutCompat) rootView, dateTime, focusVideoIv,
          focusVideoLayout, ivCategory, more, moreAttachLine, text, trueTime, videoTopMargin);
    }
    // Lookup order decides what is reported. If both more and trueTime are missing, the lookups
    // stop at more, so trueTime is never checked and more is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
