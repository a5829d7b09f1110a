package app.todo.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.user.login.LoginManager
import kotlinx.coroutines.flow.Flow

@Dao
interface TodoDao {

    /**
     * Blocking call. Room rejects blocking queries on the main thread unless the database allows
     * it, so call this and the other non-suspend, non-Flow queries from a worker thread.
     */
    @Query("SELECT * FROM todo_bean WHERE user=:user")
    fun getAll(user: Int = LoginManager.getUserId()): Array<TodoBean>?

    @Query("SELECT * FROM todo_bean WHERE user=:user")
    fun getAllFlow(user: Int = LoginManager.getUserId()): Flow<List<TodoBean>>

    /**
     * When more than one row matches, Room returns the first and drops the rest. The result is
     * null when nothing matches.
     */
    @Query("SELECT * FROM todo_bean WHERE pid=:pid AND `begin`=:date AND (ppid IS NULL) AND user=:user")
    fun findRepeatChildByDateAndPid(date: Long, pid: String, user: Int = LoginManager.getUserId()): TodoBean?

    /**
     * Matches the row's own id against pid, not the pid column. An end of 0 means no end.
     * Otherwise date must fall strictly before end, so with end 5000 a date of 5000 no longer
     * matches.
     */
    @Query("\n        SELECT * FROM todo_bean WHERE id = :pid AND rule = :rule AND (`end` = 0 OR `end` > :date) AND user=:user\n    ")
    suspend fun findParentWithRepeatByPidAndRuleBeforeDate(pid: String, rule: String, date: Long, user: Int = LoginManager.getUserId()): List<TodoBean>

    /**
     * Counts every row of the user, including sub-items and repeat-generated rows, not just
     * top-level ones.
     */
    @Query("\n        SELECT count(1) FROM todo_bean WHERE user = :userId\n    ")
    suspend fun countByUser(userId: Int): Long

    /**
     * In these filters a begin of 0 marks a dateless row. Rows with a pid are kept; only ppid must
     * be NULL.
     */
    @Query("SELECT * FROM todo_bean WHERE `begin`=0 AND (ppid IS NULL) AND user=:user")
    suspend fun findDateless(user: Int = LoginManager.getUserId()): Array<TodoBean>

    @Delete
    suspend fun updateAllSync(todos: Array<TodoBean>): Int

    /**
     * The OR keeps plain rows (no pid, no rule) and rows with a pid, and drops rows that have a
     * rule but no pid. A rule of '' counts as a rule here, unlike countFinishedRemindable. The
     * filter matches queryFinishedTopLevel, so the count equals that list's size.
     */
    @Query("\n        SELECT count(1) FROM todo_bean \n        WHERE finished == 1 AND (ppid IS NULL)\n        AND ((pid IS NULL AND rule IS NULL) OR (pid IS NOT NULL))\n        AND user=:user\n    ")
    suspend fun countFinishPlans(user: Int = LoginManager.getUserId()): Int

    /**
     * MAX over no matching rows yields NULL, so the result is null rather than 0 when the day and
     * type have no rows. Callers computing the next sort must handle that. Rows with a rule but no
     * pid are left out, and sub-items are included.
     */
    @Query("SELECT MAX(sort) FROM todo_bean WHERE ((pid IS NOT NULL) OR (rule IS NULL)) AND `begin`=:begin AND type=:type AND user=:user")
    fun findMaxSortByTypeSync(begin: Long, type: Int, user: Int = LoginManager.getUserId()): Int?

    /**
     * Same null-on-empty rule as queryMaxSortValue, but over lsort and without a type filter.
     */
    @Query("SELECT MAX(lsort) FROM todo_bean WHERE ((pid IS NOT NULL) OR (rule IS NULL)) AND `begin`=:begin AND user=:user")
    suspend fun findMaxSort(begin: Long, user: Int = LoginManager.getUserId()): Int?

    /**
     * In SQL, state != 3 is NULL when state is NULL, so rows with a NULL state are not counted
     * either. Rows with a pid are included.
     */
    @Query("SELECT COUNT(*) FROM todo_bean WHERE `begin`=0 AND (ppid IS NULL) AND finished=0 AND abandoned=0 AND state!=3 AND user=:user")
    suspend fun countDatelessUnfinished(user: Int = LoginManager.getUserId()): Int

