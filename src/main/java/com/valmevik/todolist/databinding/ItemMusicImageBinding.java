/*
 * Binds the item_music_image layout: a ConstraintLayout root holding two RoundCornerImageView
 * children, an AppCompatImageView and a TextView. The inflate overloads create the view tree and
 * delegate to bind. bind resolves the four ids in order and builds the binding through the private
 * constructor; it can also wrap a root inflated elsewhere. Any missing id stops construction with
 * a NullPointerException naming it.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.widget.RoundCornerImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemMusicImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerImageView image;

  @NonNull
  public final RoundCornerImageView imageCheck;

  @NonNull
  public final AppCompatImageView ivCrown;

  @NonNull
  public final TextView text;

  private ItemMusicImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerImageView image,
      @NonNull RoundCornerImageView imageCheck,
      @NonNull AppCompatImageView ivCrown, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.imageCheck = imageCheck;
    this.ivCrown = ivCrown;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item's own root, and the optional parent only
    // contributes layout params. With attachToParent true, parent must be non-null for the addView
    // call.
    View root = inflater.inflate(R.layout.item_music_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicImageBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.image;
      RoundCornerImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_check;
      RoundCornerImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.iv_crown;
      AppCompatImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, otherwise it throws
      // ClassCastException.
      return new ItemMusicImageBinding((ConstraintLayout) rootView, image, imageCheck, ivCrown,
          text);
    }
    // id still holds the value that triggered the break. For example, if image was found but
    // image_check was not, id is image_check; its name comes from the resource table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
