/*
 * Binds the diamond_payment_view_group layout, which is inflated straight into a parent supplied
 * by the caller. The parent itself becomes the binding's root, and the radio group, the two radio
 * buttons and the space are found beneath it. Unlike the other bindings here, it has no
 * parameterless inflate and no attachToParent flag.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;

public final class DiamondPaymentViewGroupBinding implements ViewBinding {
  /**
   * Typed as plain View and never cast, because the root is whatever parent was passed to inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RadioButton radioAli;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioWechat;

  @NonNull
  public final Space space;

  private DiamondPaymentViewGroupBinding(@NonNull View rootView,
      @NonNull RadioButton radioAli, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioWechat, @NonNull Space space) {
    this.rootView = rootView;
    this.radioAli = radioAli;
    this.radioGroup = radioGroup;
    this.radioWechat = radioWechat;
    this.space = space;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate attaches the inflated views to a non-null parent, so a
   * parent is required. bind then runs on the parent, not on the inflated view.
   */
  @NonNull
  public static DiamondPaymentViewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.diamond_payment_view_group, parent);
    return bind(parent);
  }

  @NonNull
  public static DiamondPaymentViewGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.radio_ali;
      RadioButton radioAli = ViewBindings.findChildViewById(rootView, id);
      if (radioAli == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_wechat;
      RadioButton radioWechat = ViewBindings.findChildViewById(rootView, id);
      if (radioWechat == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any View that contains the four ids is
      // accepted.
      return new DiamondPaymentViewGroupBinding(rootView, radioAli, radioGroup, radioWechat, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
