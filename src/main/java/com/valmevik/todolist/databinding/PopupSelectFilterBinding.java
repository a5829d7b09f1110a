/*
 * Binds the popup_select_filter tree: three FrameLayout options (all, finished, unfinsihed), each
 * with an icon and a text view, under a FrameLayout root. inflate creates the tree from the layout
 * and hands the root to bind. bind resolves all nine children by id before building the object, so
 * a layout missing any one of them never produces a partial binding. Callers get the root from
 * getRoot and act on the option views through the public fields.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopupSelectFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout all;

  @NonNull
  public final AppCompatImageView allIcon;

  @NonNull
  public final AppCompatTextView allText;

  @NonNull
  public final FrameLayout finished;

  @NonNull
  public final AppCompatImageView finishedIcon;

  @NonNull
  public final AppCompatTextView finishedText;

  @NonNull
  public final AppCompatImageView unfinishedIcon;

  @NonNull
  public final AppCompatTextView unfinishedText;

  @NonNull
  public final FrameLayout unfinsihed;

  private PopupSelectFilterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout all, @NonNull AppCompatImageView allIcon,
      @NonNull AppCompatTextView allText,
      @NonNull FrameLayout finished,
      @NonNull AppCompatImageView finishedIcon,
      @NonNull AppCompatTextView finishedText,
      @NonNull AppCompatImageView unfinishedIcon,
      @NonNull AppCompatTextView unfinishedText,
      @NonNull FrameLayout unfinsihed) {
    this.rootView = rootView;
    this.all = all;
    this.allIcon = allIcon;
    this.allText = allText;
    this.finished = finished;
    this.finishedIcon = finishedIcon;
    this.finishedText = finishedText;
    this.unfinishedIcon = unfinishedIcon;
    this.unfinishedText = unfinishedText;
    this.unfinsihed = unfinsihed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params here. attachToParent true adds the root
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_select_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectFilterBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in field order, and id is updated before each one. A null result stops
    // the chain at once, so only the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.all;
      FrameLayout all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.all_icon;
      AppCompatImageView allIcon = ViewBindings.findChildViewById(rootView, id);
      if (allIcon == null) {
        break missingId;
      }

      id = R.id.all_text;
      AppCompatTextView allText = ViewBindings.findChildViewById(rootView, id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.finished;
      FrameLayout finished = ViewBindings.findChildViewById(rootView, id);
      if (finished == null) {
        break missingId;
      }

      id = R.id.finished_icon;
      AppCompatImageView finishedIcon = ViewBindings.findChildViewById(rootView, id);
      if (finishedIcon == null) {
        break missingId;
      }

      id = R.id.finished_text;
      AppCompatTextView finishedText = ViewBindings.findChildViewById(rootView, id);
      if (finishedText == null) {
        break missingId;
      }

      id = R.id.unfinished_icon;
      AppCompatImageView unfinishedIcon = ViewBindings.findChildViewById(rootView, id);
      if (unfinishedIcon == null) {
        break missingId;
      }

      id = R.id.unfinished_text;
      AppCompatTextView unfinishedText = ViewBindings.findChildViewById(rootView, id);
      if (unfinishedText == null) {
        break missingId;
      }

      // The id is referenced exactly as spelled, unfinsihed. The layout must declare that same
      // spelling or this lookup returns null and binding fails.
      id = R.id.unfinsihed;
      FrameLayout unfinsihed = ViewBindings.findChildViewById(rootView, id);
      if (unfinsihed == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded. The root must itself be a FrameLayout or the
      // cast throws ClassCastException.
      return new PopupSelectFilterBinding((FrameLayout) rootView, all, allIcon, allText, finished,
          finishedIcon, finishedText, unfinishedIcon, unfinishedText, unfinsihed);
    }
    // Looks up the resource name of the failing id, so the exception names the layout element, not
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
