/*
 * Binds the skin_tab_digit layout: a FrameLayout root with three required children, ctn, digit and
 * line. The inflate overloads build the tree and pass its root to bind, which finds the children
 * by id in that order. bind throws a NullPointerException naming the first one absent, so a
 * returned binding never holds a null reference.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;
import com.valmevik.todolist.focus.view.digit.TabDigit;

public final class SkinTabDigitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout ctn;

  @NonNull
  public final TabDigit digit;

  @NonNull
  public final View line;

  private SkinTabDigitBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ctn, @NonNull TabDigit digit,
      @NonNull View line) {
    this.rootView = rootView;
    this.ctn = ctn;
    this.digit = digit;
    this.line = line;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkinTabDigitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkinTabDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.skin_tab_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkinTabDigitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ctn;
      FrameLayout ctn = ViewBindings.findChildViewById(rootView, id);
      if (ctn == null) {
        break missingId;
      }

      id = R.id.digit;
      // The result is cast to TabDigit at this assignment, so a view of another class under this
      // id throws ClassCastException.
      TabDigit digit = ViewBindings.findChildViewById(rootView, id);
      if (digit == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new SkinTabDigitBinding((FrameLayout) rootView, ctn, digit, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
