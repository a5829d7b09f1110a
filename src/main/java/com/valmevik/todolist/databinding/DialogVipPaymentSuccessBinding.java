/*
 * Inflates the dialog_vip_payment_success layout and binds its ConstraintLayout root to thirteen
 * children, four of which are Lottie LottieAnimationView instances. bind checks each id in field
 * order and either returns a fully populated binding or throws NullPointerException naming the
 * first id it could not find. Several fields use framework types (a plain View and two ImageViews)
 * rather than AppCompat ones, so the layout's views must be those classes or subclasses of them.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogVipPaymentSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * Declared as a plain View, so any view class placed under R.id.background in this layout
   * satisfies the lookup.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ConstraintLayout content;

  /**
   * LottieAnimationView is the Lottie library's animation view; this binding only finds it and
   * starts no playback.
   */
  @NonNull
  public final LottieAnimationView crown;

  @NonNull
  public final ConstraintLayout ctn;

  @NonNull
  public final AppCompatTextView divider;

  @NonNull
  public final LottieAnimationView duck;

  @NonNull
  public final AppCompatTextView expired;

  @NonNull
  public final LottieAnimationView flag;

  /**
   * The field name is the camel-case form of the resource id got_it, which bind uses for the
   * lookup.
   */
  @NonNull
  public final AppCompatTextView gotIt;

  @NonNull
  public final ImageView hat;

  @NonNull
  public final LottieAnimationView lightAnimIv;

  @NonNull
  public final AppCompatTextView nickname;

  /**
   * Parameter order mirrors the field order and the call in bind; several neighbours share types,
   * so a reordering would compile and silently swap views.
   */
  private DialogVipPaymentSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull View background,
      @NonNull ConstraintLayout content,
      @NonNull LottieAnimationView crown,
      @NonNull ConstraintLayout ctn,
      @NonNull AppCompatTextView divider,
      @NonNull LottieAnimationView duck,
      @NonNull AppCompatTextView expired,
      @NonNull LottieAnimationView flag,
      @NonNull AppCompatTextView gotIt, @NonNull ImageView hat,
      @NonNull LottieAnimationView lightAnimIv,
      @NonNull AppCompatTextView nickname) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.background = background;
    this.content = content;
    this.crown = crown;
    this.ctn = ctn;
    this.divider = divider;
    this.duck = duck;
    this.expired = expired;
    this.flag = flag;
    this.gotIt = gotIt;
    this.hat = hat;
    this.lightAnimIv = lightAnimIv;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent with attachToParent false, which returns an unattached tree.
   */
  @NonNull
  public static DialogVipPaymentSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it without
   * a check.
   */
  @NonNull
  public static DialogVipPaymentSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is always inflated unattached; this keeps the return value equal to the layout
    // root, and attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.dialog_vip_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the thirteen children one by one, assigning id before each lookup so the exception
   * below reports the right view.
   */
  @NonNull
  public static DialogVipPaymentSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      // ImageView rather than AppCompatImageView: an AppCompat image view also passes this cast,
      // because it extends ImageView.
      ImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, R.id.background);
      if (background == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.crown;
      LottieAnimationView crown = ViewBindings.findChildViewById(rootView, R.id.crown);
      if (crown == null) {
        break missingId;
      }

      id = R.id.ctn;
      ConstraintLayout ctn = ViewBindings.findChildViewById(rootView, R.id.ctn);
      if (ctn == null) {
        break missingId;
      }

      id = R.id.divider;
      AppCompatTextView divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.duck;
      LottieAnimationView duck = ViewBindings.findChildViewById(rootView, R.id.duck);
      if (duck == null) {
        break missingId;
      }

      id = R.id.expired;
      AppCompatTextView expired = ViewBindings.findChildViewById(rootView, R.id.expired);
      if (expired == null) {
        break missingId;
      }

      id = R.id.flag;
      LottieAnimationView flag = ViewBindings.findChildViewById(rootView, R.id.flag);
      if (flag == null) {
        break missingId;
      }

      // The id constant is R.id.got_it, matching the layout's snake-case name; only the Java field
      // is camel-cased.
      id = R.id.got_it;
      AppCompatTextView gotIt = ViewBindings.findChildViewById(rootView, R.id.got_it);
      if (gotIt == null) {
        break missingId;
      }

      id = R.id.hat;
      ImageView hat = ViewBindings.findChildViewById(rootView, R.id.hat);
      if (hat == null) {
        break missingId;
      }

      id = R.id.lightAnimIv;
      LottieAnimationView lightAnimIv = ViewBindings.findChildViewById(rootView, R.id.lightAnimIv);
      if (lightAnimIv == null) {
        break missingId;
      }

      id = R.id.nickname;
      AppCompatTextView nickname = ViewBindings.findChildViewById(rootView, R.id.nickname);
      if (nickname == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogVipPaymentSuccessBinding((ConstraintLayout) rootView, avatar, background,
          content, crown, ctn, divider, duck, expired, flag, gotIt, hat, lightAnimIv, nickname);
    }
    // Example: if R.id.lightAnimIv is absent, the eleven earlier lookups succeed, id equals
    // R.id.lightAnimIv, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
