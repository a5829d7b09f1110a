package app.todo.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.valmevik.todolist.database.bean.TodoBean;
import com.valmevik.todolist.user.login.LoginManager;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Methods whose last parameter is a Continuation are Kotlin suspend functions seen from Java: the
 * Object they return is either the result or the coroutine suspension marker, and the real result
 * arrives through the continuation with the type named in its bound.
 */
@Dao
public interface TodoDao {

    /**
     * Blocking read of every row the user owns, with children and repeat instances included. Room
     * refuses blocking queries on the main thread unless the database was built to allow them.
     * With no match the result is an empty array.
     */
    @Nullable
    @Query("SELECT * FROM todo_bean WHERE user=:user")
    TodoBean[] queryAllByUser(int user);
    
    @NotNull
    @Query("SELECT * FROM todo_bean WHERE user=:user")
    Flow<List<TodoBean>> queryAllByUserFlow(int user);

    /**
     * Matches begin exactly, so date must equal the stored value: begin=1000 matches date=1000 but
     * not 1001. With a single-object return Room hands back the first matching row, or null when
     * none match, so if several rows share pid and date only one is seen.
     */
    @Nullable
    @Query("SELECT * FROM todo_bean WHERE pid=:pid AND `begin`=:date AND (ppid IS NULL) AND user=:user")
    TodoBean queryRepeatChildOnDate(long date, @NotNull String pid, int user);
    
    /**
     * The pid argument is compared with the id column, not pid, so this fetches the row whose own
     * id is pid, provided its rule equals rule exactly and it has not ended by date. An end of 0
     * counts as open-ended; otherwise end must be strictly later: end=500 matches date=499 but not
     * date=500.
     */
    @Nullable
    @Query("\n        SELECT * FROM todo_bean WHERE id = :pid AND rule = :rule AND (`end` = 0 OR `end` > :date) AND user=:user\n    ")
    Object queryRepeatRuleForPidAfter(@NotNull String pid, @NotNull String rule, long date, int user, @NotNull Continuation<? super List<TodoBean>> continuation);

    /**
     * Counts every row of the user, whatever its pid, ppid or state; count(1) yields 0, never
     * NULL, for a user with no rows.
     */
    @Nullable
    @Query("\n        SELECT count(1) FROM todo_bean WHERE user = :userId\n    ")
    Object countByUser(int userId, @NotNull Continuation<? super Long> continuation);

    /**
     * Rows whose begin is 0 and that have no ppid; pid is not tested, so a row with a pid and
     * begin 0 is included too.
     */
    @Nullable
    @Query("SELECT * FROM todo_bean WHERE `begin`=0 AND (ppid IS NULL) AND user=:user")
    Object queryDatelessTopLevel(int user, @NotNull Continuation<? super TodoBean[]> continuation);

    @Nullable
    @Delete
    Object updateAllSync(@NotNull TodoBean[] todos, @NotNull Continuation<? super Integer> continuation);

    /**
     * The rule/pid test reduces to pid IS NOT NULL OR rule IS NULL: it keeps rows with a pid and
     * rule-less rows without one, and drops rows that have no pid but a rule.
     * queryFinishedTopLevel uses the same filter, so this count equals that list's size; change
     * both together.
     */
    @Nullable
    @Query("\n        SELECT count(1) FROM todo_bean \n        WHERE finished == 1 AND (ppid IS NULL)\n        AND ((pid IS NULL AND rule IS NULL) OR (pid IS NOT NULL))\n        AND user=:user\n    ")
    Object countFinishedTopLevel(int user, @NotNull Continuation<? super Integer> continuation);

    /**
     * Largest sort among rows with this begin and type that either have a pid or have no rule. MAX
     * over no rows is SQL NULL, so the Integer is null for an empty day and callers must handle
     * null before using it.
     */
    @Nullable
    @Query("SELECT MAX(sort) FROM todo_bean WHERE ((pid IS NOT NULL) OR (rule IS NULL)) AND `begin`=:begin AND type=:type AND user=:user")
    Integer queryMaxSortValue(long begin, int type, int user);

    /**
     * Like queryMaxSortValue but over lsort and without the type term, so it spans every type on
     * that begin; a day with no qualifying row delivers null.
     */
    @Nullable
    @Query("SELECT MAX(lsort) FROM todo_bean WHERE ((pid IS NOT NULL) OR (rule IS NULL)) AND `begin`=:begin AND user=:user")
    Object queryMaxLsort(long begin, int user, @NotNull Continuation<? super Integer> continuation);

    /**
     * Counts begin-0 rows with no ppid, finished=0, abandoned=0 and a state other than 3. A NULL
     * state makes state!=3 NULL in SQL, so such a row is not counted.
     */
    @Nullable
    @Query("SELECT COUNT(*) FROM todo_bean WHERE `begin`=0 AND (ppid IS NULL) AND finished=0 AND abandoned=0 AND state!=3 AND user=:user")
    Object countDatelessUnfinishedRows(int user, @NotNull Continuation<? super Integer> continuation);

    /**
     * Both ppid and pid must be NULL, so only rows with this rid that are neither children nor
     * carry a pid are returned.
     */
    @Nullable
    @Query("SELECT * FROM todo_bean WHERE rid=:rid AND (ppid IS NULL) AND (pid IS NULL) AND user=:user")
    Object queryByRidTopLevel(@NotNull String rid, int user, @NotNull Continuation<? super List<TodoBean>> continuation);

    /**
     * Same conditions as queryByRidTopLevel in a different order, so the two return the same rows.
     */
    @Nullable
    @Query("\n        SELECT * FROM todo_bean\n        WHERE (ppid IS NULL) AND (pid IS NULL)\n        AND rid=:rid AND user=:user\n    ")
    Object queryByRid(@NotNull String rid, int user, @NotNull Continuation<? super List<TodoBean>> continuation);

    /**
     * Exact title match with =, with no pid or ppid filter, so children and instances sharing the
     * title come back too; % or _ in title are not wildcards here because LIKE is not used.
     */
    @Nullable
    @Query("SELECT * FROM todo_bean WHERE title=:title AND user=:user")
    Object queryByTitle(@NotNull String title, int user, @NotNull Continuation<? super List<TodoBean>> continuation);

    /**
     * Title match limited to rows with neither ppid nor pid.
     */
    @Nullable
    @Query("SELECT * FROM todo_bean WHERE title=:title AND (ppid IS NULL) AND (pid IS NULL) AND user=:user")
    Object queryByTitleTopLevel(@NotNull String title, int user, @NotNull Continuation<? super List<TodoBean>> continuation);
    
    /**
     * Rows with neither ppid nor pid, repeat and non-repeat alike; queryTopLevelFlow streams the
     * same filter.
     */
    @Nullable
    @Query("SELECT * FROM todo_bean WHERE (ppid IS NULL) AND (pid IS NULL) AND user=:user")
    Object queryTopLevel(int user, @NotNull Continuation<? super List<TodoBean>> continuation);

    /**
     * Returns the rows counted by countFinishedTopLevel; == is SQLite's equality operator, the
     * same as =.
     */
    @Nullable
    @Query("\n        SELECT * FROM todo_bean \n        WHERE finished == 1 AND (ppid IS NULL)\n        AND ((pid IS NULL AND rule IS NULL) OR (pid IS NOT NULL))\n        AND user=:user\n    ")
    Object queryFinishedTopLevel(int user, @NotNull Continuation<? super List<TodoBean>> continuation);

    /**
     * Children of id (ppid=id) on exactly that begin whose pid differs from id. A NULL pid makes
     * pid!=:id NULL, so children without a pid are dropped too; queryChildrenByIdAndPid covers the
     * rows whose pid equals id.
     */
    @Nullable
    @Query("SELECT * FROM todo_bean WHERE ppid=:id AND `begin`=:date AND pid!=:id AND user=:user")
    Object queryChildrenByPidAndDate(@NotNull String id, long date, int user, @NotNull Continuation<? super List<TodoBean>> continuation);

