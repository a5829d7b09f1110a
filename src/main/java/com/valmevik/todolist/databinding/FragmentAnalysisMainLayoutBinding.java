/*
 * Inflates the fragment_analysis_main_layout layout and exposes 16 of its children as typed
 * fields. They are a ViewPager2, a ConstraintLayout named tbl, four tab text views, four indicator
 * views, four cover views, and a share icon and text. bind looks up all 16 children in a fixed
 * order and either builds the instance with every field set or throws, naming the first id that
 * was absent. The inflate overloads only create the view tree and then defer to bind.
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
import androidx.viewpager2.widget.ViewPager2;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentAnalysisMainLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Indicators and tab covers are plain Views, so bind accepts whatever view class the layout uses
   * for them.
   */
  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final View indicator3;

  @NonNull
  public final View indicator4;

  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * The tab fields drop the underscore of their ids: tab1 is bound from R.id.tab_1, and so on
   * through tab4 and R.id.tab_4.
   */
  @NonNull
  public final AppCompatTextView tab1;

  @NonNull
  public final AppCompatTextView tab2;

  @NonNull
  public final AppCompatTextView tab3;

  @NonNull
  public final AppCompatTextView tab4;

  @NonNull
  public final View tabCover1;

  @NonNull
  public final View tabCover2;

  @NonNull
  public final View tabCover3;

  @NonNull
  public final View tabCover4;

  /**
   * A ConstraintLayout found by id beneath the root, and a different view from the one getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout tbl;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final ViewPager2 vp;

  private FragmentAnalysisMainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View indicator1, @NonNull View indicator2,
      @NonNull View indicator3, @NonNull View indicator4,
      @NonNull AppCompatImageView ivShare,
      @NonNull AppCompatTextView tab1,
      @NonNull AppCompatTextView tab2,
      @NonNull AppCompatTextView tab3,
      @NonNull AppCompatTextView tab4, @NonNull View tabCover1,
      @NonNull View tabCover2, @NonNull View tabCover3,
      @NonNull View tabCover4, @NonNull ConstraintLayout tbl,
      @NonNull AppCompatTextView tvShare, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.indicator4 = indicator4;
    this.ivShare = ivShare;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tabCover1 = tabCover1;
    this.tabCover2 = tabCover2;
    this.tabCover3 = tabCover3;
    this.tabCover4 = tabCover4;
    this.tbl = tbl;
    this.tvShare = tvShare;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalysisMainLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place getRoot() in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalysisMainLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is never delegated to the inflater. With attachToParent true, the code calls
    // addView itself, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_analysis_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalysisMainLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup. id is set before each search, so
    // on a break it names the child that was missing.
    missingId: {
      id = R.id.indicator1;
      View indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator2;
      View indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.indicator3;
      View indicator3 = ViewBindings.findChildViewById(rootView, id);
      if (indicator3 == null) {
        break missingId;
      }

      id = R.id.indicator4;
      View indicator4 = ViewBindings.findChildViewById(rootView, id);
      if (indicator4 == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // A tab declared in the layout as a class other than AppCompatTextView would throw
      // ClassCastException here rather than the missing-id error.
      id = R.id.tab_1;
      AppCompatTextView tab1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab_2;
      AppCompatTextView tab2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab_3;
      AppCompatTextView tab3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab_4;
      AppCompatTextView tab4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.tabCover1;
      View tabCover1 = ViewBindings.findChildViewById(rootView, id);
      if (tabCover1 == null) {
        break missingId;
      }

      id = R.id.tabCover2;
      View tabCover2 = ViewBindings.findChildViewById(rootView, id);
      if (tabCover2 == null) {
        break missingId;
      }

      id = R.id.tabCover3;
      View tabCover3 = ViewBindings.findChildViewById(rootView, id);
      if (tabCover3 == null) {
        break missingId;
      }

      id = R.id.tabCover4;
      View tabCover4 = ViewBindings.findChildViewById(rootView, id);
      if (tabCover4 == null) {
        break missingId;
      }

      id = R.id.tbl;
      ConstraintLayout tbl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tbl == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. The indicators, covers and tabs each share
      // a type within their group, so a swap compiles but mixes up which view each field refers
      // to. The root cast requires a ConstraintLayout top element.
      return new FragmentAnalysisMainLayoutBinding((ConstraintLayout) rootView, indicator1,
          indicator2, indicator3, indicator4, ivShare, tab1, tab2, tab3, tab4, tabCover1, tabCover2,
          tabCover3, tabCover4, tbl, tvShare, vp);
    }
    // For example, with tabCover3 absent the lookups stop there, skipping tbl, tvShare and vp. The
    // message then names "package:id/tabCover3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
