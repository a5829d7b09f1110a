/*
 * Binds the activity_challenge_main layout. inflate builds the tree, and bind finds eight
 * descendants under the ConstraintLayout root, among them a ViewStub, a LottieAnimationView and
 * the app's ChallengeMapView. bind then stores them in final public fields. Binding is
 * all-or-nothing: the first id not found stops it with a NullPointerException naming that id. So
 * every field is non-null once an instance exists.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.R;
import com.valmevik.todolist.challenge.ui.homepage.ChallengeMapView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityChallengeMainBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView back;
    /**
     * bgStar is typed as plain View, so a caller must cast it to use any subclass method.
     */
    @NonNull
    public final View bgStar;
    @NonNull
    public final AppCompatButton btn;
    @NonNull
    public final ConstraintLayout content;
    /**
     * A ViewStub removes itself from the hierarchy when inflated, so this field keeps pointing at
     * the stub and not at the view it produces.
     */
    @NonNull
    public final ViewStub guide;
    @NonNull
    public final LottieAnimationView lottie;
    /**
     * The element with id map must be a ChallengeMapView or a subclass of it, or the cast in bind
     * throws ClassCastException.
     */
    @NonNull
    public final ChallengeMapView map;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView tvStar;

    private ActivityChallengeMainBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull View view, @NonNull AppCompatButton appCompatButton, @NonNull ConstraintLayout constraintLayout2, @NonNull ViewStub viewStub, @NonNull LottieAnimationView lottieAnimationView, @NonNull ChallengeMapView challengeMapView, @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.back = appCompatImageView;
        this.bgStar = view;
        this.btn = appCompatButton;
        this.content = constraintLayout2;
        this.guide = viewStub;
        this.lottie = lottieAnimationView;
        this.map = challengeMapView;
        this.tvStar = appCompatTextView;
    }

    @NonNull
    public static ActivityChallengeMainBinding bind(@NonNull View view) {
        View findChildViewById;
        // i tracks the id now being looked up, so the final message names the first failure. The
        // order of lookups decides which id is reported when several are missing. For example, if
        // both btn and tv_star are absent, lookups stop at btn, and i stays R.id.btn.
        int i = R.id.back;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.back);
        if (appCompatImageView != null) {
            i = R.id.bg_star;
            findChildViewById = ViewBindings.findChildViewById(view, R.id.bg_star);
            if (findChildViewById != null) {
                i = R.id.btn;
                AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn);
                if (appCompatButton != null) {
                    i = R.id.content;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content);
                    if (constraintLayout != null) {
                        i = R.id.guide;
                        ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(view, R.id.guide);
                        if (viewStub != null) {
                            i = R.id.lottie;
                            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lottie);
                            if (lottieAnimationView != null) {
                                i = R.id.map;
                                ChallengeMapView challengeMapView = (ChallengeMapView) ViewBindings.findChildViewById(view, R.id.map);
                                if (challengeMapView != null) {
                                    i = R.id.tv_star;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_star);
                                    if (appCompatTextView != null) {
                                        // The root cast requires the top layout element to be a
                                        // ConstraintLayout. The arguments are positional and must
                                        // follow the constructor's parameter order.
                                        return new ActivityChallengeMainBinding((ConstraintLayout) view, appCompatImageView, findChildViewById, appCompatButton, constraintLayout, viewStub, lottieAnimationView, challengeMapView, appCompatTextView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. getResourceName gives the "package:id/name" form of
        // i, so the btn case above ends with "id/btn".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityChallengeMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the view is not attached and its root layout params come
        // only from the layout file.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityChallengeMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only for layout params. The view is added below when attachToParent
        // is true, which then needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.activity_challenge_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
