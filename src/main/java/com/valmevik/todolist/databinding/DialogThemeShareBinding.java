/*
 * Binds the dialog_theme_share layout: a root ConstraintLayout plus ten descendants, each resolved
 * by id once. The descendants are five image views, a text view, a plain View and three nested
 * ConstraintLayouts. The inflate overloads inflate the layout without attaching it, optionally add
 * it to a parent, and then call bind. bind checks ids from bg_img through word_group in that order
 * and throws for the first missing one, so every field of a returned binding is set.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogThemeShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgImg;

  @NonNull
  public final AppCompatImageView bgWord;

  @NonNull
  public final AppCompatImageView bottom;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout letterContent;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView topClose;

  @NonNull
  public final AppCompatImageView topOpen;

  @NonNull
  public final ConstraintLayout wordGroup;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private DialogThemeShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgImg,
      @NonNull AppCompatImageView bgWord,
      @NonNull AppCompatImageView bottom,
      @NonNull ConstraintLayout content,
      @NonNull ConstraintLayout letterContent, @NonNull View line,
      @NonNull AppCompatTextView title,
      @NonNull AppCompatImageView topClose,
      @NonNull AppCompatImageView topOpen,
      @NonNull ConstraintLayout wordGroup) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.bgWord = bgWord;
    this.bottom = bottom;
    this.content = content;
    this.letterContent = letterContent;
    this.line = line;
    this.title = title;
    this.topClose = topClose;
    this.topOpen = topOpen;
    this.wordGroup = wordGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThemeShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so parent.addView is never reached from this
    // overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThemeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own top view rather than the parent, which
    // is the view bind needs to search and cast.
    View root = inflater.inflate(R.layout.dialog_theme_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThemeShareBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups search only below rootView. If bg_img and word_group were both missing, the block
      // exits at bg_img, and only that id is reported.
      id = R.id.bg_img;
      AppCompatImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.bg_word;
      AppCompatImageView bgWord = ViewBindings.findChildViewById(rootView, id);
      if (bgWord == null) {
        break missingId;
      }

      id = R.id.bottom;
      AppCompatImageView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.letter_content;
      ConstraintLayout letterContent = ViewBindings.findChildViewById(rootView, id);
      if (letterContent == null) {
        break missingId;
      }

      // line is held as a plain View, so any view class with this id is accepted.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_close;
      AppCompatImageView topClose = ViewBindings.findChildViewById(rootView, id);
      if (topClose == null) {
        break missingId;
      }

      id = R.id.top_open;
      AppCompatImageView topOpen = ViewBindings.findChildViewById(rootView, id);
      if (topOpen == null) {
        break missingId;
      }

      id = R.id.word_group;
      ConstraintLayout wordGroup = ViewBindings.findChildViewById(rootView, id);
      if (wordGroup == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout, even though
      // all ten children were found.
      return new DialogThemeShareBinding((ConstraintLayout) rootView, bgImg, bgWord, bottom,
          content, letterContent, line, title, topClose, topOpen, wordGroup);
    }
    // id holds the id that failed, since it is assigned just before each lookup and not changed
    // afterwards.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message names the missing id, for example one
    // ending in id/top_open.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
