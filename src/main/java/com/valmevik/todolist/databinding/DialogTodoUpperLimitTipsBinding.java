/*
 * Wraps the dialog_todo_upper_limit_tips layout: inflate builds the view tree and hands its root
 * to bind, which looks up six child views by id and keeps them, with the root, in final fields.
 * Callers then reach each child through a public field and the whole tree through getRoot. bind
 * throws a NullPointerException naming the first id it cannot find, so a binding object exists
 * only when every child was found.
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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.valmevik.todolist.R;

public final class DialogTodoUpperLimitTipsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to FrameLayout, so a root of any other type
   * throws a ClassCastException.
   */
  @androidx.annotation.NonNull
  private final FrameLayout rootView;

  @androidx.annotation.NonNull
  public final AppCompatTextView close;

  @androidx.annotation.NonNull
  public final LinearLayoutCompat content;

  @androidx.annotation.NonNull
  public final TextView desc;

  @androidx.annotation.NonNull
  public final LinearLayoutCompat goon;

  @androidx.annotation.NonNull
  public final ImageView head;

  @androidx.annotation.NonNull
  public final TextView title;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked are
   * non-null.
   */
  private DialogTodoUpperLimitTipsBinding(@androidx.annotation.NonNull FrameLayout rootView,
      @androidx.annotation.NonNull AppCompatTextView close, @androidx.annotation.NonNull LinearLayoutCompat content,
      @androidx.annotation.NonNull TextView desc, @androidx.annotation.NonNull LinearLayoutCompat goon,
      @androidx.annotation.NonNull ImageView head, @androidx.annotation.NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.desc = desc;
    this.goon = goon;
    this.head = head;
    this.title = title;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogTodoUpperLimitTipsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogTodoUpperLimitTipsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attaching is always false here. When
    // attachToParent is true, addView does the attaching instead, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_todo_upper_limit_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogTodoUpperLimitTipsBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical id order and each sets id first. If close is found but content
      // is not, id holds R.id.content, and desc through title are never searched.
      id = R.id.close;
      // The cast throws a ClassCastException if a view with this id exists but is not an
      // AppCompatTextView.
      AppCompatTextView close = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayoutCompat content = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.goon;
      LinearLayoutCompat goon = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (goon == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogTodoUpperLimitTipsBinding((FrameLayout) rootView, close, content, desc, goon,
          head, title);
    }
    // Turns the numeric id back into its resource name so the exception message shows which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
