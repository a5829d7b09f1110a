/*
 * Creates CountdownViewAttributes from eight ints. build passes its arguments straight to the
 * constructor. The static build first replaces each argument whose mask bit is set with a default,
 * then calls build on the given factory. The defaults come from CountdownViewTokens, or are -1 for
 * the two tints.
 */
package countdown;

import androidx.annotation.NonNull;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class CountdownViewAttributesFactory {

    public static final int STABLE_FLAG = 0;

    @NonNull
    public static final CountdownViewAttributesFactory INSTANCE = new CountdownViewAttributesFactory();

    @NonNull
    public final CountdownViewAttributes build(
            int textSize,
            int textColor,
            int tint,
            int backgroundTint,
            int paddingH,
            int paddingV,
            int margin,
            int radius) {
        return new CountdownViewAttributes(textSize,textColor,tint,backgroundTint,paddingH,paddingV,margin,radius);
    }

    // Builds attributes; each value whose bit is set in mask falls back to its default.
    public static CountdownViewAttributes build(CountdownViewAttributesFactory countdownViewAttributesFactory, int textSize, int textColor, int tint, int backgroundTint, int paddingH, int paddingV, int margin, int radius, int mask, Object ignored) {
        CountdownViewTokens textSizeTokens;
        CountdownViewTokens textColorTokens;
        CountdownViewTokens paddingTokens;
        // Bits follow the parameter order, as in CountdownViewAttributes.copy. For example, mask
        // 12 (bits 4 and 8) sets both tints to -1 and keeps the other six arguments.
        if ((mask & 1) != 0) {
            textSizeTokens = CountdownViewTokens.INSTANCE;
            textSize = textSizeTokens.getTextSize();
        }
        if ((mask & 2) != 0) {
            textColorTokens = CountdownViewTokens.INSTANCE;
            textColor = textColorTokens.getAlertColor();
        }
        if ((mask & 4) != 0) {
            tint = -1;
        }
        if ((mask & 8) != 0) {
            backgroundTint = -1;
        }
        if ((mask & 16) != 0) {
            paddingTokens = CountdownViewTokens.INSTANCE;
            // Defaults: horizontal padding uses the large spacing token, vertical padding and
            // margin use the top and bottom margin tokens, and radius uses the stroke width token.
            paddingH = paddingTokens.getLargeSpacing();
        }
        if ((mask & 32) != 0) {
            paddingV = CountdownViewTokens.INSTANCE.getTopMargin();
        }
        if ((mask & 64) != 0) {
            margin = CountdownViewTokens.INSTANCE.getBottomMargin();
        }
        if ((mask & 128) != 0) {
            radius = CountdownViewTokens.INSTANCE.getStrokeWidth();
        }
        // The trailing Object is unused, and the result is always a new instance.
        return countdownViewAttributesFactory.build(textSize, textColor, tint, backgroundTint, paddingH, paddingV, margin, radius);
    }
}
