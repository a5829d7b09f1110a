/*
 * Inflates the dialog_vip_limited_time_discount_retention layout and holds typed references to its
 * root ConstraintLayout and thirteen child views, two of which are ComposeView hosts. Both inflate
 * overloads build the view tree and pass it to bind, which is also the entry point when the tree
 * already exists. bind resolves every child id before building the object, so callers can read the
 * public fields without null checks. A layout that lacks any listed id fails inside bind rather
 * than at first use.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogVipLimitedTimeDiscountRetentionBinding implements ViewBinding {
  /**
   * Root of the tree, exposed only through getRoot; bind stores the exact view it was given, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout background;

  /**
   * A ComposeView shows nothing until the caller gives it content through ComposeView's own API,
   * so this binding only locates the host.
   */
  @NonNull
  public final ComposeView bordertext1;

  @NonNull
  public final ComposeView bordertext2;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatTextView countdown;

  @NonNull
  public final ConstraintLayout ctnPrice;

  @NonNull
  public final AppCompatTextView exit;

  @NonNull
  public final AppCompatImageView stay;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceLabel;

  @NonNull
  public final AppCompatTextView tvPriceOriginal;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * present in the tree.
   */
  private DialogVipLimitedTimeDiscountRetentionBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background,
      @NonNull ComposeView bordertext1,
      @NonNull ComposeView bordertext2,
      @NonNull ConstraintLayout content,
      @NonNull AppCompatTextView countdown,
      @NonNull ConstraintLayout ctnPrice,
      @NonNull AppCompatTextView exit,
      @NonNull AppCompatImageView stay,
      @NonNull AppCompatTextView text1,
      @NonNull AppCompatTextView text2,
      @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvPriceLabel,
      @NonNull AppCompatTextView tvPriceOriginal) {
    this.rootView = rootView;
    this.background = background;
    this.bordertext1 = bordertext1;
    this.bordertext2 = bordertext2;
    this.content = content;
    this.countdown = countdown;
    this.ctnPrice = ctnPrice;
    this.exit = exit;
    this.stay = stay;
    this.text1 = text1;
    this.text2 = text2;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvPriceOriginal = tvPriceOriginal;
  }

  /**
   * The ConstraintLayout return type narrows ViewBinding's View, so callers get the layout type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with no parent, the root gets no parent-specific layout params and
   * nothing is attached.
   */
  @NonNull
  public static DialogVipLimitedTimeDiscountRetentionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; a true flag with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static DialogVipLimitedTimeDiscountRetentionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params that match the
    // parent's type, while still returning the layout's own top view instead of the parent.
    View root = inflater.inflate(R.layout.dialog_vip_limited_time_discount_retention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order; any miss breaks out of the labelled block to
   * the shared error path after it.
   */
  @NonNull
  public static DialogVipLimitedTimeDiscountRetentionBinding bind(@NonNull View rootView) {
    // Each lookup first overwrites id, so after a break id names exactly the view that failed.
    int id;
    missingId: {
      id = R.id.background;
      // findChildViewById returns null when nothing matches; its generic result is cast at this
      // assignment, so a view of another class throws ClassCastException instead.
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, R.id.background);
      if (background == null) {
        break missingId;
      }

      id = R.id.bordertext1;
      ComposeView bordertext1 = ViewBindings.findChildViewById(rootView, R.id.bordertext1);
      if (bordertext1 == null) {
        break missingId;
      }

      id = R.id.bordertext2;
      ComposeView bordertext2 = ViewBindings.findChildViewById(rootView, R.id.bordertext2);
      if (bordertext2 == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.countdown;
      AppCompatTextView countdown = ViewBindings.findChildViewById(rootView, R.id.countdown);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.ctnPrice;
      ConstraintLayout ctnPrice = ViewBindings.findChildViewById(rootView, R.id.ctnPrice);
      if (ctnPrice == null) {
        break missingId;
      }

      id = R.id.exit;
      AppCompatTextView exit = ViewBindings.findChildViewById(rootView, R.id.exit);
      if (exit == null) {
        break missingId;
      }

      id = R.id.stay;
      AppCompatImageView stay = ViewBindings.findChildViewById(rootView, R.id.stay);
      if (stay == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, R.id.text2);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceLabel;
      AppCompatTextView tvPriceLabel = ViewBindings.findChildViewById(rootView, R.id.tvPriceLabel);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvPriceOriginal;
      AppCompatTextView tvPriceOriginal = ViewBindings.findChildViewById(rootView, R.id.tvPriceOriginal);
      if (tvPriceOriginal == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the given root is not a ConstraintLayout.
      return new DialogVipLimitedTimeDiscountRetentionBinding((ConstraintLayout) rootView,
          background, bordertext1, bordertext2, content, countdown, ctnPrice, exit, stay, text1,
          text2, tvPrice, tvPriceLabel, tvPriceOriginal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
