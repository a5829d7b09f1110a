/*
 * Computes a spring's damping ratio as damping over twice the square root of mass times stiffness,
 * with mass taken as 1 when omitted.
 */
package app.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class SpringPhysics {
    public static final int $stable = 0;
    @NotNull
    public static final SpringPhysics INSTANCE = new SpringPhysics();

    private SpringPhysics() {
    }

    public final float computeDampingRatio(float stiffness, float damping, float mass) {
        // For stiffness 100, damping 10 and mass 1 this gives 10 / (2 × 10) = 0.5. A zero mass or
        // stiffness divides by zero, giving Infinity, or NaN when damping is also zero.
        return damping / (2f * (float) Math.sqrt(mass * stiffness));
    }

    /** The Kotlin callers' form: mass omitted, 1. */
    public static float computeDampingRatio(float stiffness, float damping) {
        return INSTANCE.computeDampingRatio(stiffness, damping, 1.0f);
    }

    public static float computeDampingRatio$default(SpringPhysics springPhysics, float stiffness, float damping, float mass, int mask, Object marker) {
        // Bit 4 of mask marks the third argument, mass, as omitted.
        if ((mask & 4) != 0) {
            mass = 1.0f;
        }
        return springPhysics.computeDampingRatio(stiffness, damping, mass);
    }
}
