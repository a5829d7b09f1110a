package transform;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Banner page transformer: the page in the middle is drawn at full size, its neighbours shrink
 * down to {@code minScale} as they move one page away, each leaning towards the middle page.
 */
public class ScaleInTransformer implements ViewPager2.PageTransformer {

    private final float minScale;

    public ScaleInTransformer(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        int width = page.getWidth();
        int height = page.getHeight();
        page.setElevation(-Math.abs(position));
        page.setPivotY(height / 2f);
        if (position < -1f) {
            // far to the left: smallest, held by its right edge
            page.setScaleX(minScale);
            page.setScaleY(minScale);
            page.setPivotX(width);
        } else if (position <= 1f) {
            float scale = minScale + (1f - minScale) * (1f - Math.abs(position));
            page.setScaleX(scale);
            page.setScaleY(scale);
            // Pages left of the middle shrink towards their right edge, pages right of it towards
            // their left edge; the middle page (position 0) is pivoted at its centre.
            if (position < 0f) {
                page.setPivotX(width * (0.5f + 0.5f * -position));
            } else {
                page.setPivotX(width * (0.5f - 0.5f * position));
            }
        } else {
            // far to the right: smallest, held by its left edge
            page.setScaleX(minScale);
            page.setScaleY(minScale);
            page.setPivotX(0f);
        }
    }
}
