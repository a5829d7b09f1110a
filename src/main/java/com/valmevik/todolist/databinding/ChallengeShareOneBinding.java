package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;
import updateHealthProgress.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import k.ExperimentalAnnotation;
import k.Nullable;

/**
 * Holds the views of challenge_share_one. The private constructor is reached only from bind after
 * nine successful lookups, so no field is null.
 */
public final class ChallengeShareOneBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final ConstraintLayout rootView;

  @ExperimentalAnnotation
  public final LinearLayoutCompat aa;

  @ExperimentalAnnotation
  public final TextView answer;

  @ExperimentalAnnotation
  public final AppCompatImageView avatar;

  /**
   * Here background is a plain View, while challenge_share_all binds the same id name as
   * LinearLayoutCompat. Each layout decides the type.
   */
  @ExperimentalAnnotation
  public final View background;

  @ExperimentalAnnotation
  public final ImageView image;

  @ExperimentalAnnotation
  public final TextView nickname;

  @ExperimentalAnnotation
  public final TextView question;

  @ExperimentalAnnotation
  public final TextView text;

  @ExperimentalAnnotation
  public final View vv;

  private ChallengeShareOneBinding(@ExperimentalAnnotation ConstraintLayout rootView,
      @ExperimentalAnnotation LinearLayoutCompat aa, @ExperimentalAnnotation TextView answer,
      @ExperimentalAnnotation AppCompatImageView avatar,
      @ExperimentalAnnotation View background, @ExperimentalAnnotation ImageView image,
      @ExperimentalAnnotation TextView nickname, @ExperimentalAnnotation TextView question,
      @ExperimentalAnnotation TextView text, @ExperimentalAnnotation View vv) {
    this.rootView = rootView;
    this.aa = aa;
    this.answer = answer;
    this.avatar = avatar;
    this.background = background;
    this.image = image;
    this.nickname = nickname;
    this.question = question;
    this.text = text;
    this.vv = vv;
  }

  @Override
  @ExperimentalAnnotation
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static ChallengeShareOneBinding bind(@ExperimentalAnnotation View rootView) {
    // id holds the id last looked up, so after a break the message names the first absent view. If
    // aa is present but answer is missing, answer is reported.
    int id;
    missingId: {
      id = R.id.aa;
      LinearLayoutCompat aa = ViewBindings.findChildViewById(rootView, id);
      if (aa == null) {
        break missingId;
      }

      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.vv;
      View vv = ViewBindings.findChildViewById(rootView, id);
      if (vv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a non-ConstraintLayout root, only after all
      // nine children were found.
      return new ChallengeShareOneBinding((ConstraintLayout) rootView, aa, answer, avatar,
          background, image, nickname, question, text, vv);
    }
    // Resolves the missing id to its resource name for the message. The failure surfaces as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @ExperimentalAnnotation
  public static ChallengeShareOneBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not applied and the view is not attached.
    return inflate(inflater, null, false);
  }

  @ExperimentalAnnotation
  public static ChallengeShareOneBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because inflating with attach true would return parent, and bind would
    // then cast and search the wrong view.
    View root = inflater.inflate(R.layout.challenge_share_one, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. Root is added before bind, so it
      // stays attached if a view is missing.
      parent.addView(root);
    }
    return bind(root);
  }
}
