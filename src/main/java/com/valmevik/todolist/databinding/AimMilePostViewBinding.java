/*
 * Binds the aim_mile_post_view layout, rooted at a LinearLayout, to its content container, two
 * text views, a plain point view and a Lottie animation view. inflate builds the tree and passes
 * its root to bind. bind resolves the five IDs in a fixed order and constructs the binding only
 * when all five are present; otherwise it throws, naming the first missing ID.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.valmevik.todolist.R;

public final class AimMilePostViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed LinearLayout despite the constraint_content ID; bind casts the view to that type, so
     * the layout must hold a LinearLayout or subclass there.
     */
    @NonNull
    public final LinearLayout constraintContent;

    @NonNull
    public final AppCompatTextView tvMilepost;

    @NonNull
    public final AppCompatTextView tvMilepostTime;

    /**
     * Kept as a plain View with no cast, so any view class at R.id.view_point is accepted.
     */
    @NonNull
    public final View viewPoint;

    /**
     * A LottieAnimationView from R.id.view_point_anim; bind neither sets an animation on it nor
     * starts playback.
     */
    @NonNull
    public final LottieAnimationView viewPointAnim;

    private AimMilePostViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout constraintContent,
            @NonNull AppCompatTextView tvMilepost,
            @NonNull AppCompatTextView tvMilepostTime, @NonNull View viewPoint,
            @NonNull LottieAnimationView viewPointAnim) {
        this.rootView = rootView;
        this.constraintContent = constraintContent;
        this.tvMilepost = tvMilepost;
        this.tvMilepostTime = tvMilepostTime;
        this.viewPoint = viewPoint;
        this.viewPointAnim = viewPointAnim;
    }

    @NonNull
    public static AimMilePostViewBinding bind(@NonNull View rootView) {
        // viewId is reassigned before each lookup. For example, if tv_milepost_time is absent, the
        // first two lookups succeed and the throw reports tv_milepost_time.
        int viewId;
        viewId = R.id.constraint_content;
        LinearLayout constraintContent = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (constraintContent != null) {
            viewId = R.id.tv_milepost;
            AppCompatTextView tvMilepost = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
            if (tvMilepost != null) {
                viewId = R.id.tv_milepost_time;
                AppCompatTextView tvMilepostTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                if (tvMilepostTime != null) {
                    viewId = R.id.view_point;
                    // No cast here, so this lookup can fail only because the ID is absent, never
                    // because of the view's type.
                    View viewPoint = ViewBindings.findChildViewById(rootView, viewId);
                    if (viewPoint != null) {
                        viewId = R.id.view_point_anim;
                        LottieAnimationView viewPointAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, viewId);
                        if (viewPointAnim != null) {
                            // The root is cast to LinearLayout only once all five children are
                            // found; another root type throws ClassCastException here.
                            return new AimMilePostViewBinding((LinearLayout) rootView, constraintContent, tvMilepost, tvMilepostTime, viewPoint, viewPointAnim);
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static AimMilePostViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AimMilePostViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned root is this layout's own root; when
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.aim_mile_post_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
