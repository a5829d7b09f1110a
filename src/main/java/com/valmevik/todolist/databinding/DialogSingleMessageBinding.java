/*
 * Binds the dialog_single_message layout, whose root is a LinearLayout, to its three TextViews
 * info, no and ok. inflate builds the view tree and hands it to bind, which fetches the three ids
 * in that order and throws NullPointerException naming the first one it cannot find; otherwise it
 * returns a binding whose fields are all set.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogSingleMessageBinding implements ViewBinding {
  /**
   * Held as LinearLayout; bind's cast fails with ClassCastException if the layout root is another
   * view type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView ok;

  private DialogSingleMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView info, @NonNull TextView no,
      @NonNull TextView ok) {
    this.rootView = rootView;
    this.info = info;
    this.no = no;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached to parent only through the explicit addView below, so the returned root
    // is the layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_single_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleMessageBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      return new DialogSingleMessageBinding((LinearLayout) rootView, info, no, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
