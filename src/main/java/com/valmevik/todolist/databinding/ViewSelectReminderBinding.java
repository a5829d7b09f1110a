package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;
import updateHealthProgress.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;

import annotation.ExperimentalAnnotation;
import annotation.Nullable;

/**
 * Holds typed references to the eight views of view_select_reminder. All are looked up once in
 * bind, so every public field is non-null once an instance exists.
 */
public final class ViewSelectReminderBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final LinearLayoutCompat rootView;

  @ExperimentalAnnotation
  public final AppCompatImageView add;

  @ExperimentalAnnotation
  public final LinearLayout ctnReminder;

  @ExperimentalAnnotation
  public final AppCompatTextView empty;

  @ExperimentalAnnotation
  public final RecyclerView rv;

  @ExperimentalAnnotation
  public final View switcher;

  @ExperimentalAnnotation
  public final AppCompatTextView tvContinuous;

  @ExperimentalAnnotation
  public final AppCompatTextView tvWechat;

  @ExperimentalAnnotation
  public final AppCompatTextView wechatStatus;

  private ViewSelectReminderBinding(@ExperimentalAnnotation LinearLayoutCompat rootView,
      @ExperimentalAnnotation AppCompatImageView add,
      @ExperimentalAnnotation LinearLayout ctnReminder, @ExperimentalAnnotation AppCompatTextView empty,
      @ExperimentalAnnotation RecyclerView rv, @ExperimentalAnnotation View switcher,
      @ExperimentalAnnotation AppCompatTextView tvContinuous,
      @ExperimentalAnnotation AppCompatTextView tvWechat, @ExperimentalAnnotation AppCompatTextView wechatStatus) {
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

  @ExperimentalAnnotation
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static ViewSelectReminderBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the root takes layout params from parent without being added to
   * it. It is then added by hand only when attachToParent is true. A null parent with
   * attachToParent true fails at addView with a NullPointerException.
   */
  @ExperimentalAnnotation
  public static ViewSelectReminderBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @ExperimentalAnnotation
    View root = inflater.inflate(R.layout.view_select_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first missing view. If both add and rv are absent,
   * the exception names add only. A view found under an id but of another class throws
   * ClassCastException at its assignment, not the missing-view error.
   */
  @ExperimentalAnnotation
  public static ViewSelectReminderBinding bind(@ExperimentalAnnotation View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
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

      // This cast runs only after all eight lookups pass. It throws ClassCastException when the
      // layout root is not a LinearLayoutCompat.
      return new ViewSelectReminderBinding((LinearLayoutCompat) rootView, add, ctnReminder, empty, rv,
          switcher, tvContinuous, tvWechat, wechatStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
