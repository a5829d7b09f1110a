/*
 * Tracks coroutines through three probe hooks. Creation stores a record under the completion frame
 * with an increasing sequence number. Resume and suspend find that record by walking caller frames
 * and update its state. Every hook does nothing unless DebugProbes.installed is set and the
 * continuation is a CoroutineStackFrame. Records live in a synchronized WeakHashMap, and snapshot
 * copies it under the map's lock.
 */
package coroutine;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One shared registry of the coroutines seen while DebugProbes is installed. Each coroutine is
 * keyed by its completion frame; resume and suspend events walk the caller frames up to it.
 */
public final class CoroutineProbeRegistry {
    @NotNull
    public static final CoroutineProbeRegistry INSTANCE = new CoroutineProbeRegistry();

    /**
     * incrementAndGet is used, so the first recorded coroutine gets 1.
     */
    private final AtomicLong sequence = new AtomicLong();
    /**
     * The synchronized wrapper guards single get and put calls only; iterating requires holding
     * the map's lock, as snapshot does.
     */
    private final Map<kotlin.coroutines.jvm.internal.CoroutineStackFrame, CoroutineRecord> records =
            Collections.synchronizedMap(new WeakHashMap<>());

    private CoroutineProbeRegistry() {
    }

    @NotNull
    public <T> kotlin.coroutines.Continuation<T> probeCoroutineCreated(@NotNull kotlin.coroutines.Continuation<? super T> completion) {
        // Continuations that are not stack frames go unrecorded but are still returned unchanged.
        if (DebugProbes.installed && completion instanceof kotlin.coroutines.jvm.internal.CoroutineStackFrame) {
            kotlin.coroutines.jvm.internal.CoroutineStackFrame frame = (kotlin.coroutines.jvm.internal.CoroutineStackFrame) completion;
            records.put(frame, new CoroutineRecord(frame, sequence.incrementAndGet()));
        }
        // The same continuation is handed back: the registry only observes it.
        return (kotlin.coroutines.Continuation<T>) completion;
    }

    public void probeCoroutineResumed(@NotNull kotlin.coroutines.Continuation<?> frame) {
        update(frame, CoroutineState.RUNNING);
    }

    public void probeCoroutineSuspended(@NotNull kotlin.coroutines.Continuation<?> frame) {
        update(frame, CoroutineState.SUSPENDED);
    }

    /** Snapshot of the live records, for dumps. */
    @NotNull
    public Map<kotlin.coroutines.jvm.internal.CoroutineStackFrame, CoroutineRecord> snapshot() {
        // The HashMap copy constructor iterates the map, so copying inside the lock keeps
        // concurrent puts from breaking the iteration. The copy holds its keys strongly for as
        // long as the caller keeps it.
        synchronized (records) {
            return new java.util.HashMap<>(records);
        }
    }

    private void update(@NotNull kotlin.coroutines.Continuation<?> continuation, @NotNull String state) {
        if (!DebugProbes.installed || !(continuation instanceof kotlin.coroutines.jvm.internal.CoroutineStackFrame)) {
            return;
        }
        kotlin.coroutines.jvm.internal.CoroutineStackFrame frame = (kotlin.coroutines.jvm.internal.CoroutineStackFrame) continuation;
        // The frame being resumed or suspended may sit below the registered completion, so find
        // climbs to it.
        CoroutineRecord record = find(frame);
        if (record != null) {
            record.updateState(state, frame);
        }
    }

    @Nullable
    private CoroutineRecord find(@Nullable kotlin.coroutines.jvm.internal.CoroutineStackFrame frame) {
        // Example: frame C calls up to B and then to A, and only A is registered. get(C) and
        // get(B) return null, and get(A) returns the record. A chain that ends without a match
        // gives null, and update then changes nothing.
        for (kotlin.coroutines.jvm.internal.CoroutineStackFrame f = frame; f != null; f = f.getCallerFrame()) {
            CoroutineRecord record = records.get(f);
            if (record != null) {
                return record;
            }
        }
        return null;
    }
}
