/*
 * Holds typed references to the views of the item_type_ai_chat_map layout so callers can reach
 * them without repeated lookups. Both inflate overloads inflate that layout and hand the new root
 * to bind. bind finds thirty required child views by id in a fixed order and passes them, with the
 * root, to the private constructor. Callers either inflate a fresh view or bind one that already
 * exists, then read the public final fields, with getRoot returning the ConstraintLayout root.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Every field is final and set once in the constructor, so one binding always refers to the views
 * of the single root it was built from.
 */
public final class ItemTypeAiChatMapBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout; it is kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomTipsTv;

  @NonNull
  public final LinearLayout createListLl;

  @NonNull
  public final TextView createTimeContentTv;

  /**
   * Declared as plain View, like the other three CrossV fields, so the lookup in bind accepts any
   * view class carrying this id.
   */
  @NonNull
  public final View createTimeCrossV;

  @NonNull
  public final LinearLayout createTimeLayout;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final LinearLayout editListLl;

  @NonNull
  public final LinearLayout editLl;

  /**
   * A ConstraintLayout nested somewhere under the root, separate from rootView itself.
   */
  @NonNull
  public final ConstraintLayout mapCl;

  @NonNull
  public final LinearLayout mapLayout;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView timeRangeContentTv;

  @NonNull
  public final View timeRangeCrossV;

  @NonNull
  public final ImageView timeRangeIv;

  @NonNull
  public final LinearLayout timeRangeLayout;

  @NonNull
  public final TextView timeRangeTv;

  @NonNull
  public final TextView timeRepeatContentTv;

  @NonNull
  public final View timeRepeatCrossV;

  @NonNull
  public final ImageView timeRepeatIv;

  @NonNull
  public final LinearLayout timeRepeatLayout;

  @NonNull
  public final TextView timeRepeatTv;

  @NonNull
  public final TextView tipsContentTv;

  @NonNull
  public final View tipsCrossV;

  @NonNull
  public final ImageView tipsIv;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView titleContentTv;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout vipLl;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null; the parameter order must match the argument order of the new call in bind.
   */
  private ItemTypeAiChatMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomTipsTv, @NonNull LinearLayout createListLl,
      @NonNull TextView createTimeContentTv,
      @NonNull View createTimeCrossV,
      @NonNull LinearLayout createTimeLayout, @NonNull TextView createTimeTv,
      @NonNull LinearLayout editListLl, @NonNull LinearLayout editLl,
      @NonNull ConstraintLayout mapCl, @NonNull LinearLayout mapLayout,
      @NonNull TextView messageTv, @NonNull TextView timeRangeContentTv,
      @NonNull View timeRangeCrossV, @NonNull ImageView timeRangeIv,
      @NonNull LinearLayout timeRangeLayout, @NonNull TextView timeRangeTv,
      @NonNull TextView timeRepeatContentTv,
      @NonNull View timeRepeatCrossV, @NonNull ImageView timeRepeatIv,
      @NonNull LinearLayout timeRepeatLayout, @NonNull TextView timeRepeatTv,
      @NonNull TextView tipsContentTv, @NonNull View tipsCrossV,
      @NonNull ImageView tipsIv, @NonNull LinearLayout tipsLayout,
      @NonNull TextView tipsTv, @NonNull TextView titleContentTv,
      @NonNull LinearLayout titleLayout, @NonNull TextView titleTv,
      @NonNull LinearLayout vipLl) {
    this.rootView = rootView;
    this.bottomTipsTv = bottomTipsTv;
    this.createListLl = createListLl;
    this.createTimeContentTv = createTimeContentTv;
    this.createTimeCrossV = createTimeCrossV;
    this.createTimeLayout = createTimeLayout;
    this.createTimeTv = createTimeTv;
    this.editListLl = editListLl;
    this.editLl = editLl;
    this.mapCl = mapCl;
    this.mapLayout = mapLayout;
    this.messageTv = messageTv;
    this.timeRangeContentTv = timeRangeContentTv;
    this.timeRangeCrossV = timeRangeCrossV;
    this.timeRangeIv = timeRangeIv;
    this.timeRangeLayout = timeRangeLayout;
    this.timeRangeTv = timeRangeTv;
    this.timeRepeatContentTv = timeRepeatContentTv;
    this.timeRepeatCrossV = timeRepeatCrossV;
    this.timeRepeatIv = timeRepeatIv;
    this.timeRepeatLayout = timeRepeatLayout;
    this.timeRepeatTv = timeRepeatTv;
    this.tipsContentTv = tipsContentTv;
    this.tipsCrossV = tipsCrossV;
    this.tipsIv = tipsIv;
    this.tipsLayout = tipsLayout;
    this.tipsTv = tipsTv;
    this.titleContentTv = titleContentTv;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.vipLl = vipLl;
  }

  /**
   * Meets the ViewBinding contract with a narrower return type, so callers can use
   * ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and is attached nowhere, so the
   * caller must place it in a hierarchy itself.
   */
  @NonNull
  public static ItemTypeAiChatMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; with a
   * null parent, pass false.
   */
  @NonNull
  public static ItemTypeAiChatMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root
    // rather than parent and bind receives the right view; parent, when given, still supplies
    // layout params for that root.
    View root = inflater.inflate(R.layout.item_type_ai_chat_map, parent, false);
    // Attachment happens before bind, so if bind then throws for a missing id, the root is already
    // a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only one from inflate. Lookups stop
   * at the first absent id. When all thirty are found, rootView is cast to ConstraintLayout, which
   * throws ClassCastException for any other root class.
   */
  @NonNull
  public static ItemTypeAiChatMapBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error below can name the missing view.
    int id;
    // break missingId skips the return and lands on the error path with id still holding the
    // lookup that failed, so no flag or per-view throw is needed.
    missingId: {
      // The lookup order only decides which id the error names when several are absent; for
      // example, if both bottom_tips_tv and vip_ll are missing, the message names bottom_tips_tv.
      id = R.id.bottom_tips_tv;
      TextView bottomTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomTipsTv == null) {
        break missingId;
      }

      id = R.id.create_list_ll;
      LinearLayout createListLl = ViewBindings.findChildViewById(rootView, id);
      if (createListLl == null) {
        break missingId;
      }

      id = R.id.create_time_content_tv;
      TextView createTimeContentTv = ViewBindings.findChildViewById(rootView, id);
      if (createTimeContentTv == null) {
        break missingId;
      }

      id = R.id.create_time_cross_v;
      View createTimeCrossV = ViewBindings.findChildViewById(rootView, id);
      if (createTimeCrossV == null) {
        break missingId;
      }

      id = R.id.create_time_layout;
      LinearLayout createTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (createTimeLayout == null) {
        break missingId;
      }

      id = R.id.create_time_tv;
      TextView createTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = R.id.edit_list_ll;
      LinearLayout editListLl = ViewBindings.findChildViewById(rootView, id);
      if (editListLl == null) {
        break missingId;
      }

      id = R.id.edit_ll;
      LinearLayout editLl = ViewBindings.findChildViewById(rootView, id);
      if (editLl == null) {
        break missingId;
      }

      id = R.id.map_cl;
      // If a view of another class carries this id, the assignment fails with ClassCastException
      // here instead of taking the missing-id path; the same holds for every typed lookup in this
      // method.
      ConstraintLayout mapCl = ViewBindings.findChildViewById(rootView, id);
      if (mapCl == null) {
        break missingId;
      }

      id = R.id.map_layout;
      LinearLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.time_range_content_tv;
      TextView timeRangeContentTv = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeContentTv == null) {
        break missingId;
      }

      id = R.id.time_range_cross_v;
      View timeRangeCrossV = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeCrossV == null) {
        break missingId;
      }

      id = R.id.time_range_iv;
      ImageView timeRangeIv = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeIv == null) {
        break missingId;
      }

      id = R.id.time_range_layout;
      LinearLayout timeRangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeLayout == null) {
        break missingId;
      }

      id = R.id.time_range_tv;
      TextView timeRangeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeTv == null) {
        break missingId;
      }

      id = R.id.time_repeat_content_tv;
      TextView timeRepeatContentTv = ViewBindings.findChildViewById(rootView, id);
      if (timeRepeatContentTv == null) {
        break missingId;
      }

      id = R.id.time_repeat_cross_v;
      View timeRepeatCrossV = ViewBindings.findChildViewById(rootView, id);
      if (timeRepeatCrossV == null) {
        break missingId;
      }

      id = R.id.time_repeat_iv;
      ImageView timeRepeatIv = ViewBindings.findChildViewById(rootView, id);
      if (timeRepeatIv == null) {
        break missingId;
      }

      id = R.id.time_repeat_layout;
      LinearLayout timeRepeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeRepeatLayout == null) {
        break missingId;
      }

      id = R.id.time_repeat_tv;
      TextView timeRepeatTv = ViewBindings.findChildViewById(rootView, id);
      if (timeRepeatTv == null) {
        break missingId;
      }

      id = R.id.tips_content_tv;
      TextView tipsContentTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsContentTv == null) {
        break missingId;
      }

      id = R.id.tips_cross_v;
      View tipsCrossV = ViewBindings.findChildViewById(rootView, id);
      if (tipsCrossV == null) {
        break missingId;
      }

      id = R.id.tips_iv;
      ImageView tipsIv = ViewBindings.findChildViewById(rootView, id);
      if (tipsIv == null) {
        break missingId;
      }

      id = R.id.tips_layout;
      LinearLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.title_content_tv;
      TextView titleContentTv = ViewBindings.findChildViewById(rootView, id);
      if (titleContentTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.vip_ll;
      LinearLayout vipLl = ViewBindings.findChildViewById(rootView, id);
      if (vipLl == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeed; rootView itself is cast, not searched, so
      // its own class decides whether this line succeeds.
      return new ItemTypeAiChatMapBinding((ConstraintLayout) rootView, bottomTipsTv, createListLl,
          createTimeContentTv, createTimeCrossV, createTimeLayout, createTimeTv, editListLl,
          editLl, mapCl, mapLayout, messageTv, timeRangeContentTv, timeRangeCrossV, timeRangeIv,
          timeRangeLayout, timeRangeTv, timeRepeatContentTv, timeRepeatCrossV, timeRepeatIv,
          timeRepeatLayout, timeRepeatTv, tipsContentTv, tipsCrossV, tipsIv, tipsLayout, tipsTv,
          titleContentTv, titleLayout, titleTv, vipLl);
    }
    // getResourceName returns the full name of the failed id in the form package:id/entry, for
    // example ending in id/vip_ll when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind receive a NullPointerException, not a null result, when a required view is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
