package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valmevik.todolist.R;

import k.O_2;
import k.Q_2;

/**
 * Binds appwidget_content_view_large_scratch_ticket, whose root must be a FrameLayout holding an
 * ImageView with ID image.
 */
public final class AppwidgetContentViewLargeScratchTicketBinding implements b_2 {
  @O_2
  private final FrameLayout rootView;

  @O_2
  public final ImageView image;

  private AppwidgetContentViewLargeScratchTicketBinding(
      @O_2 FrameLayout rootView, @O_2 ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @O_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @O_2
  public static AppwidgetContentViewLargeScratchTicketBinding inflate(
      @O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static AppwidgetContentViewLargeScratchTicketBinding inflate(
      @O_2 LayoutInflater inflater, @Q_2 ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching; addView below is the only attach step.
    View root = inflater.inflate(R.layout.appwidget_content_view_large_scratch_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static AppwidgetContentViewLargeScratchTicketBinding bind(
      @O_2 View rootView) {
    int id;
    // With one required view the block exits either to the constructor or to the exception naming
    // image.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) c_2.a(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new AppwidgetContentViewLargeScratchTicketBinding((FrameLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
