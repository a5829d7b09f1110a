/*
 * Binds the dialog_confirm_to_start layout, whose root is a LinearLayoutCompat holding eight
 * required children. These are a ComposeView avatars, the TextViews close, ok and textExp, an
 * AppCompatTextView desc, an ImageView dialogClose, a LinearLayoutCompat content and a
 * ConstraintLayout layout. Both inflate overloads turn the layout into a view tree and hand it to
 * bind, which resolves every child by id and calls the private constructor only when all eight are
 * present.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogConfirmToStartBinding implements ViewBinding {
  /**
   * The root type is LinearLayoutCompat here, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A ComposeView inside a view-based layout. The binding only finds it, and the caller sets its
   * content.
   */
  @NonNull
  public final ComposeView avatars;

  @NonNull
  public final TextView close;

  /**
   * content is a LinearLayoutCompat nested under the root, which is also a LinearLayoutCompat.
   * They are different objects: the root comes from the caller and this one is found by
   * R.id.content.
   */
  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView textExp;

  private DialogConfirmToStartBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ComposeView avatars, @NonNull TextView close,
      @NonNull LinearLayoutCompat content, @NonNull AppCompatTextView desc,
      @NonNull ImageView dialogClose, @NonNull ConstraintLayout layout,
      @NonNull TextView ok, @NonNull TextView textExp) {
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
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmToStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmToStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout's root even when a parent is
    // given, which the cast in bind depends on.
    View root = inflater.inflate(R.layout.dialog_confirm_to_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmToStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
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

      // If the layout's root were not a LinearLayoutCompat, this throws ClassCastException even
      // though every child lookup succeeded.
      return new DialogConfirmToStartBinding((LinearLayoutCompat) rootView, avatars, close, content,
          desc, dialogClose, layout, ok, textExp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
