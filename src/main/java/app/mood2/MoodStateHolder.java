/*
 * A MoodAction with no data, exposed as one shared INSTANCE and compared by identity, since it
 * does not override equals.
 */
package app.mood2;

import androidx.annotation.NonNull;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class MoodStateHolder implements MoodAction {
    public static final int stabilityVersion = 0;

    @NonNull
    public static final MoodStateHolder INSTANCE = new MoodStateHolder();
}
