/*
 * Binds the activity_web layout. inflate builds the tree and hands its root to bind, which looks
 * up six child views in turn. bind either returns a binding holding all six or throws naming the
 * first one that is absent. The root must be a ConstraintLayout because bind casts it to that
 * class.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ab;

  @NonNull
  public final ImageView back;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView title;

  /**
   * The WebView is only referenced here; it loads nothing and has no settings applied until
   * callers configure it.
   */
  @NonNull
  public final WebView webView;

  private ActivityWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ab, @NonNull ImageView back,
      @NonNull SeekBar seekBar, @NonNull ImageView share,
      @NonNull TextView title, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ab = ab;
    this.back = back;
    this.seekBar = seekBar;
    this.share = share;
    this.title = title;
    this.webView = webView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so root is always the layout's own root view rather
    // than parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message below.
    int id;
    missingId: {
      // Lookups run in field order. If both ab and back were absent, only ab would be reported,
      // because the first failure ends the search.
      id = R.id.ab;
      ConstraintLayout ab = ViewBindings.findChildViewById(rootView, id);
      if (ab == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All six views exist at this point. A root of any class other than ConstraintLayout throws
      // ClassCastException in the cast.
      return new ActivityWebBinding((ConstraintLayout) rootView, ab, back, seekBar, share, title,
          webView);
    }
    // getResourceName yields the package-qualified name, such as one ending in id/web_view, which
    // is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
