/*
 * Snapshot of one coroutine's debug details, built once from a CoroutineRecord and the coroutine's
 * context and afterwards only read through getters. The context supplies the job id, the
 * interceptor's string form as the dispatcher, and the coroutine name. The record supplies the
 * state, the last observed thread's name and state, the last observed stack trace and the sequence
 * number. Every value is stored as a String, Long, long or list, not as the live context or
 * Thread.
 */
package coroutine;

import kotlin.PublishedApi;

import kotlinx.coroutines.CoroutineId;
import kotlinx.coroutines.CoroutineName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;
import java.util.List;

@PublishedApi
public final class CoroutineDump implements Serializable {
    @Nullable
    public final String coroutineName;
    @Nullable
    public final String dispatcher;
    @Nullable
    public final Long jobId;
    @NotNull
    public final List<StackTraceElement> stackTrace;
    public final long sequenceNumber;
    @NotNull
    public final String state;
    @Nullable
    public final String threadName;
    @Nullable
    public final String threadState;

    /**
     * Each of the three context lookups may find nothing, in which case the matching field is left
     * null instead of failing.
     */
    public CoroutineDump(@NotNull CoroutineRecord record, @NotNull kotlin.coroutines.CoroutineContext context) {
        CoroutineId job = context.get(CoroutineId.Key);
        String str = null;
        this.jobId = job != null ? Long.valueOf(job.getId()) : null;
        kotlin.coroutines.ContinuationInterceptor interceptor = context.get(kotlin.coroutines.ContinuationInterceptor.Key);
        this.dispatcher = interceptor != null ? interceptor.toString() : null;
        CoroutineName name = context.get(CoroutineName.Key);
        this.coroutineName = name != null ? name.getName() : null;
        this.state = record.getState();
        Thread lastObservedThread = record.lastObservedThread;
        Thread.State threadState;
        String threadStateName;
        // The thread's state is queried here, so it shows what that thread is doing when this dump
        // is built, not when the record last observed it.
        if (lastObservedThread != null && (threadState = lastObservedThread.getState()) != null) {
            threadStateName = threadState.toString();
        } else {
            threadStateName = null;
        }
        this.threadState = threadStateName;
        Thread lastObservedThread1 = record.lastObservedThread;
        // str is always null at this point, so a record with no observed thread gives a null
        // thread name.
        this.threadName = lastObservedThread1 != null ? lastObservedThread1.getName() : str;
        this.stackTrace = record.getLastObservedStackTrace();
        this.sequenceNumber = record.sequenceNumber;
    }

    @Nullable
    public final Long getJobId() {
        return this.jobId;
    }

    @Nullable
    public final String getDispatcher() {
        return this.dispatcher;
    }

    @NotNull
    public final List<StackTraceElement> getStackTrace() {
        return this.stackTrace;
    }

    @Nullable
    public final String getThreadName() {
        return this.threadName;
    }

    @Nullable
    public final String getThreadState() {
        return this.threadState;
    }

    public final long getSequenceNumber() {
        return this.sequenceNumber;
    }

    @NotNull
    public final String getState() {
        return this.state;
    }

    /**
     * Returns the name taken from the context's CoroutineName element, not the thread name.
     */
    @Nullable
    public final String getName() {
        return this.coroutineName;
    }
}
