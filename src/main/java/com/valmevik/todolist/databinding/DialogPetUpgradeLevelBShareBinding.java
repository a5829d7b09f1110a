package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valmevik.todolist.mood.review.share.SharePlatformListView;
import com.valmevik.todolist.mood.review.share.ShareStickerView;
import com.valmevik.todolist.mood.review.share.TodolistStickerView;

import k.O_2;
import k.Q_2;

/**
 * Holds direct references to the views of one inflated layout, so callers reach them by field
 * instead of by repeated lookups. Every field is set once in the constructor and never changes,
 * and only bind creates instances.
 */
public final class DialogPetUpgradeLevelBShareBinding implements b_2 {
    @O_2
    private final ConstraintLayout rootView;

    @O_2
    public final RoundedImageView avatar;

    @O_2
    public final ConstraintLayout clDesc;

    @O_2
    public final ConstraintLayout content;

    @O_2
    public final FrameLayout flContainer;

    @O_2
    public final FrameLayout fmRoot;

    @O_2
    public final AppCompatImageView ivPoster;

    /**
     * Included layouts are exposed as their own binding objects rather than as raw views, so their
     * children are reached through those objects.
     */
    @O_2
    public final LayoutShareBottomIiBinding layoutShareBottomRoot;

    @O_2
    public final LayoutShareTopBinding lyTop;

    @O_2
    public final ConstraintLayout shareCanvas;

    @O_2
    public final SharePlatformListView sharePlatformListView;

    @O_2
    public final ShareStickerView shareStickerView;

    @O_2
    public final TodolistStickerView stickerView;

    @O_2
    public final AppCompatTextView tvDesc;

    @O_2
    public final TextView tvMaster;

    @O_2
    public final TextView tvPetName;

    @O_2
    public final TextView tvPetPre;

