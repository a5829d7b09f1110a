/*
 * Read-only view of a coroutine's debug record paired with its context, with every field filled
 * once in the constructor. The record supplies the creation frame and stack trace, the state, the
 * sequence number, the last observed thread and frame, and the last observed stack trace. Unlike
 * CoroutineDump, this class keeps the context and the Thread object themselves rather than strings
 * taken from them.
 */
package coroutine;

import kotlin.PublishedApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@PublishedApi
public final class CoroutineInfo {
    @NotNull
    public final kotlin.coroutines.CoroutineContext context;
    @Nullable
    public final kotlin.coroutines.jvm.internal.CoroutineStackFrame creationFrame;
    public final long sequenceNumber;
    @NotNull
    public final List<StackTraceElement> creationStackTrace;
    @NotNull
    public final String state;
    @Nullable
    public final Thread lastObservedThread;
    @Nullable
    public final kotlin.coroutines.jvm.internal.CoroutineStackFrame lastObservedFrame;
    @NotNull
    public final List<StackTraceElement> lastObservedStackTrace;

    /**
     * The record's state and lastObservedThread are read only once, so later reassignment of them
     * in the record is not seen here.
     */
    public CoroutineInfo(@NotNull CoroutineRecord record, @NotNull kotlin.coroutines.CoroutineContext context) {
        this.context = context;
        this.creationFrame = record.getCreationFrame();
        this.sequenceNumber = record.sequenceNumber;
        this.creationStackTrace = record.getCreationStackTrace();
        this.state = record.getState();
        this.lastObservedThread = record.lastObservedThread;
        this.lastObservedFrame = record.getLastObservedFrame();
        this.lastObservedStackTrace = record.getLastObservedStackTrace();
    }

    @NotNull
    public final kotlin.coroutines.CoroutineContext getContext() {
        return this.context;
    }

    @Nullable
    public final kotlin.coroutines.jvm.internal.CoroutineStackFrame getCreationFrame() {
        return this.creationFrame;
    }

    @NotNull
    public final List<StackTraceElement> getCreationStackTrace() {
        return this.creationStackTrace;
    }

    @Nullable
    public final kotlin.coroutines.jvm.internal.CoroutineStackFrame getLastObservedFrame() {
        return this.lastObservedFrame;
    }

    @Nullable
    public final Thread getLastObservedThread() {
        return this.lastObservedThread;
    }

    public final long getSequenceNumber() {
        return this.sequenceNumber;
    }

    @NotNull
    public final String getState() {
        return this.state;
    }

    @NotNull
    @kotlin.jvm.JvmName(name = "lastObservedStackTrace")
    public final List<StackTraceElement> getLastObservedStackTrace() {
        return this.lastObservedStackTrace;
    }
}
