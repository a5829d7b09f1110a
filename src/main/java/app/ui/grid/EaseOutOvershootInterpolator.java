/*
 * Eases input 0..1 from 0 to 1 with a small overshoot: with u = input - 1 it returns u²(1.9u +
 * 0.9) + 1, which peaks near 1.03 at input 0.68.
 */
package app.ui.grid;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class EaseOutOvershootInterpolator implements android.view.animation.Interpolator {
    public static final int $stable = 0;
    
    @Override
    public float getInterpolation(float input) {
        return (input - 1.0f) * (input - 1.0f) * ((1.9f * (input - 1.0f)) + 0.9f) + 1;
    }
}
