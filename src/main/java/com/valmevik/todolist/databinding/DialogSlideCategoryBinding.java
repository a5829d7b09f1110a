/*
 * Wraps the dialog_slide_category layout so callers get each of its seventeen named child views as
 * typed final fields instead of looking them up by id. Callers either inflate the layout through
 * one of the two inflate overloads or hand an already inflated tree to bind. Both paths end in
 * bind, which resolves every child id in a fixed order and builds the instance only when all of
 * them are present. A missing child makes bind throw NullPointerException, so no instance ever
 * holds a null field, and the root itself must be a ConstraintLayout.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Immutable holder whose instances come only from bind, since the constructor is private and every
 * field is final.
 */
public final class DialogSlideCategoryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View avatarFrame;

  @NonNull
  public final View bgView;

  @NonNull
  public final View containerCategory;

  @NonNull
  public final FrameLayout ctnToggle;

  @NonNull
  public final View dashLine;

  /**
   * Holds the stub as found at bind time; a ViewStub removes itself from the hierarchy once
   * inflated, so this reference does not point at the inflated content.
   */
  @NonNull
  public final ViewStub guide;

  @NonNull
  public final AppCompatImageView halloweenHat;

  @NonNull
  public final View hat;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final SwipeRecyclerView rv;

  @NonNull
  public final StatusToggle toggle;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvAddAim;

  @NonNull
  public final AppCompatTextView tvDays;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSetting;

  @NonNull
  public final View viewBottomLine;

  private DialogSlideCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View avatarFrame, @NonNull View bgView,
      @NonNull View containerCategory, @NonNull FrameLayout ctnToggle,
      @NonNull View dashLine, @NonNull ViewStub guide,
      @NonNull AppCompatImageView halloweenHat, @NonNull View hat,
      @NonNull AppCompatImageView ivAvatar, @NonNull SwipeRecyclerView rv,
      @NonNull StatusToggle toggle, @NonNull AppCompatTextView tvAdd,
      @NonNull AppCompatTextView tvAddAim, @NonNull AppCompatTextView tvDays,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSetting,
      @NonNull View viewBottomLine) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes get no parent type to build
   * layout params from and the result is left detached.
   */
  @NonNull
  public static DialogSlideCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSlideCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with it true would return the parent instead of
    // the layout's own root, and bind needs the layout root; passing parent still lets the
    // inflater build matching layout params.
    View root = inflater.inflate(R.layout.dialog_slide_category, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup result is generic, so a view of the wrong class at one of these ids fails with
   * ClassCastException at its assignment rather than coming back null.
   */
  @NonNull
  public static DialogSlideCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.avatarFrame;
      // findChildViewById searches below rootView, not rootView itself; a null result means this
      // id is absent from the tree.
      View avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.containerCategory;
      View containerCategory = ViewBindings.findChildViewById(rootView, id);
      if (containerCategory == null) {
        break missingId;
      }

      id = R.id.ctnToggle;
      FrameLayout ctnToggle = ViewBindings.findChildViewById(rootView, id);
      if (ctnToggle == null) {
        break missingId;
      }

      id = R.id.dashLine;
      View dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.guide;
      ViewStub guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.halloweenHat;
      AppCompatImageView halloweenHat = ViewBindings.findChildViewById(rootView, id);
      if (halloweenHat == null) {
        break missingId;
      }

      id = R.id.hat;
      View hat = ViewBindings.findChildViewById(rootView, id);
      if (hat == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rv;
      SwipeRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toggle;
      StatusToggle toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAddAim;
      AppCompatTextView tvAddAim = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAim == null) {
        break missingId;
      }

      id = R.id.tvDays;
      AppCompatTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      AppCompatTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.viewBottomLine;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the cast still throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new DialogSlideCategoryBinding((ConstraintLayout) rootView, avatarFrame, bgView,
          containerCategory, ctnToggle, dashLine, guide, halloweenHat, hat, ivAvatar, rv, toggle,
          tvAdd, tvAddAim, tvDays, tvName, tvSetting, viewBottomLine);
    }
    // Reached only through a break, for example when both bgView and hat are absent the message
    // reports bgView alone, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
