/*
 * Binds the views of the activity_dress_theme_detail layout to typed, named fields so callers
 * avoid repeated view lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated root to bind. Both paths end in bind, which looks up every
 * required child by ID and then hands the results to the private constructor. The result is an
 * immutable holder whose getRoot returns the FrameLayout to hand to setContentView or to a parent
 * container.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements ViewBinding, so generic code can call getRoot without knowing the concrete layout.
 * Instances come only from inflate or bind, because the constructor is private.
 */
public final class ActivityDressThemeDetailBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy. It is stored privately and exposed through getRoot, not as a
   * public field like the children.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field below is final and set exactly once by the constructor. Because bind
   * refuses to build an instance when any lookup fails, a caller holding a binding can dereference
   * every field without a null check.
   */
  @NonNull
  public final ImageView back;

  /**
   * Bound only as a plain View, so callers reach just View methods such as visibility, background
   * or click listeners unless they cast. cardMain and space below are typed the same way.
   */
  @NonNull
  public final View card;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final AppCompatTextView cardContent;

  @NonNull
  public final AppCompatImageView cardImg;

  @NonNull
  public final View cardMain;

  @NonNull
  public final AppCompatTextView cardTitle;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerDiamond;

  @NonNull
  public final ConstraintLayout containerUnlock;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final FrameLayout descHolder;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility or elevation is applied
   * to the views it references in the layout, so toggling it can hide several of the views above
   * at once.
   */
  @NonNull
  public final Group groupDesc;

  @NonNull
  public final AppCompatImageView ivDiamond;

  @NonNull
  public final AppCompatImageView ivPrice;

  @NonNull
  public final AppCompatImageView ivShrimp;

  @NonNull
  public final ConstraintLayout limitedTimeCtn;

  @NonNull
  public final Space limitedTimeSpace;

  @NonNull
  public final AppCompatTextView limitedTimeTextView;

  @NonNull
  public final AppCompatTextView popupText;

  @NonNull
  public final AppCompatImageView quotLeft;

  @NonNull
  public final AppCompatImageView quotRight;

  /**
   * The nested scroll container. Its scroll position survives only as long as this binding's root
   * does.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatImageView shareBg;

  @NonNull
  public final AppCompatImageView shareClose;

  @NonNull
  public final ConstraintLayout shareGroup;

  @NonNull
  public final AppCompatTextView shareText;

  @NonNull
  public final View space;

  @NonNull
  public final AppCompatImageView themeImg;

  /**
   * Typed as a framework TextView rather than AppCompatTextView, unlike the other text fields, so
   * AppCompat-specific methods are not available on it without a cast.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView tvDiamond;

  @NonNull
  public final AppCompatTextView tvDiamondSuffix;

  @NonNull
  public final AppCompatTextView tvMyDiamond;

  @NonNull
  public final AppCompatTextView tvMyShrimp;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvQuest;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvSuffix;

  @NonNull
  public final AppCompatTextView tvUnlock;

  /**
   * The ViewPager2 needs an adapter set by the caller before it shows pages. This class only
   * exposes the view and configures nothing on it.
   */
  @NonNull
  public final ViewPager2 viewpager;

  private ActivityDressThemeDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView back, @NonNull View card,
      @NonNull ConstraintLayout cardContainer,
      @NonNull AppCompatTextView cardContent,
      @NonNull AppCompatImageView cardImg, @NonNull View cardMain,
      @NonNull AppCompatTextView cardTitle,
      @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout containerDiamond,
      @NonNull ConstraintLayout containerUnlock,
      @NonNull AppCompatTextView desc,
      @NonNull FrameLayout descHolder, @NonNull Group groupDesc,
      @NonNull AppCompatImageView ivDiamond,
      @NonNull AppCompatImageView ivPrice,
      @NonNull AppCompatImageView ivShrimp,
      @NonNull ConstraintLayout limitedTimeCtn,
      @NonNull Space limitedTimeSpace,
      @NonNull AppCompatTextView limitedTimeTextView,
      @NonNull AppCompatTextView popupText,
      @NonNull AppCompatImageView quotLeft,
      @NonNull AppCompatImageView quotRight,
      @NonNull NestedScrollView scrollView,
      @NonNull AppCompatImageView shareBg,
      @NonNull AppCompatImageView shareClose,
      @NonNull ConstraintLayout shareGroup,
      @NonNull AppCompatTextView shareText, @NonNull View space,
      @NonNull AppCompatImageView themeImg, @NonNull TextView title,
      @NonNull AppCompatTextView tvDiamond,
      @NonNull AppCompatTextView tvDiamondSuffix,
      @NonNull AppCompatTextView tvMyDiamond,
      @NonNull AppCompatTextView tvMyShrimp,
      @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvQuest,
      @NonNull AppCompatTextView tvShare,
      @NonNull AppCompatTextView tvSuffix,
      @NonNull AppCompatTextView tvUnlock,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.back = back;
    this.card = card;
    this.cardContainer = cardContainer;
    this.cardContent = cardContent;
    this.cardImg = cardImg;
    this.cardMain = cardMain;
    this.cardTitle = cardTitle;
    this.container = container;
    this.containerDiamond = containerDiamond;
    this.containerUnlock = containerUnlock;
    this.desc = desc;
    this.descHolder = descHolder;
    this.groupDesc = groupDesc;
    this.ivDiamond = ivDiamond;
    this.ivPrice = ivPrice;
    this.ivShrimp = ivShrimp;
    this.limitedTimeCtn = limitedTimeCtn;
    this.limitedTimeSpace = limitedTimeSpace;
    this.limitedTimeTextView = limitedTimeTextView;
    this.popupText = popupText;
    this.quotLeft = quotLeft;
    this.quotRight = quotRight;
    this.scrollView = scrollView;
    this.shareBg = shareBg;
    this.shareClose = shareClose;
    this.shareGroup = shareGroup;
    this.shareText = shareText;
    this.space = space;
    this.themeImg = themeImg;
    this.title = title;
    this.tvDiamond = tvDiamond;
    this.tvDiamondSuffix = tvDiamondSuffix;
    this.tvMyDiamond = tvMyDiamond;
    this.tvMyShrimp = tvMyShrimp;
    this.tvPrice = tvPrice;
    this.tvQuest = tvQuest;
    this.tvShare = tvShare;
    this.tvSuffix = tvSuffix;
    this.tvUnlock = tvUnlock;
    this.viewpager = viewpager;
  }

  /**
   * Returns the same FrameLayout instance that was passed to bind. Repeated calls never create or
   * inflate anything.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for activities: it inflates with no parent and no attachment. The
   * returned root therefore has no layout params from a container until something such as
   * setContentView adds it.
   */
  @NonNull
  public static ActivityDressThemeDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. When attachToParent is true, parent must be non-null, because
   * parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityDressThemeDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is always false here even when attachToParent is true. The parent is still passed
    // so the inflater can build layout params suited to it, and the separate addView below does
    // the attaching. This keeps the inflated root, not the parent, as the value given to bind.
    View root = inflater.inflate(R.layout.activity_dress_theme_detail, parent, false);
    // The root is added to the parent only after inflation succeeds, and before bind runs. A
    // missing child view therefore throws after the root is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Reuses the same lookup path as callers who inflate the layout themselves, so both entry
    // points enforce the same required-view checks.
    return bind(root);
  }

  /**
   * Can also wrap a view that was inflated elsewhere, for example by a fragment. rootView must be
   * a FrameLayout that contains every ID listed below, or this method throws.
   */
  @NonNull
  public static ActivityDressThemeDetailBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After a break it still names the view that was not
    // found, which the error message uses.
    int id;
    // A labeled block serves as a single failure exit. Any break skips the return at the end and
    // falls through to the exception code after the block, so one error path covers all the
    // lookups.
    missingId: {
      // id is assigned before each lookup, never after. If the order were reversed, a failure
      // would report the previous view's ID instead of the missing one.
      id = R.id.back;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself. A
      // null result means no descendant has this ID, or rootView is not a ViewGroup.
      ImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.card;
      View card = ViewBindings.findChildViewById(rootView, R.id.card);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_container;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, R.id.card_container);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.card_content;
      AppCompatTextView cardContent = ViewBindings.findChildViewById(rootView, R.id.card_content);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.card_img;
      AppCompatImageView cardImg = ViewBindings.findChildViewById(rootView, R.id.card_img);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.card_main;
      View cardMain = ViewBindings.findChildViewById(rootView, R.id.card_main);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.card_title;
      AppCompatTextView cardTitle = ViewBindings.findChildViewById(rootView, R.id.card_title);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_diamond;
      ConstraintLayout containerDiamond = ViewBindings.findChildViewById(rootView, R.id.container_diamond);
      if (containerDiamond == null) {
        break missingId;
      }

      id = R.id.container_unlock;
      ConstraintLayout containerUnlock = ViewBindings.findChildViewById(rootView, R.id.container_unlock);
      if (containerUnlock == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, R.id.desc);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc_holder;
      FrameLayout descHolder = ViewBindings.findChildViewById(rootView, R.id.desc_holder);
      if (descHolder == null) {
        break missingId;
      }

      // The lookups run in field order and stop at the first miss. If both group_desc and
      // viewpager were absent, only group_desc would be reported.
      id = R.id.group_desc;
      Group groupDesc = ViewBindings.findChildViewById(rootView, R.id.group_desc);
      if (groupDesc == null) {
        break missingId;
      }

      id = R.id.iv_diamond;
      AppCompatImageView ivDiamond = ViewBindings.findChildViewById(rootView, R.id.iv_diamond);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.iv_price;
      AppCompatImageView ivPrice = ViewBindings.findChildViewById(rootView, R.id.iv_price);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.iv_shrimp;
      AppCompatImageView ivShrimp = ViewBindings.findChildViewById(rootView, R.id.iv_shrimp);
      if (ivShrimp == null) {
        break missingId;
      }

      id = R.id.limited_time_ctn;
      ConstraintLayout limitedTimeCtn = ViewBindings.findChildViewById(rootView, R.id.limited_time_ctn);
      if (limitedTimeCtn == null) {
        break missingId;
      }

      id = R.id.limited_time_space;
      Space limitedTimeSpace = ViewBindings.findChildViewById(rootView, R.id.limited_time_space);
      if (limitedTimeSpace == null) {
        break missingId;
      }

      id = R.id.limited_time_text_view;
      AppCompatTextView limitedTimeTextView = ViewBindings.findChildViewById(rootView, R.id.limited_time_text_view);
      if (limitedTimeTextView == null) {
        break missingId;
      }

      id = R.id.popup_text;
      AppCompatTextView popupText = ViewBindings.findChildViewById(rootView, R.id.popup_text);
      if (popupText == null) {
        break missingId;
      }

      id = R.id.quot_left;
      AppCompatImageView quotLeft = ViewBindings.findChildViewById(rootView, R.id.quot_left);
      if (quotLeft == null) {
        break missingId;
      }

      id = R.id.quot_right;
      AppCompatImageView quotRight = ViewBindings.findChildViewById(rootView, R.id.quot_right);
      if (quotRight == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share_bg;
      AppCompatImageView shareBg = ViewBindings.findChildViewById(rootView, R.id.share_bg);
      if (shareBg == null) {
        break missingId;
      }

      id = R.id.share_close;
      AppCompatImageView shareClose = ViewBindings.findChildViewById(rootView, R.id.share_close);
      if (shareClose == null) {
        break missingId;
      }

      id = R.id.share_group;
      ConstraintLayout shareGroup = ViewBindings.findChildViewById(rootView, R.id.share_group);
      if (shareGroup == null) {
        break missingId;
      }

      id = R.id.share_text;
      AppCompatTextView shareText = ViewBindings.findChildViewById(rootView, R.id.share_text);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, R.id.space);
      if (space == null) {
        break missingId;
      }

      id = R.id.theme_img;
      AppCompatImageView themeImg = ViewBindings.findChildViewById(rootView, R.id.theme_img);
      if (themeImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      AppCompatTextView tvDiamond = ViewBindings.findChildViewById(rootView, R.id.tv_diamond);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_diamond_suffix;
      AppCompatTextView tvDiamondSuffix = ViewBindings.findChildViewById(rootView, R.id.tv_diamond_suffix);
      if (tvDiamondSuffix == null) {
        break missingId;
      }

      id = R.id.tv_my_diamond;
      AppCompatTextView tvMyDiamond = ViewBindings.findChildViewById(rootView, R.id.tv_my_diamond);
      if (tvMyDiamond == null) {
        break missingId;
      }

      id = R.id.tv_my_shrimp;
      AppCompatTextView tvMyShrimp = ViewBindings.findChildViewById(rootView, R.id.tv_my_shrimp);
      if (tvMyShrimp == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_quest;
      AppCompatTextView tvQuest = ViewBindings.findChildViewById(rootView, R.id.tv_quest);
      if (tvQuest == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, R.id.tv_share);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_suffix;
      AppCompatTextView tvSuffix = ViewBindings.findChildViewById(rootView, R.id.tv_suffix);
      if (tvSuffix == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      AppCompatTextView tvUnlock = ViewBindings.findChildViewById(rootView, R.id.tv_unlock);
      if (tvUnlock == null) {
        break missingId;
      }

      // This is the last required view. Once it is found, every local variable above is non-null
      // and the constructor call below can proceed.
      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed. A root of some other type that still has
      // all the IDs fails here with ClassCastException, not with the missing-view message.
      return new ActivityDressThemeDetailBinding((FrameLayout) rootView, back, card, cardContainer,
          cardContent, cardImg, cardMain, cardTitle, container, containerDiamond, containerUnlock,
          desc, descHolder, groupDesc, ivDiamond, ivPrice, ivShrimp, limitedTimeCtn,
          limitedTimeSpace, limitedTimeTextView, popupText, quotLeft, quotRight, scrollView,
          shareBg, shareClose, shareGroup, shareText, space, themeImg, title, tvDiamond,
          tvDiamondSuffix, tvMyDiamond, tvMyShrimp, tvPrice, tvQuest, tvShare, tvSuffix, tvUnlock,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing fast here means a layout that lacks a required view is reported at bind time,
    // instead of surfacing later as a null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
