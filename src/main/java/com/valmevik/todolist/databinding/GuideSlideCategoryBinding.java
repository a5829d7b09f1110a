/*
 * Binds the guide_slide_category layout: a ConstraintLayout root holding three AppCompatImageViews
 * and one AppCompatTextView. inflate creates the layout, attaches it to the parent if asked, and
 * passes it to bind; bind also accepts an already inflated root. bind looks up the four ids in
 * order and builds the binding only if all are found. The first missing id ends the lookup with a
 * NullPointerException naming that resource.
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

public final class GuideSlideCategoryBinding implements ViewBinding {
  /**
   * The view given to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView duck;

  @NonNull
  public final AppCompatImageView fake;

  @NonNull
  public final AppCompatTextView text;

  /**
   * Private; only bind creates instances, and only after all four lookups succeed.
   */
  private GuideSlideCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow,
      @NonNull AppCompatImageView duck,
      @NonNull AppCompatImageView fake,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.duck = duck;
    this.fake = fake;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideSlideCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideSlideCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, which bind needs;
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.guide_slide_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideSlideCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block and reaches the throw; a full pass returns the
    // binding.
    missingId: {
      id = R.id.arrow;
      // The view with this id must be an AppCompatImageView or a subclass, otherwise the cast
      // throws ClassCastException.
      AppCompatImageView arrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.duck;
      AppCompatImageView duck = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (duck == null) {
        break missingId;
      }

      id = R.id.fake;
      AppCompatImageView fake = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (fake == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // All four views are non-null; a root that is not a ConstraintLayout fails this cast.
      return new GuideSlideCategoryBinding((ConstraintLayout) rootView, arrow, duck, fake, text);
    }
    // Resolves the failed id to its resource name for the exception message; reached only after a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
