/*
 * Binds the dialog_login_confirm layout's seven required children, among them a nested
 * ConstraintLayout and an image view, to typed fields. inflate builds the view tree and hands its
 * root to bind. bind checks each id in field order and either builds an instance from all of them
 * or throws with the first missing id's resource name. Because close and ok are typed TextView,
 * any TextView subclass under those ids binds.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogLoginConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aa;

  @NonNull
  public final TextView close;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView ok;

  @NonNull
  public final AppCompatTextView safety;

  @NonNull
  public final TextView textExp;

  /**
   * Private, so every instance comes from bind with all seven views already found.
   */
  private DialogLoginConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aa, @NonNull TextView close,
      @NonNull AppCompatImageView icon,
      @NonNull ConstraintLayout layout, @NonNull TextView ok,
      @NonNull AppCompatTextView safety,
      @NonNull TextView textExp) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout parameters. The addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_login_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginConfirmBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the last id assigned. For example, if safety is absent, the lookups
    // from aa through ok succeed and the exception names safety.
    missingId: {
      id = R.id.aa;
      AppCompatTextView aa = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (aa == null) {
        break missingId;
      }

      id = R.id.close;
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

      // The root cast comes last, so a root that is not a ConstraintLayout is detected only after
      // all seven lookups pass.
      return new DialogLoginConfirmBinding((ConstraintLayout) rootView, aa, close, icon, layout, ok,
          safety, textExp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
