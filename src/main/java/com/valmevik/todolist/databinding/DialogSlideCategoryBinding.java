package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.fragment.StatusToggle;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import k.O_2;
import k.Q_2;

/**
 * Holds the views of the dialog_slide_category layout, each looked up once by id in bind. Every
 * field is required and none is optional, so a layout variant that lacks any one of these ids
 * cannot be bound at all.
 */
public final class DialogSlideCategoryBinding implements b_2 {
  @O_2
  private final ConstraintLayout rootView;

  @O_2
  public final View avatarFrame;

  @O_2
  public final View bgView;

  @O_2
  public final View containerCategory;

  @O_2
  public final FrameLayout ctnToggle;

  @O_2
  public final View dashLine;

  @O_2
  public final ViewStub guide;

  @O_2
  public final AppCompatImageView halloweenHat;

  @O_2
  public final View hat;

  @O_2
  public final AppCompatImageView ivAvatar;

  @O_2
  public final SwipeRecyclerView rv;

  @O_2
  public final StatusToggle toggle;

  @O_2
  public final AppCompatTextView tvAdd;

  @O_2
  public final AppCompatTextView tvAddAim;

  @O_2
  public final AppCompatTextView tvDays;

  @O_2
  public final AppCompatTextView tvName;

  @O_2
  public final AppCompatTextView tvSetting;

  @O_2
  public final View viewBottomLine;

  private DialogSlideCategoryBinding(@O_2 ConstraintLayout rootView,
      @O_2 View avatarFrame, @O_2 View bgView,
      @O_2 View containerCategory, @O_2 FrameLayout ctnToggle,
      @O_2 View dashLine, @O_2 ViewStub guide,
      @O_2 AppCompatImageView halloweenHat, @O_2 View hat,
      @O_2 AppCompatImageView ivAvatar, @O_2 SwipeRecyclerView rv,
      @O_2 StatusToggle toggle, @O_2 AppCompatTextView tvAdd,
      @O_2 AppCompatTextView tvAddAim, @O_2 AppCompatTextView tvDays,
      @O_2 AppCompatTextView tvName, @O_2 AppCompatTextView tvSetting,
      @O_2 View viewBottomLine) {
    this.rootView = rootView;
    this.avatarFrame = avatarFrame;
    this.bgView = bgView;
    this.containerCategory = containerCategory;
    this.ctnToggle = ctnToggle;
    this.dashLine = dashLine;
    this.guide = guide;
    this.halloweenHat = halloweenHat;
    this.hat = hat;
    this.ivAvatar = ivAvatar;
    this.rv = rv;
    this.toggle = toggle;
    this.tvAdd = tvAdd;
    this.tvAddAim = tvAddAim;
    this.tvDays = tvDays;
    this.tvName = tvName;
    this.tvSetting = tvSetting;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root then gets no layout params from a container and is not
   * attached to anything.
   */
  @O_2
  public static DialogSlideCategoryBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params generated for it.
   * Attaching is done separately with addView, so attachToParent may be true only when parent is
   * non-null.
   */
  @O_2
  public static DialogSlideCategoryBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_slide_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static DialogSlideCategoryBinding bind(@O_2 View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Lookups run in field order. When several ids are absent, only the first one in this order is
    // reported.
    missingId: {
      id = R.id.avatarFrame;
      View avatarFrame = c_2.a(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.bgView;
      View bgView = c_2.a(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.containerCategory;
      View containerCategory = c_2.a(rootView, id);
      if (containerCategory == null) {
        break missingId;
      }

      id = R.id.ctnToggle;
      FrameLayout ctnToggle = c_2.a(rootView, id);
      if (ctnToggle == null) {
        break missingId;
      }

      id = R.id.dashLine;
      View dashLine = c_2.a(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      // guide is bound as the ViewStub itself. Once the stub is inflated it leaves the view tree,
      // and this field no longer refers to anything shown.
      id = R.id.guide;
      ViewStub guide = c_2.a(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.halloweenHat;
      AppCompatImageView halloweenHat = c_2.a(rootView, id);
      if (halloweenHat == null) {
        break missingId;
      }

      id = R.id.hat;
      View hat = c_2.a(rootView, id);
      if (hat == null) {
        break missingId;
      }

      // The layout id is iv_avatar, which does not match the field name ivAvatar letter for
      // letter. Search by the id when tracing the layout.
      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = c_2.a(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rv;
      SwipeRecyclerView rv = c_2.a(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toggle;
      StatusToggle toggle = c_2.a(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      AppCompatTextView tvAdd = c_2.a(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAddAim;
      AppCompatTextView tvAddAim = c_2.a(rootView, id);
      if (tvAddAim == null) {
        break missingId;
      }

      id = R.id.tvDays;
      AppCompatTextView tvDays = c_2.a(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = c_2.a(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      AppCompatTextView tvSetting = c_2.a(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.viewBottomLine;
      View viewBottomLine = c_2.a(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException here,
      // and only after every child lookup has already succeeded.
      return new DialogSlideCategoryBinding((ConstraintLayout) rootView, avatarFrame, bgView,
          containerCategory, ctnToggle, dashLine, guide, halloweenHat, hat, ivAvatar, rv, toggle,
          tvAdd, tvAddAim, tvDays, tvName, tvSetting, viewBottomLine);
    }
    // getResourceName yields a name of the form package:id/entry. For example, a missing tvDays
    // gives a message ending in ":id/tvDays".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
