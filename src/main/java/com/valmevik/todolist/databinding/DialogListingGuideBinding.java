/*
 * Binds the dialog_listing_guide layout, whose only required child is a ViewStub, to a typed
 * field. inflate builds the tree and delegates to bind, which finds guide_listing or throws with
 * its resource name.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogListingGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the stub itself. Once a caller inflates it, the stub is replaced in the hierarchy, so
   * this field keeps pointing at the stub rather than the inflated content.
   */
  @NonNull
  public final ViewStub guideListing;

  private DialogListingGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub guideListing) {
    this.rootView = rootView;
    this.guideListing = guideListing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout parameters; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_listing_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListingGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guide_listing;
      ViewStub guideListing = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (guideListing == null) {
        break missingId;
      }

      return new DialogListingGuideBinding((ConstraintLayout) rootView, guideListing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
