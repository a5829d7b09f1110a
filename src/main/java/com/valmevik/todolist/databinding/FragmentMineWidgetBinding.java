/*
 * Gives typed access to the views of the fragment_mine_widget layout: an empty-state LinearLayout,
 * a RecyclerView and an AppCompatTextView. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each child by id and calls the private constructor only after all
 * three are found. bind also works on a tree inflated elsewhere.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentMineWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout constraintEmpty;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatTextView tvAddWidget;

  private FragmentMineWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout constraintEmpty,
      @NonNull RecyclerView recyclerview,
      @NonNull AppCompatTextView tvAddWidget) {
    this.rootView = rootView;
    this.constraintEmpty = constraintEmpty;
    this.recyclerview = recyclerview;
    this.tvAddWidget = tvAddWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent, when given, only supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.fragment_mine_widget, parent, false);
    // A true flag needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is reported by name.
    int id;
    missingId: {
      id = R.id.constraint_empty;
      LinearLayout constraintEmpty = ViewBindings.findChildViewById(rootView, id);
      if (constraintEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_add_widget;
      AppCompatTextView tvAddWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWidget == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentMineWidgetBinding((ConstraintLayout) rootView, constraintEmpty,
          recyclerview, tvAddWidget);
    }
    // This is reached only by a break, so id is the first lookup that came back null. For example,
    // it is recyclerview when both recyclerview and tv_add_widget are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
