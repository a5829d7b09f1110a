/*
 * Gives typed access to the views of the challenge_share_all layout, whose root is a FrameLayout.
 * Both inflate overloads inflate that layout and pass it to bind. bind looks up seven children by
 * ID in order and returns a fully populated instance, or throws naming the first absent one.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ChallengeShareAllBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final LinearLayoutCompat background;

  @NonNull
  public final ImageView image;

  /**
   * A FrameLayout found among the root's children by R.id.list, distinct from the root
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout list;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView text0;

  @NonNull
  public final TextView text1;

  private ChallengeShareAllBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView avatar,
      @NonNull LinearLayoutCompat background,
      @NonNull ImageView image, @NonNull FrameLayout list,
      @NonNull TextView nickname, @NonNull TextView text0,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.background = background;
    this.image = image;
    this.list = list;
    this.nickname = nickname;
    this.text0 = text0;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeShareAllBinding bind(@NonNull View rootView) {
    // Holds the ID currently being resolved; after a break out of the labeled block it is the ID
    // of the missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.background;
      LinearLayoutCompat background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.list;
      FrameLayout list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.text0;
      TextView text0 = ViewBindings.findChildViewById(rootView, id);
      if (text0 == null) {
        break missingId;
      }

      id = R.id.text1;
      // Last lookup; for example, if only text1 is missing, all six earlier lookups pass, the
      // break leaves id as R.id.text1 and the exception names that view.
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another type fails with
      // ClassCastException rather than the missing-view exception.
      return new ChallengeShareAllBinding((FrameLayout) rootView, avatar, background, image, list,
          nickname, text0, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChallengeShareAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is not attached and the root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeShareAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the root is added to parent below only if attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.challenge_share_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
