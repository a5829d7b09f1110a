/*
 * Wraps the frame_img layout, a FrameLayout root holding one ImageView, and exposes both through
 * fields. Inflation goes through bind, which locates the image by id and throws if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmevik.todolist.R;

public final class FrameImageBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView imageView;

    public FrameImageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
                             @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.container = container;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflates with attach set to false so the returned view is the frame itself, then adds it
        // to parent only when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.frame_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameImageBinding bind(@NonNull View rootView) {

        // container is the same object as rootView cast to FrameLayout, so both fields point at
        // one view.
        FrameLayout container = (FrameLayout) rootView;

        ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.image_view);
        // A layout without image_view gets a NullPointerException naming that resource instead of
        // a binding with a null field.
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view)));
        }

        return new FrameImageBinding((FrameLayout) rootView, container, imageView);
    }
}
