/*
 * Binds a small layout whose RelativeLayout root holds one text view with id tv. bind casts the
 * root, looks up tv, and returns a binding whose root field and getRoot() are the same view. If tv
 * is absent it throws a NullPointerException naming that id.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MarkerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, filled by casting the root rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatTextView tv;

  private MarkerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout root, @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.root = root;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id on the first missing view.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // before tv is searched for.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      // The only lookup, so a failure here always reports the tv id.
      if (tv == null) {
        break missingId;
      }

      return new MarkerViewBinding((RelativeLayout) rootView, root, tv);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
