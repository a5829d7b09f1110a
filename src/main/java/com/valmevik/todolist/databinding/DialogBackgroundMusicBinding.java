/*
 * Gives typed access to the views of the dialog_background_music layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout without attaching it, optionally add
 * it to a parent, then hand the tree to bind. bind resolves nine views one after another. It
 * returns a binding only when all nine exist and throws on the first missing one, so callers never
 * see a partly filled binding. The fields are final, so a binding stays tied to the one tree it
 * was built from.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogBackgroundMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView check;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView closeCheck;

  /**
   * A RelativeLayout found by the id layout under the root; it is a separate view from rootView.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayoutCompat layoutStart;

  /**
   * Bound exactly as found. Nothing here sets an adapter or layout manager, so the caller must
   * attach them before any items show.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView start;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleMusic;

  /**
   * Private constructor. Only bind calls it, after every lookup has returned non-null.
   */
  private DialogBackgroundMusicBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView check, @NonNull ImageView close,
      @NonNull ImageView closeCheck, @NonNull RelativeLayout layout,
      @NonNull LinearLayoutCompat layoutStart,
      @NonNull RecyclerView recyclerview, @NonNull ImageView start,
      @NonNull TextView title, @NonNull TextView titleMusic) {
    this.rootView = rootView;
    this.check = check;
    this.close = close;
    this.closeCheck = closeCheck;
    this.layout = layout;
    this.layoutStart = layoutStart;
    this.recyclerview = recyclerview;
    this.start = start;
    this.title = title;
    this.titleMusic = titleMusic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackgroundMusicBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent and no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackgroundMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here. Adding the view manually keeps the returned value the
    // inflated root instead of the parent.
    View root = inflater.inflate(R.layout.dialog_background_music, parent, false);
    // When true, parent must not be null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackgroundMusicBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it still carries the id that failed.
    int id;
    // A break from any null check skips the return and falls through to the error below. All nine
    // lookups must succeed for the binding to be created.
    missingId: {
      id = R.id.check;
      TextView check = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_check;
      ImageView closeCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeCheck == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_start;
      LinearLayoutCompat layoutStart = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutStart == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_music;
      TextView titleMusic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleMusic == null) {
        break missingId;
      }

      // Casts the given view to RelativeLayout. Binding a view whose type differs throws
      // ClassCastException.
      return new DialogBackgroundMusicBinding((RelativeLayout) rootView, check, close, closeCheck,
          layout, layoutStart, recyclerview, start, title, titleMusic);
    }
    // Example: if check and close exist but close_check does not, id equals R.id.close_check, so
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