    /**
     * Same conditions as queryByRid, so both return the same rows for the same arguments.
     */
    @Query("SELECT * FROM todo_bean WHERE rid=:rid AND (ppid IS NULL) AND (pid IS NULL) AND user=:user")
    suspend fun findParentTodoByRid(rid: String, user: Int = LoginManager.getUserId()): List<TodoBean>

    /**
     * Identical filter to queryByRidTopLevel, written in a different order.
     */
    @Query("\n        SELECT * FROM todo_bean\n        WHERE (ppid IS NULL) AND (pid IS NULL)\n        AND rid=:rid AND user=:user\n    ")
    suspend fun findSerialTemplateByRid(rid: String, user: Int = LoginManager.getUserId()): List<TodoBean>

    /**
     * Exact match with =. Under SQLite's default BINARY collation this is case-sensitive.
     * Sub-items and repeat-generated rows are included.
     */
    @Query("SELECT * FROM todo_bean WHERE title=:title AND user=:user")
    suspend fun findTodoByTitle(title: String, user: Int = LoginManager.getUserId()): List<TodoBean>

    /**
     * Same exact, case-sensitive title match, limited to top-level rows.
     */
    @Query("SELECT * FROM todo_bean WHERE title=:title AND (ppid IS NULL) AND (pid IS NULL) AND user=:user")
    suspend fun findParentTodoByTitle(title: String, user: Int = LoginManager.getUserId()): List<TodoBean>

    @Query("SELECT * FROM todo_bean WHERE (ppid IS NULL) AND (pid IS NULL) AND user=:user")
    suspend fun findAllParentPlans(user: Int = LoginManager.getUserId()): List<TodoBean>

    /**
     * Same row filter as countFinishedTopLevel.
     */
    @Query("\n        SELECT * FROM todo_bean \n        WHERE finished == 1 AND (ppid IS NULL)\n        AND ((pid IS NULL AND rule IS NULL) OR (pid IS NOT NULL))\n        AND user=:user\n    ")
    suspend fun getFinishPlans(user: Int = LoginManager.getUserId()): List<TodoBean>

    /**
     * pid != :id is NULL when pid is NULL, so children with a NULL pid are dropped as well. Only
     * rows whose pid is set and differs from id are returned. A row with ppid = id and pid NULL is
     * therefore never in the result.
     */
    @Query("SELECT * FROM todo_bean WHERE ppid=:id AND `begin`=:date AND pid!=:id AND user=:user")
    suspend fun findRepeatSubTodoByPPidAndDate(id: String, date: Long, user: Int = LoginManager.getUserId()): List<TodoBean>

    /**
     * No ppid filter, so sub-items with this pid and date are returned too.
     */
    @Query("SELECT * FROM todo_bean WHERE pid=:templateId AND `begin`=:date AND user=:user")
    suspend fun findRepeatSubTodoBySubTemplateIdAndDate(templateId: String, date: Long, user: Int = LoginManager.getUserId()): List<TodoBean>

    @Query("SELECT * FROM todo_bean WHERE pid=:pid AND (ppid IS NULL) AND user=:user")
    suspend fun findChildrenByPid(pid: String, user: Int = LoginManager.getUserId()): Array<TodoBean>

    /**
     * begin is half-open, [from, to). With from 100 and to 200, a row at 200 is excluded.
     */
    @Query("SELECT * FROM todo_bean WHERE pid=:pid AND `begin`>=:from AND `begin`<:to AND (ppid IS NULL) AND user=:user")
    suspend fun findByPidInDateRange(pid: String, from: Long, to: Long, user: Int = LoginManager.getUserId()): Array<TodoBean>

    @Query("\n        SELECT * FROM todo_bean WHERE pid = :id\n        AND (ppid IS NULL) AND user=:user\n    ")
    suspend fun findChildrenByRepeatId(id: String, user: Int = LoginManager.getUserId()): List<TodoBean>

