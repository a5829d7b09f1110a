package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;
import updateHealthProgress.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import annotation.ExperimentalAnnotation;
import annotation.Nullable;

/**
 * Binding for R.layout.dialog_listing_guide. Its only child is a required ViewStub.
 */
public final class DialogListingGuideBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final ConstraintLayout rootView;

  /**
   * This field holds the stub itself. After ViewStub.inflate() replaces the stub in the hierarchy,
   * the field no longer refers to an attached view.
   */
  @ExperimentalAnnotation
  public final ViewStub guideListing;

  private DialogListingGuideBinding(@ExperimentalAnnotation ConstraintLayout rootView,
      @ExperimentalAnnotation ViewStub guideListing) {
    this.rootView = rootView;
    this.guideListing = guideListing;
  }

  @Override
  @ExperimentalAnnotation
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static DialogListingGuideBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @ExperimentalAnnotation
  public static DialogListingGuideBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so bind() gets the layout root. A null parent
    // with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.dialog_listing_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @ExperimentalAnnotation
  public static DialogListingGuideBinding bind(@ExperimentalAnnotation View rootView) {
    int id;
    missingId: {
      id = R.id.guide_listing;
      ViewStub guideListing = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (guideListing == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogListingGuideBinding((ConstraintLayout) rootView, guideListing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
