/*
 * Binds a layout with a CardView and three AppCompatImageViews to typed fields. Both inflate
 * methods build the layout and pass its root to bind. bind finds the four children in order and
 * returns a binding only when all of them exist; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewRepeatEbbinghousBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView text;

  @NonNull
  public final AppCompatImageView tips;

  private ViewRepeatEbbinghousBinding(@NonNull LinearLayout rootView,
      @NonNull CardView card, @NonNull AppCompatImageView close,
      @NonNull AppCompatImageView text,
      @NonNull AppCompatImageView tips) {
    this.rootView = rootView;
    this.card = card;
    this.close = close;
    this.text = text;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRepeatEbbinghousBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container; the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRepeatEbbinghousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_repeat_ebbinghous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRepeatEbbinghousBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // Each break leaves id on the lookup that failed: with card present and close absent, the
    // message names close, and text and tips are never searched.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatImageView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tips;
      AppCompatImageView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewRepeatEbbinghousBinding((LinearLayout) rootView, card, close, text, tips);
    }
    // Only a break reaches this line, so id always names a view that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
