/*
 * Binds the dialog_proposal_animation layout, whose root must be a ConstraintLayout, to seventeen
 * typed child views. These include a PAGView, a RoundedImageView, two ConstraintLayouts and six
 * LinearLayoutCompat containers. Callers either inflate the layout through one of the two inflate
 * overloads or pass an existing root to bind. Both routes end in bind, which resolves every ID in
 * a fixed order and builds the binding only once all seventeen are found. If any view is absent,
 * bind throws a NullPointerException naming that view's resource, so no binding object ever exists
 * with a missing field.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.libpag.PAGView;

/**
 * The class holds no state beyond the root and its children, all assigned once in the private
 * constructor.
 */
public final class DialogProposalAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so it is bound without requiring any particular widget class.
   */
  @NonNull
  public final View background;

  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ConstraintLayout ctn;

  @NonNull
  public final LinearLayoutCompat fl;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final AppCompatTextView insist;

  @NonNull
  public final LinearLayoutCompat nui;

  @NonNull
  public final LinearLayoutCompat nuni;

  @NonNull
  public final LinearLayoutCompat opening;

  /**
   * A PAGView from org.libpag; it is looked up and required like any other child.
   */
  @NonNull
  public final PAGView pag;

  @NonNull
  public final AppCompatImageView text;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout todos;

  @NonNull
  public final LinearLayoutCompat ui;

  @NonNull
  public final LinearLayoutCompat uni;

  /**
   * The parameter order here must match the argument order in bind's return statement, since
   * several parameters share a type and a swap would still compile.
   */
  private DialogProposalAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull AppCompatTextView button,
      @NonNull AppCompatImageView close, @NonNull FrameLayout content,
      @NonNull ConstraintLayout ctn,
      @NonNull LinearLayoutCompat fl, @NonNull RoundedImageView img,
      @NonNull AppCompatTextView insist, @NonNull LinearLayoutCompat nui,
      @NonNull LinearLayoutCompat nuni,
      @NonNull LinearLayoutCompat opening, @NonNull PAGView pag,
      @NonNull AppCompatImageView text, @NonNull AppCompatTextView title,
      @NonNull ConstraintLayout todos, @NonNull LinearLayoutCompat ui,
      @NonNull LinearLayoutCompat uni) {
    this.rootView = rootView;
    this.background = background;
    this.button = button;
    this.close = close;
    this.content = content;
    this.ctn = ctn;
    this.fl = fl;
    this.img = img;
    this.insist = insist;
    this.nui = nui;
    this.nuni = nuni;
    this.opening = opening;
    this.pag = pag;
    this.text = text;
    this.title = title;
    this.todos = todos;
    this.ui = ui;
    this.uni = uni;
  }

  /**
   * Returns the root as a ConstraintLayout, matching the cast applied in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProposalAnimationBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the failure path after the block can report it.
    int id;
    // Seventeen lookups follow in field order; the first one that returns null breaks out, and
    // later IDs are left unchecked.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ctn;
      ConstraintLayout ctn = ViewBindings.findChildViewById(rootView, id);
      if (ctn == null) {
        break missingId;
      }

      id = R.id.fl;
      LinearLayoutCompat fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.insist;
      AppCompatTextView insist = ViewBindings.findChildViewById(rootView, id);
      if (insist == null) {
        break missingId;
      }

      id = R.id.nui;
      LinearLayoutCompat nui = ViewBindings.findChildViewById(rootView, id);
      if (nui == null) {
        break missingId;
      }

      id = R.id.nuni;
      LinearLayoutCompat nuni = ViewBindings.findChildViewById(rootView, id);
      if (nuni == null) {
        break missingId;
      }

      id = R.id.opening;
      LinearLayoutCompat opening = ViewBindings.findChildViewById(rootView, id);
      if (opening == null) {
        break missingId;
      }

      id = R.id.pag;
      // The generic lookup is cast to PAGView on assignment, so a view of another class under this
      // ID throws ClassCastException.
      PAGView pag = ViewBindings.findChildViewById(rootView, id);
      if (pag == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatImageView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.todos;
      ConstraintLayout todos = ViewBindings.findChildViewById(rootView, id);
      if (todos == null) {
        break missingId;
      }

      id = R.id.ui;
      LinearLayoutCompat ui = ViewBindings.findChildViewById(rootView, id);
      if (ui == null) {
        break missingId;
      }

      id = R.id.uni;
      LinearLayoutCompat uni = ViewBindings.findChildViewById(rootView, id);
      if (uni == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the root cast to ConstraintLayout fails
      // with ClassCastException for any other root type.
      return new DialogProposalAnimationBinding((ConstraintLayout) rootView, background, button,
          close, content, ctn, fl, img, insist, nui, nuni, opening, pag, text, title, todos, ui,
          uni);
    }
    // With id left at the failing lookup, for example R.id.pag when pag is absent, getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogProposalAnimationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProposalAnimationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root even when parent is given, which
    // bind needs because it casts that view to ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_proposal_animation, parent, false);
    if (attachToParent) {
      // Attachment happens manually after inflation; a null parent with attachToParent true throws
      // here.
      parent.addView(root);
    }
    return bind(root);
  }
}
