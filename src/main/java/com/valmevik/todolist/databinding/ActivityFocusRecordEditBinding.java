/*
 * Binds the views of the activity_focus_record_edit layout to typed fields. The inflate overloads
 * build the view tree and hand its root to bind. Once bind has found all 18 child views in a fixed
 * order, it passes them and the ConstraintLayout root to the private constructor. Since bind is
 * the only caller of that constructor, each field of a returned instance refers to a found view.
 * The first absent id instead ends bind with a NullPointerException naming that id.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

public final class ActivityFocusRecordEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout constraintFocusDuration;

  /**
   * Held separately from radioGroupFocusCategory. Each radio button is found by its own id
   * anywhere under the root, not through the group.
   */
  @NonNull
  public final RadioButton radioForward;

  @NonNull
  public final RadioGroup radioGroupFocusCategory;

  @NonNull
  public final RadioButton radioPomodoro;

  @NonNull
  public final TextView save;

  /**
   * Typed as AppCompatTextView, unlike the plain TextView fields. The view with R.id.title must
   * therefore be an AppCompatTextView or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView tvFocusCount;

  @NonNull
  public final TextView tvFocusCountLabel;

  @NonNull
  public final TextView tvFocusDate;

  @NonNull
  public final TextView tvFocusDuration;

  @NonNull
  public final TextView tvFocusDurationLabel;

  @NonNull
  public final TextView tvFocusDurationMax;

  @NonNull
  public final TextView tvFocusRestDuration;

  @NonNull
  public final TextView tvFocusRestDurationLabel;

  @NonNull
  public final TextView tvFocusStartTime;

  @NonNull
  public final TextView tvSelectFocusPlan;

  @NonNull
  public final TextView tvSelectFocusPlanLabel;

  /**
   * Called only from bind, with every argument already checked for null and in the same order as
   * the lookups there.
   */
  private ActivityFocusRecordEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back,
      @NonNull ConstraintLayout constraintFocusDuration,
      @NonNull RadioButton radioForward,
      @NonNull RadioGroup radioGroupFocusCategory,
      @NonNull RadioButton radioPomodoro, @NonNull TextView save,
      @NonNull AppCompatTextView title,
      @NonNull TextView tvFocusCount,
      @NonNull TextView tvFocusCountLabel,
      @NonNull TextView tvFocusDate,
      @NonNull TextView tvFocusDuration,
      @NonNull TextView tvFocusDurationLabel,
      @NonNull TextView tvFocusDurationMax,
      @NonNull TextView tvFocusRestDuration,
      @NonNull TextView tvFocusRestDurationLabel,
      @NonNull TextView tvFocusStartTime,
      @NonNull TextView tvSelectFocusPlan,
      @NonNull TextView tvSelectFocusPlanLabel) {
    this.rootView = rootView;
    this.back = back;
    this.constraintFocusDuration = constraintFocusDuration;
    this.radioForward = radioForward;
    this.radioGroupFocusCategory = radioGroupFocusCategory;
    this.radioPomodoro = radioPomodoro;
    this.save = save;
    this.title = title;
    this.tvFocusCount = tvFocusCount;
    this.tvFocusCountLabel = tvFocusCountLabel;
    this.tvFocusDate = tvFocusDate;
    this.tvFocusDuration = tvFocusDuration;
    this.tvFocusDurationLabel = tvFocusDurationLabel;
    this.tvFocusDurationMax = tvFocusDurationMax;
    this.tvFocusRestDuration = tvFocusRestDuration;
    this.tvFocusRestDurationLabel = tvFocusRestDurationLabel;
    this.tvFocusStartTime = tvFocusStartTime;
    this.tvSelectFocusPlan = tvSelectFocusPlan;
    this.tvSelectFocusPlanLabel = tvSelectFocusPlanLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Searches under rootView for each required id in turn and breaks out of the labeled block at
   * the first null result. Several ids here are snake_case while the fields are camelCase. The
   * error message therefore shows the resource name, such as tv_focus_count, not the field name
   * tvFocusCount.
   */
  @NonNull
  public static ActivityFocusRecordEditBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Because the R.id constant is referenced directly, a missing resource id breaks the build.
      // A compiled constant only proves the id exists somewhere in the resources, though; whether
      // this layout contains it is checked here at runtime.
      id = R.id.constraint_focus_duration;
      ConstraintLayout constraintFocusDuration = ViewBindings.findChildViewById(rootView, id);
      if (constraintFocusDuration == null) {
        break missingId;
      }

      id = R.id.radioForward;
      RadioButton radioForward = ViewBindings.findChildViewById(rootView, id);
      if (radioForward == null) {
        break missingId;
      }

      id = R.id.radioGroupFocusCategory;
      RadioGroup radioGroupFocusCategory = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupFocusCategory == null) {
        break missingId;
      }

      id = R.id.radioPomodoro;
      RadioButton radioPomodoro = ViewBindings.findChildViewById(rootView, id);
      if (radioPomodoro == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_focus_count;
      TextView tvFocusCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusCount == null) {
        break missingId;
      }

      id = R.id.tv_focus_count_label;
      TextView tvFocusCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusCountLabel == null) {
        break missingId;
      }

      id = R.id.tv_focus_date;
      TextView tvFocusDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusDate == null) {
        break missingId;
      }

      id = R.id.tv_focus_duration;
      TextView tvFocusDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusDuration == null) {
        break missingId;
      }

      id = R.id.tv_focus_duration_label;
      TextView tvFocusDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusDurationLabel == null) {
        break missingId;
      }

      id = R.id.tv_focus_duration_max;
      TextView tvFocusDurationMax = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusDurationMax == null) {
        break missingId;
      }

      id = R.id.tv_focus_rest_duration;
      TextView tvFocusRestDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusRestDuration == null) {
        break missingId;
      }

      id = R.id.tv_focus_rest_duration_label;
      TextView tvFocusRestDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusRestDurationLabel == null) {
        break missingId;
      }

      id = R.id.tv_focus_start_time;
      TextView tvFocusStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusStartTime == null) {
        break missingId;
      }

      id = R.id.tv_select_focus_plan;
      TextView tvSelectFocusPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFocusPlan == null) {
        break missingId;
      }

      id = R.id.tv_select_focus_plan_label;
      TextView tvSelectFocusPlanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFocusPlanLabel == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a ConstraintLayout. This happens after all 18
      // lookups, so a mismatched root type throws ClassCastException here instead of the
      // missing-view error.
      return new ActivityFocusRecordEditBinding((ConstraintLayout) rootView, back,
          constraintFocusDuration, radioForward, radioGroupFocusCategory, radioPomodoro, save, title,
          tvFocusCount, tvFocusCountLabel, tvFocusDate, tvFocusDuration, tvFocusDurationLabel,
          tvFocusDurationMax, tvFocusRestDuration, tvFocusRestDurationLabel, tvFocusStartTime,
          tvSelectFocusPlan, tvSelectFocusPlanLabel);
    }
    // Only reached through a break, so id names the first missing view in lookup order. For
    // example, with back absent the message ends in id/back, and no later ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates without a parent and leaves the root unattached.
   */
  @NonNull
  public static ActivityFocusRecordEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent so its layout params suit that container, but attachment
   * is left to addView. Passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityFocusRecordEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_focus_record_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