    /**
     * Rows with pid = templateId on begin = date. Unlike queryByDateAndPid there is no ppid term,
     * so children carrying that pid are returned as well.
     */
    @Nullable
    @Query("SELECT * FROM todo_bean WHERE pid=:templateId AND `begin`=:date AND user=:user")
    Object queryByTemplateIdAndDate(@NotNull String templateId, long date, int user, @NotNull Continuation<? super List<TodoBean>> continuation);

    /**
     * Every row with this pid and no ppid, on any date; an empty array when none exist.
     */
    @Nullable
    @Query("SELECT * FROM todo_bean WHERE pid=:pid AND (ppid IS NULL) AND user=:user")
    Object queryByPid(@NotNull String pid, int user, @NotNull Continuation<? super TodoBean[]> continuation);

    /**
     * Half-open range on begin: from=100, to=200 keeps begin 100 and 199 but not 200, so
     * back-to-back ranges sharing an edge never return a row twice.
     */
    @Nullable
    @Query("SELECT * FROM todo_bean WHERE pid=:pid AND `begin`>=:from AND `begin`<:to AND (ppid IS NULL) AND user=:user")
    Object queryByPidInRange(@NotNull String pid, long from, long to, int user, @NotNull Continuation<? super TodoBean[]> continuation);

    /**
     * Same filter as queryByPid, returned as a List instead of an array.
     */
    @Nullable
    @Query("\n        SELECT * FROM todo_bean WHERE pid = :id\n        AND (ppid IS NULL) AND user=:user\n    ")
    Object queryByPidTopLevel(@NotNull String id, int user, @NotNull Continuation<? super List<TodoBean>> continuation);

    /**
     * Same filter as queryRepeatChildOnDate, but suspending and returning every match rather than
     * only the first.
     */
    @Nullable
    @Query("SELECT * FROM todo_bean WHERE `begin`=:date AND pid=:pid AND (ppid IS NULL) AND user=:user")
    Object queryByDateAndPid(long date, @NotNull String pid, int user, @NotNull Continuation<? super List<TodoBean>> continuation);

    /**
     * Every row with this cid, whatever its pid or ppid; queryByTargetIdFlow is the top-level-only
     * stream.
     */
    @Nullable
    @Query("SELECT * FROM todo_bean WHERE cid=:cid AND user=:user")
    Object queryByCid(@NotNull String cid, int user, @NotNull Continuation<? super TodoBean[]> continuation);

    /**
     * Non-repeat top-level rows of one type (rule NULL or empty; RULE names the rule column
     * because SQLite ignores case in names) with non-zero begin, whose window begin < from < begin
     * + delay*86400 contains from. Example: begin=1000, delay=2 gives upper bound 173800, so
     * from=5000 matches and from=1000 does not. A delay of 0 or less leaves an empty window. The
     * :to=:to term is always true, so to does not narrow the result.
     */
    @Nullable
    @Query("\n        SELECT * FROM todo_bean WHERE (ppid IS NULL) AND (pid IS NULL) AND (RULE IS NULl OR RULE = '')\n        AND type=:type\n        AND `begin` != 0\n        AND `begin` < :from AND :from < (`begin` + delay * 86400)\n        AND :to=:to AND user=:user\n    ")
    Object queryDelayedByTypeInRange(long from, long to, int type, int user, @NotNull Continuation<? super List<TodoBean>> continuation);

    /**
     * create_time in [begin, end), limited to rows with neither pid nor ppid.
     */
    @Nullable
    @Query("SELECT * FROM todo_bean WHERE (pid IS NULL) AND (ppid IS NULL) AND (`create_time`>=:begin AND `create_time`<:end) AND user=:user")
    Object queryCreatedInRangeTopLevel(long begin, long end, int user, @NotNull Continuation<? super TodoBean[]> continuation);

    /**
     * Same half-open create_time range as queryCreatedInRangeTopLevel, but with no pid or ppid
     * term, so children and instances are included.
     */
    @Nullable
    @Query("\n        SELECT * FROM todo_bean\n        WHERE create_time >= :begin AND create_time < :end AND user=:user\n    ")
    Object queryCreatedInTimeRange(long begin, long end, int user, @NotNull Continuation<? super List<TodoBean>> continuation);

    /**
     * Single-date form of queryDelayedInRange with date in place of from, but without the begin !=
     * 0 term, so a begin-0 row matches when 0 < date < delay*86400.
     */
    @Nullable
    @Query("\n        SELECT * FROM todo_bean WHERE (ppid IS NULL) AND (pid IS NULL) AND (RULE IS NULl OR RULE = '')\n        AND `begin` < :date AND :date < (`begin` + delay * 86400) AND user=:user\n    ")
    Object queryDelayedOnDate(long date, int user, @NotNull Continuation<? super List<TodoBean>> continuation);

    /**
     * Repeat rows (pid and ppid NULL) that have started (begin <= date) and not ended (end > date,
     * or end 0), whose rule fits one of four patterns. daily, weekly and monthly go through LIKE,
     * where % and _ are wildcards and ASCII case is ignored, while yearly must equal rule exactly.
     * Example: begin=100, end=0 matches any date from 100 on; begin=100, end=300 matches dates 100
     * to 299.
     */
    @Nullable
    @Query("SELECT * FROM todo_bean WHERE (pid IS NULL) AND `begin`<=:date AND (`end`>:date OR `end`=0 ) AND (rule LIKE :daily OR rule LIKE :weekly OR rule LIKE :monthly OR rule=:yearly) AND (ppid IS NULL) AND user=:user")
    TodoBean[] queryRepeatRulesOnDate(long date, @NotNull String daily, @NotNull String weekly, @NotNull String monthly, @NotNull String yearly, int user);

    /**
     * Removes every row of this user, children included, and leaves other users' rows untouched.
     */
    @Nullable
    @Query("DELETE FROM todo_bean WHERE user=:user")
    Object deleteAllByUser(int user, @NotNull Continuation<? super Unit> continuation);

    /**
     * With REPLACE, a row clashing on a primary or unique key is removed and the new bean inserted
     * in its place, so this also serves as an upsert. The array holds one rowid per bean, in
     * argument order.
     */
    @NotNull
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertAll(@NotNull TodoBean... todos);

    /**
     * Suspending form of insertAll with the same REPLACE rule; the long[] of rowids arrives
     * through the continuation.
     */
    @Nullable
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertAllSuspend(@NotNull TodoBean[] todos, @NotNull Continuation<? super long[]> continuation);

    /**
     * Matches each bean to a row by primary key and overwrites its columns; a bean without a
     * matching row changes nothing, so the returned count can be smaller than the number of beans.
     */
    @Update
    int updateAll(@NotNull TodoBean... todos);

    /**
     * Suspending form of updateAll; the Integer row count arrives through the continuation.
     */
    @Nullable
    @Update
    Object updateAllSuspend(@NotNull TodoBean[] todos, @NotNull Continuation<? super Integer> continuation);

    /**
     * Daily-only part of queryRepeatRulesOnDate, with the same started-and-not-ended test and rule
     * matched by LIKE against daily.
     */
    @Nullable
    @Query("SELECT * FROM todo_bean WHERE (pid IS NULL) AND `begin`<=:date AND (`end`>:date OR `end`=0 ) AND (rule LIKE :daily) AND (ppid IS NULL) AND user=:user")
    Object queryDailyRepeatOnDate(long date, @NotNull String daily, int user, @NotNull Continuation<? super TodoBean[]> continuation);

    /**
     * queryDailyRepeatOnDate with an extra type filter.
     */
    @Nullable
    @Query("SELECT * FROM todo_bean WHERE (pid IS NULL) AND type=:type AND `begin`<=:date AND (`end`>:date OR `end`=0 ) AND (rule LIKE :daily) AND (ppid IS NULL) AND user=:user")
    Object queryDailyRepeatByType(long date, int type, @NotNull String daily, int user, @NotNull Continuation<? super TodoBean[]> continuation);

