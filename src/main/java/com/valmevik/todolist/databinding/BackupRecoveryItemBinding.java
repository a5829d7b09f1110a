/*
 * Binds one backup_recovery_item row: a ConstraintLayout root with an ImageView button and two
 * TextViews, date and size. The inflate overloads build the view tree and pass it to bind, which
 * resolves the three children in a fixed order and fails at once on the first one absent. The
 * public final fields then expose those children, fixed for the life of the binding.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BackupRecoveryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView button;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView size;

  private BackupRecoveryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView button, @NonNull TextView date,
      @NonNull TextView size) {
    this.rootView = rootView;
    this.button = button;
    this.date = date;
    this.size = size;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackupRecoveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackupRecoveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view the row root; when attachToParent is true the row is
    // added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.backup_recovery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackupRecoveryItemBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run button, date, size, and id always holds the one just tried, so if button and
      // date resolve but size does not, the NullPointerException names R.id.size by its full
      // resource name.
      id = R.id.button;
      ImageView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new BackupRecoveryItemBinding((ConstraintLayout) rootView, button, date, size);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
