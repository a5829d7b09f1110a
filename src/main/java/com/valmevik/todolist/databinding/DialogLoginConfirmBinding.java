package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;
import updateHealthProgress.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import annotation.ExperimentalAnnotation;
import annotation.Nullable;

/**
 * Binding for R.layout.dialog_login_confirm. All seven child views are required.
 */
public final class DialogLoginConfirmBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final ConstraintLayout rootView;

  @ExperimentalAnnotation
  public final AppCompatTextView aa;

  @ExperimentalAnnotation
  public final TextView close;

  @ExperimentalAnnotation
  public final AppCompatImageView icon;

  @ExperimentalAnnotation
  public final ConstraintLayout layout;

  @ExperimentalAnnotation
  public final TextView ok;

  @ExperimentalAnnotation
  public final AppCompatTextView safety;

  @ExperimentalAnnotation
  public final TextView textExp;

  private DialogLoginConfirmBinding(@ExperimentalAnnotation ConstraintLayout rootView,
      @ExperimentalAnnotation AppCompatTextView aa, @ExperimentalAnnotation TextView close,
      @ExperimentalAnnotation AppCompatImageView icon,
      @ExperimentalAnnotation ConstraintLayout layout, @ExperimentalAnnotation TextView ok,
      @ExperimentalAnnotation AppCompatTextView safety,
      @ExperimentalAnnotation TextView textExp) {
    this.rootView = rootView;
    this.aa = aa;
    this.close = close;
    this.icon = icon;
    this.layout = layout;
    this.ok = ok;
    this.safety = safety;
    this.textExp = textExp;
  }

  @Override
  @ExperimentalAnnotation
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static DialogLoginConfirmBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @ExperimentalAnnotation
  public static DialogLoginConfirmBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so bind() always receives the layout root.
    // Attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_login_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @ExperimentalAnnotation
  public static DialogLoginConfirmBinding bind(@ExperimentalAnnotation View rootView) {
    int id;
    // Lookups run in the order aa, close, icon, layout, ok, safety, text_exp. Only the first
    // missing view is named in the exception.
    missingId: {
      id = R.id.aa;
      AppCompatTextView aa = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (aa == null) {
        break missingId;
      }

      id = R.id.close;
      // close, ok and text_exp are cast to TextView, so any TextView subclass in the layout
      // passes. aa and safety must be AppCompatTextView.
      TextView close = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout;
      // The layout ID is a child ConstraintLayout, separate from the root returned by getRoot().
      ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.safety;
      AppCompatTextView safety = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (safety == null) {
        break missingId;
      }

      id = R.id.text_exp;
      TextView textExp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textExp == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogLoginConfirmBinding((ConstraintLayout) rootView, aa, close, icon, layout, ok,
          safety, textExp);
    }
    // Resources.NotFoundException is thrown instead of the intended message if id does not belong
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
