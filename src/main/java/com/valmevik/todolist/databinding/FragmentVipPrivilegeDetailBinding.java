/*
 * Binds the fragment_vip_privilege_detail layout: ten descendant views become non-null fields next
 * to the ConstraintLayout root, looked up in the order the fields are declared. inflate builds the
 * tree and calls bind. bind either builds the instance or throws, naming the first id it could not
 * find.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentVipPrivilegeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ImageView ivAliToggle;

  @NonNull
  public final ImageView ivWechatToggle;

  @NonNull
  public final LinearLayout paymentByAli;

  @NonNull
  public final LinearLayout paymentByWechat;

  @NonNull
  public final TextView paymentNow;

  @NonNull
  public final RecyclerView rcContent;

  @NonNull
  public final RecyclerView rcTab;

  @NonNull
  public final TextView title;

  /**
   * Private; every argument comes from a lookup in bind that returned non-null.
   */
  private FragmentVipPrivilegeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back,
      @NonNull ConstraintLayout constraintBottom,
      @NonNull ImageView ivAliToggle,
      @NonNull ImageView ivWechatToggle,
      @NonNull LinearLayout paymentByAli,
      @NonNull LinearLayout paymentByWechat,
      @NonNull TextView paymentNow,
      @NonNull RecyclerView rcContent, @NonNull RecyclerView rcTab,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.constraintBottom = constraintBottom;
    this.ivAliToggle = ivAliToggle;
    this.ivWechatToggle = ivWechatToggle;
    this.paymentByAli = paymentByAli;
    this.paymentByWechat = paymentByWechat;
    this.paymentNow = paymentNow;
    this.rcContent = rcContent;
    this.rcTab = rcTab;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipPrivilegeDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the returned root stands alone and ignores the root layout
    // params in the layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipPrivilegeDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_vip_privilege_detail, parent, false);
    if (attachToParent) {
      // Runs only when attaching was requested, and then parent must not be null.
      parent.addView(root);
    }
    // If bind throws, a root attached just above stays in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVipPrivilegeDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Each check breaks out of this block at the first null; reaching its end means all ten views
    // were found.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.constraintBottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.iv_ali_toggle;
      ImageView ivAliToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivAliToggle == null) {
        break missingId;
      }

      id = R.id.iv_wechat_toggle;
      ImageView ivWechatToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatToggle == null) {
        break missingId;
      }

      id = R.id.payment_by_ali;
      LinearLayout paymentByAli = ViewBindings.findChildViewById(rootView, id);
      if (paymentByAli == null) {
        break missingId;
      }

      id = R.id.payment_by_wechat;
      LinearLayout paymentByWechat = ViewBindings.findChildViewById(rootView, id);
      if (paymentByWechat == null) {
        break missingId;
      }

      id = R.id.payment_now;
      TextView paymentNow = ViewBindings.findChildViewById(rootView, id);
      if (paymentNow == null) {
        break missingId;
      }

      id = R.id.rc_content;
      RecyclerView rcContent = ViewBindings.findChildViewById(rootView, id);
      if (rcContent == null) {
        break missingId;
      }

      id = R.id.rc_tab;
      RecyclerView rcTab = ViewBindings.findChildViewById(rootView, id);
      if (rcTab == null) {
        break missingId;
      }

      // Here the title id is a TextView, while the other layouts bound in this package give the
      // same id other view classes; each binding's declared type has to agree with its own layout.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another class throws ClassCastException.
      return new FragmentVipPrivilegeDetailBinding((ConstraintLayout) rootView, back,
          constraintBottom, ivAliToggle, ivWechatToggle, paymentByAli, paymentByWechat,
          paymentNow, rcContent, rcTab, title);
    }
    // Converts the id left by the failed check into its resource name; for example, a layout
    // lacking rc_tab yields a message ending in rc_tab's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
