package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.mood.review.share.SharePlatformListView;
import com.valmevik.todolist.mood.review.share.ShareStickerView;
import com.valmevik.todolist.mood.review.share.StickerWrapperView;

import k.O_2;
import k.Q_2;

/**
 * Binding for R.layout.activity_diary_share. Its root and four child fields are final and non-null
 * once bind returns.
 */
public final class ActivityDiaryShareBinding implements b_2 {
  @O_2
  private final ConstraintLayout rootView;

  @O_2
  public final NestedScrollView scrollView;

  @O_2
  public final SharePlatformListView sharePlatformListView;

  @O_2
  public final ShareStickerView shareStickerView;

  @O_2
  public final StickerWrapperView stickerWrapper;

  private ActivityDiaryShareBinding(@O_2 ConstraintLayout rootView,
      @O_2 NestedScrollView scrollView,
      @O_2 SharePlatformListView sharePlatformListView,
      @O_2 ShareStickerView shareStickerView,
      @O_2 StickerWrapperView stickerWrapper) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.sharePlatformListView = sharePlatformListView;
    this.shareStickerView = shareStickerView;
    this.stickerWrapper = stickerWrapper;
  }

  @Override
  @O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @O_2
  public static ActivityDiaryShareBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static ActivityDiaryShareBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the inflated root for bind. With attach set to true it
    // would return parent instead.
    View root = inflater.inflate(R.layout.activity_diary_share, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static ActivityDiaryShareBinding bind(@O_2 View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) c_2.a(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sharePlatformListView;
      // Custom views are cast directly. A different class under this ID throws ClassCastException
      // instead of the missing-view message.
      SharePlatformListView sharePlatformListView = (SharePlatformListView) c_2.a(rootView, id);
      if (sharePlatformListView == null) {
        break missingId;
      }

      id = R.id.shareStickerView;
      ShareStickerView shareStickerView = (ShareStickerView) c_2.a(rootView, id);
      if (shareStickerView == null) {
        break missingId;
      }

      id = R.id.stickerWrapper;
      StickerWrapperView stickerWrapper = (StickerWrapperView) c_2.a(rootView, id);
      if (stickerWrapper == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast fails after all four lookups
      // succeed.
      return new ActivityDiaryShareBinding((ConstraintLayout) rootView, scrollView,
          sharePlatformListView, shareStickerView, stickerWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
