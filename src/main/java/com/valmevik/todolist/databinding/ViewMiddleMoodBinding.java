/*
 * Holds typed references to the views of the view_middle_mood layout: a FrameLayout root, one more
 * FrameLayout, two TextViews and five ImageViews. Callers either inflate the layout through one of
 * the two inflate overloads, both of which end in bind, or pass an already inflated root straight
 * to bind. bind searches beneath the root for each expected id and constructs the object only once
 * every view is found, so no public field of a returned instance is null. The first absent id
 * stops the search with a NullPointerException that names that id.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The constructor is private and called only from bind, and every field is final, so a binding
 * stays tied to the views it was built from; a different view tree needs a new call to bind.
 */
public final class ViewMiddleMoodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout appwidgetBackgroundStyle0;

  @NonNull
  public final TextView appwidgetMoodDate;

  /**
   * The five ImageViews are numbered 0 to 4 and are looked up in that order, after the date
   * TextView and before the week TextView.
   */
  @NonNull
  public final ImageView appwidgetMoodImage0;

  @NonNull
  public final ImageView appwidgetMoodImage1;

  @NonNull
  public final ImageView appwidgetMoodImage2;

  @NonNull
  public final ImageView appwidgetMoodImage3;

  @NonNull
  public final ImageView appwidgetMoodImage4;

  @NonNull
  public final TextView appwidgetMoodWeek;

  private ViewMiddleMoodBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout appwidgetBackgroundStyle0,
      @NonNull TextView appwidgetMoodDate,
      @NonNull ImageView appwidgetMoodImage0,
      @NonNull ImageView appwidgetMoodImage1,
      @NonNull ImageView appwidgetMoodImage2,
      @NonNull ImageView appwidgetMoodImage3,
      @NonNull ImageView appwidgetMoodImage4,
      @NonNull TextView appwidgetMoodWeek) {
    this.rootView = rootView;
    this.appwidgetBackgroundStyle0 = appwidgetBackgroundStyle0;
    this.appwidgetMoodDate = appwidgetMoodDate;
    this.appwidgetMoodImage0 = appwidgetMoodImage0;
    this.appwidgetMoodImage1 = appwidgetMoodImage1;
    this.appwidgetMoodImage2 = appwidgetMoodImage2;
    this.appwidgetMoodImage3 = appwidgetMoodImage3;
    this.appwidgetMoodImage4 = appwidgetMoodImage4;
    this.appwidgetMoodWeek = appwidgetMoodWeek;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMiddleMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMiddleMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to build layout parameters while
    // still returning the layout's own root, which is what bind needs; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.view_middle_mood, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null because it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMiddleMoodBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labelled block, which skips the return and reaches the
    // throw with id still holding the failed id. For example, if image_2 is absent, background,
    // date, image_0 and image_1 are found first, and the message names the appwidget_mood_image_2
    // resource.
    missingId: {
      id = R.id.appwidget_background_style_0;
      FrameLayout appwidgetBackgroundStyle0 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetBackgroundStyle0 == null) {
        break missingId;
      }

      id = R.id.appwidget_mood_date;
      TextView appwidgetMoodDate = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetMoodDate == null) {
        break missingId;
      }

      id = R.id.appwidget_mood_image_0;
      ImageView appwidgetMoodImage0 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetMoodImage0 == null) {
        break missingId;
      }

      id = R.id.appwidget_mood_image_1;
      ImageView appwidgetMoodImage1 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetMoodImage1 == null) {
        break missingId;
      }

      id = R.id.appwidget_mood_image_2;
      ImageView appwidgetMoodImage2 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetMoodImage2 == null) {
        break missingId;
      }

      id = R.id.appwidget_mood_image_3;
      ImageView appwidgetMoodImage3 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetMoodImage3 == null) {
        break missingId;
      }

      id = R.id.appwidget_mood_image_4;
      ImageView appwidgetMoodImage4 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetMoodImage4 == null) {
        break missingId;
      }

      id = R.id.appwidget_mood_week;
      TextView appwidgetMoodWeek = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetMoodWeek == null) {
        break missingId;
      }

      // The cast requires the passed view to be a FrameLayout. Any other ViewGroup that holds all
      // eight children fails here with a ClassCastException.
      return new ViewMiddleMoodBinding((FrameLayout) rootView, appwidgetBackgroundStyle0,
          appwidgetMoodDate, appwidgetMoodImage0, appwidgetMoodImage1, appwidgetMoodImage2,
          appwidgetMoodImage3, appwidgetMoodImage4, appwidgetMoodWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
