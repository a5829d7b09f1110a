/*
 * Binds R.layout.view_sub_plan, rooted at a LinearLayoutCompat, to a holder with six required
 * child views: a ConstraintLayout, an edit text, an image view, a SwipeRecyclerView, a text view
 * and a plain View. bind checks them in the order container_sub, et_sub, iv_sub_delete, rv,
 * tv_sub_add, view_icon and gives up at the first one not found. Both inflate overloads route
 * through bind, so an instance always holds all six.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewSubPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout containerSub;

  @NonNull
  public final AppCompatEditText etSub;

  @NonNull
  public final AppCompatImageView ivSubDelete;

  @NonNull
  public final SwipeRecyclerView rv;

  @NonNull
  public final AppCompatTextView tvSubAdd;

  /**
   * Typed as a plain View, so a view of any class with id view_icon satisfies the lookup.
   */
  @NonNull
  public final View viewIcon;

  private ViewSubPlanBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout containerSub,
      @NonNull AppCompatEditText etSub,
      @NonNull AppCompatImageView ivSubDelete,
      @NonNull SwipeRecyclerView rv,
      @NonNull AppCompatTextView tvSubAdd, @NonNull View viewIcon) {
    this.rootView = rootView;
    this.containerSub = containerSub;
    this.etSub = etSub;
    this.ivSubDelete = ivSubDelete;
    this.rv = rv;
    this.tvSubAdd = tvSubAdd;
    this.viewIcon = viewIcon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the addView below does that instead and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_sub_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubPlanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container_sub;
      ConstraintLayout containerSub = ViewBindings.findChildViewById(rootView, id);
      if (containerSub == null) {
        break missingId;
      }

      id = R.id.et_sub;
      AppCompatEditText etSub = ViewBindings.findChildViewById(rootView, id);
      if (etSub == null) {
        break missingId;
      }

      id = R.id.iv_sub_delete;
      AppCompatImageView ivSubDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivSubDelete == null) {
        break missingId;
      }

      id = R.id.rv;
      // The lookup is typed as SwipeRecyclerView, so a view with this id but of another class
      // fails at this assignment with ClassCastException.
      SwipeRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_sub_add;
      AppCompatTextView tvSubAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvSubAdd == null) {
        break missingId;
      }

      id = R.id.view_icon;
      View viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayoutCompat. All the
      // children were found as descendants of that same root.
      return new ViewSubPlanBinding((LinearLayoutCompat) rootView, containerSub, etSub, ivSubDelete,
          rv, tvSubAdd, viewIcon);
    }
    // Worked case: if et_sub is absent, id still holds R.id.et_sub when the block breaks, so the
    // message names et_sub even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