    /**
     * The non-daily part of queryRepeatRulesOnDate. Given the same patterns, its union with
     * queryDailyRepeatOnDate is exactly the rows of that query, though a rule matching two
     * patterns would show up in both halves.
     */
    @Nullable
    @Query("SELECT * FROM todo_bean WHERE (pid IS NULL) AND `begin`<=:date AND (`end`>:date OR `end`=0 ) AND (rule LIKE :weekly OR rule LIKE :monthly OR rule=:yearly) AND (ppid IS NULL) AND user=:user")
    Object queryWeeklyMonthlyYearlyOnDate(long date, @NotNull String weekly, @NotNull String monthly, @NotNull String yearly, int user, @NotNull Continuation<? super TodoBean[]> continuation);

    /**
     * queryWeeklyMonthlyYearlyOnDate with an extra type filter; yearly is still compared with =
     * rather than LIKE.
     */
    @Nullable
    @Query("SELECT * FROM todo_bean WHERE (pid IS NULL) AND type=:type AND `begin`<=:date AND (`end`>:date OR `end`=0 ) AND (rule LIKE :weekly OR rule LIKE :monthly OR rule=:yearly) AND (ppid IS NULL) AND user=:user")
    Object queryRepeatWeeklyMonthlyByType(long date, int type, @NotNull String weekly, @NotNull String monthly, @NotNull String yearly, int user, @NotNull Continuation<? super TodoBean[]> continuation);

    /**
     * Rows with no pid, no ppid and rule IS NULL on exactly begin = date. A rule of '' is not
     * NULL, so such a row is left out here, unlike the range queries that treat '' as non-repeat.
     */
    @Nullable
    @Query("SELECT * FROM todo_bean WHERE (pid IS NULL) AND (rule IS NULL) AND `begin`=:date AND (ppid IS NULL) AND user=:user")
    Object queryNonRepeatOnDate(long date, int user, @NotNull Continuation<? super TodoBean[]> continuation);

    /**
     * Blocking twin of queryNonRepeatOnDate with the identical filter.
     */
    @Nullable
    @Query("SELECT * FROM todo_bean WHERE (pid IS NULL) AND (rule IS NULL) AND `begin`=:date AND (ppid IS NULL) AND user=:user")
    TodoBean[] queryNonRepeatOnDateSync(long date, int user);

    /**
     * Begin-0 rows with no ppid and the given type, highest sort first.
     */
    @Nullable
    @Query("SELECT * FROM todo_bean WHERE `begin`=0 AND (ppid IS NULL) AND type=:type AND user=:user ORDER BY sort DESC")
    TodoBean[] queryDatelessByTypeSync(int type, int user);

    /**
     * Orders by finished, then by sort descending. If finished holds 0 and 1, rows (finished 0,
     * sort 5), (finished 1, sort 9) and (finished 0, sort 7) come back as sort 7, sort 5, sort 9,
     * with unfinished rows first.
     */
    @Nullable
    @Query("SELECT * FROM todo_bean WHERE `begin`=0 AND (ppid IS NULL) AND user=:user ORDER BY finished ASC, sort DESC")
    TodoBean[] queryDatelessOrderedSync(int user);

    /**
     * Suspending twin of queryDatelessByTypeSync with the same filter and order.
     */
    @Nullable
    @Query("SELECT * FROM todo_bean WHERE `begin`=0 AND (ppid IS NULL) AND type=:type AND user=:user ORDER BY sort DESC")
    Object queryDatelessByTypeSortDesc(int type, int user, @NotNull Continuation<? super TodoBean[]> continuation);

    /**
     * Suspending twin of queryMaxSortValue; the Integer is null when no row qualifies.
     */
    @Nullable
    @Query("SELECT MAX(sort) FROM todo_bean WHERE ((pid IS NOT NULL) OR (rule IS NULL)) AND `begin`=:begin AND type=:type AND user=:user")
    Object queryMaxSortByTypeAndBegin(long begin, int type, int user, @NotNull Continuation<? super Integer> continuation);

    @NotNull
    @Query("SELECT * FROM todo_bean WHERE (ppid IS NULL) AND (pid IS NULL) AND user=:user")
    Flow<List<TodoBean>> queryTopLevelFlow(int user);

    @NotNull
    @Query("SELECT * FROM todo_bean WHERE `begin`=0 AND (ppid IS NULL) AND user=:user")
    Flow<List<TodoBean>> queryDatelessFlow(int user);

    /**
     * Each non-NULL tid among the user's rows without ppid or pid, reported once; DISTINCT
     * promises no order, so sort the int[] if order matters.
     */
    @Nullable
    @Query("SELECT DISTINCT tid FROM todo_bean WHERE (ppid IS NULL) AND (pid IS NULL) AND (tid IS NOT NULL) AND user=:user")
    Object queryDistinctTemplateIds(int user, @NotNull Continuation<? super int[]> continuation);

    /**
     * finish_time of finished, non-abandoned rows with no ppid and a state other than 3. The boxed
     * Long[] lets a NULL finish_time come through as a null element.
     */
    @Nullable
    @Query("SELECT finish_time FROM todo_bean WHERE finished=1 AND abandoned=0 AND state != 3 AND (ppid IS NULL) AND user=:user")
    Object queryFinishTimes(int user, @NotNull Continuation<? super Long[]> continuation);

    /**
     * Streams top-level rows (no ppid, no pid) whose cid equals targetId.
     */
    @NotNull
    @Query("\n            SELECT * FROM todo_bean WHERE cid=:targetId AND ppid IS NULL AND pid IS NULL AND user=:user\n        ")
    Flow<List<TodoBean>> queryByTargetIdFlow(@NotNull String targetId, int user);

    /**
     * Streams top-level rows with delay greater than 1 and delayOprate equal to 2; a row with
     * delay exactly 1 is not included.
     */
    @NotNull
    @Query("\n            SELECT * FROM todo_bean WHERE delay>1 AND delayOprate=2 AND ppid IS NULL AND pid IS NULL AND user=:user\n        ")
    Flow<List<TodoBean>> queryDelayedFlow(int user);

    /**
     * Children whose ppid and pid both equal id, on any date; the counterpart of
     * queryChildrenByPidAndDate, which asks for a pid different from id.
     */
    @Nullable
    @Query("SELECT * FROM todo_bean WHERE ppid=:id AND pid=:id AND user=:user")
    Object queryChildrenByIdAndPid(@NotNull String id, int user, @NotNull Continuation<? super List<TodoBean>> continuation);

    /**
     * Every child whose ppid is id, whatever its pid or date.
     */
    @Nullable
    @Query("SELECT * FROM todo_bean WHERE ppid=:id AND user=:user")
    Object queryChildrenByParentId(@NotNull String id, int user, @NotNull Continuation<? super List<TodoBean>> continuation);

    /**
     * Blocking lookup by id within the user; null when the id is absent or belongs to another
     * user.
     */
    @Nullable
    @Query("SELECT * FROM todo_bean WHERE id=:id AND user=:user")
    TodoBean queryByIdSync(@NotNull String id, int user);

    /**
     * Suspending twin of queryByIdSync.
     */
    @Nullable
    @Query("SELECT * FROM todo_bean WHERE id=:id AND user=:user")
    Object queryByIdAsync(@NotNull String id, int user, @NotNull Continuation<? super TodoBean> continuation);

    /**
     * Deletes by id alone; with no user term, a row with this id is removed whichever user owns
     * it.
     */
    @Nullable
    @Query("DELETE FROM todo_bean WHERE id=:id")
    Object deleteById(@NotNull String id, @NotNull Continuation<? super Unit> continuation);

    /**
     * queryNonRepeatOnDate narrowed to one type.
     */
    @Nullable
    @Query("SELECT * FROM todo_bean WHERE (pid IS NULL) AND (rule IS NULL) AND `begin`=:date AND type=:type AND (ppid IS NULL) AND user=:user")
    Object queryNonRepeatByTypeOnDate(long date, int type, int user, @NotNull Continuation<? super TodoBean[]> continuation);

