package dao;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;

import com.valmevik.todolist.database.bean.TargetMilepost;

import java.util.List;

// 大计划里程碑
public interface MilepostDao {

    // 插入里程碑
    @Nullable
    Object insertMileposts(@NotNull TargetMilepost[] targetMileposts, @NotNull Continuation<? super Unit> continuation);

    // 更新里程碑
    @Nullable
    Object updateMileposts(@NotNull TargetMilepost[] targetMileposts, @NotNull Continuation<? super Unit> continuation);

    // 读取指定计划对应的里程碑
    @NotNull
    Flow<List<TargetMilepost>> getMileposts(@NotNull String targetId);

    // 删除里程碑
    @Nullable
    Object deleteMileposts(@NotNull TargetMilepost[] targetMilepost, @NotNull Continuation<? super Unit> continuation);

    // 更新里程碑状态
    @Nullable
    Object updateMilepost(@NotNull TargetMilepost targetMilepost,
                          int status,
                          @NotNull Continuation<? super Unit> continuation);
}
