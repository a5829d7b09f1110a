/*
 * Binds the guide_todolist_view layout: a ConstraintLayout root holding two ImageViews and two
 * TextViews. inflate creates the layout, optionally adds it to the parent, and then calls bind,
 * which can also wrap a root the caller already inflated. bind finds the four ids in order and
 * returns a binding only when all exist. Otherwise it throws a NullPointerException naming the
 * first id it could not find.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GuideTodolistViewBinding implements ViewBinding {
  /**
   * The top view passed to bind, exposed by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hand;

  @NonNull
  public final TextView ok;

  @NonNull
  public final ImageView smear;

  @NonNull
  public final TextView text;

  /**
   * Private; bind is the only caller, and it passes views that were all found.
   */
  private GuideTodolistViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hand, @NonNull TextView ok,
      @NonNull ImageView smear, @NonNull TextView text) {
    this.rootView = rootView;
    this.hand = hand;
    this.ok = ok;
    this.smear = smear;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideTodolistViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideTodolistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, not the parent, so bind searches
    // the right tree.
    View root = inflater.inflate(R.layout.guide_todolist_view, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideTodolistViewBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block, which skips the return and leads to the throw.
    missingId: {
      id = R.id.hand;
      ImageView hand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hand == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.smear;
      // smear must be an ImageView or a subclass; any other class with this id fails the cast.
      ImageView smear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (smear == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // All four children are present; the root is cast to ConstraintLayout, which fails for any
      // other class.
      return new GuideTodolistViewBinding((ConstraintLayout) rootView, hand, ok, smear, text);
    }
    // The id of the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
