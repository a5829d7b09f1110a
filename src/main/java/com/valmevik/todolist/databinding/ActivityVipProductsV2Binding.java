/*
 * Binds the views of the activity_vip_products_v2 layout to typed fields, so callers reach each
 * view without repeated findViewById calls. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated root to bind. Both paths end in bind, which looks
 * up every child id in a fixed sequence and only then calls the private constructor. Lookup stops
 * at the first absent id and the method throws with that id's resource name, so a returned binding
 * has a non-null reference in every field. The object holds no state beyond these final references
 * and needs no order of calls after creation.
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
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.user.vip.PaymentViewGroup;
import com.valmevik.todolist.user.vip.ProductViewGroup;
import com.valmevik.todolist.user.vip.VipBroadcastView;
import com.valmevik.todolist.user.widget.SuperRadiusCardView;
import com.zhpan.bannerview.BannerViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Each public field is final and refers to one view beneath the root. The constructor fills all 73
 * of them once and never reassigns them, so the references stay tied to the hierarchy they were
 * found in. Holding a binding keeps that whole view tree reachable through rootView.
 */
public final class ActivityVipProductsV2Binding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. It is the same object bind received, cast to
   * ConstraintLayout, so the layout's top-level element has to be a ConstraintLayout or bind fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the banner library's BannerViewPager. The view under active_banner must be that class
   * or a subclass, because the generic lookup in bind casts to the field type at the assignment.
   */
  @NonNull
  public final BannerViewPager activeBanner;

  @NonNull
  public final ConstraintLayout adCtn;

  /**
   * ComposeView hosts Jetpack Compose content inside this view hierarchy; the binding only holds
   * the host and sets no content on it.
   */
  @NonNull
  public final ComposeView advert;

  @NonNull
  public final AppCompatImageView back;

  /**
   * banner is a RecyclerView, distinct from the BannerViewPager in activeBanner; each is found by
   * its own id.
   */
  @NonNull
  public final RecyclerView banner;

  @NonNull
  public final TextView bills;

  /**
   * VipBroadcastView, like PaymentViewGroup, ProductViewGroup and SuperRadiusCardView, is an
   * app-defined type. A change to one of these classes, or to the layout tag that names it, must
   * keep the two in step for bind to succeed.
   */
  @NonNull
  public final VipBroadcastView broadcast;

  @NonNull
  public final SuperRadiusCardView card;

  @NonNull
  public final AppCompatImageView cb;

  @NonNull
  public final AppCompatTextView countdownCombination;

  @NonNull
  public final LinearLayout countdownCombinationCtn;

  @NonNull
  public final AppCompatTextView countdownSecondDiscount;

  @NonNull
  public final LinearLayout countdownSecondDiscountCtn;

  @NonNull
  public final AppCompatTextView countdownTrial;

  @NonNull
  public final LinearLayout countdownTrialCtn;

  @NonNull
  public final ConstraintLayout ctnBanner;

  @NonNull
  public final ConstraintLayout ctnDiscount;

  @NonNull
  public final LinearLayoutCompat ctnVipQuestion;

  @NonNull
  public final AppCompatTextView discount;

  @NonNull
  public final FrameLayout discountAboveButton;

  @NonNull
  public final ImageView discountAvatar;

  /**
   * Declared as plain View, so any view class placed under discount_card satisfies the lookup.
   * Only the View API is reachable through this field without a further cast.
   */
  @NonNull
  public final View discountCard;

  @NonNull
  public final AppCompatTextView discountCardAmount;

  @NonNull
  public final ImageView discountCardDown;

  @NonNull
  public final ImageView discountCardDuck;

  @NonNull
  public final ImageView discountCardQuestion;

  @NonNull
  public final TextView discountDuration;

  @NonNull
  public final TextView discountNickname;

  @NonNull
  public final AppCompatTextView discountYourDiscount;

  @NonNull
  public final AppCompatTextView endTime;

  @NonNull
  public final LinearLayout endTimeCtn;

  @NonNull
  public final AppCompatImageView extraTheme;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayoutCompat giftCard;

  @NonNull
  public final AppCompatTextView giftCardButton;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final RecyclerView indicator;

  @NonNull
  public final AppCompatImageView ivVipQuestion;

  @NonNull
  public final TextView links;

  @NonNull
  public final TextView notice;

  @NonNull
  public final FrameLayout paymentButtonContainer;

  @NonNull
  public final FrameLayout paymentCtn;

  @NonNull
  public final TextView paymentNow;

  @NonNull
  public final ConstraintLayout paymentNowContainer;

  @NonNull
  public final LinearLayoutCompat paymentNowDiscount;

  @NonNull
  public final PaymentViewGroup payments;

  @NonNull
  public final RecyclerView percentageDiscountPrivilege;

  @NonNull
  public final LinearLayoutCompat percentageDiscountPrivilegeHeader;

  @NonNull
  public final TextView percentageDiscountSubtitle;

  @NonNull
  public final AppCompatImageView permanentAvatar;

  @NonNull
  public final ConstraintLayout permanentCard;

  @NonNull
  public final AppCompatImageView permanentImg;

  @NonNull
  public final ConstraintLayout permanentMemberCtn;

  @NonNull
  public final AppCompatTextView permanentNickname;

  @NonNull
  public final CardView permanentPrivilegeCard;

  @NonNull
  public final RecyclerView permanentPrivilegeRv;

  @NonNull
  public final AppCompatTextView permanentPrivilegeTitle;

  @NonNull
  public final AppCompatTextView permanentType;

  @NonNull
  public final RecyclerView privilege;

  @NonNull
  public final LinearLayoutCompat privilegeHeader;

  @NonNull
  public final ProductViewGroup products;

  @NonNull
  public final LinearLayoutCompat scrollContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView secondDiscountAmount;

  /**
   * Like discountCard, typed as plain View, so the lookup accepts any view class under the shadow
   * id.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final AppCompatImageView trophy;

  @NonNull
  public final AppCompatTextView tvPrivilegeHeader;

  @NonNull
  public final AppCompatTextView tvVipQuestion;

  @NonNull
  public final AppCompatTextView tvXieyi;

  /**
   * The three brateTia fields are filled from the week_vip_help_view, week_vip_layout and
   * week_vip_parent_layout ids. A search for those ids leads here under different field names.
   */
  @NonNull
  public final ComposeView brateTiaHelpView;

  @NonNull
  public final ComposeView brateTiaLayout;

  @NonNull
  public final LinearLayoutCompat brateTiaParentLayout;

  /**
   * Last field in the sequence that the constructor parameters, the assignments and the lookups in
   * bind all follow.
   */
  @NonNull
  public final TextView zhe;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check. Many parameters share a type, such as the AppCompatTextView ones. Swapping two of
   * them here, or in the call from bind, would still compile but point a field at the wrong view.
   */
  private ActivityVipProductsV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager activeBanner, @NonNull ConstraintLayout adCtn,
      @NonNull ComposeView advert, @NonNull AppCompatImageView back,
      @NonNull RecyclerView banner, @NonNull TextView bills,
      @NonNull VipBroadcastView broadcast, @NonNull SuperRadiusCardView card,
      @NonNull AppCompatImageView cb,
      @NonNull AppCompatTextView countdownCombination,
      @NonNull LinearLayout countdownCombinationCtn,
      @NonNull AppCompatTextView countdownSecondDiscount,
      @NonNull LinearLayout countdownSecondDiscountCtn,
      @NonNull AppCompatTextView countdownTrial,
      @NonNull LinearLayout countdownTrialCtn,
      @NonNull ConstraintLayout ctnBanner,
      @NonNull ConstraintLayout ctnDiscount,
      @NonNull LinearLayoutCompat ctnVipQuestion,
      @NonNull AppCompatTextView discount,
      @NonNull FrameLayout discountAboveButton,
      @NonNull ImageView discountAvatar, @NonNull View discountCard,
      @NonNull AppCompatTextView discountCardAmount,
      @NonNull ImageView discountCardDown,
      @NonNull ImageView discountCardDuck,
      @NonNull ImageView discountCardQuestion,
      @NonNull TextView discountDuration,
      @NonNull TextView discountNickname,
      @NonNull AppCompatTextView discountYourDiscount,
      @NonNull AppCompatTextView endTime,
      @NonNull LinearLayout endTimeCtn,
      @NonNull AppCompatImageView extraTheme,
      @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayoutCompat giftCard,
      @NonNull AppCompatTextView giftCardButton, @NonNull FrameLayout header,
      @NonNull RecyclerView indicator,
      @NonNull AppCompatImageView ivVipQuestion, @NonNull TextView links,
      @NonNull TextView notice,
      @NonNull FrameLayout paymentButtonContainer,
      @NonNull FrameLayout paymentCtn, @NonNull TextView paymentNow,
      @NonNull ConstraintLayout paymentNowContainer,
      @NonNull LinearLayoutCompat paymentNowDiscount,
      @NonNull PaymentViewGroup payments,
      @NonNull RecyclerView percentageDiscountPrivilege,
      @NonNull LinearLayoutCompat percentageDiscountPrivilegeHeader,
      @NonNull TextView percentageDiscountSubtitle,
      @NonNull AppCompatImageView permanentAvatar,
      @NonNull ConstraintLayout permanentCard,
      @NonNull AppCompatImageView permanentImg,
      @NonNull ConstraintLayout permanentMemberCtn,
      @NonNull AppCompatTextView permanentNickname,
      @NonNull CardView permanentPrivilegeCard,
      @NonNull RecyclerView permanentPrivilegeRv,
      @NonNull AppCompatTextView permanentPrivilegeTitle,
      @NonNull AppCompatTextView permanentType,
      @NonNull RecyclerView privilege,
      @NonNull LinearLayoutCompat privilegeHeader,
      @NonNull ProductViewGroup products,
      @NonNull LinearLayoutCompat scrollContent,
      @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView secondDiscountAmount, @NonNull View shadow,
      @NonNull AppCompatImageView trophy,
      @NonNull AppCompatTextView tvPrivilegeHeader,
      @NonNull AppCompatTextView tvVipQuestion,
      @NonNull AppCompatTextView tvXieyi,
      @NonNull ComposeView brateTiaHelpView,
      @NonNull ComposeView brateTiaLayout,
      @NonNull LinearLayoutCompat brateTiaParentLayout, @NonNull TextView zhe) {
    // Plain field assignments in declaration order; nothing is copied or wrapped. Each field is
    // the same object as the view in the hierarchy, so changes made through a field act on that
    // view.
    this.rootView = rootView;
    this.activeBanner = activeBanner;
    this.adCtn = adCtn;
    this.advert = advert;
    this.back = back;
    this.banner = banner;
    this.bills = bills;
    this.broadcast = broadcast;
    this.card = card;
    this.cb = cb;
    this.countdownCombination = countdownCombination;
    this.countdownCombinationCtn = countdownCombinationCtn;
    this.countdownSecondDiscount = countdownSecondDiscount;
    this.countdownSecondDiscountCtn = countdownSecondDiscountCtn;
    this.countdownTrial = countdownTrial;
    this.countdownTrialCtn = countdownTrialCtn;
    this.ctnBanner = ctnBanner;
    this.ctnDiscount = ctnDiscount;
    this.ctnVipQuestion = ctnVipQuestion;
    this.discount = discount;
    this.discountAboveButton = discountAboveButton;
    this.discountAvatar = discountAvatar;
    this.discountCard = discountCard;
    this.discountCardAmount = discountCardAmount;
    this.discountCardDown = discountCardDown;
    this.discountCardDuck = discountCardDuck;
    this.discountCardQuestion = discountCardQuestion;
    this.discountDuration = discountDuration;
    this.discountNickname = discountNickname;
    this.discountYourDiscount = discountYourDiscount;
    this.endTime = endTime;
    this.endTimeCtn = endTimeCtn;
    this.extraTheme = extraTheme;
    this.fragmentContainer = fragmentContainer;
    this.giftCard = giftCard;
    this.giftCardButton = giftCardButton;
    this.header = header;
    this.indicator = indicator;
    this.ivVipQuestion = ivVipQuestion;
    this.links = links;
    this.notice = notice;
    this.paymentButtonContainer = paymentButtonContainer;
    this.paymentCtn = paymentCtn;
    this.paymentNow = paymentNow;
    this.paymentNowContainer = paymentNowContainer;
    this.paymentNowDiscount = paymentNowDiscount;
    this.payments = payments;
    this.percentageDiscountPrivilege = percentageDiscountPrivilege;
    this.percentageDiscountPrivilegeHeader = percentageDiscountPrivilegeHeader;
    this.percentageDiscountSubtitle = percentageDiscountSubtitle;
    this.permanentAvatar = permanentAvatar;
    this.permanentCard = permanentCard;
    this.permanentImg = permanentImg;
    this.permanentMemberCtn = permanentMemberCtn;
    this.permanentNickname = permanentNickname;
    this.permanentPrivilegeCard = permanentPrivilegeCard;
    this.permanentPrivilegeRv = permanentPrivilegeRv;
    this.permanentPrivilegeTitle = permanentPrivilegeTitle;
    this.permanentType = permanentType;
    this.privilege = privilege;
    this.privilegeHeader = privilegeHeader;
    this.products = products;
    this.scrollContent = scrollContent;
    this.scrollView = scrollView;
    this.secondDiscountAmount = secondDiscountAmount;
    this.shadow = shadow;
    this.trophy = trophy;
    this.tvPrivilegeHeader = tvPrivilegeHeader;
    this.tvVipQuestion = tvVipQuestion;
    this.tvXieyi = tvXieyi;
    this.brateTiaHelpView = brateTiaHelpView;
    this.brateTiaLayout = brateTiaLayout;
    this.brateTiaParentLayout = brateTiaParentLayout;
    this.zhe = zhe;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, which Java allows for an
   * overriding method, so callers get the concrete root type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent. With a null parent the inflater has nothing to build
   * LayoutParams from, so layout_ attributes on the root element do not become LayoutParams until
   * the view is added to a parent.
   */
  @NonNull
  public static ActivityVipProductsV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so this path never reaches the addView call in the
    // three-argument overload.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one call. parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ActivityVipProductsV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks for it. With a non-null
    // parent it still uses that parent to build LayoutParams for the root. It returns the root
    // itself rather than the parent, and the root is the view bind needs.
    View root = inflater.inflate(R.layout.activity_vip_products_v2, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true the parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so an inflated layout that lacks a required id throws from
    // bind rather than returning a partial binding.
    return bind(root);
  }

  /**
   * Works on any root that holds every required id, however it was inflated. It looks each id up,
   * keeps the result in a local of the field type, and builds the binding only after all lookups
   * succeed. There is no partial result and no caching, so two calls on the same root give two
   * bindings that point at the same views.
   */
  @NonNull
  public static ActivityVipProductsV2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still read the id of the
    // lookup that failed.
    int id;
    // Labeled block used as a forward jump. Any break leaves the block, skips the return at its
    // end and falls into the exception code below, so only the success path reaches the
    // constructor.
    missingId: {
      // Each step follows the same pattern: store the id, look it up, break on null. If
      // R.id.active_banner is not found, id still holds R.id.active_banner when the block is left
      // and the message names that id; the remaining lookups never run.
      id = R.id.active_banner;
      // findChildViewById is generic in its return type, so the cast to BannerViewPager happens at
      // this assignment. A view of another class under this id throws ClassCastException here,
      // before the null check. The search covers the views beneath rootView, not rootView itself.
      BannerViewPager activeBanner = ViewBindings.findChildViewById(rootView, id);
      if (activeBanner == null) {
        break missingId;
      }

      // Lookups run in the fields' declaration order, not in layout order. When several ids are
      // absent, the message reports whichever comes first in this sequence, for example ad_ctn
      // before advert.
      id = R.id.ad_ctn;
      ConstraintLayout adCtn = ViewBindings.findChildViewById(rootView, id);
      if (adCtn == null) {
        break missingId;
      }

      id = R.id.advert;
      ComposeView advert = ViewBindings.findChildViewById(rootView, id);
      if (advert == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner;
      RecyclerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bills;
      TextView bills = ViewBindings.findChildViewById(rootView, id);
      if (bills == null) {
        break missingId;
      }

      id = R.id.broadcast;
      VipBroadcastView broadcast = ViewBindings.findChildViewById(rootView, id);
      if (broadcast == null) {
        break missingId;
      }

      id = R.id.card;
      SuperRadiusCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cb;
      AppCompatImageView cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      // Each countdown text view and its LinearLayout container are looked up separately. Removing
      // only the container or only the text from the layout still makes binding fail.
      id = R.id.countdown_combination;
      AppCompatTextView countdownCombination = ViewBindings.findChildViewById(rootView, id);
      if (countdownCombination == null) {
        break missingId;
      }

      id = R.id.countdown_combination_ctn;
      LinearLayout countdownCombinationCtn = ViewBindings.findChildViewById(rootView, id);
      if (countdownCombinationCtn == null) {
        break missingId;
      }

      id = R.id.countdown_second_discount;
      AppCompatTextView countdownSecondDiscount = ViewBindings.findChildViewById(rootView, id);
      if (countdownSecondDiscount == null) {
        break missingId;
      }

      id = R.id.countdown_second_discount_ctn;
      LinearLayout countdownSecondDiscountCtn = ViewBindings.findChildViewById(rootView, id);
      if (countdownSecondDiscountCtn == null) {
        break missingId;
      }

      id = R.id.countdown_trial;
      AppCompatTextView countdownTrial = ViewBindings.findChildViewById(rootView, id);
      if (countdownTrial == null) {
        break missingId;
      }

      id = R.id.countdown_trial_ctn;
      LinearLayout countdownTrialCtn = ViewBindings.findChildViewById(rootView, id);
      if (countdownTrialCtn == null) {
        break missingId;
      }

      id = R.id.ctn_banner;
      ConstraintLayout ctnBanner = ViewBindings.findChildViewById(rootView, id);
      if (ctnBanner == null) {
        break missingId;
      }

      id = R.id.ctn_discount;
      ConstraintLayout ctnDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ctnDiscount == null) {
        break missingId;
      }

      id = R.id.ctn_vip_question;
      LinearLayoutCompat ctnVipQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ctnVipQuestion == null) {
        break missingId;
      }

      id = R.id.discount;
      AppCompatTextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discount_above_button;
      FrameLayout discountAboveButton = ViewBindings.findChildViewById(rootView, id);
      if (discountAboveButton == null) {
        break missingId;
      }

      id = R.id.discount_avatar;
      ImageView discountAvatar = ViewBindings.findChildViewById(rootView, id);
      if (discountAvatar == null) {
        break missingId;
      }

      // Assigned as plain View, so this lookup checks only that some view carries the id; no class
      // check applies beyond View.
      id = R.id.discount_card;
      View discountCard = ViewBindings.findChildViewById(rootView, id);
      if (discountCard == null) {
        break missingId;
      }

      id = R.id.discount_card_amount;
      AppCompatTextView discountCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountCardAmount == null) {
        break missingId;
      }

      id = R.id.discount_card_down;
      ImageView discountCardDown = ViewBindings.findChildViewById(rootView, id);
      if (discountCardDown == null) {
        break missingId;
      }

      id = R.id.discount_card_duck;
      ImageView discountCardDuck = ViewBindings.findChildViewById(rootView, id);
      if (discountCardDuck == null) {
        break missingId;
      }

      id = R.id.discount_card_question;
      ImageView discountCardQuestion = ViewBindings.findChildViewById(rootView, id);
      if (discountCardQuestion == null) {
        break missingId;
      }

      id = R.id.discount_duration;
      TextView discountDuration = ViewBindings.findChildViewById(rootView, id);
      if (discountDuration == null) {
        break missingId;
      }

      id = R.id.discount_nickname;
      TextView discountNickname = ViewBindings.findChildViewById(rootView, id);
      if (discountNickname == null) {
        break missingId;
      }

      id = R.id.discount_your_discount;
      AppCompatTextView discountYourDiscount = ViewBindings.findChildViewById(rootView, id);
      if (discountYourDiscount == null) {
        break missingId;
      }

      id = R.id.end_time;
      AppCompatTextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.end_time_ctn;
      LinearLayout endTimeCtn = ViewBindings.findChildViewById(rootView, id);
      if (endTimeCtn == null) {
        break missingId;
      }

      id = R.id.extra_theme;
      AppCompatImageView extraTheme = ViewBindings.findChildViewById(rootView, id);
      if (extraTheme == null) {
        break missingId;
      }

      // fragment_container is only located here as a FrameLayout; the binding adds nothing to it
      // and does not manage its children.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.gift_card;
      LinearLayoutCompat giftCard = ViewBindings.findChildViewById(rootView, id);
      if (giftCard == null) {
        break missingId;
      }

      id = R.id.gift_card_button;
      AppCompatTextView giftCardButton = ViewBindings.findChildViewById(rootView, id);
      if (giftCardButton == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.indicator;
      RecyclerView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_vip_question;
      AppCompatImageView ivVipQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivVipQuestion == null) {
        break missingId;
      }

      id = R.id.links;
      TextView links = ViewBindings.findChildViewById(rootView, id);
      if (links == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.payment_button_container;
      FrameLayout paymentButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentButtonContainer == null) {
        break missingId;
      }

      id = R.id.payment_ctn;
      FrameLayout paymentCtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentCtn == null) {
        break missingId;
      }

      id = R.id.payment_now;
      TextView paymentNow = ViewBindings.findChildViewById(rootView, id);
      if (paymentNow == null) {
        break missingId;
      }

      id = R.id.payment_now_container;
      ConstraintLayout paymentNowContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentNowContainer == null) {
        break missingId;
      }

      id = R.id.payment_now_discount;
      LinearLayoutCompat paymentNowDiscount = ViewBindings.findChildViewById(rootView, id);
      if (paymentNowDiscount == null) {
        break missingId;
      }

      // PaymentViewGroup comes from the app's own user.vip package. The class used under payments
      // in the layout must match it, or this assignment throws ClassCastException.
      id = R.id.payments;
      PaymentViewGroup payments = ViewBindings.findChildViewById(rootView, id);
      if (payments == null) {
        break missingId;
      }

      // These three resource ids are spelled in camelCase, and their fields keep the same
      // spelling. The lookup uses the id exactly as declared in the layout.
      id = R.id.percentageDiscountPrivilege;
      RecyclerView percentageDiscountPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (percentageDiscountPrivilege == null) {
        break missingId;
      }

      id = R.id.percentageDiscountPrivilegeHeader;
      LinearLayoutCompat percentageDiscountPrivilegeHeader = ViewBindings.findChildViewById(rootView, id);
      if (percentageDiscountPrivilegeHeader == null) {
        break missingId;
      }

      id = R.id.percentageDiscountSubtitle;
      TextView percentageDiscountSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (percentageDiscountSubtitle == null) {
        break missingId;
      }

      id = R.id.permanent_avatar;
      AppCompatImageView permanentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (permanentAvatar == null) {
        break missingId;
      }

      id = R.id.permanent_card;
      ConstraintLayout permanentCard = ViewBindings.findChildViewById(rootView, id);
      if (permanentCard == null) {
        break missingId;
      }

      id = R.id.permanent_img;
      AppCompatImageView permanentImg = ViewBindings.findChildViewById(rootView, id);
      if (permanentImg == null) {
        break missingId;
      }

      id = R.id.permanent_member_ctn;
      ConstraintLayout permanentMemberCtn = ViewBindings.findChildViewById(rootView, id);
      if (permanentMemberCtn == null) {
        break missingId;
      }

      id = R.id.permanent_nickname;
      AppCompatTextView permanentNickname = ViewBindings.findChildViewById(rootView, id);
      if (permanentNickname == null) {
        break missingId;
      }

      id = R.id.permanent_privilege_card;
      CardView permanentPrivilegeCard = ViewBindings.findChildViewById(rootView, id);
      if (permanentPrivilegeCard == null) {
        break missingId;
      }

      id = R.id.permanent_privilege_rv;
      RecyclerView permanentPrivilegeRv = ViewBindings.findChildViewById(rootView, id);
      if (permanentPrivilegeRv == null) {
        break missingId;
      }

      id = R.id.permanent_privilege_title;
      AppCompatTextView permanentPrivilegeTitle = ViewBindings.findChildViewById(rootView, id);
      if (permanentPrivilegeTitle == null) {
        break missingId;
      }

      id = R.id.permanent_type;
      AppCompatTextView permanentType = ViewBindings.findChildViewById(rootView, id);
      if (permanentType == null) {
        break missingId;
      }

      id = R.id.privilege;
      RecyclerView privilege = ViewBindings.findChildViewById(rootView, id);
      if (privilege == null) {
        break missingId;
      }

      id = R.id.privilege_header;
      LinearLayoutCompat privilegeHeader = ViewBindings.findChildViewById(rootView, id);
      if (privilegeHeader == null) {
        break missingId;
      }

      // ProductViewGroup is app-defined like PaymentViewGroup, with the same class requirement on
      // the view under products.
      id = R.id.products;
      ProductViewGroup products = ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      LinearLayoutCompat scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.second_discount_amount;
      AppCompatTextView secondDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (secondDiscountAmount == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.trophy;
      AppCompatImageView trophy = ViewBindings.findChildViewById(rootView, id);
      if (trophy == null) {
        break missingId;
      }

      id = R.id.tv_privilege_header;
      AppCompatTextView tvPrivilegeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegeHeader == null) {
        break missingId;
      }

      id = R.id.tv_vip_question;
      AppCompatTextView tvVipQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvVipQuestion == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      AppCompatTextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      // The field is named brateTiaHelpView but is filled from R.id.week_vip_help_view. Renaming
      // either side has to keep this pairing.
      id = R.id.week_vip_help_view;
      ComposeView brateTiaHelpView = ViewBindings.findChildViewById(rootView, id);
      if (brateTiaHelpView == null) {
        break missingId;
      }

      id = R.id.week_vip_layout;
      ComposeView brateTiaLayout = ViewBindings.findChildViewById(rootView, id);
      if (brateTiaLayout == null) {
        break missingId;
      }

      id = R.id.week_vip_parent_layout;
      LinearLayoutCompat brateTiaParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (brateTiaParentLayout == null) {
        break missingId;
      }

      // Last lookup. If it passes, every local is non-null and the block falls through to the
      // return.
      id = R.id.zhe;
      TextView zhe = ViewBindings.findChildViewById(rootView, id);
      if (zhe == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException if the top-level
      // element is another type. The locals are passed in the constructor's parameter order, which
      // must stay aligned since many neighbours share a type.
      return new ActivityVipProductsV2Binding((ConstraintLayout) rootView, activeBanner, adCtn,
          advert, back, banner, bills, broadcast, card, cb, countdownCombination,
          countdownCombinationCtn, countdownSecondDiscount, countdownSecondDiscountCtn,
          countdownTrial, countdownTrialCtn, ctnBanner, ctnDiscount, ctnVipQuestion, discount,
          discountAboveButton, discountAvatar, discountCard, discountCardAmount, discountCardDown,
          discountCardDuck, discountCardQuestion, discountDuration, discountNickname,
          discountYourDiscount, endTime, endTimeCtn, extraTheme, fragmentContainer, giftCard,
          giftCardButton, header, indicator, ivVipQuestion, links, notice, paymentButtonContainer,
          paymentCtn, paymentNow, paymentNowContainer, paymentNowDiscount, payments,
          percentageDiscountPrivilege, percentageDiscountPrivilegeHeader, percentageDiscountSubtitle,
          permanentAvatar, permanentCard, permanentImg, permanentMemberCtn, permanentNickname,
          permanentPrivilegeCard, permanentPrivilegeRv, permanentPrivilegeTitle, permanentType,
          privilege, privilegeHeader, products, scrollContent, scrollView, secondDiscountAmount,
          shadow, trophy, tvPrivilegeHeader, tvVipQuestion, tvXieyi, brateTiaHelpView,
          brateTiaLayout, brateTiaParentLayout, zhe);
    }
    // Reached only through a break. getResourceName turns the int id into its full name of the
    // form package:type/entry, so a missing ad_ctn is reported by its resource name instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the absent view with a NullPointerException whose message is the fixed prefix
    // followed by that resource name. Nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
