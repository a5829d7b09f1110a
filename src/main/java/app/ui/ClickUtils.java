/*
 * Temporarily stops a view from reacting to taps. It either makes the view unclickable and
 * restores that after a delay in milliseconds, which is skipped for a null view or a non-positive
 * delay, or it detaches the click listener and reattaches the given one later.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;

public class ClickUtils {
    public static void debounceClick(View view) {
        disableClickFor(view, 500);
    }

    public static void disableClickFor(final View view, int mills) {
        if (view != null && mills > 0) {
            view.setClickable(false);
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.setClickable(true);
                }
            }, mills);
        }
    }

    public static void setDelayedClickListener(@NonNull final View view, @NonNull final View.OnClickListener listener, int mills) {
        view.setOnClickListener(null);
        view.postDelayed(() -> view.setOnClickListener(listener), mills);
    }
}
