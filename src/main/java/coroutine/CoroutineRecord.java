package coroutine;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Live debug state of one coroutine: its state name (see CoroutineState), the thread and frame
 * where it was last seen, and the frame chain captured when it was created. CoroutineInfo and
 * CoroutineDump take snapshots of it.
 */
public final class CoroutineRecord {
    @Nullable
    public final kotlin.coroutines.jvm.internal.CoroutineStackFrame creationFrame;
    public final long sequenceNumber;
    @NotNull
    public volatile String state = CoroutineState.CREATED;
    @Nullable
    public volatile Thread lastObservedThread;
    @Nullable
    public volatile WeakReference<kotlin.coroutines.jvm.internal.CoroutineStackFrame> lastObservedFrameRef;

    public CoroutineRecord(@Nullable kotlin.coroutines.jvm.internal.CoroutineStackFrame creationFrame, long sequenceNumber) {
        this.creationFrame = creationFrame;
        this.sequenceNumber = sequenceNumber;
    }

    @NotNull
    public String getState() {
        return state;
    }

    @Nullable
    public kotlin.coroutines.jvm.internal.CoroutineStackFrame getCreationFrame() {
        return creationFrame;
    }

    @Nullable
    public kotlin.coroutines.jvm.internal.CoroutineStackFrame getLastObservedFrame() {
        WeakReference<kotlin.coroutines.jvm.internal.CoroutineStackFrame> ref = lastObservedFrameRef;
        return ref != null ? ref.get() : null;
    }

    /**
     * Records a state change. Running keeps the current thread and drops the frame; suspending
     * keeps the frame the coroutine suspended in and drops the thread.
     */
    public synchronized void updateState(@NotNull String newState, @Nullable kotlin.coroutines.jvm.internal.CoroutineStackFrame frame) {
        state = newState;
        if (CoroutineState.RUNNING.equals(newState)) {
            lastObservedThread = Thread.currentThread();
            lastObservedFrameRef = null;
        } else {
            lastObservedThread = null;
            lastObservedFrameRef = frame != null ? new WeakReference<>(frame) : null;
        }
    }

    /** Stack elements of the creation frame chain, innermost first. */
    @NotNull
    public List<StackTraceElement> getCreationStackTrace() {
        return framesOf(creationFrame);
    }

    /** Stack elements from the frame last observed at suspension, innermost first. */
    @NotNull
    public List<StackTraceElement> getLastObservedStackTrace() {
        return framesOf(getLastObservedFrame());
    }

    @NotNull
    private static List<StackTraceElement> framesOf(@Nullable kotlin.coroutines.jvm.internal.CoroutineStackFrame frame) {
        if (frame == null) {
            return Collections.emptyList();
        }
        List<StackTraceElement> result = new ArrayList<>();
        for (kotlin.coroutines.jvm.internal.CoroutineStackFrame f = frame; f != null; f = f.getCallerFrame()) {
            StackTraceElement element = f.getStackTraceElement();
            if (element != null) {
                result.add(element);
            }
        }
        return result;
    }
}
