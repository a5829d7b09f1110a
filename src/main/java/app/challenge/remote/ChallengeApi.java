package app.challenge.remote;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import model.bean.TodoDeletedBean;

import java.util.List;

/**
 * Suspending calls: each returns its result directly or a suspension marker, so Object is the
 * declared type. Batch calls take String id arrays, while markDeleted takes a single int id.
 */
public interface ChallengeApi {
    @Nullable
    Object getAllTodos(@NotNull Continuation<? super List<TodoDeletedBean>> continuation);

    @Nullable
    Object getCompletedTodos(@NotNull Continuation<? super List<TodoDeletedBean>> continuation);

    @Nullable
    Object getPendingTodos(@NotNull Continuation<? super List<TodoDeletedBean>> continuation);

    /**
     * Only this listing and deleteTodos take an int type argument.
     */
    @Nullable
    Object getDeletedTodos(int type, @NotNull Continuation<? super List<TodoDeletedBean>> continuation);

    @Nullable
    Object deleteTodos(int type, @NotNull String[] ids, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object removeTodos(@NotNull String[] ids, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object archiveTodos(@NotNull String[] ids, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object restoreTodos(@NotNull String[] ids, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object markDeleted(int id, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object clearCache(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object syncData(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object clearProgress(@NotNull Continuation<? super Unit> continuation);
}
