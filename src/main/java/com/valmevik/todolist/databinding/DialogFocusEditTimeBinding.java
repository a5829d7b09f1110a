/*
 * Gives typed access to the views of the dialog_focus_edit_time layout: two text views, an
 * editable duration field, two image views, a frame and an inner linear container. Both inflate
 * overloads end in bind, and bind can also be called on a root inflated elsewhere. bind finds
 * every child by id and fails at once if any is absent. The view references are fixed when the
 * object is built, so one instance serves one inflated root for its lifetime.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogFocusEditTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView beginTime;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final AppCompatEditText duration;

  @NonNull
  public final FrameLayout save;

  @NonNull
  public final AppCompatImageView saveBg;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null; that check is what keeps the NonNull annotations true.
   */
  private DialogFocusEditTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView beginTime,
      @NonNull AppCompatImageView close,
      @NonNull LinearLayoutCompat content,
      @NonNull AppCompatEditText duration,
      @NonNull FrameLayout save,
      @NonNull AppCompatImageView saveBg,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.beginTime = beginTime;
    this.close = close;
    this.content = content;
    this.duration = duration;
    this.save = save;
    this.saveBg = saveBg;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFocusEditTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container; the caller must size
    // it when adding it elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFocusEditTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container, but attaching
    // is done by hand afterwards; attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_focus_edit_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFocusEditTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.beginTime;
      AppCompatTextView beginTime = ViewBindings.findChildViewById(rootView, id);
      if (beginTime == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.duration;
      AppCompatEditText duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.save;
      FrameLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.save_bg;
      AppCompatImageView saveBg = ViewBindings.findChildViewById(rootView, id);
      if (saveBg == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogFocusEditTimeBinding((ConstraintLayout) rootView, beginTime, close, content,
          duration, save, saveBg, title);
    }
    // Reached only through a break, so id holds the lookup that failed: with both close and title
    // absent, the search stops at close and only close is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
