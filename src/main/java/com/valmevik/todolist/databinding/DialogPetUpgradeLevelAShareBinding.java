/*
 * Binds the views of the dialog_pet_upgrade_level_a_share layout to typed fields. Either inflate
 * overload inflates that layout and passes its root to bind, which looks up twenty-two required
 * descendants by ID in a fixed order and hands them to the private constructor. Two of those
 * lookups, layoutShareBottomRoot and lyTop, find the roots of included layouts; these are wrapped
 * in LayoutShareBottomBinding and LayoutShareTopBinding respectively. Any missing view makes bind
 * throw before an instance exists, so a returned binding has all of its fields set.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valmevik.todolist.R;
import com.valmevik.todolist.mood.review.share.SharePlatformListView;
import com.valmevik.todolist.mood.review.share.ShareStickerView;
import com.valmevik.todolist.mood.review.share.TodolistStickerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * There is one instance per inflated tree. All fields are final, set once in the constructor and
 * never reassigned.
 */
public final class DialogPetUpgradeLevelAShareBinding implements ViewBinding {
    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final ConstraintLayout clCover;
    @NonNull
    public final ConstraintLayout clDesc;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final FrameLayout fmRoot;
    @NonNull
    public final AppCompatImageView ivPoster;
    @NonNull
    public final AppCompatImageView ivSeal;
    /**
     * Wrapper for the included bottom layout, made in bind from the view with ID
     * layoutShareBottomRoot. The adoption share binding uses the same nested binding type.
     */
    @NonNull
    public final LayoutShareBottomBinding layoutShareBottomRoot;
    /**
     * Wrapper for the included top layout found under ID lyTop; bind names its local variable
     * bind2.
     */
    @NonNull
    public final LayoutShareTopBinding lyTop;
    /**
     * Only the RecyclerView itself is bound here; this class sets no adapter or layout manager on
     * it.
     */
    @NonNull
    public final RecyclerView rv;
    /**
     * The view passed to bind, cast to ConstraintLayout and exposed through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * A ConstraintLayout under this ID here, whereas the adoption share binding declares
     * share_canvas as FrameLayout. Code serving both bindings must not cast it to one type.
     */
    @NonNull
    public final ConstraintLayout shareCanvas;
    @NonNull
    public final SharePlatformListView sharePlatformListView;
    @NonNull
    public final ShareStickerView shareStickerView;
    /**
     * vI and vIi are bound as plain View, so only View methods are available on them without a
     * cast. Their IDs are v_i and v_ii.
     */
    @NonNull
    public final View vI;
    @NonNull
    public final View vIi;
    @NonNull
    public final TodolistStickerView stickerView;
    @NonNull
    public final AppCompatTextView tvDesc;
    @NonNull
    public final AppCompatTextView tvMainType;
    @NonNull
    public final TextView tvMaster;
    @NonNull
    public final TextView tvPetName;
    @NonNull
    public final TextView tvPetPre;
    @NonNull
    public final AppCompatTextView tvPropNum;

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        // Returns the exact view that bind received: the inflated layout root, whether the binding
        // came from inflate or from bind.
        return this.rootView;
    }

    /**
     * Parameter order differs from field order: vI and vIi come last here although they are
     * declared before stickerView, and bind passes them last to match. Several parameters share a
     * type, so a reordering not mirrored in bind would still compile and wire views to the wrong
     * fields.
     */
    private DialogPetUpgradeLevelAShareBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView avatar, @NonNull ConstraintLayout clCover, @NonNull ConstraintLayout clDesc, @NonNull ConstraintLayout content, @NonNull FrameLayout fmRoot, @NonNull AppCompatImageView ivPoster, @NonNull AppCompatImageView ivSeal, @NonNull LayoutShareBottomBinding layoutShareBottomRoot, @NonNull LayoutShareTopBinding lyTop, @NonNull RecyclerView rv, @NonNull ConstraintLayout shareCanvas, @NonNull SharePlatformListView sharePlatformListView, @NonNull ShareStickerView shareStickerView, @NonNull TodolistStickerView stickerView, @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvMainType, @NonNull TextView tvMaster, @NonNull TextView tvPetName, @NonNull TextView tvPetPre, @NonNull AppCompatTextView tvPropNum, @NonNull View vI, @NonNull View vIi) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.clCover = clCover;
        this.clDesc = clDesc;
        this.content = content;
        this.fmRoot = fmRoot;
        this.ivPoster = ivPoster;
        this.ivSeal = ivSeal;
        this.layoutShareBottomRoot = layoutShareBottomRoot;
        this.lyTop = lyTop;
        this.rv = rv;
        this.shareCanvas = shareCanvas;
        this.sharePlatformListView = sharePlatformListView;
        this.shareStickerView = shareStickerView;
        this.stickerView = stickerView;
        this.tvDesc = tvDesc;
        this.tvMainType = tvMainType;
        this.tvMaster = tvMaster;
        this.tvPetName = tvPetName;
        this.tvPetPre = tvPetPre;
        this.tvPropNum = tvPropNum;
        this.vI = vI;
        this.vIi = vIi;
    }

    @NonNull
    public static DialogPetUpgradeLevelAShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's XML layout params are not applied and nothing
        // is attached; the caller places the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPetUpgradeLevelAShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching is left to the following lines so that
        // the returned binding's root is the inflated view, not the parent that inflate with
        // attach set to true would return.
        View root = inflater.inflate(R.layout.dialog_pet_upgrade_level_a_share, parent, false);
        // With attachToParent true, a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPetUpgradeLevelAShareBinding bind(@NonNull View rootView) {
        // i is updated before each lookup so that, on failure, it holds the ID of the view that
        // was not found.
        int i = R.id.avatar;
        RoundedImageView avatar = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.avatar);
        if (avatar != null) {
            i = R.id.cl_cover;
            ConstraintLayout clCover = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_cover);
            if (clCover != null) {
                i = R.id.cl_desc;
                ConstraintLayout clDesc = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_desc);
                if (clDesc != null) {
                    i = R.id.content;
                    ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.content);
                    if (content != null) {
                        i = R.id.fmRoot;
                        FrameLayout fmRoot = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fmRoot);
                        if (fmRoot != null) {
                            i = R.id.iv_poster;
                            // If the layout gives this ID a class that is not an
                            // AppCompatImageView or a subtype of it, the cast throws
                            // ClassCastException, which bind does not turn into its missing-view
                            // message.
                            AppCompatImageView ivPoster = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_poster);
                            if (ivPoster != null) {
                                i = R.id.iv_seal;
                                AppCompatImageView ivSeal = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_seal);
                                if (ivSeal != null) {
                                    i = R.id.layoutShareBottomRoot;
                                    View layoutShareBottomRoot = ViewBindings.findChildViewById(rootView, R.id.layoutShareBottomRoot);
                                    if (layoutShareBottomRoot != null) {
                                        LayoutShareBottomBinding bind = LayoutShareBottomBinding.bind(layoutShareBottomRoot);
                                        i = R.id.lyTop;
                                        // lyTop is looked up as a plain View and wrapped in
                                        // LayoutShareTopBinding only after layoutShareBottomRoot
                                        // has been found and wrapped. A missing bottom layout is
                                        // therefore reported first, even if lyTop is also missing.
                                        View lyTop = ViewBindings.findChildViewById(rootView, R.id.lyTop);
                                        if (lyTop != null) {
                                            LayoutShareTopBinding bind2 = LayoutShareTopBinding.bind(lyTop);
                                            i = R.id.rv;
                                            RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv);
                                            if (rv != null) {
                                                i = R.id.share_canvas;
                                                ConstraintLayout shareCanvas = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.share_canvas);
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
                                                                i = R.id.tvDesc;
                                                                AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvDesc);
                                                                if (tvDesc != null) {
                                                                    i = R.id.tvMainType;
                                                                    AppCompatTextView tvMainType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvMainType);
                                                                    if (tvMainType != null) {
                                                                        i = R.id.tv_master;
                                                                        TextView tvMaster = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_master);
                                                                        if (tvMaster != null) {
                                                                            i = R.id.tv_pet_name;
                                                                            TextView tvPetName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_pet_name);
                                                                            if (tvPetName != null) {
                                                                                i = R.id.tvPetPre;
                                                                                TextView tvPetPre = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPetPre);
                                                                                if (tvPetPre != null) {
                                                                                    i = R.id.tvPropNum;
                                                                                    AppCompatTextView tvPropNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvPropNum);
                                                                                    if (tvPropNum != null) {
                                                                                        i = R.id.v_i;
                                                                                        // v_i and v_ii are the last two lookups, and they
                                                                                        // need no cast since their fields are plain View.
                                                                                        View vI = ViewBindings.findChildViewById(rootView, R.id.v_i);
                                                                                        if (vI != null) {
                                                                                            i = R.id.v_ii;
                                                                                            View vIi = ViewBindings.findChildViewById(rootView, R.id.v_ii);
                                                                                            if (vIi != null) {
                                                                                                // Reached only after all twenty-two lookups returned
                                                                                                // non-null; bind and bind2 are the bottom and top
                                                                                                // nested bindings. rootView is cast to
                                                                                                // ConstraintLayout here, so a root of another class
                                                                                                // throws ClassCastException.
                                                                                                return new DialogPetUpgradeLevelAShareBinding((ConstraintLayout) rootView, avatar, clCover, clDesc, content, fmRoot, ivPoster, ivSeal, bind, bind2, rv, shareCanvas, sharePlatformListView, shareStickerView, stickerView, tvDesc, tvMainType, tvMaster, tvPetName, tvPetPre, tvPropNum, vI, vIi);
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
        // Example: if every view through tvPropNum is found but v_i is missing, i still equals
        // R.id.v_i, and getResourceName gives its name in package:id/v_i form, which ends the
        // error message.
        String resourceName = rootView.getResources().getResourceName(i);
        // Throwing instead of returning null keeps every field of any returned binding non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
