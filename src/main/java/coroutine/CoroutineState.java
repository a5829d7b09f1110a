package coroutine;

import Zu.l_2;

/**
 * Each value equals its constant name, e.g. RUNNING is "RUNNING".
 */
public final class CoroutineState {
    @l_2
    public static final String CREATED = "CREATED";
    @l_2
    public static final String SUSPENDED = "SUSPENDED";
    @l_2
    public static final String RUNNING = "RUNNING";
}
