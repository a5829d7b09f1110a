/*
 * Binds rv_item_dateless_view_type, a ConstraintLayout with three required children named crown,
 * iv and tv. inflate creates the tree, and bind resolves the three ids in order, throwing a
 * NullPointerException with the resource name of the first one not found. On success it returns a
 * holder of final references.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemDatelessViewTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView crown;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatTextView tv;

  private RvItemDatelessViewTypeBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView crown,
      @NonNull AppCompatImageView iv,
      @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.crown = crown;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemDatelessViewTypeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break leaves id at the failed lookup: if crown and iv resolve but tv does not, the thrown
    // message names R.id.tv.
    missingId: {
      id = R.id.crown;
      AppCompatImageView crown = ViewBindings.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new RvItemDatelessViewTypeBinding((ConstraintLayout) rootView, crown, iv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemDatelessViewTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemDatelessViewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_dateless_view_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
