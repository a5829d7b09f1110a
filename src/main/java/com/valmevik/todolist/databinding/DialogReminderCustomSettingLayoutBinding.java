/*
 * Holds typed references to the views of the dialog_reminder_custom_setting_layout layout so
 * callers reach them without their own lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up every required child by id and calls the private
 * constructor only when all of them are found. A single missing child aborts with a
 * NullPointerException naming its resource. The fields are final and set once, so a binding always
 * reflects the one tree it was bound to, and getRoot returns that tree's root for the caller to
 * attach.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogReminderCustomSettingLayoutBinding implements ViewBinding {
  /**
   * Every public field is non-null after construction because bind passes only views it has
   * checked; the root stays private and is exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayoutCompat continuous;

  @NonNull
  public final View cover;

  @NonNull
  public final LinearLayoutCompat ctnWechat;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final View indicatorDay;

  @NonNull
  public final View indicatorWeek;

  @NonNull
  public final AppCompatTextView invalidTime;

  @NonNull
  public final WheelView minute;

  @NonNull
  public final View switcher;

  @NonNull
  public final AppCompatTextView tvContinuous;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final AppCompatTextView tvWechat;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final WheelView type;

  @NonNull
  public final AppCompatTextView validTime;

  @NonNull
  public final ConstraintLayout wechat;

  @NonNull
  public final AppCompatImageView wechatClose;

  @NonNull
  public final AppCompatImageView wechatDuck;

  @NonNull
  public final AppCompatTextView wechatStatus;

  @NonNull
  public final AppCompatTextView wechatTv;

  /**
   * Private, so bind is the only way to create a binding; it stores the references as given
   * without checking them, relying on bind's null checks.
   */
  private DialogReminderCustomSettingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content,
      @NonNull LinearLayoutCompat continuous, @NonNull View cover,
      @NonNull LinearLayoutCompat ctnWechat, @NonNull WheelView hour,
      @NonNull View indicatorDay, @NonNull View indicatorWeek,
      @NonNull AppCompatTextView invalidTime,
      @NonNull WheelView minute, @NonNull View switcher,
      @NonNull AppCompatTextView tvContinuous, @NonNull TextView tvDay,
      @NonNull AppCompatTextView tvWechat, @NonNull TextView tvWeek,
      @NonNull WheelView type, @NonNull AppCompatTextView validTime,
      @NonNull ConstraintLayout wechat,
      @NonNull AppCompatImageView wechatClose,
      @NonNull AppCompatImageView wechatDuck,
      @NonNull AppCompatTextView wechatStatus,
      @NonNull AppCompatTextView wechatTv) {
    this.rootView = rootView;
    this.content = content;
    this.continuous = continuous;
    this.cover = cover;
    this.ctnWechat = ctnWechat;
    this.hour = hour;
    this.indicatorDay = indicatorDay;
    this.indicatorWeek = indicatorWeek;
    this.invalidTime = invalidTime;
    this.minute = minute;
    this.switcher = switcher;
    this.tvContinuous = tvContinuous;
    this.tvDay = tvDay;
    this.tvWechat = tvWechat;
    this.tvWeek = tvWeek;
    this.type = type;
    this.validTime = validTime;
    this.wechat = wechat;
    this.wechatClose = wechatClose;
    this.wechatDuck = wechatDuck;
    this.wechatStatus = wechatStatus;
    this.wechatTv = wechatTv;
  }

  /**
   * Returns the view the binding was built from: the freshly inflated root when created by
   * inflate, or the argument given to bind.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container and nothing is attached; the caller adds getRoot itself.
   */
  @NonNull
  public static DialogReminderCustomSettingLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReminderCustomSettingLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is left false here and done by addView below, because inflating with attachment
    // would return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_reminder_custom_setting_layout, parent, false);
    // When attachToParent is true the parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReminderCustomSettingLayoutBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups run in this fixed order and stop at the first failure, so when several views are
    // missing only the earliest in this sequence is named; with both hour and minute absent the
    // message names hour.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.continuous;
      LinearLayoutCompat continuous = ViewBindings.findChildViewById(rootView, id);
      if (continuous == null) {
        break missingId;
      }

      id = R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.ctn_wechat;
      LinearLayoutCompat ctnWechat = ViewBindings.findChildViewById(rootView, id);
      if (ctnWechat == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.indicator_day;
      View indicatorDay = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDay == null) {
        break missingId;
      }

      id = R.id.indicator_week;
      View indicatorWeek = ViewBindings.findChildViewById(rootView, id);
      if (indicatorWeek == null) {
        break missingId;
      }

      id = R.id.invalid_time;
      AppCompatTextView invalidTime = ViewBindings.findChildViewById(rootView, id);
      if (invalidTime == null) {
        break missingId;
      }

      id = R.id.minute;
      WheelView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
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

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      AppCompatTextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.type;
      WheelView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.valid_time;
      AppCompatTextView validTime = ViewBindings.findChildViewById(rootView, id);
      if (validTime == null) {
        break missingId;
      }

      id = R.id.wechat;
      ConstraintLayout wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      id = R.id.wechat_close;
      AppCompatImageView wechatClose = ViewBindings.findChildViewById(rootView, id);
      if (wechatClose == null) {
        break missingId;
      }

      id = R.id.wechat_duck;
      AppCompatImageView wechatDuck = ViewBindings.findChildViewById(rootView, id);
      if (wechatDuck == null) {
        break missingId;
      }

      id = R.id.wechat_status;
      AppCompatTextView wechatStatus = ViewBindings.findChildViewById(rootView, id);
      if (wechatStatus == null) {
        break missingId;
      }

      id = R.id.wechat_tv;
      AppCompatTextView wechatTv = ViewBindings.findChildViewById(rootView, id);
      if (wechatTv == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type fails here
      // with ClassCastException even when every child was found.
      return new DialogReminderCustomSettingLayoutBinding((ConstraintLayout) rootView, content,
          continuous, cover, ctnWechat, hour, indicatorDay, indicatorWeek, invalidTime, minute,
          switcher, tvContinuous, tvDay, tvWechat, tvWeek, type, validTime, wechat, wechatClose,
          wechatDuck, wechatStatus, wechatTv);
    }
    // Reached only through a break, so id holds the failed lookup's id; getResourceName turns it
    // into the package:id/name form, e.g. ending in id/cover when the cover lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
