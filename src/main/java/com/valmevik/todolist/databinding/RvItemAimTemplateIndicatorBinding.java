/*
 * Binds six views of an indicator list item to typed fields: a cover view, the ctn frame, the day
 * and number texts, and the indicator and lock images. The two inflate methods inflate the layout,
 * optionally add it to the given parent, and hand the root to bind. bind finds each child by id in
 * turn and throws on the first one that is absent, so a returned instance never holds a null view.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemAimTemplateIndicatorBinding implements ViewBinding {
  /**
   * Typed LinearLayoutCompat, unlike the ConstraintLayout roots of the sibling item bindings. bind
   * casts the given root to this type, so a root of any other type throws ClassCastException after
   * all lookups succeed.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Looked up as a plain View, so any widget carrying this id satisfies the binding.
   */
  @NonNull
  public final View cover;

  @NonNull
  public final FrameLayout ctn;

  @NonNull
  public final AppCompatTextView day;

  @NonNull
  public final AppCompatImageView indicator;

  @NonNull
  public final AppCompatImageView lock;

  @NonNull
  public final AppCompatTextView number;

  private RvItemAimTemplateIndicatorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View cover, @NonNull FrameLayout ctn,
      @NonNull AppCompatTextView day,
      @NonNull AppCompatImageView indicator,
      @NonNull AppCompatImageView lock,
      @NonNull AppCompatTextView number) {
    this.rootView = rootView;
    this.cover = cover;
    this.ctn = ctn;
    this.day = day;
    this.indicator = indicator;
    this.lock = lock;
    this.number = number;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemAimTemplateIndicatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemAimTemplateIndicatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets layout params suited to parent.
    // Attaching, when requested, happens as a separate addView call.
    View root = inflater.inflate(R.layout.rv_item_aim_template_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemAimTemplateIndicatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cover;
      // cover is checked first. If cover and lock are both absent, the error names cover, and lock
      // is never looked up.
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.ctn;
      FrameLayout ctn = ViewBindings.findChildViewById(rootView, id);
      if (ctn == null) {
        break missingId;
      }

      id = R.id.day;
      AppCompatTextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.indicator;
      AppCompatImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.lock;
      AppCompatImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      return new RvItemAimTemplateIndicatorBinding((LinearLayoutCompat) rootView, cover, ctn, day,
          indicator, lock, number);
    }
    // getResourceName gives the full package:type/entry name. For example, when number is the
    // first view missing, the message ends in the package name followed by ":id/number".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
