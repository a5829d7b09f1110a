package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import k.O_2;
import k.Q_2;

/**
 * Holds the views of the analysis_share_focus layout; every field is set once in the constructor
 * and never reassigned.
 */
public final class AnalysisShareFocusBinding implements b_2 {
  @O_2
  private final ConstraintLayout rootView;

  @O_2
  public final LinearLayoutCompat content;

  @O_2
  public final AppCompatTextView date;

  @O_2
  public final AppCompatImageView imageview;

  private AnalysisShareFocusBinding(@O_2 ConstraintLayout rootView,
      @O_2 LinearLayoutCompat content,
      @O_2 AppCompatTextView date,
      @O_2 AppCompatImageView imageview) {
    this.rootView = rootView;
    this.content = content;
    this.date = date;
    this.imageview = imageview;
  }

  @Override
  @O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @O_2
  public static AnalysisShareFocusBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static AnalysisShareFocusBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are resolved against it; attaching is done
    // separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.analysis_share_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static AnalysisShareFocusBinding bind(@O_2 View rootView) {
    int id;
    // id always holds the last ID tried, so a break reports the first view in this order that is
    // missing.
    missingId: {
      id = R.id.content;
      LinearLayoutCompat content = (LinearLayoutCompat) c_2.a(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = (AppCompatTextView) c_2.a(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.imageview;
      AppCompatImageView imageview = (AppCompatImageView) c_2.a(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      return new AnalysisShareFocusBinding((ConstraintLayout) rootView, content, date, imageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
