/*
 * Binds the views of the dialog_pet_adoption_share layout to typed fields, so callers can reach
 * them without doing their own lookups. Either inflate overload inflates the layout and hands its
 * root to bind. bind finds twenty required descendants by ID in a fixed order and passes them to
 * the private constructor. The view with ID layoutShareBottomRoot is wrapped in its own
 * LayoutShareBottomBinding instead of being stored as a raw view. If any lookup comes back null,
 * bind throws and no instance is created, so every field of a returned binding is set.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valmevik.todolist.R;
import com.valmevik.todolist.mood.review.share.SharePlatformListView;
import com.valmevik.todolist.mood.review.share.ShareStickerView;
import com.valmevik.todolist.mood.review.share.TodolistStickerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Each instance holds one inflated view tree. Its fields are final and point into that tree, so a
 * binding made for one root keeps referring to that root's views.
 */
public final class DialogPetAdoptionShareBinding implements ViewBinding {
    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final ConstraintLayout clAnimationContainer;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final FrameLayout fmRoot;
    @NonNull
    public final AppCompatImageView ivMedal;
    /**
     * Nested binding for the included layout, built by LayoutShareBottomBinding.bind from the view
     * found under ID layoutShareBottomRoot. The included children are reached through this
     * wrapper.
     */
    @NonNull
    public final LayoutShareBottomBinding layoutShareBottomRoot;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final ImageView pic;
    /**
     * The view that bind was given, cast to ConstraintLayout; it is kept private and exposed only
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Declared as FrameLayout here, unlike the ConstraintLayout of the same ID in the upgrade
     * share binding, so code handling both bindings must treat this field as differing types.
     */
    @NonNull
    public final FrameLayout shareCanvas;
    @NonNull
    public final SharePlatformListView sharePlatformListView;
    @NonNull
    public final ShareStickerView shareStickerView;
    @NonNull
    public final TodolistStickerView stickerView;
    @NonNull
    public final ImageView tag;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final TextView tvBlood;
    @NonNull
    public final TextView tvGrade;
    @NonNull
    public final TextView tvMaster;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPetName;
    @NonNull
    public final TextView tvStar;

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        // Returns the same view that was passed to bind, which is the top of the tree whether the
        // binding came from inflate or from bind directly.
        return this.rootView;
    }

    private DialogPetAdoptionShareBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView avatar, @NonNull ConstraintLayout clAnimationContainer, @NonNull ConstraintLayout content, @NonNull FrameLayout fmRoot, @NonNull AppCompatImageView ivMedal, @NonNull LayoutShareBottomBinding layoutShareBottomRoot, @NonNull LinearLayout llContent, @NonNull ImageView pic, @NonNull FrameLayout shareCanvas, @NonNull SharePlatformListView sharePlatformListView, @NonNull ShareStickerView shareStickerView, @NonNull TodolistStickerView stickerView, @NonNull ImageView tag, @NonNull TextView tvBirthday, @NonNull TextView tvBlood, @NonNull TextView tvGrade, @NonNull TextView tvMaster, @NonNull TextView tvNum, @NonNull TextView tvPetName, @NonNull TextView tvStar) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.clAnimationContainer = clAnimationContainer;
        this.content = content;
        this.fmRoot = fmRoot;
        this.ivMedal = ivMedal;
        this.layoutShareBottomRoot = layoutShareBottomRoot;
        this.llContent = llContent;
        this.pic = pic;
        this.shareCanvas = shareCanvas;
        this.sharePlatformListView = sharePlatformListView;
        this.shareStickerView = shareStickerView;
        this.stickerView = stickerView;
        this.tag = tag;
        this.tvBirthday = tvBirthday;
        this.tvBlood = tvBlood;
        this.tvGrade = tvGrade;
        this.tvMaster = tvMaster;
        this.tvNum = tvNum;
        this.tvPetName = tvPetName;
        this.tvStar = tvStar;
    }

    @NonNull
    public static DialogPetAdoptionShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent. The caller must add the returned root to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPetAdoptionShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout params are made for it, while false keeps the
        // inflater from attaching. Attaching happens on the next lines instead, so the returned
        // root is always the inflated layout root rather than the parent.
        View root = inflater.inflate(R.layout.dialog_pet_adoption_share, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPetAdoptionShareBinding bind(@NonNull View rootView) {
        // i always holds the ID currently being looked up, so when a lookup fails it names the
        // missing view for the error message.
        int i = R.id.avatar;
        // Each cast assumes the layout declares the view with a compatible class. A different
        // class at this ID throws ClassCastException here rather than the missing-view error.
        RoundedImageView avatar = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.avatar);
        if (avatar != null) {
            i = R.id.cl_animation_container;
            ConstraintLayout clAnimationContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_animation_container);
            if (clAnimationContainer != null) {
                i = R.id.content;
                ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.content);
                if (content != null) {
                    i = R.id.fmRoot;
                    FrameLayout fmRoot = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fmRoot);
                    if (fmRoot != null) {
                        i = R.id.ivMedal;
                        AppCompatImageView ivMedal = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivMedal);
                        if (ivMedal != null) {
                            i = R.id.layoutShareBottomRoot;
                            // Found as a plain View because it is the root of an included layout,
                            // then handed to LayoutShareBottomBinding.bind to be wrapped before
                            // the chain continues.
                            View layoutShareBottomRoot = ViewBindings.findChildViewById(rootView, R.id.layoutShareBottomRoot);
                            if (layoutShareBottomRoot != null) {
                                LayoutShareBottomBinding bind = LayoutShareBottomBinding.bind(layoutShareBottomRoot);
                                i = R.id.ll_content;
                                LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_content);
                                if (llContent != null) {
                                    i = R.id.pic;
                                    ImageView pic = (ImageView) ViewBindings.findChildViewById(rootView, R.id.pic);
                                    if (pic != null) {
                                        i = R.id.share_canvas;
                                        FrameLayout shareCanvas = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.share_canvas);
                                        if (shareCanvas != null) {
                                            i = R.id.sharePlatformListView;
                                            SharePlatformListView sharePlatformListView = (SharePlatformListView) ViewBindings.findChildViewById(rootView, R.id.sharePlatformListView);
                                            if (sharePlatformListView != null) {
                                                i = R.id.shareStickerView;
                                                ShareStickerView shareStickerView = (ShareStickerView) ViewBindings.findChildViewById(rootView, R.id.shareStickerView);
                                                if (shareStickerView != null) {
                                                    i = R.id.stickerView;
                                                    TodolistStickerView stickerView = (TodolistStickerView) ViewBindings.findChildViewById(rootView, R.id.stickerView);
                                                    if (stickerView != null) {
                                                        i = R.id.tag;
                                                        ImageView tag = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tag);
                                                        if (tag != null) {
                                                            i = R.id.tvBirthday;
                                                            TextView tvBirthday = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvBirthday);
                                                            if (tvBirthday != null) {
                                                                i = R.id.tvBlood;
                                                                TextView tvBlood = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvBlood);
                                                                if (tvBlood != null) {
                                                                    i = R.id.tvGrade;
                                                                    TextView tvGrade = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvGrade);
                                                                    if (tvGrade != null) {
                                                                        i = R.id.tv_master;
                                                                        TextView tvMaster = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_master);
                                                                        if (tvMaster != null) {
                                                                            i = R.id.tvNum;
                                                                            TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNum);
                                                                            if (tvNum != null) {
                                                                                i = R.id.tv_pet_name;
                                                                                TextView tvPetName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_pet_name);
                                                                                if (tvPetName != null) {
                                                                                    i = R.id.tvStar;
                                                                                    TextView tvStar = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvStar);
                                                                                    if (tvStar != null) {
                                                                                        // Reached only when all twenty lookups succeeded.
                                                                                        // rootView itself is cast to ConstraintLayout, so
                                                                                        // binding a root of another type throws
                                                                                        // ClassCastException even though every child was
                                                                                        // found.
                                                                                        return new DialogPetAdoptionShareBinding((ConstraintLayout) rootView, avatar, clAnimationContainer, content, fmRoot, ivMedal, bind, llContent, pic, shareCanvas, sharePlatformListView, shareStickerView, stickerView, tag, tvBirthday, tvBlood, tvGrade, tvMaster, tvNum, tvPetName, tvStar);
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
        // Converts the failing ID into its full resource name. For example, if avatar is found but
        // cl_animation_container is not, i still holds R.id.cl_animation_container, and the
        // message reads Missing required view with ID: followed by that name in
        // package:id/cl_animation_container form.
        String resourceName = rootView.getResources().getResourceName(i);
        // Throwing keeps bind from ever returning a binding with a null field, so callers can use
        // every field without checks.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
