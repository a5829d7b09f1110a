/*
 * Binds the popup_notice_tips layout: a ConstraintLayout root, a LinearLayout container and two
 * text views, tvTitle and tvContent. The inflate overloads create the view tree and pass its root
 * to bind. bind finds the three children by ID in the order container, tv_content, tv_title. It
 * throws a NullPointerException naming the first missing ID, so a returned binding has every field
 * set.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopupNoticeTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 容器
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * 标题
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so callers must go through bind or inflate, which guarantee non-null arguments.
   */
  private PopupNoticeTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNoticeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNoticeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the layout root; if attachToParent is true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.popup_notice_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNoticeTipsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so after a break it identifies the missing child; for
    // example, with tv_content absent the search for tv_title never runs and the message names
    // tv_content.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a ConstraintLayout.
      return new PopupNoticeTipsBinding((ConstraintLayout) rootView, container, tvContent, tvTitle);
    }
    // getResourceName gives the readable package:type/name for id so the message shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
