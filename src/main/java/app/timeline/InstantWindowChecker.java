/*
 * Checks a task id against Instants, either a start-to-end range or a single instant, and parses a
 * fence string into a string.
 */
package app.timeline;

import org.jetbrains.annotations.NotNull;

import java.time.Instant;

public interface InstantWindowChecker {
    boolean isInRange(@NotNull String taskId, @NotNull Instant start, @NotNull Instant end);
    boolean isDue(@NotNull String taskId, @NotNull Instant  instant);
    @NotNull String parse(@NotNull String fence);
}
