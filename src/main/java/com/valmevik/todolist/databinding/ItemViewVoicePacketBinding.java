/*
 * Binds the item_view_voice_packet layout: a ConstraintLayout root with seven required child
 * views, which are reached through public final fields. The inflate overloads inflate the layout
 * and pass its root to bind. bind looks the views up by id in a fixed order, and either returns a
 * complete binding or throws naming the first id not found. The fields mirror
 * ItemViewAppwidgetStyleBinding, though each class inflates its own layout.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.widget.RoundCornerImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A binding is fixed to one root: every field is final and set once by the private constructor
 * that bind calls.
 */
public final class ItemViewVoicePacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ctn;

  /**
   * Plain View type, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View frame;

  @NonNull
  public final RoundCornerImageView img;

  @NonNull
  public final FrameLayout selected;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final FrameLayout unselected;

  @NonNull
  public final RoundCornerImageView unselectedImg;

  private ItemViewVoicePacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout ctn, @NonNull View frame,
      @NonNull RoundCornerImageView img, @NonNull FrameLayout selected,
      @NonNull AppCompatTextView text, @NonNull FrameLayout unselected,
      @NonNull RoundCornerImageView unselectedImg) {
    this.rootView = rootView;
    this.ctn = ctn;
    this.frame = frame;
    this.img = img;
    this.selected = selected;
    this.text = text;
    this.unselected = unselected;
    this.unselectedImg = unselectedImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewVoicePacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewVoicePacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value for bind, while a non-null
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_view_voice_packet, parent, false);
    // parent must be non-null whenever this flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first null stops them; for example, if text and unselected
   * are both missing, only text is named.
   */
  @NonNull
  public static ItemViewVoicePacketBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.ctn;
      FrameLayout ctn = ViewBindings.findChildViewById(rootView, id);
      if (ctn == null) {
        break missingId;
      }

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

      id = R.id.selected;
      FrameLayout selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.unselected;
      FrameLayout unselected = ViewBindings.findChildViewById(rootView, id);
      if (unselected == null) {
        break missingId;
      }

      // The id spelling here is camel case, unlike the layout's other ids, and must match the
      // layout exactly.
      id = R.id.unselectedImg;
      RoundCornerImageView unselectedImg = ViewBindings.findChildViewById(rootView, id);
      if (unselectedImg == null) {
        break missingId;
      }

      // Reached only with all seven views found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemViewVoicePacketBinding((ConstraintLayout) rootView, ctn, frame, img, selected, text,
          unselected, unselectedImg);
    }
    // Resolves the failed id to its full resource name in the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
