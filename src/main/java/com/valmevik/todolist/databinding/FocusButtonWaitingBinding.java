/*
 * Gives typed access to the focus_button_waiting layout, whose root is a LinearLayoutCompat
 * holding a PAGView. Both inflate methods end in bind, or callers can call bind on a view they
 * already inflated. bind looks up the child and fails at once if it is absent.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

import org.libpag.PAGView;

public final class FocusButtonWaitingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PAGView lockPag;

  private FocusButtonWaitingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PAGView lockPag) {
    this.rootView = rootView;
    this.lockPag = lockPag;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FocusButtonWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FocusButtonWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching is done
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.focus_button_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FocusButtonWaitingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the view that was not found.
    missingId: {
      id = R.id.lock_pag;
      PAGView lockPag = ViewBindings.findChildViewById(rootView, id);
      if (lockPag == null) {
        break missingId;
      }

      return new FocusButtonWaitingBinding((LinearLayoutCompat) rootView, lockPag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
