package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import k.O_2;
import k.Q_2;

/**
 * Binding for R.layout.activity_diary_edit, exposing only the root and fragmentContainer.
 */
public final class ActivityDiaryEditBinding implements b_2 {
  @O_2
  private final ConstraintLayout rootView;

  @O_2
  public final FrameLayout fragmentContainer;

  private ActivityDiaryEditBinding(@O_2 ConstraintLayout rootView,
      @O_2 FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @O_2
  public static ActivityDiaryEditBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static ActivityDiaryEditBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root, which bind needs. Attaching, if
    // asked, happens just after.
    View root = inflater.inflate(R.layout.activity_diary_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static ActivityDiaryEditBinding bind(@O_2 View rootView) {
    // With only one required child, a failure here always names fragment_container.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) c_2.a(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new ActivityDiaryEditBinding((ConstraintLayout) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
