/*
 * Keeps one process-wide MutableSharedFlow of Long values, built in the static initializer
 * together with the singleton instance. getEvents hands out the mutable flow for emitting, and
 * getReadOnlyEvents hands out a view of that same flow for collecting.
 */
package app.events;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class EventBusHolder {

    @NotNull
    public static final EventBusHolder instance;
    @NotNull
    public static final MutableSharedFlow<Long> events;
    @NotNull
    public static final SharedFlow<Long> readOnlyEvents;
    public static final int DEFAULT_SIZE;

    @NotNull
    public final MutableSharedFlow<Long> getEvents() {
        return events;
    }

    @NotNull
    public final SharedFlow<Long> getReadOnlyEvents() {
        return readOnlyEvents;
    }

    static {
        EventBusHolder holder = new EventBusHolder();
        instance = holder;
        // no replay, no extra buffer, suspend on overflow
        events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // Wraps the same flow, so collectors of readOnlyEvents see values emitted on events while
        // they collect, but cannot emit through this view.
        readOnlyEvents = FlowKt.asSharedFlow(events);
        DEFAULT_SIZE = 8;
    }
}
