package app.challenge.remote;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import model.bean.TodoDeletedBean;

import java.util.List;

/**
 * Suspending calls: each returns its result directly or a suspension marker, so Object is the
 * declared type. Batch calls take String id arrays, while deleteByType takes a single int type.
 */
public interface ChallengeApi {
    @Nullable
    Object queryType1(@NotNull Continuation<? super List<TodoDeletedBean>> continuation);

    @Nullable
    Object queryType2(@NotNull Continuation<? super List<TodoDeletedBean>> continuation);

    @Nullable
    Object queryType3(@NotNull Continuation<? super List<TodoDeletedBean>> continuation);

    /**
     * Only this listing, deleteIdsByType and deleteByType take an int type argument.
     */
    @Nullable
    Object queryDeletedByType(int type, @NotNull Continuation<? super List<TodoDeletedBean>> continuation);

    @Nullable
    Object deleteIdsByType(int type, @NotNull String[] ids, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object deleteIdsOfType1(@NotNull String[] ids, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object deleteIdsOfType2(@NotNull String[] ids, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object deleteIdsOfType3(@NotNull String[] ids, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object deleteByType(int type, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object deleteType1(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object deleteType2(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object deleteType3(@NotNull Continuation<? super Unit> continuation);
}
