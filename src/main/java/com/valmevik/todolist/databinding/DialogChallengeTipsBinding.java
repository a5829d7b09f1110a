/*
 * Binds the dialog_challenge_tips layout. inflate builds the tree, and bind resolves nine required
 * children and stores them in final fields beside a private ConstraintLayout root. Two children,
 * bgUseful and cover, are held as plain View; the rest use specific widget classes, including the
 * app's SuperRadiusCardView and RoundCornerImageView. Any missing child makes bind throw, so a
 * returned instance has every field set.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.widget.RoundCornerImageView;
import com.valmevik.todolist.user.widget.SuperRadiusCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogChallengeTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the layout may use any View class for bg_useful without failing the
   * typed assignment in bind.
   */
  @NonNull
  public final View bgUseful;

  /**
   * Assigning the lookup result to this type adds a cast. If the layout element with id card is
   * not a SuperRadiusCardView, bind throws ClassCastException rather than returning.
   */
  @NonNull
  public final SuperRadiusCardView card;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View cover;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final RoundCornerImageView image;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvUseful;

  /**
   * Called only from bind, with the nine children in lookup order.
   */
  private DialogChallengeTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgUseful, @NonNull SuperRadiusCardView card,
      @NonNull AppCompatImageView close,
      @NonNull ConstraintLayout content, @NonNull View cover,
      @NonNull AppCompatTextView desc,
      @NonNull RoundCornerImageView image,
      @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvUseful) {
    this.rootView = rootView;
    this.bgUseful = bgUseful;
    this.card = card;
    this.close = close;
    this.content = content;
    this.cover = cover;
    this.desc = desc;
    this.image = image;
    this.title = title;
    this.tvUseful = tvUseful;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChallengeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChallengeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. attachToRoot is false so this returns
    // the layout root, and attaching happens below when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_challenge_tips, parent, false);
    // parent must be non-null on this path, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChallengeTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run from bg_useful to tv_useful in a fixed order, and each sets id first, so a break
    // leaves id naming the first view not found.
    missingId: {
      id = R.id.bg_useful;
      View bgUseful = ViewBindings.findChildViewById(rootView, id);
      if (bgUseful == null) {
        break missingId;
      }

      id = R.id.card;
      SuperRadiusCardView card = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image;
      RoundCornerImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_useful;
      AppCompatTextView tvUseful = ViewBindings.findChildViewById(rootView, id);
      if (tvUseful == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogChallengeTipsBinding((ConstraintLayout) rootView, bgUseful, card, close,
          content, cover, desc, image, title, tvUseful);
    }
    // Reached only after a break. Example: if bg_useful, card and close are found but content is
    // missing, the message ends with content's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
