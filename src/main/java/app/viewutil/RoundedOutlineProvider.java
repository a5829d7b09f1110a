package app.viewutil;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.RequiresApi;

/**
 * Outline of the view's full bounds with corners rounded by a fixed radius.
 */
@RequiresApi(api = 21)
public class RoundedOutlineProvider extends ViewOutlineProvider {
    private final float radius;

    public RoundedOutlineProvider(float radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
