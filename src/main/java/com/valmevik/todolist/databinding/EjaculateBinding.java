/*
 * Inflates the ejaculate layout, or binds a view already inflated from it, and exposes
 * twenty-eight of its child views as final fields on one object whose root is a FrameLayout. Among
 * those views are two AppCompatEditTexts, a TabLayout, four LottieAnimationViews, nine
 * AppCompatTextViews, an InterruptFrameLayout and a ScrollViewCompact. Both inflate overloads end
 * in bind, which looks every id up in alphabetical order of the id names, each step guarded by a
 * null check nested inside the previous one. The binding is built only when all twenty-eight are
 * found; otherwise the first missing id is named in a NullPointerException.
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

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.dialog.InterruptFrameLayout;
import com.valmevik.todolist.common.view.ScrollViewCompact;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EjaculateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout background;
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final AppCompatTextView chooser;
    @NonNull
    public final AppCompatImageView clockAction;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AppCompatImageView decor;
    @NonNull
    public final AppCompatEditText description;
    @NonNull
    public final LinearLayout dosomthing;
    /**
     * Typed as plain View, and bind applies no cast to it, so any view class under the footrest id
     * is accepted.
     */
    @NonNull
    public final View footrest;
    @NonNull
    public final ConstraintLayout four;
    @NonNull
    public final ConstraintLayout functions;
    @NonNull
    public final ImageView head;
    @NonNull
    public final LottieAnimationView lottieNotUrgentImportant;
    @NonNull
    public final LottieAnimationView lottieNotUrgentNotImportant;
    @NonNull
    public final LottieAnimationView lottieUrgentImportant;
    @NonNull
    public final LottieAnimationView lottieUrgentNotImportant;
    /**
     * Cast to the app's InterruptFrameLayout class, so the view under the mask id must be that
     * class or a subclass of it.
     */
    @NonNull
    public final InterruptFrameLayout mask;
    /**
     * The root stays private and is reached only through getRoot, unlike the twenty-eight public
     * child fields.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ScrollViewCompact scrollview;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final AppCompatEditText title;
    @NonNull
    public final AppCompatTextView tvClock;
    @NonNull
    public final AppCompatTextView tvClockSetup;
    @NonNull
    public final AppCompatTextView tvNotUrgentImportant;
    @NonNull
    public final AppCompatTextView tvNotUrgentNotImportant;
    @NonNull
    public final AppCompatTextView tvRepeat;
    @NonNull
    public final AppCompatTextView tvRepeatSetup;
    @NonNull
    public final AppCompatTextView tvUrgentImportant;
    @NonNull
    public final AppCompatTextView tvUrgentNotImportant;

    /**
     * Parameters are positional, and many share a type: nine AppCompatTextViews, four
     * LottieAnimationViews, three ConstraintLayouts, two AppCompatEditTexts and two
     * AppCompatImageViews. The argument order in bind must therefore match this list exactly,
     * because swapping two views of the same type would still compile and would silently bind the
     * wrong views.
     */
    private EjaculateBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout background, @NonNull AppCompatButton button, @NonNull AppCompatTextView chooser, @NonNull AppCompatImageView clockAction, @NonNull FrameLayout container, @NonNull AppCompatImageView decor, @NonNull AppCompatEditText description, @NonNull LinearLayout dosomthing, @NonNull View footrest, @NonNull ConstraintLayout four, @NonNull ConstraintLayout functions, @NonNull ImageView head, @NonNull LottieAnimationView lottieNotUrgentImportant, @NonNull LottieAnimationView lottieNotUrgentNotImportant, @NonNull LottieAnimationView lottieUrgentImportant, @NonNull LottieAnimationView lottieUrgentNotImportant, @NonNull InterruptFrameLayout mask, @NonNull ScrollViewCompact scrollview, @NonNull TabLayout tab, @NonNull AppCompatEditText title, @NonNull AppCompatTextView tvClock, @NonNull AppCompatTextView tvClockSetup, @NonNull AppCompatTextView tvNotUrgentImportant, @NonNull AppCompatTextView tvNotUrgentNotImportant, @NonNull AppCompatTextView tvRepeat, @NonNull AppCompatTextView tvRepeatSetup, @NonNull AppCompatTextView tvUrgentImportant, @NonNull AppCompatTextView tvUrgentNotImportant) {
        this.rootView = rootView;
        this.background = background;
        this.button = button;
        this.chooser = chooser;
        this.clockAction = clockAction;
        this.container = container;
        this.decor = decor;
        this.description = description;
        this.dosomthing = dosomthing;
        this.footrest = footrest;
        this.four = four;
        this.functions = functions;
        this.head = head;
        this.lottieNotUrgentImportant = lottieNotUrgentImportant;
        this.lottieNotUrgentNotImportant = lottieNotUrgentNotImportant;
        this.lottieUrgentImportant = lottieUrgentImportant;
        this.lottieUrgentNotImportant = lottieUrgentNotImportant;
        this.mask = mask;
        this.scrollview = scrollview;
        this.tab = tab;
        this.title = title;
        this.tvClock = tvClock;
        this.tvClockSetup = tvClockSetup;
        this.tvNotUrgentImportant = tvNotUrgentImportant;
        this.tvNotUrgentNotImportant = tvNotUrgentNotImportant;
        this.tvRepeat = tvRepeat;
        this.tvRepeatSetup = tvRepeatSetup;
        this.tvUrgentImportant = tvUrgentImportant;
        this.tvUrgentNotImportant = tvUrgentNotImportant;
    }

    /**
     * Satisfies ViewBinding.getRoot with a narrowed FrameLayout return type, so callers get the
     * root without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EjaculateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EjaculateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's FrameLayout root rather than the
        // parent. That root is what bind casts and stores. Attaching, when asked, happens just
        // below.
        View root = inflater.inflate(R.layout.ejaculate, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EjaculateBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup. When a check fails and control falls out of the
        // nested ifs, id still holds the id that was not found.
        int id = R.id.background;
        // findChildViewById searches the descendants of rootView, so a match on the root's own id
        // does not count. A null result for any id ends the chain.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.background);
        if (constraintLayout != null) {
            id = R.id.button;
            // Each cast assumes the found view has the declared class. A mismatch throws
            // ClassCastException here and never reaches the missing-view message below.
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.button);
            if (appCompatButton != null) {
                id = R.id.chooser;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.chooser);
                if (appCompatTextView != null) {
                    id = R.id.clock_action;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.clock_action);
                    if (appCompatImageView != null) {
                        id = R.id.container;
                        // The container id is bound to a FrameLayout and is a separate view from
                        // the FrameLayout root, which is cast only at the end.
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.container);
                        if (frameLayout != null) {
                            id = R.id.decor;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.decor);
                            if (appCompatImageView2 != null) {
                                id = R.id.description;
                                // description is the first of the two AppCompatEditText lookups;
                                // title is the second, further down the chain.
                                AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.description);
                                if (appCompatEditText != null) {
                                    id = R.id.dosomthing;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.dosomthing);
                                    if (linearLayout != null) {
                                        id = R.id.footrest;
                                        // There is no cast here, so this lookup can fail only by
                                        // returning null.
                                        View findChildViewById = ViewBindings.findChildViewById(rootView, R.id.footrest);
                                        if (findChildViewById != null) {
                                            id = R.id.four;
                                            // four and functions are both ConstraintLayouts, as is
                                            // background; only their ids tell them apart.
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.four);
                                            if (constraintLayout2 != null) {
                                                id = R.id.functions;
                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.functions);
                                                if (constraintLayout3 != null) {
                                                    id = R.id.head;
                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.head);
                                                    if (imageView != null) {
                                                        id = R.id.lottie_not_urgent_important;
                                                        // The four LottieAnimationView lookups run in the
                                                        // order not_urgent_important,
                                                        // not_urgent_not_important, urgent_important,
                                                        // urgent_not_important. They are handed to the
                                                        // constructor in that same order.
                                                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lottie_not_urgent_important);
                                                        if (lottieAnimationView != null) {
                                                            id = R.id.lottie_not_urgent_not_important;
                                                            LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lottie_not_urgent_not_important);
                                                            if (lottieAnimationView2 != null) {
                                                                id = R.id.lottie_urgent_important;
                                                                LottieAnimationView lottieAnimationView3 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lottie_urgent_important);
                                                                if (lottieAnimationView3 != null) {
                                                                    id = R.id.lottie_urgent_not_important;
                                                                    LottieAnimationView lottieAnimationView4 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lottie_urgent_not_important);
                                                                    if (lottieAnimationView4 != null) {
                                                                        id = R.id.mask;
                                                                        // Cast to an app view class, like scrollview below.
                                                                        // The layout must declare InterruptFrameLayout or a
                                                                        // subclass for the mask id.
                                                                        InterruptFrameLayout interruptFrameLayout = (InterruptFrameLayout) ViewBindings.findChildViewById(rootView, R.id.mask);
                                                                        if (interruptFrameLayout != null) {
                                                                            id = R.id.scrollview;
                                                                            // ScrollViewCompact is the app's own class; a view
                                                                            // of another class under this id throws
                                                                            // ClassCastException.
                                                                            ScrollViewCompact scrollViewCompact = (ScrollViewCompact) ViewBindings.findChildViewById(rootView, R.id.scrollview);
                                                                            if (scrollViewCompact != null) {
                                                                                id = R.id.tab;
                                                                                // TabLayout comes from the Material Components
                                                                                // library. The binding only stores the reference and
                                                                                // does not configure tabs.
                                                                                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tab);
                                                                                if (tabLayout != null) {
                                                                                    id = R.id.title;
                                                                                    // Second AppCompatEditText after description. The
                                                                                    // two are distinguished only by id and by their
                                                                                    // position in the constructor call.
                                                                                    AppCompatEditText appCompatEditText2 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.title);
                                                                                    if (appCompatEditText2 != null) {
                                                                                        id = R.id.tv_clock;
                                                                                        // The eight tv_ lookups that follow run in
                                                                                        // alphabetical order of their ids. The constructor
                                                                                        // receives them as appCompatTextView2 through
                                                                                        // appCompatTextView9 in the same order, with chooser
                                                                                        // as the first AppCompatTextView.
                                                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_clock);
                                                                                        if (appCompatTextView2 != null) {
                                                                                            id = R.id.tv_clock_setup;
                                                                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_clock_setup);
                                                                                            if (appCompatTextView3 != null) {
                                                                                                id = R.id.tv_not_urgent_important;
                                                                                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_not_urgent_important);
                                                                                                if (appCompatTextView4 != null) {
                                                                                                    id = R.id.tv_not_urgent_not_important;
                                                                                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_not_urgent_not_important);
                                                                                                    if (appCompatTextView5 != null) {
                                                                                                        id = R.id.tv_repeat;
                                                                                                        AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_repeat);
                                                                                                        if (appCompatTextView6 != null) {
                                                                                                            id = R.id.tv_repeat_setup;
                                                                                                            AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_repeat_setup);
                                                                                                            if (appCompatTextView7 != null) {
                                                                                                                id = R.id.tv_urgent_important;
                                                                                                                AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_urgent_important);
                                                                                                                if (appCompatTextView8 != null) {
                                                                                                                    id = R.id.tv_urgent_not_important;
                                                                                                                    // Last lookup in the chain. Reaching the return
                                                                                                                    // below requires all twenty-eight lookups to have
                                                                                                                    // returned non-null views.
                                                                                                                    AppCompatTextView appCompatTextView9 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_urgent_not_important);
                                                                                                                    if (appCompatTextView9 != null) {
                                                                                                                        // rootView is cast to FrameLayout only after every
                                                                                                                        // child is found. A root of another type therefore
                                                                                                                        // fails with ClassCastException only when all
                                                                                                                        // children are present; a missing child is reported
                                                                                                                        // first.
                                                                                                                        return new EjaculateBinding((FrameLayout) rootView, constraintLayout, appCompatButton, appCompatTextView, appCompatImageView, frameLayout, appCompatImageView2, appCompatEditText, linearLayout, findChildViewById, constraintLayout2, constraintLayout3, imageView, lottieAnimationView, lottieAnimationView2, lottieAnimationView3, lottieAnimationView4, interruptFrameLayout, scrollViewCompact, tabLayout, appCompatEditText2, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8, appCompatTextView9);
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
        // Example: if the layout lacks tab but has every id before it, the chain stops with id
        // equal to R.id.tab and the message names tab's resource name. Later ids such as title are
        // never checked, so several missing views are reported one at a time.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing-view case is signalled with NullPointerException, whose message carries the
        // full resource name of the absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
