/*
 * Binds a layout with a FrameLayout root to its three required child views. Callers either inflate
 * it here or bind a tree already built, and in both cases they get every field non-null or an
 * exception naming the first child the lookup missed.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SeekViewFocusImmersiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The binding only holds the reference; no listener or range is set on this SeekBar here.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayoutCompat seekView;

  @NonNull
  public final TextView tosatText;

  private SeekViewFocusImmersiveBinding(@NonNull FrameLayout rootView,
      @NonNull SeekBar seekBar,
      @NonNull LinearLayoutCompat seekView,
      @NonNull TextView tosatText) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.seekView = seekView;
    this.tosatText = tosatText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekViewFocusImmersiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the return value is the root; attaching, if asked for, follows
    // via addView.
    View root = inflater.inflate(R.layout.seek_view_focus_immersive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekViewFocusImmersiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekViewFocusImmersiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The SeekBar is checked first, then seek_view, then tosat_text; the first one missing is
      // the one reported.
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seek_view;
      LinearLayoutCompat seekView = ViewBindings.findChildViewById(rootView, id);
      if (seekView == null) {
        break missingId;
      }

      id = R.id.tosat_text;
      TextView tosatText = ViewBindings.findChildViewById(rootView, id);
      if (tosatText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; another root type throws ClassCastException before any
      // binding exists.
      return new SeekViewFocusImmersiveBinding((FrameLayout) rootView, seekBar, seekView, tosatText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
