package app.todo.dao;

import kotlinx.coroutines.flow.Flow;

import com.valmevik.todolist.database.bean.TodoBean;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeleteOrUpdateAdapter;

import androidx.room.coroutines.FlowUtil;

import androidx.sqlite.SQLiteStatement;

// Data access for to-do items: queries over the todo_bean table that select repeat rules,
// dateless tasks and top-level non-repeating plans.
public final class TodoDaoImpl implements TodoDao {
    public final RoomDatabase database;

    public final EntityDeleteOrUpdateAdapter<TodoBean> insertionAdapter;

    /**
     * Finds top-level repeat rules of one type and user that are active on date. Active means
     * begin on or before date and end after it, where end 0 counts as no end. A rule qualifies if
     * it matches either LIKE pattern or equals yearly exactly, so weekly and monthly need their
     * own % or _ wildcards to match more than one text. Returns an array, which is empty when
     * nothing matches.
     */
    @Override
    public final Object queryRepeatWeeklyMonthlyByType(final long date, final int type,
                                                       final String weekly, final String monthly,
                                                       final String yearly, final int user,
                                                       final kotlin.coroutines.Continuation<? super TodoBean[]> $completion) {
        // begin<=? and end>? take the same date, so a rule is included on the day it begins and
        // excluded on the day it ends. Example: with begin 100 and end 200, dates 100 and 199
        // match but 200 does not; with end 0, every date from 100 on matches. Under SQL rules a
        // NULL pattern makes its arm never true, and if all three are NULL no row matches.
        final String _sql = "SELECT * FROM todo_bean WHERE (pid IS NULL) AND type=? AND `begin`<=? AND (`end`>? OR `end`=0 ) AND (rule LIKE ? OR rule LIKE ? OR rule=?) AND (ppid IS NULL) AND user=?";
        return androidx.room.util.DBUtil.performSuspending(database, true, false, (connection) -> {
            final SQLiteStatement _stmt = connection.prepare(_sql);
            try {
              // Slot numbers follow the order of the ? marks in _sql: 1 is type, 2 and 3 are date,
              // 4 to 6 are the rule patterns, 7 is user. Adding or moving a condition in the SQL
              // means renumbering every slot after it.
              int _argIndex = 1;
              _stmt.bindLong(_argIndex, (long) type);
              _argIndex = 2;
              _stmt.bindLong(_argIndex, date);
              _argIndex = 3;
              _stmt.bindLong(_argIndex, date);
              _argIndex = 4;
              if (weekly == null) {
                _stmt.bindNull(_argIndex);
              } else {
                _stmt.bindText(_argIndex, weekly);
              }
              _argIndex = 5;
              if (monthly == null) {
                _stmt.bindNull(_argIndex);
              } else {
                _stmt.bindText(_argIndex, monthly);
              }
              _argIndex = 6;
              if (yearly == null) {
                _stmt.bindNull(_argIndex);
              } else {
                _stmt.bindText(_argIndex, yearly);
              }
              _argIndex = 7;
              _stmt.bindLong(_argIndex, (long) user);
              final int _cursorIndexOfTitle = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
              final int _cursorIndexOfBegin = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "begin");
              final int _cursorIndexOfType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
              final int _cursorIndexOfCid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cid");
              final int _cursorIndexOfDescription = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
              final int _cursorIndexOfClock = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock");
              final int _cursorIndexOfRule = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rule");
              final int _cursorIndexOfKid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kid");
              final int _cursorIndexOfEnd = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end");
              final int _cursorIndexOfId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
              final int _cursorIndexOfCreate_time = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
              final int _cursorIndexOfUpdate_time = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
              final int _cursorIndexOfFinish_time = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish_time");
              final int _cursorIndexOfFinished = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finished");
              final int _cursorIndexOfSort = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
              final int _cursorIndexOfLsort = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lsort");
              final int _cursorIndexOfPid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pid");
              final int _cursorIndexOfCalendar = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "calendar");
              final int _cursorIndexOfPpid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ppid");
              final int _cursorIndexOfDelay = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delay");
              final int _cursorIndexOfDelayOprate = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delayOprate");
              final int _cursorIndexOfAbandoned = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "abandoned");
              final int _cursorIndexOfTid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tid");
              final int _cursorIndexOfRid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rid");
              final int _cursorIndexOfTipRepeat = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_repeat");
              final int _cursorIndexOfTipHandleType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_type");
              final int _cursorIndexOfTipHandleTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_time");
              final int _cursorIndexOfExtendField = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extend_field");
              final int _cursorIndexOfUser = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
              final int _cursorIndexOfIsSynced = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
              final int _cursorIndexOfIsRemind = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_remind");
              final int _cursorIndexOfState = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
              final int _cursorIndexOfTodoStime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_stime");
              final int _cursorIndexOfTodoEtime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_etime");
              final List<TodoBean> _result = new ArrayList<TodoBean>();
              while (_stmt.step()) {
                final String _tmpTitle;
                if (_stmt.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                }
                final long _tmpBegin;
                _tmpBegin = _stmt.getLong(_cursorIndexOfBegin);
                final int _tmpType;
                // Narrowing to int keeps only the low 32 bits, so a stored value outside int range
                // wraps. For example, 4294967297 becomes 1 and 2147483648 becomes -2147483648. The
                // same applies to every (int) read in this class.
                _tmpType = (int) (_stmt.getLong(_cursorIndexOfType));
                final String _tmpCid;
                if (_stmt.isNull(_cursorIndexOfCid)) {
                  _tmpCid = null;
                } else {
                  _tmpCid = _stmt.getText(_cursorIndexOfCid);
                }
                final String _tmpDescription;
                if (_stmt.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
                }
                final long _tmpClock;
                _tmpClock = _stmt.getLong(_cursorIndexOfClock);
                final String _tmpRule;
                if (_stmt.isNull(_cursorIndexOfRule)) {
                  _tmpRule = null;
                } else {
                  _tmpRule = _stmt.getText(_cursorIndexOfRule);
                }
                final int _tmpKid;
                _tmpKid = (int) (_stmt.getLong(_cursorIndexOfKid));
                final long _tmpEnd;
                _tmpEnd = _stmt.getLong(_cursorIndexOfEnd);
                final String _tmpId;
                if (_stmt.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _stmt.getText(_cursorIndexOfId);
                }
                final long _tmpCreate_time;
                _tmpCreate_time = _stmt.getLong(_cursorIndexOfCreate_time);
                final long _tmpUpdate_time;
                _tmpUpdate_time = _stmt.getLong(_cursorIndexOfUpdate_time);
                final long _tmpFinish_time;
                _tmpFinish_time = _stmt.getLong(_cursorIndexOfFinish_time);
                final boolean _tmpFinished;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(_cursorIndexOfFinished));
                // Any nonzero stored value reads as true, not only 1. A stored 2 or -1 gives
                // finished = true, and abandoned and is_synced work the same way.
                _tmpFinished = _tmp != 0;
                final int _tmpSort;
                _tmpSort = (int) (_stmt.getLong(_cursorIndexOfSort));
                final int _tmpLsort;
                _tmpLsort = (int) (_stmt.getLong(_cursorIndexOfLsort));
                final String _tmpPid;
                if (_stmt.isNull(_cursorIndexOfPid)) {
                  _tmpPid = null;
                } else {
                  _tmpPid = _stmt.getText(_cursorIndexOfPid);
                }
                final long _tmpCalendar;
                _tmpCalendar = _stmt.getLong(_cursorIndexOfCalendar);
                final String _tmpPpid;
                if (_stmt.isNull(_cursorIndexOfPpid)) {
                  _tmpPpid = null;
                } else {
                  _tmpPpid = _stmt.getText(_cursorIndexOfPpid);
                }
                final int _tmpDelay;
                _tmpDelay = (int) (_stmt.getLong(_cursorIndexOfDelay));
                final int _tmpDelayOprate;
                _tmpDelayOprate = (int) (_stmt.getLong(_cursorIndexOfDelayOprate));
                final boolean _tmpAbandoned;
                final int _tmp_1;
                _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfAbandoned));
                _tmpAbandoned = _tmp_1 != 0;
                final int _tmpTid;
                _tmpTid = (int) (_stmt.getLong(_cursorIndexOfTid));
                final String _tmpRid;
                if (_stmt.isNull(_cursorIndexOfRid)) {
                  _tmpRid = null;
                } else {
                  _tmpRid = _stmt.getText(_cursorIndexOfRid);
                }
                final int _tmpTipRepeat;
                _tmpTipRepeat = (int) (_stmt.getLong(_cursorIndexOfTipRepeat));
                final int _tmpTipHandleType;
                _tmpTipHandleType = (int) (_stmt.getLong(_cursorIndexOfTipHandleType));
                final int _tmpTipHandleTime;
                _tmpTipHandleTime = (int) (_stmt.getLong(_cursorIndexOfTipHandleTime));
                final String _tmpExtendField;
                if (_stmt.isNull(_cursorIndexOfExtendField)) {
                  _tmpExtendField = null;
                } else {
                  _tmpExtendField = _stmt.getText(_cursorIndexOfExtendField);
                }
                final int _tmpUser;
                _tmpUser = (int) (_stmt.getLong(_cursorIndexOfUser));
                final boolean _tmpIs_synced;
                final int _tmp_2;
                _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsSynced));
                _tmpIs_synced = _tmp_2 != 0;
                // is_remind stays an int, unlike the three flag columns turned into booleans, so
                // values other than 0 and 1 pass through unchanged.
                final int _tmpIs_remind;
                _tmpIs_remind = (int) (_stmt.getLong(_cursorIndexOfIsRemind));
                final int _tmpState;
                _tmpState = (int) (_stmt.getLong(_cursorIndexOfState));
                final long _tmpTodo_stime;
                _tmpTodo_stime = _stmt.getLong(_cursorIndexOfTodoStime);
                final long _tmpTodo_etime;
                _tmpTodo_etime = _stmt.getLong(_cursorIndexOfTodoEtime);
                final TodoBean _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreate_time,_tmpUpdate_time,_tmpFinish_time,_tmpFinished,_tmpSort,_tmpLsort,_tmpPid,_tmpCalendar,_tmpPpid,_tmpDelay,_tmpDelayOprate,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTipRepeat,_tmpTipHandleType,_tmpTipHandleTime,_tmpExtendField,_tmpUser,_tmpIs_synced,_tmpIs_remind,_tmpState,_tmpTodo_stime,_tmpTodo_etime);
                _result.add(_item);
              }
              // The zero-length array only supplies the element type; toArray allocates one sized
              // to the result. With no rows the caller gets an empty array, never null.
              return _result.toArray((TodoBean[]) (Array.newInstance(TodoBean.class, 0)));
            } finally {
              _stmt.close();
            }
          }, $completion);
      }

    /**
     * Returns the user's top-level repeat rules: rows with no pid and no ppid that carry a rule.
     * Rows whose begin equals end are left out, which also drops a rule stored with begin 0 and
     * end 0. The result is a List, unlike the array-returning queries.
     */
    @Override
    public final Flow<List<TodoBean>> queryRepeatFlow(final int user) {
        final String _sql = "\n"
                + "        SELECT * FROM todo_bean WHERE (pid IS NULL)\n"
                + "        AND (ppid IS NULL)\n"
                + "        AND (rule IS NOT NULL)\n"
                + "        AND `begin` != `end`\n"
                + "        AND user=?\n"
                + "    ";
        // _argIndex is declared outside the lambda and captured by it, so it must stay effectively
        // final. Binding a second value would need the counter moved inside the lambda, as in
        // queryRepeatWeeklyMonthlyByType.
        int _argIndex = 1;
        // The table list names the single table _sql reads; keep it in step with the FROM clause
        // if the query changes.
        return FlowUtil.createFlow(database, false, new String[]{"todo_bean"}, (connection) -> {
            final SQLiteStatement _stmt = connection.prepare(_sql);
            try {
              _stmt.bindLong(_argIndex, (long) user);
              final int _cursorIndexOfTitle = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
              final int _cursorIndexOfBegin = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "begin");
              final int _cursorIndexOfType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
              final int _cursorIndexOfCid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cid");
              final int _cursorIndexOfDescription = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
              final int _cursorIndexOfClock = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock");
              final int _cursorIndexOfRule = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rule");
              final int _cursorIndexOfKid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kid");
              final int _cursorIndexOfEnd = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end");
              final int _cursorIndexOfId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
              final int _cursorIndexOfCreate_time = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
              final int _cursorIndexOfUpdate_time = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
              final int _cursorIndexOfFinish_time = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish_time");
              final int _cursorIndexOfFinished = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finished");
              final int _cursorIndexOfSort = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
              final int _cursorIndexOfLsort = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lsort");
              final int _cursorIndexOfPid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pid");
              final int _cursorIndexOfCalendar = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "calendar");
              final int _cursorIndexOfPpid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ppid");
              final int _cursorIndexOfDelay = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delay");
              final int _cursorIndexOfDelayOprate = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delayOprate");
              final int _cursorIndexOfAbandoned = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "abandoned");
              final int _cursorIndexOfTid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tid");
              final int _cursorIndexOfRid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rid");
              final int _cursorIndexOfTipRepeat = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_repeat");
              final int _cursorIndexOfTipHandleType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_type");
              final int _cursorIndexOfTipHandleTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_time");
              final int _cursorIndexOfExtendField = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extend_field");
              final int _cursorIndexOfUser = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
              final int _cursorIndexOfIsSynced = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
              final int _cursorIndexOfIsRemind = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_remind");
              final int _cursorIndexOfState = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
              final int _cursorIndexOfTodoStime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_stime");
              final int _cursorIndexOfTodoEtime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_etime");
              final List<TodoBean> _result = new ArrayList<TodoBean>();
              while (_stmt.step()) {
                final String _tmpTitle;
                if (_stmt.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                }
                final long _tmpBegin;
                _tmpBegin = _stmt.getLong(_cursorIndexOfBegin);
                final int _tmpType;
                _tmpType = (int) (_stmt.getLong(_cursorIndexOfType));
                final String _tmpCid;
                if (_stmt.isNull(_cursorIndexOfCid)) {
                  _tmpCid = null;
                } else {
                  _tmpCid = _stmt.getText(_cursorIndexOfCid);
                }
                final String _tmpDescription;
                if (_stmt.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
                }
                final long _tmpClock;
                _tmpClock = _stmt.getLong(_cursorIndexOfClock);
                final String _tmpRule;
                if (_stmt.isNull(_cursorIndexOfRule)) {
                  _tmpRule = null;
                } else {
                  _tmpRule = _stmt.getText(_cursorIndexOfRule);
                }
                final int _tmpKid;
                _tmpKid = (int) (_stmt.getLong(_cursorIndexOfKid));
                final long _tmpEnd;
                _tmpEnd = _stmt.getLong(_cursorIndexOfEnd);
                final String _tmpId;
                if (_stmt.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _stmt.getText(_cursorIndexOfId);
                }
                final long _tmpCreate_time;
                _tmpCreate_time = _stmt.getLong(_cursorIndexOfCreate_time);
                final long _tmpUpdate_time;
                _tmpUpdate_time = _stmt.getLong(_cursorIndexOfUpdate_time);
                final long _tmpFinish_time;
                _tmpFinish_time = _stmt.getLong(_cursorIndexOfFinish_time);
                final boolean _tmpFinished;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(_cursorIndexOfFinished));
                _tmpFinished = _tmp != 0;
                final int _tmpSort;
                _tmpSort = (int) (_stmt.getLong(_cursorIndexOfSort));
                final int _tmpLsort;
                _tmpLsort = (int) (_stmt.getLong(_cursorIndexOfLsort));
                final String _tmpPid;
                if (_stmt.isNull(_cursorIndexOfPid)) {
                  _tmpPid = null;
                } else {
                  _tmpPid = _stmt.getText(_cursorIndexOfPid);
                }
                final long _tmpCalendar;
                _tmpCalendar = _stmt.getLong(_cursorIndexOfCalendar);
                final String _tmpPpid;
                if (_stmt.isNull(_cursorIndexOfPpid)) {
                  _tmpPpid = null;
                } else {
                  _tmpPpid = _stmt.getText(_cursorIndexOfPpid);
                }
                final int _tmpDelay;
                _tmpDelay = (int) (_stmt.getLong(_cursorIndexOfDelay));
                final int _tmpDelayOprate;
                _tmpDelayOprate = (int) (_stmt.getLong(_cursorIndexOfDelayOprate));
                final boolean _tmpAbandoned;
                final int _tmp_1;
                _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfAbandoned));
                _tmpAbandoned = _tmp_1 != 0;
                final int _tmpTid;
                _tmpTid = (int) (_stmt.getLong(_cursorIndexOfTid));
                final String _tmpRid;
                if (_stmt.isNull(_cursorIndexOfRid)) {
                  _tmpRid = null;
                } else {
                  _tmpRid = _stmt.getText(_cursorIndexOfRid);
                }
                final int _tmpTipRepeat;
                _tmpTipRepeat = (int) (_stmt.getLong(_cursorIndexOfTipRepeat));
                final int _tmpTipHandleType;
                _tmpTipHandleType = (int) (_stmt.getLong(_cursorIndexOfTipHandleType));
                final int _tmpTipHandleTime;
                _tmpTipHandleTime = (int) (_stmt.getLong(_cursorIndexOfTipHandleTime));
                final String _tmpExtendField;
                if (_stmt.isNull(_cursorIndexOfExtendField)) {
                  _tmpExtendField = null;
                } else {
                  _tmpExtendField = _stmt.getText(_cursorIndexOfExtendField);
                }
                final int _tmpUser;
                _tmpUser = (int) (_stmt.getLong(_cursorIndexOfUser));
                final boolean _tmpIs_synced;
                final int _tmp_2;
                _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsSynced));
                _tmpIs_synced = _tmp_2 != 0;
                final int _tmpIs_remind;
                _tmpIs_remind = (int) (_stmt.getLong(_cursorIndexOfIsRemind));
                final int _tmpState;
                _tmpState = (int) (_stmt.getLong(_cursorIndexOfState));
                final long _tmpTodo_stime;
                _tmpTodo_stime = _stmt.getLong(_cursorIndexOfTodoStime);
                final long _tmpTodo_etime;
                _tmpTodo_etime = _stmt.getLong(_cursorIndexOfTodoEtime);
                final TodoBean _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreate_time,_tmpUpdate_time,_tmpFinish_time,_tmpFinished,_tmpSort,_tmpLsort,_tmpPid,_tmpCalendar,_tmpPpid,_tmpDelay,_tmpDelayOprate,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTipRepeat,_tmpTipHandleType,_tmpTipHandleTime,_tmpExtendField,_tmpUser,_tmpIs_synced,_tmpIs_remind,_tmpState,_tmpTodo_stime,_tmpTodo_etime);
                _result.add(_item);
              }
              // The list itself is returned; with no rows it is empty, not null.
              return _result;
            } finally {
              _stmt.close();
            }
          });
      }

    /**
     * Returns the smallest begin among the user's top-level repeat rules, or null when the user
     * has none. Unlike queryRepeatFlow there is no begin != end check, so a rule stored with begin
     * 0 sorts first and 0 is returned.
     */
    @Override
    public final Object queryEarliestRepeatBegin(final int user,
                                                 final kotlin.coroutines.Continuation<? super Long> $completion) {
        final String _sql = "\n"
                + "        SELECT `begin` FROM todo_bean \n"
                + "        WHERE (ppid IS NULL) AND (pid IS NULL)\n"
                + "        AND (rule IS NOT NULL) AND user=?\n"
                + "        ORDER BY `begin`\n"
                + "        LIMIT 1 \n"
                + "    ";
        int _argIndex = 1;
        return androidx.room.util.DBUtil.performSuspending(database, true, false, (connection) -> {
            final SQLiteStatement _stmt = connection.prepare(_sql);
            try {
              _stmt.bindLong(_argIndex, (long) user);
              final Long _result;
              // Only begin is selected, so column 0 is read directly. Null here covers both "no
              // matching rule" and "the first row's begin is NULL", and a caller cannot tell the
              // two apart.
              if (_stmt.step()) {
                final Long _tmp;
                if (_stmt.isNull(0)) {
                  _tmp = null;
                } else {
                  _tmp = _stmt.getLong(0);
                }
                _result = _tmp;
              } else {
                _result = null;
              }
              return _result;
            } finally {
              _stmt.close();
            }
          }, $completion);
      }

    /**
     * Returns the largest sort among rows with the given begin, type and user. Sub-items (pid set)
     * and plain items (no rule) are counted, but top-level repeat rules are not. Example: sorts 3,
     * 7 and 5 give 7. Null when nothing matches.
     */
    @Override
    public final Object queryMaxSortByTypeAndBegin(final long begin, final int type, final int user,
                                                   final kotlin.coroutines.Continuation<? super Integer> $completion) {
        // MAX without GROUP BY always yields exactly one row, holding NULL when no row matches. So
        // for this query a null result comes from the isNull branch, and the no-row branch only
        // guards the general case.
        final String _sql = "SELECT MAX(sort) FROM todo_bean WHERE ((pid IS NOT NULL) OR (rule IS NULL)) AND `begin`=? AND type=? AND user=?";
        return androidx.room.util.DBUtil.performSuspending(database, true, false, (connection) -> {
            final SQLiteStatement _stmt = connection.prepare(_sql);
            try {
              int _argIndex = 1;
              _stmt.bindLong(_argIndex, begin);
              _argIndex = 2;
              _stmt.bindLong(_argIndex, (long) type);
              _argIndex = 3;
              _stmt.bindLong(_argIndex, (long) user);
              final Integer _result;
              if (_stmt.step()) {
                final Integer _tmp;
                if (_stmt.isNull(0)) {
                  _tmp = null;
                } else {
                  _tmp = (int) (_stmt.getLong(0));
                }
                _result = _tmp;
              } else {
                _result = null;
              }
              return _result;
            } finally {
              _stmt.close();
            }
          }, $completion);
      }

    /**
     * Returns the user's rows with no ppid, keeping every row that has a pid and keeping rows
     * without a pid only when they have no rule. Example: pid NULL with a rule set is excluded,
     * while pid set is kept whatever rule holds. This filter is the exact complement of the
     * repeat-rule condition in queryRepeatFlow within ppid IS NULL. Together the two cover every
     * such row except repeat rules whose begin equals end.
     */
    @Override
    public final Object queryTopLevelNonRepeat(final int user,
                                               final kotlin.coroutines.Continuation<? super List<TodoBean>> $completion) {
        // There is no ORDER BY, so row order is not defined by the query; callers that need an
        // order must sort the list themselves.
        final String _sql = "\n"
                + "        SELECT * FROM todo_bean \n"
                + "        WHERE (ppid IS NULL)\n"
                + "        AND ((pid IS NULL AND rule IS NULL) OR (pid IS NOT NULL))\n"
                + "        AND user=?\n"
                + "    ";
        int _argIndex = 1;
        return androidx.room.util.DBUtil.performSuspending(database, true, false, (connection) -> {
            final SQLiteStatement _stmt = connection.prepare(_sql);
            try {
              _stmt.bindLong(_argIndex, (long) user);
              final int _cursorIndexOfTitle = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
              final int _cursorIndexOfBegin = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "begin");
              final int _cursorIndexOfType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
              final int _cursorIndexOfCid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cid");
              final int _cursorIndexOfDescription = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
              final int _cursorIndexOfClock = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock");
              final int _cursorIndexOfRule = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rule");
              final int _cursorIndexOfKid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kid");
              final int _cursorIndexOfEnd = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end");
              final int _cursorIndexOfId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
              final int _cursorIndexOfCreate_time = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
              final int _cursorIndexOfUpdate_time = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
              final int _cursorIndexOfFinish_time = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish_time");
              final int _cursorIndexOfFinished = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finished");
              final int _cursorIndexOfSort = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
              final int _cursorIndexOfLsort = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lsort");
              final int _cursorIndexOfPid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pid");
              final int _cursorIndexOfCalendar = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "calendar");
              final int _cursorIndexOfPpid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ppid");
              final int _cursorIndexOfDelay = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delay");
              final int _cursorIndexOfDelayOprate = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delayOprate");
              final int _cursorIndexOfAbandoned = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "abandoned");
              final int _cursorIndexOfTid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tid");
              final int _cursorIndexOfRid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rid");
              final int _cursorIndexOfTipRepeat = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_repeat");
              final int _cursorIndexOfTipHandleType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_type");
              final int _cursorIndexOfTipHandleTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_time");
              final int _cursorIndexOfExtendField = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extend_field");
              final int _cursorIndexOfUser = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
              final int _cursorIndexOfIsSynced = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
              final int _cursorIndexOfIsRemind = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_remind");
              final int _cursorIndexOfState = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
              final int _cursorIndexOfTodoStime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_stime");
              final int _cursorIndexOfTodoEtime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_etime");
              final List<TodoBean> _result = new ArrayList<TodoBean>();
              while (_stmt.step()) {
                final String _tmpTitle;
                if (_stmt.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                }
                final long _tmpBegin;
                _tmpBegin = _stmt.getLong(_cursorIndexOfBegin);
                final int _tmpType;
                _tmpType = (int) (_stmt.getLong(_cursorIndexOfType));
                final String _tmpCid;
                if (_stmt.isNull(_cursorIndexOfCid)) {
                  _tmpCid = null;
                } else {
                  _tmpCid = _stmt.getText(_cursorIndexOfCid);
                }
                final String _tmpDescription;
                if (_stmt.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
                }
                final long _tmpClock;
                _tmpClock = _stmt.getLong(_cursorIndexOfClock);
                final String _tmpRule;
                if (_stmt.isNull(_cursorIndexOfRule)) {
                  _tmpRule = null;
                } else {
                  _tmpRule = _stmt.getText(_cursorIndexOfRule);
                }
                final int _tmpKid;
                _tmpKid = (int) (_stmt.getLong(_cursorIndexOfKid));
                final long _tmpEnd;
                _tmpEnd = _stmt.getLong(_cursorIndexOfEnd);
                final String _tmpId;
                if (_stmt.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _stmt.getText(_cursorIndexOfId);
                }
                final long _tmpCreate_time;
                _tmpCreate_time = _stmt.getLong(_cursorIndexOfCreate_time);
                final long _tmpUpdate_time;
                _tmpUpdate_time = _stmt.getLong(_cursorIndexOfUpdate_time);
                final long _tmpFinish_time;
                _tmpFinish_time = _stmt.getLong(_cursorIndexOfFinish_time);
                final boolean _tmpFinished;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(_cursorIndexOfFinished));
                _tmpFinished = _tmp != 0;
                final int _tmpSort;
                _tmpSort = (int) (_stmt.getLong(_cursorIndexOfSort));
                final int _tmpLsort;
                _tmpLsort = (int) (_stmt.getLong(_cursorIndexOfLsort));
                final String _tmpPid;
                if (_stmt.isNull(_cursorIndexOfPid)) {
                  _tmpPid = null;
                } else {
                  _tmpPid = _stmt.getText(_cursorIndexOfPid);
                }
                final long _tmpCalendar;
                _tmpCalendar = _stmt.getLong(_cursorIndexOfCalendar);
                final String _tmpPpid;
                if (_stmt.isNull(_cursorIndexOfPpid)) {
                  _tmpPpid = null;
                } else {
                  _tmpPpid = _stmt.getText(_cursorIndexOfPpid);
                }
                final int _tmpDelay;
                _tmpDelay = (int) (_stmt.getLong(_cursorIndexOfDelay));
                final int _tmpDelayOprate;
                _tmpDelayOprate = (int) (_stmt.getLong(_cursorIndexOfDelayOprate));
                final boolean _tmpAbandoned;
                final int _tmp_1;
                _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfAbandoned));
                _tmpAbandoned = _tmp_1 != 0;
                final int _tmpTid;
                _tmpTid = (int) (_stmt.getLong(_cursorIndexOfTid));
                final String _tmpRid;
                if (_stmt.isNull(_cursorIndexOfRid)) {
                  _tmpRid = null;
                } else {
                  _tmpRid = _stmt.getText(_cursorIndexOfRid);
                }
                final int _tmpTipRepeat;
                _tmpTipRepeat = (int) (_stmt.getLong(_cursorIndexOfTipRepeat));
                final int _tmpTipHandleType;
                _tmpTipHandleType = (int) (_stmt.getLong(_cursorIndexOfTipHandleType));
                final int _tmpTipHandleTime;
                _tmpTipHandleTime = (int) (_stmt.getLong(_cursorIndexOfTipHandleTime));
                final String _tmpExtendField;
                if (_stmt.isNull(_cursorIndexOfExtendField)) {
                  _tmpExtendField = null;
                } else {
                  _tmpExtendField = _stmt.getText(_cursorIndexOfExtendField);
                }
                final int _tmpUser;
                _tmpUser = (int) (_stmt.getLong(_cursorIndexOfUser));
                final boolean _tmpIs_synced;
                final int _tmp_2;
                _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsSynced));
                _tmpIs_synced = _tmp_2 != 0;
                final int _tmpIs_remind;
                _tmpIs_remind = (int) (_stmt.getLong(_cursorIndexOfIsRemind));
                final int _tmpState;
                _tmpState = (int) (_stmt.getLong(_cursorIndexOfState));
                final long _tmpTodo_stime;
                _tmpTodo_stime = _stmt.getLong(_cursorIndexOfTodoStime);
                final long _tmpTodo_etime;
                _tmpTodo_etime = _stmt.getLong(_cursorIndexOfTodoEtime);
                final TodoBean _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreate_time,_tmpUpdate_time,_tmpFinish_time,_tmpFinished,_tmpSort,_tmpLsort,_tmpPid,_tmpCalendar,_tmpPpid,_tmpDelay,_tmpDelayOprate,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTipRepeat,_tmpTipHandleType,_tmpTipHandleTime,_tmpExtendField,_tmpUser,_tmpIs_synced,_tmpIs_remind,_tmpState,_tmpTodo_stime,_tmpTodo_etime);
                _result.add(_item);
              }
              // The list itself is returned; with no rows it is empty, not null.
              return _result;
            } finally {
              _stmt.close();
            }
          }, $completion);
      }

    /**
     * Returns rows with begin 0 of one type for the user, highest sort first, as an array that is
     * empty when nothing matches.
     */
    @Override
    public final Object queryDatelessByTypeSortDesc(final int type, final int user,
                                                    final kotlin.coroutines.Continuation<? super TodoBean[]> $completion) {
        // Unlike the other queries there is no pid condition, so rows with a pid and begin 0 come
        // back alongside top-level ones. Rows with equal sort values have no defined order between
        // them.
        final String _sql = "SELECT * FROM todo_bean WHERE `begin`=0 AND (ppid IS NULL) AND type=? AND user=? ORDER BY sort DESC";
        return androidx.room.util.DBUtil.performSuspending(database, true, false, (connection) -> {
            final SQLiteStatement _stmt = connection.prepare(_sql);
            try {
              int _argIndex = 1;
              _stmt.bindLong(_argIndex, (long) type);
              _argIndex = 2;
              _stmt.bindLong(_argIndex, (long) user);
              final int _cursorIndexOfTitle = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
              final int _cursorIndexOfBegin = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "begin");
              final int _cursorIndexOfType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
              final int _cursorIndexOfCid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cid");
              final int _cursorIndexOfDescription = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
              final int _cursorIndexOfClock = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock");
              final int _cursorIndexOfRule = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rule");
              final int _cursorIndexOfKid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kid");
              final int _cursorIndexOfEnd = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end");
              final int _cursorIndexOfId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
              final int _cursorIndexOfCreate_time = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
              final int _cursorIndexOfUpdate_time = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
              final int _cursorIndexOfFinish_time = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish_time");
              final int _cursorIndexOfFinished = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finished");
              final int _cursorIndexOfSort = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
              final int _cursorIndexOfLsort = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lsort");
              final int _cursorIndexOfPid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pid");
              final int _cursorIndexOfCalendar = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "calendar");
              final int _cursorIndexOfPpid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ppid");
              final int _cursorIndexOfDelay = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delay");
              final int _cursorIndexOfDelayOprate = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delayOprate");
              final int _cursorIndexOfAbandoned = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "abandoned");
              final int _cursorIndexOfTid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tid");
              final int _cursorIndexOfRid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rid");
              final int _cursorIndexOfTipRepeat = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_repeat");
              final int _cursorIndexOfTipHandleType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_type");
              final int _cursorIndexOfTipHandleTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_time");
              final int _cursorIndexOfExtendField = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extend_field");
              final int _cursorIndexOfUser = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
              final int _cursorIndexOfIsSynced = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
              final int _cursorIndexOfIsRemind = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_remind");
              final int _cursorIndexOfState = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
              final int _cursorIndexOfTodoStime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_stime");
              final int _cursorIndexOfTodoEtime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_etime");
              final List<TodoBean> _result = new ArrayList<TodoBean>();
              while (_stmt.step()) {
                final String _tmpTitle;
                if (_stmt.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                }
                final long _tmpBegin;
                _tmpBegin = _stmt.getLong(_cursorIndexOfBegin);
                final int _tmpType;
                _tmpType = (int) (_stmt.getLong(_cursorIndexOfType));
                final String _tmpCid;
                if (_stmt.isNull(_cursorIndexOfCid)) {
                  _tmpCid = null;
                } else {
                  _tmpCid = _stmt.getText(_cursorIndexOfCid);
                }
                final String _tmpDescription;
                if (_stmt.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
                }
                final long _tmpClock;
                _tmpClock = _stmt.getLong(_cursorIndexOfClock);
                final String _tmpRule;
                if (_stmt.isNull(_cursorIndexOfRule)) {
                  _tmpRule = null;
                } else {
                  _tmpRule = _stmt.getText(_cursorIndexOfRule);
                }
                final int _tmpKid;
                _tmpKid = (int) (_stmt.getLong(_cursorIndexOfKid));
                final long _tmpEnd;
                _tmpEnd = _stmt.getLong(_cursorIndexOfEnd);
                final String _tmpId;
                if (_stmt.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _stmt.getText(_cursorIndexOfId);
                }
                final long _tmpCreate_time;
                _tmpCreate_time = _stmt.getLong(_cursorIndexOfCreate_time);
                final long _tmpUpdate_time;
                _tmpUpdate_time = _stmt.getLong(_cursorIndexOfUpdate_time);
                final long _tmpFinish_time;
                _tmpFinish_time = _stmt.getLong(_cursorIndexOfFinish_time);
                final boolean _tmpFinished;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(_cursorIndexOfFinished));
                _tmpFinished = _tmp != 0;
                final int _tmpSort;
                _tmpSort = (int) (_stmt.getLong(_cursorIndexOfSort));
                final int _tmpLsort;
                _tmpLsort = (int) (_stmt.getLong(_cursorIndexOfLsort));
                final String _tmpPid;
                if (_stmt.isNull(_cursorIndexOfPid)) {
                  _tmpPid = null;
                } else {
                  _tmpPid = _stmt.getText(_cursorIndexOfPid);
                }
                final long _tmpCalendar;
                _tmpCalendar = _stmt.getLong(_cursorIndexOfCalendar);
                final String _tmpPpid;
                if (_stmt.isNull(_cursorIndexOfPpid)) {
                  _tmpPpid = null;
                } else {
                  _tmpPpid = _stmt.getText(_cursorIndexOfPpid);
                }
                final int _tmpDelay;
                _tmpDelay = (int) (_stmt.getLong(_cursorIndexOfDelay));
                final int _tmpDelayOprate;
                _tmpDelayOprate = (int) (_stmt.getLong(_cursorIndexOfDelayOprate));
                final boolean _tmpAbandoned;
                final int _tmp_1;
                _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfAbandoned));
                _tmpAbandoned = _tmp_1 != 0;
                final int _tmpTid;
                _tmpTid = (int) (_stmt.getLong(_cursorIndexOfTid));
                final String _tmpRid;
                if (_stmt.isNull(_cursorIndexOfRid)) {
                  _tmpRid = null;
                } else {
                  _tmpRid = _stmt.getText(_cursorIndexOfRid);
                }
                final int _tmpTipRepeat;
                _tmpTipRepeat = (int) (_stmt.getLong(_cursorIndexOfTipRepeat));
                final int _tmpTipHandleType;
                _tmpTipHandleType = (int) (_stmt.getLong(_cursorIndexOfTipHandleType));
                final int _tmpTipHandleTime;
                _tmpTipHandleTime = (int) (_stmt.getLong(_cursorIndexOfTipHandleTime));
                final String _tmpExtendField;
                if (_stmt.isNull(_cursorIndexOfExtendField)) {
                  _tmpExtendField = null;
                } else {
                  _tmpExtendField = _stmt.getText(_cursorIndexOfExtendField);
                }
                final int _tmpUser;
                _tmpUser = (int) (_stmt.getLong(_cursorIndexOfUser));
                final boolean _tmpIs_synced;
                final int _tmp_2;
                _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsSynced));
                _tmpIs_synced = _tmp_2 != 0;
                final int _tmpIs_remind;
                _tmpIs_remind = (int) (_stmt.getLong(_cursorIndexOfIsRemind));
                final int _tmpState;
                _tmpState = (int) (_stmt.getLong(_cursorIndexOfState));
                final long _tmpTodo_stime;
                _tmpTodo_stime = _stmt.getLong(_cursorIndexOfTodoStime);
                final long _tmpTodo_etime;
                _tmpTodo_etime = _stmt.getLong(_cursorIndexOfTodoEtime);
                final TodoBean _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreate_time,_tmpUpdate_time,_tmpFinish_time,_tmpFinished,_tmpSort,_tmpLsort,_tmpPid,_tmpCalendar,_tmpPpid,_tmpDelay,_tmpDelayOprate,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTipRepeat,_tmpTipHandleType,_tmpTipHandleTime,_tmpExtendField,_tmpUser,_tmpIs_synced,_tmpIs_remind,_tmpState,_tmpTodo_stime,_tmpTodo_etime);
                _result.add(_item);
              }
              // As above, toArray sizes the array to the result, so no rows gives an empty array.
              return _result.toArray((TodoBean[]) (Array.newInstance(TodoBean.class, 0)));
            } finally {
              _stmt.close();
            }
          }, $completion);
      }
}
