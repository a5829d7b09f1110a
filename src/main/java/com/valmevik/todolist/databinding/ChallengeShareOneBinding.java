/*
 * Gives typed access to nine required children of the challenge_share_one layout under a
 * ConstraintLayout root. Both inflate overloads build that tree and call bind, which resolves the
 * children by ID in declaration order. It returns an instance only when all nine exist; otherwise
 * it throws naming the first ID that was not found.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ChallengeShareOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat aa;

  @NonNull
  public final TextView answer;

  @NonNull
  public final AppCompatImageView avatar;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView text;

  @NonNull
  public final View vv;

  /**
   * Private and reached only from bind, after every lookup has returned a non-null view.
   */
  private ChallengeShareOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat aa, @NonNull TextView answer,
      @NonNull AppCompatImageView avatar,
      @NonNull View background, @NonNull ImageView image,
      @NonNull TextView nickname, @NonNull TextView question,
      @NonNull TextView text, @NonNull View vv) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeShareOneBinding bind(@NonNull View rootView) {
    // Set before every lookup; the code after the labeled block reads it to report which view was
    // missing.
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

      // For example, if answer through question all resolve but text is missing, the break leaves
      // id as R.id.text and the exception names text; vv is never looked up.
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

      // The root is cast to ConstraintLayout only here, after all nine lookups, so a different
      // root type throws ClassCastException instead of the missing-view error.
      return new ChallengeShareOneBinding((ConstraintLayout) rootView, aa, answer, avatar,
          background, image, nickname, question, text, vv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChallengeShareOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the new root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeShareOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflation from attaching; the addView below runs only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.challenge_share_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
