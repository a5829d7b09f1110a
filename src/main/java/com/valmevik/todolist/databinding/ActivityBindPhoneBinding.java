/*
 * Binds the activity_bind_phone layout. inflate builds the tree, and bind finds five child views
 * by id, including the app's XEditText, then passes them with the root ConstraintLayout to the
 * private constructor. The first id that finds nothing ends bind with a NullPointerException
 * naming it. A wrong view class fails at its cast.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.widget.XEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * The field shares its name with the static bind method, and Java keeps the two apart:
   * binding.bind is this TextView, while ActivityBindPhoneBinding.bind(view) does the lookup.
   */
  @NonNull
  public final TextView bind;

  @NonNull
  public final AppCompatEditText codeEt;

  /**
   * Declared with the app's own edit-text class. The view under phone_et must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final XEditText phoneEt;

  @NonNull
  public final AppCompatTextView sendCode;

  private ActivityBindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView bind,
      @NonNull AppCompatEditText codeEt, @NonNull XEditText phoneEt,
      @NonNull AppCompatTextView sendCode) {
    this.rootView = rootView;
    this.back = back;
    this.bind = bind;
    this.codeEt = codeEt;
    this.phoneEt = phoneEt;
    this.sendCode = sendCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and added by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The local variable named bind only holds the found view; the static method is not called
      // again here.
      id = R.id.bind;
      TextView bind = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bind == null) {
        break missingId;
      }

      id = R.id.code_et;
      AppCompatEditText codeEt = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.phone_et;
      XEditText phoneEt = (XEditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.send_code;
      AppCompatTextView sendCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      // Reached only after all five lookups return a view, so every field of the new binding is
      // non-null.
      return new ActivityBindPhoneBinding((ConstraintLayout) rootView, back, bind, codeEt, phoneEt,
          sendCode);
    }
    // For example, if phone_et is missing but back, bind and code_et are found, id still holds
    // R.id.phone_et and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
