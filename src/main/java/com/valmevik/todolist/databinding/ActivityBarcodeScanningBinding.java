/*
 * Finds the views of the activity_barcode_scanning layout by id and holds them in typed fields.
 * inflate builds the tree and passes its root to bind. bind looks up nine child views in a fixed
 * order and either builds the binding from them or throws with the name of the first missing id.
 * The object only stores references and sets no listeners or state on the views.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityBarcodeScanningBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to ConstraintLayout only after every child is found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatButton button;

  /**
   * Plain View, so any view class under this id is accepted without a cast.
   */
  @NonNull
  public final View cover;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatImageView region;

  /**
   * A CameraX PreviewView. This class only locates it and attaches no camera or use case to it.
   */
  @NonNull
  public final PreviewView viewFinder;

  @NonNull
  public final AppCompatTextView webAddress;

  @NonNull
  public final AppCompatTextView webCopy;

  @NonNull
  public final AppCompatTextView webTitle;

  /**
   * Private, so instances come only from bind, with all nine views already checked for null.
   */
  private ActivityBarcodeScanningBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back,
      @NonNull AppCompatButton button, @NonNull View cover,
      @NonNull AppCompatTextView hint,
      @NonNull AppCompatImageView region,
      @NonNull PreviewView viewFinder,
      @NonNull AppCompatTextView webAddress,
      @NonNull AppCompatTextView webCopy,
      @NonNull AppCompatTextView webTitle) {
    this.rootView = rootView;
    this.back = back;
    this.button = button;
    this.cover = cover;
    this.hint = hint;
    this.region = region;
    this.viewFinder = viewFinder;
    this.webAddress = webAddress;
    this.webCopy = webCopy;
    this.webTitle = webTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarcodeScanningBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarcodeScanningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached. A given parent only supplies its layout parameters, and
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_barcode_scanning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarcodeScanningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each null lookup breaks out with id still set to the id tried. For example, if cover is
    // found but hint is not, the message names hint.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.region;
      AppCompatImageView region = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = (PreviewView) ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      id = R.id.webAddress;
      AppCompatTextView webAddress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (webAddress == null) {
        break missingId;
      }

      id = R.id.webCopy;
      AppCompatTextView webCopy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (webCopy == null) {
        break missingId;
      }

      id = R.id.webTitle;
      AppCompatTextView webTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (webTitle == null) {
        break missingId;
      }

      // Only a full pass of nine successful lookups reaches this return. A found view of the wrong
      // class throws ClassCastException at its cast instead.
      return new ActivityBarcodeScanningBinding((ConstraintLayout) rootView, back, button, cover,
          hint, region, viewFinder, webAddress, webCopy, webTitle);
    }
    // getResourceName turns the id into its full package:id/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
