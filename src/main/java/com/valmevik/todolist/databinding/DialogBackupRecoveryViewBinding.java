/*
 * Wraps the dialog_backup_recovery_view layout in an object holding four typed child views plus
 * the RelativeLayout root. inflate builds the tree and defers to bind. bind resolves close, i_see,
 * icon and layout in that order and throws at the first one absent. A returned binding therefore
 * always has every field set.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogBackupRecoveryViewBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final TextView iSee;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayoutCompat layout;

  /**
   * Private. Only bind creates instances, after checking each view.
   */
  private DialogBackupRecoveryViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView close, @NonNull TextView iSee,
      @NonNull AppCompatImageView icon,
      @NonNull LinearLayoutCompat layout) {
    this.rootView = rootView;
    this.close = close;
    this.iSee = iSee;
    this.icon = icon;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackupRecoveryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackupRecoveryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach the view. If it did, the call would return the parent rather
    // than this layout's root.
    View root = inflater.inflate(R.layout.dialog_backup_recovery_view, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackupRecoveryViewBinding bind(@NonNull View rootView) {
    // Tracks the current lookup, so the error names the view that was missing.
    int id;
    // Any null lookup breaks here and jumps to the throw. The binding is built only if all four
    // views are found.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.i_see;
      TextView iSee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (iSee == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayoutCompat layout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a RelativeLayout.
      return new DialogBackupRecoveryViewBinding((RelativeLayout) rootView, close, iSee, icon,
          layout);
    }
    // Example: with close and i_see found but icon missing, id is R.id.icon and the message ends
    // in id/icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
