package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.valmevik.todolist.R;

/**
 * Holds the views of dialog_todo_upper_limit_tips. Instances come only from bind, so every field
 * is non-null once constructed.
 */
public final class DialogTodoUpperLimitTipsBinding implements b_2 {
  @k.O_2
  private final FrameLayout rootView;

  @k.O_2
  public final AppCompatTextView close;

  @k.O_2
  public final LinearLayoutCompat content;

  @k.O_2
  public final TextView desc;

  @k.O_2
  public final LinearLayoutCompat goon;

  @k.O_2
  public final ImageView head;

  @k.O_2
  public final TextView title;

  private DialogTodoUpperLimitTipsBinding(@k.O_2 FrameLayout rootView,
      @k.O_2 AppCompatTextView close, @k.O_2 LinearLayoutCompat content,
      @k.O_2 TextView desc, @k.O_2 LinearLayoutCompat goon,
      @k.O_2 ImageView head, @k.O_2 TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.desc = desc;
    this.goon = goon;
    this.head = head;
    this.title = title;
  }

  @Override
  @k.O_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @k.O_2
  public static DialogTodoUpperLimitTipsBinding inflate(@k.O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.O_2
  public static DialogTodoUpperLimitTipsBinding inflate(@k.O_2 LayoutInflater inflater,
      @k.Q_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because passing true would make inflate return
    // parent, and bind would then get the wrong view.
    View root = inflater.inflate(R.layout.dialog_todo_upper_limit_tips, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @k.O_2
  public static DialogTodoUpperLimitTipsBinding bind(@k.O_2 View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatTextView close = (AppCompatTextView) c_2.a(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayoutCompat content = (LinearLayoutCompat) c_2.a(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = (TextView) c_2.a(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.goon;
      LinearLayoutCompat goon = (LinearLayoutCompat) c_2.a(rootView, id);
      if (goon == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = (ImageView) c_2.a(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) c_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, and only after all
      // six children were found.
      return new DialogTodoUpperLimitTipsBinding((FrameLayout) rootView, close, content, desc, goon,
          head, title);
    }
    // id still holds the id checked last, so the message names only the first missing view, e.g.
    // close when both close and title are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