    @Query("SELECT * FROM todo_bean WHERE `begin`=:date AND pid=:pid AND (ppid IS NULL) AND user=:user")
    suspend fun findChildByDateAndPid(date: Long, pid: String, user: Int = LoginManager.getUserId()): List<TodoBean>

    /**
     * No level filter, so sub-items with this cid are included.
     */
    @Query("SELECT * FROM todo_bean WHERE cid=:cid AND user=:user")
    suspend fun findByCid(cid: String, user: Int = LoginManager.getUserId()): Array<TodoBean>

    /**
     * :to=:to holds for any bound value, so to never narrows the result. A row matches when from
     * lies strictly between begin and begin + delay * 86400. For example, begin 1000 and delay 2
     * give an upper bound of 173800, so from 1001..173799 matches. A delay of 0 or less never
     * matches. begin != 0 keeps dateless rows out.
     */
    @Query("\n        SELECT * FROM todo_bean WHERE (ppid IS NULL) AND (pid IS NULL) AND (RULE IS NULl OR RULE = '')\n        AND type=:type\n        AND `begin` != 0\n        AND `begin` < :from AND :from < (`begin` + delay * 86400)\n        AND :to=:to AND user=:user\n    ")
    suspend fun findTopPlanDelayConcernByDateRangeAndType(from: Long, to: Long, type: Int, user: Int = LoginManager.getUserId()): List<TodoBean>

    /**
     * create_time is half-open, [begin, end). Only top-level rows are returned.
     */
    @Query("SELECT * FROM todo_bean WHERE (pid IS NULL) AND (ppid IS NULL) AND (`create_time`>=:begin AND `create_time`<:end) AND user=:user")
    suspend fun findTodosCreateInTimeRange(begin: Long, end: Long, user: Int = LoginManager.getUserId()): Array<TodoBean>

    /**
     * Same half-open window as queryCreatedInRangeTopLevel, but at every level.
     */
    @Query("\n        SELECT * FROM todo_bean\n        WHERE create_time >= :begin AND create_time < :end AND user=:user\n    ")
    suspend fun getAddTodoInTimeRange(begin: Long, end: Long, user: Int = LoginManager.getUserId()): List<TodoBean>

    /**
     * Unlike queryDelayedInRange there is no begin != 0 check. A dateless row with delay d matches
     * any date in 1..(d * 86400 - 1).
     */
    @Query("\n        SELECT * FROM todo_bean WHERE (ppid IS NULL) AND (pid IS NULL) AND (RULE IS NULl OR RULE = '')\n        AND `begin` < :date AND :date < (`begin` + delay * 86400) AND user=:user\n    ")
    suspend fun findTopPlanDelayConcernByDate(date: Long, user: Int = LoginManager.getUserId()): List<TodoBean>

    /**
     * Active when begin <= date < end, or when end is 0. daily, weekly and monthly go through
     * LIKE, so % and _ in them are wildcards and ASCII letters compare case-insensitively. yearly
     * uses = and must match exactly.
     */
    @Query("SELECT * FROM todo_bean WHERE (pid IS NULL) AND `begin`<=:date AND (`end`>:date OR `end`=0 ) AND (rule LIKE :daily OR rule LIKE :weekly OR rule LIKE :monthly OR rule=:yearly) AND (ppid IS NULL) AND user=:user")
    fun findParentTodoBeansByDateSync(date: Long, daily: String, weekly: String, monthly: String, yearly: String, user: Int): Array<TodoBean>?

    /**
     * Removes every row of the user, at all levels.
     */
    @Query("DELETE FROM todo_bean WHERE user=:user")
    suspend fun deleteAllByUser(user: Int)

    /**
     * With REPLACE, a row whose primary or unique key clashes is deleted and the new one inserted.
     * The returned row ids follow the argument order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg todos: TodoBean): LongArray

    /**
     * Suspend form of insertAll with the same REPLACE behaviour.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllSuspend(todos: Array<TodoBean>): LongArray

    /**
     * Rows are matched by primary key. Beans that are not stored are skipped, not inserted, and
     * the int counts only the rows that changed.
     */
    @Update
    fun updateAll(vararg todos: TodoBean): Int

