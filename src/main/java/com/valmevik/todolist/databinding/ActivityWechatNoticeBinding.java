/*
 * Binds the activity_wechat_notice layout and holds its 17 required child views as final fields
 * next to a LinearLayoutCompat root. inflate creates the tree from R.layout.activity_wechat_notice
 * and passes its root to bind. bind looks up each id in field order and throws on the first
 * missing one; otherwise it hands all views to the private constructor. The views are fixed when
 * the binding is built, so callers read the fields directly and no lookup is repeated.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityWechatNoticeBinding implements ViewBinding {
  /**
   * LinearLayoutCompat is required for the root because bind casts to it; getRoot returns this
   * same object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * appView, icon and switcher are declared as plain View, so the layout may use any view class
   * for them, but anything more specific than View needs a cast.
   */
  @NonNull
  public final View appView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout containerAppSetting;

  @NonNull
  public final FrameLayout ctn;

  @NonNull
  public final FrameLayout ctnAvatar;

  @NonNull
  public final LinearLayoutCompat ctnBind;

  @NonNull
  public final LinearLayoutCompat ctnLink;

  /**
   * ctnSetting is a LinearLayout, while ctnBind and ctnLink are LinearLayoutCompat. The layout
   * must use matching classes for these ids, or the assignments in bind fail with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout ctnSetting;

  @NonNull
  public final FrameLayout ctnToast;

  @NonNull
  public final View icon;

  @NonNull
  public final AppCompatTextView link;

  @NonNull
  public final View switcher;

  @NonNull
  public final LinearLayoutCompat toast;

  @NonNull
  public final AppCompatTextView tvAppSubTitle;

  @NonNull
  public final AppCompatTextView tvAppTitle;

  @NonNull
  public final AppCompatTextView wechatName;

  /**
   * Reached only from bind once all 17 views are found; it stores references to the views in the
   * hierarchy, not copies.
   */
  private ActivityWechatNoticeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View appView, @NonNull AppCompatImageView avatar,
      @NonNull ImageView back,
      @NonNull ConstraintLayout containerAppSetting,
      @NonNull FrameLayout ctn, @NonNull FrameLayout ctnAvatar,
      @NonNull LinearLayoutCompat ctnBind,
      @NonNull LinearLayoutCompat ctnLink,
      @NonNull LinearLayout ctnSetting,
      @NonNull FrameLayout ctnToast, @NonNull View icon,
      @NonNull AppCompatTextView link, @NonNull View switcher,
      @NonNull LinearLayoutCompat toast,
      @NonNull AppCompatTextView tvAppSubTitle,
      @NonNull AppCompatTextView tvAppTitle,
      @NonNull AppCompatTextView wechatName) {
    this.rootView = rootView;
    this.appView = appView;
    this.avatar = avatar;
    this.back = back;
    this.containerAppSetting = containerAppSetting;
    this.ctn = ctn;
    this.ctnAvatar = ctnAvatar;
    this.ctnBind = ctnBind;
    this.ctnLink = ctnLink;
    this.ctnSetting = ctnSetting;
    this.ctnToast = ctnToast;
    this.icon = icon;
    this.link = link;
    this.switcher = switcher;
    this.toast = toast;
    this.tvAppSubTitle = tvAppSubTitle;
    this.tvAppTitle = tvAppTitle;
    this.wechatName = wechatName;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWechatNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static ActivityWechatNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so it can build layout parameters but does not attach the view, so
    // root stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_wechat_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if ctn_link is missing, the lookups from app_view through ctn_bind succeed and id is
   * left at R.id.ctn_link when the block is exited. The exception then names ctn_link, and
   * ctn_setting and every later id are never searched.
   */
  @NonNull
  public static ActivityWechatNoticeBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message below.
    int id;
    missingId: {
      id = R.id.app_view;
      // Each lookup returns null when no child carries the id. The assignment casts the result, so
      // a view of the wrong class throws ClassCastException before the null check.
      View appView = ViewBindings.findChildViewById(rootView, id);
      if (appView == null) {
        break missingId;
      }

      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container_app_setting;
      ConstraintLayout containerAppSetting = ViewBindings.findChildViewById(rootView, id);
      if (containerAppSetting == null) {
        break missingId;
      }

      id = R.id.ctn;
      FrameLayout ctn = ViewBindings.findChildViewById(rootView, id);
      if (ctn == null) {
        break missingId;
      }

      id = R.id.ctn_avatar;
      FrameLayout ctnAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ctnAvatar == null) {
        break missingId;
      }

      id = R.id.ctn_bind;
      LinearLayoutCompat ctnBind = ViewBindings.findChildViewById(rootView, id);
      if (ctnBind == null) {
        break missingId;
      }

      id = R.id.ctn_link;
      LinearLayoutCompat ctnLink = ViewBindings.findChildViewById(rootView, id);
      if (ctnLink == null) {
        break missingId;
      }

      id = R.id.ctn_setting;
      LinearLayout ctnSetting = ViewBindings.findChildViewById(rootView, id);
      if (ctnSetting == null) {
        break missingId;
      }

      id = R.id.ctn_toast;
      FrameLayout ctnToast = ViewBindings.findChildViewById(rootView, id);
      if (ctnToast == null) {
        break missingId;
      }

      id = R.id.icon;
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.link;
      AppCompatTextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.switcher;
      View switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.toast;
      LinearLayoutCompat toast = ViewBindings.findChildViewById(rootView, id);
      if (toast == null) {
        break missingId;
      }

      id = R.id.tv_app_sub_title;
      AppCompatTextView tvAppSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_app_title;
      AppCompatTextView tvAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppTitle == null) {
        break missingId;
      }

      id = R.id.wechat_name;
      AppCompatTextView wechatName = ViewBindings.findChildViewById(rootView, id);
      if (wechatName == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a wrong root class surfaces as
      // ClassCastException only when all 17 children are present.
      return new ActivityWechatNoticeBinding((LinearLayoutCompat) rootView, appView, avatar, back,
          containerAppSetting, ctn, ctnAvatar, ctnBind, ctnLink, ctnSetting, ctnToast, icon, link,
          switcher, toast, tvAppSubTitle, tvAppTitle, wechatName);
    }
    // The id left by the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding with a null field is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
