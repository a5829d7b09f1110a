/*
 * Copies a banner view's styled XML attributes into a BannerOptions object supplied from outside.
 * applyAttributes obtains one TypedArray and passes it first to the playback reader, then to the
 * indicator reader, and then recycles it. Both readers fall back to a default for each absent
 * attribute and write only through the options setters. The options instance is therefore changed
 * in place, and any other holder of it sees the new values.
 */
package banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import com.zhpan.bannerview.R;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import utils.BannerUtils;

/**
 * @see BannerOptions
 */
public class BannerAttributeParser {

    /**
     * Given by the caller and only ever mutated; the parser never replaces it with its own
     * instance.
     */
    public final BannerOptions options;

    /**
     * BannerAttributeParser.
     *
     * @param options {@link BannerOptions}
     */
    public BannerAttributeParser(BannerOptions options) {
        this.options = options;
    }

    /**
     * Apply attributes.
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    public void applyAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        // With no attribute set nothing is read, so each options field keeps its current value
        // instead of taking the defaults used below.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.a);
            readPlaybackAttributes(typedArray);
            readIndicatorAttributes(typedArray);
            // Recycling has to follow both readers, because a recycled TypedArray must not be read
            // again.
            typedArray.recycle();
        }
    }

    public final void readPlaybackAttributes(TypedArray typedArray) {
        int interval =
                typedArray.getInteger(R.styleable.k, 3000);
        boolean isAutoPlay =
                typedArray.getBoolean(R.styleable.b, true);
        boolean isCanLoop =
                typedArray.getBoolean(R.styleable.c, true);
        int pageMargin =
                (int) typedArray.getDimension(R.styleable.l, 0f);
        int cornerRadius =
                (int) typedArray.getDimension(R.styleable.o, 0f);
        // When absent this yields BannerOptions.UNSET_REVEAL_WIDTH, the same value the options
        // fields start with. A present dimension is truncated to whole pixels, so 12.7 becomes 12.
        int revealWidth =
                (int) typedArray.getDimension(R.styleable.n, BannerOptions.UNSET_REVEAL_WIDTH);
        int pageStyle =
                typedArray.getInt(R.styleable.m, 0);
        int duration =
                typedArray.getInt(R.styleable.p, 0);
        options.setInterval(interval);
        options.setAutoPlay(isAutoPlay);
        options.setCanLoop(isCanLoop);
        options.setPageMargin(pageMargin);
        options.setCornerRadius(cornerRadius);
        // One attribute value feeds both sides, so after parsing the left and right reveal widths
        // are always equal.
        options.setRightRevealWidth(revealWidth);
        options.setLeftRevealWidth(revealWidth);
        options.setPageStyle(pageStyle);
        options.setScrollDuration(duration);
    }

    public final void readIndicatorAttributes(TypedArray typedArray) {
        int indicatorCheckedColor = typedArray.getColor(R.styleable.d, Color.parseColor("#8C18171C"));
        int indicatorNormalColor = typedArray.getColor(R.styleable.f, Color.parseColor("#8C6C6D72"));
        int indicatorWidth = (int) typedArray.getDimension(R.styleable.g, BannerUtils.dp2px(8.0F));
        int indicatorGravity =
                typedArray.getInt(R.styleable.e, 0);
        int indicatorStyle = typedArray.getInt(R.styleable.i, 0);
        int indicatorSliderMode = typedArray.getInt(R.styleable.h, 0);
        int indicatorVisibility = typedArray.getInt(R.styleable.j, 0);

        options.setIndicatorColors(indicatorNormalColor, indicatorCheckedColor);
        options.setIndicatorWidths(indicatorWidth, indicatorWidth);
        options.setIndicatorGravity(indicatorGravity);
        options.setIndicatorStyle(indicatorStyle);
        options.setIndicatorSlideMode(indicatorSliderMode);
        options.setIndicatorVisibility(indicatorVisibility);
        // The gap reuses the width, and the height is half of it by integer division. For example,
        // a width of 9 px gives a gap of 9 and a height of 4.
        options.setIndicatorGap(indicatorWidth);
        options.setIndicatorHeight(indicatorWidth / 2);
    }
}
