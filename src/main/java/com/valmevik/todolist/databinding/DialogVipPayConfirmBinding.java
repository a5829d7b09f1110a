/*
 * Inflates the dialog_vip_pay_confirm layout and binds its ConstraintLayout root and five
 * children: one image view, three text views and a nested ConstraintLayout. inflate hands the new
 * tree to bind, which checks the ids in declaration order and throws NullPointerException naming
 * the first one it cannot find.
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

public final class DialogVipPayConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btn;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView duck;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private; the only caller is bind, after all five lookups have succeeded.
   */
  private DialogVipPayConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btn,
      @NonNull ConstraintLayout content,
      @NonNull AppCompatImageView duck,
      @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btn = btn;
    this.content = content;
    this.duck = duck;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipPayConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false; otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static DialogVipPayConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes the root's layout params; attachToRoot false means the
    // returned view is the layout's own root.
    View root = inflater.inflate(R.layout.dialog_vip_pay_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipPayConfirmBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path reports the first view that was not found.
    int id;
    missingId: {
      id = R.id.btn;
      AppCompatTextView btn = ViewBindings.findChildViewById(rootView, R.id.btn);
      if (btn == null) {
        break missingId;
      }

      id = R.id.content;
      // R.id.content is also used by other layouts; the lookup only searches beneath this
      // rootView, so matches in other trees are never returned.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.duck;
      AppCompatImageView duck = ViewBindings.findChildViewById(rootView, R.id.duck);
      if (duck == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new DialogVipPayConfirmBinding((ConstraintLayout) rootView, btn, content, duck,
          subtitle, title);
    }
    // Example: a tree lacking R.id.duck passes the btn and content checks, breaks at duck, and
    // throws with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
