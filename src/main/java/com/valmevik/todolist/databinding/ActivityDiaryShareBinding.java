/*
 * Binds the activity_diary_share layout, exposing a NestedScrollView and three custom share views
 * as typed fields beside its ConstraintLayout root. inflate creates the tree, attaches it only
 * when asked, and passes the root to bind. bind resolves the four children in a fixed order and
 * builds the holder through the private constructor. A missing child aborts the call with a
 * NullPointerException naming the first absent ID.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.mood.review.share.SharePlatformListView;
import com.valmevik.todolist.mood.review.share.ShareStickerView;
import com.valmevik.todolist.mood.review.share.StickerWrapperView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityDiaryShareBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot; bind supplies it after casting the given root to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SharePlatformListView sharePlatformListView;

  @NonNull
  public final ShareStickerView shareStickerView;

  @NonNull
  public final StickerWrapperView stickerWrapper;

  private ActivityDiaryShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView scrollView,
      @NonNull SharePlatformListView sharePlatformListView,
      @NonNull ShareStickerView shareStickerView,
      @NonNull StickerWrapperView stickerWrapper) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.sharePlatformListView = sharePlatformListView;
    this.shareStickerView = shareStickerView;
    this.stickerWrapper = stickerWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiaryShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without container layout parameters
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiaryShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false derives layout parameters without attaching; a true
    // attachToParent with a null parent would fail at the addView below, so callers must pass both
    // or neither.
    View root = inflater.inflate(R.layout.activity_diary_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiaryShareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each null result breaks out of this labelled block, and id still holds the failed ID. If
    // scrollView and stickerWrapper are both missing, scrollView is looked up first and is the one
    // reported.
    missingId: {
      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sharePlatformListView;
      // The cast requires the layout to declare SharePlatformListView for this ID; a view of
      // another class throws ClassCastException here.
      SharePlatformListView sharePlatformListView = (SharePlatformListView) ViewBindings.findChildViewById(rootView, id);
      if (sharePlatformListView == null) {
        break missingId;
      }

      id = R.id.shareStickerView;
      ShareStickerView shareStickerView = (ShareStickerView) ViewBindings.findChildViewById(rootView, id);
      if (shareStickerView == null) {
        break missingId;
      }

      id = R.id.stickerWrapper;
      StickerWrapperView stickerWrapper = (StickerWrapperView) ViewBindings.findChildViewById(rootView, id);
      if (stickerWrapper == null) {
        break missingId;
      }

      return new ActivityDiaryShareBinding((ConstraintLayout) rootView, scrollView,
          sharePlatformListView, shareStickerView, stickerWrapper);
    }
    // The ID left in id is turned into its package:type/entry name so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
