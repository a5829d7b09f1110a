/*
 * Binds the views of the activty_vip_products layout to typed fields, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree from that layout and
 * passes its root to bind; a caller that already has the tree can call bind directly. bind
 * resolves thirty-nine child IDs in a fixed order and casts each view to its field type. Only when
 * every one is found does it call the private constructor, which stores the root and all
 * references as final fields. One missing ID stops the chain with an exception naming that ID, so
 * a partly filled binding never exists.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.valmevik.todolist.user.vip.PaymentViewGroup;
import com.valmevik.todolist.user.vip.ProductViewGroup;
import com.zhpan.indicator.IndicatorView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.valmevik.todolist.R;

/**
 * Immutable holder: every field is final and set once by the private constructor, and bind is the
 * only caller of that constructor. An instance therefore exists only when all thirty-nine views
 * were found. It holds strong references to those views, so keeping the binding after the view
 * tree is discarded keeps the whole tree reachable. bind attaches no listeners and sets no content
 * on any of them.
 */
public final class ActivtyVipProductsBinding implements ViewBinding {
    /**
     * Root of the bound layout, kept private and exposed through getRoot. It is whatever view was
     * passed to bind, cast to CoordinatorLayout, so a layout whose root has another type fails at
     * that cast.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Looked up from R.id.advert. bind only locates this ComposeView and sets no Compose content
     * on it, so whatever it draws must be set on it after binding.
     */
    @NonNull
    public final ComposeView advert;

    /**
     * From R.id.appBarLayout, the second lookup in bind; if only this one is missing, the
     * exception names appBarLayout even though advert was already found.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView back;

    /**
     * Field names are the layout IDs in camel case: bgTop comes from R.id.bg_top and
     * ivVipDuckFirstRecharge from R.id.iv_vip_duck_first_recharge, while IDs already in camel
     * case, such as paymentNow, are used as written.
     */
    @NonNull
    public final ImageView bgTop;

    /**
     * From R.id.cb. bind casts the view to AppCompatImageView, so the layout must place that class
     * or a subclass at this ID, or bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView cb;

    /**
     * From R.id.compose_privilege; a second ComposeView, separate from recyclerviewPrivilege, and
     * like advert it gets no content from bind.
     */
    @NonNull
    public final ComposeView composePrivilege;

    /**
     * Declared as LinearLayout although the ID is constraint_content; bind casts the found view to
     * LinearLayout, so the field type, not the name, tells what the layout holds here.
     */
    @NonNull
    public final LinearLayout constraintContent;

    @NonNull
    public final ConstraintLayout constraintInfo;

    @NonNull
    public final LinearLayoutCompat ctnVipQuestion;

    /**
     * From R.id.fragment_container; bind only finds this FrameLayout and places nothing in it, so
     * any fragment shown here must be added by the caller.
     */
    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * iconRiseImg and iconRiseText are both AppCompatImageViews; despite the second name, bind
     * casts R.id.icon_rise_text to an image view, not a text view.
     */
    @NonNull
    public final AppCompatImageView iconRiseImg;

    @NonNull
    public final AppCompatImageView iconRiseText;

    /**
     * From R.id.indicator, cast to IndicatorView; bind does not link it to any pager or give it a
     * page count.
     */
    @NonNull
    public final IndicatorView indicator;

    @NonNull
    public final ImageView ivTopBigImage;

    @NonNull
    public final ImageView ivVipCrown;

    @NonNull
    public final ImageView ivVipDuck;

    @NonNull
    public final ImageView ivVipDuck2;

    @NonNull
    public final ImageView ivVipDuckFirstRecharge;

    @NonNull
    public final AppCompatImageView ivVipQuestion;

    /**
     * links, manageSubscription, notice and paymentNow are cast to plain TextView, so any TextView
     * subclass at those IDs is accepted.
     */
    @NonNull
    public final TextView links;

    @NonNull
    public final TextView manageSubscription;

    @NonNull
    public final TextView notice;

    @NonNull
    public final TextView paymentNow;

    @NonNull
    public final ConstraintLayout paymentNowContainer;

    /**
     * From R.id.payments, cast to the app's PaymentViewGroup; any other class at this ID makes
     * bind throw ClassCastException at this lookup.
     */
    @NonNull
    public final PaymentViewGroup payments;

    /**
     * From R.id.products, cast to the app's ProductViewGroup under the same rule as payments.
     */
    @NonNull
    public final ProductViewGroup products;

    /**
     * From R.id.recyclerview_privilege; bind sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerviewPrivilege;

    /**
     * From R.id.rise_ctn, a CardView. riseText, iconRiseImg and iconRiseText are looked up from
     * the root separately, so bind does not confirm that they sit inside this card.
     */
    @NonNull
    public final CardView riseCtn;

