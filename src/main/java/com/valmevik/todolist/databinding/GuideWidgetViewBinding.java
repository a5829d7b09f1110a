/*
 * Inflates or wraps the guide_widget_view layout and keeps direct references to its four child
 * views. Both inflate overloads end in bind. It looks up each child by id under the root, casts
 * the root to ConstraintLayout and builds a holder whose fields are final. A missing child aborts
 * with a NullPointerException that names its id.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import com.valmevik.todolist.R;

public final class GuideWidgetViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hand;

  @NonNull
  public final TextView ok;

  @NonNull
  public final ImageView pop;

  @NonNull
  public final TextView popText;

  private GuideWidgetViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hand, @NonNull TextView ok,
      @NonNull ImageView pop, @NonNull TextView popText) {
    this.rootView = rootView;
    this.hand = hand;
    this.ok = ok;
    this.pop = pop;
    this.popText = popText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideWidgetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // is done below, and attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.guide_widget_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideWidgetViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in place so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.hand;
      ImageView hand = ViewBindings.findChildViewById(rootView, id);
      if (hand == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.pop;
      ImageView pop = ViewBindings.findChildViewById(rootView, id);
      if (pop == null) {
        break missingId;
      }

      id = R.id.pop_text;
      TextView popText = ViewBindings.findChildViewById(rootView, id);
      if (popText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new GuideWidgetViewBinding((ConstraintLayout) rootView, hand, ok, pop, popText);
    }
    // Reached only through a break, with id still holding the failed lookup: if hand and ok are
    // found but pop is not, the message names the pop entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
