package app.todo.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.valmevik.todolist.database.bean.TodoBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class TodoDaoImpl implements TodoDao {
    public final RoomDatabase __db;
    public final EntityInsertAdapter<TodoBean> __insertAdapter;
    public final EntityDeleteOrUpdateAdapter<TodoBean> __deleteAdapter;
    public final EntityDeleteOrUpdateAdapter<TodoBean> __updateAdapter;

    /**
     * Runs on the calling thread. The rows are written by insertAllOnConnection, and the returned
     * array comes from there.
     */
    @Override
    public long[] insertAll(final TodoBean... beans) {
        // The flags are isReadOnly=false and inTransaction=true. The whole batch is one write
        // transaction, so a failure part-way leaves none of the beans written.
        return DBUtil.performBlocking(__db, false, true, connection -> insertAllOnConnection(beans, connection));
    }

    /**
     * Returns the total count of rows changed by the update adapter across all beans. An empty
     * array gives 0, and a bean with no matching row adds nothing to the count.
     */
    public final Integer updateAllOnConnection(TodoBean[] beans, SQLiteConnection connection) {
        return Integer.valueOf(__updateAdapter.handleMultiple(connection, beans));
    }

    @Override
    public Object deleteAllByUser(final int user, final Continuation<? super Unit> $completion) {
        // This is a write in its own transaction (isReadOnly=false, inTransaction=true).
        return DBUtil.performSuspending(__db, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM todo_bean WHERE user=?");
            try {
                statement.bindLong(1, user);
                // A single step runs the DELETE. When the user has no rows it simply affects
                // nothing and still completes with Unit.
                statement.step();
                return Unit.INSTANCE;
            } finally {
                // Closing in finally releases the statement even when binding or stepping throws,
                // so the connection is not handed back with an open statement.
                statement.close();
            }
        }, $completion);
    }

    // Root todos with a repeat rule of the given type that began before {@code from} and have not ended by then
    @Override
    public Object queryTypedRepeatInRange(final long from, final long to, final int type, final int user,
            final Continuation<? super List<TodoBean>> $completion) {
        // This is a read-only connection with no explicit transaction (isReadOnly=true,
        // inTransaction=false).
        return DBUtil.performSuspending(__db, true, false, connection -> {
            // RULE matches the rule column because SQLite column names are case-insensitive. begin
            // and end are quoted because both are SQL keywords. The end test moves the stored end
            // forward by delay-1 days of 86400 seconds. For example, end=1000000 with delay=3
            // allows any from below 1172800, and delay=1 leaves end unchanged. A row with end = 0
            // passes whatever from is.
            SQLiteStatement statement = connection.prepare("\n        SELECT * FROM todo_bean WHERE (ppid IS NULL) AND (pid IS NULL) AND (RULE IS NOT NULL)\n        AND type=?\n        AND `begin` < ?\n        AND (? < (`end` + (delay-1) * 86400) OR `end` = 0)\n        AND ?=? AND user=?\n    ");
            List<TodoBean> list;
            try {
                // Parameters bind by position in placeholder order: type, from for begin, from
                // again for the end test, to on both sides of ?=?, then user. Reordering the SQL
                // means reordering these calls.
                statement.bindLong(1, type);
                statement.bindLong(2, from);
                statement.bindLong(3, from);
                statement.bindLong(4, to);
                statement.bindLong(5, to);
                statement.bindLong(6, user);
                // Indexes are resolved by name once, before the loop. A column missing from the
                // result throws here rather than yielding misread values.
                int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                int beginColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "begin");
                int typeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                int cidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cid");
                int descriptionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                int clockColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "clock");
                int ruleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rule");
                int kidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "kid");
                int endColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "end");
                int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int createTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_time");
                int updateTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_time");
                int finishTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "finish_time");
                int finishedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "finished");
                int sortColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sort");
                int lsortColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lsort");
                int pidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pid");
                int calendarColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "calendar");
                int ppidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ppid");
                int delayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delay");
                int delayOprateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delayOprate");
                int abandonedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "abandoned");
                int tidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tid");
                int ridColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rid");
                int tipRepeatColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tip_repeat");
                int tipHandleTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tip_handle_type");
                int tipHandleTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tip_handle_time");
                int extendFieldColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "extend_field");
                int userColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user");
                int isSyncedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_synced");
                int isRemindColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_remind");
                int stateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
                int todoStimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "todo_stime");
                int todoEtimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "todo_etime");
                list = new ArrayList<>();
                // Each step yields one row. A query that matches nothing returns an empty list,
                // not null.
                while (statement.step()) {
                    // Only text columns are checked for NULL. The numeric columns go through
                    // getLong, which reads a SQL NULL as 0, so a null number and a stored 0 look
                    // the same in the bean.
                    String title = statement.isNull(titleColumn) ? null : statement.getText(titleColumn);
                    long begin = statement.getLong(beginColumn);
                    // The int fields are narrowed from the 64-bit column value. Anything outside
                    // int range is truncated by the cast.
                    int beanType = (int) statement.getLong(typeColumn);
                    String cid = statement.isNull(cidColumn) ? null : statement.getText(cidColumn);
                    String description = statement.isNull(descriptionColumn) ? null : statement.getText(descriptionColumn);
                    long clock = statement.getLong(clockColumn);
                    String beanRule = statement.isNull(ruleColumn) ? null : statement.getText(ruleColumn);
                    int kid = (int) statement.getLong(kidColumn);
                    long end = statement.getLong(endColumn);
                    String id = statement.isNull(idColumn) ? null : statement.getText(idColumn);
                    long createTime = statement.getLong(createTimeColumn);
                    long updateTime = statement.getLong(updateTimeColumn);
                    long finishTime = statement.getLong(finishTimeColumn);
                    // Boolean columns are stored as integers, and any non-zero value reads as
                    // true.
                    boolean finished = (int) statement.getLong(finishedColumn) != 0;
                    int sort = (int) statement.getLong(sortColumn);
                    int lsort = (int) statement.getLong(lsortColumn);
                    String beanPid = statement.isNull(pidColumn) ? null : statement.getText(pidColumn);
                    long calendar = statement.getLong(calendarColumn);
                    String ppid = statement.isNull(ppidColumn) ? null : statement.getText(ppidColumn);
                    int delay = (int) statement.getLong(delayColumn);
                    int delayOprate = (int) statement.getLong(delayOprateColumn);
                    boolean abandoned = (int) statement.getLong(abandonedColumn) != 0;
                    int tid = (int) statement.getLong(tidColumn);
                    String rid = statement.isNull(ridColumn) ? null : statement.getText(ridColumn);
                    int tipRepeat = (int) statement.getLong(tipRepeatColumn);
                    int tipHandleType = (int) statement.getLong(tipHandleTypeColumn);
                    int tipHandleTime = (int) statement.getLong(tipHandleTimeColumn);
                    String extendField = statement.isNull(extendFieldColumn) ? null : statement.getText(extendFieldColumn);
                    int beanUser = (int) statement.getLong(userColumn);
                    boolean isSynced = (int) statement.getLong(isSyncedColumn) != 0;
                    int isRemind = (int) statement.getLong(isRemindColumn);
                    int state = (int) statement.getLong(stateColumn);
                    long todoStime = statement.getLong(todoStimeColumn);
                    long todoEtime = statement.getLong(todoEtimeColumn);
                    list.add(new TodoBean(title, begin, beanType, cid, description, clock, beanRule, kid, end, id,
                            createTime, updateTime, finishTime, finished, sort, lsort, beanPid, calendar, ppid,
                            delay, delayOprate, abandoned, tid, rid, tipRepeat, tipHandleType, tipHandleTime,
                            extendField, beanUser, isSynced, isRemind, state, todoStime, todoEtime));
                }
            } finally {
                // The statement is closed before the list is returned, including when a read
                // throws mid-loop.
                statement.close();
            }
            // The list is assigned inside try and returned only after finally has closed the
            // statement.
            return list;
        }, $completion);
    }

    @Override
    public TodoBean[] queryAllByUser(final int user) {
        return DBUtil.performBlocking(__db, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM todo_bean WHERE user=?");
            try {
                statement.bindLong(1, user);
                int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                int beginColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "begin");
                int typeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                int cidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cid");
                int descriptionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                int clockColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "clock");
                int ruleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rule");
                int kidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "kid");
                int endColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "end");
                int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int createTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_time");
                int updateTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_time");
                int finishTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "finish_time");
                int finishedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "finished");
                int sortColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sort");
                int lsortColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lsort");
                int pidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pid");
                int calendarColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "calendar");
                int ppidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ppid");
                int delayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delay");
                int delayOprateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delayOprate");
                int abandonedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "abandoned");
                int tidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tid");
                int ridColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rid");
                int tipRepeatColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tip_repeat");
                int tipHandleTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tip_handle_type");
                int tipHandleTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tip_handle_time");
                int extendFieldColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "extend_field");
                int userColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user");
                int isSyncedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_synced");
                int isRemindColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_remind");
                int stateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
                int todoStimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "todo_stime");
                int todoEtimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "todo_etime");
                List<TodoBean> list = new ArrayList<>();
                while (statement.step()) {
                    String title = statement.isNull(titleColumn) ? null : statement.getText(titleColumn);
                    long begin = statement.getLong(beginColumn);
                    int beanType = (int) statement.getLong(typeColumn);
                    String cid = statement.isNull(cidColumn) ? null : statement.getText(cidColumn);
                    String description = statement.isNull(descriptionColumn) ? null : statement.getText(descriptionColumn);
                    long clock = statement.getLong(clockColumn);
                    String beanRule = statement.isNull(ruleColumn) ? null : statement.getText(ruleColumn);
                    int kid = (int) statement.getLong(kidColumn);
                    long end = statement.getLong(endColumn);
                    String id = statement.isNull(idColumn) ? null : statement.getText(idColumn);
                    long createTime = statement.getLong(createTimeColumn);
                    long updateTime = statement.getLong(updateTimeColumn);
                    long finishTime = statement.getLong(finishTimeColumn);
                    boolean finished = (int) statement.getLong(finishedColumn) != 0;
                    int sort = (int) statement.getLong(sortColumn);
                    int lsort = (int) statement.getLong(lsortColumn);
                    String beanPid = statement.isNull(pidColumn) ? null : statement.getText(pidColumn);
                    long calendar = statement.getLong(calendarColumn);
                    String ppid = statement.isNull(ppidColumn) ? null : statement.getText(ppidColumn);
                    int delay = (int) statement.getLong(delayColumn);
                    int delayOprate = (int) statement.getLong(delayOprateColumn);
                    boolean abandoned = (int) statement.getLong(abandonedColumn) != 0;
                    int tid = (int) statement.getLong(tidColumn);
                    String rid = statement.isNull(ridColumn) ? null : statement.getText(ridColumn);
                    int tipRepeat = (int) statement.getLong(tipRepeatColumn);
                    int tipHandleType = (int) statement.getLong(tipHandleTypeColumn);
                    int tipHandleTime = (int) statement.getLong(tipHandleTimeColumn);
                    String extendField = statement.isNull(extendFieldColumn) ? null : statement.getText(extendFieldColumn);
                    int beanUser = (int) statement.getLong(userColumn);
                    boolean isSynced = (int) statement.getLong(isSyncedColumn) != 0;
                    int isRemind = (int) statement.getLong(isRemindColumn);
                    int state = (int) statement.getLong(stateColumn);
                    long todoStime = statement.getLong(todoStimeColumn);
                    long todoEtime = statement.getLong(todoEtimeColumn);
                    list.add(new TodoBean(title, begin, beanType, cid, description, clock, beanRule, kid, end, id,
                            createTime, updateTime, finishTime, finished, sort, lsort, beanPid, calendar, ppid,
                            delay, delayOprate, abandoned, tid, rid, tipRepeat, tipHandleType, tipHandleTime,
                            extendField, beanUser, isSynced, isRemind, state, todoStime, todoEtime));
                }
                // No matching rows gives a zero-length array, never null.
                return list.toArray(new TodoBean[0]);
            } finally {
                // This still runs after the return inside try, so the statement is closed on every
                // exit path.
                statement.close();
            }
        });
    }

    /**
     * The pid argument is bound to the id column, not to pid. Rows match that id and rule exactly
     * and must not have ended by date.
     */
    @Override
    public Object queryRepeatRuleForPidAfter(final String pid, final String rule, final long date, final int user,
            final Continuation<? super List<TodoBean>> $completion) {
        return DBUtil.performSuspending(__db, true, false, connection -> {
            // end = 0 counts as open-ended. Otherwise end must be strictly after date, so a row
            // ending exactly at date is excluded.
            SQLiteStatement statement = connection.prepare("\n        SELECT * FROM todo_bean WHERE id = ? AND rule = ? AND (`end` = 0 OR `end` > ?) AND user=?\n    ");
            List<TodoBean> list;
            try {
                // A null pid binds SQL NULL. Because id = NULL is never true in SQL, the result is
                // then always an empty list.
                if (pid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, pid);
                }
                // The same holds for rule. A null rule makes rule = ? never true, and no row comes
                // back.
                if (rule == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, rule);
                }
                // date is compared directly with the stored end, so it must use the same unit as
                // that column.
                statement.bindLong(3, date);
                statement.bindLong(4, user);
                int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                int beginColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "begin");
                int typeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                int cidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cid");
                int descriptionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                int clockColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "clock");
                int ruleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rule");
                int kidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "kid");
                int endColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "end");
                int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int createTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_time");
                int updateTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_time");
                int finishTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "finish_time");
                int finishedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "finished");
                int sortColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sort");
                int lsortColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lsort");
                int pidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pid");
                int calendarColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "calendar");
                int ppidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ppid");
                int delayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delay");
                int delayOprateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delayOprate");
                int abandonedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "abandoned");
                int tidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tid");
                int ridColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rid");
                int tipRepeatColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tip_repeat");
                int tipHandleTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tip_handle_type");
                int tipHandleTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tip_handle_time");
                int extendFieldColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "extend_field");
                int userColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user");
                int isSyncedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_synced");
                int isRemindColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_remind");
                int stateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
                int todoStimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "todo_stime");
                int todoEtimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "todo_etime");
                list = new ArrayList<>();
                while (statement.step()) {
                    String title = statement.isNull(titleColumn) ? null : statement.getText(titleColumn);
                    long begin = statement.getLong(beginColumn);
                    int beanType = (int) statement.getLong(typeColumn);
                    String cid = statement.isNull(cidColumn) ? null : statement.getText(cidColumn);
                    String description = statement.isNull(descriptionColumn) ? null : statement.getText(descriptionColumn);
                    long clock = statement.getLong(clockColumn);
                    String beanRule = statement.isNull(ruleColumn) ? null : statement.getText(ruleColumn);
                    int kid = (int) statement.getLong(kidColumn);
                    long end = statement.getLong(endColumn);
                    String id = statement.isNull(idColumn) ? null : statement.getText(idColumn);
                    long createTime = statement.getLong(createTimeColumn);
                    long updateTime = statement.getLong(updateTimeColumn);
                    long finishTime = statement.getLong(finishTimeColumn);
                    boolean finished = (int) statement.getLong(finishedColumn) != 0;
                    int sort = (int) statement.getLong(sortColumn);
                    int lsort = (int) statement.getLong(lsortColumn);
                    String beanPid = statement.isNull(pidColumn) ? null : statement.getText(pidColumn);
                    long calendar = statement.getLong(calendarColumn);
                    String ppid = statement.isNull(ppidColumn) ? null : statement.getText(ppidColumn);
                    int delay = (int) statement.getLong(delayColumn);
                    int delayOprate = (int) statement.getLong(delayOprateColumn);
                    boolean abandoned = (int) statement.getLong(abandonedColumn) != 0;
                    int tid = (int) statement.getLong(tidColumn);
                    String rid = statement.isNull(ridColumn) ? null : statement.getText(ridColumn);
                    int tipRepeat = (int) statement.getLong(tipRepeatColumn);
                    int tipHandleType = (int) statement.getLong(tipHandleTypeColumn);
                    int tipHandleTime = (int) statement.getLong(tipHandleTimeColumn);
                    String extendField = statement.isNull(extendFieldColumn) ? null : statement.getText(extendFieldColumn);
                    int beanUser = (int) statement.getLong(userColumn);
                    boolean isSynced = (int) statement.getLong(isSyncedColumn) != 0;
                    int isRemind = (int) statement.getLong(isRemindColumn);
                    int state = (int) statement.getLong(stateColumn);
                    long todoStime = statement.getLong(todoStimeColumn);
                    long todoEtime = statement.getLong(todoEtimeColumn);
                    list.add(new TodoBean(title, begin, beanType, cid, description, clock, beanRule, kid, end, id,
                            createTime, updateTime, finishTime, finished, sort, lsort, beanPid, calendar, ppid,
                            delay, delayOprate, abandoned, tid, rid, tipRepeat, tipHandleType, tipHandleTime,
                            extendField, beanUser, isSynced, isRemind, state, todoStime, todoEtime));
                }
            } finally {
                statement.close();
            }
            return list;
        }, $completion);
    }

    @Override
    public Flow<List<TodoBean>> queryAllByUserFlow(final int user) {
        return FlowUtil.createFlow(__db, false, new String[]{"todo_bean"}, connection -> {
            // The statement is prepared anew on each re-run, so every emission reflects the table
            // as it is at that moment.
            SQLiteStatement statement = connection.prepare("SELECT * FROM todo_bean WHERE user=?");
            List<TodoBean> list;
            try {
                statement.bindLong(1, user);
                int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                int beginColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "begin");
                int typeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                int cidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cid");
                int descriptionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                int clockColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "clock");
                int ruleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rule");
                int kidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "kid");
                int endColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "end");
                int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int createTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_time");
                int updateTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_time");
                int finishTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "finish_time");
                int finishedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "finished");
                int sortColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sort");
                int lsortColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lsort");
                int pidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pid");
                int calendarColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "calendar");
                int ppidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ppid");
                int delayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delay");
                int delayOprateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delayOprate");
                int abandonedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "abandoned");
                int tidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tid");
                int ridColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rid");
                int tipRepeatColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tip_repeat");
                int tipHandleTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tip_handle_type");
                int tipHandleTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tip_handle_time");
                int extendFieldColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "extend_field");
                int userColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user");
                int isSyncedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_synced");
                int isRemindColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_remind");
                int stateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
                int todoStimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "todo_stime");
                int todoEtimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "todo_etime");
                // A new list is built per run, so a list already emitted to collectors is never
                // changed by a later run.
                list = new ArrayList<>();
                while (statement.step()) {
                    String title = statement.isNull(titleColumn) ? null : statement.getText(titleColumn);
                    long begin = statement.getLong(beginColumn);
                    int beanType = (int) statement.getLong(typeColumn);
                    String cid = statement.isNull(cidColumn) ? null : statement.getText(cidColumn);
                    String description = statement.isNull(descriptionColumn) ? null : statement.getText(descriptionColumn);
                    long clock = statement.getLong(clockColumn);
                    String beanRule = statement.isNull(ruleColumn) ? null : statement.getText(ruleColumn);
                    int kid = (int) statement.getLong(kidColumn);
                    long end = statement.getLong(endColumn);
                    String id = statement.isNull(idColumn) ? null : statement.getText(idColumn);
                    long createTime = statement.getLong(createTimeColumn);
                    long updateTime = statement.getLong(updateTimeColumn);
                    long finishTime = statement.getLong(finishTimeColumn);
                    boolean finished = (int) statement.getLong(finishedColumn) != 0;
                    int sort = (int) statement.getLong(sortColumn);
                    int lsort = (int) statement.getLong(lsortColumn);
                    String beanPid = statement.isNull(pidColumn) ? null : statement.getText(pidColumn);
                    long calendar = statement.getLong(calendarColumn);
                    String ppid = statement.isNull(ppidColumn) ? null : statement.getText(ppidColumn);
                    int delay = (int) statement.getLong(delayColumn);
                    int delayOprate = (int) statement.getLong(delayOprateColumn);
                    boolean abandoned = (int) statement.getLong(abandonedColumn) != 0;
                    int tid = (int) statement.getLong(tidColumn);
                    String rid = statement.isNull(ridColumn) ? null : statement.getText(ridColumn);
                    int tipRepeat = (int) statement.getLong(tipRepeatColumn);
                    int tipHandleType = (int) statement.getLong(tipHandleTypeColumn);
                    int tipHandleTime = (int) statement.getLong(tipHandleTimeColumn);
                    String extendField = statement.isNull(extendFieldColumn) ? null : statement.getText(extendFieldColumn);
                    int beanUser = (int) statement.getLong(userColumn);
                    boolean isSynced = (int) statement.getLong(isSyncedColumn) != 0;
                    int isRemind = (int) statement.getLong(isRemindColumn);
                    int state = (int) statement.getLong(stateColumn);
                    long todoStime = statement.getLong(todoStimeColumn);
                    long todoEtime = statement.getLong(todoEtimeColumn);
                    list.add(new TodoBean(title, begin, beanType, cid, description, clock, beanRule, kid, end, id,
                            createTime, updateTime, finishTime, finished, sort, lsort, beanPid, calendar, ppid,
                            delay, delayOprate, abandoned, tid, rid, tipRepeat, tipHandleType, tipHandleTime,
                            extendField, beanUser, isSynced, isRemind, state, todoStime, todoEtime));
                }
            } finally {
                statement.close();
            }
            return list;
        });
    }
}
