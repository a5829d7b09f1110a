package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;
import updateHealthProgress.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.valmevik.todolist.R;

import annotation.ExperimentalAnnotation;
import annotation.Nullable;

/**
 * Holds typed references to the views of the dialog_popup_reward layout. bind builds it only when
 * every view is found, so no field is ever null.
 */
public final class DialogPopupRewardBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final LinearLayout rootView;

  @ExperimentalAnnotation
  public final ImageView background;

  @ExperimentalAnnotation
  public final ImageView blink;

  @ExperimentalAnnotation
  public final ImageView icon;

  @ExperimentalAnnotation
  public final ImageView mask;

  @ExperimentalAnnotation
  public final Group maskylq;

  @ExperimentalAnnotation
  public final TextView name;

  @ExperimentalAnnotation
  public final ImageView ylq;

  private DialogPopupRewardBinding(@ExperimentalAnnotation LinearLayout rootView,
      @ExperimentalAnnotation ImageView background, @ExperimentalAnnotation ImageView blink,
      @ExperimentalAnnotation ImageView icon, @ExperimentalAnnotation ImageView mask,
      @ExperimentalAnnotation Group maskylq, @ExperimentalAnnotation TextView name,
      @ExperimentalAnnotation ImageView ylq) {
    this.rootView = rootView;
    this.background = background;
    this.blink = blink;
    this.icon = icon;
    this.mask = mask;
    this.maskylq = maskylq;
    this.name = name;
    this.ylq = ylq;
  }

  @Override
  @ExperimentalAnnotation
  public LinearLayout getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static DialogPopupRewardBinding bind(@ExperimentalAnnotation View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was missing.
    // That id feeds the exception message; bind never returns null.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.blink;
      ImageView blink = ViewBindings.findChildViewById(rootView, id);
      if (blink == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mask;
      ImageView mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.maskylq;
      // maskylq is a ConstraintLayout Group, a helper rather than a drawn view, yet it is still
      // required like the others.
      Group maskylq = ViewBindings.findChildViewById(rootView, id);
      if (maskylq == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ylq;
      ImageView ylq = ViewBindings.findChildViewById(rootView, id);
      if (ylq == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type throws ClassCastException here, after all
      // the lookups have succeeded.
      return new DialogPopupRewardBinding((LinearLayout) rootView, background, blink, icon, mask,
          maskylq, name, ylq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @ExperimentalAnnotation
  public static DialogPopupRewardBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @ExperimentalAnnotation
  public static DialogPopupRewardBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets parent supply LayoutParams, and it returns the inflated root
    // rather than parent.
    View root = inflater.inflate(R.layout.dialog_popup_reward, parent, false);
    // Passing true with a null parent throws NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
