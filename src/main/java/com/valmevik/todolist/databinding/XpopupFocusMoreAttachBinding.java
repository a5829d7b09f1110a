/*
 * Exposes the views of the xpopup_focus_more_attach layout as typed fields. inflate builds the
 * layout and passes its root to bind. bind looks up nine child views in a fixed order, throws
 * NullPointerException naming the first one missing, and otherwise returns an instance whose
 * references never change. getRoot returns the ConstraintLayout root.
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

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class XpopupFocusMoreAttachBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind casts the view it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * delete is looked up as a TextView, while edit and editTime are LinearLayouts. Changing a
   * view's class in the layout requires the matching change here.
   */
  @NonNull
  public final TextView delete;

  @NonNull
  public final LinearLayout downloadVideoLayout;

  @NonNull
  public final LinearLayout downloadVideoParentLayout;

  @NonNull
  public final ImageView downloadVideoVip;

  @NonNull
  public final LinearLayout edit;

  @NonNull
  public final LinearLayout editTime;

  /**
   * Declared as plain View, so any view class under edit_time_line is accepted.
   */
  @NonNull
  public final View editTimeLine;

  @NonNull
  public final ImageView ivVipCrown;

  /**
   * Filled from the id iv_vip_crown2, not from an id matching the field name. Renaming the id must
   * be matched in bind, not in this field.
   */
  @NonNull
  public final ImageView ivVipCrownTime;

  /**
   * Private, and called only from bind once all nine views were found, so every field is non-null.
   */
  private XpopupFocusMoreAttachBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView delete, @NonNull LinearLayout downloadVideoLayout,
      @NonNull LinearLayout downloadVideoParentLayout, @NonNull ImageView downloadVideoVip,
      @NonNull LinearLayout edit, @NonNull LinearLayout editTime,
      @NonNull View editTimeLine, @NonNull ImageView ivVipCrown, @NonNull ImageView ivVipCrownTime) {
    this.rootView = rootView;
    this.delete = delete;
    this.downloadVideoLayout = downloadVideoLayout;
    this.downloadVideoParentLayout = downloadVideoParentLayout;
    this.downloadVideoVip = downloadVideoVip;
    this.edit = edit;
    this.editTime = editTime;
    this.editTimeLine = editTimeLine;
    this.ivVipCrown = ivVipCrown;
    this.ivVipCrownTime = ivVipCrownTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupFocusMoreAttachBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupFocusMoreAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated ConstraintLayout as the view handed to bind. A given parent still
    // supplies its layout parameters.
    View root = inflater.inflate(R.layout.xpopup_focus_more_attach, parent, false);
    // The root is added to parent only after inflation. parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupFocusMoreAttachBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching and breaks out of this block on a miss, so the code
    // after it runs only on failure, with id naming the first absent view. For example, if edit is
    // missing, the fifth lookup breaks out, and the four views already found are dropped.
    missingId: {
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.download_video_layout;
      LinearLayout downloadVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadVideoLayout == null) {
        break missingId;
      }

      id = R.id.download_video_parent_layout;
      LinearLayout downloadVideoParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadVideoParentLayout == null) {
        break missingId;
      }

      id = R.id.download_video_vip;
      ImageView downloadVideoVip = ViewBindings.findChildViewById(rootView, id);
      if (downloadVideoVip == null) {
        break missingId;
      }

      id = R.id.edit;
      LinearLayout edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.edit_time;
      LinearLayout editTime = ViewBindings.findChildViewById(rootView, id);
      if (editTime == null) {
        break missingId;
      }

      id = R.id.edit_time_line;
      View editTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (editTimeLine == null) {
        break missingId;
      }

      id = R.id.iv_vip_crown;
      ImageView ivVipCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCrown == null) {
        break missingId;
      }

      // The lookup uses iv_vip_crown2, while the local and field are named ivVipCrownTime. A
      // missing view is reported under iv_vip_crown2.
      id = R.id.iv_vip_crown2;
      ImageView ivVipCrownTime = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCrownTime == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new XpopupFocusMoreAttachBinding((ConstraintLayout) rootView, delete, downloadVideoLayout,
          downloadVideoParentLayout, downloadVideoVip, edit, editTime, editTimeLine,
          ivVipCrown, ivVipCrownTime);
    }
    // getResourceName turns the stored integer into a package:type/entry name, so the exception
    // shows which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
