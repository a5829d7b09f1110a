/*
 * Wraps the backup_recovery_head layout, whose root is itself a TextView, so the binding has no
 * child fields and getRoot returns that TextView. Both inflate overloads end in bind, which only
 * null-checks and casts.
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

public final class BackupRecoveryHeadBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private BackupRecoveryHeadBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BackupRecoveryHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackupRecoveryHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated TextView, with parent used only for layout
    // params; attaching with a null parent would fail.
    View root = inflater.inflate(R.layout.backup_recovery_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackupRecoveryHeadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new BackupRecoveryHeadBinding((TextView) rootView);
  }
}
