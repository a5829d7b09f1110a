/*
 * String constants for the three coroutine states, each equal to its own constant name.
 */
package coroutine;

import org.jetbrains.annotations.NotNull;

public final class CoroutineState {
    @NotNull
    public static final String CREATED = "CREATED";
    @NotNull
    public static final String SUSPENDED = "SUSPENDED";
    @NotNull
    public static final String RUNNING = "RUNNING";
}