    @Update
    suspend fun updateAllSuspend(todos: Array<TodoBean>): Int

    /**
     * Same active window as queryRepeatRulesOnDate, limited to the daily pattern.
     */
    @Query("SELECT * FROM todo_bean WHERE (pid IS NULL) AND `begin`<=:date AND (`end`>:date OR `end`=0 ) AND (rule LIKE :daily) AND (ppid IS NULL) AND user=:user")
    suspend fun findRepeatDailyByDate(date: Long, daily: String = "RRULE:FREQ=DAILY;INTERVAL=%", user: Int = LoginManager.getUserId()): Array<TodoBean>

    /**
     * As queryDailyRepeatOnDate, also filtered by type.
     */
    @Query("SELECT * FROM todo_bean WHERE (pid IS NULL) AND type=:type AND `begin`<=:date AND (`end`>:date OR `end`=0 ) AND (rule LIKE :daily) AND (ppid IS NULL) AND user=:user")
    suspend fun findRepeatDailyByDateAndType(date: Long, type: Int, daily: String = "RRULE:FREQ=DAILY;INTERVAL=%", user: Int = LoginManager.getUserId()): Array<TodoBean>

    /**
     * Same window as queryRepeatRulesOnDate without daily. yearly is still an exact match.
     */
    @Query("SELECT * FROM todo_bean WHERE (pid IS NULL) AND `begin`<=:date AND (`end`>:date OR `end`=0 ) AND (rule LIKE :weekly OR rule LIKE :monthly OR rule=:yearly) AND (ppid IS NULL) AND user=:user")
    suspend fun findRepeatByDate(date: Long, weekly: String, monthly: String, yearly: String, user: Int): Array<TodoBean>

    /**
     * As queryWeeklyMonthlyYearlyOnDate, also filtered by type.
     */
    @Query("SELECT * FROM todo_bean WHERE (pid IS NULL) AND type=:type AND `begin`<=:date AND (`end`>:date OR `end`=0 ) AND (rule LIKE :weekly OR rule LIKE :monthly OR rule=:yearly) AND (ppid IS NULL) AND user=:user")
    suspend fun findRepeatByDateAndType(date: Long, type: Int, weekly: String, monthly: String, yearly: String, user: Int): Array<TodoBean>

    /**
     * Only rule IS NULL counts as non-repeating here. Rows with rule '' are excluded, while the
     * delay queries treat '' as no rule.
     */
    @Query("SELECT * FROM todo_bean WHERE (pid IS NULL) AND (rule IS NULL) AND `begin`=:date AND (ppid IS NULL) AND user=:user")
    suspend fun findOneDayTodoBeansByDate(date: Long, user: Int = LoginManager.getUserId()): Array<TodoBean>

    /**
     * Blocking twin of queryNonRepeatOnDate with identical SQL.
     */
    @Query("SELECT * FROM todo_bean WHERE (pid IS NULL) AND (rule IS NULL) AND `begin`=:date AND (ppid IS NULL) AND user=:user")
    fun findOneDayTodoBeansByDateSync(date: Long, user: Int = LoginManager.getUserId()): Array<TodoBean>?

    /**
     * Rows with equal sort come back in no defined order. Rows with a pid are included.
     */
    @Query("SELECT * FROM todo_bean WHERE `begin`=0 AND (ppid IS NULL) AND type=:type AND user=:user ORDER BY sort DESC")
    fun findDatelessByTypeSync(type: Int, user: Int = LoginManager.getUserId()): Array<TodoBean>?

    /**
     * Unfinished rows (finished 0) come before finished ones, and each group is ordered by sort
     * descending.
     */
    @Query("SELECT * FROM todo_bean WHERE `begin`=0 AND (ppid IS NULL) AND user=:user ORDER BY finished ASC, sort DESC")
    fun findDatelessSync(user: Int = LoginManager.getUserId()): Array<TodoBean>?

    /**
     * Same SQL as queryDatelessByTypeSync, as a suspend call.
     */
    @Query("SELECT * FROM todo_bean WHERE `begin`=0 AND (ppid IS NULL) AND type=:type AND user=:user ORDER BY sort DESC")
    suspend fun findDatelessByType(type: Int, user: Int = LoginManager.getUserId()): Array<TodoBean>

