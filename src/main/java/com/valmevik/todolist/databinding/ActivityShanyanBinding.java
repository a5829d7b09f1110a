/*
 * Holds typed references to the views of the activity_shanyan layout: a RelativeLayout root plus
 * nine required children. Both inflate overloads create the view tree and pass its root to bind.
 * bind looks the children up in a fixed order and stops at the first one that is absent. Otherwise
 * it builds an instance whose public final fields give callers direct access to each view. Every
 * field is set once in the private constructor, so an instance never changes which views it refers
 * to.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

public final class ActivityShanyanBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView shanyanDmeoBtOneKeyLogin;

  @NonNull
  public final ImageView shanyanDmeoLogImage;

  @NonNull
  public final RelativeLayout shanyanDmeoLoginBoby;

  /**
   * Declared as CheckBox, so the view with this id must be a CheckBox or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CheckBox shanyanDmeoPrivacyCheckbox;

  @NonNull
  public final RelativeLayout shanyanDmeoPrivacyCheckboxRootlayout;

  @NonNull
  public final TextView shanyanDmeoPrivacyText;

  @NonNull
  public final LinearLayout shanyanDmeoShanyanPrivacyRootlayout;

  @NonNull
  public final TextView shanyanDmeoTvPerCode;

  private ActivityShanyanBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back,
      @NonNull TextView shanyanDmeoBtOneKeyLogin,
      @NonNull ImageView shanyanDmeoLogImage,
      @NonNull RelativeLayout shanyanDmeoLoginBoby,
      @NonNull CheckBox shanyanDmeoPrivacyCheckbox,
      @NonNull RelativeLayout shanyanDmeoPrivacyCheckboxRootlayout,
      @NonNull TextView shanyanDmeoPrivacyText,
      @NonNull LinearLayout shanyanDmeoShanyanPrivacyRootlayout,
      @NonNull TextView shanyanDmeoTvPerCode) {
    this.rootView = rootView;
    this.back = back;
    this.shanyanDmeoBtOneKeyLogin = shanyanDmeoBtOneKeyLogin;
    this.shanyanDmeoLogImage = shanyanDmeoLogImage;
    this.shanyanDmeoLoginBoby = shanyanDmeoLoginBoby;
    this.shanyanDmeoPrivacyCheckbox = shanyanDmeoPrivacyCheckbox;
    this.shanyanDmeoPrivacyCheckboxRootlayout = shanyanDmeoPrivacyCheckboxRootlayout;
    this.shanyanDmeoPrivacyText = shanyanDmeoPrivacyText;
    this.shanyanDmeoShanyanPrivacyRootlayout = shanyanDmeoShanyanPrivacyRootlayout;
    this.shanyanDmeoTvPerCode = shanyanDmeoTvPerCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShanyanBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that is exactly inflate(inflater, null, false): no parent, so no
    // parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShanyanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. The fixed false
    // keeps the returned view the layout root itself, and attaching happens only through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shanyan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShanyanBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so the code after the labelled block can report
    // which one failed.
    int id;
    // Each lookup that returns null breaks out here and skips the constructor call. The remaining
    // ids are never checked, so only the first missing view of the nine is reported, even if
    // several are absent.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The assignment fixes the expected type: a match of another class throws ClassCastException
      // at this line instead of reaching the null check.
      id = R.id.shanyan_dmeo_bt_one_key_login;
      TextView shanyanDmeoBtOneKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (shanyanDmeoBtOneKeyLogin == null) {
        break missingId;
      }

      id = R.id.shanyan_dmeo_log_image;
      ImageView shanyanDmeoLogImage = ViewBindings.findChildViewById(rootView, id);
      if (shanyanDmeoLogImage == null) {
        break missingId;
      }

      id = R.id.shanyan_dmeo_login_boby;
      RelativeLayout shanyanDmeoLoginBoby = ViewBindings.findChildViewById(rootView, id);
      if (shanyanDmeoLoginBoby == null) {
        break missingId;
      }

      id = R.id.shanyan_dmeo_privacy_checkbox;
      CheckBox shanyanDmeoPrivacyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (shanyanDmeoPrivacyCheckbox == null) {
        break missingId;
      }

      id = R.id.shanyan_dmeo_privacy_checkbox_rootlayout;
      RelativeLayout shanyanDmeoPrivacyCheckboxRootlayout = ViewBindings.findChildViewById(rootView, id);
      if (shanyanDmeoPrivacyCheckboxRootlayout == null) {
        break missingId;
      }

      id = R.id.shanyan_dmeo_privacy_text;
      TextView shanyanDmeoPrivacyText = ViewBindings.findChildViewById(rootView, id);
      if (shanyanDmeoPrivacyText == null) {
        break missingId;
      }

      id = R.id.shanyan_dmeo_shanyan_privacy_rootlayout;
      LinearLayout shanyanDmeoShanyanPrivacyRootlayout = ViewBindings.findChildViewById(rootView, id);
      if (shanyanDmeoShanyanPrivacyRootlayout == null) {
        break missingId;
      }

      id = R.id.shanyan_dmeo_tv_per_code;
      TextView shanyanDmeoTvPerCode = ViewBindings.findChildViewById(rootView, id);
      if (shanyanDmeoTvPerCode == null) {
        break missingId;
      }

      return new ActivityShanyanBinding((RelativeLayout) rootView, back, shanyanDmeoBtOneKeyLogin,
          shanyanDmeoLogImage, shanyanDmeoLoginBoby, shanyanDmeoPrivacyCheckbox,
          shanyanDmeoPrivacyCheckboxRootlayout, shanyanDmeoPrivacyText,
          shanyanDmeoShanyanPrivacyRootlayout, shanyanDmeoTvPerCode);
    }
    // getResourceName returns the full resource name in the form package:type/entry. For example,
    // when back is the first absent view, the name ends in id/back and is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
