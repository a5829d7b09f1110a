/*
 * Binds the dialog_select_timeline layout, a FrameLayout root with one required
 * SelectLimitedTimeView child. inflate builds the tree and passes the root to bind. bind resolves
 * the child by id and returns the holder, or throws a NullPointerException naming the id when the
 * child is missing.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.views.SelectLimitedTimeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogSelectTimelineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SelectLimitedTimeView selectLimitedTimeView;

  private DialogSelectTimelineBinding(@NonNull FrameLayout rootView,
      @NonNull SelectLimitedTimeView selectLimitedTimeView) {
    this.rootView = rootView;
    this.selectLimitedTimeView = selectLimitedTimeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the inflated root as the return value for bind, while a
    // non-null parent still supplies layout params. Attachment follows only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTimelineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.selectLimitedTimeView;
      SelectLimitedTimeView selectLimitedTimeView = ViewBindings.findChildViewById(rootView, id);
      if (selectLimitedTimeView == null) {
        break missingId;
      }

      return new DialogSelectTimelineBinding((FrameLayout) rootView, selectLimitedTimeView);
    }
    // Only selectLimitedTimeView is looked up, so its id is the one reported. A found child under
    // a root that is not a FrameLayout fails at the cast above with ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