    /**
     * Same SQL and null-on-empty rule as queryMaxSortValue, as a suspend call.
     */
    @Query("SELECT MAX(sort) FROM todo_bean WHERE ((pid IS NOT NULL) OR (rule IS NULL)) AND `begin`=:begin AND type=:type AND user=:user")
    suspend fun findMaxSortByType(begin: Long, type: Int, user: Int = LoginManager.getUserId()): Int?

    @Query("SELECT * FROM todo_bean WHERE (ppid IS NULL) AND (pid IS NULL) AND user=:user")
    fun findAllParentPlansAsFlow(user: Int = LoginManager.getUserId()): Flow<List<TodoBean>>

    /**
     * Dateless rows with a pid are included, as in queryDatelessTopLevel.
     */
    @Query("SELECT * FROM todo_bean WHERE `begin`=0 AND (ppid IS NULL) AND user=:user")
    fun findDatelessAsFlow(user: Int = LoginManager.getUserId()): Flow<List<TodoBean>>

    /**
     * tid IS NOT NULL keeps NULL out of the primitive int array. DISTINCT gives no particular
     * order.
     */
    @Query("SELECT DISTINCT tid FROM todo_bean WHERE (ppid IS NULL) AND (pid IS NULL) AND (tid IS NOT NULL) AND user=:user")
    suspend fun findAllTemplateIds(user: Int = LoginManager.getUserId()): IntArray

    /**
     * As in countDatelessUnfinishedRows, a NULL state fails state != 3, so such rows are left out.
     */
    @Query("SELECT finish_time FROM todo_bean WHERE finished=1 AND abandoned=0 AND state != 3 AND (ppid IS NULL) AND user=:user")
    suspend fun getAllFinishedTimes(user: Int = LoginManager.getUserId()): Array<Long>

    @Query("\n            SELECT * FROM todo_bean WHERE cid=:targetId AND ppid IS NULL AND pid IS NULL AND user=:user\n        ")
    fun getTodoByTargetIdFlow(targetId: String, user: Int = LoginManager.getUserId()): Flow<List<TodoBean>>

    /**
     * delay > 1 leaves out rows with a delay of exactly 1.
     */
    @Query("\n            SELECT * FROM todo_bean WHERE delay>1 AND delayOprate=2 AND ppid IS NULL AND pid IS NULL AND user=:user\n        ")
    fun getDeferredPlan(user: Int = LoginManager.getUserId()): Flow<List<TodoBean>>

    /**
     * Both ppid and pid must equal id.
     */
    @Query("SELECT * FROM todo_bean WHERE ppid=:id AND pid=:id AND user=:user")
    suspend fun findTemplateSubTodoByPidAndPPid(id: String, user: Int = LoginManager.getUserId()): List<TodoBean>

    /**
     * Every row whose ppid is id, on any date and with any pid.
     */
    @Query("SELECT * FROM todo_bean WHERE ppid=:id AND user=:user")
    suspend fun findSubTodoByPPid(id: String, user: Int = LoginManager.getUserId()): List<TodoBean>

    @Query("SELECT * FROM todo_bean WHERE id=:id AND user=:user")
    fun findTodoByIdSync(id: String, user: Int = LoginManager.getUserId()): TodoBean?

    @Query("SELECT * FROM todo_bean WHERE id=:id AND user=:user")
    suspend fun findTodoById(id: String, user: Int = LoginManager.getUserId()): TodoBean?

    /**
     * Not filtered by user. This removes the row with this id whatever its user column holds.
     */
    @Query("DELETE FROM todo_bean WHERE id=:id")
    suspend fun deleteById(id: String)

    @Query("SELECT * FROM todo_bean WHERE (pid IS NULL) AND (rule IS NULL) AND `begin`=:date AND type=:type AND (ppid IS NULL) AND user=:user")
    suspend fun findOneDayTodoBeansByDateAndType(date: Long, type: Int, user: Int = LoginManager.getUserId()): Array<TodoBean>

