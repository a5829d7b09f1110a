package com.valmevik.todolist.databinding;

import updateHealthProgress.LayoutBinding;
import updateHealthProgress.LayoutViews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.valmevik.todolist.R;

import markers.ExperimentalAnnotation;
import markers.MaybeNull;

/**
 * Binds dialog_overrun_device, whose only required child is button.
 */
public final class DialogOverrunDeviceBinding implements LayoutBinding {
  @ExperimentalAnnotation
  private final LinearLayout rootView;

  @ExperimentalAnnotation
  public final AppCompatTextView button;

  private DialogOverrunDeviceBinding(@ExperimentalAnnotation LinearLayout rootView,
      @ExperimentalAnnotation AppCompatTextView button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @ExperimentalAnnotation
  public LinearLayout getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static DialogOverrunDeviceBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @ExperimentalAnnotation
  public static DialogOverrunDeviceBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    // Inflated detached. A given parent supplies layout params, and adding the root is left to the
    // check below.
    View root = inflater.inflate(R.layout.dialog_overrun_device, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @ExperimentalAnnotation
  public static DialogOverrunDeviceBinding bind(@ExperimentalAnnotation View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.button;
      AppCompatTextView button = LayoutViews.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // rootView has to be the layout's LinearLayout root. Any other type fails this cast.
      return new DialogOverrunDeviceBinding((LinearLayout) rootView, button);
    }
    // id here is always R.id.button, the single lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
