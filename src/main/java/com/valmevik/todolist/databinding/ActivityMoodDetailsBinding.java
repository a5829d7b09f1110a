/*
 * Binds the activity_mood_details layout: a LinearLayout root and twelve child views, each exposed
 * as a final public field. inflate creates the layout, adds it to a parent only on request, and
 * passes the root to bind. bind looks up each child by id in a fixed order and either throws,
 * naming the first one absent, or calls the private constructor with all of them.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityMoodDetailsBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; it is the object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView button;

  @NonNull
  public final LinearLayout containerAddMode;

  @NonNull
  public final LinearLayout containerContent;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView delete;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView save;

  @NonNull
  public final ImageView share;

  /**
   * Only bind calls this, so every argument has already been checked as non-null; the constructor
   * itself stores references and validates nothing.
   */
  private ActivityMoodDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull TextView button,
      @NonNull LinearLayout containerAddMode,
      @NonNull LinearLayout containerContent, @NonNull TextView count,
      @NonNull TextView date, @NonNull TextView delete,
      @NonNull EditText edittext, @NonNull TextView label,
      @NonNull RecyclerView recyclerview, @NonNull TextView save,
      @NonNull ImageView share) {
    this.rootView = rootView;
    this.back = back;
    this.button = button;
    this.containerAddMode = containerAddMode;
    this.containerContent = containerContent;
    this.count = count;
    this.date = date;
    this.delete = delete;
    this.edittext = edittext;
    this.label = label;
    this.recyclerview = recyclerview;
    this.save = save;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoodDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach; the root's layout parameters then stay unresolved
    // until a caller adds it to a container with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, which is the
    // view bind needs; parent only guides how layout parameters are built.
    View root = inflater.inflate(R.layout.activity_mood_details, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoodDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this labeled block skips the return and keeps id at the failed lookup, which
    // the code after the block turns into the error message.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.container_add_mode;
      LinearLayout containerAddMode = ViewBindings.findChildViewById(rootView, id);
      if (containerAddMode == null) {
        break missingId;
      }

      id = R.id.container_content;
      LinearLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edittext;
      // The view under this id must be an EditText or a subclass; any other class makes this
      // assignment throw ClassCastException.
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root throws ClassCastException here even
      // though every child was found.
      return new ActivityMoodDetailsBinding((LinearLayout) rootView, back, button, containerAddMode,
          containerContent, count, date, delete, edittext, label, recyclerview, save, share);
    }
    // With back present but both date and share missing, date is checked first, so the message
    // names a resource ending in id/date.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise on every field of a returned
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
