/*
 * Binds the view_item_time_limited_task_reward layout, a ConstraintLayout root holding an
 * AppCompatImageView mark and an AppCompatTextView tvTitle. The inflate overloads build the tree
 * and defer to bind. bind looks up mark and then tv_title, and returns a binding only when both
 * are present.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.valmevik.todolist.R;

public final class ViewItemTimeLimitedTaskRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mark;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewItemTimeLimitedTaskRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mark,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.mark = mark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemTimeLimitedTaskRewardBinding inflate(
      @NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ViewItemTimeLimitedTaskRewardBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
      boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens in the next step, and only when
    // attachToParent is true.
    View inflate = layoutInflater.inflate(R.layout.view_item_time_limited_task_reward, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  public static ViewItemTimeLimitedTaskRewardBinding bind(@NonNull View rootView) {
    // Holds R.id.mark after the first lookup and R.id.tv_title after the second. So if mark is
    // missing, the message names mark and tv_title is never searched.
    int refreshTaskNewTag;
    AppCompatImageView mark = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 
        (refreshTaskNewTag = R.id.mark));
    if (mark != null) {
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 
          (refreshTaskNewTag = R.id.tv_title));
      if (tvTitle != null) {
        return new ViewItemTimeLimitedTaskRewardBinding((ConstraintLayout) rootView, mark, tvTitle);
      }
    }
    // A missing child of either kind leads here. The resource name of refreshTaskNewTag is
    // appended and thrown as a NullPointerException.
    String str = "Missing required view with ID: ";
    str = str.concat(rootView.getResources().getResourceName(refreshTaskNewTag));
    throw new NullPointerException(str);
  }
}
