/*
 * Binds the views of the fragment_setting layout to typed, non-null fields so callers never look
 * them up by id themselves. Callers either inflate the layout through one of the inflate
 * overloads, which then hand the new root to bind, or pass an already inflated root straight to
 * bind. bind looks up each id in a fixed order under the root and stops at the first one that is
 * absent, reporting its resource name in a NullPointerException. Only when every lookup succeeds
 * does it call the private constructor, so every binding object holds a complete set of views.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyberia.douying.common.widget.shapeview.ShapeTextView;
import com.valmevik.todolist.R;
import com.valmevik.todolist.user.widget.HorizontalAdViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds one reference per id used by bind, plus the layout root. Instances come only from bind,
 * because the constructor is private; inflate also ends in bind.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its static type is FrameLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public view field here, this field is final and is assigned once in the
   * constructor. It can never be null on a constructed object, because bind returns early with an
   * exception for any id it cannot find.
   */
  @NonNull
  public final AppCompatImageView aboutUsNew;

  @NonNull
  public final LinearLayoutCompat aboutus;

  @NonNull
  public final TextView analysis;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final FrameLayout avatarWithHat;

  @NonNull
  public final ImageView back;

  /**
   * Typed as the app's own HorizontalAdViewPager. The view with id banner_pager in the layout must
   * be that class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final HorizontalAdViewPager bannerPager;

  @NonNull
  public final ConstraintLayout bannerPagerParent;

  @NonNull
  public final ConstraintLayout bannerRecharge;

  @NonNull
  public final ConstraintLayout bannerVip;

  @NonNull
  public final ImageView bottom;

  @NonNull
  public final AppCompatButton btnTest;

  @NonNull
  public final AppCompatTextView cardSubTitleTv;

  @NonNull
  public final AppCompatImageView cardTitleStarIv;

  @NonNull
  public final AppCompatTextView cardTitleTv;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView challenge;

  @NonNull
  public final AppCompatImageView challengeNew;

  /**
   * A ComposeView is a platform view that hosts Compose UI. The binding only supplies the
   * container; whatever it shows is set on it from outside this class.
   */
  @NonNull
  public final ComposeView composePet;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AppCompatTextView currentTheme;

  /**
   * Another ComposeView container, located and null-checked the same way as the other views.
   */
  @NonNull
  public final ComposeView dial;

  /**
   * Declared as plain View, so callers can only use View methods such as visibility or clicks on
   * it without casting.
   */
  @NonNull
  public final View dotRedDress;

  @NonNull
  public final View dotRedWidget;

  @NonNull
  public final FrameLayout dress;

  @NonNull
  public final ComposeView expeditionProgress;

  @NonNull
  public final ImageView focusBadge;

  @NonNull
  public final TextView function;

  @NonNull
  public final AppCompatImageView halloweenHat;

  @NonNull
  public final ImageView hat;

  @NonNull
  public final TextView inspiration;

  @NonNull
  public final LinearLayoutCompat itemContainer;

  @NonNull
  public final AppCompatImageView ivDiamondRecharge;

  @NonNull
  public final AppCompatImageView ivEmail;

  @NonNull
  public final AppCompatImageView ivShrimp;

  /**
   * Its type, ShapeTextView, comes from a library package outside this app. The lookup in bind is
   * checked against that type in the same way.
   */
  @NonNull
  public final ShapeTextView justJoinInTv;

  @NonNull
  public final TextView locks;

  @NonNull
  public final TextView mood;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatImageView newVersionMark;

  @NonNull
  public final AppCompatImageView petRechargeImageview;

  @NonNull
  public final TextView quadrant;

  @NonNull
  public final View rechargeImageview;

  @NonNull
  public final FrameLayout returningBanner;

  @NonNull
  public final LinearLayoutCompat rootLogin;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final AppCompatTextView shrimp;

  @NonNull
  public final TextView sound;

  @NonNull
  public final TextView standby;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tutorial;

  @NonNull
  public final AppCompatTextView tvDiamond;

  @NonNull
  public final AppCompatTextView tvDress;

  @NonNull
  public final AppCompatTextView tvEmailNewMsg;

  @NonNull
  public final FrameLayout tvSignIn;

  @NonNull
  public final AppCompatTextView tvTest;

  @NonNull
  public final ConstraintLayout userArea;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility applies to the views it
   * references in the layout, so this field controls several views at once.
   */
  @NonNull
  public final Group userCardGroup;

  @NonNull
  public final View userClickArea;

  @NonNull
  public final ConstraintLayout vipBanner;

  @NonNull
  public final AppCompatTextView vipBannerCountdown;

  @NonNull
  public final AppCompatTextView vipEquity;

  @NonNull
  public final TextView vipName;

  @NonNull
  public final TextView vipTime;

  @NonNull
  public final FrameLayout widget;

  /**
   * The arguments must come in the same order as the lookups in bind. Neighbouring arguments share
   * a type, such as the many TextView and AppCompatImageView ones, so a swap would still compile
   * but would wire the wrong views.
   */
  private FragmentSettingBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView aboutUsNew,
      @NonNull LinearLayoutCompat aboutus, @NonNull TextView analysis,
      @NonNull RoundedImageView avatar, @NonNull FrameLayout avatarWithHat,
      @NonNull ImageView back, @NonNull HorizontalAdViewPager bannerPager,
      @NonNull ConstraintLayout bannerPagerParent,
      @NonNull ConstraintLayout bannerRecharge,
      @NonNull ConstraintLayout bannerVip, @NonNull ImageView bottom,
      @NonNull AppCompatButton btnTest,
      @NonNull AppCompatTextView cardSubTitleTv,
      @NonNull AppCompatImageView cardTitleStarIv,
      @NonNull AppCompatTextView cardTitleTv, @NonNull TextView category,
      @NonNull TextView challenge, @NonNull AppCompatImageView challengeNew,
      @NonNull ComposeView composePet, @NonNull LinearLayout content,
      @NonNull AppCompatTextView currentTheme, @NonNull ComposeView dial,
      @NonNull View dotRedDress, @NonNull View dotRedWidget,
      @NonNull FrameLayout dress, @NonNull ComposeView expeditionProgress,
      @NonNull ImageView focusBadge, @NonNull TextView function,
      @NonNull AppCompatImageView halloweenHat, @NonNull ImageView hat,
      @NonNull TextView inspiration, @NonNull LinearLayoutCompat itemContainer,
      @NonNull AppCompatImageView ivDiamondRecharge,
      @NonNull AppCompatImageView ivEmail, @NonNull AppCompatImageView ivShrimp,
      @NonNull ShapeTextView justJoinInTv, @NonNull TextView locks,
      @NonNull TextView mood, @NonNull TextView name,
      @NonNull AppCompatImageView newVersionMark,
      @NonNull AppCompatImageView petRechargeImageview,
      @NonNull TextView quadrant, @NonNull View rechargeImageview,
      @NonNull FrameLayout returningBanner,
      @NonNull LinearLayoutCompat rootLogin,
      @NonNull HorizontalScrollView scrollView,
      @NonNull AppCompatTextView shrimp, @NonNull TextView sound,
      @NonNull TextView standby, @NonNull TextView subtitle,
      @NonNull TextView tutorial, @NonNull AppCompatTextView tvDiamond,
      @NonNull AppCompatTextView tvDress,
      @NonNull AppCompatTextView tvEmailNewMsg,
      @NonNull FrameLayout tvSignIn, @NonNull AppCompatTextView tvTest,
      @NonNull ConstraintLayout userArea, @NonNull Group userCardGroup,
      @NonNull View userClickArea, @NonNull ConstraintLayout vipBanner,
      @NonNull AppCompatTextView vipBannerCountdown,
      @NonNull AppCompatTextView vipEquity, @NonNull TextView vipName,
      @NonNull TextView vipTime, @NonNull FrameLayout widget) {
    // Each field is copied without checks. bind has already proved that every argument is
    // non-null.
    this.rootView = rootView;
    this.aboutUsNew = aboutUsNew;
    this.aboutus = aboutus;
    this.analysis = analysis;
    this.avatar = avatar;
    this.avatarWithHat = avatarWithHat;
    this.back = back;
    this.bannerPager = bannerPager;
    this.bannerPagerParent = bannerPagerParent;
    this.bannerRecharge = bannerRecharge;
    this.bannerVip = bannerVip;
    this.bottom = bottom;
    this.btnTest = btnTest;
    this.cardSubTitleTv = cardSubTitleTv;
    this.cardTitleStarIv = cardTitleStarIv;
    this.cardTitleTv = cardTitleTv;
    this.category = category;
    this.challenge = challenge;
    this.challengeNew = challengeNew;
    this.composePet = composePet;
    this.content = content;
    this.currentTheme = currentTheme;
    this.dial = dial;
    this.dotRedDress = dotRedDress;
    this.dotRedWidget = dotRedWidget;
    this.dress = dress;
    this.expeditionProgress = expeditionProgress;
    this.focusBadge = focusBadge;
    this.function = function;
    this.halloweenHat = halloweenHat;
    this.hat = hat;
    this.inspiration = inspiration;
    this.itemContainer = itemContainer;
    this.ivDiamondRecharge = ivDiamondRecharge;
    this.ivEmail = ivEmail;
    this.ivShrimp = ivShrimp;
    this.justJoinInTv = justJoinInTv;
    this.locks = locks;
    this.mood = mood;
    this.name = name;
    this.newVersionMark = newVersionMark;
    this.petRechargeImageview = petRechargeImageview;
    this.quadrant = quadrant;
    this.rechargeImageview = rechargeImageview;
    this.returningBanner = returningBanner;
    this.rootLogin = rootLogin;
    this.scrollView = scrollView;
    this.shrimp = shrimp;
    this.sound = sound;
    this.standby = standby;
    this.subtitle = subtitle;
    this.tutorial = tutorial;
    this.tvDiamond = tvDiamond;
    this.tvDress = tvDress;
    this.tvEmailNewMsg = tvEmailNewMsg;
    this.tvSignIn = tvSignIn;
    this.tvTest = tvTest;
    this.userArea = userArea;
    this.userCardGroup = userCardGroup;
    this.userClickArea = userClickArea;
    this.vipBanner = vipBanner;
    this.vipBannerCountdown = vipBannerCountdown;
    this.vipEquity = vipEquity;
    this.vipName = vipName;
    this.vipTime = vipTime;
    this.widget = widget;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower FrameLayout return type. Callers get the
   * concrete root class without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment. The root therefore gets no layout params from a container,
   * and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code then calls
   * parent.addView directly. With attachToParent false, parent may be null.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted, so LayoutInflater returns the inflated layout
    // root and not the parent. A non-null parent still lends its layout params to the root. bind
    // needs that root, because it casts it to FrameLayout and searches under it.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // Attaching by hand after inflation keeps the returned root the same in both cases. The new
    // view is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout that lacks any required id throws just
    // like a direct bind call.
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_setting layout and a FrameLayout. It must contain
   * every required id in its hierarchy, or the call ends in an exception and returns no binding.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it with
    // break. The success path leaves through the return at the end of the block. The label shares
    // its name with the String declared after the block, which Java allows because labels have
    // their own namespace.
    missingId: {
      // Each step assigns id before the lookup, never after. That way id always holds the id that
      // was being searched for when a break happens.
      id = R.id.about_us_new;
      // ViewBindings.findChildViewById searches under rootView and returns null when nothing has
      // that id. Its generic return value is cast to the declared type on assignment. A view whose
      // id matches but whose class differs therefore throws ClassCastException here, not
      // NullPointerException.
      AppCompatImageView aboutUsNew = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first missing id. Later ids are not checked, so the error names only that
      // first one, even if several are missing.
      if (aboutUsNew == null) {
        break missingId;
      }

      id = R.id.aboutus;
      LinearLayoutCompat aboutus = ViewBindings.findChildViewById(rootView, id);
      if (aboutus == null) {
        break missingId;
      }

      id = R.id.analysis;
      TextView analysis = ViewBindings.findChildViewById(rootView, id);
      if (analysis == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_with_hat;
      FrameLayout avatarWithHat = ViewBindings.findChildViewById(rootView, id);
      if (avatarWithHat == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Same pattern with an app-defined view type. If banner_pager is found but is not a
      // HorizontalAdViewPager, the cast on assignment throws before the null check runs.
      id = R.id.banner_pager;
      HorizontalAdViewPager bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.banner_pager_parent;
      ConstraintLayout bannerPagerParent = ViewBindings.findChildViewById(rootView, id);
      if (bannerPagerParent == null) {
        break missingId;
      }

      id = R.id.banner_recharge;
      ConstraintLayout bannerRecharge = ViewBindings.findChildViewById(rootView, id);
      if (bannerRecharge == null) {
        break missingId;
      }

      id = R.id.banner_vip;
      ConstraintLayout bannerVip = ViewBindings.findChildViewById(rootView, id);
      if (bannerVip == null) {
        break missingId;
      }

      id = R.id.bottom;
      ImageView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btnTest;
      AppCompatButton btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.cardSubTitleTv;
      AppCompatTextView cardSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (cardSubTitleTv == null) {
        break missingId;
      }

      id = R.id.cardTitleStarIv;
      AppCompatImageView cardTitleStarIv = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleStarIv == null) {
        break missingId;
      }

      id = R.id.cardTitleTv;
      AppCompatTextView cardTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleTv == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.challenge;
      TextView challenge = ViewBindings.findChildViewById(rootView, id);
      if (challenge == null) {
        break missingId;
      }

      id = R.id.challenge_new;
      AppCompatImageView challengeNew = ViewBindings.findChildViewById(rootView, id);
      if (challengeNew == null) {
        break missingId;
      }

      id = R.id.compose_pet;
      ComposeView composePet = ViewBindings.findChildViewById(rootView, id);
      if (composePet == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.current_theme;
      AppCompatTextView currentTheme = ViewBindings.findChildViewById(rootView, id);
      if (currentTheme == null) {
        break missingId;
      }

      id = R.id.dial;
      ComposeView dial = ViewBindings.findChildViewById(rootView, id);
      if (dial == null) {
        break missingId;
      }

      // For views declared as plain View, any class with this id passes the implicit cast. Only
      // the null check can fail.
      id = R.id.dot_red_dress;
      View dotRedDress = ViewBindings.findChildViewById(rootView, id);
      if (dotRedDress == null) {
        break missingId;
      }

      id = R.id.dot_red_widget;
      View dotRedWidget = ViewBindings.findChildViewById(rootView, id);
      if (dotRedWidget == null) {
        break missingId;
      }

      id = R.id.dress;
      FrameLayout dress = ViewBindings.findChildViewById(rootView, id);
      if (dress == null) {
        break missingId;
      }

      id = R.id.expedition_progress;
      ComposeView expeditionProgress = ViewBindings.findChildViewById(rootView, id);
      if (expeditionProgress == null) {
        break missingId;
      }

      id = R.id.focus_badge;
      ImageView focusBadge = ViewBindings.findChildViewById(rootView, id);
      if (focusBadge == null) {
        break missingId;
      }

      id = R.id.function;
      TextView function = ViewBindings.findChildViewById(rootView, id);
      if (function == null) {
        break missingId;
      }

      id = R.id.halloween_hat;
      AppCompatImageView halloweenHat = ViewBindings.findChildViewById(rootView, id);
      if (halloweenHat == null) {
        break missingId;
      }

      id = R.id.hat;
      ImageView hat = ViewBindings.findChildViewById(rootView, id);
      if (hat == null) {
        break missingId;
      }

      id = R.id.inspiration;
      TextView inspiration = ViewBindings.findChildViewById(rootView, id);
      if (inspiration == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayoutCompat itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.iv_diamond_recharge;
      AppCompatImageView ivDiamondRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondRecharge == null) {
        break missingId;
      }

      id = R.id.iv_email;
      AppCompatImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.ivShrimp;
      AppCompatImageView ivShrimp = ViewBindings.findChildViewById(rootView, id);
      if (ivShrimp == null) {
        break missingId;
      }

      id = R.id.just_join_in_tv;
      ShapeTextView justJoinInTv = ViewBindings.findChildViewById(rootView, id);
      if (justJoinInTv == null) {
        break missingId;
      }

      id = R.id.locks;
      TextView locks = ViewBindings.findChildViewById(rootView, id);
      if (locks == null) {
        break missingId;
      }

      id = R.id.mood;
      TextView mood = ViewBindings.findChildViewById(rootView, id);
      if (mood == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.new_version_mark;
      AppCompatImageView newVersionMark = ViewBindings.findChildViewById(rootView, id);
      if (newVersionMark == null) {
        break missingId;
      }

      id = R.id.pet_recharge_imageview;
      AppCompatImageView petRechargeImageview = ViewBindings.findChildViewById(rootView, id);
      if (petRechargeImageview == null) {
        break missingId;
      }

      id = R.id.quadrant;
      TextView quadrant = ViewBindings.findChildViewById(rootView, id);
      if (quadrant == null) {
        break missingId;
      }

      id = R.id.recharge_imageview;
      View rechargeImageview = ViewBindings.findChildViewById(rootView, id);
      if (rechargeImageview == null) {
        break missingId;
      }

      id = R.id.returning_banner;
      FrameLayout returningBanner = ViewBindings.findChildViewById(rootView, id);
      if (returningBanner == null) {
        break missingId;
      }

      id = R.id.rootLogin;
      LinearLayoutCompat rootLogin = ViewBindings.findChildViewById(rootView, id);
      if (rootLogin == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shrimp;
      AppCompatTextView shrimp = ViewBindings.findChildViewById(rootView, id);
      if (shrimp == null) {
        break missingId;
      }

      id = R.id.sound;
      TextView sound = ViewBindings.findChildViewById(rootView, id);
      if (sound == null) {
        break missingId;
      }

      id = R.id.standby;
      TextView standby = ViewBindings.findChildViewById(rootView, id);
      if (standby == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tutorial;
      TextView tutorial = ViewBindings.findChildViewById(rootView, id);
      if (tutorial == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      AppCompatTextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_dress;
      AppCompatTextView tvDress = ViewBindings.findChildViewById(rootView, id);
      if (tvDress == null) {
        break missingId;
      }

      id = R.id.tv_email_new_msg;
      AppCompatTextView tvEmailNewMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailNewMsg == null) {
        break missingId;
      }

      id = R.id.tvSignIn;
      FrameLayout tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tvTest;
      AppCompatTextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.user_area;
      ConstraintLayout userArea = ViewBindings.findChildViewById(rootView, id);
      if (userArea == null) {
        break missingId;
      }

      // A Group has an id like any other view, so it is found and null-checked the same way as the
      // visible views around it.
      id = R.id.user_card_group;
      Group userCardGroup = ViewBindings.findChildViewById(rootView, id);
      if (userCardGroup == null) {
        break missingId;
      }

      id = R.id.user_click_area;
      View userClickArea = ViewBindings.findChildViewById(rootView, id);
      if (userClickArea == null) {
        break missingId;
      }

      id = R.id.vip_banner;
      ConstraintLayout vipBanner = ViewBindings.findChildViewById(rootView, id);
      if (vipBanner == null) {
        break missingId;
      }

      id = R.id.vip_banner_countdown;
      AppCompatTextView vipBannerCountdown = ViewBindings.findChildViewById(rootView, id);
      if (vipBannerCountdown == null) {
        break missingId;
      }

      id = R.id.vip_equity;
      AppCompatTextView vipEquity = ViewBindings.findChildViewById(rootView, id);
      if (vipEquity == null) {
        break missingId;
      }

      id = R.id.vip_name;
      TextView vipName = ViewBindings.findChildViewById(rootView, id);
      if (vipName == null) {
        break missingId;
      }

      id = R.id.vip_time;
      TextView vipTime = ViewBindings.findChildViewById(rootView, id);
      if (vipTime == null) {
        break missingId;
      }

      // This is the last required id. Passing this check means every local in the block is
      // non-null, which makes the constructor call below reachable.
      id = R.id.widget;
      FrameLayout widget = ViewBindings.findChildViewById(rootView, id);
      if (widget == null) {
        break missingId;
      }

      // The explicit cast assumes the layout root is a FrameLayout. Any other root class throws
      // ClassCastException here, after all the child lookups have already succeeded.
      return new FragmentSettingBinding((FrameLayout) rootView, aboutUsNew, aboutus, analysis,
          avatar, avatarWithHat, back, bannerPager, bannerPagerParent, bannerRecharge, bannerVip,
          bottom, btnTest, cardSubTitleTv, cardTitleStarIv, cardTitleTv, category, challenge,
          challengeNew, composePet, content, currentTheme, dial, dotRedDress, dotRedWidget, dress,
          expeditionProgress, focusBadge, function, halloweenHat, hat, inspiration, itemContainer,
          ivDiamondRecharge, ivEmail, ivShrimp, justJoinInTv, locks, mood, name, newVersionMark,
          petRechargeImageview, quadrant, rechargeImageview, returningBanner, rootLogin,
          scrollView, shrimp, sound, standby, subtitle, tutorial, tvDiamond, tvDress,
          tvEmailNewMsg, tvSignIn, tvTest, userArea, userCardGroup, userClickArea, vipBanner,
          vipBannerCountdown, vipEquity, vipName, vipTime, widget);
    }
    // Reached only through a break, so id holds the id that was not found. For example, if the
    // layout had no view with id dress, the lookups up to dot_red_widget would succeed, id would
    // be set to R.id.dress, and the lookup would return null. getResourceName would then give a
    // name of the form package:id/dress.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException carrying the resource name, so a log shows
    // which id the layout lacked without a search by number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
