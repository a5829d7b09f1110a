/*
 * Binds the share footer layout, whose ConstraintLayout root holds an icon image, a QR image, a
 * slogan image and a slogan text. Both inflate methods end in bind, which resolves the three
 * images, takes the root itself as layoutShareBottomRoot, then resolves the text view. The first
 * id it cannot find is turned into a NullPointerException naming it, and no instance is built.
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

public final class LayoutShareBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivQr;

  @NonNull
  public final AppCompatImageView ivSlogan;

  /**
   * The same object as rootView: bind casts the root instead of searching for a child, so this
   * field and getRoot() always return one view.
   */
  @NonNull
  public final ConstraintLayout layoutShareBottomRoot;

  @NonNull
  public final AppCompatTextView tvSlogan;

  private LayoutShareBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivQr,
      @NonNull AppCompatImageView ivSlogan,
      @NonNull ConstraintLayout layoutShareBottomRoot,
      @NonNull AppCompatTextView tvSlogan) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivQr = ivQr;
    this.ivSlogan = ivSlogan;
    this.layoutShareBottomRoot = layoutShareBottomRoot;
    this.tvSlogan = tvSlogan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot() to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; when attachToParent is true the root
    // is added here instead, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_share_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareBottomBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id on the first missing view.
    int id;
    // Any break leaves id holding the id of the lookup that failed, for the message below.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivQr;
      AppCompatImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.ivSlogan;
      AppCompatImageView ivSlogan = ViewBindings.findChildViewById(rootView, id);
      if (ivSlogan == null) {
        break missingId;
      }

      // This cast runs only after the three image lookups succeed, so a missing image id is
      // reported before a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout layoutShareBottomRoot = (ConstraintLayout) rootView;

      id = R.id.tvSlogan;
      AppCompatTextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      return new LayoutShareBottomBinding((ConstraintLayout) rootView, ivIcon, ivQr, ivSlogan, layoutShareBottomRoot, tvSlogan);
    }
    // Converts the int id to its resource name, e.g. one ending in id/ivQr when the QR image is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
