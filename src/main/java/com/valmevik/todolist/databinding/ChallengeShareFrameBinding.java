/*
 * Gives typed access to the four required children of the challenge_share_frame layout under a
 * FrameLayout root. The inflate overloads build the tree and call bind, which resolves content,
 * ctn, image and title in that order and throws naming the first one not found.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ChallengeShareFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final FrameLayout ctn;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView title;

  private ChallengeShareFrameBinding(@NonNull FrameLayout rootView,
      @NonNull TextView content, @NonNull FrameLayout ctn,
      @NonNull AppCompatImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.ctn = ctn;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeShareFrameBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that a break out of the labeled block leaves the missing
    // view's ID here.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ctn;
      FrameLayout ctn = ViewBindings.findChildViewById(rootView, id);
      if (ctn == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // For example, if content, ctn and image resolve but title does not, id is R.id.title and
      // the exception message names title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all four lookups pass, so a root of another type
      // throws ClassCastException here.
      return new ChallengeShareFrameBinding((FrameLayout) rootView, content, ctn, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChallengeShareFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeShareFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the optional addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.challenge_share_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
