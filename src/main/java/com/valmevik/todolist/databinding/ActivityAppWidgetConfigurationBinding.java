/*
 * Looks up every view of the activity_app_widget_configuration layout by id and keeps it in a
 * typed field, so callers reach each one directly. Both inflate methods build the view tree and
 * pass its root to bind. bind fetches the thirty-five required child views in a fixed order and
 * casts each to its field type. When all are found, it hands them and the root to the private
 * constructor. The first id that finds nothing ends the search with an exception naming that id,
 * and getRoot returns the root as a ConstraintLayout.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.widget.AlphaRenderLevelBar;
import com.valmevik.todolist.appwidget.ui.popup.CategoryChooser;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityAppWidgetConfigurationBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to ConstraintLayout, so a layout whose root is
   * another class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null once an instance exists, because bind reaches the constructor
   * only after each lookup has returned a view.
   */
  @NonNull
  public final AppCompatImageView back;

  /**
   * Declared with the app's own bar class. The layout element with this id must be that class or a
   * subclass, or the cast in bind throws.
   */
  @NonNull
  public final AlphaRenderLevelBar barAlpha;

  @NonNull
  public final TextView bgAlpha;

  @NonNull
  public final TextView bgColor;

  @NonNull
  public final TextView bgContent;

  @NonNull
  public final TextView bgDate;

  @NonNull
  public final TextView bgShow;

  @NonNull
  public final TextView bgStyle;

  /**
   * Also declared with an app class, so the same rule holds: the view behind this id must be a
   * CategoryChooser or a subclass of it.
   */
  @NonNull
  public final CategoryChooser categoryChooser;

  @NonNull
  public final RelativeLayout checkDate;

  @NonNull
  public final RelativeLayout containerAlpha;

  @NonNull
  public final ConstraintLayout containerBgColor;

  @NonNull
  public final ConstraintLayout containerCategory;

  @NonNull
  public final RelativeLayout containerDate;

  @NonNull
  public final RelativeLayout containerDateless;

  @NonNull
  public final RelativeLayout containerHidden;

  @NonNull
  public final ConstraintLayout containerPalette;

  @NonNull
  public final ConstraintLayout containerStyle;

  @NonNull
  public final ConstraintLayout containerTextColor;

  @NonNull
  public final TextView doPlan;

  @NonNull
  public final TextView doShow;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivPalette;

  @NonNull
  public final TextView labelCategory;

  /**
   * Typed as plain View, so bind does no cast for it and any view class under this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat notDate;

  @NonNull
  public final LinearLayoutCompat notDateShow;

  @NonNull
  public final TextView notDay;

  @NonNull
  public final TextView notShow;

  /**
   * The three RecyclerView fields are only located here. No adapter or layout manager is set on
   * them in this class.
   */
  @NonNull
  public final RecyclerView rvBgColor;

  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final RecyclerView rvTextColor;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView textColor;

  @NonNull
  public final TextView tvCheckDate;

  /**
   * Private, so instances come only from bind. That method passes views it has already checked for
   * null, and the constructor stores the references without checking them again.
   */
  private ActivityAppWidgetConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back,
      @NonNull AlphaRenderLevelBar barAlpha,
      @NonNull TextView bgAlpha, @NonNull TextView bgColor,
      @NonNull TextView bgContent, @NonNull TextView bgDate,
      @NonNull TextView bgShow, @NonNull TextView bgStyle,
      @NonNull CategoryChooser categoryChooser,
      @NonNull RelativeLayout checkDate,
      @NonNull RelativeLayout containerAlpha,
      @NonNull ConstraintLayout containerBgColor,
      @NonNull ConstraintLayout containerCategory,
      @NonNull RelativeLayout containerDate,
      @NonNull RelativeLayout containerDateless,
      @NonNull RelativeLayout containerHidden,
      @NonNull ConstraintLayout containerPalette,
      @NonNull ConstraintLayout containerStyle,
      @NonNull ConstraintLayout containerTextColor,
      @NonNull TextView doPlan, @NonNull TextView doShow,
      @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivPalette,
      @NonNull TextView labelCategory, @NonNull View line,
      @NonNull LinearLayoutCompat notDate,
      @NonNull LinearLayoutCompat notDateShow,
      @NonNull TextView notDay, @NonNull TextView notShow,
      @NonNull RecyclerView rvBgColor, @NonNull RecyclerView rvStyle,
      @NonNull RecyclerView rvTextColor, @NonNull TextView saveTv,
      @NonNull TextView textColor, @NonNull TextView tvCheckDate) {
    this.rootView = rootView;
    this.back = back;
    this.barAlpha = barAlpha;
    this.bgAlpha = bgAlpha;
    this.bgColor = bgColor;
    this.bgContent = bgContent;
    this.bgDate = bgDate;
    this.bgShow = bgShow;
    this.bgStyle = bgStyle;
    this.categoryChooser = categoryChooser;
    this.checkDate = checkDate;
    this.containerAlpha = containerAlpha;
    this.containerBgColor = containerBgColor;
    this.containerCategory = containerCategory;
    this.containerDate = containerDate;
    this.containerDateless = containerDateless;
    this.containerHidden = containerHidden;
    this.containerPalette = containerPalette;
    this.containerStyle = containerStyle;
    this.containerTextColor = containerTextColor;
    this.doPlan = doPlan;
    this.doShow = doShow;
    this.ivBg = ivBg;
    this.ivPalette = ivPalette;
    this.labelCategory = labelCategory;
    this.line = line;
    this.notDate = notDate;
    this.notDateShow = notDateShow;
    this.notDay = notDay;
    this.notShow = notShow;
    this.rvBgColor = rvBgColor;
    this.rvStyle = rvStyle;
    this.rvTextColor = rvTextColor;
    this.saveTv = saveTv;
    this.textColor = textColor;
    this.tvCheckDate = tvCheckDate;
  }

  /**
   * Meets the ViewBinding contract by returning the same view bind received, narrowed to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. With no parent, the
   * inflater ignores the layout_ attributes on the layout's root element.
   */
  @NonNull
  public static ActivityAppWidgetConfigurationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppWidgetConfigurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only supplies the layout
    // parameters for the root, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_app_widget_configuration, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The root is added before bind runs, so it stays in the parent even if
    // bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and checks happen in bind, so both inflate paths end with the same result or the
    // same exception.
    return bind(root);
  }

  /**
   * Accepts any root whose tree holds these ids, not just one built by inflate. findChildViewById
   * searches the views under rootView and returns null when none of them has the id.
   */
  @NonNull
  public static ActivityAppWidgetConfigurationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A labeled block takes the place of thirty-five nested ifs. A failed lookup breaks out with
    // id still holding the id just tried, and only a full pass reaches the return inside.
    missingId: {
      // id is set before each lookup so that the failure path after the block can name the view
      // that was not found.
      id = R.id.back;
      // A view with the right id but a different class makes this cast throw ClassCastException
      // instead of breaking out, so that case never produces the missing-view message.
      AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bar_alpha;
      AlphaRenderLevelBar barAlpha = (AlphaRenderLevelBar) ViewBindings.findChildViewById(rootView, id);
      if (barAlpha == null) {
        break missingId;
      }

      id = R.id.bg_alpha;
      TextView bgAlpha = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bgAlpha == null) {
        break missingId;
      }

      id = R.id.bg_color;
      TextView bgColor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bgColor == null) {
        break missingId;
      }

      id = R.id.bg_content;
      TextView bgContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bgContent == null) {
        break missingId;
      }

      id = R.id.bg_date;
      TextView bgDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bgDate == null) {
        break missingId;
      }

      id = R.id.bg_show;
      TextView bgShow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bgShow == null) {
        break missingId;
      }

      id = R.id.bg_style;
      TextView bgStyle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bgStyle == null) {
        break missingId;
      }

      id = R.id.categoryChooser;
      CategoryChooser categoryChooser = (CategoryChooser) ViewBindings.findChildViewById(rootView, id);
      if (categoryChooser == null) {
        break missingId;
      }

      id = R.id.check_date;
      RelativeLayout checkDate = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkDate == null) {
        break missingId;
      }

      id = R.id.container_alpha;
      RelativeLayout containerAlpha = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerAlpha == null) {
        break missingId;
      }

      id = R.id.container_bg_color;
      ConstraintLayout containerBgColor = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerBgColor == null) {
        break missingId;
      }

      id = R.id.container_category;
      ConstraintLayout containerCategory = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerCategory == null) {
        break missingId;
      }

      id = R.id.container_date;
      RelativeLayout containerDate = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerDate == null) {
        break missingId;
      }

      id = R.id.container_dateless;
      RelativeLayout containerDateless = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerDateless == null) {
        break missingId;
      }

      id = R.id.container_hidden;
      RelativeLayout containerHidden = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerHidden == null) {
        break missingId;
      }

      id = R.id.container_palette;
      ConstraintLayout containerPalette = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerPalette == null) {
        break missingId;
      }

      id = R.id.container_style;
      ConstraintLayout containerStyle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerStyle == null) {
        break missingId;
      }

      id = R.id.container_text_color;
      ConstraintLayout containerTextColor = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerTextColor == null) {
        break missingId;
      }

      id = R.id.do_plan;
      TextView doPlan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (doPlan == null) {
        break missingId;
      }

      id = R.id.do_show;
      TextView doShow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (doShow == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_palette;
      AppCompatImageView ivPalette = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPalette == null) {
        break missingId;
      }

      id = R.id.label_category;
      TextView labelCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelCategory == null) {
        break missingId;
      }

      id = R.id.line;
      // The one lookup with no cast, matching the plain View field.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.not_date;
      LinearLayoutCompat notDate = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (notDate == null) {
        break missingId;
      }

      id = R.id.not_date_show;
      LinearLayoutCompat notDateShow = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (notDateShow == null) {
        break missingId;
      }

      id = R.id.not_day;
      TextView notDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notDay == null) {
        break missingId;
      }

      id = R.id.not_show;
      TextView notShow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notShow == null) {
        break missingId;
      }

      id = R.id.rv_bg_color;
      RecyclerView rvBgColor = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBgColor == null) {
        break missingId;
      }

      id = R.id.rv_style;
      RecyclerView rvStyle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvStyle == null) {
        break missingId;
      }

      id = R.id.rv_text_color;
      RecyclerView rvTextColor = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTextColor == null) {
        break missingId;
      }

      id = R.id.save_tv;
      TextView saveTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.text_color;
      TextView textColor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textColor == null) {
        break missingId;
      }

      id = R.id.tv_check_date;
      TextView tvCheckDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDate == null) {
        break missingId;
      }

      // The root is cast only after all thirty-five children are found, so a missing child is
      // reported ahead of a root of the wrong type.
      return new ActivityAppWidgetConfigurationBinding((ConstraintLayout) rootView, back, barAlpha,
          bgAlpha, bgColor, bgContent, bgDate, bgShow, bgStyle, categoryChooser, checkDate,
          containerAlpha, containerBgColor, containerCategory, containerDate, containerDateless,
          containerHidden, containerPalette, containerStyle, containerTextColor, doPlan, doShow,
          ivBg, ivPalette, labelCategory, line, notDate, notDateShow, notDay, notShow, rvBgColor,
          rvStyle, rvTextColor, saveTv, textColor, tvCheckDate);
    }
    // Reached only through a break. Suppose back is found but bar_alpha is not: id still holds
    // R.id.bar_alpha, and getResourceName returns its full name, in the package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is named, even when several are absent. Once it is
    // added to the layout, the next run reports the next missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
