/*
 * Holds the fixed action and category strings for pomodoro requests, plus a default mode value of
 * zero, on one shared instance.
 */
package app.timer;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class PomodoroActions {
    @NotNull
    public static final String ACTION_POMODORO_REBIND = "POMODORO_REBIND";
    @NotNull
    public static final String ACTION_POMODORO_RESTART = "POMODORO_RESTART";
    @NotNull
    public static final String ACTION_POMODORO_START = "POMODORO_START";
    /**
     * Sole instance; the class holds no state, so it serves only as a namespace for these
     * constants.
     */
    @NotNull
    public static final PomodoroActions INSTANCE = new PomodoroActions();
    public static final int DEFAULT_MODE = 0;
    @NotNull
    public static final String RECOVERY_ACTION = "RECOVERY";
    @NotNull
    public static final String POMODORO_CATEGORY = "POMODORO";
}
