/*
 * Resolves the pet home page's views from R.layout.fragment_pet_home into one object whose fields
 * the fragment reads. inflate creates the tree and passes its root to bind. bind looks up all
 * seventeen children by ID in a nested chain and builds the binding only when every one is
 * present; otherwise it throws with the first missing ID. The root must be a FrameLayout, since
 * bind casts it. Each found view is also cast to its field's class, including the libpag PAGView
 * and ComponentProgressBar, so the layout must declare those exact classes.
 */
package com.valmevik.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.valmevik.todolist.pet.feature.compoment.ComponentProgressBar;
import org.libpag.PAGView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmevik.todolist.R;

/**
 * Binding for fragment_pet_home: the pet room (scrolling furniture and the pet), its status texts, the child page panel and the guide stub.
 */
public final class FragmentPetHomeBinding implements ViewBinding {
    /**
     * Returned by getRoot(). Its type is checked only in the final constructor call, because no
     * lookup ever examines the root itself.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout clAnimationContainer;

    @NonNull
    public final ConstraintLayout clToMemento;

    @NonNull
    public final FrameLayout fragmentPanel;

    /**
     * This field holds the stub, not the guide. ViewStub.inflate() swaps the real layout into the
     * tree and returns it. A second inflate() on the same stub throws because the stub no longer
     * has a parent.
     */
    @NonNull
    public final ViewStub guide;

    /**
     * The furniture images below are looked up on their own through the whole subtree, so they are
     * found whether or not they sit inside this scroller.
     */
    @NonNull
    public final HorizontalScrollView hs;

    @NonNull
    public final ImageView ivFreezer;

    @NonNull
    public final ImageView ivSportsFrame;

    @NonNull
    public final ImageView ivStorage;

    @NonNull
    public final ImageView ivTable;

    @NonNull
    public final ImageView ivTask;

    @NonNull
    public final PAGView pagPet;

    @NonNull
    public final ComponentProgressBar pbExp;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final TextView tvHealth;

    @NonNull
    public final TextView tvHealthWarning;

    @NonNull
    public final TextView tvPetName;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only way to get an instance and every field is non-null once one
     * exists.
     */
    private FragmentPetHomeBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clAnimationContainer, @NonNull ConstraintLayout clToMemento, @NonNull FrameLayout fragmentPanel, @NonNull ViewStub guide, @NonNull HorizontalScrollView hs, @NonNull ImageView ivFreezer, @NonNull ImageView ivSportsFrame, @NonNull ImageView ivStorage, @NonNull ImageView ivTable, @NonNull ImageView ivTask, @NonNull PAGView pagPet, @NonNull ComponentProgressBar pbExp, @NonNull ProgressBar pbLoading, @NonNull TextView tvHealth, @NonNull TextView tvHealthWarning, @NonNull TextView tvPetName, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clAnimationContainer = clAnimationContainer;
        this.clToMemento = clToMemento;
        this.fragmentPanel = fragmentPanel;
        this.guide = guide;
        this.hs = hs;
        this.ivFreezer = ivFreezer;
        this.ivSportsFrame = ivSportsFrame;
        this.ivStorage = ivStorage;
        this.ivTable = ivTable;
        this.ivTask = ivTask;
        this.pagPet = pagPet;
        this.pbExp = pbExp;
        this.pbLoading = pbLoading;
        this.tvHealth = tvHealth;
        this.tvHealthWarning = tvHealthWarning;
        this.tvPetName = tvPetName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPetHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPetHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that the returned view is the layout's root rather
        // than parent, while parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_pet_home, parent, false);
        if (attachToParent) {
            // parent must be non-null here whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPetHomeBinding bind(@NonNull View rootView) {
        // Reassigned right before every lookup, so when a check fails it still holds the missing
        // ID. For example, a missing pb_exp leaves id equal to R.id.pb_exp and discards the eleven
        // views already found.
        int id;
        id = R.id.cl_animation_container;
        // findChildViewById is generic, so each result is cast to the declared type. A view of
        // another class under this ID throws ClassCastException instead of giving null.
        ConstraintLayout clAnimationContainer = ViewBindings.findChildViewById(rootView, id);
        if (clAnimationContainer != null) {
            id = R.id.cl_to_memento;
            ConstraintLayout clToMemento = ViewBindings.findChildViewById(rootView, id);
            if (clToMemento != null) {
                id = R.id.fragment_panel;
                FrameLayout fragmentPanel = ViewBindings.findChildViewById(rootView, id);
                if (fragmentPanel != null) {
                    id = R.id.guide;
                    // Each lookup runs only if every earlier one succeeded.
                    ViewStub guide = ViewBindings.findChildViewById(rootView, id);
                    if (guide != null) {
                        id = R.id.hs;
                        HorizontalScrollView hs = ViewBindings.findChildViewById(rootView, id);
                        if (hs != null) {
                            id = R.id.iv_freezer;
                            ImageView ivFreezer = ViewBindings.findChildViewById(rootView, id);
                            if (ivFreezer != null) {
                                id = R.id.iv_sports_frame;
                                ImageView ivSportsFrame = ViewBindings.findChildViewById(rootView, id);
                                if (ivSportsFrame != null) {
                                    id = R.id.iv_storage;
                                    ImageView ivStorage = ViewBindings.findChildViewById(rootView, id);
                                    if (ivStorage != null) {
                                        id = R.id.iv_table;
                                        ImageView ivTable = ViewBindings.findChildViewById(rootView, id);
                                        if (ivTable != null) {
                                            id = R.id.iv_task;
                                            ImageView ivTask = ViewBindings.findChildViewById(rootView, id);
                                            if (ivTask != null) {
                                                id = R.id.pag_pet;
                                                PAGView pagPet = ViewBindings.findChildViewById(rootView, id);
                                                if (pagPet != null) {
                                                    id = R.id.pb_exp;
                                                    ComponentProgressBar pbExp = ViewBindings.findChildViewById(rootView, id);
                                                    if (pbExp != null) {
                                                        id = R.id.pb_loading;
                                                        ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
                                                        if (pbLoading != null) {
                                                            id = R.id.tv_health;
                                                            TextView tvHealth = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvHealth != null) {
                                                                id = R.id.tv_health_warning;
                                                                TextView tvHealthWarning = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvHealthWarning != null) {
                                                                    id = R.id.tv_pet_name;
                                                                    TextView tvPetName = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvPetName != null) {
                                                                        id = R.id.tv_title;
                                                                        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvTitle != null) {
                                                                            // The innermost branch is the only return, so any
                                                                            // null check that fails drops out through all the
                                                                            // braces to the throw below.
                                                                            return new FragmentPetHomeBinding((FrameLayout) rootView, clAnimationContainer, clToMemento, fragmentPanel, guide, hs, ivFreezer, ivSportsFrame, ivStorage, ivTable, ivTask, pagPet, pbExp, pbLoading, tvHealth, tvHealthWarning, tvPetName, tvTitle);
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
        // Turns the int ID into its package:id/name form, so the message names the view, for
        // example id/pb_exp.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
