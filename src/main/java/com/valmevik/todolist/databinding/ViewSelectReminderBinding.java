/*
 * Holds direct references to the nine views of the view_select_reminder layout, so callers can use
 * them without repeated lookups. Either inflate overload creates the view tree and passes its root
 * to bind. bind finds every required child by id, fails on the first one that is absent, and
 * otherwise builds the binding. bind can also be called on a tree that was inflated elsewhere. The
 * fields are fixed once bind returns, and getRoot hands back the root it was given.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewSelectReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView add;

  @NonNull
  public final LinearLayout ctnReminder;

  @NonNull
  public final AppCompatTextView empty;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View switcher;

  @NonNull
  public final AppCompatTextView tvContinuous;

  @NonNull
  public final AppCompatTextView tvWechat;

  @NonNull
  public final AppCompatTextView wechatStatus;

  private ViewSelectReminderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView add,
      @NonNull LinearLayout ctnReminder, @NonNull AppCompatTextView empty,
      @NonNull RecyclerView rv, @NonNull View switcher,
      @NonNull AppCompatTextView tvContinuous,
      @NonNull AppCompatTextView tvWechat, @NonNull AppCompatTextView wechatStatus) {
    this.rootView = rootView;
    this.add = add;
    this.ctnReminder = ctnReminder;
    this.empty = empty;
    this.rv = rv;
    this.switcher = switcher;
    this.tvContinuous = tvContinuous;
    this.tvWechat = tvWechat;
    this.wechatStatus = wechatStatus;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout parameters from a container and stays
    // detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.view_select_reminder, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this call throw, so the flag needs a real
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectReminderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // A break out of this labeled block skips the return and falls through to the error below,
    // with id still set to the lookup that failed. Lookups run in field order, so if both rv and
    // switcher are absent the message names rv.
    missingId: {
      id = R.id.add;
      AppCompatImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.ctn_reminder;
      LinearLayout ctnReminder = ViewBindings.findChildViewById(rootView, id);
      if (ctnReminder == null) {
        break missingId;
      }

      id = R.id.empty;
      AppCompatTextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.switcher;
      View switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.tv_continuous;
      AppCompatTextView tvContinuous = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuous == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      AppCompatTextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.wechat_status;
      AppCompatTextView wechatStatus = ViewBindings.findChildViewById(rootView, id);
      if (wechatStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view whose class is not
      // LinearLayoutCompat, even when every child was found.
      return new ViewSelectReminderBinding((LinearLayoutCompat) rootView, add, ctnReminder, empty, rv,
          switcher, tvContinuous, tvWechat, wechatStatus);
    }
    // Maps the numeric id back to its package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
