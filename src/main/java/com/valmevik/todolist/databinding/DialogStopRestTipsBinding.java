/*
 * Binds the dialog_stop_rest_tips layout to typed fields for its five named children under a
 * LinearLayout root. Every instance comes from bind, reached directly or through inflate, which
 * checks each id in field order and throws NullPointerException naming the first absent one.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogStopRestTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkbox;

  /**
   * A separate LinearLayout from rootView; both share a class, so each needs its own field to tell
   * them apart.
   */
  @NonNull
  public final LinearLayout checkboxRoot;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView finish;

  @NonNull
  public final TextView goon;

  private DialogStopRestTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkbox, @NonNull LinearLayout checkboxRoot,
      @NonNull ImageView close, @NonNull TextView finish,
      @NonNull TextView goon) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.checkboxRoot = checkboxRoot;
    this.close = close;
    this.finish = finish;
    this.goon = goon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStopRestTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStopRestTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_stop_rest_tips, parent, false);
    // The view is added after inflation, so parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStopRestTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkboxRoot;
      // Lookup order is checkbox, checkboxRoot, close, finish, goon; if checkbox and goon are both
      // missing, only checkbox is reported.
      LinearLayout checkboxRoot = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRoot == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.finish;
      TextView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.goon;
      TextView goon = ViewBindings.findChildViewById(rootView, id);
      if (goon == null) {
        break missingId;
      }

      // All five children were found; the cast still fails with ClassCastException for a root that
      // is not a LinearLayout.
      return new DialogStopRestTipsBinding((LinearLayout) rootView, checkbox, checkboxRoot, close,
          finish, goon);
    }
    // getResourceName gives the id's full package:type/name form for the message instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
