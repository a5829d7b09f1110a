package app.challenge.remote;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 专注统计相关接口。
 */
public interface FocusStatsApi {
    @Nullable
    Object addFocusRecord(long time, int type, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object updateFocusRecord(long time, @NotNull Continuation<? super Unit> continuation);

    /**
     * The Long result is delivered boxed through the continuation. The type argument is an int, in
     * the same form addFocusRecord takes.
     */
    @Nullable
    Object getFocusTimeOf(int type, @NotNull Continuation<? super Long> continuation);

    @Nullable
    Object reportFocus(long time, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object syncFocusStats(long time, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object getTotalFocusTime(@NotNull Continuation<? super Long> continuation);

    @Nullable
    Object getTodayFocusTime(@NotNull Continuation<? super Long> continuation);

    @Nullable
    Object getFocusCount(@NotNull Continuation<? super Long> continuation);
}