    /**
     * Non-repeating rows (rule NULL or '') match when begin lies in [from, to], both ends
     * inclusive. Rows with a rule match when they start on or before to and end is 0 or on or
     * after from, so their span overlaps the range. For example, with from 100 and to 200, begin
     * 50 and end 150 match, while begin 250 does not. A rule of '' is NOT NULL, so such rows can
     * also match through the second branch.
     */
    @Query("\n        SELECT * FROM todo_bean WHERE (ppid IS NULL) AND (pid IS NULL) AND user=:user\n        AND(\n                ((rule IS NULL OR rule = \"\") AND `begin` >= :from AND `begin` <= :to)\n                OR\n                ((rule IS NOT NULL) AND `begin` <= :to AND (`end` = 0 OR `end` >= :from))\n            )\n    ")
    fun findPlansByDateRangeAsFlow(from: Long, to: Long, user: Int = LoginManager.getUserId()): Flow<List<TodoBean>>

    /**
     * Same range logic as queryTopLevelInRangeFlow, also filtered by type.
     */
    @Query("\n        SELECT * FROM todo_bean WHERE (ppid IS NULL) AND (pid IS NULL) AND type=:type AND user=:user\n        AND(\n                ((rule IS NULL OR rule = \"\") AND `begin` >= :from AND `begin` <= :to)\n                OR\n                ((rule IS NOT NULL) AND `begin` <= :to AND (`end` = 0 OR `end` >= :from))\n            )\n    ")
    suspend fun findPlansByDateRangeAndType(from: Long, to: Long, type: Int, user: Int = LoginManager.getUserId()): List<TodoBean>

    /**
     * Any non-zero is_remind counts as set.
     */
    @Query("\n        SELECT * FROM todo_bean \n        WHERE is_remind != 0 \n        AND (ppid IS NULL) AND (pid IS NULL) AND `begin` != `end`\n        AND user=:user\n    ")
    suspend fun findAllReminderPlan(user: Int = LoginManager.getUserId()): List<TodoBean>

    /**
     * begin != end drops rows whose begin equals end, including rows where both are 0.
     */
    @Query("\n        SELECT * FROM todo_bean WHERE (pid IS NULL)\n        AND (ppid IS NULL)\n        AND (rule IS NOT NULL)\n        AND `begin` != `end`\n        AND user=:user\n    ")
    fun findRepeatPlansAsFlow(user: Int = LoginManager.getUserId()): Flow<List<TodoBean>>

    /**
     * finish_time is (begin, end]: start excluded, end included, unlike the [begin, end) of
     * queryCompletedInRange. The first branch has no ppid check, so finished sub-items without pid
     * and rule are included. Abandoned rows are left out.
     */
    @Query("\n            SELECT * FROM todo_bean WHERE ((rule IS NULL AND pid IS NULL) OR (pid IS NOT NULL AND ppid IS NULL))\n            AND finished == 1 AND abandoned == 0 AND user=:user AND finish_time > :begin AND finish_time <= :end \n        ")
    fun getFinishedTodoInRange(begin: Long, end: Long, user: Int = LoginManager.getUserId()): List<TodoBean>

    /**
     * Ascending order with LIMIT 1 gives the smallest begin. The result is null when the user has
     * no top-level row with a rule. A rule of '' counts as having one here.
     */
    @Query("\n        SELECT `begin` FROM todo_bean \n        WHERE (ppid IS NULL) AND (pid IS NULL)\n        AND (rule IS NOT NULL) AND user=:user\n        ORDER BY `begin`\n        LIMIT 1 \n    ")
    suspend fun findEarliestTimeOnRepeatPlan(user: Int = LoginManager.getUserId()): Long?

    /**
     * :to=:to never narrows the result. A row matches when it began strictly before from and from
     * is before end + (delay - 1) * 86400, or when end is 0. With end 10000 and delay 3 the bound
     * is 182800. A delay of 1 gives from < end, and a delay of 0 moves the bound a day before end.
     */
    @Query("\n        SELECT * FROM todo_bean WHERE (ppid IS NULL) AND (pid IS NULL) AND (RULE IS NOT NULL)\n        AND type=:type\n        AND `begin` < :from\n        AND (:from < (`end` + (delay-1) * 86400) OR `end` = 0)\n        AND :to=:to AND user=:user\n    ")
    suspend fun findRepeatParentDelayConcernByDateRangeAndType(from: Long, to: Long, type: Int, user: Int = LoginManager.getUserId()): List<TodoBean>

