/*
 * Declares one suspending lookup that takes a settlement date as a long and delivers an Integer
 * through the continuation.
 */
package app.analysis;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CountDao {
    @NotNull
    Object getReduceValue(long dateOfFinalSettlement, @NotNull Continuation<? super Integer> continuation);
}
