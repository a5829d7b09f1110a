package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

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

import k.O_2;
import k.Q_2;

/**
 * Holds a LinearLayoutCompat root with six required children, each looked up by id.
 */
public final class ViewSubPlanBinding implements b_2 {
  @O_2
  private final LinearLayoutCompat rootView;

  @O_2
  public final ConstraintLayout containerSub;

  @O_2
  public final AppCompatEditText etSub;

  @O_2
  public final AppCompatImageView ivSubDelete;

  @O_2
  public final SwipeRecyclerView rv;

  @O_2
  public final AppCompatTextView tvSubAdd;

  @O_2
  public final View viewIcon;

  private ViewSubPlanBinding(@O_2 LinearLayoutCompat rootView,
      @O_2 ConstraintLayout containerSub,
      @O_2 AppCompatEditText etSub,
      @O_2 AppCompatImageView ivSubDelete,
      @O_2 SwipeRecyclerView rv,
      @O_2 AppCompatTextView tvSubAdd, @O_2 View viewIcon) {
    this.rootView = rootView;
    this.containerSub = containerSub;
    this.etSub = etSub;
    this.ivSubDelete = ivSubDelete;
    this.rv = rv;
    this.tvSubAdd = tvSubAdd;
    this.viewIcon = viewIcon;
  }

  @Override
  @O_2
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @O_2
  public static ViewSubPlanBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static ViewSubPlanBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; parent only lends layout params.
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(2131559371, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static ViewSubPlanBinding bind(@O_2 View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first null lookup stops the chain, so when several views are absent only the earliest
      // in this order is named.
      id = R.id.container_sub;
      ConstraintLayout containerSub = c_2.a(rootView, id);
      if (containerSub == null) {
        break missingId;
      }

      id = R.id.et_sub;
      AppCompatEditText etSub = c_2.a(rootView, id);
      if (etSub == null) {
        break missingId;
      }

      id = R.id.iv_sub_delete;
      AppCompatImageView ivSubDelete = c_2.a(rootView, id);
      if (ivSubDelete == null) {
        break missingId;
      }

      id = R.id.rv;
      SwipeRecyclerView rv = c_2.a(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_sub_add;
      AppCompatTextView tvSubAdd = c_2.a(rootView, id);
      if (tvSubAdd == null) {
        break missingId;
      }

      id = R.id.view_icon;
      // Typed as a plain View, so a view of any type carrying this id is accepted.
      View viewIcon = c_2.a(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      // The root cast runs last; a root that is not a LinearLayoutCompat throws ClassCastException
      // even when every child was found.
      return new ViewSubPlanBinding((LinearLayoutCompat) rootView, containerSub, etSub, ivSubDelete,
          rv, tvSubAdd, viewIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
