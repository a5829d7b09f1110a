package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valmevik.todolist.mood.review.share.SharePlatformListView;
import com.valmevik.todolist.mood.review.share.ShareStickerView;
import com.valmevik.todolist.mood.review.share.TodolistStickerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fixed references to the views of a second pet-upgrade share layout, set once by the constructor,
 * which only bind calls.
 */
public final class DialogPetUpgradeLevelCShareBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final ConstraintLayout content;

    /**
     * This shares its ID with fmRoot in the B variant but is a ScrollView here. Code that handles
     * both variants cannot treat this field as a FrameLayout.
     */
    @NonNull
    public final ScrollView fmRoot;

    @NonNull
    public final AppCompatImageView ivLine;

    /**
     * Typed as a plain View, so this child may be any view class in the layout without failing a
     * cast.
     */
    @NonNull
    public final View ivLineCover;

    @NonNull
    public final AppCompatImageView ivObjectI;

    @NonNull
    public final AppCompatImageView ivObjectIi;

    @NonNull
    public final AppCompatImageView ivPosterEnd;

    @NonNull
    public final AppCompatImageView ivPosterStart;

    @NonNull
    public final LayoutShareBottomIiBinding layoutShareBottomRoot;

    @NonNull
    public final LayoutShareTopBinding lyTop;

    @NonNull
    public final ConstraintLayout shareCanvas;

    @NonNull
    public final SharePlatformListView sharePlatformListView;

    @NonNull
    public final ShareStickerView shareStickerView;

    @NonNull
    public final TodolistStickerView stickerView;

    @NonNull
    public final AppCompatTextView tvDescI;

    @NonNull
    public final AppCompatTextView tvDescIi;

    @NonNull
    public final AppCompatTextView tvDescIii;

    @NonNull
    public final AppCompatTextView tvDescIv;

    @NonNull
    public final TextView tvMaster;

    @NonNull
    public final TextView tvPetName;

    @NonNull
    public final TextView tvPetPre;

    /**
     * Parameter order must match the argument list in bind. Many neighbouring parameters are
     * AppCompatImageView or AppCompatTextView, so a reorder still compiles but silently wires the
     * wrong views.
     */
    private DialogPetUpgradeLevelCShareBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView avatar,
            @NonNull ConstraintLayout content, @NonNull ScrollView fmRoot,
            @NonNull AppCompatImageView ivLine, @NonNull View ivLineCover,
            @NonNull AppCompatImageView ivObjectI, @NonNull AppCompatImageView ivObjectIi,
            @NonNull AppCompatImageView ivPosterEnd,
            @NonNull AppCompatImageView ivPosterStart,
            @NonNull LayoutShareBottomIiBinding layoutShareBottomRoot,
            @NonNull LayoutShareTopBinding lyTop, @NonNull ConstraintLayout shareCanvas,
            @NonNull SharePlatformListView sharePlatformListView,
            @NonNull ShareStickerView shareStickerView,
            @NonNull TodolistStickerView stickerView,
            @NonNull AppCompatTextView tvDescI, @NonNull AppCompatTextView tvDescIi,
            @NonNull AppCompatTextView tvDescIii,
            @NonNull AppCompatTextView tvDescIv, @NonNull TextView tvMaster,
            @NonNull TextView tvPetName, @NonNull TextView tvPetPre) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.content = content;
        this.fmRoot = fmRoot;
        this.ivLine = ivLine;
        this.ivLineCover = ivLineCover;
        this.ivObjectI = ivObjectI;
        this.ivObjectIi = ivObjectIi;
        this.ivPosterEnd = ivPosterEnd;
        this.ivPosterStart = ivPosterStart;
        this.layoutShareBottomRoot = layoutShareBottomRoot;
        this.lyTop = lyTop;
        this.shareCanvas = shareCanvas;
        this.sharePlatformListView = sharePlatformListView;
        this.shareStickerView = shareStickerView;
        this.stickerView = stickerView;
        this.tvDescI = tvDescI;
        this.tvDescIi = tvDescIi;
        this.tvDescIii = tvDescIii;
        this.tvDescIv = tvDescIv;
        this.tvMaster = tvMaster;
        this.tvPetName = tvPetName;
        this.tvPetPre = tvPetPre;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root has no container layout parameters until the caller
     * adds it.
     */
    @NonNull
    public static DialogPetUpgradeLevelCShareBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only when attachToParent is false; otherwise addView throws.
     */
    @NonNull
    public static DialogPetUpgradeLevelCShareBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching happens through addView, so
        // bind always receives the inflated root.
        View inflate = layoutInflater.inflate(2131558744, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up 22 children in a fixed order and throws on the first one that is absent. The root
     * must be a ConstraintLayout, or the cast in the constructor call throws after every lookup
     * has succeeded.
     */
    @NonNull
    public static DialogPetUpgradeLevelCShareBinding bind(@NonNull View view) {
        // i holds the ID under lookup, so the final message names the first missing view.
        int i = 2131362280;
        RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(view, 2131362280);
        if (roundedImageView != null) {
            i = 2131362756;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362756);
            if (constraintLayout != null) {
                i = 2131363232;
                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, 2131363232);
                if (scrollView != null) {
                    i = 2131363644;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131363644);
                    if (appCompatImageView != null) {
                        i = 2131363645;
                        // No cast here, which matches the View-typed field, so any view class is
                        // accepted.
                        View lineCover = ViewBindings.findChildViewById(view, 2131363645);
                        if (lineCover != null) {
                            i = 2131363660;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131363660);
                            if (appCompatImageView2 != null) {
                                i = 2131363661;
                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131363661);
                                if (appCompatImageView3 != null) {
                                    i = 2131363676;
                                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131363676);
                                    if (appCompatImageView4 != null) {
                                        i = 2131363677;
                                        AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131363677);
                                        if (appCompatImageView5 != null) {
                                            i = 2131363875;
                                            View bottomView = ViewBindings.findChildViewById(view, 2131363875);
                                            if (bottomView != null) {
                                                // The nested bind can throw on its own for a view
                                                // missing inside the included layout, before the top
                                                // layout is even looked up.
                                                LayoutShareBottomIiBinding bottomBinding = LayoutShareBottomIiBinding.bind(bottomView);
                                                // Unlike the B variant, the top layout's ID is
                                                // tracked in i directly. nextId takes over only
                                                // after the top binding exists.
                                                i = 2131363974;
                                                View topView = ViewBindings.findChildViewById(view, 2131363974);
                                                if (topView != null) {
                                                    LayoutShareTopBinding topBinding = LayoutShareTopBinding.bind(topView);
                                                    // From shareCanvas onward the current ID lives in
                                                    // nextId. For example, a missing tvDescIii leaves
                                                    // nextId at that view's ID, and the copy below hands
                                                    // it to i.
                                                    int nextId = 2131364689;
                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131364689);
                                                    if (constraintLayout2 != null) {
                                                        nextId = 2131364699;
                                                        SharePlatformListView sharePlatformListView = (SharePlatformListView) ViewBindings.findChildViewById(view, 2131364699);
                                                        if (sharePlatformListView != null) {
                                                            nextId = 2131364700;
                                                            ShareStickerView shareStickerView = (ShareStickerView) ViewBindings.findChildViewById(view, 2131364700);
                                                            if (shareStickerView != null) {
                                                                nextId = 2131364807;
                                                                TodolistStickerView todolistStickerView = (TodolistStickerView) ViewBindings.findChildViewById(view, 2131364807);
                                                                if (todolistStickerView != null) {
                                                                    nextId = 2131365196;
                                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131365196);
                                                                    if (appCompatTextView != null) {
                                                                        nextId = 2131365197;
                                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131365197);
                                                                        if (appCompatTextView2 != null) {
                                                                            nextId = 2131365198;
                                                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131365198);
                                                                            if (appCompatTextView3 != null) {
                                                                                nextId = 2131365199;
                                                                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131365199);
                                                                                if (appCompatTextView4 != null) {
                                                                                    nextId = 2131365300;
                                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131365300);
                                                                                    if (textView != null) {
                                                                                        nextId = 2131365349;
                                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131365349);
                                                                                        if (textView2 != null) {
                                                                                            nextId = 2131365350;
                                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131365350);
                                                                                            if (textView3 != null) {
                                                                                                return new DialogPetUpgradeLevelCShareBinding((ConstraintLayout) view, roundedImageView, constraintLayout, scrollView, appCompatImageView, lineCover, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, bottomBinding, topBinding, constraintLayout2, sharePlatformListView, shareStickerView, todolistStickerView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, textView, textView2, textView3);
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
                                                    // Reached only when a lookup from shareCanvas onward
                                                    // returned null. When the top layout itself is
                                                    // missing, this line is skipped and i already holds
                                                    // the top layout's ID.
                                                    i = nextId;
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
        // All failed lookups end here. The message resolves whichever ID i holds back to its
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
