/*
 * Marker interface for navigation events. Its only implementation here is NoOpEvent, a shared
 * instance that carries no data.
 */
package app.inspiration;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

public interface NavigationEvents {

    @StabilityInferred(parameters = 1)
    public final class NoOpEvent implements NavigationEvents {
        public static final int STABILITY = 0;

        @NotNull
        public static final NoOpEvent INSTANCE = new NoOpEvent();
    }
}
