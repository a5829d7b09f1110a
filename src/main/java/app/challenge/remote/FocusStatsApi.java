package app.challenge.remote;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 专注统计相关接口。
 */
public interface FocusStatsApi {
    /**
     * Both arguments are primitives, time first and type second; the caller's continuation is
     * resumed with Unit when the write completes.
     */
    @Nullable
    Object setSyncTimeByType(long time, int type, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object setSyncTimeCategory(long time, @NotNull Continuation<? super Unit> continuation);

    /**
     * The Long result is delivered boxed through the continuation. The type argument is an int, in
     * the same form setSyncTimeByType takes.
     */
    @Nullable
    Object getSyncTimeByType(int type, @NotNull Continuation<? super Long> continuation);

    @Nullable
    Object setSyncTimeTodo(long time, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object setSyncTimeConcentration(long time, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object getSyncTimeCategory(@NotNull Continuation<? super Long> continuation);

    @Nullable
    Object getSyncTimeTodo(@NotNull Continuation<? super Long> continuation);

    @Nullable
    Object getSyncTimeConcentration(@NotNull Continuation<? super Long> continuation);
}
