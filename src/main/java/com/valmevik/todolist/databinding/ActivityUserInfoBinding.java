package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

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

import k.O_2;
import k.Q_2;

/**
 * Holds typed references to the views of one inflated layout. The root is a LinearLayoutCompat,
 * and all eighteen child views are required, so no field is null.
 */
public final class ActivityUserInfoBinding implements b_2 {
  @O_2
  private final LinearLayoutCompat rootView;

  @O_2
  public final ImageView back;

  @O_2
  public final RelativeLayout backRecovery;

  @O_2
  public final RelativeLayout ctnHonor;

  @O_2
  public final AppCompatTextView download;

  @O_2
  public final ImageView imgSyn;

  @O_2
  public final TextView ip;

  @O_2
  public final TextView logOff;

  @O_2
  public final TextView loginOut;

  @O_2
  public final ImageView right;

  @O_2
  public final TextView syn;

  @O_2
  public final TextView synTime;

  @O_2
  public final AppCompatTextView upload;

  @O_2
  public final AppCompatImageView userHead;

  @O_2
  public final TextView userHonor;

  @O_2
  public final TextView userName;

  @O_2
  public final TextView userPhone;

  @O_2
  public final TextView userQq;

  @O_2
  public final TextView userWx;

  /**
   * Only bind() calls this constructor, after every lookup has succeeded.
   */
  private ActivityUserInfoBinding(@O_2 LinearLayoutCompat rootView,
      @O_2 ImageView back,
      @O_2 RelativeLayout backRecovery,
      @O_2 RelativeLayout ctnHonor,
      @O_2 AppCompatTextView download,
      @O_2 ImageView imgSyn,
      @O_2 TextView ip,
      @O_2 TextView logOff,
      @O_2 TextView loginOut,
      @O_2 ImageView right,
      @O_2 TextView syn,
      @O_2 TextView synTime,
      @O_2 AppCompatTextView upload,
      @O_2 AppCompatImageView userHead,
      @O_2 TextView userHonor,
      @O_2 TextView userName,
      @O_2 TextView userPhone,
      @O_2 TextView userQq,
      @O_2 TextView userWx) {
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
  @O_2
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @O_2
  public static ActivityUserInfoBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static ActivityUserInfoBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching separately keeps the inflated root, not the
    // parent, as the view passed to bind().
    View root = inflater.inflate(2131558520, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static ActivityUserInfoBinding bind(@O_2 View rootView) {
    // On a missing view, break out with its id still held in id.
    int id;
    // Views are looked up in field order, so the error names only the first missing one. A view of
    // the wrong type throws ClassCastException from its cast rather than being reported as
    // missing.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) c_2.a(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_recovery;
      RelativeLayout backRecovery = (RelativeLayout) c_2.a(rootView, id);
      if (backRecovery == null) {
        break missingId;
      }

      id = R.id.ctn_honor;
      RelativeLayout ctnHonor = (RelativeLayout) c_2.a(rootView, id);
      if (ctnHonor == null) {
        break missingId;
      }

      id = R.id.download;
      AppCompatTextView download = (AppCompatTextView) c_2.a(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.img_syn;
      ImageView imgSyn = (ImageView) c_2.a(rootView, id);
      if (imgSyn == null) {
        break missingId;
      }

      id = R.id.ip;
      TextView ip = (TextView) c_2.a(rootView, id);
      if (ip == null) {
        break missingId;
      }

      id = R.id.logOff;
      TextView logOff = (TextView) c_2.a(rootView, id);
      if (logOff == null) {
        break missingId;
      }

      id = R.id.loginOut;
      TextView loginOut = (TextView) c_2.a(rootView, id);
      if (loginOut == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = (ImageView) c_2.a(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.syn;
      TextView syn = (TextView) c_2.a(rootView, id);
      if (syn == null) {
        break missingId;
      }

      id = R.id.syn_time;
      TextView synTime = (TextView) c_2.a(rootView, id);
      if (synTime == null) {
        break missingId;
      }

      id = R.id.upload;
      AppCompatTextView upload = (AppCompatTextView) c_2.a(rootView, id);
      if (upload == null) {
        break missingId;
      }

      id = R.id.user_head;
      AppCompatImageView userHead = (AppCompatImageView) c_2.a(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_honor;
      TextView userHonor = (TextView) c_2.a(rootView, id);
      if (userHonor == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) c_2.a(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextView userPhone = (TextView) c_2.a(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.user_qq;
      TextView userQq = (TextView) c_2.a(rootView, id);
      if (userQq == null) {
        break missingId;
      }

      id = R.id.user_wx;
      TextView userWx = (TextView) c_2.a(rootView, id);
      if (userWx == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the root is not a LinearLayoutCompat.
      return new ActivityUserInfoBinding((LinearLayoutCompat) rootView, back, backRecovery,
          ctnHonor, download, imgSyn, ip, logOff, loginOut, right, syn, synTime, upload, userHead,
          userHonor, userName, userPhone, userQq, userWx);
    }
    // The reported name comes from the resources of the view. An id unknown there throws
    // Resources.NotFoundException in place of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
