package coroutine;

import Zu.l_2;

/**
 * These static wrappers spare call sites from reaching CoroutineProbeRegistry.INSTANCE; every call
 * goes through that one shared registry.
 */
public final class CoroutineProbesKt {
    @l_2
    public static final <T> Wr.f_2<T> probeCoroutineCreated(@l_2 Wr.f_2<? super T> continuation) {
        return CoroutineProbeRegistry.INSTANCE.probeCoroutineCreated(continuation);
    }

    public static final void probeCoroutineResumed(@l_2 Wr.f_2<?> continuation) {
        CoroutineProbeRegistry.INSTANCE.probeCoroutineResumed(continuation);
    }

    public static final void probeCoroutineSuspended(@l_2 Wr.f_2<?> continuation) {
        CoroutineProbeRegistry.INSTANCE.probeCoroutineSuspended(continuation);
    }
}
