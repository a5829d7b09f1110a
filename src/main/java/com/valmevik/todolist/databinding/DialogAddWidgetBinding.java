/*
 * Gives typed references to the views of the add-widget dialog layout. inflate builds
 * R.layout.dialog_add_widget and hands its root to bind. bind takes the root itself as allView,
 * looks up the remaining ids under it in order, and either returns a filled instance or throws
 * naming the first id not found.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogAddWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind takes it from the root rather than by
   * lookup.
   */
  @NonNull
  public final ConstraintLayout allView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final TextView des;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  private DialogAddWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allView, @NonNull AppCompatButton button,
      @NonNull TextView des, @NonNull ImageView image,
      @NonNull SurfaceView surfaceView, @NonNull TextView title,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.allView = allView;
    this.button = button;
    this.des = des;
    this.image = image;
    this.surfaceView = surfaceView;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, comes back for bind.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_add_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddWidgetBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // The root doubles as allView and is cast directly, because findChildViewById only searches
      // below rootView and would not match the root's own view. A root that is not a
      // ConstraintLayout fails here with ClassCastException before any id is checked.
      ConstraintLayout allView = (ConstraintLayout) rootView;

      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new DialogAddWidgetBinding((ConstraintLayout) rootView, allView, button, des, image,
          surfaceView, title, webView);
    }
    // Only reached through a break, with id still holding the lookup that returned null. The
    // resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
