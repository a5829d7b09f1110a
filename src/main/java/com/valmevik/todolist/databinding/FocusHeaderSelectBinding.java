/*
 * Gives typed access to the focus_header_select layout: a LinearLayout root with an edit icon, a
 * title and a LinearLayoutCompat container named titleCtn. Construction goes through bind, either
 * directly on an inflated view or through the inflate overloads. bind refuses to build the binding
 * unless all three children are found.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

public final class FocusHeaderSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView edit;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayoutCompat titleCtn;

  /**
   * The constructor does no checking of its own; bind makes sure every argument is non-null before
   * calling it.
   */
  private FocusHeaderSelectBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView edit, @NonNull TextView title,
      @NonNull LinearLayoutCompat titleCtn) {
    this.rootView = rootView;
    this.edit = edit;
    this.title = title;
    this.titleCtn = titleCtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FocusHeaderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FocusHeaderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added by hand only when asked, so the
    // returned root's parent is either parent or none.
    View root = inflater.inflate(R.layout.focus_header_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FocusHeaderSelectBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order edit, title, titleCtn decides which id is reported when several are
    // missing.
    missingId: {
      id = R.id.edit;
      AppCompatImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_ctn;
      LinearLayoutCompat titleCtn = ViewBindings.findChildViewById(rootView, id);
      if (titleCtn == null) {
        break missingId;
      }

      return new FocusHeaderSelectBinding((LinearLayout) rootView, edit, title, titleCtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
