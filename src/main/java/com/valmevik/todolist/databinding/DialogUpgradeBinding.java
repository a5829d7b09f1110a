package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

/**
 * Binding for dialog_upgrade with eight required children. A missing one makes bind throw rather
 * than return a partly filled binding.
 */
public final class DialogUpgradeBinding implements b_2 {
  @k.O_2
  private final ConstraintLayout rootView;

  /**
   * container is a child found by id, separate from rootView even though both are
   * ConstraintLayout.
   */
  @k.O_2
  public final ConstraintLayout container;

  @k.O_2
  public final AppCompatImageView header;

  @k.O_2
  public final AppCompatImageView ivClose;

  @k.O_2
  public final AppCompatTextView tvContent;

  @k.O_2
  public final AppCompatTextView tvIgnore;

  @k.O_2
  public final AppCompatTextView tvTitle;

  @k.O_2
  public final AppCompatTextView tvUpdate;

  @k.O_2
  public final AppCompatTextView tvVersion;

  private DialogUpgradeBinding(@k.O_2 ConstraintLayout rootView,
      @k.O_2 ConstraintLayout container,
      @k.O_2 AppCompatImageView header,
      @k.O_2 AppCompatImageView ivClose,
      @k.O_2 AppCompatTextView tvContent,
      @k.O_2 AppCompatTextView tvIgnore,
      @k.O_2 AppCompatTextView tvTitle,
      @k.O_2 AppCompatTextView tvUpdate,
      @k.O_2 AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.container = container;
    this.header = header;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvIgnore = tvIgnore;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }

  @Override
  @k.O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @k.O_2
  public static DialogUpgradeBinding inflate(@k.O_2 LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds getRoot() wherever it is
    // shown.
    return inflate(inflater, null, false);
  }

  @k.O_2
  public static DialogUpgradeBinding inflate(@k.O_2 LayoutInflater inflater,
      @k.Q_2 ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so the value passed to bind is always the
    // inflated root, never parent.
    View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @k.O_2
  public static DialogUpgradeBinding bind(@k.O_2 View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) c_2.a(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatImageView header = (AppCompatImageView) c_2.a(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) c_2.a(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = (AppCompatTextView) c_2.a(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ignore;
      AppCompatTextView tvIgnore = (AppCompatTextView) c_2.a(rootView, id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) c_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      AppCompatTextView tvUpdate = (AppCompatTextView) c_2.a(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = (AppCompatTextView) c_2.a(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all lookups passed.
      return new DialogUpgradeBinding((ConstraintLayout) rootView, container, header, ivClose,
          tvContent, tvIgnore, tvTitle, tvUpdate, tvVersion);
    }
    // The exception carries the full resource name of the id held when the block was left, which
    // is the first one absent in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