    /**
     * Parameter order must match the argument list in bind. Several parameters share a type, so
     * swapping two of them still compiles but wires the wrong view to the field.
     */
    private DialogPetUpgradeLevelBShareBinding(@O_2 ConstraintLayout rootView, @O_2 RoundedImageView avatar,
            @O_2 ConstraintLayout clDesc, @O_2 ConstraintLayout content,
            @O_2 FrameLayout flContainer, @O_2 FrameLayout fmRoot,
            @O_2 AppCompatImageView ivPoster,
            @O_2 LayoutShareBottomIiBinding layoutShareBottomRoot,
            @O_2 LayoutShareTopBinding lyTop, @O_2 ConstraintLayout shareCanvas,
            @O_2 SharePlatformListView sharePlatformListView,
            @O_2 ShareStickerView shareStickerView,
            @O_2 TodolistStickerView stickerView,
            @O_2 AppCompatTextView tvDesc, @O_2 TextView tvMaster,
            @O_2 TextView tvPetName, @O_2 TextView tvPetPre) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.clDesc = clDesc;
        this.content = content;
        this.flContainer = flContainer;
        this.fmRoot = fmRoot;
        this.ivPoster = ivPoster;
        this.layoutShareBottomRoot = layoutShareBottomRoot;
        this.lyTop = lyTop;
        this.shareCanvas = shareCanvas;
        this.sharePlatformListView = sharePlatformListView;
        this.shareStickerView = shareStickerView;
        this.stickerView = stickerView;
        this.tvDesc = tvDesc;
        this.tvMaster = tvMaster;
        this.tvPetName = tvPetName;
        this.tvPetPre = tvPetPre;
    }

    @Override
    @O_2
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container until the
     * caller adds it somewhere.
     */
    @O_2
    public static DialogPetUpgradeLevelBShareBinding inflate(@O_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only when attachToParent is false. If it is true and viewGroup is
     * null, the addView call throws.
     */
    @O_2
    public static DialogPetUpgradeLevelBShareBinding inflate(@O_2 LayoutInflater layoutInflater,
            @Q_2 ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed so the root's layout parameters come from it. Attaching is left to
        // the explicit addView below, so bind receives the inflated root and not the parent.
        View inflate = layoutInflater.inflate(2131558743, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up every required child in a fixed order and stops at the first one that is absent.
     * The view passed in must be the layout's root and a ConstraintLayout; otherwise the cast in
     * the constructor call throws ClassCastException, but only after all lookups have succeeded.
     */
    @O_2
    public static DialogPetUpgradeLevelBShareBinding bind(@O_2 View view) {
        // i always holds the ID currently being looked up, so the exception at the end names the
        // view that was missing.
        int i = 2131362280;
        RoundedImageView roundedImageView = (RoundedImageView) c_2.a(view, 2131362280);
        if (roundedImageView != null) {
            i = 2131362541;
            ConstraintLayout constraintLayout = (ConstraintLayout) c_2.a(view, 2131362541);
            if (constraintLayout != null) {
                i = 2131362756;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) c_2.a(view, 2131362756);
                if (constraintLayout2 != null) {
                    i = 2131363218;
                    FrameLayout frameLayout = (FrameLayout) c_2.a(view, 2131363218);
                    if (frameLayout != null) {
                        i = 2131363232;
                        FrameLayout frameLayout2 = (FrameLayout) c_2.a(view, 2131363232);
                        if (frameLayout2 != null) {
                            i = 2131363674;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) c_2.a(view, 2131363674);
                            if (appCompatImageView != null) {
                                i = 2131363875;
                                View bottomView = c_2.a(view, 2131363875);
                                if (bottomView != null) {
                                    // The nested binding is built as soon as its root is found.
                                    // Its own bind can throw for a view missing inside the
                                    // included layout before any later ID here is checked.
                                    LayoutShareBottomIiBinding bottomBinding = LayoutShareBottomIiBinding.bind(bottomView);
                                    // From here on, the ID being checked is kept in nextId and
                                    // copied back to i only when a later lookup fails. For
                                    // example, a missing tvMaster leaves nextId at that view's ID,
                                    // and the copy below makes the message name it.
                                    int nextId = 2131363974;
                                    View topView = c_2.a(view, 2131363974);
                                    if (topView != null) {
                                        LayoutShareTopBinding topBinding = LayoutShareTopBinding.bind(topView);
                                        nextId = 2131364689;
                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) c_2.a(view, 2131364689);
                                        if (constraintLayout3 != null) {
                                            nextId = 2131364699;
                                            SharePlatformListView sharePlatformListView = (SharePlatformListView) c_2.a(view, 2131364699);
                                            if (sharePlatformListView != null) {
                                                nextId = 2131364700;
                                                ShareStickerView shareStickerView = (ShareStickerView) c_2.a(view, 2131364700);
                                                if (shareStickerView != null) {
                                                    nextId = 2131364807;
                                                    TodolistStickerView todolistStickerView = (TodolistStickerView) c_2.a(view, 2131364807);
                                                    if (todolistStickerView != null) {
                                                        nextId = 2131365194;
                                                        AppCompatTextView appCompatTextView = (AppCompatTextView) c_2.a(view, 2131365194);
                                                        if (appCompatTextView != null) {
                                                            nextId = 2131365300;
                                                            TextView textView = (TextView) c_2.a(view, 2131365300);
                                                            if (textView != null) {
                                                                nextId = 2131365349;
                                                                TextView textView2 = (TextView) c_2.a(view, 2131365349);
                                                                if (textView2 != null) {
                                                                    nextId = 2131365350;
                                                                    TextView textView3 = (TextView) c_2.a(view, 2131365350);
                                                                    if (textView3 != null) {
                                                                        return new DialogPetUpgradeLevelBShareBinding((ConstraintLayout) view, roundedImageView, constraintLayout, constraintLayout2, frameLayout, frameLayout2, appCompatImageView, bottomBinding, topBinding, constraintLayout3, sharePlatformListView, shareStickerView, todolistStickerView, appCompatTextView, textView, textView2, textView3);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Reached only when a lookup from the top layout onward
                                    // returned null. Without this copy, the message would name the
                                    // bottom layout's ID instead.
                                    i = nextId;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every null branch falls through to here, and the message resolves i back to its resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
