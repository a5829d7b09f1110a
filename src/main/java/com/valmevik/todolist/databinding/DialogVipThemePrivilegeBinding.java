/*
 * Binds the dialog_vip_theme_privilege layout, whose thirteen required children range from text
 * and image views to a CardView and a Space, and exposes each as a public final field. inflate
 * turns the XML into views and hands the root to bind. bind checks the children one after another
 * in a fixed order and constructs the binding only when none is absent. The first absent child
 * aborts the whole bind with a NullPointerException carrying that child's resource name, so
 * callers never receive a partly filled binding.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogVipThemePrivilegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout ctn;

  @NonNull
  public final AppCompatImageView decor;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatImageView divider;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  /**
   * A Space draws nothing, yet it is still a required child. Removing it from the layout makes
   * bind throw even though nothing visible changes.
   */
  @NonNull
  public final Space topOfContent;

  /**
   * Private, so bind is the only way to build an instance. Arguments must follow the field order.
   * Several parameters share a type (AppCompatTextView, AppCompatImageView), so a swapped pair
   * would still compile and bind the wrong views.
   */
  private DialogVipThemePrivilegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView button, @NonNull CardView card,
      @NonNull AppCompatImageView close,
      @NonNull ConstraintLayout content,
      @NonNull ConstraintLayout ctn,
      @NonNull AppCompatImageView decor, @NonNull AppCompatTextView desc,
      @NonNull AppCompatImageView divider, @NonNull AppCompatImageView img,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView time,
      @NonNull AppCompatTextView title, @NonNull Space topOfContent) {
    this.rootView = rootView;
    this.button = button;
    this.card = card;
    this.close = close;
    this.content = content;
    this.ctn = ctn;
    this.decor = decor;
    this.desc = desc;
    this.divider = divider;
    this.img = img;
    this.name = name;
    this.time = time;
    this.title = title;
    this.topOfContent = topOfContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipThemePrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipThemePrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params. When
    // attachToParent is true, addView then appends the root as parent's last child.
    View root = inflater.inflate(R.layout.dialog_vip_theme_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipThemePrivilegeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // Thirteen lookups share one id variable, and its value when the labeled block is left is the
    // failed child. If decor and title are both absent, the message names decor, since decor is
    // checked sixth and title twelfth.
    missingId: {
      id = R.id.button;
      AppCompatTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ctn;
      ConstraintLayout ctn = ViewBindings.findChildViewById(rootView, id);
      if (ctn == null) {
        break missingId;
      }

      id = R.id.decor;
      AppCompatImageView decor = ViewBindings.findChildViewById(rootView, id);
      if (decor == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.divider;
      AppCompatImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Lookups go by the R.id constant, not the field name. Renaming the field topOfContent
      // leaves binding intact, while renaming the top_of_content id means this constant must
      // change.
      id = R.id.top_of_content;
      Space topOfContent = ViewBindings.findChildViewById(rootView, id);
      if (topOfContent == null) {
        break missingId;
      }

      return new DialogVipThemePrivilegeBinding((ConstraintLayout) rootView, button, card, close,
          content, ctn, decor, desc, divider, img, name, time, title, topOfContent);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in id/
    // followed by the failed entry, for example id/decor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
