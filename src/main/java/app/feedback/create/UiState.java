/*
 * Marker interface for the screen states. Each of its three nested classes has no fields and
 * exposes a shared instance through INSTANCE.
 */
package app.feedback.create;

import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;

public interface UiState {

    @StabilityInferred(parameters = 1)
    public static final class LoadingState implements UiState {
        public static final int $stable = 0;
        @NotNull
        public static final LoadingState INSTANCE = new LoadingState();
    }

    @StabilityInferred(parameters = 1)
    public static final class EmptyState implements UiState {
        public static final int $stable = 0;
        @NotNull
        public static final EmptyState INSTANCE = new EmptyState();
    }

    @StabilityInferred(parameters = 1)
    public static final class ErrorState implements UiState {
        public static final int $stable = 0;
        @NotNull
        public static final ErrorState INSTANCE = new ErrorState();
    }
}
