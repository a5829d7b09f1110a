package applog.api;

import annotation.ExperimentalAnnotation;
import annotation.Nullable;

/**
 * The Throwable is nullable, so a message can arrive without an exception.
 */
public interface LogSink {
    void log(@ExperimentalAnnotation String message, @Nullable Throwable e);
}
