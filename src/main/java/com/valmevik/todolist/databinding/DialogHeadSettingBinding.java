/*
 * Binds the dialog_head_setting layout, whose root is a RelativeLayout, to four typed fields.
 * Either inflate overload passes the inflated root to bind, and bind can also wrap a root inflated
 * elsewhere. bind looks up cl, close, mRecyclerView and save in that order and throws with the
 * resource name of the first one that is absent. After construction the binding only holds these
 * references.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogHeadSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView close;

  /**
   * Only the view reference is kept; nothing here sets an adapter or layout manager, so callers
   * must configure both before it can show items.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView save;

  private DialogHeadSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull TextView close,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView save) {
    this.rootView = rootView;
    this.cl = cl;
    this.close = close;
    this.mRecyclerView = mRecyclerView;
    this.save = save;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeadSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent shape the layout params without adding the view; the branch
    // below adds it only when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.dialog_head_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeadSettingBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it names the missing view. For
    // example, a missing save leaves id equal to R.id.save.
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four lookups succeed; any other root
      // type throws ClassCastException here.
      return new DialogHeadSettingBinding((RelativeLayout) rootView, cl, close, mRecyclerView,
          save);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
