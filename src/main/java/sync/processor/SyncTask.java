/*
 * One suspendable sync step; execute is a Kotlin suspend function seen from Java, finishing with
 * Unit.
 */
package sync.processor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SyncTask {
    @Nullable
    Object execute(@NotNull Continuation<? super Unit> continuation);
}
