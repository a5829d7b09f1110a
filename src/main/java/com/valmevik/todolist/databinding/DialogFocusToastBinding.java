/*
 * Binds the dialog_focus_toast layout, a ConstraintLayout root with ten required children of
 * image, text, linear layout and relative layout types. Both inflate methods end in bind, which
 * looks up each child by id in a fixed order and constructs the holder only after all ten are
 * found. Any missing id stops binding with a NullPointerException that names it, so a returned
 * holder always has every field set; a root of another type fails the cast instead.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

public final class DialogFocusToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayoutCompat completeFocusNext;

  @NonNull
  public final TextView end;

  @NonNull
  public final RelativeLayout focusWarning;

  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView textExp;

  @NonNull
  public final ImageView war;

  /**
   * Called only from bind, with views already checked for null. Several parameters share a type
   * (three ImageView, four TextView, two LinearLayoutCompat), so their order must match both the
   * assignments below and the call in bind, or views land in the wrong fields without any compile
   * error.
   */
  private DialogFocusToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkImg, @NonNull ImageView close,
      @NonNull LinearLayoutCompat completeFocusNext,
      @NonNull TextView end, @NonNull RelativeLayout focusWarning,
      @NonNull LinearLayoutCompat layout, @NonNull TextView ok,
      @NonNull TextView subTitle, @NonNull TextView textExp,
      @NonNull ImageView war) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.close = close;
    this.completeFocusNext = completeFocusNext;
    this.end = end;
    this.focusWarning = focusWarning;
    this.layout = layout;
    this.ok = ok;
    this.subTitle = subTitle;
    this.textExp = textExp;
    this.war = war;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFocusToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and with no parent
    // LayoutInflater drops the XML root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFocusToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the layout itself; attaching through
    // addView below keeps that return value and requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_focus_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFocusToastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If check_img and close are found but complete_focus_next is not, the break leaves id holding
    // R.id.complete_focus_next, and that is the name put in the message.
    missingId: {
      id = R.id.check_img;
      // findChildViewById returns null when no view under rootView has the id; a view of a
      // different class under that id raises ClassCastException at this assignment instead of
      // reaching the null check.
      ImageView checkImg = ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.complete_focus_next;
      LinearLayoutCompat completeFocusNext = ViewBindings.findChildViewById(rootView, id);
      if (completeFocusNext == null) {
        break missingId;
      }

      id = R.id.end;
      TextView end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.focus_warning;
      RelativeLayout focusWarning = ViewBindings.findChildViewById(rootView, id);
      if (focusWarning == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayoutCompat layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.textExp;
      TextView textExp = ViewBindings.findChildViewById(rootView, id);
      if (textExp == null) {
        break missingId;
      }

      id = R.id.war;
      ImageView war = ViewBindings.findChildViewById(rootView, id);
      if (war == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, otherwise ClassCastException.
      return new DialogFocusToastBinding((ConstraintLayout) rootView, checkImg, close,
          completeFocusNext, end, focusWarning, layout, ok, subTitle, textExp, war);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form of id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
