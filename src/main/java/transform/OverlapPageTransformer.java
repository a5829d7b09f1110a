package transform;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Banner page transformer that stacks the neighbouring pages behind the middle one: they shrink to
 * {@code minScale}, turn by {@code unSelectedItemRotation} degrees and fade to
 * {@code unSelectedItemAlpha} as they move one page away, and slide towards the middle page so that
 * {@code itemGap} pixels are left between them (a negative gap makes them overlap more).
 */
public class OverlapPageTransformer implements ViewPager2.PageTransformer {

    private final int orientation;
    private final float minScale;
    private final float unSelectedItemRotation;
    private final float unSelectedItemAlpha;
    private final float itemGap;

    /**
     * @param orientation {@link ViewPager2#ORIENTATION_HORIZONTAL} or {@link ViewPager2#ORIENTATION_VERTICAL}
     */
    public OverlapPageTransformer(int orientation, float minScale, float unSelectedItemRotation,
                                  float unSelectedItemAlpha, float itemGap) {
        this.orientation = orientation;
        this.minScale = minScale;
        this.unSelectedItemRotation = unSelectedItemRotation;
        this.unSelectedItemAlpha = unSelectedItemAlpha;
        this.itemGap = itemGap;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Beyond one page away every page looks like one exactly one page away.
        float clamped = Math.max(-1f, Math.min(1f, position));
        float distance = Math.abs(clamped);

        float scale = 1f - (1f - minScale) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - unSelectedItemAlpha) * distance);
        page.setRotation(unSelectedItemRotation * clamped);
        // The middle page is drawn above the others.
        page.setTranslationZ(-Math.abs(position));

        boolean horizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
        int size = horizontal ? page.getWidth() : page.getHeight();
        // The space a shrunk page leaves on each side, less the wanted gap, is taken back by
        // moving the page towards the middle.
        float shift = -clamped * (size * (1f - scale) / 2f - itemGap * distance);
        if (horizontal) {
            page.setTranslationX(shift);
            page.setTranslationY(0f);
        } else {
            page.setTranslationY(shift);
            page.setTranslationX(0f);
        }
    }
}
