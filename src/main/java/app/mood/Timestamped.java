/*
 * Base holder of an immutable long timestamp that subclasses may override through getTimestamp.
 */
package app.mood;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * An object has {@code timestamp}.
 */
@StabilityInferred(parameters = 1)
public class Timestamped {
    public final long timestamp;

    public Timestamped(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * @return timestamp
     */
    public long getTimestamp() {
        // Returns the value given to the constructor unless a subclass overrides this method.
        return timestamp;
    }
}
