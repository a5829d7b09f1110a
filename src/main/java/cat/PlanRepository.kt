package cat

import app.ui.SystemClock2
import com.valmevik.todolist.database.bean.TodoBean
import app.crypto.Md5Hasher
import app.todo.dao.TodoDao
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import app.time.TimeUtils
import app.time2.TimeZoneMapper

class PlanRepository @Inject constructor(
    private val todoDao: TodoDao,
    private val timeZoneInteraction: TimeZoneMapper
) {

    suspend fun countFinishTimes(): Long? = todoDao.countFinishTimes()

    /**
     * also returns its receiver, so each bean is converted in place and the same list reaches the
     * caller.
     */
    suspend fun findReminderPlan(): List<TodoBean> = todoDao.findAllReminderPlan().also {
        it.forEach { bean -> timeZoneInteraction.toLocalTimeZone(bean) }
    }

    /**
     * Runs findTodoByDateRange on Dispatchers.IO, the same call findPlansByDateRangeOnIo makes.
     */
    suspend fun findTodoByDateRangeOnIo(
        beginTime: Long,
        endTime: Long,
        todoType: Int = -1
    ) = withContext(Dispatchers.IO) { findTodoByDateRange(beginTime, endTime,todoType) }

    suspend fun findTodoByDateRange(
        from: Long,
        to: Long,
        type: Int = -1
    ): List<TodoBean> {
        val offset: Int = SystemClock2.nowMillis() / 1000
        // The bounds arrive in milliseconds and are cut to seconds before the offset is added, so
        // from = 5000 becomes 5 + offset.
        val from1: Long = from / 1000 + offset
        val to1: Long = to / 1000 + offset
        // The default type of -1 queries every type, and any other value filters by that type.
        val result: List<TodoBean> = if(type == -1){
            todoDao.findPlansByDateRange(from1,to1)
        }else{
            todoDao.findPlansByDateRangeAndType(from1,to1,type)
        }
        result.forEach { timeZoneInteraction.toLocalTimeZone(it) }
        return result
    }

    fun observeTodoByDateRange(
        beginTime: Long,
        endTime: Long
    ): Flow<List<TodoBean>> {
        val offset: Int = SystemClock2.nowMillis() / 1000
        val beginSeconds: Long = beginTime / 1000 + offset
        val endSeconds: Long = endTime / 1000 + offset
        // The conversion runs on every list the DAO flow emits and mutates the emitted beans
        // themselves.
        return todoDao.findPlansByDateRangeAsFlow(beginSeconds,endSeconds)
            .map { list -> list.onEach { timeZoneInteraction.toLocalTimeZone(it) } }
    }

    suspend fun findTodoById(id: String): TodoBean? {
        return todoDao.findTodoById(id)?.also { timeZoneInteraction.toLocalTimeZone(it) }
    }

    suspend fun findPlansByDateRangeOnIo(
        beginTime: Long,
        endTime: Long,
        todoType: Int = -1
    ) = withContext(Dispatchers.IO) { findTodoByDateRange(beginTime, endTime,todoType) }

    suspend fun findChildByDateAndPid(date: Long, pid: String): TodoBean? {
        val offset: Int = SystemClock2.nowMillis() / 1000
        // date is added to the offset without the division by 1000 that the range queries apply.
        val timeSeconds: Long = date + offset
        // pick the child whose id is the hash of its parent id and begin time
        return todoDao.findChildByDateAndPid(timeSeconds, pid)?.firstOrNull { child ->
            child.id == Md5Hasher.md5Hex("${child.pid}${child.beginTime}")
        }?.also { timeZoneInteraction.toLocalTimeZone(it) }
    }

    /**
     * Each access builds a new Flow, and onEach converts every emitted list before collectors
     * receive it.
     */
    val deferredPlan: Flow<List<TodoBean>> get() = todoDao.getDeferredPlan().onEach { result ->
        result.forEach { timeZoneInteraction.toLocalTimeZone(it) }
    }

    suspend fun findRepeatSubTodoBySubTemplateIdAndDate(
        templateId: String,
        date: Long
    ): TodoBean? {
        val offset: Int = SystemClock2.nowMillis() / 1000
        val beginSeconds: Long = date + offset
        // As in findChildByDateAndPid, the hash check runs against the stored beginTime and only
        // the matching row is converted.
        return todoDao.findRepeatSubTodoBySubTemplateIdAndDate(templateId, beginSeconds)
            ?.firstOrNull { sub ->
                sub.id == Md5Hasher.md5Hex("${sub.pid}${sub.beginTime}")
            }
            ?.also { timeZoneInteraction.toLocalTimeZone(it) }

    }

    suspend fun getSort4List(date: Long): Int {
        val offset: Int = SystemClock2.nowMillis() / 1000
        // Returns one past the stored maximum, or 0 when the DAO returns null (-1 + 1).
        return (todoDao.findMaxSort(date + offset) ?: -1) + 1
    }

    suspend fun getSort4Quadrant(date: Long, type: Int): Int {
        val offset: Int = SystemClock2.nowMillis() / 1000
        // Works like getSort4List but reads the maximum only among rows of the given type.
        return (todoDao.findMaxSortByType(date + offset, type) ?: -1) + 1
    }

    suspend fun findSerialTemplateByRid(rid: String): List<TodoBean> {
        return todoDao.findSerialTemplateByRid(rid).onEach { timeZoneInteraction.toLocalTimeZone(it) }
    }

    suspend fun findChildrenByRepeatParent(parent: TodoBean): List<TodoBean> {
        return todoDao.findChildrenByRepeatId(parent.id).onEach { timeZoneInteraction.toLocalTimeZone(it) }
    }

    /**
     * @return 到获得最早重复计划的时间
     */
    suspend fun findEarliestTimeOnRepeatPlan(): Long {
        val offset: Int = SystemClock2.nowMillis() / 1000
        // The offset is subtracted here, which reverses the shift added to query inputs. With no
        // repeat plan the result is 0 minus the offset.
        return (todoDao.findEarliestTimeOnRepeatPlan() ?: 0L) - offset
    }

    suspend fun findParentTodoByRid(rid: String): List<TodoBean> {
        return todoDao.findParentTodoByRid(rid).onEach { timeZoneInteraction.toLocalTimeZone(it) }
    }

    fun observeAllTodos(): Flow<List<TodoBean>> {
        return todoDao.findRepeatPlansAsFlow()
            .map { list -> list.onEach { timeZoneInteraction.toLocalTimeZone(it) } }
    }

    suspend fun getFinishedDays(): Int {
        // A null array from the DAO counts as zero finished days.
        val finishTimes: Array<Long> = todoDao.getAllFinishedTimes() ?: return 0
        val dayStartTimes = finishTimes.map {
            // Stored seconds are turned back into milliseconds and nowMillis() is subtracted
            // before the day start is taken.
            TimeUtils.dayStartSecondsAt(it * 1000 - SystemClock2.nowMillis())
        }
        // Finishes that map to the same day start count once, so three finishes on two days give
        // 2.
        return dayStartTimes.distinct().size
    }

    suspend fun insert(todoBean: TodoBean): LongArray? {
        // The single bean is wrapped in an array for the batch insert, and no time zone conversion
        // is applied on the way in.
        return todoDao.insertAllSuspend(arrayOf(todoBean))
    }

}
