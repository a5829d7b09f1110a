/*
 * Binds the activity_share_view layout, whose root is a ConstraintLayout, to eight required child
 * views held in public final fields. The inflate overloads produce a view tree and delegate to
 * bind. bind finds each child by id beneath the root in declaration order and throws a
 * NullPointerException naming the first one it cannot find. bind can also be called directly on a
 * tree inflated elsewhere.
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

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

public final class ActivityShareViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as LinearLayoutCompat, so bind expects the view with id btn to be that class or a
   * subclass; any other class throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayoutCompat btn;

  @NonNull
  public final TextView dayAll;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView onePlan;

  /**
   * Found like any other child: bind only looks up and stores this ViewPager2 and sets no adapter
   * or page state.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView saveImg;

  @NonNull
  public final TextView shareImg;

  private ActivityShareViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back,
      @NonNull LinearLayoutCompat btn,
      @NonNull TextView dayAll, @NonNull LinearLayout llTitle,
      @NonNull TextView onePlan, @NonNull ViewPager2 pager,
      @NonNull TextView saveImg, @NonNull TextView shareImg) {
    this.rootView = rootView;
    this.back = back;
    this.btn = btn;
    this.dayAll = dayAll;
    this.llTitle = llTitle;
    this.onePlan = onePlan;
    this.pager = pager;
    this.saveImg = saveImg;
    this.shareImg = shareImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the returned root
    // has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_view, parent, false);
    // Attaching is done here, after inflating with false, so the method returns the binding for
    // the new root and never for parent. With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareViewBinding bind(@NonNull View rootView) {
    // id is updated before each lookup; after a break it still names the view that came back null.
    // For example, it holds R.id.pager when the five earlier lookups succeeded and pager did not.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn;
      LinearLayoutCompat btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.day_all;
      TextView dayAll = ViewBindings.findChildViewById(rootView, id);
      if (dayAll == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.one_plan;
      TextView onePlan = ViewBindings.findChildViewById(rootView, id);
      if (onePlan == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.save_img;
      TextView saveImg = ViewBindings.findChildViewById(rootView, id);
      if (saveImg == null) {
        break missingId;
      }

      id = R.id.share_img;
      TextView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      // Reached only when all eight children were found; construction can then fail only on the
      // cast, which requires the root to be a ConstraintLayout.
      return new ActivityShareViewBinding((ConstraintLayout) rootView, back, btn, dayAll, llTitle,
          onePlan, pager, saveImg, shareImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
