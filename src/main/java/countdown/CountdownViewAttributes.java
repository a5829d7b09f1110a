/*
 * Immutable bundle of eight int styling values for a countdown view: text size and color, two
 * tints, horizontal and vertical padding, margin and corner radius. Instances are built directly,
 * by copy, or by the static copy, which takes the source's value for each field whose mask bit is
 * set. equals and hashCode both walk all eight fields in the same order, so they stay consistent;
 * any added field must join both and the mask.
 */
package countdown;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class CountdownViewAttributes {

    public static final int STABLE_FLAG = 0;

    /**
     * The code applies no unit conversion or range check to any of the eight values.
     */
    public final int cdTextSize;

    public final int cdTextColor;

    public final int cdTint;

    public final int cdBackgroundTint;

    public final int cdPaddingH;

    public final int cdPaddingV;

    public final int cdMargin;

    public final int cdRadius;

    /**
     * The argument order matches the field order. Swapping two ints still compiles, so callers
     * must keep this order.
     */
    public CountdownViewAttributes(
            int cdTextSize,
            int cdTextColor,
            int cdTint,
            int cdBackgroundTint,
            int cdPaddingH,
            int cdPaddingV,
            int cdMargin,
            int cdRadius) {
        this.cdTextSize = cdTextSize;
        this.cdTextColor = cdTextColor;
        this.cdTint = cdTint;
        this.cdBackgroundTint = cdBackgroundTint;
        this.cdPaddingH = cdPaddingH;
        this.cdPaddingV = cdPaddingV;
        this.cdMargin = cdMargin;
        this.cdRadius = cdRadius;
    }

    public final int getTextSize() {
        return cdTextSize;
    }

    public final int getTextColor() {
        return cdTextColor;
    }

    public final int getTint() {
        return cdTint;
    }

    public final int getBackgroundTint() {
        return cdBackgroundTint;
    }

    public final int getPaddingH() {
        return cdPaddingH;
    }

    public final int getPaddingV() {
        return cdPaddingV;
    }

    public final int getMargin() {
        return cdMargin;
    }

    public final int getRadius() {
        return cdRadius;
    }

    /**
     * Second set of accessors that return the same fields as the getters above; either set can be
     * used.
     */
    public final int getTextSizeValue() {
        return cdTextSize;
    }

    public final int getTextColorValue() {
        return cdTextColor;
    }

    public final int getTintColor() {
        return cdTint;
    }

    public final int getBgTint() {
        return cdBackgroundTint;
    }

    public final int getPaddingHorizontal() {
        return cdPaddingH;
    }

    public final int getPaddingVertical() {
        return cdPaddingV;
    }

    public final int getMarginSize() {
        return cdMargin;
    }

    public final int getRadiusValue() {
        return cdRadius;
    }

    @NonNull
    public final CountdownViewAttributes copy(
            int cdTextSize,
            int cdTextColor,
            int cdTint,
            int cdBackgroundTint,
            int cdPaddingH,
            int cdPaddingV,
            int cdMargin,
            int cdRadius
    ) {
        // Builds a fresh instance; the receiver's own fields are not used.
        return new CountdownViewAttributes(cdTextSize, cdTextColor, cdTint, cdBackgroundTint, cdPaddingH, cdPaddingV, cdMargin, cdRadius);
    }

    // Copies the instance; each field whose bit is set in mask is taken from the source.
    public static CountdownViewAttributes copy(CountdownViewAttributes countdownViewAttributes, int cdTextSize, int cdTextColor, int cdTint, int cdBackgroundTint, int cdPaddingH, int cdPaddingV, int cdMargin, int cdRadius, int mask, Object ignored) {
        // Bits map to fields in parameter order: 1 text size, 2 text color, 4 tint, 8 background
        // tint, 16 horizontal padding, 32 vertical padding, 64 margin, 128 radius. For example,
        // mask 129 keeps the source's text size and radius and takes the other six values from the
        // arguments.
        if ((mask & 1) != 0) {
            cdTextSize = countdownViewAttributes.cdTextSize;
        }
        if ((mask & 2) != 0) {
            cdTextColor = countdownViewAttributes.cdTextColor;
        }
        if ((mask & 4) != 0) {
            cdTint = countdownViewAttributes.cdTint;
        }
        if ((mask & 8) != 0) {
            cdBackgroundTint = countdownViewAttributes.cdBackgroundTint;
        }
        if ((mask & 16) != 0) {
            cdPaddingH = countdownViewAttributes.cdPaddingH;
        }
        if ((mask & 32) != 0) {
            cdPaddingV = countdownViewAttributes.cdPaddingV;
        }
        if ((mask & 64) != 0) {
            cdMargin = countdownViewAttributes.cdMargin;
        }
        if ((mask & 128) != 0) {
            cdRadius = countdownViewAttributes.cdRadius;
        }
        // The trailing Object parameter is not read, and bits above 128 have no effect.
        return countdownViewAttributes.copy(cdTextSize, cdTextColor, cdTint, cdBackgroundTint, cdPaddingH, cdPaddingV, cdMargin, cdRadius);
    }

    @Override
    @NonNull
    public String toString() {
        // Lists all eight fields by name.
        return "CountdownViewAttributes(cdTextSize=" + cdTextSize + ", cdTextColor=" + cdTextColor + ", cdTint=" + cdTint + ", cdBackgroundTint=" + cdBackgroundTint + ", cdPaddingH=" + cdPaddingH + ", cdPaddingV=" + cdPaddingV + ", cdMargin=" + cdMargin + ", cdRadius=" + cdRadius + ')';
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CountdownViewAttributes)) {
            return false;
        }
        CountdownViewAttributes countdownViewAttributes = (CountdownViewAttributes) other;
        // Each field is compared in turn, and the first difference returns false.
        if (cdTextSize != countdownViewAttributes.cdTextSize) {
            return false;
        }
        if (cdTextColor != countdownViewAttributes.cdTextColor) {
            return false;
        }
        if (cdTint != countdownViewAttributes.cdTint) {
            return false;
        }
        if (cdBackgroundTint != countdownViewAttributes.cdBackgroundTint) {
            return false;
        }
        if (cdPaddingH != countdownViewAttributes.cdPaddingH) {
            return false;
        }
        if (cdPaddingV != countdownViewAttributes.cdPaddingV) {
            return false;
        }
        if (cdMargin != countdownViewAttributes.cdMargin) {
            return false;
        }
        if (cdRadius != countdownViewAttributes.cdRadius) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Horner-style fold with multiplier 31 over the eight fields in declaration order, where
        // int overflow simply wraps. For example, if every field is 0 except radius 5, the result
        // is 5.
        return (((((((((((((Integer.hashCode(cdTextSize) * 31) + Integer.hashCode(cdTextColor)) * 31) + Integer.hashCode(cdTint)) * 31) + Integer.hashCode(cdBackgroundTint)) * 31) + Integer.hashCode(cdPaddingH)) * 31) + Integer.hashCode(cdPaddingV)) * 31) + Integer.hashCode(cdMargin)) * 31) + Integer.hashCode(cdRadius);
    }
}
