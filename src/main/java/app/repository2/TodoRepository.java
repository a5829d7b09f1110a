package app.repository2;

import kotlin.Deprecated;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.stats.model.StatAtDate;
import app.stats.model.StatByDate;

import com.valmevik.todolist.database.bean.Focus;
import com.valmevik.todolist.database.bean.TodoBean;

import java.util.List;

public interface TodoRepository {

    // ====================== 统计相关接口 ======================

    /**
     * 根据日期范围查询统计信息
     *
     * @param startDate 开始时间戳
     * @param endDate   结束时间戳（默认为开始时间加 86400）
     * @return StatByDate 按日期维度的统计数据
     */
    @Nullable
    Object getStatisticsByDateRange(long startDate, long endDate, @NotNull Continuation<? super StatByDate> $completion);

    /**
     * 获取指定日期范围内的图表统计数据
     *
     * @param startDate 开始时间戳
     * @param endDate   结束时间戳（默认为开始时间加 86400）
     * @return StatAtDate 图表用的统计数据
     */
    @Nullable
    Object getStatisticsAtDateRangeForGraph(long startDate, long endDate, @NotNull Continuation<? super StatAtDate> $completion);

    // ====================== Todo 搜索相关 ======================

    /**
     * 根据标题与时间查找单个 TodoBean
     *
     * @param title      标题内容
     * @param createTime 时间戳
     * @return 匹配到的 TodoBean
     */
    @Nullable
    Object getTodoByTitleAndTime(@NotNull String title, long createTime, @NotNull Continuation<? super TodoBean> $completion);

    /**
     * 分页搜索 Todo 列表
     *
     * @param keyword  搜索关键词
     * @param page     当前页码
     * @param pageSize 每页数量
     * @return 符合条件的 TodoBean 列表
     */
    @Nullable
    Object searchTodos(@NotNull String keyword, int page, int pageSize, @NotNull Continuation<? super List<TodoBean>> $completion);

    // ====================== Focus 专注记录相关 ======================

    /**
     * 获取某个 Todo 关联的所有 Focus 记录
     *
     * @param todoBean 关联的 TodoBean 实例
     * @return 该 Todo 下的专注记录列表
     */
    @Deprecated(message = "use getFocusesByTodoId()")
    @Nullable
    Object getFocuses(@NotNull TodoBean todoBean, @NotNull Continuation<? super List<Focus>> $completion);

    // ====================== 写操作 ======================

    /**
     * 保存 Todo
     *
     * @param todo 要保存的 TodoBean 对象
     * @return 整数结果
     */
    @Nullable
    Object saveTodo(@NotNull TodoBean todo, @NotNull Continuation<? super Integer> $completion);

    /**
     * 删除指定的 Todo 记录
     *
     * @param todo 要删除的 TodoBean 对象
     * @return 整数结果
     */
    @Nullable
    Object deleteTodo(@NotNull TodoBean todo, @NotNull Continuation<? super Integer> $completion);

    // 默认参数桥接：掩码第 2 位置位时 endDate 取 startDate + 86400
    static Object getStatisticsByDateRange$default(TodoRepository $this, long startDate, long endDate, Continuation $completion, int $mask, Object $handler) {
        // A non-null handler marks a super call with default arguments, which these bridges reject
        // rather than forward.
        if ($handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getStatisticsByDateRange");
        }
        // Mask bit 0x2 means endDate was omitted. For example, startDate 1000 gives endDate 87400.
        // The 86400 is added as is, so the span is one day only when timestamps are in seconds. A
        // startDate near Long.MAX_VALUE wraps negative.
        return $this.getStatisticsByDateRange(startDate, ($mask & 0x2) != 0 ? 86400 + startDate : endDate, $completion);
    }

    // 默认参数桥接：掩码第 2 位置位时 endDate 取 startDate + 86400
    static Object getStatisticsAtDateRangeForGraph$default(TodoRepository $this, long startDate, long endDate, Continuation $completion, int $mask, Object $handler) {
        if ($handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getStatisticsAtDateRangeForGraph");
        }
        // Bit 0x1 is never checked because startDate has no default. Every other bit of the mask
        // is ignored.
        return $this.getStatisticsAtDateRangeForGraph(startDate, ($mask & 0x2) != 0 ? 86400 + startDate : endDate, $completion);
    }

    /**
     * Static entry points for callers that omit endDate. They only forward to the bridges above,
     * so the mask and handler rules are the same.
     */
    public static final class TodoRepositoryDefaults {
        public static Object getStatisticsByDateRange(TodoRepository $this, long startDate, long endDate, Continuation $completion, int $mask, Object $handler) {
            return TodoRepository.getStatisticsByDateRange$default($this, startDate, endDate, $completion, $mask, $handler);
        }

        public static Object getStatisticsAtDateRangeForGraph(TodoRepository $this, long startDate, long endDate, Continuation $completion, int $mask, Object $handler) {
            return TodoRepository.getStatisticsAtDateRangeForGraph$default($this, startDate, endDate, $completion, $mask, $handler);
        }
    }
}
