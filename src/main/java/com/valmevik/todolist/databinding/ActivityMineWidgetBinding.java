/*
 * Holds typed references to the six child views of the activity_mine_widget layout and to its
 * ConstraintLayout root. inflate builds the layout and hands the root to bind. bind finds each
 * child by id and throws, naming the first missing id, or else builds the immutable binding.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityMineWidgetBinding implements ViewBinding {
  /**
   * The root stays private and is exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final LinearLayoutCompat addWidgetExp;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TabLayout tbl;

  @NonNull
  public final AppCompatTextView tvMineWidgetEdit;

  @NonNull
  public final ViewPager2 vp;

  private ActivityMineWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBar,
      @NonNull LinearLayoutCompat addWidgetExp,
      @NonNull AppCompatImageView back, @NonNull TabLayout tbl,
      @NonNull AppCompatTextView tvMineWidgetEdit,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.addWidgetExp = addWidgetExp;
    this.back = back;
    this.tbl = tbl;
    this.tvMineWidgetEdit = tvMineWidgetEdit;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the layout root; attaching happens in
    // the next step instead.
    View root = inflater.inflate(R.layout.activity_mine_widget, parent, false);
    // parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineWidgetBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.action_bar;
      ConstraintLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.add_widget_exp;
      LinearLayoutCompat addWidgetExp = ViewBindings.findChildViewById(rootView, id);
      if (addWidgetExp == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tbl;
      // The id must hold a TabLayout, or this assignment throws ClassCastException instead of
      // reporting the view as missing.
      TabLayout tbl = ViewBindings.findChildViewById(rootView, id);
      if (tbl == null) {
        break missingId;
      }

      id = R.id.tv_mine_widget_edit;
      AppCompatTextView tvMineWidgetEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvMineWidgetEdit == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Succeeds only if the layout root really is a ConstraintLayout; otherwise it throws
      // ClassCastException after all six lookups pass.
      return new ActivityMineWidgetBinding((ConstraintLayout) rootView, actionBar, addWidgetExp,
          back, tbl, tvMineWidgetEdit, vp);
    }
    // id still holds the lookup that broke out, so with back missing the message ends in id/back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
