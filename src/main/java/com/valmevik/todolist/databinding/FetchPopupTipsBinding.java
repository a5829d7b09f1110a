/*
 * Holds references to the views of the fetch_popup_tips layout, whose root is a FrameLayout.
 * inflate creates the layout and hands the root to bind. bind looks up eight child ids in order
 * and throws NullPointerException naming the first one not found. The root itself is exposed
 * twice, as the private rootView and as the public constraintTipsClick field. The head child is a
 * PAGView from libpag and is looked up the same way as the AppCompat and layout views.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.libpag.PAGView;

public final class FetchPopupTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTips;

  /**
   * Refers to the same FrameLayout as rootView, giving public access to the root under this name.
   */
  @NonNull
  public final FrameLayout constraintTipsClick;

  @NonNull
  public final FrameLayout ctnForce;

  @NonNull
  public final ConstraintLayout ctnNormal;

  @NonNull
  public final AppCompatTextView fetchPopTips;

  @NonNull
  public final AppCompatTextView forceButton;

  @NonNull
  public final AppCompatImageView forceDuck;

  @NonNull
  public final AppCompatTextView forceText;

  @NonNull
  public final PAGView head;

  private FetchPopupTipsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintTips,
      @NonNull FrameLayout constraintTipsClick,
      @NonNull FrameLayout ctnForce,
      @NonNull ConstraintLayout ctnNormal,
      @NonNull AppCompatTextView fetchPopTips,
      @NonNull AppCompatTextView forceButton,
      @NonNull AppCompatImageView forceDuck,
      @NonNull AppCompatTextView forceText,
      @NonNull PAGView head) {
    this.rootView = rootView;
    this.constraintTips = constraintTips;
    this.constraintTipsClick = constraintTipsClick;
    this.ctnForce = ctnForce;
    this.ctnNormal = ctnNormal;
    this.fetchPopTips = fetchPopTips;
    this.forceButton = forceButton;
    this.forceDuck = forceDuck;
    this.forceText = forceText;
    this.head = head;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FetchPopupTipsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves the failing id for the error message
    // after this block.
    missingId: {
      id = R.id.constraint_tips;
      ConstraintLayout constraintTips = ViewBindings.findChildViewById(rootView, id);
      if (constraintTips == null) {
        break missingId;
      }

      // No lookup is done here, because findChildViewById searches only beneath the root. The root
      // is cast and used directly, so this step can never report a missing id.
      FrameLayout constraintTipsClick = (FrameLayout) rootView;

      id = R.id.ctn_force;
      FrameLayout ctnForce = ViewBindings.findChildViewById(rootView, id);
      if (ctnForce == null) {
        break missingId;
      }

      id = R.id.ctn_normal;
      ConstraintLayout ctnNormal = ViewBindings.findChildViewById(rootView, id);
      if (ctnNormal == null) {
        break missingId;
      }

      id = R.id.fetch_pop_tips;
      AppCompatTextView fetchPopTips = ViewBindings.findChildViewById(rootView, id);
      if (fetchPopTips == null) {
        break missingId;
      }

      id = R.id.force_button;
      AppCompatTextView forceButton = ViewBindings.findChildViewById(rootView, id);
      if (forceButton == null) {
        break missingId;
      }

      id = R.id.force_duck;
      AppCompatImageView forceDuck = ViewBindings.findChildViewById(rootView, id);
      if (forceDuck == null) {
        break missingId;
      }

      id = R.id.force_text;
      AppCompatTextView forceText = ViewBindings.findChildViewById(rootView, id);
      if (forceText == null) {
        break missingId;
      }

      id = R.id.head;
      PAGView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      // rootView is passed both as the root and as constraintTipsClick, so those two fields hold
      // one object. The cast throws ClassCastException if the root is not a FrameLayout.
      return new FetchPopupTipsBinding((FrameLayout) rootView, constraintTips,
          constraintTipsClick, ctnForce, ctnNormal, fetchPopTips, forceButton, forceDuck, forceText,
          head);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FetchPopupTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FetchPopupTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root is returned; addView below attaches it
    // only when attachToParent is true, before bind checks the children.
    View root = inflater.inflate(R.layout.fetch_popup_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