    /**
     * A top-level row qualifies in one of two ways: non-repeat (rule NULL or "", which SQLite
     * reads as the empty string here) with begin in [from, to], or repeat, starting by to with end
     * 0 or end >= from. Example, from=100, to=200: non-repeat begin=150 matches; repeat begin=50,
     * end=0 matches; repeat begin=50, end=90 does not. An empty rule is also NOT NULL, so such a
     * row can pass by the second test too.
     */
    @NotNull
    @Query("\n        SELECT * FROM todo_bean WHERE (ppid IS NULL) AND (pid IS NULL) AND user=:user\n        AND(\n                ((rule IS NULL OR rule = \"\") AND `begin` >= :from AND `begin` <= :to)\n                OR\n                ((rule IS NOT NULL) AND `begin` <= :to AND (`end` = 0 OR `end` >= :from))\n            )\n    ")
    Flow<List<TodoBean>> queryTopLevelInRangeFlow(long from, long to, int user);

    /**
     * Suspending form of queryTopLevelInRangeFlow limited to one type, with the same two-branch
     * test.
     */
    @Nullable
    @Query("\n        SELECT * FROM todo_bean WHERE (ppid IS NULL) AND (pid IS NULL) AND type=:type AND user=:user\n        AND(\n                ((rule IS NULL OR rule = \"\") AND `begin` >= :from AND `begin` <= :to)\n                OR\n                ((rule IS NOT NULL) AND `begin` <= :to AND (`end` = 0 OR `end` >= :from))\n            )\n    ")
    Object queryTypedInRange(long from, long to, int type, int user, @NotNull Continuation<? super List<TodoBean>> continuation);

    /**
     * Top-level rows with is_remind non-zero and begin different from end; a NULL in is_remind,
     * begin or end makes the comparison NULL and skips the row.
     */
    @Nullable
    @Query("\n        SELECT * FROM todo_bean \n        WHERE is_remind != 0 \n        AND (ppid IS NULL) AND (pid IS NULL) AND `begin` != `end`\n        AND user=:user\n    ")
    Object queryRemindable(int user, @NotNull Continuation<? super List<TodoBean>> continuation);

    /**
     * Streams top-level rows whose rule is not NULL, an empty rule included, and whose begin
     * differs from end.
     */
    @NotNull
    @Query("\n        SELECT * FROM todo_bean WHERE (pid IS NULL)\n        AND (ppid IS NULL)\n        AND (rule IS NOT NULL)\n        AND `begin` != `end`\n        AND user=:user\n    ")
    Flow<List<TodoBean>> queryRepeatFlow(int user);

    /**
     * The bounds differ from the half-open ranges elsewhere: finish_time > begin and <= end, so
     * begin=100, end=200 keeps 200 but not 100. Rows with no pid but a rule are excluded; rows
     * without pid or rule, and rows with a pid and no ppid, pass.
     */
    @NotNull
    @Query("\n            SELECT * FROM todo_bean WHERE ((rule IS NULL AND pid IS NULL) OR (pid IS NOT NULL AND ppid IS NULL))\n            AND finished == 1 AND abandoned == 0 AND user=:user AND finish_time > :begin AND finish_time <= :end \n        ")
    List<TodoBean> queryFinishedInTimeRangeSync(long begin, long end, int user);

    /**
     * ORDER BY begin with LIMIT 1 yields the smallest begin among top-level rows with a rule; when
     * there is no such row the continuation receives a null Long.
     */
    @Nullable
    @Query("\n        SELECT `begin` FROM todo_bean \n        WHERE (ppid IS NULL) AND (pid IS NULL)\n        AND (rule IS NOT NULL) AND user=:user\n        ORDER BY `begin`\n        LIMIT 1 \n    ")
    Object queryEarliestRepeatBegin(int user, @NotNull Continuation<? super Long> continuation);

    /**
     * Repeat rows of one type that began before from and either have end 0 or satisfy from < end +
     * (delay-1)*86400. Example: end=1000, delay=1 needs from < 1000; delay=3 needs from < 173800.
     * The :to=:to term is always true, so to does not narrow the result.
     */
    @Nullable
    @Query("\n        SELECT * FROM todo_bean WHERE (ppid IS NULL) AND (pid IS NULL) AND (RULE IS NOT NULL)\n        AND type=:type\n        AND `begin` < :from\n        AND (:from < (`end` + (delay-1) * 86400) OR `end` = 0)\n        AND :to=:to AND user=:user\n    ")
    Object queryTypedRepeatInRange(long from, long to, int type, int user, @NotNull Continuation<? super List<TodoBean>> continuation);

    /**
     * queryDelayedByTypeInRange without the type term: same window begin < from < begin +
     * delay*86400, still requiring a non-zero begin.
     */
    @Nullable
    @Query("\n        SELECT * FROM todo_bean WHERE (ppid IS NULL) AND (pid IS NULL) AND (RULE IS NULl OR RULE = '')\n        AND `begin` != 0\n        AND `begin` < :from AND :from < (`begin` + delay * 86400)\n        AND :to=:to AND user=:user\n    ")
    Object queryDelayedInRange(long from, long to, int user, @NotNull Continuation<? super List<TodoBean>> continuation);

    /**
     * queryTypedRepeatInRange without the type term.
     */
    @Nullable
    @Query("\n        SELECT * FROM todo_bean WHERE (ppid IS NULL) AND (pid IS NULL) AND (RULE IS NOT NULL) \n        AND `begin` < :from\n        AND (:from < (`end` + (delay-1) * 86400) OR `end` = 0)\n        AND :to=:to AND user=:user\n    ")
    Object queryRepeatDelayConcernInRange(long from, long to, int user, @NotNull Continuation<? super List<TodoBean>> continuation);

    /**
     * Single-date form of queryRepeatDelayConcernInRange, with date in place of from and no to
     * parameter.
     */
    @Nullable
    @Query("\n        SELECT * FROM todo_bean WHERE (ppid IS NULL) AND (pid IS NULL) AND (RULE IS NOT NULL) \n        AND `begin` < :date\n        AND (:date < (`end` + (delay-1) * 86400) OR `end` = 0) AND user=:user\n    ")
    Object queryRepeatActiveOnDate(long date, int user, @NotNull Continuation<? super List<TodoBean>> continuation);

    /**
     * Rows without ppid that either have neither pid nor rule or have a pid; the same filter as
     * queryFinishedTopLevel without the finished test.
     */
    @Nullable
    @Query("\n        SELECT * FROM todo_bean \n        WHERE (ppid IS NULL)\n        AND ((pid IS NULL AND rule IS NULL) OR (pid IS NOT NULL))\n        AND user=:user\n    ")
    Object queryTopLevelNonRepeat(int user, @NotNull Continuation<? super List<TodoBean>> continuation);

    /**
     * Counts finished rows without ppid where pid is set or rule is NULL or empty. It differs from
     * countFinishedTopLevel only on rows with no pid and rule '', which this one counts; is_remind
     * is not read.
     */
    @Nullable
    @Query("\n        SELECT count(1) FROM todo_bean WHERE (ppid IS NULL)\n        AND (pid IS NOT NULL OR rule IS NULL OR rule=\"\")\n        AND finished = 1 AND user=:user\n    ")
    Object countFinishedRemindable(int user, @NotNull Continuation<? super Long> continuation);

    /**
     * Same shape as queryTypedInRange without type, but the repeat branch requires rule to be
     * neither NULL nor '', so an empty-rule row is judged only by the inclusive begin range.
     */
    @Nullable
    @Query("\n        SELECT * FROM todo_bean WHERE (ppid IS NULL) AND (pid IS NULL) AND user=:user\n        AND(\n                ((rule IS NULL OR rule = '') AND `begin` >= :from AND `begin` <= :to)\n                OR\n                ((rule IS NOT NULL AND rule != '') AND `begin` <= :to AND (`end` = 0 OR `end` >= :from))\n            )\n    ")
    Object queryNonDatelessInRange(long from, long to, int user, @NotNull Continuation<? super List<TodoBean>> continuation);

    // ==================== 默认参数方法 ====================
    // i 为默认参数位掩码：对应位被置位时使用默认值（当前登录用户等）

