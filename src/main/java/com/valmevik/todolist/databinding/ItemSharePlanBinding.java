/*
 * Binds the item_share_plan layout: a ConstraintLayout root holding the two TextViews orderNum and
 * text. inflate creates the tree and passes it to bind, which looks up both views by id and throws
 * if either is absent.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemSharePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView text;

  private ItemSharePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderNum, @NonNull TextView text) {
    this.rootView = rootView;
    this.orderNum = orderNum;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only supplies layout params at inflation; the view joins it through
    // addView after inflation and before bind runs.
    View root = inflater.inflate(R.layout.item_share_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharePlanBinding bind(@NonNull View rootView) {
    int id;
    // Checks run orderNum first, then text; id keeps whichever was being checked when the break
    // fires, and getResourceName turns it into the full resource name for the message.
    missingId: {
      id = R.id.orderNum;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemSharePlanBinding((ConstraintLayout) rootView, orderNum, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
