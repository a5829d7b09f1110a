/*
 * Binds a layout of a RepeatTypeSelectView, its ConstraintLayout container, a functions
 * LinearLayout and an end row with title, time text and icon to typed fields. Both inflate methods
 * build the layout and pass the root to bind. bind looks up seven children in a fixed order,
 * builds the binding only when all seven are present, and otherwise reports the first absent one
 * in a NullPointerException.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.views.RepeatTypeSelectView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewRepeatSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout endRoot;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView endTimeIcon;

  @NonNull
  public final TextView endTitle;

  @NonNull
  public final LinearLayout functions;

  @NonNull
  public final ConstraintLayout repeatContainer;

  @NonNull
  public final RepeatTypeSelectView repeatTypeSelect;

  private ViewRepeatSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout endRoot, @NonNull TextView endTime,
      @NonNull ImageView endTimeIcon, @NonNull TextView endTitle,
      @NonNull LinearLayout functions,
      @NonNull ConstraintLayout repeatContainer,
      @NonNull RepeatTypeSelectView repeatTypeSelect) {
    this.rootView = rootView;
    this.endRoot = endRoot;
    this.endTime = endTime;
    this.endTimeIcon = endTimeIcon;
    this.endTitle = endTitle;
    this.functions = functions;
    this.repeatContainer = repeatContainer;
    this.repeatTypeSelect = repeatTypeSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRepeatSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout_ attributes on the root have no
    // container to become layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRepeatSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the value returned here is always the inflated root and not parent;
    // when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_repeat_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRepeatSelectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // Each lookup assigns id before searching, so when a break leaves the block, id holds the view
    // that failed: with end_root, end_time and end_time_icon found but end_title missing, the
    // message names end_title.
    missingId: {
      id = R.id.end_root;
      LinearLayout endRoot = ViewBindings.findChildViewById(rootView, id);
      if (endRoot == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.end_time_icon;
      ImageView endTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (endTimeIcon == null) {
        break missingId;
      }

      id = R.id.end_title;
      TextView endTitle = ViewBindings.findChildViewById(rootView, id);
      if (endTitle == null) {
        break missingId;
      }

      id = R.id.functions;
      LinearLayout functions = ViewBindings.findChildViewById(rootView, id);
      if (functions == null) {
        break missingId;
      }

      id = R.id.repeatContainer;
      ConstraintLayout repeatContainer = ViewBindings.findChildViewById(rootView, id);
      if (repeatContainer == null) {
        break missingId;
      }

      id = R.id.repeatTypeSelect;
      // This is the last lookup; getting past it means all seven views were found.
      RepeatTypeSelectView repeatTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (repeatTypeSelect == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ViewRepeatSelectBinding((LinearLayout) rootView, endRoot, endTime, endTimeIcon,
          endTitle, functions, repeatContainer, repeatTypeSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
