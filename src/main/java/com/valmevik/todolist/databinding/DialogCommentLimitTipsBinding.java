/*
 * Wraps the dialog_comment_limit_tips layout so callers reach its child views through typed fields
 * instead of separate lookups. Both inflate overloads build the view tree from that layout and
 * pass its root to bind, which finds each of the twenty-two required children by id and then calls
 * the private constructor. Callers may also call bind directly on a view tree they already hold.
 * The object only stores references and shares no state beyond the views themselves, and if any
 * required child is absent, bind throws before an instance exists.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogCommentLimitTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout comment1;

  @NonNull
  public final ConstraintLayout comment2;

  @NonNull
  public final ConstraintLayout comment3;

  @NonNull
  public final ConstraintLayout comment4;

  @NonNull
  public final LinearLayoutCompat commentBottom;

  @NonNull
  public final TextView commentDesc;

  @NonNull
  public final FrameLayout commentEndTitle;

  @NonNull
  public final TextView commentEndTxtx;

  @NonNull
  public final EditText commentFeedbackEt;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView feedbackLeftBtn;

  @NonNull
  public final TextView feedbackRightBtn;

  @NonNull
  public final ImageView head;

  @NonNull
  public final LinearLayoutCompat layoutHead;

  @NonNull
  public final TextView leftBtn;

  @NonNull
  public final TextView notToast;

  @NonNull
  public final TextView ok;

  /**
   * This field and ratingBarComment use the RatingBar class from the app's own views package
   * rather than a platform widget, and are found by the ids rating_bar and rating_bar_comment.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RatingBar ratingBarComment;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView title;

  private DialogCommentLimitTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close,
      @NonNull ConstraintLayout comment1,
      @NonNull ConstraintLayout comment2,
      @NonNull ConstraintLayout comment3,
      @NonNull ConstraintLayout comment4,
      @NonNull LinearLayoutCompat commentBottom,
      @NonNull TextView commentDesc, @NonNull FrameLayout commentEndTitle,
      @NonNull TextView commentEndTxtx, @NonNull EditText commentFeedbackEt,
      @NonNull TextView desc, @NonNull TextView feedbackLeftBtn,
      @NonNull TextView feedbackRightBtn, @NonNull ImageView head,
      @NonNull LinearLayoutCompat layoutHead, @NonNull TextView leftBtn,
      @NonNull TextView notToast, @NonNull TextView ok,
      @NonNull RatingBar ratingBar, @NonNull RatingBar ratingBarComment,
      @NonNull TextView rightBtn, @NonNull TextView title) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentLimitTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no layout params from a parent
    // and is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentLimitTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. A non-null parent is
    // then used only to build layout params for the root, and attaching is done by hand on the
    // next lines, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_comment_limit_tips, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException before
      // any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentLimitTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    // A labeled block lets every failed lookup jump to the single error path below with one break,
    // while the success path leaves through the return inside it.
    missingId: {
      id = R.id.close;
      // findChildViewById searches below rootView, and its generic result is cast to the declared
      // type at this assignment. A view with the right id but a different class therefore fails
      // with ClassCastException rather than leading to a break.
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

      // The cast assumes the root of the passed tree is a LinearLayout. Any other root type throws
      // ClassCastException here, after all child lookups have already succeeded.
      return new DialogCommentLimitTipsBinding((LinearLayout) rootView, close, comment1, comment2,
          comment3, comment4, commentBottom, commentDesc, commentEndTitle, commentEndTxtx,
          commentFeedbackEt, desc, feedbackLeftBtn, feedbackRightBtn, head, layoutHead, leftBtn,
          notToast, ok, ratingBar, ratingBarComment, rightBtn, title);
    }
    // Reached only through a break, with id holding the first missing view. For example, if close
    // and comment1 are found but comment2 is not, the lookup for comment3 never runs and the name
    // resolved here is that of R.id.comment2.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, so a caller never receives a
    // binding with an absent view, and the message carries the full resource name from
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
