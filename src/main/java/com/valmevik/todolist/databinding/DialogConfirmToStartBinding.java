package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;
import updateHealthProgress.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import k.ExperimentalAnnotation;
import k.Nullable;

/**
 * Binding for dialog_confirm_to_start. The root is a LinearLayoutCompat, and content is a second
 * LinearLayoutCompat beneath it, so getRoot() and content are different views.
 */
public final class DialogConfirmToStartBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final LinearLayoutCompat rootView;

  /**
   * A ComposeView that is required like the other fields. bind fails if the layout lacks it, but
   * nothing here sets its content.
   */
  @ExperimentalAnnotation
  public final ComposeView avatars;

  @ExperimentalAnnotation
  public final TextView close;

  @ExperimentalAnnotation
  public final LinearLayoutCompat content;

  /**
   * desc is typed AppCompatTextView while close and ok are plain TextView. A layout change to the
   * tag type of desc must keep it assignable to AppCompatTextView.
   */
  @ExperimentalAnnotation
  public final AppCompatTextView desc;

  @ExperimentalAnnotation
  public final ImageView dialogClose;

  @ExperimentalAnnotation
  public final ConstraintLayout layout;

  @ExperimentalAnnotation
  public final TextView ok;

  @ExperimentalAnnotation
  public final TextView textExp;

  private DialogConfirmToStartBinding(@ExperimentalAnnotation LinearLayoutCompat rootView,
      @ExperimentalAnnotation ComposeView avatars, @ExperimentalAnnotation TextView close,
      @ExperimentalAnnotation LinearLayoutCompat content, @ExperimentalAnnotation AppCompatTextView desc,
      @ExperimentalAnnotation ImageView dialogClose, @ExperimentalAnnotation ConstraintLayout layout,
      @ExperimentalAnnotation TextView ok, @ExperimentalAnnotation TextView textExp) {
    this.rootView = rootView;
    this.avatars = avatars;
    this.close = close;
    this.content = content;
    this.desc = desc;
    this.dialogClose = dialogClose;
    this.layout = layout;
    this.ok = ok;
    this.textExp = textExp;
  }

  @Override
  @ExperimentalAnnotation
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static DialogConfirmToStartBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @ExperimentalAnnotation
  public static DialogConfirmToStartBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached so the returned view is the layout root that bind casts. attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_confirm_to_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @ExperimentalAnnotation
  public static DialogConfirmToStartBinding bind(@ExperimentalAnnotation View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    // Lookups run in field order, starting with avatars. When several views are missing, only the
    // first one in this order is named.
    missingId: {
      id = R.id.avatars;
      ComposeView avatars = ViewBindings.findChildViewById(rootView, id);
      if (avatars == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.text_exp;
      TextView textExp = ViewBindings.findChildViewById(rootView, id);
      if (textExp == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of dialog_confirm_to_start is not a
      // LinearLayoutCompat.
      return new DialogConfirmToStartBinding((LinearLayoutCompat) rootView, avatars, close, content,
          desc, dialogClose, layout, ok, textExp);
    }
    // Reached only through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
