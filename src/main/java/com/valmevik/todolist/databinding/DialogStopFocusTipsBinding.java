/*
 * Binds the dialog_stop_focus_tips layout, whose root is a LinearLayout, to typed fields for its
 * seven named children. inflate builds the view tree and hands it to bind, which fetches each
 * child by id in field order. If any child is absent, bind throws NullPointerException naming the
 * first one missing, so a returned binding always has all fields set.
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

public final class DialogStopFocusTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final TextView finish;

  @NonNull
  public final TextView goon;

  /**
   * A LinearLayout found inside the root, separate from the root LinearLayout held in rootView.
   */
  @NonNull
  public final LinearLayout roomWarning;

  @NonNull
  public final TextView title;

  /**
   * Receives rootView already cast to LinearLayout by bind, along with children that bind has
   * null-checked.
   */
  private DialogStopFocusTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull TextView desc,
      @NonNull TextView desc2, @NonNull TextView finish,
      @NonNull TextView goon, @NonNull LinearLayout roomWarning,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.desc = desc;
    this.desc2 = desc2;
    this.finish = finish;
    this.goon = goon;
    this.roomWarning = roomWarning;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStopFocusTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and has to be added to
    // a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStopFocusTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would hand back the parent, so attaching is done on the
    // next step and bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.dialog_stop_focus_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, as long as it is a LinearLayout containing all seven ids.
   */
  @NonNull
  public static DialogStopFocusTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc2;
      TextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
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

      id = R.id.roomWarning;
      LinearLayout roomWarning = ViewBindings.findChildViewById(rootView, id);
      if (roomWarning == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new DialogStopFocusTipsBinding((LinearLayout) rootView, close, desc, desc2, finish,
          goon, roomWarning, title);
    }
    // Runs only after a break from the labelled block; a full match returns before reaching it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
