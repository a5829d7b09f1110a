/*
 * Declares a store of Room data. observeTips returns a Flow of Room values. The other methods have
 * the suspend-function shape: they take a trailing Continuation and return Object. They act by id,
 * member, focus info, clock kind or focus state. transformTips applies a Room-to-Room function,
 * and insertTip is the only method that accepts a null Room.
 */
package app.tips.data;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.focus3.ClockKind;
import app.focus3.FocusInfo;
import app.focus3.FocusState;
import app.focus3.Member;
import app.focus3.Room;

public interface TipRemoteSource {
    @NotNull
    Flow<Room> observeTips();

    @Nullable
    Object updateTip(int id, int value, @NotNull String text, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object deleteTip(int id, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object saveTip(@NotNull Member member, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object updateTipStatus(int id, @NotNull FocusInfo focusInfo, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object transformTips(@NotNull kotlin.jvm.functions.Function1<? super Room, Room> transform, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object insertTip(@Nullable Room room, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object queryTips(@NotNull ClockKind clockKind, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object applyTipFilter(int id, @NotNull FocusState focusState, @NotNull Continuation<? super Unit> continuation);
}
