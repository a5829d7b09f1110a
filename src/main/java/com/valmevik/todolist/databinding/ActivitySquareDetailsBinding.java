/*
 * Gathers the views of the activity_square_details layout: a FrameLayout root, thirty children
 * looked up by id, and one included view, addedCount, wrapped in its own SquareTagLayoutBinding.
 * inflate produces the tree and always delegates to bind. bind checks the ids in a fixed order and
 * either returns a fully populated instance or throws a NullPointerException naming the first
 * absent view. The nested binding is built in the middle of that sequence: after addBtn and
 * addedCount are found, and before back is searched for. Callers reach the children through the
 * public final fields and the root through getRoot.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nex3z.flowlayout.FlowLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

public final class ActivitySquareDetailsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addBtn;

  /**
   * Unlike the other fields this is a binding object, not a view. It is built by passing the view
   * found under R.id.addedCount to SquareTagLayoutBinding.bind.
   */
  @NonNull
  public final SquareTagLayoutBinding addedCount;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final ConstraintLayout containerAnalysis;

  @NonNull
  public final ConstraintLayout containerPlan;

  @NonNull
  public final LinearLayout containerSub;

  @NonNull
  public final FrameLayout containerToggle;

  @NonNull
  public final TextView delBtn;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView editBtn;

  /**
   * Library view classes such as this LottieAnimationView, the RoundedImageView and the FlowLayout
   * are found like any other view. bind only stores them and configures nothing on them.
   */
  @NonNull
  public final LottieAnimationView fireworks;

  @NonNull
  public final TextView flag;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * Declared as plain View, so a view of any class with id line matches; the same holds for
   * planCover.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView note;

  @NonNull
  public final View planCover;

  @NonNull
  public final FlowLayout tags;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView toggle;

  @NonNull
  public final AppCompatTextView tvAnalysisDetail;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvDayLabel;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvDurationLabel;

  @NonNull
  public final AppCompatTextView tvFinish;

  @NonNull
  public final AppCompatTextView tvFinishLabel;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvToFocus;

  /**
   * Within this class only bind calls this constructor, passing views it has already checked for
   * null. The constructor itself stores them without further checks.
   */
  private ActivitySquareDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addBtn,
      @NonNull SquareTagLayoutBinding addedCount,
      @NonNull ImageView back, @NonNull LinearLayout btnGroup,
      @NonNull ConstraintLayout containerAnalysis,
      @NonNull ConstraintLayout containerPlan,
      @NonNull LinearLayout containerSub,
      @NonNull FrameLayout containerToggle, @NonNull TextView delBtn,
      @NonNull TextView description, @NonNull TextView editBtn,
      @NonNull LottieAnimationView fireworks,
      @NonNull TextView flag,
      @NonNull RoundedImageView image,
      @NonNull AppCompatImageView ivShare,
      @NonNull View line,
      @NonNull TextView name,
      @NonNull TextView note,
      @NonNull View planCover,
      @NonNull FlowLayout tags,
      @NonNull TextView title,
      @NonNull ImageView toggle,
      @NonNull AppCompatTextView tvAnalysisDetail,
      @NonNull AppCompatTextView tvDay,
      @NonNull AppCompatTextView tvDayLabel,
      @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvDurationLabel,
      @NonNull AppCompatTextView tvFinish,
      @NonNull AppCompatTextView tvFinishLabel,
      @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvToFocus) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addedCount = addedCount;
    this.back = back;
    this.btnGroup = btnGroup;
    this.containerAnalysis = containerAnalysis;
    this.containerPlan = containerPlan;
    this.containerSub = containerSub;
    this.containerToggle = containerToggle;
    this.delBtn = delBtn;
    this.description = description;
    this.editBtn = editBtn;
    this.fireworks = fireworks;
    this.flag = flag;
    this.image = image;
    this.ivShare = ivShare;
    this.line = line;
    this.name = name;
    this.note = note;
    this.planCover = planCover;
    this.tags = tags;
    this.title = title;
    this.toggle = toggle;
    this.tvAnalysisDetail = tvAnalysisDetail;
    this.tvDay = tvDay;
    this.tvDayLabel = tvDayLabel;
    this.tvDuration = tvDuration;
    this.tvDurationLabel = tvDurationLabel;
    this.tvFinish = tvFinish;
    this.tvFinishLabel = tvFinishLabel;
    this.tvTitle = tvTitle;
    this.tvToFocus = tvToFocus;
  }

  /**
   * Returns the stored root; the narrowed FrameLayout return type spares callers a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySquareDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the new root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySquareDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; the flag below decides. A true flag with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_square_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySquareDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is read only after the labelled block exits by
    // break.
    int id;
    missingId: {
      id = R.id.addBtn;
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.addedCount;
      // Looked up as a plain View because it is handed to another binding rather than stored
      // directly in a field.
      View addedCount = ViewBindings.findChildViewById(rootView, id);
      if (addedCount == null) {
        break missingId;
      }
      // Runs before the remaining lookups. If SquareTagLayoutBinding.bind throws, that exception
      // leaves this method at once, and the message does not come from the code after the labelled
      // block.
      SquareTagLayoutBinding binding_addedCount = SquareTagLayoutBinding.bind(addedCount);

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnGroup;
      LinearLayout btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.container_analysis;
      ConstraintLayout containerAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (containerAnalysis == null) {
        break missingId;
      }

      id = R.id.container_plan;
      ConstraintLayout containerPlan = ViewBindings.findChildViewById(rootView, id);
      if (containerPlan == null) {
        break missingId;
      }

      id = R.id.container_sub;
      LinearLayout containerSub = ViewBindings.findChildViewById(rootView, id);
      if (containerSub == null) {
        break missingId;
      }

      id = R.id.container_toggle;
      FrameLayout containerToggle = ViewBindings.findChildViewById(rootView, id);
      if (containerToggle == null) {
        break missingId;
      }

      id = R.id.delBtn;
      TextView delBtn = ViewBindings.findChildViewById(rootView, id);
      if (delBtn == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.editBtn;
      TextView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.fireworks;
      LottieAnimationView fireworks = ViewBindings.findChildViewById(rootView, id);
      if (fireworks == null) {
        break missingId;
      }

      id = R.id.flag;
      TextView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.image;
      // If the view with id image is not a RoundedImageView, this assignment throws
      // ClassCastException rather than reaching the null check.
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.plan_cover;
      View planCover = ViewBindings.findChildViewById(rootView, id);
      if (planCover == null) {
        break missingId;
      }

      id = R.id.tags;
      FlowLayout tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggle;
      ImageView toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // The nine AppCompatTextView lookups from here on follow the same type rule: each match must
      // be that class or a subclass.
      id = R.id.tv_analysis_detail;
      AppCompatTextView tvAnalysisDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysisDetail == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_label;
      AppCompatTextView tvDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDayLabel == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration_label;
      AppCompatTextView tvDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationLabel == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      AppCompatTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_finish_label;
      AppCompatTextView tvFinishLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_focus;
      AppCompatTextView tvToFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvToFocus == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups returned non-null and the nested binding was
      // built. The root must also be a FrameLayout, or the cast throws ClassCastException.
      return new ActivitySquareDetailsBinding((FrameLayout) rootView, addBtn, binding_addedCount,
          back, btnGroup, containerAnalysis, containerPlan, containerSub, containerToggle, delBtn,
          description, editBtn, fireworks, flag, image, ivShare, line, name, note, planCover, tags,
          title, toggle, tvAnalysisDetail, tvDay, tvDayLabel, tvDuration, tvDurationLabel,
          tvFinish, tvFinishLabel, tvTitle, tvToFocus);
    }
    // With addBtn present but addedCount absent, id still equals R.id.addedCount here. The message
    // then ends with that entry name, and no nested binding was attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
