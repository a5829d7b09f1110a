/*
 * Binds rv_item_theme_trial, a LinearLayoutCompat root with four required children: a plain View,
 * a RoundCornerImageView, an AppCompatImageView and an AppCompatTextView. Both inflate methods
 * hand the new root to bind. bind looks the four ids up in order and throws on the first one
 * missing, so a constructed instance never carries a null field.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.widget.RoundCornerImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemThemeTrialBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as plain View, so the lookup accepts any view class under R.id.frame.
   */
  @NonNull
  public final View frame;

  /**
   * The view under R.id.img must be a RoundCornerImageView or a subclass, or bind throws
   * ClassCastException on assignment.
   */
  @NonNull
  public final RoundCornerImageView img;

  @NonNull
  public final AppCompatImageView mark;

  @NonNull
  public final AppCompatTextView text;

  private RvItemThemeTrialBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View frame, @NonNull RoundCornerImageView img,
      @NonNull AppCompatImageView mark, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.frame = frame;
    this.img = img;
    this.mark = mark;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemThemeTrialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemThemeTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false here so root stays the trial item itself for bind. The
    // parent only contributes layout params until the manual attach below.
    View root = inflater.inflate(R.layout.rv_item_theme_trial, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemThemeTrialBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the exception names the first missing view. If frame and
    // img exist but mark does not, the message names mark and text is never checked.
    missingId: {
      id = R.id.frame;
      View frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.img;
      RoundCornerImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.mark;
      AppCompatImageView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new RvItemThemeTrialBinding((LinearLayoutCompat) rootView, frame, img, mark, text);
    }
    // Reached only through a break from one of the four null checks above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