    /**
     * Same window as queryDelayedByTypeInRange without the type filter. to has no effect.
     */
    @Query("\n        SELECT * FROM todo_bean WHERE (ppid IS NULL) AND (pid IS NULL) AND (RULE IS NULl OR RULE = '')\n        AND `begin` != 0\n        AND `begin` < :from AND :from < (`begin` + delay * 86400)\n        AND :to=:to AND user=:user\n    ")
    suspend fun findTopPlanDelayConcernByDateRange(from: Long, to: Long, user: Int = LoginManager.getUserId()): List<TodoBean>

    /**
     * Same window as queryTypedRepeatInRange without the type filter. to has no effect.
     */
    @Query("\n        SELECT * FROM todo_bean WHERE (ppid IS NULL) AND (pid IS NULL) AND (RULE IS NOT NULL) \n        AND `begin` < :from\n        AND (:from < (`end` + (delay-1) * 86400) OR `end` = 0)\n        AND :to=:to AND user=:user\n    ")
    suspend fun findRepeatParentDelayConcernByDateRange(from: Long, to: Long, user: Int = LoginManager.getUserId()): List<TodoBean>

    /**
     * Single-date form of queryRepeatDelayConcernInRange with the same bound. For example, end
     * 10000 and delay 2 admit dates below 96400.
     */
    @Query("\n        SELECT * FROM todo_bean WHERE (ppid IS NULL) AND (pid IS NULL) AND (RULE IS NOT NULL) \n        AND `begin` < :date\n        AND (:date < (`end` + (delay-1) * 86400) OR `end` = 0) AND user=:user\n    ")
    suspend fun findRepeatParentDelayConcernByDate(date: Long, user: Int = LoginManager.getUserId()): List<TodoBean>

    /**
     * Same row filter as queryFinishedTopLevel, without the finished condition.
     */
    @Query("\n        SELECT * FROM todo_bean \n        WHERE (ppid IS NULL)\n        AND ((pid IS NULL AND rule IS NULL) OR (pid IS NOT NULL))\n        AND user=:user\n    ")
    suspend fun findAllPlans(user: Int = LoginManager.getUserId()): List<TodoBean>

    /**
     * Here rule '' counts as non-repeating, so such rows are counted, unlike in
     * countFinishedTopLevel. count(1) yields 0 when nothing matches, not null.
     */
    @Query("\n        SELECT count(1) FROM todo_bean WHERE (ppid IS NULL)\n        AND (pid IS NOT NULL OR rule IS NULL OR rule=\"\")\n        AND finished = 1 AND user=:user\n    ")
    suspend fun countFinishTimes(user: Int = LoginManager.getUserId()): Long

    /**
     * Unlike queryTopLevelInRangeFlow, a rule of '' only goes through the inclusive begin-in-range
     * branch and never through the overlap branch.
     */
    @Query("\n        SELECT * FROM todo_bean WHERE (ppid IS NULL) AND (pid IS NULL) AND user=:user\n        AND(\n                ((rule IS NULL OR rule = '') AND `begin` >= :from AND `begin` <= :to)\n                OR\n                ((rule IS NOT NULL AND rule != '') AND `begin` <= :to AND (`end` = 0 OR `end` >= :from))\n            )\n    ")
    suspend fun findPlansByDateRange(from: Long, to: Long, user: Int = LoginManager.getUserId()): List<TodoBean>

    /**
     * finish_time is half-open, [begin, end). Only ppid is checked, so repeat parents with a
     * finish_time are included, unlike getFinishedTodoInRange.
     */
    @Query("SELECT * FROM todo_bean WHERE (ppid IS NULL) AND (`finish_time`>=:begin AND `finish_time`<:end) AND user=:user")
    suspend fun findTodosFinishedInTimeRange(begin: Long, end: Long, user: Int = LoginManager.getUserId()): Array<TodoBean>
}
