/*
 * Static entry points that forward each coroutine lifecycle event, creation, resumption and
 * suspension, to the shared CoroutineProbeRegistry instance. The creation probe returns the
 * continuation that the registry hands back.
 */
package coroutine;

import org.jetbrains.annotations.NotNull;

public final class CoroutineProbesKt {
    @NotNull
    public static final <T> kotlin.coroutines.Continuation<T> probeCoroutineCreated(@NotNull kotlin.coroutines.Continuation<? super T> continuation) {
        return CoroutineProbeRegistry.INSTANCE.probeCoroutineCreated(continuation);
    }

    public static final void probeCoroutineResumed(@NotNull kotlin.coroutines.Continuation<?> continuation) {
        CoroutineProbeRegistry.INSTANCE.probeCoroutineResumed(continuation);
    }

    public static final void probeCoroutineSuspended(@NotNull kotlin.coroutines.Continuation<?> continuation) {
        CoroutineProbeRegistry.INSTANCE.probeCoroutineSuspended(continuation);
    }
}
