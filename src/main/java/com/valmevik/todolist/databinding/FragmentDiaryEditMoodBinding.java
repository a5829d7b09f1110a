/*
 * Wraps the view tree of the fragment_diary_edit_mood layout and exposes twenty-two of its child
 * views as final fields, with the root ConstraintLayout returned by getRoot. Either inflate
 * overload builds the tree and hands it to bind. Bind looks up every child by id and passes the
 * root and all children to the private constructor, so an instance exists only when every view was
 * found. Callers that already hold an inflated tree can call bind directly. Fields are set once
 * and never reassigned, so a binding stays tied to the tree it was built from.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nex3z.flowlayout.FlowLayout;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements ViewBinding so code written against any binding can reach the root through getRoot.
 * The constructor is private, so instances come only from bind or the inflate methods.
 */
public final class FragmentDiaryEditMoodBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to ConstraintLayout there. A root of another type
   * throws ClassCastException, but only after all child lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ab;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayoutCompat bottomArea;

  @NonNull
  public final LinearLayoutCompat contentArea;

  /**
   * Declared as plain View, like keyboard, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View dateFrame;

  @NonNull
  public final AppCompatEditText edittext;

  /**
   * Comes from an outside layout library rather than AndroidX, yet bind finds it through the same
   * id lookup as the other views.
   */
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ConstraintLayout headerArea;

  @NonNull
  public final AppCompatImageView ivAddImage;

  @NonNull
  public final AppCompatImageView ivAddMood;

  @NonNull
  public final AppCompatImageView ivAddTag;

  @NonNull
  public final AppCompatImageView ivMood;

  @NonNull
  public final AppCompatImageView ivVipImage;

  @NonNull
  public final View keyboard;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvTemplate;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvMood;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTemplate;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvWeek;

  private FragmentDiaryEditMoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ab, @NonNull ImageView back,
      @NonNull LinearLayoutCompat bottomArea,
      @NonNull LinearLayoutCompat contentArea,
      @NonNull View dateFrame, @NonNull AppCompatEditText edittext,
      @NonNull FlowLayout flowLayout,
      @NonNull ConstraintLayout headerArea,
      @NonNull AppCompatImageView ivAddImage,
      @NonNull AppCompatImageView ivAddMood,
      @NonNull AppCompatImageView ivAddTag,
      @NonNull AppCompatImageView ivMood,
      @NonNull AppCompatImageView ivVipImage,
      @NonNull View keyboard,
      @NonNull RecyclerView rvImage,
      @NonNull RecyclerView rvTemplate,
      @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvMood,
      @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvTemplate,
      @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvWeek) {
    this.rootView = rootView;
    this.ab = ab;
    this.back = back;
    this.bottomArea = bottomArea;
    this.contentArea = contentArea;
    this.dateFrame = dateFrame;
    this.edittext = edittext;
    this.flowLayout = flowLayout;
    this.headerArea = headerArea;
    this.ivAddImage = ivAddImage;
    this.ivAddMood = ivAddMood;
    this.ivAddTag = ivAddTag;
    this.ivMood = ivMood;
    this.ivVipImage = ivVipImage;
    this.keyboard = keyboard;
    this.rvImage = rvImage;
    this.rvTemplate = rvTemplate;
    this.tvDate = tvDate;
    this.tvMood = tvMood;
    this.tvSave = tvSave;
    this.tvTemplate = tvTemplate;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
  }

  /**
   * Returns the same object bind received, narrowed from View to ConstraintLayout through the
   * covariant return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to build layout params from. The root's
   * layout_ attributes therefore take no effect until it is added to a parent.
   */
  @NonNull
  public static FragmentDiaryEditMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but always passes false for attaching. The root gets layout params
   * suited to the parent's type without being added, and adding happens only in the explicit
   * branch below. Bind runs on the new root in both cases.
   */
  @NonNull
  public static FragmentDiaryEditMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_diary_edit_mood, parent, false);
    // A true flag with a null parent reaches addView on null and throws, so attachToParent needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks and collects the children in a fixed order from ab to tvWeek. The first absent view
   * ends the search at once, and no binding is built.
   */
  @NonNull
  public static FragmentDiaryEditMoodBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls to the error path, with id
    // still holding the failed lookup's id. For example, if ab and back are present but
    // bottom_area is absent, id equals R.id.bottom_area at the break, and later views are never
    // searched.
    missingId: {
      id = R.id.ab;
      ConstraintLayout ab = ViewBindings.findChildViewById(rootView, id);
      if (ab == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_area;
      LinearLayoutCompat bottomArea = ViewBindings.findChildViewById(rootView, id);
      if (bottomArea == null) {
        break missingId;
      }

      id = R.id.content_area;
      LinearLayoutCompat contentArea = ViewBindings.findChildViewById(rootView, id);
      if (contentArea == null) {
        break missingId;
      }

      id = R.id.date_frame;
      View dateFrame = ViewBindings.findChildViewById(rootView, id);
      if (dateFrame == null) {
        break missingId;
      }

      id = R.id.edittext;
      AppCompatEditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.header_area;
      ConstraintLayout headerArea = ViewBindings.findChildViewById(rootView, id);
      if (headerArea == null) {
        break missingId;
      }

      id = R.id.iv_add_image;
      AppCompatImageView ivAddImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = R.id.iv_add_mood;
      AppCompatImageView ivAddMood = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMood == null) {
        break missingId;
      }

      id = R.id.iv_add_tag;
      AppCompatImageView ivAddTag = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTag == null) {
        break missingId;
      }

      id = R.id.iv_mood;
      AppCompatImageView ivMood = ViewBindings.findChildViewById(rootView, id);
      if (ivMood == null) {
        break missingId;
      }

      id = R.id.iv_vip_image;
      AppCompatImageView ivVipImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVipImage == null) {
        break missingId;
      }

      id = R.id.keyboard;
      View keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rv_template;
      RecyclerView rvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_mood;
      AppCompatTextView tvMood = ViewBindings.findChildViewById(rootView, id);
      if (tvMood == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_template;
      AppCompatTextView tvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_week;
      AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast ties the binding to a
      // ConstraintLayout root.
      return new FragmentDiaryEditMoodBinding((ConstraintLayout) rootView, ab, back, bottomArea,
          contentArea, dateFrame, edittext, flowLayout, headerArea, ivAddImage, ivAddMood, ivAddTag,
          ivMood, ivVipImage, keyboard, rvImage, rvTemplate, tvDate, tvMood, tvSave, tvTemplate,
          tvTime, tvWeek);
    }
    // getResourceName yields the full package:type/entry name of the failed id, and throws
    // Resources.NotFoundException itself if that id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as NullPointerException, so callers that catch that type also catch
    // a layout lacking a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
