/*
 * Binds the view tree of the fragment_share_plan layout and exposes 14 descendants as typed,
 * non-null fields beside its ConstraintLayout root. Both inflate methods inflate that layout and
 * hand the root to bind. bind checks the ids one after another and either returns a filled
 * instance or throws, naming the first id it could not find.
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

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentSharePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ImageView appName;

  @NonNull
  public final ImageView bkImg;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView erweima;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final TextView planType;

  @NonNull
  public final LinearLayoutCompat title;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPlanDay;

  @NonNull
  public final ConstraintLayout viewImg;

  /**
   * Only bind calls this, after confirming that each of the 14 views exists, so no field is null.
   */
  private FragmentSharePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appIcon, @NonNull ImageView appName,
      @NonNull ImageView bkImg, @NonNull TextView date,
      @NonNull ImageView erweima,
      @NonNull RelativeLayout infoLayout, @NonNull TextView line,
      @NonNull TextView planTitle, @NonNull TextView planType,
      @NonNull LinearLayoutCompat title,
      @NonNull ImageView userHead, @NonNull TextView userName,
      @NonNull TextView userPlanDay,
      @NonNull ConstraintLayout viewImg) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.bkImg = bkImg;
    this.date = date;
    this.erweima = erweima;
    this.infoLayout = infoLayout;
    this.line = line;
    this.planTitle = planTitle;
    this.planType = planType;
    this.title = title;
    this.userHead = userHead;
    this.userName = userName;
    this.userPlanDay = userPlanDay;
    this.viewImg = viewImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSharePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the layout's root are not applied, and the view is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout's own root; the addView below does
    // the attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_share_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ViewGroup whose descendants carry all 14 ids; if it is not a ViewGroup, no
   * lookup finds anything, so the first id, app_icon, is the one reported.
   */
  @NonNull
  public static FragmentSharePlanBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // A labeled block used as a forward jump: break leaves it with id unchanged, so control
    // reaches the throw only after a failed lookup.
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_name;
      ImageView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.bk_img;
      ImageView bkImg = ViewBindings.findChildViewById(rootView, id);
      if (bkImg == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.erweima;
      ImageView erweima = ViewBindings.findChildViewById(rootView, id);
      if (erweima == null) {
        break missingId;
      }

      id = R.id.info_layout;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.plan_title;
      TextView planTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTitle == null) {
        break missingId;
      }

      id = R.id.plan_type;
      TextView planType = ViewBindings.findChildViewById(rootView, id);
      if (planType == null) {
        break missingId;
      }

      // In this layout the title id is a LinearLayoutCompat; the assignment's type decides the
      // cast, so a view of another class under this id fails with ClassCastException here.
      id = R.id.title;
      LinearLayoutCompat title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_head;
      ImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_plan_day;
      TextView userPlanDay = ViewBindings.findChildViewById(rootView, id);
      if (userPlanDay == null) {
        break missingId;
      }

      id = R.id.view_img;
      ConstraintLayout viewImg = ViewBindings.findChildViewById(rootView, id);
      if (viewImg == null) {
        break missingId;
      }

      // All 14 lookups passed; the cast requires the layout's root element to be a
      // ConstraintLayout.
      return new FragmentSharePlanBinding((ConstraintLayout) rootView, appIcon, appName, bkImg,
          date, erweima, infoLayout, line, planTitle, planType, title, userHead, userName,
          userPlanDay, viewImg);
    }
    // Reusing the name missingId for this String is legal because statement labels and local
    // variables live in separate namespaces in Java.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a root without view_img reaches here with id set to R.id.view_img, and the
    // exception text ends in that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
