/*
 * Wraps the fragment_diary_edit_review layout and exposes twelve child views plus the root
 * ConstraintLayout. Inflate creates the tree and passes it to bind. Bind resolves each child by id
 * in declaration order and builds the binding only when all are present. Otherwise it throws with
 * the resource name of the first missing id.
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

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The constructor is private, so instances come only from bind or the inflate methods.
 */
public final class FragmentDiaryEditReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ab;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatEditText comment;

  @NonNull
  public final AppCompatImageView ivAddImage;

  @NonNull
  public final AppCompatImageView ivVipImage;

  @NonNull
  public final View keyboard;

  @NonNull
  public final RecyclerView rvImage;

  /**
   * The field name rvTempalte and the id R.id.rv_tempalte are spelled alike, and the id must exist
   * under exactly that name in the layout for bind to succeed.
   */
  @NonNull
  public final RecyclerView rvTempalte;

  @NonNull
  public final LinearLayoutCompat time;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores references without checking them, so non-null fields depend on bind's lookups.
   */
  private FragmentDiaryEditReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ab, @NonNull ImageView back,
      @NonNull AppCompatEditText comment,
      @NonNull AppCompatImageView ivAddImage,
      @NonNull AppCompatImageView ivVipImage,
      @NonNull View keyboard,
      @NonNull RecyclerView rvImage,
      @NonNull RecyclerView rvTempalte,
      @NonNull LinearLayoutCompat time,
      @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ab = ab;
    this.back = back;
    this.comment = comment;
    this.ivAddImage = ivAddImage;
    this.ivVipImage = ivVipImage;
    this.keyboard = keyboard;
    this.rvImage = rvImage;
    this.rvTempalte = rvTempalte;
    this.time = time;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no layout params until the view is added
   * somewhere.
   */
  @NonNull
  public static FragmentDiaryEditReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent for layout params but never attaches during inflation. Attaching, when
   * asked, is done by addView before bind.
   */
  @NonNull
  public static FragmentDiaryEditReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_diary_edit_review, parent, false);
    // A true flag requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each required child, from ab through tvTitle, stopping at the
   * first one not found.
   */
  @NonNull
  public static FragmentDiaryEditReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each failed check breaks out here with id set to that view's id. If comment is absent, for
    // example, id is R.id.comment and the message names that resource.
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

      id = R.id.comment;
      AppCompatEditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.iv_add_image;
      AppCompatImageView ivAddImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImage == null) {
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

      id = R.id.rv_tempalte;
      RecyclerView rvTempalte = ViewBindings.findChildViewById(rootView, id);
      if (rvTempalte == null) {
        break missingId;
      }

      id = R.id.time;
      LinearLayoutCompat time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed. Casting rootView throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentDiaryEditReviewBinding((ConstraintLayout) rootView, ab, back, comment,
          ivAddImage, ivVipImage, keyboard, rvImage, rvTempalte, time, tvSave, tvTime, tvTitle);
    }
    // Turns the numeric id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
