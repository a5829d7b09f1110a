/*
 * Binds the dialog_select_repeat layout, a FrameLayout root with one required SelectRepeatView
 * child. inflate creates the tree and hands its root to bind. bind finds that child by id and
 * wraps both in the holder, or throws if the child is missing.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.views.SelectRepeatView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogSelectRepeatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SelectRepeatView selectRepeatView;

  private DialogSelectRepeatBinding(@NonNull FrameLayout rootView,
      @NonNull SelectRepeatView selectRepeatView) {
    this.rootView = rootView;
    this.selectRepeatView = selectRepeatView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root itself. Attaching then
    // happens manually, and with a null parent that step throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_select_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectRepeatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.selectRepeatView;
      SelectRepeatView selectRepeatView = ViewBindings.findChildViewById(rootView, id);
      if (selectRepeatView == null) {
        break missingId;
      }

      return new DialogSelectRepeatBinding((FrameLayout) rootView, selectRepeatView);
    }
    // With a single lookup, this point is reached only when selectRepeatView is absent. A root of
    // another type than FrameLayout fails at the cast above instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
