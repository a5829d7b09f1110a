/*
 * Binds the dialog_theme_trial_finished layout: a ConstraintLayout root with two nested
 * ConstraintLayouts, a RoundCornerImageView and six text views, each held in a final field. Both
 * inflate overloads funnel into bind. bind finds each view once by ID and constructs the binding
 * only if all nine are present; otherwise it throws with the name of the missing resource.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.widget.RoundCornerImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogThemeTrialFinishedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatTextView giveup;

  @NonNull
  public final RoundCornerImageView img;

  @NonNull
  public final ConstraintLayout inner;

  @NonNull
  public final AppCompatTextView privilege;

  @NonNull
  public final AppCompatTextView tittle;

  @NonNull
  public final AppCompatTextView trial;

  @NonNull
  public final AppCompatTextView vip;

  private DialogThemeTrialFinishedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull AppCompatTextView desc,
      @NonNull AppCompatTextView giveup,
      @NonNull RoundCornerImageView img,
      @NonNull ConstraintLayout inner,
      @NonNull AppCompatTextView privilege,
      @NonNull AppCompatTextView tittle,
      @NonNull AppCompatTextView trial,
      @NonNull AppCompatTextView vip) {
    this.rootView = rootView;
    this.content = content;
    this.desc = desc;
    this.giveup = giveup;
    this.img = img;
    this.inner = inner;
    this.privilege = privilege;
    this.tittle = tittle;
    this.trial = trial;
    this.vip = vip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThemeTrialFinishedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add the result to a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThemeTrialFinishedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, root points at the layout's own top view. Attaching happens
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_theme_trial_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThemeTrialFinishedBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw after this block, with id still set to that view's ID;
    // only a full pass reaches the return.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.giveup;
      AppCompatTextView giveup = ViewBindings.findChildViewById(rootView, id);
      if (giveup == null) {
        break missingId;
      }

      id = R.id.img;
      // RoundCornerImageView is a class from this app. If the view with this ID is of another
      // class, the implicit cast fails with ClassCastException instead of being reported as
      // missing.
      RoundCornerImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.inner;
      ConstraintLayout inner = ViewBindings.findChildViewById(rootView, id);
      if (inner == null) {
        break missingId;
      }

      id = R.id.privilege;
      AppCompatTextView privilege = ViewBindings.findChildViewById(rootView, id);
      if (privilege == null) {
        break missingId;
      }

      id = R.id.tittle;
      AppCompatTextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      id = R.id.trial;
      AppCompatTextView trial = ViewBindings.findChildViewById(rootView, id);
      if (trial == null) {
        break missingId;
      }

      id = R.id.vip;
      AppCompatTextView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      // This cast needs the layout's outermost element to be a ConstraintLayout.
      return new DialogThemeTrialFinishedBinding((ConstraintLayout) rootView, content, desc, giveup,
          img, inner, privilege, tittle, trial, vip);
    }
    // The message uses the resource name of the first ID, in lookup order, that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
