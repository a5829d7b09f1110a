/*
 * Binds the popup_select_date tree, a FrameLayout root with three ClickWrapperLayout and
 * AppCompatTextView pairs (today, tomorrow, other). inflate creates the tree and passes the root
 * to bind. bind looks up all six children by id and fails with a NullPointerException naming the
 * first one it cannot find. After construction every public field refers to a view inside the
 * root, so callers can attach listeners or set text without null checks.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.views.repeat.ClickWrapperLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopupSelectDateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClickWrapperLayout otherCtn;

  @NonNull
  public final AppCompatTextView otherTv;

  @NonNull
  public final ClickWrapperLayout todayCtn;

  @NonNull
  public final AppCompatTextView todayTv;

  @NonNull
  public final ClickWrapperLayout tomorrowCtn;

  @NonNull
  public final AppCompatTextView tomorrowTv;

  private PopupSelectDateBinding(@NonNull FrameLayout rootView,
      @NonNull ClickWrapperLayout otherCtn,
      @NonNull AppCompatTextView otherTv,
      @NonNull ClickWrapperLayout todayCtn,
      @NonNull AppCompatTextView todayTv,
      @NonNull ClickWrapperLayout tomorrowCtn,
      @NonNull AppCompatTextView tomorrowTv) {
    this.rootView = rootView;
    this.otherCtn = otherCtn;
    this.otherTv = otherTv;
    this.todayCtn = todayCtn;
    this.todayTv = todayTv;
    this.tomorrowCtn = tomorrowCtn;
    this.tomorrowTv = tomorrowTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, gives the root its layout params without attaching it. Attaching is done
    // by hand only when asked, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.popup_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectDateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: other_ctn, other_tv, today_ctn, today_tv, tomorrow_ctn,
    // tomorrow_tv. Because id is set before each search, a missing today_tv with the three earlier
    // views present leaves id equal to R.id.today_tv at the break.
    missingId: {
      id = R.id.other_ctn;
      ClickWrapperLayout otherCtn = ViewBindings.findChildViewById(rootView, id);
      if (otherCtn == null) {
        break missingId;
      }

      id = R.id.other_tv;
      AppCompatTextView otherTv = ViewBindings.findChildViewById(rootView, id);
      if (otherTv == null) {
        break missingId;
      }

      id = R.id.today_ctn;
      ClickWrapperLayout todayCtn = ViewBindings.findChildViewById(rootView, id);
      if (todayCtn == null) {
        break missingId;
      }

      id = R.id.today_tv;
      AppCompatTextView todayTv = ViewBindings.findChildViewById(rootView, id);
      if (todayTv == null) {
        break missingId;
      }

      id = R.id.tomorrow_ctn;
      ClickWrapperLayout tomorrowCtn = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowCtn == null) {
        break missingId;
      }

      id = R.id.tomorrow_tv;
      AppCompatTextView tomorrowTv = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowTv == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. A root that is not a FrameLayout throws
      // ClassCastException on this cast.
      return new PopupSelectDateBinding((FrameLayout) rootView, otherCtn, otherTv, todayCtn, todayTv,
          tomorrowCtn, tomorrowTv);
    }
    // The message carries the resource name of whichever id failed, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
