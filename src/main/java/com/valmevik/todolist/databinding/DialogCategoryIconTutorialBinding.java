/*
 * Binds the dialog_category_icon_tutorial layout, whose root is a CardView holding a button, a
 * curtain view and a SquareVideoVIew. inflate creates the tree and bind resolves the three
 * children in order. bind fails fast with the id of the first one missing, so a returned binding
 * always has all three views.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.tmp.SquareVideoVIew;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogCategoryIconTutorialBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The views' types are fixed by bind's casts, so a layout change of view type shows up as a
   * ClassCastException at bind time.
   */
  @NonNull
  public final TextView button;

  /**
   * A plain View, so no cast is applied when it is looked up.
   */
  @NonNull
  public final View curtain;

  @NonNull
  public final SquareVideoVIew videoview;

  private DialogCategoryIconTutorialBinding(@NonNull CardView rootView,
      @NonNull TextView button, @NonNull View curtain,
      @NonNull SquareVideoVIew videoview) {
    this.rootView = rootView;
    this.button = button;
    this.curtain = curtain;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCategoryIconTutorialBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCategoryIconTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below by hand, so this call always returns the CardView root itself.
    View root = inflater.inflate(R.layout.dialog_category_icon_tutorial, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCategoryIconTutorialBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here, skipping the return, and the throw reports the current id.
    missingId: {
      id = R.id.button;
      TextView button = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.curtain;
      View curtain = ViewBindings.findChildViewById(rootView, id);
      if (curtain == null) {
        break missingId;
      }

      id = R.id.videoview;
      SquareVideoVIew videoview = (SquareVideoVIew) ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new DialogCategoryIconTutorialBinding((CardView) rootView, button, curtain, videoview);
    }
    // Example: if button and curtain are found but videoview is not, id is R.id.videoview and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
