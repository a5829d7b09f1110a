package com.valmevik.todolist.databinding;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import annotation.ExperimentalAnnotation;
import annotation.Nullable;

/**
 * Typed references to the views of the activity_web layout. Built only by bind, after every
 * required view has been found, so no public field is null.
 */
public final class ActivityWebBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final ConstraintLayout rootView;

  @ExperimentalAnnotation
  public final ConstraintLayout ab;

  @ExperimentalAnnotation
  public final ImageView back;

  @ExperimentalAnnotation
  public final SeekBar seekBar;

  @ExperimentalAnnotation
  public final ImageView share;

  @ExperimentalAnnotation
  public final TextView title;

  @ExperimentalAnnotation
  public final WebView webView;

  /**
   * Private; reached only from bind with views already checked.
   */
  private ActivityWebBinding(@ExperimentalAnnotation ConstraintLayout rootView,
      @ExperimentalAnnotation ConstraintLayout ab, @ExperimentalAnnotation ImageView back,
      @ExperimentalAnnotation SeekBar seekBar, @ExperimentalAnnotation ImageView share,
      @ExperimentalAnnotation TextView title, @ExperimentalAnnotation WebView webView) {
    this.rootView = rootView;
    this.ab = ab;
    this.back = back;
    this.seekBar = seekBar;
    this.share = share;
    this.title = title;
    this.webView = webView;
  }

  @ExperimentalAnnotation
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static ActivityWebBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @ExperimentalAnnotation
  public static ActivityWebBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root rather than parent. The root is attached by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @ExperimentalAnnotation
  public static ActivityWebBinding bind(@ExperimentalAnnotation View rootView) {
    // id holds the first view that could not be found, for the error message below.
    int id;
    // The first lookup to return null leaves this block with its id still in id.
    missingId: {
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

      // Requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ActivityWebBinding((ConstraintLayout) rootView, ab, back, seekBar, share, title,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
