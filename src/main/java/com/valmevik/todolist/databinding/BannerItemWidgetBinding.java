/*
 * Binds banner_item_widget, a ConstraintLayout root holding one AppCompatImageView exposed as iv.
 * The inflate overloads inflate the layout and pass its root to bind, which requires the iv child
 * to be present before building the binding.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BannerItemWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  private BannerItemWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params declared on the root tag are not applied and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is returned detached and added to
    // parent here only when asked, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.banner_item_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemWidgetBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // As the only lookup, a failure here always reports R.id.iv.
      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      return new BannerItemWidgetBinding((ConstraintLayout) rootView, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
