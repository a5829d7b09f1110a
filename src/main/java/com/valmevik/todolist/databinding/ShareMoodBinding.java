/*
 * Binds the mood share layout, whose root is a NestedScrollView, to five required child views.
 * Inflation feeds bind, which looks the children up in declaration order and either constructs the
 * binding or throws naming the first id it did not find.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ShareMoodBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as NestedScrollView, so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  /**
   * No adapter or layout manager is set on this RecyclerView here.
   */
  @NonNull
  public final RecyclerView recyclerview;

  private ShareMoodBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView content, @NonNull TextView date,
      @NonNull ImageView icon,
      @NonNull TextView label,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.content = content;
    this.date = date;
    this.icon = icon;
    this.label = label;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the new root because attachToRoot is false, which is the view bind expects.
    View root = inflater.inflate(R.layout.share_mood, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareMoodBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and with no parent at inflation the root's layout size attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareMoodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The five lookups share one id variable, so after a break it holds the id of the lookup
      // that failed; if date and label are both missing, the message names date.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast matches getRoot's type; a root of any other type throws ClassCastException.
      return new ShareMoodBinding((NestedScrollView) rootView, content, date, icon, label,
          recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