    @NonNull
    public final AppCompatTextView riseText;

    /**
     * From R.id.scroll_view, cast to NestedScrollView, so the layout must use that class or a
     * subclass rather than a plain ScrollView.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * sivAvatar and sivAvatarSmall come from siv_avatar and siv_avatar_small and are two distinct
     * ShapeableImageViews; bind sets no image on either.
     */
    @NonNull
    public final ShapeableImageView sivAvatar;

    @NonNull
    public final ShapeableImageView sivAvatarSmall;

    /**
     * From R.id.title. The lookup searches the whole tree below the root, so if the layout used
     * this ID more than once, the first match in search order would be bound.
     */
    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvNicknameSmall;

    @NonNull
    public final AppCompatTextView tvPrivilegeHeader;

    @NonNull
    public final AppCompatTextView tvVipQuestion;

    @NonNull
    public final TextView tvVipTips;

    /**
     * From R.id.tv_xieyi, cast to AppCompatTextView. It is the last ID bind looks up, so this
     * lookup runs only after all thirty-eight before it succeeded.
     */
    @NonNull
    public final AppCompatTextView tvXieyi;

    private ActivtyVipProductsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ComposeView advert, @NonNull AppBarLayout appBarLayout,
            @NonNull ImageView back, @NonNull ImageView bgTop,
            @NonNull AppCompatImageView cb, @NonNull ComposeView composePrivilege,
            @NonNull LinearLayout constraintContent,
            @NonNull ConstraintLayout constraintInfo,
            @NonNull LinearLayoutCompat ctnVipQuestion,
            @NonNull FrameLayout fragmentContainer,
            @NonNull AppCompatImageView iconRiseImg,
            @NonNull AppCompatImageView iconRiseText, @NonNull IndicatorView indicator,
            @NonNull ImageView ivTopBigImage, @NonNull ImageView ivVipCrown,
            @NonNull ImageView ivVipDuck, @NonNull ImageView ivVipDuck2,
            @NonNull ImageView ivVipDuckFirstRecharge,
            @NonNull AppCompatImageView ivVipQuestion, @NonNull TextView links,
            @NonNull TextView manageSubscription, @NonNull TextView notice,
            @NonNull TextView paymentNow, @NonNull ConstraintLayout paymentNowContainer,
            @NonNull PaymentViewGroup payments, @NonNull ProductViewGroup products,
            @NonNull RecyclerView recyclerviewPrivilege, @NonNull CardView riseCtn,
            @NonNull AppCompatTextView riseText, @NonNull NestedScrollView scrollView,
            @NonNull ShapeableImageView sivAvatar,
            @NonNull ShapeableImageView sivAvatarSmall, @NonNull TextView title,
            @NonNull TextView tvNickname, @NonNull TextView tvNicknameSmall,
            @NonNull AppCompatTextView tvPrivilegeHeader,
            @NonNull AppCompatTextView tvVipQuestion, @NonNull TextView tvVipTips,
            @NonNull AppCompatTextView tvXieyi) {
        // Plain assignments in parameter order. Since every field is final, none can be reassigned
        // later, so binding a new tree means calling bind again for a new instance.
        this.rootView = rootView;
        this.advert = advert;
        this.appBarLayout = appBarLayout;
        this.back = back;
        this.bgTop = bgTop;
        this.cb = cb;
        this.composePrivilege = composePrivilege;
        this.constraintContent = constraintContent;
        this.constraintInfo = constraintInfo;
        this.ctnVipQuestion = ctnVipQuestion;
        this.fragmentContainer = fragmentContainer;
        this.iconRiseImg = iconRiseImg;
        this.iconRiseText = iconRiseText;
        this.indicator = indicator;
        this.ivTopBigImage = ivTopBigImage;
        this.ivVipCrown = ivVipCrown;
        this.ivVipDuck = ivVipDuck;
        this.ivVipDuck2 = ivVipDuck2;
        this.ivVipDuckFirstRecharge = ivVipDuckFirstRecharge;
        this.ivVipQuestion = ivVipQuestion;
        this.links = links;
        this.manageSubscription = manageSubscription;
        this.notice = notice;
        this.paymentNow = paymentNow;
        this.paymentNowContainer = paymentNowContainer;
        this.payments = payments;
        this.products = products;
        this.recyclerviewPrivilege = recyclerviewPrivilege;
        this.riseCtn = riseCtn;
        this.riseText = riseText;
        this.scrollView = scrollView;
        this.sivAvatar = sivAvatar;
        this.sivAvatarSmall = sivAvatarSmall;
        this.title = title;
        this.tvNickname = tvNickname;
        this.tvNicknameSmall = tvNicknameSmall;
        this.tvPrivilegeHeader = tvPrivilegeHeader;
        this.tvVipQuestion = tvVipQuestion;
        this.tvVipTips = tvVipTips;
        this.tvXieyi = tvXieyi;
    }

    /**
     * Resolves each child ID with ViewBindings.findChildViewById, which searches the descendants
     * of rootView rather than rootView itself, and nests each lookup inside the null check of the
     * one before. The first null ends the chain: control drops out of every enclosing if and
     * reaches the throw with viewId still holding the ID that failed. Each found view is cast at
     * once to its field type, so a type mismatch throws ClassCastException at that lookup rather
     * than later.
     */
    @NonNull
    public static ActivtyVipProductsBinding bind(@NonNull View rootView) {
        // Overwritten before every lookup so that after a failure it names exactly the missing
        // view. Example: if advert and appBarLayout are found but back is not, viewId equals
        // R.id.back when control reaches the error message.
        int viewId;
        viewId = R.id.advert;
        // First lookup; a missing advert skips all thirty-eight later lookups and goes straight to
        // the throw.
        ComposeView advert = (ComposeView) ViewBindings.findChildViewById(rootView, viewId);
        if (advert != null) {
            viewId = R.id.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, viewId);
            if (appBarLayout != null) {
                viewId = R.id.back;
                ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                if (back != null) {
                    viewId = R.id.bg_top;
                    ImageView bgTop = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                    if (bgTop != null) {
                        viewId = R.id.cb;
                        AppCompatImageView cb = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
                        if (cb != null) {
                            viewId = R.id.compose_privilege;
                            ComposeView composePrivilege = (ComposeView) ViewBindings.findChildViewById(rootView, viewId);
                            if (composePrivilege != null) {
                                viewId = R.id.constraint_content;
                                LinearLayout constraintContent = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                                if (constraintContent != null) {
                                    viewId = R.id.constraint_info;
                                    ConstraintLayout constraintInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
                                    if (constraintInfo != null) {
                                        viewId = R.id.ctn_vip_question;
                                        LinearLayoutCompat ctnVipQuestion = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, viewId);
                                        if (ctnVipQuestion != null) {
                                            viewId = R.id.fragment_container;
                                            FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
                                            if (fragmentContainer != null) {
                                                viewId = R.id.icon_rise_img;
                                                AppCompatImageView iconRiseImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
                                                if (iconRiseImg != null) {
                                                    viewId = R.id.icon_rise_text;
                                                    AppCompatImageView iconRiseText = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
                                                    if (iconRiseText != null) {
                                                        viewId = R.id.indicator;
                                                        IndicatorView indicator = (IndicatorView) ViewBindings.findChildViewById(rootView, viewId);
                                                        if (indicator != null) {
                                                            viewId = R.id.iv_top_big_image;
                                                            ImageView ivTopBigImage = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                                                            if (ivTopBigImage != null) {
                                                                viewId = R.id.iv_vip_crown;
                                                                ImageView ivVipCrown = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                                                                if (ivVipCrown != null) {
                                                                    viewId = R.id.iv_vip_duck;
                                                                    ImageView ivVipDuck = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                                                                    if (ivVipDuck != null) {
                                                                        viewId = R.id.iv_vip_duck2;
                                                                        ImageView ivVipDuck2 = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                                                                        if (ivVipDuck2 != null) {
                                                                            viewId = R.id.iv_vip_duck_first_recharge;
                                                                            ImageView ivVipDuckFirstRecharge = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                                                                            if (ivVipDuckFirstRecharge != null) {
                                                                                viewId = R.id.iv_vip_question;
                                                                                AppCompatImageView ivVipQuestion = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                if (ivVipQuestion != null) {
                                                                                    viewId = R.id.links;
                                                                                    TextView links = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                    if (links != null) {
                                                                                        viewId = R.id.manage_subscription;
                                                                                        TextView manageSubscription = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                        if (manageSubscription != null) {
                                                                                            viewId = R.id.notice;
                                                                                            TextView notice = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                            if (notice != null) {
                                                                                                viewId = R.id.paymentNow;
                                                                                                TextView paymentNow = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                if (paymentNow != null) {
                                                                                                    viewId = R.id.paymentNowContainer;
                                                                                                    ConstraintLayout paymentNowContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                    if (paymentNowContainer != null) {
                                                                                                        viewId = R.id.payments;
                                                                                                        // PaymentViewGroup and ProductViewGroup are app
                                                                                                        // classes, and these casts require the layout to
                                                                                                        // hold those classes or subclasses at R.id.payments
                                                                                                        // and R.id.products.
                                                                                                        PaymentViewGroup payments = (PaymentViewGroup) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                        if (payments != null) {
                                                                                                            viewId = R.id.products;
                                                                                                            ProductViewGroup products = (ProductViewGroup) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                            if (products != null) {
                                                                                                                viewId = R.id.recyclerview_privilege;
                                                                                                                RecyclerView recyclerviewPrivilege = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                if (recyclerviewPrivilege != null) {
                                                                                                                    viewId = R.id.rise_ctn;
                                                                                                                    CardView riseCtn = (CardView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                    if (riseCtn != null) {
                                                                                                                        viewId = R.id.rise_text;
                                                                                                                        AppCompatTextView riseText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                        if (riseText != null) {
                                                                                                                            viewId = R.id.scroll_view;
                                                                                                                            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                            if (scrollView != null) {
                                                                                                                                viewId = R.id.siv_avatar;
                                                                                                                                ShapeableImageView sivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                if (sivAvatar != null) {
                                                                                                                                    viewId = R.id.siv_avatar_small;
                                                                                                                                    ShapeableImageView sivAvatarSmall = (ShapeableImageView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                    if (sivAvatarSmall != null) {
                                                                                                                                        viewId = R.id.title;
                                                                                                                                        TextView title = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                        if (title != null) {
                                                                                                                                            viewId = R.id.tv_nickname;
                                                                                                                                            TextView tvNickname = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                            if (tvNickname != null) {
                                                                                                                                                viewId = R.id.tv_nickname_small;
                                                                                                                                                TextView tvNicknameSmall = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                if (tvNicknameSmall != null) {
                                                                                                                                                    viewId = R.id.tv_privilege_header;
                                                                                                                                                    AppCompatTextView tvPrivilegeHeader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                    if (tvPrivilegeHeader != null) {
                                                                                                                                                        viewId = R.id.tv_vip_question;
                                                                                                                                                        AppCompatTextView tvVipQuestion = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                        if (tvVipQuestion != null) {
                                                                                                                                                            viewId = R.id.tv_vip_tips;
                                                                                                                                                            TextView tvVipTips = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                            if (tvVipTips != null) {
                                                                                                                                                                viewId = R.id.tv_xieyi;
                                                                                                                                                                AppCompatTextView tvXieyi = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                if (tvXieyi != null) {
                                                                                                                                                                    // Reached only when all thirty-nine lookups
                                                                                                                                                                    // succeeded. The root is cast to CoordinatorLayout
                                                                                                                                                                    // only here, so a root of another type throws
                                                                                                                                                                    // ClassCastException after every child was found.
                                                                                                                                                                    // The argument order must match the constructor's
                                                                                                                                                                    // parameter order one to one.
                                                                                                                                                                    return new ActivtyVipProductsBinding((CoordinatorLayout) rootView, advert, appBarLayout, back, bgTop, cb, composePrivilege, constraintContent, constraintInfo, ctnVipQuestion, fragmentContainer, iconRiseImg, iconRiseText, indicator, ivTopBigImage, ivVipCrown, ivVipDuck, ivVipDuck2, ivVipDuckFirstRecharge, ivVipQuestion, links, manageSubscription, notice, paymentNow, paymentNowContainer, payments, products, recyclerviewPrivilege, riseCtn, riseText, scrollView, sivAvatar, sivAvatarSmall, title, tvNickname, tvNicknameSmall, tvPrivilegeHeader, tvVipQuestion, tvVipTips, tvXieyi);
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(viewId);
        // Throwing instead of returning null means callers never receive a binding with unset
        // fields; the message ends with the resource name from the line above.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent. Without a parent, the root's layout_ attributes from the XML
     * produce no layout params until the root is added to a parent.
     */
    @NonNull
    public static ActivtyVipProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activty_vip_products and binds it; parent, when given, supplies layout params for
     * the root. parent must be non-null whenever attachToParent is true, because addView is then
     * called on it.
     */
    @NonNull
    public static ActivtyVipProductsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. With true, LayoutInflater would return parent instead
        // of the layout's root, and bind would then search the parent's tree and cast the parent
        // to CoordinatorLayout.
        View root = inflater.inflate(R.layout.activty_vip_products, parent, false);
        // Attaches by hand, so the root still becomes a child of parent while the root variable
        // keeps pointing at the inflated view.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so when attachToParent is true and an ID is missing,
        // the exception is thrown with the root already added to parent.
        return bind(root);
    }

    /**
     * Narrows ViewBinding's View return type to CoordinatorLayout, so callers can use it without a
     * cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the same root view that was passed to bind, not a copy.
        return this.rootView;
    }
}
