/*
 * Binds the user-info layout, R.layout.activity_user_info, to typed fields. The inflate overloads
 * both end in bind. bind finds eighteen child views by id, casts each to its declared widget type
 * and passes them, with the root cast to LinearLayoutCompat, to the private constructor. The first
 * id with no matching view aborts binding with a NullPointerException that carries the resource
 * name.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Bundles the user-info views into one object. The private constructor means instances come only
 * from inflate or bind.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayoutCompat, so a root of a different class throws
   * ClassCastException instead of binding.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout backRecovery;

  @NonNull
  public final RelativeLayout ctnHonor;

  @NonNull
  public final AppCompatTextView download;

  @NonNull
  public final ImageView imgSyn;

  @NonNull
  public final TextView ip;

  @NonNull
  public final TextView logOff;

  @NonNull
  public final TextView loginOut;

  @NonNull
  public final ImageView right;

  @NonNull
  public final TextView syn;

  @NonNull
  public final TextView synTime;

  @NonNull
  public final AppCompatTextView upload;

  @NonNull
  public final AppCompatImageView userHead;

  @NonNull
  public final TextView userHonor;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final TextView userQq;

  @NonNull
  public final TextView userWx;

  /**
   * Assigns each argument to its field. The non-null guarantee comes from the checks in bind, not
   * from anything done here.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView back,
      @NonNull RelativeLayout backRecovery,
      @NonNull RelativeLayout ctnHonor,
      @NonNull AppCompatTextView download,
      @NonNull ImageView imgSyn,
      @NonNull TextView ip,
      @NonNull TextView logOff,
      @NonNull TextView loginOut,
      @NonNull ImageView right,
      @NonNull TextView syn,
      @NonNull TextView synTime,
      @NonNull AppCompatTextView upload,
      @NonNull AppCompatImageView userHead,
      @NonNull TextView userHonor,
      @NonNull TextView userName,
      @NonNull TextView userPhone,
      @NonNull TextView userQq,
      @NonNull TextView userWx) {
    this.rootView = rootView;
    this.back = back;
    this.backRecovery = backRecovery;
    this.ctnHonor = ctnHonor;
    this.download = download;
    this.imgSyn = imgSyn;
    this.ip = ip;
    this.logOff = logOff;
    this.loginOut = loginOut;
    this.right = right;
    this.syn = syn;
    this.synTime = synTime;
    this.upload = upload;
    this.userHead = userHead;
    this.userHonor = userHonor;
    this.userName = userName;
    this.userPhone = userPhone;
    this.userQq = userQq;
    this.userWx = userWx;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root given to bind, typed as LinearLayoutCompat. This is the view to place on
    // screen when inflate did not attach it.
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching. The root is sized only by its own layout attributes
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the parent shape the layout params while
    // keeping the returned view as the layout root.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still held in id.
    int id;
    // Lookups run in declaration order, and the first failure stops them. For example, if
    // back_recovery and user_wx were both absent, only back_recovery is reported, since it is
    // checked second.
    missingId: {
      id = R.id.back;
      // A view found under this id but of another class makes the cast throw ClassCastException,
      // not the missing-view error.
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_recovery;
      RelativeLayout backRecovery = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (backRecovery == null) {
        break missingId;
      }

      id = R.id.ctn_honor;
      RelativeLayout ctnHonor = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (ctnHonor == null) {
        break missingId;
      }

      id = R.id.download;
      AppCompatTextView download = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.img_syn;
      ImageView imgSyn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSyn == null) {
        break missingId;
      }

      id = R.id.ip;
      TextView ip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ip == null) {
        break missingId;
      }

      id = R.id.logOff;
      TextView logOff = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (logOff == null) {
        break missingId;
      }

      id = R.id.loginOut;
      TextView loginOut = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginOut == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.syn;
      TextView syn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (syn == null) {
        break missingId;
      }

      id = R.id.syn_time;
      TextView synTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (synTime == null) {
        break missingId;
      }

      id = R.id.upload;
      AppCompatTextView upload = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      id = R.id.user_head;
      AppCompatImageView userHead = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_honor;
      TextView userHonor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userHonor == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextView userPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.user_qq;
      TextView userQq = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userQq == null) {
        break missingId;
      }

      id = R.id.user_wx;
      TextView userWx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userWx == null) {
        break missingId;
      }

      // Only reached when all eighteen views were found.
      return new ActivityUserInfoBinding((LinearLayoutCompat) rootView, back, backRecovery,
          ctnHonor, download, imgSyn, ip, logOff, loginOut, right, syn, synTime, upload, userHead,
          userHonor, userName, userPhone, userQq, userWx);
    }
    // id still holds the resource id that failed, because every exit from the block above is a
    // break taken right after that id was assigned.
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns a complete binding or throws, so callers never need to null-check
    // individual fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
