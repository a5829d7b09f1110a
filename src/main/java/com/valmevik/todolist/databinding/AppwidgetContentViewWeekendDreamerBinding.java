/*
 * Binds the appwidget_content_view_weekend_dreamer layout, a FrameLayout root with eight required
 * children. These are four ImageViews (background, emoji, image and image text), one FrameLayout
 * container and three TextViews (content, countdown and title). The inflate overloads create the
 * tree and pass it to bind, which resolves each child by id in a fixed order. bind builds the
 * binding only when all eight are present and throws NullPointerException naming the first missing
 * id otherwise.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AppwidgetContentViewWeekendDreamerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final ImageView emoji;

  @NonNull
  public final ImageView image;

  /**
   * Declared and looked up as an ImageView, so it holds an image rather than a text view.
   */
  @NonNull
  public final ImageView imageText;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is its only caller and passes only views it has already found and cast.
   */
  private AppwidgetContentViewWeekendDreamerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView background,
      @NonNull FrameLayout container, @NonNull TextView content,
      @NonNull TextView countdown, @NonNull ImageView emoji,
      @NonNull ImageView image, @NonNull ImageView imageText,
      @NonNull TextView title) {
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
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetContentViewWeekendDreamerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a tree with no parent and no layout params from a container; the caller attaches
    // getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetContentViewWeekendDreamerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the FrameLayout root comes back for bind. Attaching is done next
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.appwidget_content_view_weekend_dreamer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetContentViewWeekendDreamerBinding bind(
      @NonNull View rootView) {
    int id;
    // Lookups run background, container, content, countdown, emoji, image, image_text, title. For
    // example, with emoji and title both missing, the message names emoji because the block breaks
    // there first.
    missingId: {
      id = R.id.background;
      ImageView background = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      // content is cast to TextView here, while AnalysisShareFocusBinding and
      // AnalysisShareObreNexBinding cast an id of the same name to layout types. Each binding
      // checks only against its own layout.
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.countdown;
      TextView countdown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.emoji;
      ImageView emoji = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_text;
      // The cast to ImageView throws ClassCastException if the layout places a text widget under
      // image_text.
      ImageView imageText = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the root given to bind to be a FrameLayout, otherwise this cast throws
      // ClassCastException.
      return new AppwidgetContentViewWeekendDreamerBinding((FrameLayout) rootView, background,
          container, content, countdown, emoji, image, imageText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
