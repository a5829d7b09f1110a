/*
 * Binds the view_holder_category_header layout, whose FrameLayout root holds one AppCompatTextView
 * with id textview. bind casts the root, looks up that single child, and either returns a binding
 * or throws naming the missing ID. The inflate overloads only build the tree and defer to bind.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.valmevik.todolist.R;

public final class ViewHolderCategoryHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a child lookup: bind sets this to the root view itself, so aa and getRoot() return the
   * same object.
   */
  @NonNull
  public final FrameLayout aa;

  @NonNull
  public final AppCompatTextView textview;

  private ViewHolderCategoryHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout aa,
      @NonNull AppCompatTextView textview) {
    this.rootView = rootView;
    this.aa = aa;
    this.textview = textview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderCategoryHeaderBinding inflate(
      @NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ViewHolderCategoryHeaderBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
      boolean attachToParent) {
    // Passing false here and adding below leaves attachment to the caller's flag. viewGroup must
    // be non-null when that flag is true.
    View inflate = layoutInflater.inflate(R.layout.view_holder_category_header, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  public static ViewHolderCategoryHeaderBinding bind(@NonNull View rootView) {
    FrameLayout aa = (FrameLayout) rootView;
    AppCompatTextView textview = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textview);
    if (textview == null) {
      // With only one required child there is no tracking variable, so R.id.textview is named
      // directly in the message.
      String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textview));
      throw new NullPointerException(str);
    } else {
      return new ViewHolderCategoryHeaderBinding((FrameLayout) rootView, aa, textview);
    }
  }
}
