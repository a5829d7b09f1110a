/*
 * Binds the activity_challenge_star layout. inflate builds the view tree and passes it to bind.
 * bind resolves fourteen descendants by id under a ConstraintLayout root and stores each one in a
 * final public field. Lookups run one after another, each nested inside the previous success. The
 * first id that cannot be found stops binding with a NullPointerException naming that id, so an
 * instance only exists when every view is present and of the expected type.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.challenge.ui.star.ChallengeStarBottleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityChallengeStarBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView back;
    /**
     * bottle and cap are AppCompatImageViews that are separate from starBottle, and each is
     * resolved by its own id.
     */
    @NonNull
    public final AppCompatImageView bottle;
    @NonNull
    public final LinearLayoutCompat c1;
    @NonNull
    public final LinearLayoutCompat c3;
    @NonNull
    public final AppCompatImageView cap;
    /**
     * dec and inc are both AppCompatButton. At runtime the element behind each id must be that
     * class or a subclass, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatButton dec;
    @NonNull
    public final AppCompatButton inc;
    @NonNull
    public final AppCompatTextView labelMyStar;
    /**
     * This is the view handed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The element with id star_bottle must be the app's ChallengeStarBottleView or a subclass of
     * it for the cast in bind to succeed.
     */
    @NonNull
    public final ChallengeStarBottleView starBottle;
    @NonNull
    public final AppCompatTextView tvDesc;
    @NonNull
    public final AppCompatTextView tvMyStar;
    @NonNull
    public final AppCompatTextView x;
    @NonNull
    public final AppCompatTextView y;
    @NonNull
    public final AppCompatTextView z;

    /**
     * Arguments are stored by position. Six of them are AppCompatTextView, three are
     * AppCompatImageView, and pairs share LinearLayoutCompat and AppCompatButton. Swapping two of
     * the same type would compile and quietly bind the wrong view to a field.
     */
    private ActivityChallengeStarBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull LinearLayoutCompat linearLayoutCompat2, @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatButton appCompatButton, @NonNull AppCompatButton appCompatButton2, @NonNull AppCompatTextView appCompatTextView, @NonNull ChallengeStarBottleView challengeStarBottleView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatTextView appCompatTextView5, @NonNull AppCompatTextView appCompatTextView6) {
        this.rootView = constraintLayout;
        this.back = appCompatImageView;
        this.bottle = appCompatImageView2;
        this.c1 = linearLayoutCompat;
        this.c3 = linearLayoutCompat2;
        this.cap = appCompatImageView3;
        this.dec = appCompatButton;
        this.inc = appCompatButton2;
        this.labelMyStar = appCompatTextView;
        this.starBottle = challengeStarBottleView;
        this.tvDesc = appCompatTextView2;
        this.tvMyStar = appCompatTextView3;
        this.x = appCompatTextView4;
        this.y = appCompatTextView5;
        this.z = appCompatTextView6;
    }

    @NonNull
    public static ActivityChallengeStarBinding bind(@NonNull View view) {
        // i is set to each id just before its lookup, so when a lookup returns null, i is what the
        // throw reports. For example, if the first nine lookups succeed and tv_desc is missing, i
        // is R.id.tv_desc and the later ids are never checked.
        int i = R.id.back;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.back);
        if (appCompatImageView != null) {
            i = R.id.bottle;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.bottle);
            if (appCompatImageView2 != null) {
                i = R.id.c1;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.c1);
                if (linearLayoutCompat != null) {
                    i = R.id.c3;
                    LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.c3);
                    if (linearLayoutCompat2 != null) {
                        i = R.id.cap;
                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.cap);
                        if (appCompatImageView3 != null) {
                            i = R.id.dec;
                            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.dec);
                            if (appCompatButton != null) {
                                i = R.id.inc;
                                AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.inc);
                                if (appCompatButton2 != null) {
                                    i = R.id.label_my_star;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.label_my_star);
                                    if (appCompatTextView != null) {
                                        i = R.id.star_bottle;
                                        // The cast to ChallengeStarBottleView happens only after
                                        // findChildViewById returns, so a wrong element type shows
                                        // up as ClassCastException rather than as the missing-id
                                        // exception.
                                        ChallengeStarBottleView challengeStarBottleView = (ChallengeStarBottleView) ViewBindings.findChildViewById(view, R.id.star_bottle);
                                        if (challengeStarBottleView != null) {
                                            i = R.id.tv_desc;
                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_desc);
                                            if (appCompatTextView2 != null) {
                                                i = R.id.tv_my_star;
                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_my_star);
                                                if (appCompatTextView3 != null) {
                                                    i = R.id.x;
                                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.x);
                                                    if (appCompatTextView4 != null) {
                                                        i = R.id.y;
                                                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.y);
                                                        if (appCompatTextView5 != null) {
                                                            i = R.id.z;
                                                            AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.z);
                                                            if (appCompatTextView6 != null) {
                                                                // This is reached only when all fourteen lookups are
                                                                // non-null. The root cast requires a
                                                                // ConstraintLayout at the top of the layout. The
                                                                // argument order must match the constructor's
                                                                // parameter order exactly.
                                                                return new ActivityChallengeStarBinding((ConstraintLayout) view, appCompatImageView, appCompatImageView2, linearLayoutCompat, linearLayoutCompat2, appCompatImageView3, appCompatButton, appCompatButton2, appCompatTextView, challengeStarBottleView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6);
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
        // Only a failed lookup reaches this line. getResourceName gives the "package:id/name" form
        // of i, so the tv_desc example ends with "id/tv_desc".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityChallengeStarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so nothing is attached and the root's layout params come only
        // from the layout file.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityChallengeStarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed so the inflater can build suitable layout params, and attachToRoot
        // is false. The view is added below only when attachToParent is true, which then needs a
        // non-null parent.
        View inflate = layoutInflater.inflate(R.layout.activity_challenge_star, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The freshly inflated view goes through the same checks as an externally supplied one, so
        // an inflated layout missing an id throws here.
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
