/*
 * Binds the rv_item_mood_diary layout to typed fields. Its ConstraintLayout root holds a plain
 * View, a FlowLayout from the com.nex3z.flowlayout library, a RecyclerView, two image views and
 * three text views. Both inflate overloads inflate the layout and then call bind. bind looks up
 * nine ids in declaration order and creates the object only once every one is found; the first
 * absent id is reported in a NullPointerException. All fields are final, so a binding always
 * refers to the views it was built with.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nex3z.flowlayout.FlowLayout;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemMoodDiaryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View background;

    /**
     * Typed as the FlowLayout class from com.nex3z.flowlayout, so the layout must use that class
     * for this id or bind fails at its cast.
     */
    @NonNull
    public final FlowLayout flowLayout;

    @NonNull
    public final AppCompatTextView from;

    @NonNull
    public final AppCompatImageView ivMood;

    @NonNull
    public final AppCompatImageView ivOption;

    /**
     * A nested RecyclerView; this binding only holds the reference and sets no adapter or layout
     * manager on it.
     */
    @NonNull
    public final RecyclerView rvImage;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvMood;

    /**
     * Private so that only bind, after all nine null checks, can create an instance. The arguments
     * are stored as given.
     */
    private RvItemMoodDiaryBinding(@NonNull ConstraintLayout rootView,
            @NonNull View background,
            @NonNull FlowLayout flowLayout,
            @NonNull AppCompatTextView from,
            @NonNull AppCompatImageView ivMood,
            @NonNull AppCompatImageView ivOption,
            @NonNull RecyclerView rvImage,
            @NonNull AppCompatTextView tvContent,
            @NonNull AppCompatTextView tvDate,
            @NonNull AppCompatTextView tvMood) {
        this.rootView = rootView;
        this.background = background;
        this.flowLayout = flowLayout;
        this.from = from;
        this.ivMood = ivMood;
        this.ivOption = ivOption;
        this.rvImage = rvImage;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvMood = tvMood;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemMoodDiaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the root is returned detached and
        // without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemMoodDiaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params are resolved against parent, but the view is added only below, when
        // attachToParent is true; parent must then be non-null.
        View root = inflater.inflate(R.layout.rv_item_mood_diary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemMoodDiaryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // background is typed as plain View, so any view class under this id is accepted and
            // no cast is needed.
            id = R.id.background;
            View background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.flow_layout;
            // A view under this id that is not a FlowLayout throws ClassCastException here, before
            // the null check runs.
            FlowLayout flowLayout = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
            if (flowLayout == null) {
                break missingId;
            }

            id = R.id.from;
            AppCompatTextView from = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (from == null) {
                break missingId;
            }

            id = R.id.iv_mood;
            AppCompatImageView ivMood = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMood == null) {
                break missingId;
            }

            id = R.id.iv_option;
            AppCompatImageView ivOption = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivOption == null) {
                break missingId;
            }

            id = R.id.rv_image;
            // The cast requires a RecyclerView or a subclass under rv_image.
            RecyclerView rvImage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvImage == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_date;
            AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            // tv_mood is checked last, so it is named in the message only when all eight earlier
            // ids were found.
            id = R.id.tv_mood;
            AppCompatTextView tvMood = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMood == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the layout's top view must be a
            // ConstraintLayout for this cast.
            return new RvItemMoodDiaryBinding((ConstraintLayout) rootView, background, flowLayout,
                    from, ivMood, ivOption, rvImage, tvContent, tvDate, tvMood);
        }
        // Reached only by a break; id still holds the first missing id, which getResourceName
        // expands for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
