package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;
import updateHealthProgress.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import annotation.ExperimentalAnnotation;
import annotation.Nullable;

import com.valmevik.todolist.R;

/**
 * Binds R.layout.activity_shanyan, whose top element is a RelativeLayout. All nine child fields
 * are required, and none can be null after construction. A layout variant that drops one of these
 * IDs makes bind throw instead of returning a partial binding.
 */
public final class ActivityShanyanBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final RelativeLayout rootView;

  @ExperimentalAnnotation
  public final ImageView back;

  @ExperimentalAnnotation
  public final TextView shanyanDmeoBtOneKeyLogin;

  @ExperimentalAnnotation
  public final ImageView shanyanDmeoLogImage;

  @ExperimentalAnnotation
  public final RelativeLayout shanyanDmeoLoginBoby;

  @ExperimentalAnnotation
  public final CheckBox shanyanDmeoPrivacyCheckbox;

  @ExperimentalAnnotation
  public final RelativeLayout shanyanDmeoPrivacyCheckboxRootlayout;

  @ExperimentalAnnotation
  public final TextView shanyanDmeoPrivacyText;

  @ExperimentalAnnotation
  public final LinearLayout shanyanDmeoShanyanPrivacyRootlayout;

  @ExperimentalAnnotation
  public final TextView shanyanDmeoTvPerCode;

  private ActivityShanyanBinding(@ExperimentalAnnotation RelativeLayout rootView,
      @ExperimentalAnnotation ImageView back,
      @ExperimentalAnnotation TextView shanyanDmeoBtOneKeyLogin,
      @ExperimentalAnnotation ImageView shanyanDmeoLogImage,
      @ExperimentalAnnotation RelativeLayout shanyanDmeoLoginBoby,
      @ExperimentalAnnotation CheckBox shanyanDmeoPrivacyCheckbox,
      @ExperimentalAnnotation RelativeLayout shanyanDmeoPrivacyCheckboxRootlayout,
      @ExperimentalAnnotation TextView shanyanDmeoPrivacyText,
      @ExperimentalAnnotation LinearLayout shanyanDmeoShanyanPrivacyRootlayout,
      @ExperimentalAnnotation TextView shanyanDmeoTvPerCode) {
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
  @ExperimentalAnnotation
  public RelativeLayout getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static ActivityShanyanBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
    // Parent is null, so the layout params declared on the root element are ignored until the view
    // is attached elsewhere.
    return inflate(inflater, null, false);
  }

  @ExperimentalAnnotation
  public static ActivityShanyanBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater never attaches. Attaching, if asked, happens in the
    // next step, which needs a non-null parent; true with null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.activity_shanyan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @ExperimentalAnnotation
  public static ActivityShanyanBinding bind(@ExperimentalAnnotation View rootView) {
    int id;
    // Each lookup sets id first, then leaves the block on null. Leaving skips the constructor and
    // reaches the throw with id naming the view that was missing. Keep that order when adding a
    // view, or the message will point at the wrong ID.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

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

      // The cast assumes the view passed in is the layout's own root. Passing a RelativeLayout
      // that merely contains these IDs also succeeds.
      return new ActivityShanyanBinding((RelativeLayout) rootView, back, shanyanDmeoBtOneKeyLogin,
          shanyanDmeoLogImage, shanyanDmeoLoginBoby, shanyanDmeoPrivacyCheckbox,
          shanyanDmeoPrivacyCheckboxRootlayout, shanyanDmeoPrivacyText,
          shanyanDmeoShanyanPrivacyRootlayout, shanyanDmeoTvPerCode);
    }
    // The name is looked up only on failure, so the success path never touches Resources. An ID
    // with no resource name would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
