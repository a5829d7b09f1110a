/*
 * Declares storage access for targets. Inserts, updates, status changes, counting and deletes take
 * a Kotlin Continuation as the last parameter and return a nullable Object, which is the shape
 * Kotlin callers use as suspend functions. Reads return Flow streams of one target, of all
 * targets, or of those of one type.
 */
package dao;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;

import com.valmevik.todolist.database.bean.Target;

import java.util.List;

public interface TargetDao {
    // 插入大计划
    @Nullable
    Object insertTargets(@NotNull Target[] targets, @NotNull Continuation<? super Unit> continuation);

    // 更新大计划
    @Nullable
    Object updateTargets(@NotNull Target[] targets, @NotNull Continuation<? super Unit> continuation);

    // 更新大计划状态
    @Nullable
    Object updateTargetStatus(@NotNull Target target, int status, @NotNull Continuation<? super Unit> continuation);

    // 读取所有大计划
    @NotNull
    Flow<List<Target>> getAllTargets();

    // 根据id读取指定大计划
    @NotNull
    Flow<Target> getTargetById(@NotNull String targetId);

    // 查询指定大计划数量
    @Nullable
    Object countTargets(@NotNull Continuation<? super Integer> continuation);

    // 根据type读取Target
    @NotNull
    Flow<List<Target>> getTargetsByType(int targetType);

    // 删除大计划
    @Nullable
    Object deleteTargets(@NotNull Target[] targets, @NotNull Continuation<? super Unit> continuation);

    /**
     * Unlike countTargets, which resolves once through its continuation, this gives the count as a
     * Flow.
     */
    @NotNull
    Flow<Integer> observeTargetCount();
}