    static TodoBean findTodoByIdSync(TodoDao dao, String id, int user, int i, Object obj) {
        // obj must be null; any other value throws at once, so callers pass null as the last
        // argument.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findTodoByIdSync");
        }
        // Bits count the parameters after dao from 0: id is bit 0 (1), user bit 1 (2). Example:
        // i=2 looks up id for LoginManager.Companion.getUserId() and ignores user; i=0 uses user
        // as given; bit 0 is never read.
        return dao.queryByIdSync(id, (i & 2) != 0 ? LoginManager.Companion.getUserId() : user);
    }

    /**
     * date, type and user take bits 0 to 2, so the user default is bit 2 (4); setting the date or
     * type bits changes nothing.
     */
    static Object findOneDayTodoBeansByDateAndType(TodoDao dao, long date, int type, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findOneDayTodoBeansByDateAndType");
        }
        return dao.queryNonRepeatByTypeOnDate(date, type, (i & 4) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * user is the only parameter before the continuation, so bit 0 (1) selects the logged-in user;
     * with i=1 the user value passed in is ignored.
     */
    static Object findAllParentPlans(TodoDao dao, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findAllParentPlans");
        }
        return dao.queryTopLevel((i & 1) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * Bit 1 (2) defaults the user for the exact-title search over all levels.
     */
    static Object findTodoByTitle(TodoDao dao, String title, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findTodoByTitle");
        }
        return dao.queryByTitle(title, (i & 2) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * Forwards to queryByPid, which returns rows with this pid and no ppid; bit 1 (2) defaults the
     * user.
     */
    static Object findChildrenByPid(TodoDao dao, String pid, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findChildrenByPid");
        }
        return dao.queryByPid(pid, (i & 2) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * Blocking; from and to go straight to the (from, to] finish_time test, and bit 2 (4) defaults
     * the user.
     */
    static List getFinishedTodoInRange(TodoDao dao, long from, long to, int user, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFinishedTodoInRange");
        }
        return dao.queryFinishedInTimeRangeSync(from, to, (i & 4) != 0 ? LoginManager.Companion.getUserId() : user);
    }

    /**
     * Forwards to queryMaxLsort, so the result is the largest lsort, not sort, for that begin
     * across all types; bit 1 (2) defaults the user.
     */
    static Object findMaxSort(TodoDao dao, long date, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findMaxSort");
        }
        return dao.queryMaxLsort(date, (i & 2) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * Blocking; bit 0 (1) defaults the user before reading all of that user's rows.
     */
    static TodoBean[] getAll(TodoDao dao, int user, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAll");
        }
        return dao.queryAllByUser((i & 1) != 0 ? LoginManager.Companion.getUserId() : user);
    }

    /**
     * Bit 0 (1) defaults the user for queryFinishedTopLevel.
     */
    static Object getFinishPlans(TodoDao dao, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFinishPlans");
        }
        return dao.queryFinishedTopLevel((i & 1) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * Suspending counterpart of the blocking id lookup helper with the same layout: id bit 0, user
     * bit 1 (2).
     */
    static Object findTodoById(TodoDao dao, String id, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findTodoById");
        }
        return dao.queryByIdAsync(id, (i & 2) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * from, to, type and user take bits 0 to 3, so the user default is bit 3 (8).
     */
    static Object findPlansByDateRangeAndType(TodoDao dao, long from, long to, int type, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findPlansByDateRangeAndType");
        }
        return dao.queryTypedInRange(from, to, type, (i & 8) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * Two defaults: bit 1 (2) replaces daily with a pattern ending in %, which LIKE treats as any
     * trailing text, and bit 2 (4) replaces user. Example: i=6 takes both defaults; i=4 keeps the
     * caller's daily and defaults only the user.
     */
    static Object findRepeatDailyByDate(TodoDao dao, long date, String daily, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findRepeatDailyByDate");
        }
        return dao.queryDailyRepeatOnDate(date, (i & 2) != 0 ? "RRULE:FREQ=DAILY;INTERVAL=%" : daily, (i & 4) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * Bit 2 (4) defaults the user; the Integer is null when no row qualifies.
     */
    static Object findMaxSortByType(TodoDao dao, long date, int type, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findMaxSortByType");
        }
        return dao.queryMaxSortByTypeAndBegin(date, type, (i & 4) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * user is the sixth parameter after dao, so its bit is 5, value 0x20 (32); daily, weekly,
     * monthly and yearly have no defaults here and must be supplied.
     */
    static TodoBean[] findParentTodoBeansByDateSync(TodoDao dao, long date, String daily, String weekly, String monthly, String yearly, int user, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findParentTodoBeansByDateSync");
        }
        return dao.queryRepeatRulesOnDate(date, daily, weekly, monthly, yearly, (i & 0x20) != 0 ? LoginManager.Companion.getUserId() : user);
    }

    /**
     * Bit 0 (1) defaults the user. The id is read once, when the Flow is built, so an existing
     * Flow keeps querying that user even if the login later changes.
     */
    static Flow findAllParentPlansAsFlow(TodoDao dao, int user, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findAllParentPlansAsFlow");
        }
        return dao.queryTopLevelFlow((i & 1) != 0 ? LoginManager.Companion.getUserId() : user);
    }

    /**
     * Forwards to queryTopLevelNonRepeat; bit 0 (1) defaults the user.
     */
    static Object findAllPlans(TodoDao dao, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findAllPlans");
        }
        return dao.queryTopLevelNonRepeat((i & 1) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * Bit 1 (2) defaults the user; rows with this cid are returned at any level.
     */
    static Object findByCid(TodoDao dao, String cid, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findByCid");
        }
        return dao.queryByCid(cid, (i & 2) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * pid, from, to and user take bits 0 to 3, so 8 defaults the user; the range stays half-open,
     * [from, to).
     */
    static Object findByPidInDateRange(TodoDao dao, String pid, long from, long to, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findByPidInDateRange");
        }
        return dao.queryByPidInRange(pid, from, to, (i & 8) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * The ppid argument is used as the parent id, giving all of that parent's children; bit 1 (2)
     * defaults the user.
     */
    static Object findSubTodoByPPid(TodoDao dao, String ppid, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findSubTodoByPPid");
        }
        return dao.queryChildrenByParentId(ppid, (i & 2) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * Blocking counterpart of findMaxSortByType with the same bit 2 (4) user default; may return
     * null.
     */
    static Integer findMaxSortByTypeSync(TodoDao dao, long date, int type, int user, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findMaxSortByTypeSync");
        }
        return dao.queryMaxSortValue(date, type, (i & 4) != 0 ? LoginManager.Companion.getUserId() : user);
    }

    /**
     * repeatId is matched against pid on rows without ppid; bit 1 (2) defaults the user.
     */
    static Object findChildrenByRepeatId(TodoDao dao, String repeatId, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findChildrenByRepeatId");
        }
        return dao.queryByPidTopLevel(repeatId, (i & 2) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * Bit 1 (2) defaults the user for queryDelayedOnDate.
     */
    static Object findTopPlanDelayConcernByDate(TodoDao dao, long date, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findTopPlanDelayConcernByDate");
        }
        return dao.queryDelayedOnDate(date, (i & 2) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * Forwards to the create_time range with no level filter; bit 2 (4) defaults the user.
     */
    static Object getAddTodoInTimeRange(TodoDao dao, long from, long to, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAddTodoInTimeRange");
        }
        return dao.queryCreatedInTimeRange(from, to, (i & 4) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * Parameters after dao run date, type, weekly, monthly, yearly, user, so the user bit is 5,
     * value 0x20.
     */
    static Object findRepeatByDateAndType(TodoDao dao, long date, int type, String weekly, String monthly, String yearly, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findRepeatByDateAndType");
        }
        return dao.queryRepeatWeeklyMonthlyByType(date, type, weekly, monthly, yearly, (i & 0x20) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * Bit 1 (2) defaults the user for queryRepeatActiveOnDate.
     */
    static Object findRepeatParentDelayConcernByDate(TodoDao dao, long date, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findRepeatParentDelayConcernByDate");
        }
        return dao.queryRepeatActiveOnDate(date, (i & 2) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * Bit 0 (1) defaults the user before listing distinct tid values.
     */
    static Object findAllTemplateIds(TodoDao dao, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findAllTemplateIds");
        }
        return dao.queryDistinctTemplateIds((i & 1) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * Bit 0 (1) defaults the user; the resulting Long[] may hold null elements.
     */
    static Object getAllFinishedTimes(TodoDao dao, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAllFinishedTimes");
        }
        return dao.queryFinishTimes((i & 1) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * Bit 0 (1) defaults the user; the Long is null when the user has no top-level repeat row.
     */
    static Object findEarliestTimeOnRepeatPlan(TodoDao dao, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findEarliestTimeOnRepeatPlan");
        }
        return dao.queryEarliestRepeatBegin((i & 1) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * from, to, type and user take bits 0 to 3, so 8 defaults the user.
     */
    static Object findRepeatParentDelayConcernByDateRangeAndType(TodoDao dao, long from, long to, int type, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findRepeatParentDelayConcernByDateRangeAndType");
        }
        return dao.queryTypedRepeatInRange(from, to, type, (i & 8) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * from, to and user take bits 0 to 2, so 4 defaults the user.
     */
    static Object findTopPlanDelayConcernByDateRange(TodoDao dao, long from, long to, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findTopPlanDelayConcernByDateRange");
        }
        return dao.queryDelayedInRange(from, to, (i & 4) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * Bit 1 (2) defaults the user for the rid lookup limited to rows without pid or ppid.
     */
    static Object findParentTodoByRid(TodoDao dao, String rid, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findParentTodoByRid");
        }
        return dao.queryByRidTopLevel(rid, (i & 2) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * Bit 2 (4) defaults the user for queryRepeatDelayConcernInRange.
     */
    static Object findRepeatParentDelayConcernByDateRange(TodoDao dao, long from, long to, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findRepeatParentDelayConcernByDateRange");
        }
        return dao.queryRepeatDelayConcernInRange(from, to, (i & 4) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * type is bit 0 and user bit 1, so 2 defaults the user; results come highest sort first.
     */
    static Object findDatelessByType(TodoDao dao, int type, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findDatelessByType");
        }
        return dao.queryDatelessByTypeSortDesc(type, (i & 2) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * The single pid argument fills both the ppid and pid terms of queryChildrenByIdAndPid; bit 1
     * (2) defaults the user.
     */
    static Object findTemplateSubTodoByPidAndPPid(TodoDao dao, String pid, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findTemplateSubTodoByPidAndPPid");
        }
        return dao.queryChildrenByIdAndPid(pid, (i & 2) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * Forwards to countFinishedRemindable, the count that also includes rows with no pid and rule
     * ''; bit 0 (1) defaults the user.
     */
    static Object countFinishTimes(TodoDao dao, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: countFinishTimes");
        }
        return dao.countFinishedRemindable((i & 1) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * Blocking; type is bit 0 and user bit 1 (2).
     */
    static TodoBean[] findDatelessByTypeSync(TodoDao dao, int type, int user, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findDatelessByTypeSync");
        }
        return dao.queryDatelessByTypeSync(type, (i & 2) != 0 ? LoginManager.Companion.getUserId() : user);
    }

    /**
     * Blocking; date is bit 0 and user bit 1 (2).
     */
    static TodoBean[] findOneDayTodoBeansByDateSync(TodoDao dao, long date, int user, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findOneDayTodoBeansByDateSync");
        }
        return dao.queryNonRepeatOnDateSync(date, (i & 2) != 0 ? LoginManager.Companion.getUserId() : user);
    }

    /**
     * Bit 0 (1) defaults the user for the unfinished begin-0 count.
     */
    static Object countDatelessUnfinished(TodoDao dao, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: countDatelessUnfinished");
        }
        return dao.countDatelessUnfinishedRows((i & 1) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * Blocking; date, pid and user take bits 0 to 2, so 4 defaults the user; the result is the
     * first match or null.
     */
    static TodoBean findRepeatChildByDateAndPid(TodoDao dao, long date, String pid, int user, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findRepeatChildByDateAndPid");
        }
        return dao.queryRepeatChildOnDate(date, pid, (i & 4) != 0 ? LoginManager.Companion.getUserId() : user);
    }

    /**
     * Bit 1 (2) defaults the user; queryByRid returns the same rows as the other rid helper.
     */
    static Object findSerialTemplateByRid(TodoDao dao, String rid, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findSerialTemplateByRid");
        }
        return dao.queryByRid(rid, (i & 2) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * Bit 0 (1) defaults the user for countFinishedTopLevel.
     */
    static Object countFinishPlans(TodoDao dao, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: countFinishPlans");
        }
        return dao.countFinishedTopLevel((i & 1) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * Forwards to queryNonDatelessInRange; bit 2 (4) defaults the user.
     */
    static Object findPlansByDateRange(TodoDao dao, long from, long to, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findPlansByDateRange");
        }
        return dao.queryNonDatelessInRange(from, to, (i & 4) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * date, pid and user take bits 0 to 2, so 4 defaults the user; every match is returned, not
     * just the first.
     */
    static Object findChildByDateAndPid(TodoDao dao, long date, String pid, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findChildByDateAndPid");
        }
        return dao.queryByDateAndPid(date, pid, (i & 4) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * pid, rule, date and user take bits 0 to 3, so 8 defaults the user. The row found has id
     * equal to pid and an end after date, or end 0.
     */
    static Object findParentWithRepeatByPidAndRuleBeforeDate(TodoDao dao, String pid, String rule, long date, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findParentWithRepeatByPidAndRuleBeforeDate");
        }
        return dao.queryRepeatRuleForPidAfter(pid, rule, date, (i & 8) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * Parameters after dao run date, weekly, monthly, yearly, user, so the user bit is 4, value
     * 0x10 (16).
     */
    static Object findRepeatByDate(TodoDao dao, long date, String weekly, String monthly, String yearly, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findRepeatByDate");
        }
        return dao.queryWeeklyMonthlyYearlyOnDate(date, weekly, monthly, yearly, (i & 0x10) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * Bit 0 (1) defaults the user; as with the other Flow helpers, the id is fixed when the Flow
     * is created.
     */
    static Flow getAllFlow(TodoDao dao, int user, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAllFlow");
        }
        return dao.queryAllByUserFlow((i & 1) != 0 ? LoginManager.Companion.getUserId() : user);
    }

    /**
     * Bit 0 (1) defaults the user for queryDatelessTopLevel.
     */
    static Object findDateless(TodoDao dao, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findDateless");
        }
        return dao.queryDatelessTopLevel((i & 1) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * daily is the third parameter (bit 2, value 4) and user the fourth (bit 3, value 8); i=12
     * takes both defaults.
     */
    static Object findRepeatDailyByDateAndType(TodoDao dao, long date, int type, String daily, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findRepeatDailyByDateAndType");
        }
        return dao.queryDailyRepeatByType(date, type, (i & 4) != 0 ? "RRULE:FREQ=DAILY;INTERVAL=%" : daily, (i & 8) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * Forwards to queryCompletedInRange, whose finish_time range is [from, to) and which, unlike
     * getFinishedTodoInRange, does not test finished or abandoned.
     */
    static Object findTodosFinishedInTimeRange(TodoDao dao, long from, long to, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findTodosFinishedInTimeRange");
        }
        return dao.queryCompletedInRange(from, to, (i & 4) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * Bit 0 (1) defaults the user for queryRepeatFlow.
     */
    static Flow findRepeatPlansAsFlow(TodoDao dao, int user, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findRepeatPlansAsFlow");
        }
        return dao.queryRepeatFlow((i & 1) != 0 ? LoginManager.Companion.getUserId() : user);
    }

    /**
     * date is bit 0 and user bit 1 (2); rows with rule '' are not returned by this single-date
     * query.
     */
    static Object findOneDayTodoBeansByDate(TodoDao dao, long date, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findOneDayTodoBeansByDate");
        }
        return dao.queryNonRepeatOnDate(date, (i & 2) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * Bit 2 (4) defaults the user; the top-level-only create_time range.
     */
    static Object findTodosCreateInTimeRange(TodoDao dao, long from, long to, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findTodosCreateInTimeRange");
        }
        return dao.queryCreatedInRangeTopLevel(from, to, (i & 4) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * from, to and user take bits 0 to 2, so 4 defaults the user; the id is bound into the Flow at
     * creation.
     */
    static Flow findPlansByDateRangeAsFlow(TodoDao dao, long from, long to, int user, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findPlansByDateRangeAsFlow");
        }
        return dao.queryTopLevelInRangeFlow(from, to, (i & 4) != 0 ? LoginManager.Companion.getUserId() : user);
    }

    /**
     * ppid, date and user take bits 0 to 2, so 4 defaults the user; returns children of ppid on
     * that date whose pid differs from ppid.
     */
    static Object findRepeatSubTodoByPPidAndDate(TodoDao dao, String ppid, long date, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findRepeatSubTodoByPPidAndDate");
        }
        return dao.queryChildrenByPidAndDate(ppid, date, (i & 4) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * Bit 0 (1) defaults the user for queryRemindable.
     */
    static Object findAllReminderPlan(TodoDao dao, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findAllReminderPlan");
        }
        return dao.queryRemindable((i & 1) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * Blocking; bit 0 (1) defaults the user, and rows come unfinished first, then by sort
     * descending.
     */
    static TodoBean[] findDatelessSync(TodoDao dao, int user, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findDatelessSync");
        }
        return dao.queryDatelessOrderedSync((i & 1) != 0 ? LoginManager.Companion.getUserId() : user);
    }

    /**
     * Bit 1 (2) defaults the user; the id is fixed for the life of the returned Flow.
     */
    static Flow getTodoByTargetIdFlow(TodoDao dao, String targetId, int user, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTodoByTargetIdFlow");
        }
        return dao.queryByTargetIdFlow(targetId, (i & 2) != 0 ? LoginManager.Companion.getUserId() : user);
    }

    /**
     * from, to, type and user take bits 0 to 3, so 8 defaults the user.
     */
    static Object findTopPlanDelayConcernByDateRangeAndType(TodoDao dao, long from, long to, int type, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findTopPlanDelayConcernByDateRangeAndType");
        }
        return dao.queryDelayedByTypeInRange(from, to, type, (i & 8) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * templateId, date and user take bits 0 to 2, so 4 defaults the user; children carrying the
     * pid are included.
     */
    static Object findRepeatSubTodoBySubTemplateIdAndDate(TodoDao dao, String templateId, long date, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findRepeatSubTodoBySubTemplateIdAndDate");
        }
        return dao.queryByTemplateIdAndDate(templateId, date, (i & 4) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * Bit 0 (1) defaults the user for queryDatelessFlow.
     */
    static Flow findDatelessAsFlow(TodoDao dao, int user, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findDatelessAsFlow");
        }
        return dao.queryDatelessFlow((i & 1) != 0 ? LoginManager.Companion.getUserId() : user);
    }

    /**
     * Bit 1 (2) defaults the user for the title search limited to rows without pid or ppid.
     */
    static Object findParentTodoByTitle(TodoDao dao, String title, int user, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findParentTodoByTitle");
        }
        return dao.queryByTitleTopLevel(title, (i & 2) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    /**
     * Bit 0 (1) defaults the user for queryDelayedFlow.
     */
    static Flow getDeferredPlan(TodoDao dao, int user, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDeferredPlan");
        }
        return dao.queryDelayedFlow((i & 1) != 0 ? LoginManager.Companion.getUserId() : user);
    }

    /**
     * finish_time in [begin, end) on rows without ppid. finished, abandoned, pid and rule are not
     * tested, so any row carrying a finish_time in range is returned.
     */
    @Nullable
    @Query("SELECT * FROM todo_bean WHERE (ppid IS NULL) AND (`finish_time`>=:begin AND `finish_time`<:end) AND user=:user")
    Object queryCompletedInRange(long begin, long end, int user, @NotNull Continuation<? super TodoBean[]> continuation);

    // 供 Kotlin 调用方使用的默认参数转发
    final class DefaultImpls {
        public static Object findParentTodoByRid(TodoDao dao, String rid, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.findParentTodoByRid(dao, rid, user, continuation, i, obj);
        }

        public static Object findParentTodoByTitle(TodoDao dao, String title, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.findParentTodoByTitle(dao, title, user, continuation, i, obj);
        }

        /**
         * All eight arguments are passed in order; bit 3 (8) of the mask still selects the default
         * user.
         */
        public static Object findParentWithRepeatByPidAndRuleBeforeDate(TodoDao dao, String pid, String rule, long date, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.findParentWithRepeatByPidAndRuleBeforeDate(dao, pid, rule, date, user, continuation, i, obj);
        }

        public static Object findPlansByDateRange(TodoDao dao, long from, long to, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.findPlansByDateRange(dao, from, to, user, continuation, i, obj);
        }

        public static Object findPlansByDateRangeAndType(TodoDao dao, long from, long to, int type, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.findPlansByDateRangeAndType(dao, from, to, type, user, continuation, i, obj);
        }

        public static Flow findPlansByDateRangeAsFlow(TodoDao dao, long from, long to, int user, int i, Object obj) {
            return TodoDao.findPlansByDateRangeAsFlow(dao, from, to, user, i, obj);
        }

        public static Object findRepeatByDate(TodoDao dao, long date, String weekly, String monthly, String yearly, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.findRepeatByDate(dao, date, weekly, monthly, yearly, user, continuation, i, obj);
        }

        /**
         * The mask's user bit is 0x20, matching the six parameters before it.
         */
        public static Object findRepeatByDateAndType(TodoDao dao, long date, int type, String weekly, String monthly, String yearly, int user, Continuation continuation, int i,
                Object obj) {
            return TodoDao.findRepeatByDateAndType(dao, date, type, weekly, monthly, yearly, user, continuation, i, obj);
        }

        public static TodoBean findRepeatChildByDateAndPid(TodoDao dao, long date, String pid, int user, int i, Object obj) {
            return TodoDao.findRepeatChildByDateAndPid(dao, date, pid, user, i, obj);
        }

        /**
         * Bit 1 (2) defaults the daily pattern and bit 2 (4) the user, as in the target helper.
         */
        public static Object findRepeatDailyByDate(TodoDao dao, long date, String daily, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.findRepeatDailyByDate(dao, date, daily, user, continuation, i, obj);
        }

        /**
         * Bits 2 (4) and 3 (8) select the daily pattern and user defaults.
         */
        public static Object findRepeatDailyByDateAndType(TodoDao dao, long date, int type, String daily, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.findRepeatDailyByDateAndType(dao, date, type, daily, user, continuation, i, obj);
        }

        public static Object findRepeatParentDelayConcernByDate(TodoDao dao, long date, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.findRepeatParentDelayConcernByDate(dao, date, user, continuation, i, obj);
        }

        public static Object findRepeatParentDelayConcernByDateRange(TodoDao dao, long from, long to, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.findRepeatParentDelayConcernByDateRange(dao, from, to, user, continuation, i, obj);
        }

        public static Object findRepeatParentDelayConcernByDateRangeAndType(TodoDao dao, long from, long to, int type, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.findRepeatParentDelayConcernByDateRangeAndType(dao, from, to, type, user, continuation, i, obj);
        }

        public static Flow findRepeatPlansAsFlow(TodoDao dao, int user, int i, Object obj) {
            return TodoDao.findRepeatPlansAsFlow(dao, user, i, obj);
        }

        public static Object findRepeatSubTodoByPPidAndDate(TodoDao dao, String ppid, long date, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.findRepeatSubTodoByPPidAndDate(dao, ppid, date, user, continuation, i, obj);
        }

        public static Object findRepeatSubTodoBySubTemplateIdAndDate(TodoDao dao, String templateId, long date, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.findRepeatSubTodoBySubTemplateIdAndDate(dao, templateId, date, user, continuation, i, obj);
        }

        public static Object findSerialTemplateByRid(TodoDao dao, String rid, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.findSerialTemplateByRid(dao, rid, user, continuation, i, obj);
        }

        public static Object findSubTodoByPPid(TodoDao dao, String ppid, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.findSubTodoByPPid(dao, ppid, user, continuation, i, obj);
        }

        public static Object findTemplateSubTodoByPidAndPPid(TodoDao dao, String pid, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.findTemplateSubTodoByPidAndPPid(dao, pid, user, continuation, i, obj);
        }

        public static Object findTodoById(TodoDao dao, String id, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.findTodoById(dao, id, user, continuation, i, obj);
        }

        /**
         * Blocking; throws if obj is not null, like the helper it calls.
         */
        public static TodoBean findTodoByIdSync(TodoDao dao, String id, int user, int i, Object obj) {
            return TodoDao.findTodoByIdSync(dao, id, user, i, obj);
        }

        public static Object findTodoByTitle(TodoDao dao, String title, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.findTodoByTitle(dao, title, user, continuation, i, obj);
        }

        public static Object findTodosCreateInTimeRange(TodoDao dao, long from, long to, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.findTodosCreateInTimeRange(dao, from, to, user, continuation, i, obj);
        }

        public static Object findTodosFinishedInTimeRange(TodoDao dao, long from, long to, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.findTodosFinishedInTimeRange(dao, from, to, user, continuation, i, obj);
        }

        public static Object findTopPlanDelayConcernByDate(TodoDao dao, long date, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.findTopPlanDelayConcernByDate(dao, date, user, continuation, i, obj);
        }

        public static Object countDatelessUnfinished(TodoDao dao, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.countDatelessUnfinished(dao, user, continuation, i, obj);
        }

        public static Object findTopPlanDelayConcernByDateRange(TodoDao dao, long from, long to, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.findTopPlanDelayConcernByDateRange(dao, from, to, user, continuation, i, obj);
        }

        public static Object countFinishPlans(TodoDao dao, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.countFinishPlans(dao, user, continuation, i, obj);
        }

        public static Object findTopPlanDelayConcernByDateRangeAndType(TodoDao dao, long from, long to, int type, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.findTopPlanDelayConcernByDateRangeAndType(dao, from, to, type, user, continuation, i, obj);
        }

        public static Object countFinishTimes(TodoDao dao, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.countFinishTimes(dao, user, continuation, i, obj);
        }

        public static Object getAddTodoInTimeRange(TodoDao dao, long from, long to, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.getAddTodoInTimeRange(dao, from, to, user, continuation, i, obj);
        }

        public static Object findAllParentPlans(TodoDao dao, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.findAllParentPlans(dao, user, continuation, i, obj);
        }

        /**
         * Blocking read of all rows; bit 0 (1) defaults the user.
         */
        public static TodoBean[] getAll(TodoDao dao, int user, int i, Object obj) {
            return TodoDao.getAll(dao, user, i, obj);
        }

        public static Flow findAllParentPlansAsFlow(TodoDao dao, int user, int i, Object obj) {
            return TodoDao.findAllParentPlansAsFlow(dao, user, i, obj);
        }

        public static Object getAllFinishedTimes(TodoDao dao, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.getAllFinishedTimes(dao, user, continuation, i, obj);
        }

        public static Object findAllPlans(TodoDao dao, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.findAllPlans(dao, user, continuation, i, obj);
        }

        public static Flow getAllFlow(TodoDao dao, int user, int i, Object obj) {
            return TodoDao.getAllFlow(dao, user, i, obj);
        }

        public static Object findAllReminderPlan(TodoDao dao, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.findAllReminderPlan(dao, user, continuation, i, obj);
        }

        public static Flow getDeferredPlan(TodoDao dao, int user, int i, Object obj) {
            return TodoDao.getDeferredPlan(dao, user, i, obj);
        }

        public static Object findAllTemplateIds(TodoDao dao, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.findAllTemplateIds(dao, user, continuation, i, obj);
        }

        public static Object getFinishPlans(TodoDao dao, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.getFinishPlans(dao, user, continuation, i, obj);
        }

        public static Object findByCid(TodoDao dao, String cid, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.findByCid(dao, cid, user, continuation, i, obj);
        }

        /**
         * Blocking; the finish_time range stays (from, to].
         */
        public static List getFinishedTodoInRange(TodoDao dao, long from, long to, int user, int i, Object obj) {
            return TodoDao.getFinishedTodoInRange(dao, from, to, user, i, obj);
        }

        public static Object findByPidInDateRange(TodoDao dao, String pid, long from, long to, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.findByPidInDateRange(dao, pid, from, to, user, continuation, i, obj);
        }

        public static Flow getTodoByTargetIdFlow(TodoDao dao, String targetId, int user, int i, Object obj) {
            return TodoDao.getTodoByTargetIdFlow(dao, targetId, user, i, obj);
        }

        public static Object findChildByDateAndPid(TodoDao dao, long date, String pid, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.findChildByDateAndPid(dao, date, pid, user, continuation, i, obj);
        }

        public static Object findChildrenByPid(TodoDao dao, String pid, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.findChildrenByPid(dao, pid, user, continuation, i, obj);
        }

        public static Object findChildrenByRepeatId(TodoDao dao, String repeatId, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.findChildrenByRepeatId(dao, repeatId, user, continuation, i, obj);
        }

        public static Object findDateless(TodoDao dao, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.findDateless(dao, user, continuation, i, obj);
        }

        public static Flow findDatelessAsFlow(TodoDao dao, int user, int i, Object obj) {
            return TodoDao.findDatelessAsFlow(dao, user, i, obj);
        }

        public static Object findDatelessByType(TodoDao dao, int type, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.findDatelessByType(dao, type, user, continuation, i, obj);
        }

        public static TodoBean[] findDatelessByTypeSync(TodoDao dao, int type, int user, int i, Object obj) {
            return TodoDao.findDatelessByTypeSync(dao, type, user, i, obj);
        }

        public static TodoBean[] findDatelessSync(TodoDao dao, int user, int i, Object obj) {
            return TodoDao.findDatelessSync(dao, user, i, obj);
        }

        public static Object findEarliestTimeOnRepeatPlan(TodoDao dao, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.findEarliestTimeOnRepeatPlan(dao, user, continuation, i, obj);
        }

        public static Object findMaxSort(TodoDao dao, long date, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.findMaxSort(dao, date, user, continuation, i, obj);
        }

        public static Object findMaxSortByType(TodoDao dao, long date, int type, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.findMaxSortByType(dao, date, type, user, continuation, i, obj);
        }

        public static Integer findMaxSortByTypeSync(TodoDao dao, long date, int type, int user, int i, Object obj) {
            return TodoDao.findMaxSortByTypeSync(dao, date, type, user, i, obj);
        }

        public static Object findOneDayTodoBeansByDate(TodoDao dao, long date, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.findOneDayTodoBeansByDate(dao, date, user, continuation, i, obj);
        }

        public static Object findOneDayTodoBeansByDateAndType(TodoDao dao, long date, int type, int user, Continuation continuation, int i, Object obj) {
            return TodoDao.findOneDayTodoBeansByDateAndType(dao, date, type, user, continuation, i, obj);
        }

        public static TodoBean[] findOneDayTodoBeansByDateSync(TodoDao dao, long date, int user, int i, Object obj) {
            return TodoDao.findOneDayTodoBeansByDateSync(dao, date, user, i, obj);
        }

        /**
         * Blocking; only bit 5 (0x20) is read, for the user default.
         */
        public static TodoBean[] findParentTodoBeansByDateSync(TodoDao dao, long date, String daily, String weekly, String monthly, String yearly, int user, int i,
                Object obj) {
            return TodoDao.findParentTodoBeansByDateSync(dao, date, daily, weekly, monthly, yearly, user, i, obj);
        }
    }
}
