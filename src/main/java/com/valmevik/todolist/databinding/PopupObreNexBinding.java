/*
 * Binds the layout R.layout.popup_plan_ring to typed fields: a LinearLayoutCompat root, four image
 * views dot1 to dot4, four text views text1 to text4 and an ObreNexTriangleView. Either inflate
 * overload builds the tree and passes its root to bind. bind looks up all nine children in a fixed
 * order and throws a NullPointerException naming the first ID it cannot find. A returned binding
 * therefore always has every field set, and getRoot gives back the same view bind received.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.valmevik.todolist.R;
import com.valmevik.todolist.analysis.ui.widget.ObreNexTriangleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopupObreNexBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * 点
   */
  @NonNull
  public final AppCompatImageView dot1;

  /**
   * 点
   */
  @NonNull
  public final AppCompatImageView dot2;

  /**
   * 点
   */
  @NonNull
  public final AppCompatImageView dot3;

  /**
   * 点
   */
  @NonNull
  public final AppCompatImageView dot4;

  /**
   * Paired by number with dot1; each text view is found by its own ID, text_1 to text_4.
   */
  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text3;

  @NonNull
  public final AppCompatTextView text4;

  /**
   * 三角
   */
  @NonNull
  public final ObreNexTriangleView triangle;

  /**
   * Private, so every instance comes from bind after all nine lookups succeeded.
   */
  private PopupObreNexBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView dot1, @NonNull AppCompatImageView dot2,
      @NonNull AppCompatImageView dot3, @NonNull AppCompatImageView dot4,
      @NonNull AppCompatTextView text1, @NonNull AppCompatTextView text2,
      @NonNull AppCompatTextView text3, @NonNull AppCompatTextView text4,
      @NonNull ObreNexTriangleView triangle) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.triangle = triangle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupObreNexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupObreNexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is popup_plan_ring; inflating without attaching keeps root as that
    // layout's LinearLayoutCompat, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_plan_ring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupObreNexBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run dot_1 to dot_4, then text_1 to text_4, then triangle; id is updated before each
    // search, so a break carries the first missing ID, e.g. if dot_3 and text_1 are both absent
    // the message names dot_3.
    missingId: {
      id = R.id.dot_1;
      AppCompatImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot_2;
      AppCompatImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot_3;
      AppCompatImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot_4;
      AppCompatImageView dot4 = ViewBindings.findChildViewById(rootView, id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.text_1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_3;
      AppCompatTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text_4;
      AppCompatTextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      // The triangle is looked up last, so it is only searched once all four dots and texts exist.
      id = R.id.triangle;
      ObreNexTriangleView triangle = ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the cast also requires the root to be
      // a LinearLayoutCompat.
      return new PopupObreNexBinding((LinearLayoutCompat) rootView, dot1, dot2, dot3, dot4, text1,
          text2, text3, text4, triangle);
    }
    // Reached only by a break; the exception message carries the resource name of the ID that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
