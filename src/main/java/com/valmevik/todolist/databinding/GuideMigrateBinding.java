/*
 * Binds the guide_migrate layout, which has a ConstraintLayout root and seven children: a plain
 * background view, an ImageView, a LinearLayout, three TextViews and an AppCompatTextView. The
 * inflate overloads create the layout and then call bind; bind can also be used on a root the
 * caller already has. bind checks the ids in order and returns a binding only when every view is
 * found. The first missing id throws a NullPointerException that includes its resource name.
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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GuideMigrateBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView duck;

  @NonNull
  public final LinearLayout function;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView on;

  @NonNull
  public final TextView text;

  @NonNull
  public final AppCompatTextView vip;

  /**
   * Private; bind is the single creation path and passes only non-null views.
   */
  private GuideMigrateBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull ImageView duck,
      @NonNull LinearLayout function, @NonNull TextView ok,
      @NonNull TextView on, @NonNull TextView text,
      @NonNull AppCompatTextView vip) {
    this.rootView = rootView;
    this.background = background;
    this.duck = duck;
    this.function = function;
    this.ok = ok;
    this.on = on;
    this.text = text;
    this.vip = vip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideMigrateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideMigrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that the returned view is the layout root for bind, while
    // parent, if given, still shapes its layout parameters.
    View root = inflater.inflate(R.layout.guide_migrate, parent, false);
    if (attachToParent) {
      // Called only when attachToParent is true; parent must then be non-null, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideMigrateBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error path can name it.
    int id;
    // Each missing view breaks out of this block; only a full pass reaches the return.
    missingId: {
      id = R.id.background;
      // background is kept as a plain View, so any view class with this id is accepted.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.duck;
      ImageView duck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (duck == null) {
        break missingId;
      }

      id = R.id.function;
      // function must be a LinearLayout or a subclass; any other class with this id fails the
      // cast.
      LinearLayout function = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (function == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.on;
      TextView on = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (on == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.vip;
      // vip is cast to AppCompatTextView, unlike the TextView casts for ok, on and text, so this
      // view must be an AppCompat text view.
      AppCompatTextView vip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      // Every child is present at this point; the cast of rootView assumes a ConstraintLayout
      // root.
      return new GuideMigrateBinding((ConstraintLayout) rootView, background, duck, function, ok,
          on, text, vip);
    }
    // Only reached after a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
