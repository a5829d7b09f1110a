/*
 * Clips a view to a rounded outline of the given radius, and does nothing when the view is null.
 */
package app.viewutil;

import android.view.View;

import androidx.annotation.RequiresApi;

public class ViewOutlineUtil {

    @RequiresApi(api = 21)
    public static void applyRoundedOutline(final View view, final float radius) {
        if (view == null) {
            return;
        }
        view.setClipToOutline(true);
        view.setOutlineProvider(new RoundedOutlineProvider(radius));
    }
}
