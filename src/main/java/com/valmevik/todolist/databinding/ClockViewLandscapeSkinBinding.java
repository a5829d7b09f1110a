/*
 * Binds the clock_view_landscape_skin layout to typed fields for its seven child views, including
 * a SkinDigitView and several image and text views. Either inflate overload reads the layout and
 * passes its root to bind. bind finds the children in a fixed order and constructs the binding
 * only when every one exists. A missing child ends bind with a NullPointerException naming its ID,
 * so a partly filled binding is never returned.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.focus.immersive.digit.SkinDigitView;

public final class ClockViewLandscapeSkinBinding implements ViewBinding {
  /**
   * Root ConstraintLayout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and non-null in a built binding, since bind checks all seven before
   * calling the constructor.
   */
  @NonNull
  public final AppCompatImageView back;

  /**
   * Uses the same R.id.digitView as the default landscape binding but is typed SkinDigitView here.
   * The view under that ID in this layout must be of that class, or the unchecked cast in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final SkinDigitView digitView;

  @NonNull
  public final AppCompatImageView infoAvatar;

  @NonNull
  public final LinearLayoutCompat infoCtn;

  @NonNull
  public final AppCompatTextView infoTitle;

  @NonNull
  public final AppCompatImageView mainBackground;

  @NonNull
  public final AppCompatTextView mainTitle;

  /**
   * Private, so callers get instances only through bind or inflate.
   */
  private ClockViewLandscapeSkinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back,
      @NonNull SkinDigitView digitView,
      @NonNull AppCompatImageView infoAvatar,
      @NonNull LinearLayoutCompat infoCtn,
      @NonNull AppCompatTextView infoTitle,
      @NonNull AppCompatImageView mainBackground,
      @NonNull AppCompatTextView mainTitle) {
    this.rootView = rootView;
    this.back = back;
    this.digitView = digitView;
    this.infoAvatar = infoAvatar;
    this.infoCtn = infoCtn;
    this.infoTitle = infoTitle;
    this.mainBackground = mainBackground;
    this.mainTitle = mainTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockViewLandscapeSkinBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root has no parent to resolve its layout
    // params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockViewLandscapeSkinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here. The attach step below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.clock_view_landscape_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockViewLandscapeSkinBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The lookup order fixes which ID is reported. If both info_title and main_title are missing,
    // the error names info_title because it is checked first.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.digitView;
      SkinDigitView digitView = ViewBindings.findChildViewById(rootView, id);
      if (digitView == null) {
        break missingId;
      }

      id = R.id.info_avatar;
      AppCompatImageView infoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (infoAvatar == null) {
        break missingId;
      }

      id = R.id.info_ctn;
      LinearLayoutCompat infoCtn = ViewBindings.findChildViewById(rootView, id);
      if (infoCtn == null) {
        break missingId;
      }

      id = R.id.info_title;
      AppCompatTextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.main_background;
      AppCompatImageView mainBackground = ViewBindings.findChildViewById(rootView, id);
      if (mainBackground == null) {
        break missingId;
      }

      id = R.id.main_title;
      AppCompatTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The cast needs the root to be a
      // ConstraintLayout.
      return new ClockViewLandscapeSkinBinding((ConstraintLayout) rootView, back, digitView,
          infoAvatar, infoCtn, infoTitle, mainBackground, mainTitle);
    }
    // Converts the ID into its package:type/entry resource name so the exception message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
