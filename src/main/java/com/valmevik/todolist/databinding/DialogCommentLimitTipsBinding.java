package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;
import updateHealthProgress.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.views.RatingBar;

import k.ExperimentalAnnotation;
import k.Nullable;

/**
 * Holds the views of dialog_comment_limit_tips as final fields. Once an instance exists, none of
 * them is null, because bind throws before calling the constructor if any lookup fails.
 */
public final class DialogCommentLimitTipsBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final LinearLayout rootView;

  @ExperimentalAnnotation
  public final ImageView close;

  @ExperimentalAnnotation
  public final ConstraintLayout comment1;

  @ExperimentalAnnotation
  public final ConstraintLayout comment2;

  @ExperimentalAnnotation
  public final ConstraintLayout comment3;

  @ExperimentalAnnotation
  public final ConstraintLayout comment4;

  @ExperimentalAnnotation
  public final LinearLayoutCompat commentBottom;

  @ExperimentalAnnotation
  public final TextView commentDesc;

  @ExperimentalAnnotation
  public final FrameLayout commentEndTitle;

  @ExperimentalAnnotation
  public final TextView commentEndTxtx;

  @ExperimentalAnnotation
  public final EditText commentFeedbackEt;

  @ExperimentalAnnotation
  public final TextView desc;

  @ExperimentalAnnotation
  public final TextView feedbackLeftBtn;

  @ExperimentalAnnotation
  public final TextView feedbackRightBtn;

  @ExperimentalAnnotation
  public final ImageView head;

  @ExperimentalAnnotation
  public final LinearLayoutCompat layoutHead;

  @ExperimentalAnnotation
  public final TextView leftBtn;

  @ExperimentalAnnotation
  public final TextView notToast;

  @ExperimentalAnnotation
  public final TextView ok;

  @ExperimentalAnnotation
  public final RatingBar ratingBar;

  @ExperimentalAnnotation
  public final RatingBar ratingBarComment;

  @ExperimentalAnnotation
  public final TextView rightBtn;

  @ExperimentalAnnotation
  public final TextView title;

  /**
   * Private so that only bind can create an instance, which keeps the non-null guarantee on every
   * field.
   */
  private DialogCommentLimitTipsBinding(@ExperimentalAnnotation LinearLayout rootView,
      @ExperimentalAnnotation ImageView close,
      @ExperimentalAnnotation ConstraintLayout comment1,
      @ExperimentalAnnotation ConstraintLayout comment2,
      @ExperimentalAnnotation ConstraintLayout comment3,
      @ExperimentalAnnotation ConstraintLayout comment4,
      @ExperimentalAnnotation LinearLayoutCompat commentBottom,
      @ExperimentalAnnotation TextView commentDesc, @ExperimentalAnnotation FrameLayout commentEndTitle,
      @ExperimentalAnnotation TextView commentEndTxtx, @ExperimentalAnnotation EditText commentFeedbackEt,
      @ExperimentalAnnotation TextView desc, @ExperimentalAnnotation TextView feedbackLeftBtn,
      @ExperimentalAnnotation TextView feedbackRightBtn, @ExperimentalAnnotation ImageView head,
      @ExperimentalAnnotation LinearLayoutCompat layoutHead, @ExperimentalAnnotation TextView leftBtn,
      @ExperimentalAnnotation TextView notToast, @ExperimentalAnnotation TextView ok,
      @ExperimentalAnnotation RatingBar ratingBar, @ExperimentalAnnotation RatingBar ratingBarComment,
      @ExperimentalAnnotation TextView rightBtn, @ExperimentalAnnotation TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.comment1 = comment1;
    this.comment2 = comment2;
    this.comment3 = comment3;
    this.comment4 = comment4;
    this.commentBottom = commentBottom;
    this.commentDesc = commentDesc;
    this.commentEndTitle = commentEndTitle;
    this.commentEndTxtx = commentEndTxtx;
    this.commentFeedbackEt = commentFeedbackEt;
    this.desc = desc;
    this.feedbackLeftBtn = feedbackLeftBtn;
    this.feedbackRightBtn = feedbackRightBtn;
    this.head = head;
    this.layoutHead = layoutHead;
    this.leftBtn = leftBtn;
    this.notToast = notToast;
    this.ok = ok;
    this.ratingBar = ratingBar;
    this.ratingBarComment = ratingBarComment;
    this.rightBtn = rightBtn;
    this.title = title;
  }

  @Override
  @ExperimentalAnnotation
  public LinearLayout getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static DialogCommentLimitTipsBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so layout
    // attributes on the root tag are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @ExperimentalAnnotation
  public static DialogCommentLimitTipsBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout's own root rather than parent.
    // bind depends on that, since it casts this view and searches beneath it. When parent is
    // given, it only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_comment_limit_tips, parent, false);
    // If attachToParent is true and parent is null, this fails with a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first null. The error names
   * only that id, so when several views are missing, the one reported is the earliest in this
   * order.
   */
  @ExperimentalAnnotation
  public static DialogCommentLimitTipsBinding bind(@ExperimentalAnnotation View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    // Every break leaves this block with id still holding the failed lookup. A full pass returns
    // instead and never reaches the code after the block.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.comment1;
      ConstraintLayout comment1 = ViewBindings.findChildViewById(rootView, id);
      if (comment1 == null) {
        break missingId;
      }

      id = R.id.comment2;
      ConstraintLayout comment2 = ViewBindings.findChildViewById(rootView, id);
      if (comment2 == null) {
        break missingId;
      }

      id = R.id.comment3;
      ConstraintLayout comment3 = ViewBindings.findChildViewById(rootView, id);
      if (comment3 == null) {
        break missingId;
      }

      id = R.id.comment4;
      ConstraintLayout comment4 = ViewBindings.findChildViewById(rootView, id);
      if (comment4 == null) {
        break missingId;
      }

      id = R.id.comment_bottom;
      LinearLayoutCompat commentBottom = ViewBindings.findChildViewById(rootView, id);
      if (commentBottom == null) {
        break missingId;
      }

      id = R.id.comment_desc;
      TextView commentDesc = ViewBindings.findChildViewById(rootView, id);
      if (commentDesc == null) {
        break missingId;
      }

      id = R.id.comment_end_title;
      FrameLayout commentEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentEndTitle == null) {
        break missingId;
      }

      id = R.id.comment_end_txtx;
      TextView commentEndTxtx = ViewBindings.findChildViewById(rootView, id);
      if (commentEndTxtx == null) {
        break missingId;
      }

      id = R.id.comment_feedback_et;
      EditText commentFeedbackEt = ViewBindings.findChildViewById(rootView, id);
      if (commentFeedbackEt == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.feedback_left_btn;
      TextView feedbackLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLeftBtn == null) {
        break missingId;
      }

      id = R.id.feedback_right_btn;
      TextView feedbackRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRightBtn == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.layout_head;
      LinearLayoutCompat layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.left_btn;
      TextView leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.not_toast;
      TextView notToast = ViewBindings.findChildViewById(rootView, id);
      if (notToast == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_bar_comment;
      RatingBar ratingBarComment = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarComment == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when every child was
      // found.
      return new DialogCommentLimitTipsBinding((LinearLayout) rootView, close, comment1, comment2,
          comment3, comment4, commentBottom, commentDesc, commentEndTitle, commentEndTxtx,
          commentFeedbackEt, desc, feedbackLeftBtn, feedbackRightBtn, head, layoutHead, leftBtn,
          notToast, ok, ratingBar, ratingBarComment, rightBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
