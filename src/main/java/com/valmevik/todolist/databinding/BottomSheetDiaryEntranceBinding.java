/*
 * Gives typed access to the views of the bottom_sheet_diary_entrance layout, whose root is a
 * ConstraintLayout. The inflate overloads create the view tree from that layout and pass its root
 * to bind. bind looks up ten child views by ID and either builds the binding or throws, naming the
 * first ID it did not find. The class only stores references: it sets no adapters, text or
 * listeners on the two RecyclerView fields or any other view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.user.widget.SuperRadiusCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BottomSheetDiaryEntranceBinding implements ViewBinding {
  /**
   * This root is typed as ConstraintLayout because bind casts the view it receives to that class
   * before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgMoodDiary;

  @NonNull
  public final SuperRadiusCardView card;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View cover;

  @NonNull
  public final AppCompatImageView pulldown;

  @NonNull
  public final RecyclerView rvMood;

  @NonNull
  public final RecyclerView rvReview;

  @NonNull
  public final AppCompatTextView tvMoodDesc;

  @NonNull
  public final AppCompatTextView tvMoodTitle;

  @NonNull
  public final AppCompatTextView tvReviewTitle;

  /**
   * Copies each argument into its field without checks; bind supplies only non-null views found
   * under the root.
   */
  private BottomSheetDiaryEntranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgMoodDiary,
      @NonNull SuperRadiusCardView card, @NonNull ConstraintLayout content,
      @NonNull View cover, @NonNull AppCompatImageView pulldown,
      @NonNull RecyclerView rvMood, @NonNull RecyclerView rvReview,
      @NonNull AppCompatTextView tvMoodDesc,
      @NonNull AppCompatTextView tvMoodTitle,
      @NonNull AppCompatTextView tvReviewTitle) {
    this.rootView = rootView;
    this.bgMoodDiary = bgMoodDiary;
    this.card = card;
    this.content = content;
    this.cover = cover;
    this.pulldown = pulldown;
    this.rvMood = rvMood;
    this.rvReview = rvReview;
    this.tvMoodDesc = tvMoodDesc;
    this.tvMoodTitle = tvMoodTitle;
    this.tvReviewTitle = tvReviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDiaryEntranceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDiaryEntranceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; the parent, when given, only provides layout params for the
    // root.
    View root = inflater.inflate(R.layout.bottom_sheet_diary_entrance, parent, false);
    // A null parent with attachToParent set to true fails at addView, so callers must pair true
    // with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDiaryEntranceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.bg_mood_diary;
      // The return value is cast to the variable's type, so a view with this ID but another class
      // throws ClassCastException rather than reporting a missing view.
      AppCompatImageView bgMoodDiary = ViewBindings.findChildViewById(rootView, id);
      if (bgMoodDiary == null) {
        break missingId;
      }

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

      id = R.id.rv_mood;
      RecyclerView rvMood = ViewBindings.findChildViewById(rootView, id);
      if (rvMood == null) {
        break missingId;
      }

      // Lookups run in the listed order, so if both rv_review and tv_mood_desc are absent, only
      // rv_review is reported, because the search stops at the first miss.
      id = R.id.rv_review;
      RecyclerView rvReview = ViewBindings.findChildViewById(rootView, id);
      if (rvReview == null) {
        break missingId;
      }

      id = R.id.tv_mood_desc;
      AppCompatTextView tvMoodDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodDesc == null) {
        break missingId;
      }

      id = R.id.tv_mood_title;
      AppCompatTextView tvMoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodTitle == null) {
        break missingId;
      }

      id = R.id.tv_review_title;
      AppCompatTextView tvReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTitle == null) {
        break missingId;
      }

      // The root cast happens only after all ten lookups succeed, so a root that is not a
      // ConstraintLayout fails here rather than earlier.
      return new BottomSheetDiaryEntranceBinding((ConstraintLayout) rootView, bgMoodDiary, card,
          content, cover, pulldown, rvMood, rvReview, tvMoodDesc, tvMoodTitle, tvReviewTitle);
    }
    // The fully qualified resource name makes the message readable without mapping the integer ID
    // by hand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
