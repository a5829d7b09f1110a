package app.timeline.mapping;

import kotlin.Unit;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Subclasses share the map and the signal flow. With DROP_OLDEST, tryEmit on events never fails.
 */
@StabilityInferred(parameters = 0)
public abstract class AbstractCache<K, V> {
   public static final int VERSION = 8;
   /**
    * ConcurrentHashMap rejects null keys and values, so neither K nor V entries can be null.
    */
   @NonNull
   public final ConcurrentHashMap<K, V> entries = new ConcurrentHashMap();
   // Replays the latest change signal; older ones are dropped when the buffer is full.
   @NonNull
   public final MutableSharedFlow<Unit> events = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
}
