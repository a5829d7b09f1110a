package app.mood2;

import annotations.NonNull;

import runtime.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class MoodStateHolder implements MoodAction {
    public static final int stabilityVersion = 0;

    /**
     * One shared instance. The class holds no state of its own.
     */
    @NonNull
    public static final MoodStateHolder INSTANCE = new MoodStateHolder();
}
