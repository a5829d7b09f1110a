/*
 * Wraps the inflated fragment_class_set layout and holds typed references to its five id-bearing
 * views. Either inflate overload builds the tree and passes it to bind. bind resolves every view
 * and throws a NullPointerException naming the first id it cannot find. Otherwise it returns a
 * binding whose getRoot is the top ConstraintLayout.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentClassSetBinding implements ViewBinding {
  /**
   * The top of the inflated tree; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView addNot;

  @NonNull
  public final RecyclerView classRv;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout notClass;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentClassSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView add, @NonNull TextView addNot,
      @NonNull RecyclerView classRv, @NonNull View line,
      @NonNull LinearLayout notClass) {
    this.rootView = rootView;
    this.add = add;
    this.addNot = addNot;
    this.classRv = classRv;
    this.line = line;
    this.notClass = notClass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached and gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. The inflater never
    // attaches it, so bind always receives the layout's own root; attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.fragment_class_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassSetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.add_not;
      TextView addNot = ViewBindings.findChildViewById(rootView, id);
      if (addNot == null) {
        break missingId;
      }

      id = R.id.class_rv;
      RecyclerView classRv = ViewBindings.findChildViewById(rootView, id);
      if (classRv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.not_class;
      LinearLayout notClass = ViewBindings.findChildViewById(rootView, id);
      if (notClass == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentClassSetBinding((ConstraintLayout) rootView, add, addNot, classRv, line,
          notClass);
    }
    // If both add and line are absent, add is checked first, so only the add id is named, as
    // package:id/add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
