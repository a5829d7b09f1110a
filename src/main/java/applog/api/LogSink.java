/*
 * Receives a non-null message together with a Throwable that may be null.
 */
package applog.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface LogSink {
    void log(@NonNull String message, @Nullable Throwable e);
}
