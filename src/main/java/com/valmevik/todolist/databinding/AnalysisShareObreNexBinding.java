/*
 * Binds the twelve child views of the analysis_share_plan_ring layout under a ConstraintLayout
 * root. They are three ConstraintLayout sections, eight text views (a date, header contents 0 to 3
 * and header labels 1 to 3) and one image view. The inflate overloads create the tree and hand its
 * root to bind. bind fetches each child by id in a fixed order and stops at the first one absent.
 * Only a tree holding all twelve yields a binding, so every public field is non-null once an
 * instance exists.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Every field is final and set once by the private constructor. A binding is a fixed snapshot of
 * the views found at bind time and does not follow later changes to the tree.
 */
public final class AnalysisShareObreNexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout contentPlanRecord;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView headerContent0;

  @NonNull
  public final AppCompatTextView headerContent1;

  @NonNull
  public final AppCompatTextView headerContent2;

  @NonNull
  public final AppCompatTextView headerContent3;

  @NonNull
  public final AppCompatTextView headerLabel1;

  @NonNull
  public final AppCompatTextView headerLabel2;

  @NonNull
  public final AppCompatTextView headerLabel3;

  @NonNull
  public final AppCompatImageView imageview;

  @NonNull
  public final ConstraintLayout labelPlanRecord;

  /**
   * Only stores the references. All existence and type checks happen in bind before this runs.
   */
  private AnalysisShareObreNexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content,
      @NonNull ConstraintLayout contentPlanRecord,
      @NonNull AppCompatTextView date,
      @NonNull AppCompatTextView headerContent0,
      @NonNull AppCompatTextView headerContent1,
      @NonNull AppCompatTextView headerContent2,
      @NonNull AppCompatTextView headerContent3,
      @NonNull AppCompatTextView headerLabel1,
      @NonNull AppCompatTextView headerLabel2,
      @NonNull AppCompatTextView headerLabel3,
      @NonNull AppCompatImageView imageview,
      @NonNull ConstraintLayout labelPlanRecord) {
    this.rootView = rootView;
    this.content = content;
    this.contentPlanRecord = contentPlanRecord;
    this.date = date;
    this.headerContent0 = headerContent0;
    this.headerContent1 = headerContent1;
    this.headerContent2 = headerContent2;
    this.headerContent3 = headerContent3;
    this.headerLabel1 = headerLabel1;
    this.headerLabel2 = headerLabel2;
    this.headerLabel3 = headerLabel3;
    this.imageview = imageview;
    this.labelPlanRecord = labelPlanRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalysisShareObreNexBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form that passes a null parent and no attaching, leaving the caller to add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisShareObreNexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource inflated here is analysis_share_plan_ring, so that layout's ids and view types
    // are the ones bind must match. attachToRoot stays false so the inflater returns the new root
    // rather than the parent.
    View root = inflater.inflate(R.layout.analysis_share_plan_ring, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisShareObreNexBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed and the first null ends the block. For example, if
    // header_label_2 and imageview are both absent, only header_label_2 is reported, because it is
    // searched earlier.
    missingId: {
      id = R.id.content;
      // Each result is cast to the field's declared type. A layout that uses a different widget
      // class under one of these ids fails with ClassCastException rather than the missing-view
      // error.
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_plan_record;
      ConstraintLayout contentPlanRecord = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentPlanRecord == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.header_content_0;
      AppCompatTextView headerContent0 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerContent0 == null) {
        break missingId;
      }

      id = R.id.header_content_1;
      AppCompatTextView headerContent1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerContent1 == null) {
        break missingId;
      }

      id = R.id.header_content_2;
      AppCompatTextView headerContent2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerContent2 == null) {
        break missingId;
      }

      id = R.id.header_content_3;
      AppCompatTextView headerContent3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerContent3 == null) {
        break missingId;
      }

      id = R.id.header_label_1;
      AppCompatTextView headerLabel1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerLabel1 == null) {
        break missingId;
      }

      id = R.id.header_label_2;
      AppCompatTextView headerLabel2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerLabel2 == null) {
        break missingId;
      }

      id = R.id.header_label_3;
      AppCompatTextView headerLabel3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerLabel3 == null) {
        break missingId;
      }

      id = R.id.imageview;
      AppCompatImageView imageview = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.label_plan_record;
      ConstraintLayout labelPlanRecord = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (labelPlanRecord == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root itself must be a ConstraintLayout
      // or this cast throws.
      return new AnalysisShareObreNexBinding((ConstraintLayout) rootView, content,
          contentPlanRecord, date, headerContent0, headerContent1, headerContent2, headerContent3,
          headerLabel1, headerLabel2, headerLabel3, imageview, labelPlanRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
