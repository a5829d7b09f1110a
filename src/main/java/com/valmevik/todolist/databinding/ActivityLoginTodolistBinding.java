/*
 * Wraps the views of the login screen's layout in one object, so callers reach each of its 30
 * child views through a typed, final field instead of looking them up by id. The inflate overloads
 * create the layout from R.layout.activity_login_todolist, optionally add it to a parent, and then
 * pass the root to bind. bind finds every child by id, stops at the first one that is absent, and
 * otherwise casts the root to FrameLayout and gives everything to the private constructor. No
 * state is shared between instances, and every field is fixed once construction ends.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.widget.XEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityLoginTodolistBinding implements ViewBinding {
  /**
   * The root is kept private and handed out only through getRoot; it is the same view object bind
   * received, narrowed to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatTextView buttonLoginSuccess;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final FrameLayout ctnNew;

  @NonNull
  public final LinearLayoutCompat ctnOld;

  @NonNull
  public final FrameLayout honor;

  @NonNull
  public final AppCompatTextView honorLatestLogin;

  /**
   * keyboard and shield are typed as plain View, so only View methods are available on them
   * without a further cast.
   */
  @NonNull
  public final View keyboard;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final TextView onekeyButton;

  @NonNull
  public final FrameLayout onekeyLogin;

  @NonNull
  public final TextView onekeyPhoneNumber;

  @NonNull
  public final ComposeView opening;

  @NonNull
  public final AppCompatTextView phoneLatestLogin;

  @NonNull
  public final LinearLayout phoneLogin;

  @NonNull
  public final TextView phoneLoginButton;

  @NonNull
  public final AppCompatEditText phoneLoginCode;

  /**
   * Bound with the XEditText type, so the view under this id must be that class or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final XEditText phoneLoginNumber;

  @NonNull
  public final AppCompatTextView phoneLoginSendCode;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final FrameLayout qq;

  @NonNull
  public final AppCompatTextView qqLatestLogin;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final View shield;

  @NonNull
  public final ImageView skip;

  @NonNull
  public final FrameLayout sms;

  @NonNull
  public final AppCompatTextView smsLatestLogin;

  @NonNull
  public final FrameLayout weixin;

  @NonNull
  public final AppCompatTextView wxLatestLogin;

  /**
   * Private, so an instance can only come from bind, directly or through inflate; it stores
   * references and does no checking of its own.
   */
  private ActivityLoginTodolistBinding(@NonNull FrameLayout rootView,
      @NonNull TextView agree, @NonNull ImageView back,
      @NonNull AppCompatTextView buttonLoginSuccess,
      @NonNull ImageView checkbox, @NonNull FrameLayout ctnNew,
      @NonNull LinearLayoutCompat ctnOld, @NonNull FrameLayout honor,
      @NonNull AppCompatTextView honorLatestLogin,
      @NonNull View keyboard, @NonNull FrameLayout loading,
      @NonNull TextView onekeyButton,
      @NonNull FrameLayout onekeyLogin,
      @NonNull TextView onekeyPhoneNumber, @NonNull ComposeView opening,
      @NonNull AppCompatTextView phoneLatestLogin,
      @NonNull LinearLayout phoneLogin,
      @NonNull TextView phoneLoginButton,
      @NonNull AppCompatEditText phoneLoginCode,
      @NonNull XEditText phoneLoginNumber,
      @NonNull AppCompatTextView phoneLoginSendCode,
      @NonNull ProgressBar progressbar, @NonNull FrameLayout qq,
      @NonNull AppCompatTextView qqLatestLogin,
      @NonNull NestedScrollView scrollview, @NonNull View shield,
      @NonNull ImageView skip, @NonNull FrameLayout sms,
      @NonNull AppCompatTextView smsLatestLogin,
      @NonNull FrameLayout weixin,
      @NonNull AppCompatTextView wxLatestLogin) {
    this.rootView = rootView;
    this.agree = agree;
    this.back = back;
    this.buttonLoginSuccess = buttonLoginSuccess;
    this.checkbox = checkbox;
    this.ctnNew = ctnNew;
    this.ctnOld = ctnOld;
    this.honor = honor;
    this.honorLatestLogin = honorLatestLogin;
    this.keyboard = keyboard;
    this.loading = loading;
    this.onekeyButton = onekeyButton;
    this.onekeyLogin = onekeyLogin;
    this.onekeyPhoneNumber = onekeyPhoneNumber;
    this.opening = opening;
    this.phoneLatestLogin = phoneLatestLogin;
    this.phoneLogin = phoneLogin;
    this.phoneLoginButton = phoneLoginButton;
    this.phoneLoginCode = phoneLoginCode;
    this.phoneLoginNumber = phoneLoginNumber;
    this.phoneLoginSendCode = phoneLoginSendCode;
    this.progressbar = progressbar;
    this.qq = qq;
    this.qqLatestLogin = qqLatestLogin;
    this.scrollview = scrollview;
    this.shield = shield;
    this.skip = skip;
    this.sms = sms;
    this.smsLatestLogin = smsLatestLogin;
    this.weixin = weixin;
    this.wxLatestLogin = wxLatestLogin;
  }

  /**
   * Returns the root as FrameLayout rather than View, so callers can use FrameLayout methods on it
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater cannot resolve the root's layout parameters against any
   * container, so whoever adds the root somewhere later must supply suitable ones.
   */
  @NonNull
  public static ActivityLoginTodolistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginTodolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the result is the layout root itself rather than
    // the parent; passing parent still lets the inflater build layout parameters that suit it.
    View root = inflater.inflate(R.layout.activity_login_todolist, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a view is missing the exception is thrown while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginTodolistBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup break straight to the error path with id still
    // holding the failed id; only a full pass reaches the return inside the block.
    missingId: {
      id = R.id.agree;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view of another class under this id throws ClassCastException rather than
      // counting as missing.
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      // The lookup order only decides which failure is reported: if agree is present but both back
      // and skip are missing, back is checked first and is the one named.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.button_login_success;
      AppCompatTextView buttonLoginSuccess = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginSuccess == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ctn_new;
      FrameLayout ctnNew = ViewBindings.findChildViewById(rootView, id);
      if (ctnNew == null) {
        break missingId;
      }

      id = R.id.ctn_old;
      LinearLayoutCompat ctnOld = ViewBindings.findChildViewById(rootView, id);
      if (ctnOld == null) {
        break missingId;
      }

      id = R.id.honor;
      FrameLayout honor = ViewBindings.findChildViewById(rootView, id);
      if (honor == null) {
        break missingId;
      }

      id = R.id.honor_latest_login;
      AppCompatTextView honorLatestLogin = ViewBindings.findChildViewById(rootView, id);
      if (honorLatestLogin == null) {
        break missingId;
      }

      id = R.id.keyboard;
      View keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.onekey_button;
      TextView onekeyButton = ViewBindings.findChildViewById(rootView, id);
      if (onekeyButton == null) {
        break missingId;
      }

      id = R.id.onekey_login;
      FrameLayout onekeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (onekeyLogin == null) {
        break missingId;
      }

      id = R.id.onekey_phone_number;
      TextView onekeyPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (onekeyPhoneNumber == null) {
        break missingId;
      }

      id = R.id.opening;
      ComposeView opening = ViewBindings.findChildViewById(rootView, id);
      if (opening == null) {
        break missingId;
      }

      id = R.id.phone_latest_login;
      AppCompatTextView phoneLatestLogin = ViewBindings.findChildViewById(rootView, id);
      if (phoneLatestLogin == null) {
        break missingId;
      }

      id = R.id.phone_login;
      LinearLayout phoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (phoneLogin == null) {
        break missingId;
      }

      id = R.id.phone_login_button;
      TextView phoneLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginButton == null) {
        break missingId;
      }

      id = R.id.phone_login_code;
      AppCompatEditText phoneLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginCode == null) {
        break missingId;
      }

      id = R.id.phone_login_number;
      XEditText phoneLoginNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginNumber == null) {
        break missingId;
      }

      id = R.id.phone_login_send_code;
      AppCompatTextView phoneLoginSendCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginSendCode == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.qq;
      FrameLayout qq = ViewBindings.findChildViewById(rootView, id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.qq_latest_login;
      AppCompatTextView qqLatestLogin = ViewBindings.findChildViewById(rootView, id);
      if (qqLatestLogin == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.shield;
      View shield = ViewBindings.findChildViewById(rootView, id);
      if (shield == null) {
        break missingId;
      }

      id = R.id.skip;
      ImageView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.sms;
      FrameLayout sms = ViewBindings.findChildViewById(rootView, id);
      if (sms == null) {
        break missingId;
      }

      id = R.id.sms_latest_login;
      AppCompatTextView smsLatestLogin = ViewBindings.findChildViewById(rootView, id);
      if (smsLatestLogin == null) {
        break missingId;
      }

      id = R.id.weixin;
      FrameLayout weixin = ViewBindings.findChildViewById(rootView, id);
      if (weixin == null) {
        break missingId;
      }

      id = R.id.wx_latest_login;
      AppCompatTextView wxLatestLogin = ViewBindings.findChildViewById(rootView, id);
      if (wxLatestLogin == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root throws
      // ClassCastException here, and only after all 30 lookups have succeeded.
      return new ActivityLoginTodolistBinding((FrameLayout) rootView, agree, back,
          buttonLoginSuccess, checkbox, ctnNew, ctnOld, honor, honorLatestLogin, keyboard, loading,
          onekeyButton, onekeyLogin, onekeyPhoneNumber, opening, phoneLatestLogin, phoneLogin,
          phoneLoginButton, phoneLoginCode, phoneLoginNumber, phoneLoginSendCode, progressbar, qq,
          qqLatestLogin, scrollview, shield, skip, sms, smsLatestLogin, weixin, wxLatestLogin);
    }
    // Reached only through a break, so id is the lookup that failed; getResourceName gives the
    // package:type/entry form, so a missing back yields a name ending in id/back.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an unchecked exception means a caller never holds a binding with a null field
    // and needs no null checks on these fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
