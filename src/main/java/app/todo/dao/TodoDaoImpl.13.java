package app.todo.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.valmevik.todolist.database.bean.TodoBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class TodoDaoImpl implements TodoDao {
    /**
     * All four queries get their connection through this database.
     */
    public final RoomDatabase database;

    public final EntityInsertAdapter<TodoBean> insertionAdapter;

    @Override
    public Object queryRepeatActiveOnDate(final long date, final int user,
            final Continuation<? super List<TodoBean>> $completion) {
        // Runs on a read-only connection outside a transaction, which is what the two flags
        // select. It suspends the caller instead of blocking it.
        return DBUtil.performSuspending(database, true, false, (_connection) -> {
            // A row must have no ppid and no pid, a non-null rule, and a begin strictly before
            // date. Its end must also either be 0, which leaves it open-ended, or lie after date
            // once pushed out by delay-1 steps of 86400. Example: end 1,000,000 and delay 3 give a
            // limit of 1,000,000 + 2 × 86,400 = 1,172,800, so date 1,172,799 matches and 1,172,800
            // does not. A delay of 1 adds nothing, and a delay of 0 pulls the limit back to
            // 913,600. A NULL delay makes the sum NULL, so such a row can only match through end =
            // 0. Because begin is compared with <, a row whose begin equals date is not returned
            // here. RULE and rule name the same column, since SQLite column names ignore case.
            // begin and end are in backquotes because both are SQL keywords.
            final String _sql = "\n"
                    + "        SELECT * FROM todo_bean WHERE (ppid IS NULL) AND (pid IS NULL) AND (RULE IS NOT NULL) \n"
                    + "        AND `begin` < ?\n"
                    + "        AND (? < (`end` + (delay-1) * 86400) OR `end` = 0) AND user=?\n"
                    + "    ";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // SQLite parameter indexes start at 1 and follow the order in which the ? marks
                // appear in the text.
                int _argIndex = 1;
                // date is bound twice because the text has two placeholders, one for the begin
                // test and one for the end test. Both must receive the same value or the window
                // becomes inconsistent.
                _stmt.bindLong(_argIndex, date);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, date);
                _argIndex = 3;
                // user is widened from int to long without loss.
                _stmt.bindLong(_argIndex, user);
                final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                final int _columnIndexOfBegin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "begin");
                final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                final int _columnIndexOfCid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cid");
                final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
                final int _columnIndexOfClock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock");
                final int _columnIndexOfRule = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rule");
                final int _columnIndexOfKid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kid");
                final int _columnIndexOfEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end");
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
                final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
                final int _columnIndexOfFinishTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish_time");
                final int _columnIndexOfFinished = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finished");
                final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
                final int _columnIndexOfLsort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lsort");
                final int _columnIndexOfPid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pid");
                final int _columnIndexOfCalendar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "calendar");
                final int _columnIndexOfPpid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ppid");
                final int _columnIndexOfDelay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delay");
                final int _columnIndexOfDelayOprate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delayOprate");
                final int _columnIndexOfAbandoned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "abandoned");
                final int _columnIndexOfTid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tid");
                final int _columnIndexOfRid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rid");
                final int _columnIndexOfTipRepeat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_repeat");
                final int _columnIndexOfTipHandleType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_type");
                final int _columnIndexOfTipHandleTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_time");
                final int _columnIndexOfExtendField = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extend_field");
                final int _columnIndexOfUser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
                final int _columnIndexOfIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
                final int _columnIndexOfIsRemind = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_remind");
                final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
                final int _columnIndexOfTodoStime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_stime");
                final int _columnIndexOfTodoEtime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_etime");
                // When no row matches, the list is returned empty, never null.
                final List<TodoBean> _result = new ArrayList<TodoBean>();
                while (_stmt.step()) {
                    final TodoBean _item;
                    final String _tmpTitle;
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                    }
                    final long _tmpBegin;
                    _tmpBegin = _stmt.getLong(_columnIndexOfBegin);
                    final int _tmpType;
                    // Narrowing to int keeps only the low 32 bits, so a stored value outside int
                    // range wraps. For example, 4,294,967,297 becomes 1, and 2,147,483,648 becomes
                    // -2,147,483,648.
                    _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
                    final String _tmpCid;
                    if (_stmt.isNull(_columnIndexOfCid)) {
                        _tmpCid = null;
                    } else {
                        _tmpCid = _stmt.getText(_columnIndexOfCid);
                    }
                    final String _tmpDescription;
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription);
                    }
                    final long _tmpClock;
                    _tmpClock = _stmt.getLong(_columnIndexOfClock);
                    final String _tmpRule;
                    // The SQL requires rule to be non-null, so this null branch is never taken for
                    // this query's rows.
                    if (_stmt.isNull(_columnIndexOfRule)) {
                        _tmpRule = null;
                    } else {
                        _tmpRule = _stmt.getText(_columnIndexOfRule);
                    }
                    final int _tmpKid;
                    _tmpKid = (int) (_stmt.getLong(_columnIndexOfKid));
                    final long _tmpEnd;
                    // An end of 0 is what the SQL above treats as having no end, so callers see
                    // such rows with end 0.
                    _tmpEnd = _stmt.getLong(_columnIndexOfEnd);
                    final String _tmpId;
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getText(_columnIndexOfId);
                    }
                    final long _tmpCreateTime;
                    _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime);
                    final long _tmpUpdateTime;
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime);
                    final long _tmpFinishTime;
                    _tmpFinishTime = _stmt.getLong(_columnIndexOfFinishTime);
                    final boolean _tmpFinished;
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(_columnIndexOfFinished));
                    // Any nonzero value counts as true, so 2 or -1 read as true, while 0 or NULL
                    // read as false.
                    _tmpFinished = _tmp != 0;
                    final int _tmpSort;
                    _tmpSort = (int) (_stmt.getLong(_columnIndexOfSort));
                    final int _tmpLsort;
                    _tmpLsort = (int) (_stmt.getLong(_columnIndexOfLsort));
                    final String _tmpPid;
                    // The SQL requires pid and ppid to be NULL, so both are null for every row
                    // this query returns.
                    if (_stmt.isNull(_columnIndexOfPid)) {
                        _tmpPid = null;
                    } else {
                        _tmpPid = _stmt.getText(_columnIndexOfPid);
                    }
                    final long _tmpCalendar;
                    _tmpCalendar = _stmt.getLong(_columnIndexOfCalendar);
                    final String _tmpPpid;
                    if (_stmt.isNull(_columnIndexOfPpid)) {
                        _tmpPpid = null;
                    } else {
                        _tmpPpid = _stmt.getText(_columnIndexOfPpid);
                    }
                    final int _tmpDelay;
                    // delay is returned as stored. The SQL adds (delay-1) × 86400 to end, so 1
                    // means no extension and 0 shortens the window.
                    _tmpDelay = (int) (_stmt.getLong(_columnIndexOfDelay));
                    final int _tmpDelayOprate;
                    _tmpDelayOprate = (int) (_stmt.getLong(_columnIndexOfDelayOprate));
                    final boolean _tmpAbandoned;
                    final int _tmp_1;
                    _tmp_1 = (int) (_stmt.getLong(_columnIndexOfAbandoned));
                    _tmpAbandoned = _tmp_1 != 0;
                    final int _tmpTid;
                    _tmpTid = (int) (_stmt.getLong(_columnIndexOfTid));
                    final String _tmpRid;
                    if (_stmt.isNull(_columnIndexOfRid)) {
                        _tmpRid = null;
                    } else {
                        _tmpRid = _stmt.getText(_columnIndexOfRid);
                    }
                    final int _tmpTipRepeat;
                    _tmpTipRepeat = (int) (_stmt.getLong(_columnIndexOfTipRepeat));
                    final int _tmpTipHandleType;
                    _tmpTipHandleType = (int) (_stmt.getLong(_columnIndexOfTipHandleType));
                    final int _tmpTipHandleTime;
                    _tmpTipHandleTime = (int) (_stmt.getLong(_columnIndexOfTipHandleTime));
                    final String _tmpExtendField;
                    if (_stmt.isNull(_columnIndexOfExtendField)) {
                        _tmpExtendField = null;
                    } else {
                        _tmpExtendField = _stmt.getText(_columnIndexOfExtendField);
                    }
                    final int _tmpUser;
                    _tmpUser = (int) (_stmt.getLong(_columnIndexOfUser));
                    final boolean _tmpIsSynced;
                    final int _tmp_2;
                    _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSynced));
                    _tmpIsSynced = _tmp_2 != 0;
                    final int _tmpIsRemind;
                    _tmpIsRemind = (int) (_stmt.getLong(_columnIndexOfIsRemind));
                    final int _tmpState;
                    _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
                    final long _tmpTodoStime;
                    _tmpTodoStime = _stmt.getLong(_columnIndexOfTodoStime);
                    final long _tmpTodoEtime;
                    _tmpTodoEtime = _stmt.getLong(_columnIndexOfTodoEtime);
                    _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreateTime,_tmpUpdateTime,_tmpFinishTime,_tmpFinished,_tmpSort,_tmpLsort,_tmpPid,_tmpCalendar,_tmpPpid,_tmpDelay,_tmpDelayOprate,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTipRepeat,_tmpTipHandleType,_tmpTipHandleTime,_tmpExtendField,_tmpUser,_tmpIsSynced,_tmpIsRemind,_tmpState,_tmpTodoStime,_tmpTodoEtime);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    @Override
    public TodoBean[] queryNonRepeatOnDateSync(final long date, final int user) {
        // Uses the same read-only, no-transaction flags as the suspending queries. The lambda's
        // result is returned directly to the caller.
        return DBUtil.performBlocking(database, true, false, (_connection) -> {
            // The equality test on begin means date must carry exactly the value stored in begin;
            // a date off by even 1 matches nothing. Requiring rule IS NULL keeps these rows apart
            // from those of queryRepeatActiveOnDate, which requires rule IS NOT NULL.
            final String _sql = "SELECT * FROM todo_bean WHERE (pid IS NULL) AND (rule IS NULL) AND `begin`=? AND (ppid IS NULL) AND user=?";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, date);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, user);
                final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                final int _columnIndexOfBegin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "begin");
                final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                final int _columnIndexOfCid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cid");
                final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
                final int _columnIndexOfClock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock");
                final int _columnIndexOfRule = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rule");
                final int _columnIndexOfKid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kid");
                final int _columnIndexOfEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end");
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
                final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
                final int _columnIndexOfFinishTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish_time");
                final int _columnIndexOfFinished = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finished");
                final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
                final int _columnIndexOfLsort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lsort");
                final int _columnIndexOfPid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pid");
                final int _columnIndexOfCalendar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "calendar");
                final int _columnIndexOfPpid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ppid");
                final int _columnIndexOfDelay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delay");
                final int _columnIndexOfDelayOprate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delayOprate");
                final int _columnIndexOfAbandoned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "abandoned");
                final int _columnIndexOfTid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tid");
                final int _columnIndexOfRid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rid");
                final int _columnIndexOfTipRepeat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_repeat");
                final int _columnIndexOfTipHandleType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_type");
                final int _columnIndexOfTipHandleTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_time");
                final int _columnIndexOfExtendField = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extend_field");
                final int _columnIndexOfUser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
                final int _columnIndexOfIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
                final int _columnIndexOfIsRemind = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_remind");
                final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
                final int _columnIndexOfTodoStime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_stime");
                final int _columnIndexOfTodoEtime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_etime");
                final List<TodoBean> _result = new ArrayList<TodoBean>();
                // Rows are mapped exactly as in queryRepeatActiveOnDate, so the same NULL-to-0,
                // int narrowing and argument order rules apply.
                while (_stmt.step()) {
                    final TodoBean _item;
                    final String _tmpTitle;
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                    }
                    final long _tmpBegin;
                    _tmpBegin = _stmt.getLong(_columnIndexOfBegin);
                    final int _tmpType;
                    _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
                    final String _tmpCid;
                    if (_stmt.isNull(_columnIndexOfCid)) {
                        _tmpCid = null;
                    } else {
                        _tmpCid = _stmt.getText(_columnIndexOfCid);
                    }
                    final String _tmpDescription;
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription);
                    }
                    final long _tmpClock;
                    _tmpClock = _stmt.getLong(_columnIndexOfClock);
                    final String _tmpRule;
                    // The SQL requires rule IS NULL, so rule is null for every row of this query.
                    if (_stmt.isNull(_columnIndexOfRule)) {
                        _tmpRule = null;
                    } else {
                        _tmpRule = _stmt.getText(_columnIndexOfRule);
                    }
                    final int _tmpKid;
                    _tmpKid = (int) (_stmt.getLong(_columnIndexOfKid));
                    final long _tmpEnd;
                    _tmpEnd = _stmt.getLong(_columnIndexOfEnd);
                    final String _tmpId;
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getText(_columnIndexOfId);
                    }
                    final long _tmpCreateTime;
                    _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime);
                    final long _tmpUpdateTime;
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime);
                    final long _tmpFinishTime;
                    _tmpFinishTime = _stmt.getLong(_columnIndexOfFinishTime);
                    final boolean _tmpFinished;
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(_columnIndexOfFinished));
                    _tmpFinished = _tmp != 0;
                    final int _tmpSort;
                    _tmpSort = (int) (_stmt.getLong(_columnIndexOfSort));
                    final int _tmpLsort;
                    _tmpLsort = (int) (_stmt.getLong(_columnIndexOfLsort));
                    final String _tmpPid;
                    if (_stmt.isNull(_columnIndexOfPid)) {
                        _tmpPid = null;
                    } else {
                        _tmpPid = _stmt.getText(_columnIndexOfPid);
                    }
                    final long _tmpCalendar;
                    _tmpCalendar = _stmt.getLong(_columnIndexOfCalendar);
                    final String _tmpPpid;
                    if (_stmt.isNull(_columnIndexOfPpid)) {
                        _tmpPpid = null;
                    } else {
                        _tmpPpid = _stmt.getText(_columnIndexOfPpid);
                    }
                    final int _tmpDelay;
                    _tmpDelay = (int) (_stmt.getLong(_columnIndexOfDelay));
                    final int _tmpDelayOprate;
                    _tmpDelayOprate = (int) (_stmt.getLong(_columnIndexOfDelayOprate));
                    final boolean _tmpAbandoned;
                    final int _tmp_1;
                    _tmp_1 = (int) (_stmt.getLong(_columnIndexOfAbandoned));
                    _tmpAbandoned = _tmp_1 != 0;
                    final int _tmpTid;
                    _tmpTid = (int) (_stmt.getLong(_columnIndexOfTid));
                    final String _tmpRid;
                    if (_stmt.isNull(_columnIndexOfRid)) {
                        _tmpRid = null;
                    } else {
                        _tmpRid = _stmt.getText(_columnIndexOfRid);
                    }
                    final int _tmpTipRepeat;
                    _tmpTipRepeat = (int) (_stmt.getLong(_columnIndexOfTipRepeat));
                    final int _tmpTipHandleType;
                    _tmpTipHandleType = (int) (_stmt.getLong(_columnIndexOfTipHandleType));
                    final int _tmpTipHandleTime;
                    _tmpTipHandleTime = (int) (_stmt.getLong(_columnIndexOfTipHandleTime));
                    final String _tmpExtendField;
                    if (_stmt.isNull(_columnIndexOfExtendField)) {
                        _tmpExtendField = null;
                    } else {
                        _tmpExtendField = _stmt.getText(_columnIndexOfExtendField);
                    }
                    final int _tmpUser;
                    _tmpUser = (int) (_stmt.getLong(_columnIndexOfUser));
                    final boolean _tmpIsSynced;
                    final int _tmp_2;
                    _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSynced));
                    _tmpIsSynced = _tmp_2 != 0;
                    final int _tmpIsRemind;
                    _tmpIsRemind = (int) (_stmt.getLong(_columnIndexOfIsRemind));
                    final int _tmpState;
                    _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
                    final long _tmpTodoStime;
                    _tmpTodoStime = _stmt.getLong(_columnIndexOfTodoStime);
                    final long _tmpTodoEtime;
                    _tmpTodoEtime = _stmt.getLong(_columnIndexOfTodoEtime);
                    _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreateTime,_tmpUpdateTime,_tmpFinishTime,_tmpFinished,_tmpSort,_tmpLsort,_tmpPid,_tmpCalendar,_tmpPpid,_tmpDelay,_tmpDelayOprate,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTipRepeat,_tmpTipHandleType,_tmpTipHandleTime,_tmpExtendField,_tmpUser,_tmpIsSynced,_tmpIsRemind,_tmpState,_tmpTodoStime,_tmpTodoEtime);
                    _result.add(_item);
                }
                // Passing a zero-length array lets toArray allocate one of the exact size. When
                // nothing matches, the result is an empty array, not null.
                return _result.toArray(new TodoBean[0]);
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public Object queryByTitleTopLevel(final String title, final int user,
            final Continuation<? super List<TodoBean>> $completion) {
        return DBUtil.performSuspending(database, true, false, (_connection) -> {
            final String _sql = "SELECT * FROM todo_bean WHERE title=? AND (ppid IS NULL) AND (pid IS NULL) AND user=?";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // A null title is bound as SQL NULL, and title = NULL is never true in SQL. So a
                // null title returns an empty list, not the rows whose title is null.
                if (title == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, title);
                }
                _argIndex = 2;
                _stmt.bindLong(_argIndex, user);
                final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                final int _columnIndexOfBegin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "begin");
                final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                final int _columnIndexOfCid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cid");
                final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
                final int _columnIndexOfClock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock");
                final int _columnIndexOfRule = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rule");
                final int _columnIndexOfKid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kid");
                final int _columnIndexOfEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end");
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
                final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
                final int _columnIndexOfFinishTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish_time");
                final int _columnIndexOfFinished = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finished");
                final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
                final int _columnIndexOfLsort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lsort");
                final int _columnIndexOfPid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pid");
                final int _columnIndexOfCalendar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "calendar");
                final int _columnIndexOfPpid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ppid");
                final int _columnIndexOfDelay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delay");
                final int _columnIndexOfDelayOprate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delayOprate");
                final int _columnIndexOfAbandoned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "abandoned");
                final int _columnIndexOfTid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tid");
                final int _columnIndexOfRid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rid");
                final int _columnIndexOfTipRepeat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_repeat");
                final int _columnIndexOfTipHandleType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_type");
                final int _columnIndexOfTipHandleTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_time");
                final int _columnIndexOfExtendField = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extend_field");
                final int _columnIndexOfUser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
                final int _columnIndexOfIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
                final int _columnIndexOfIsRemind = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_remind");
                final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
                final int _columnIndexOfTodoStime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_stime");
                final int _columnIndexOfTodoEtime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_etime");
                final List<TodoBean> _result = new ArrayList<TodoBean>();
                // Rows are mapped exactly as in queryRepeatActiveOnDate, so the same NULL-to-0,
                // int narrowing and argument order rules apply.
                while (_stmt.step()) {
                    final TodoBean _item;
                    final String _tmpTitle;
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                    }
                    final long _tmpBegin;
                    _tmpBegin = _stmt.getLong(_columnIndexOfBegin);
                    final int _tmpType;
                    _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
                    final String _tmpCid;
                    if (_stmt.isNull(_columnIndexOfCid)) {
                        _tmpCid = null;
                    } else {
                        _tmpCid = _stmt.getText(_columnIndexOfCid);
                    }
                    final String _tmpDescription;
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription);
                    }
                    final long _tmpClock;
                    _tmpClock = _stmt.getLong(_columnIndexOfClock);
                    final String _tmpRule;
                    if (_stmt.isNull(_columnIndexOfRule)) {
                        _tmpRule = null;
                    } else {
                        _tmpRule = _stmt.getText(_columnIndexOfRule);
                    }
                    final int _tmpKid;
                    _tmpKid = (int) (_stmt.getLong(_columnIndexOfKid));
                    final long _tmpEnd;
                    _tmpEnd = _stmt.getLong(_columnIndexOfEnd);
                    final String _tmpId;
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getText(_columnIndexOfId);
                    }
                    final long _tmpCreateTime;
                    _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime);
                    final long _tmpUpdateTime;
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime);
                    final long _tmpFinishTime;
                    _tmpFinishTime = _stmt.getLong(_columnIndexOfFinishTime);
                    final boolean _tmpFinished;
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(_columnIndexOfFinished));
                    _tmpFinished = _tmp != 0;
                    final int _tmpSort;
                    _tmpSort = (int) (_stmt.getLong(_columnIndexOfSort));
                    final int _tmpLsort;
                    _tmpLsort = (int) (_stmt.getLong(_columnIndexOfLsort));
                    final String _tmpPid;
                    if (_stmt.isNull(_columnIndexOfPid)) {
                        _tmpPid = null;
                    } else {
                        _tmpPid = _stmt.getText(_columnIndexOfPid);
                    }
                    final long _tmpCalendar;
                    _tmpCalendar = _stmt.getLong(_columnIndexOfCalendar);
                    final String _tmpPpid;
                    if (_stmt.isNull(_columnIndexOfPpid)) {
                        _tmpPpid = null;
                    } else {
                        _tmpPpid = _stmt.getText(_columnIndexOfPpid);
                    }
                    final int _tmpDelay;
                    _tmpDelay = (int) (_stmt.getLong(_columnIndexOfDelay));
                    final int _tmpDelayOprate;
                    _tmpDelayOprate = (int) (_stmt.getLong(_columnIndexOfDelayOprate));
                    final boolean _tmpAbandoned;
                    final int _tmp_1;
                    _tmp_1 = (int) (_stmt.getLong(_columnIndexOfAbandoned));
                    _tmpAbandoned = _tmp_1 != 0;
                    final int _tmpTid;
                    _tmpTid = (int) (_stmt.getLong(_columnIndexOfTid));
                    final String _tmpRid;
                    if (_stmt.isNull(_columnIndexOfRid)) {
                        _tmpRid = null;
                    } else {
                        _tmpRid = _stmt.getText(_columnIndexOfRid);
                    }
                    final int _tmpTipRepeat;
                    _tmpTipRepeat = (int) (_stmt.getLong(_columnIndexOfTipRepeat));
                    final int _tmpTipHandleType;
                    _tmpTipHandleType = (int) (_stmt.getLong(_columnIndexOfTipHandleType));
                    final int _tmpTipHandleTime;
                    _tmpTipHandleTime = (int) (_stmt.getLong(_columnIndexOfTipHandleTime));
                    final String _tmpExtendField;
                    if (_stmt.isNull(_columnIndexOfExtendField)) {
                        _tmpExtendField = null;
                    } else {
                        _tmpExtendField = _stmt.getText(_columnIndexOfExtendField);
                    }
                    final int _tmpUser;
                    _tmpUser = (int) (_stmt.getLong(_columnIndexOfUser));
                    final boolean _tmpIsSynced;
                    final int _tmp_2;
                    _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSynced));
                    _tmpIsSynced = _tmp_2 != 0;
                    final int _tmpIsRemind;
                    _tmpIsRemind = (int) (_stmt.getLong(_columnIndexOfIsRemind));
                    final int _tmpState;
                    _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
                    final long _tmpTodoStime;
                    _tmpTodoStime = _stmt.getLong(_columnIndexOfTodoStime);
                    final long _tmpTodoEtime;
                    _tmpTodoEtime = _stmt.getLong(_columnIndexOfTodoEtime);
                    _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreateTime,_tmpUpdateTime,_tmpFinishTime,_tmpFinished,_tmpSort,_tmpLsort,_tmpPid,_tmpCalendar,_tmpPpid,_tmpDelay,_tmpDelayOprate,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTipRepeat,_tmpTipHandleType,_tmpTipHandleTime,_tmpExtendField,_tmpUser,_tmpIsSynced,_tmpIsRemind,_tmpState,_tmpTodoStime,_tmpTodoEtime);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    /**
     * Returns one user's rows whose pid equals id and whose ppid is null. Unlike the other list
     * queries, pid must be set here, so the rows returned are the ones that point at id.
     */
    @Override
    public Object queryByPidTopLevel(final String id, final int user,
            final Continuation<? super List<TodoBean>> $completion) {
        return DBUtil.performSuspending(database, true, false, (_connection) -> {
            // The leading newline and indentation are whitespace to SQLite and do not change the
            // query.
            final String _sql = "\n"
                    + "        SELECT * FROM todo_bean WHERE pid = ?\n"
                    + "        AND (ppid IS NULL) AND user=?\n"
                    + "    ";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // A null id is bound as SQL NULL, and pid = NULL is never true. So a null id
                // returns an empty list, not the rows that have no pid.
                if (id == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, id);
                }
                _argIndex = 2;
                _stmt.bindLong(_argIndex, user);
                final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                final int _columnIndexOfBegin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "begin");
                final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                final int _columnIndexOfCid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cid");
                final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
                final int _columnIndexOfClock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock");
                final int _columnIndexOfRule = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rule");
                final int _columnIndexOfKid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kid");
                final int _columnIndexOfEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end");
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
                final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
                final int _columnIndexOfFinishTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish_time");
                final int _columnIndexOfFinished = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finished");
                final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
                final int _columnIndexOfLsort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lsort");
                final int _columnIndexOfPid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pid");
                final int _columnIndexOfCalendar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "calendar");
                final int _columnIndexOfPpid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ppid");
                final int _columnIndexOfDelay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delay");
                final int _columnIndexOfDelayOprate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delayOprate");
                final int _columnIndexOfAbandoned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "abandoned");
                final int _columnIndexOfTid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tid");
                final int _columnIndexOfRid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rid");
                final int _columnIndexOfTipRepeat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_repeat");
                final int _columnIndexOfTipHandleType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_type");
                final int _columnIndexOfTipHandleTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_time");
                final int _columnIndexOfExtendField = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extend_field");
                final int _columnIndexOfUser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
                final int _columnIndexOfIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
                final int _columnIndexOfIsRemind = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_remind");
                final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
                final int _columnIndexOfTodoStime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_stime");
                final int _columnIndexOfTodoEtime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_etime");
                final List<TodoBean> _result = new ArrayList<TodoBean>();
                // Rows are mapped exactly as in queryRepeatActiveOnDate, so the same NULL-to-0,
                // int narrowing and argument order rules apply.
                while (_stmt.step()) {
                    final TodoBean _item;
                    final String _tmpTitle;
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                    }
                    final long _tmpBegin;
                    _tmpBegin = _stmt.getLong(_columnIndexOfBegin);
                    final int _tmpType;
                    _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
                    final String _tmpCid;
                    if (_stmt.isNull(_columnIndexOfCid)) {
                        _tmpCid = null;
                    } else {
                        _tmpCid = _stmt.getText(_columnIndexOfCid);
                    }
                    final String _tmpDescription;
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription);
                    }
                    final long _tmpClock;
                    _tmpClock = _stmt.getLong(_columnIndexOfClock);
                    final String _tmpRule;
                    if (_stmt.isNull(_columnIndexOfRule)) {
                        _tmpRule = null;
                    } else {
                        _tmpRule = _stmt.getText(_columnIndexOfRule);
                    }
                    final int _tmpKid;
                    _tmpKid = (int) (_stmt.getLong(_columnIndexOfKid));
                    final long _tmpEnd;
                    _tmpEnd = _stmt.getLong(_columnIndexOfEnd);
                    final String _tmpId;
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getText(_columnIndexOfId);
                    }
                    final long _tmpCreateTime;
                    _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime);
                    final long _tmpUpdateTime;
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime);
                    final long _tmpFinishTime;
                    _tmpFinishTime = _stmt.getLong(_columnIndexOfFinishTime);
                    final boolean _tmpFinished;
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(_columnIndexOfFinished));
                    _tmpFinished = _tmp != 0;
                    final int _tmpSort;
                    _tmpSort = (int) (_stmt.getLong(_columnIndexOfSort));
                    final int _tmpLsort;
                    _tmpLsort = (int) (_stmt.getLong(_columnIndexOfLsort));
                    final String _tmpPid;
                    // pid = ? only matches non-null values, so pid always takes the else branch
                    // here and equals id.
                    if (_stmt.isNull(_columnIndexOfPid)) {
                        _tmpPid = null;
                    } else {
                        _tmpPid = _stmt.getText(_columnIndexOfPid);
                    }
                    final long _tmpCalendar;
                    _tmpCalendar = _stmt.getLong(_columnIndexOfCalendar);
                    final String _tmpPpid;
                    if (_stmt.isNull(_columnIndexOfPpid)) {
                        _tmpPpid = null;
                    } else {
                        _tmpPpid = _stmt.getText(_columnIndexOfPpid);
                    }
                    final int _tmpDelay;
                    _tmpDelay = (int) (_stmt.getLong(_columnIndexOfDelay));
                    final int _tmpDelayOprate;
                    _tmpDelayOprate = (int) (_stmt.getLong(_columnIndexOfDelayOprate));
                    final boolean _tmpAbandoned;
                    final int _tmp_1;
                    _tmp_1 = (int) (_stmt.getLong(_columnIndexOfAbandoned));
                    _tmpAbandoned = _tmp_1 != 0;
                    final int _tmpTid;
                    _tmpTid = (int) (_stmt.getLong(_columnIndexOfTid));
                    final String _tmpRid;
                    if (_stmt.isNull(_columnIndexOfRid)) {
                        _tmpRid = null;
                    } else {
                        _tmpRid = _stmt.getText(_columnIndexOfRid);
                    }
                    final int _tmpTipRepeat;
                    _tmpTipRepeat = (int) (_stmt.getLong(_columnIndexOfTipRepeat));
                    final int _tmpTipHandleType;
                    _tmpTipHandleType = (int) (_stmt.getLong(_columnIndexOfTipHandleType));
                    final int _tmpTipHandleTime;
                    _tmpTipHandleTime = (int) (_stmt.getLong(_columnIndexOfTipHandleTime));
                    final String _tmpExtendField;
                    if (_stmt.isNull(_columnIndexOfExtendField)) {
                        _tmpExtendField = null;
                    } else {
                        _tmpExtendField = _stmt.getText(_columnIndexOfExtendField);
                    }
                    final int _tmpUser;
                    _tmpUser = (int) (_stmt.getLong(_columnIndexOfUser));
                    final boolean _tmpIsSynced;
                    final int _tmp_2;
                    _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSynced));
                    _tmpIsSynced = _tmp_2 != 0;
                    final int _tmpIsRemind;
                    _tmpIsRemind = (int) (_stmt.getLong(_columnIndexOfIsRemind));
                    final int _tmpState;
                    _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
                    final long _tmpTodoStime;
                    _tmpTodoStime = _stmt.getLong(_columnIndexOfTodoStime);
                    final long _tmpTodoEtime;
                    _tmpTodoEtime = _stmt.getLong(_columnIndexOfTodoEtime);
                    _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreateTime,_tmpUpdateTime,_tmpFinishTime,_tmpFinished,_tmpSort,_tmpLsort,_tmpPid,_tmpCalendar,_tmpPpid,_tmpDelay,_tmpDelayOprate,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTipRepeat,_tmpTipHandleType,_tmpTipHandleTime,_tmpExtendField,_tmpUser,_tmpIsSynced,_tmpIsRemind,_tmpState,_tmpTodoStime,_tmpTodoEtime);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }
}
