/*
 * Binds the dialog_strategy_popup layout, a ConstraintLayout holding an AnimatedViewWrapper and a
 * close ImageView, to typed fields. inflate creates the tree and passes it to bind, which looks up
 * animatedView and then close, throwing NullPointerException naming whichever is missing first.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.strategypopup.AnimatedViewWrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogStrategyPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the custom AnimatedViewWrapper; bind fails with ClassCastException if the
   * animatedView id holds another class.
   */
  @NonNull
  public final AnimatedViewWrapper animatedView;

  @NonNull
  public final ImageView close;

  private DialogStrategyPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimatedViewWrapper animatedView, @NonNull ImageView close) {
    this.rootView = rootView;
    this.animatedView = animatedView;
    this.close = close;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStrategyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStrategyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the inflated root even when attaching, because the view is added to parent
    // after inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.dialog_strategy_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStrategyPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.animatedView;
      AnimatedViewWrapper animatedView = ViewBindings.findChildViewById(rootView, id);
      if (animatedView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new DialogStrategyPopupBinding((ConstraintLayout) rootView, animatedView, close);
    }
    // With only two lookups, id here is either R.id.animatedView or R.id.close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
