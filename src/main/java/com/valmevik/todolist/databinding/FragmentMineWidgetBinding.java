package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;

import k.O_2;
import k.Q_2;

/**
 * Typed handles to the views of fragment_mine_widget. Each field is set once in the constructor
 * and is non-null once bind returns.
 */
public final class FragmentMineWidgetBinding implements b_2 {
  @O_2
  private final ConstraintLayout rootView;

  @O_2
  public final LinearLayout constraintEmpty;

  @O_2
  public final RecyclerView recyclerview;

  @O_2
  public final AppCompatTextView tvAddWidget;

  private FragmentMineWidgetBinding(@O_2 ConstraintLayout rootView,
      @O_2 LinearLayout constraintEmpty,
      @O_2 RecyclerView recyclerview,
      @O_2 AppCompatTextView tvAddWidget) {
    this.rootView = rootView;
    this.constraintEmpty = constraintEmpty;
    this.recyclerview = recyclerview;
    this.tvAddWidget = tvAddWidget;
  }

  @Override
  @O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @O_2
  public static FragmentMineWidgetBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static FragmentMineWidgetBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's own root rather than parent, while
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_mine_widget, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static FragmentMineWidgetBinding bind(@O_2 View rootView) {
    // Each lookup records its id first, so the first missing view is reported by name.
    int id;
    missingId: {
      id = R.id.constraint_empty;
      LinearLayout constraintEmpty = c_2.a(rootView, id);
      if (constraintEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = c_2.a(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_add_widget;
      AppCompatTextView tvAddWidget = c_2.a(rootView, id);
      if (tvAddWidget == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is ever changed to something other
      // than a ConstraintLayout.
      return new FragmentMineWidgetBinding((ConstraintLayout) rootView, constraintEmpty,
          recyclerview, tvAddWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
