/*
 * Binds the five child views of the bottom_sheet_diary_mood_chosen layout to fields, under a
 * ConstraintLayout root. inflate builds the tree from that layout and delegates to bind. bind
 * checks card, content, cover, pulldown and rv in that order and throws on the first one it cannot
 * find. A returned binding therefore always has all five fields set.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.user.widget.SuperRadiusCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BottomSheetDiaryMoodChosenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperRadiusCardView card;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View cover;

  @NonNull
  public final AppCompatImageView pulldown;

  @NonNull
  public final RecyclerView rv;

  /**
   * bind is the only caller, and it passes views already checked for null.
   */
  private BottomSheetDiaryMoodChosenBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperRadiusCardView card,
      @NonNull ConstraintLayout content, @NonNull View cover,
      @NonNull AppCompatImageView pulldown, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.card = card;
    this.content = content;
    this.cover = cover;
    this.pulldown = pulldown;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDiaryMoodChosenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The result is not attached to anything; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDiaryMoodChosenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only shapes layout params, because attaching is done separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_diary_mood_chosen, parent, false);
    // Setting attachToParent to true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDiaryMoodChosenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // id tracks the ID currently being looked up, so after a break it identifies the view that was
    // not found.
    missingId: {
      id = R.id.card;
      SuperRadiusCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.pulldown;
      AppCompatImageView pulldown = ViewBindings.findChildViewById(rootView, id);
      if (pulldown == null) {
        break missingId;
      }

      id = R.id.rv;
      // If rv is the only view absent, the four views found before it are dropped, and the
      // exception names rv.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other view class throws
      // ClassCastException here.
      return new BottomSheetDiaryMoodChosenBinding((ConstraintLayout) rootView, card, content,
          cover, pulldown, rv);
    }
    // The numeric ID is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
