/*
 * Collects the eight required views of the dialog_mood layout under a LinearLayout root. Among
 * them are an EditText, a RecyclerView and two AppCompatTextView fields named save and
 * saveAndShare. Both inflate overloads inflate that layout and pass its root to bind, which looks
 * up each child by ID and builds the binding only when all are found. A missing child produces a
 * NullPointerException whose message names the resource, and getRoot returns the LinearLayout to
 * place in a window or parent.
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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogMoodBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to LinearLayout, and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView date;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatTextView save;

  @NonNull
  public final AppCompatTextView saveAndShare;

  /**
   * Only bind calls this, after confirming all eight views exist, so every field is non-null.
   */
  private DialogMoodBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull TextView count, @NonNull TextView date, @NonNull EditText edittext, @NonNull TextView label, @NonNull RecyclerView recyclerview, @NonNull AppCompatTextView save, @NonNull AppCompatTextView saveAndShare) {
    this.rootView = rootView;
    this.close = close;
    this.count = count;
    this.date = date;
    this.edittext = edittext;
    this.label = label;
    this.recyclerview = recyclerview;
    this.save = save;
    this.saveAndShare = saveAndShare;
  }

  /**
   * The order is close, count, date, edittext, label, recyclerview, save, save_and_share. Because
   * refreshTaskNewTag is set just before each lookup, a layout lacking only save_and_share passes
   * seven checks and reports that last ID.
   */
  @NonNull
  public static DialogMoodBinding bind(@NonNull View rootView) {
    int refreshTaskNewTag;
    missingId: {
      refreshTaskNewTag = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (close == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (count == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (date == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (edittext == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (label == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (recyclerview == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.save;
      AppCompatTextView save = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (save == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.save_and_share;
      AppCompatTextView saveAndShare = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (saveAndShare == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all eight lookups succeed; a root of another type
      // throws ClassCastException here.
      return new DialogMoodBinding((LinearLayout) rootView, close, count, date, edittext, label, recyclerview, save, saveAndShare);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(refreshTaskNewTag);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams, and nothing is
   * attached.
   */
  @NonNull
  public static DialogMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the inflater returns the layout root itself. parent only
   * supplies LayoutParams unless attachToParent asks for addView, and then parent must be
   * non-null.
   */
  @NonNull
  public static DialogMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the LinearLayout given to bind, with no lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
