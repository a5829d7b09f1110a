/*
 * Binds the activity_calendar_notice_set layout. inflate builds the view tree from the layout
 * resource, can add it to a parent, and passes it to bind. bind looks up eight descendants by id
 * and stores them, with the LinearLayoutCompat root, in final fields. Every lookup must succeed:
 * the first missing id stops binding with a NullPointerException that names it. So a layout edit
 * that drops or renames one of these ids fails when binding happens, not later when the field is
 * read.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityCalendarNoticeSetBinding implements ViewBinding {
    /**
     * appView and switcher are typed as plain View, so a caller needs a cast to reach any subclass
     * method.
     */
    @NonNull
    public final View appView;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ConstraintLayout containerAppSetting;
    @NonNull
    public final LinearLayout ctn;
    @NonNull
    public final TextView go;
    @NonNull
    public final AppCompatTextView tvAppSubTitle;
    /**
     * This is the object passed to bind, cast to LinearLayoutCompat; getRoot returns it.
     */
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final View switcher;
    @NonNull
    public final AppCompatTextView tvAppTitle;

    private ActivityCalendarNoticeSetBinding(@NonNull LinearLayoutCompat linearLayoutCompat, @NonNull View view, @NonNull ImageView imageView, @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull View view2, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.rootView = linearLayoutCompat;
        this.appView = view;
        this.back = imageView;
        this.containerAppSetting = constraintLayout;
        this.ctn = linearLayout;
        this.go = textView;
        this.switcher = view2;
        this.tvAppSubTitle = appCompatTextView;
        this.tvAppTitle = appCompatTextView2;
    }

    @NonNull
    public static ActivityCalendarNoticeSetBinding bind(@NonNull View view) {
        View findChildViewById;
        // i always holds the id being looked up, so when a lookup returns null the throw at the
        // end reports that id. Lookups run in this fixed order and stop at the first null. For
        // example, if app_view, back and container_app_setting are found but ctn is not, i is
        // R.id.ctn when control falls through.
        int i = R.id.app_view;
        View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.app_view);
        if (findChildViewById2 != null) {
            i = R.id.back;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
            if (imageView != null) {
                i = R.id.container_app_setting;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.container_app_setting);
                if (constraintLayout != null) {
                    i = R.id.ctn;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ctn);
                    if (linearLayout != null) {
                        i = R.id.go;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.go);
                        if (textView != null) {
                            i = R.id.switcher;
                            findChildViewById = ViewBindings.findChildViewById(view, R.id.switcher);
                            if (findChildViewById != null) {
                                i = R.id.tv_app_sub_title;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_app_sub_title);
                                if (appCompatTextView != null) {
                                    i = R.id.tv_app_title;
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_app_title);
                                    if (appCompatTextView2 != null) {
                                        // The root cast throws ClassCastException if the layout's
                                        // top element is not a LinearLayoutCompat. The arguments
                                        // are positional, and appView and switcher share the type
                                        // View, so swapping them would still compile.
                                        return new ActivityCalendarNoticeSetBinding((LinearLayoutCompat) view, findChildViewById2, imageView, constraintLayout, linearLayout, textView, findChildViewById, appCompatTextView, appCompatTextView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. getResourceName turns the int id into its
        // "package:id/name" form, so the ctn case above ends the message with "id/ctn".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityCalendarNoticeSetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so nothing is attached and the root's layout params come only
        // from the layout file.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCalendarNoticeSetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent lets the inflater build matching layout params, while false keeps the
        // view detached until the addView below. That call needs a non-null parent when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.activity_calendar_notice_set, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
