/*
 * Binds the three required children iv, reddot and tv of an inflated layout into public final
 * fields. Construction goes only through bind, whether reached directly or through either inflate
 * overload. bind checks each ID in turn and stops at the first one missing, throwing with that
 * ID's resource name. A returned binding therefore always has all three references set.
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

public final class TabItemWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final View reddot;

  @NonNull
  public final AppCompatTextView tv;

  private TabItemWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull View reddot,
      @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.reddot = reddot;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes from XML get no LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching is done on the next lines, so no child
    // lookup runs before inflation completes.
    View root = inflater.inflate(R.layout.tab_item_widget, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the null check. A failed lookup of reddot, for example,
    // leaves id equal to R.id.reddot when the block exits.
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.reddot;
      View reddot = ViewBindings.findChildViewById(rootView, id);
      if (reddot == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new TabItemWidgetBinding((ConstraintLayout) rootView, iv, reddot, tv);
    }
    // The resource name of the stored id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
