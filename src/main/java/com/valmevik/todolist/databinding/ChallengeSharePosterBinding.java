/*
 * Binds the inflated challenge_share_poster layout to typed fields so callers can reach its 22
 * child views without repeated lookups. Either inflate overload reads the layout and hands the
 * root to bind. bind finds each child by ID in a fixed order and then passes every result to the
 * private constructor. If any child is absent, bind stops at that one and throws, so a binding
 * object exists only when all views were found. No field is reassigned after construction.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.challenge.UnderlineTextView;

public final class ChallengeSharePosterBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and returned only through getRoot. bind casts the view it
   * receives to ConstraintLayout, so a layout whose root is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is final and assigned once by the constructor. bind checks every
   * one for null before constructing, so none is null in a built binding.
   */
  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final ConstraintLayout containerFocus;

  @NonNull
  public final FrameLayout containerNormal;

  @NonNull
  public final FrameLayout containerPlaceholder;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final AppCompatImageView focusBg;

  @NonNull
  public final View frame;

  @NonNull
  public final View frameDivider;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView month;

  @NonNull
  public final AppCompatTextView nickname;

  /**
   * Both ComposeView fields are only located here. This class sets no Compose content on them;
   * that is left to the code holding the binding.
   */
  @NonNull
  public final ComposeView progressBar;

  @NonNull
  public final AppCompatImageView quot;

  @NonNull
  public final ComposeView records;

  @NonNull
  public final ConstraintLayout slogan;

  /**
   * Typed as UnderlineTextView. The generic lookup casts unchecked, so a view of an unrelated
   * class under tv_focus_duration throws a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final UnderlineTextView tvFocusDuration;

  @NonNull
  public final AppCompatTextView tvFocusDurationLabel;

  @NonNull
  public final AppCompatTextView tvSentence;

  @NonNull
  public final AppCompatTextView tvSignInCount;

  @NonNull
  public final AppCompatTextView year;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The arguments follow the same order as the lookups.
   */
  private ChallengeSharePosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatar,
      @NonNull ConstraintLayout containerFocus,
      @NonNull FrameLayout containerNormal,
      @NonNull FrameLayout containerPlaceholder,
      @NonNull AppCompatTextView date, @NonNull View divider,
      @NonNull View dividerTop, @NonNull AppCompatImageView focusBg,
      @NonNull View frame, @NonNull View frameDivider,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView month,
      @NonNull AppCompatTextView nickname, @NonNull ComposeView progressBar,
      @NonNull AppCompatImageView quot, @NonNull ComposeView records,
      @NonNull ConstraintLayout slogan,
      @NonNull UnderlineTextView tvFocusDuration,
      @NonNull AppCompatTextView tvFocusDurationLabel,
      @NonNull AppCompatTextView tvSentence,
      @NonNull AppCompatTextView tvSignInCount,
      @NonNull AppCompatTextView year) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.containerFocus = containerFocus;
    this.containerNormal = containerNormal;
    this.containerPlaceholder = containerPlaceholder;
    this.date = date;
    this.divider = divider;
    this.dividerTop = dividerTop;
    this.focusBg = focusBg;
    this.frame = frame;
    this.frameDivider = frameDivider;
    this.image = image;
    this.month = month;
    this.nickname = nickname;
    this.progressBar = progressBar;
    this.quot = quot;
    this.records = records;
    this.slogan = slogan;
    this.tvFocusDuration = tvFocusDuration;
    this.tvFocusDurationLabel = tvFocusDurationLabel;
    this.tvSentence = tvSentence;
    this.tvSignInCount = tvSignInCount;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach. The root gets no parent to resolve its layout_
   * attributes against, and it stays detached until the caller adds it.
   */
  @NonNull
  public static ChallengeSharePosterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeSharePosterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from parent. The attach decision is left to the lines below.
    View root = inflater.inflate(R.layout.challenge_share_poster, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ChallengeSharePosterBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each step stores the ID before the lookup, so a null result breaks out with exactly that ID,
    // and only the first absent view in this order is reported. Example: if avatar exists but
    // container_focus does not, id holds R.id.container_focus at the break and the remaining
    // lookups never run.
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches.
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.container_focus;
      ConstraintLayout containerFocus = ViewBindings.findChildViewById(rootView, id);
      if (containerFocus == null) {
        break missingId;
      }

      id = R.id.container_normal;
      FrameLayout containerNormal = ViewBindings.findChildViewById(rootView, id);
      if (containerNormal == null) {
        break missingId;
      }

      id = R.id.container_placeholder;
      FrameLayout containerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (containerPlaceholder == null) {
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

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.focus_bg;
      AppCompatImageView focusBg = ViewBindings.findChildViewById(rootView, id);
      if (focusBg == null) {
        break missingId;
      }

      id = R.id.frame;
      View frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.frame_divider;
      View frameDivider = ViewBindings.findChildViewById(rootView, id);
      if (frameDivider == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.month;
      AppCompatTextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.nickname;
      AppCompatTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ComposeView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quot;
      AppCompatImageView quot = ViewBindings.findChildViewById(rootView, id);
      if (quot == null) {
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

      id = R.id.tv_focus_duration;
      UnderlineTextView tvFocusDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusDuration == null) {
        break missingId;
      }

      id = R.id.tv_focus_duration_label;
      AppCompatTextView tvFocusDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusDurationLabel == null) {
        break missingId;
      }

      id = R.id.tv_sentence;
      AppCompatTextView tvSentence = ViewBindings.findChildViewById(rootView, id);
      if (tvSentence == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_count;
      AppCompatTextView tvSignInCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInCount == null) {
        break missingId;
      }

      id = R.id.year;
      AppCompatTextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ChallengeSharePosterBinding((ConstraintLayout) rootView, avatar, containerFocus,
          containerNormal, containerPlaceholder, date, divider, dividerTop, focusBg, frame,
          frameDivider, image, month, nickname, progressBar, quot, records, slogan,
          tvFocusDuration, tvFocusDurationLabel, tvSentence, tvSignInCount, year);
    }
    // Turns the numeric ID into its resource name in package:type/entry form so the message names
    // the view. getResourceName itself throws Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
