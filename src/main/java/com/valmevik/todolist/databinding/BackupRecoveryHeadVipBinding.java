/*
 * Holds the same single-TextView wrapper as the plain recovery head, but for
 * backup_recovery_head_vip; with no child views to find, bind has no missing-id scan and just
 * checks for null before casting.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BackupRecoveryHeadVipBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private BackupRecoveryHeadVipBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BackupRecoveryHeadVipBinding inflate(@NonNull LayoutInflater inflater
      ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackupRecoveryHeadVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.backup_recovery_head_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackupRecoveryHeadVipBinding bind(@NonNull View rootView) {
    // A null would pass the cast below unchanged, so it is rejected here with an exception naming
    // the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a TextView fails here with ClassCastException.
    return new BackupRecoveryHeadVipBinding((TextView) rootView);
  }
}
