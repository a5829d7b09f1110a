package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.valmevik.todolist.R;

import k.O_2;
import k.Q_2;

/**
 * Binds appwidget_content_view_weekend_dreamer; all eight child views are required and the root
 * must be a FrameLayout.
 */
public final class AppwidgetContentViewWeekendDreamerBinding implements b_2 {
  @O_2
  private final FrameLayout rootView;

  @O_2
  public final ImageView background;

  @O_2
  public final FrameLayout container;

  @O_2
  public final TextView content;

  @O_2
  public final TextView countdown;

  @O_2
  public final ImageView emoji;

  @O_2
  public final ImageView image;

  @O_2
  public final ImageView imageText;

  @O_2
  public final TextView title;

  private AppwidgetContentViewWeekendDreamerBinding(@O_2 FrameLayout rootView,
      @O_2 ImageView background,
      @O_2 FrameLayout container, @O_2 TextView content,
      @O_2 TextView countdown, @O_2 ImageView emoji,
      @O_2 ImageView image, @O_2 ImageView imageText,
      @O_2 TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.container = container;
    this.content = content;
    this.countdown = countdown;
    this.emoji = emoji;
    this.image = image;
    this.imageText = imageText;
    this.title = title;
  }

  @Override
  @O_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @O_2
  public static AppwidgetContentViewWeekendDreamerBinding inflate(
      @O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static AppwidgetContentViewWeekendDreamerBinding inflate(
      @O_2 LayoutInflater inflater, @Q_2 ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView below so bind always receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.appwidget_content_view_weekend_dreamer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static AppwidgetContentViewWeekendDreamerBinding bind(
      @O_2 View rootView) {
    int id;
    // Lookups run background to title; id holds the failing ID when the block is left early, so
    // the exception names that view.
    missingId: {
      id = R.id.background;
      ImageView background = (ImageView) c_2.a(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) c_2.a(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) c_2.a(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.countdown;
      TextView countdown = (TextView) c_2.a(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.emoji;
      ImageView emoji = (ImageView) c_2.a(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) c_2.a(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_text;
      ImageView imageText = (ImageView) c_2.a(rootView, id);
      if (imageText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) c_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Four ImageViews and three TextViews share types, so passing them in the wrong order still
      // compiles; the order must match the constructor.
      return new AppwidgetContentViewWeekendDreamerBinding((FrameLayout) rootView, background,
          container, content, countdown, emoji, image, imageText, title);
    }
    // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
