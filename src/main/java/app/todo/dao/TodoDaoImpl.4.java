package app.todo.dao;

import kotlinx.coroutines.flow.Flow;

import com.valmevik.todolist.database.bean.TodoBean;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeleteOrUpdateAdapter;

import androidx.room.coroutines.FlowUtil;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteStatement;

public final class TodoDaoImpl implements TodoDao {
  public final RoomDatabase __db;

  public final EntityDeleteOrUpdateAdapter<TodoBean> insertionAdapter;

  /**
   * Active rows for one user on the given date whose rule matches one of three patterns, returned
   * as an array rather than a list.
   */
  @Override
  public Object queryWeeklyMonthlyYearlyOnDate(final long date, final String weekly,
      final String monthly, final String yearly, final int user,
      final kotlin.coroutines.Continuation<? super TodoBean[]> $completion) {
    // The date window is begin <= date < end, where end=0 means open-ended. With begin=100 and
    // end=200, dates 100 and 199 match but 200 does not. With end=0, every date from 100 on
    // matches. The parentheses matter because AND binds tighter than OR in SQL: without them, the
    // end and rule alternatives would stand outside the user and ppid filters. begin and end are
    // quoted with backticks because both are SQL keywords.
    final String _sql = "SELECT * FROM todo_bean WHERE (pid IS NULL) AND `begin`<=? AND (`end`>? OR `end`=0 ) AND (rule LIKE ? OR rule LIKE ? OR rule=?) AND (ppid IS NULL) AND user=?";
    return DBUtil.performSuspending(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholders are numbered from 1 in the order they appear in _sql: date twice (first for
        // begin, then for end), then weekly, monthly, yearly and user. Reordering the SQL means
        // renumbering every index here.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, date);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, date);
        _argIndex = 3;
        // weekly and monthly are compared with LIKE, so any wildcards must come in the argument
        // itself. yearly is compared with =, so it must equal the stored rule exactly. If a
        // pattern reaches SQLite as NULL, its comparison is never true, and only the other
        // alternatives can match.
        if (weekly == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, weekly);
        }
        _argIndex = 4;
        if (monthly == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, monthly);
        }
        _argIndex = 5;
        if (yearly == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, yearly);
        }
        _argIndex = 6;
        _stmt.bindLong(_argIndex, user);
        final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _cursorIndexOfBegin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "begin");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _cursorIndexOfCid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cid");
        final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _cursorIndexOfClock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock");
        final int _cursorIndexOfRule = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rule");
        final int _cursorIndexOfKid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kid");
        final int _cursorIndexOfEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end");
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
        final int _cursorIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
        final int _cursorIndexOfFinishTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish_time");
        final int _cursorIndexOfFinished = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finished");
        final int _cursorIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
        final int _cursorIndexOfLsort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lsort");
        final int _cursorIndexOfPid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pid");
        final int _cursorIndexOfCalendar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "calendar");
        final int _cursorIndexOfPpid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ppid");
        final int _cursorIndexOfDelay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delay");
        final int _cursorIndexOfDelayOprate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delayOprate");
        final int _cursorIndexOfAbandoned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "abandoned");
        final int _cursorIndexOfTid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tid");
        final int _cursorIndexOfRid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rid");
        final int _cursorIndexOfTipRepeat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_repeat");
        final int _cursorIndexOfTipHandleType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_type");
        final int _cursorIndexOfTipHandleTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_time");
        final int _cursorIndexOfExtendField = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extend_field");
        final int _cursorIndexOfUser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
        final int _cursorIndexOfIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
        final int _cursorIndexOfIsRemind = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_remind");
        final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _cursorIndexOfTodoStime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_stime");
        final int _cursorIndexOfTodoEtime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_etime");
        // Rows are gathered in a list first because the row count is not known until the loop
        // ends; the array is built from it only after the last row.
        final List<TodoBean> _result = new ArrayList<TodoBean>();
        while (_stmt.step()) {
          final TodoBean _item;
          final String _tmpTitle;
          if (_stmt.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
          }
          final long _tmpBegin = _stmt.getLong(_cursorIndexOfBegin);
          final int _tmpType;
          // Narrowing a long to int keeps only the low 32 bits. A stored 4294967297 becomes 1, and
          // 2147483648 becomes -2147483648. Every int field read this way relies on stored values
          // staying within int range.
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
          final long _tmpClock = _stmt.getLong(_cursorIndexOfClock);
          final String _tmpRule;
          if (_stmt.isNull(_cursorIndexOfRule)) {
            _tmpRule = null;
          } else {
            _tmpRule = _stmt.getText(_cursorIndexOfRule);
          }
          final int _tmpKid;
          _tmpKid = (int) (_stmt.getLong(_cursorIndexOfKid));
          final long _tmpEnd = _stmt.getLong(_cursorIndexOfEnd);
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          final long _tmpCreate_time = _stmt.getLong(_cursorIndexOfCreateTime);
          final long _tmpUpdate_time = _stmt.getLong(_cursorIndexOfUpdateTime);
          final long _tmpFinish_time = _stmt.getLong(_cursorIndexOfFinishTime);
          final boolean _tmpFinished;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_cursorIndexOfFinished));
          // The stored value is narrowed to int before the test. Any nonzero int, such as 1 or 2,
          // reads as true, and only 0 reads as false.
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
          final long _tmpCalendar = _stmt.getLong(_cursorIndexOfCalendar);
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
          final int _tmpTip_repeat;
          _tmpTip_repeat = (int) (_stmt.getLong(_cursorIndexOfTipRepeat));
          final int _tmpTip_handle_type;
          _tmpTip_handle_type = (int) (_stmt.getLong(_cursorIndexOfTipHandleType));
          final int _tmpTip_handle_time;
          _tmpTip_handle_time = (int) (_stmt.getLong(_cursorIndexOfTipHandleTime));
          final String _tmpExtend_field;
          if (_stmt.isNull(_cursorIndexOfExtendField)) {
            _tmpExtend_field = null;
          } else {
            _tmpExtend_field = _stmt.getText(_cursorIndexOfExtendField);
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
          _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreate_time,_tmpUpdate_time,_tmpFinish_time,_tmpFinished,_tmpSort,_tmpLsort,_tmpPid,_tmpCalendar,_tmpPpid,_tmpDelay,_tmpDelayOprate,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTip_repeat,_tmpTip_handle_type,_tmpTip_handle_time,_tmpExtend_field,_tmpUser,_tmpIs_synced,_tmpIs_remind,_tmpState,_tmpTodo_stime,_tmpTodo_etime);
          _result.add(_item);
        }
        // An empty result gives a zero-length array, never null.
        return _result.toArray(new TodoBean[0]);
      } finally {
        // Runs on every exit, including when reading a row throws, so the statement is closed
        // whatever happens in the loop.
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Rows for one user with pid and ppid both NULL, as a list. There is no ORDER BY, so row order
   * is whatever SQLite yields, and callers must not depend on it.
   */
  @Override
  public Flow<List<TodoBean>> queryTopLevelFlow(final int user) {
    final String _sql = "SELECT * FROM todo_bean WHERE (ppid IS NULL) AND (pid IS NULL) AND user=?";
    return FlowUtil.createFlow(__db, false, new String[]{"todo_bean"}, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, user);
        final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _cursorIndexOfBegin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "begin");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _cursorIndexOfCid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cid");
        final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _cursorIndexOfClock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock");
        final int _cursorIndexOfRule = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rule");
        final int _cursorIndexOfKid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kid");
        final int _cursorIndexOfEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end");
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
        final int _cursorIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
        final int _cursorIndexOfFinishTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish_time");
        final int _cursorIndexOfFinished = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finished");
        final int _cursorIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
        final int _cursorIndexOfLsort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lsort");
        final int _cursorIndexOfPid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pid");
        final int _cursorIndexOfCalendar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "calendar");
        final int _cursorIndexOfPpid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ppid");
        final int _cursorIndexOfDelay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delay");
        final int _cursorIndexOfDelayOprate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delayOprate");
        final int _cursorIndexOfAbandoned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "abandoned");
        final int _cursorIndexOfTid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tid");
        final int _cursorIndexOfRid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rid");
        final int _cursorIndexOfTipRepeat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_repeat");
        final int _cursorIndexOfTipHandleType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_type");
        final int _cursorIndexOfTipHandleTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_time");
        final int _cursorIndexOfExtendField = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extend_field");
        final int _cursorIndexOfUser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
        final int _cursorIndexOfIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
        final int _cursorIndexOfIsRemind = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_remind");
        final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _cursorIndexOfTodoStime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_stime");
        final int _cursorIndexOfTodoEtime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_etime");
        // The list is filled in row order as SQLite returns it; nothing here sorts or removes
        // duplicates.
        final List<TodoBean> _result = new ArrayList<TodoBean>();
        while (_stmt.step()) {
          final TodoBean _item;
          final String _tmpTitle;
          if (_stmt.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
          }
          final long _tmpBegin = _stmt.getLong(_cursorIndexOfBegin);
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
          final long _tmpClock = _stmt.getLong(_cursorIndexOfClock);
          final String _tmpRule;
          if (_stmt.isNull(_cursorIndexOfRule)) {
            _tmpRule = null;
          } else {
            _tmpRule = _stmt.getText(_cursorIndexOfRule);
          }
          final int _tmpKid;
          _tmpKid = (int) (_stmt.getLong(_cursorIndexOfKid));
          final long _tmpEnd = _stmt.getLong(_cursorIndexOfEnd);
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          final long _tmpCreate_time = _stmt.getLong(_cursorIndexOfCreateTime);
          final long _tmpUpdate_time = _stmt.getLong(_cursorIndexOfUpdateTime);
          final long _tmpFinish_time = _stmt.getLong(_cursorIndexOfFinishTime);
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
          final long _tmpCalendar = _stmt.getLong(_cursorIndexOfCalendar);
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
          final int _tmpTip_repeat;
          _tmpTip_repeat = (int) (_stmt.getLong(_cursorIndexOfTipRepeat));
          final int _tmpTip_handle_type;
          _tmpTip_handle_type = (int) (_stmt.getLong(_cursorIndexOfTipHandleType));
          final int _tmpTip_handle_time;
          _tmpTip_handle_time = (int) (_stmt.getLong(_cursorIndexOfTipHandleTime));
          final String _tmpExtend_field;
          if (_stmt.isNull(_cursorIndexOfExtendField)) {
            _tmpExtend_field = null;
          } else {
            _tmpExtend_field = _stmt.getText(_cursorIndexOfExtendField);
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
          _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreate_time,_tmpUpdate_time,_tmpFinish_time,_tmpFinished,_tmpSort,_tmpLsort,_tmpPid,_tmpCalendar,_tmpPpid,_tmpDelay,_tmpDelayOprate,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTip_repeat,_tmpTip_handle_type,_tmpTip_handle_time,_tmpExtend_field,_tmpUser,_tmpIs_synced,_tmpIs_remind,_tmpState,_tmpTodo_stime,_tmpTodo_etime);
          _result.add(_item);
        }
        // No matching rows gives an empty list, not null.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Distinct tid values among one user's rows with pid and ppid NULL. DISTINCT collapses
   * duplicates, so five rows sharing tid 3 yield a single 3. With no ORDER BY, the order of the
   * values is unspecified.
   */
  @Override
  public Object queryDistinctTemplateIds(final int user,
      final kotlin.coroutines.Continuation<? super int[]> $completion) {
    // The pid and ppid filters match the other queries, so the ids returned come from the same set
    // of rows that queryTopLevelFlow lists for this user.
    final String _sql = "SELECT DISTINCT tid FROM todo_bean WHERE (ppid IS NULL) AND (pid IS NULL) AND (tid IS NOT NULL) AND user=?";
    return DBUtil.performSuspending(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, user);
        final List<Integer> _result = new ArrayList<Integer>();
        while (_stmt.step()) {
          final Integer _item;
          // With tid IS NOT NULL in the query, this branch is not reached. It only matters if the
          // filter is dropped, and then the unboxing loop below throws on the null it adds.
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = (int) (_stmt.getLong(0));
          }
          _result.add(_item);
        }
        // The array is sized from the list after all rows are read, so an empty result gives
        // int[0].
        final int[] _tmpArray = new int[_result.size()];
        int _index = 0;
        // Unboxing each Integer here throws NullPointerException on a null element. The tid IS NOT
        // NULL filter in _sql is what keeps nulls out of _result, so the filter and this loop must
        // change together.
        for (int _item_1: _result) {
          _tmpArray[_index] = _item_1;
          _index ++;
        }
        return _tmpArray;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Rows for one user whose cid equals targetId, with pid and ppid NULL. cid=? is never true
   * against NULL in SQL, so rows with a NULL cid are never returned. A null targetId that reaches
   * SQLite as NULL matches nothing.
   */
  @Override
  public Flow<List<TodoBean>> queryByTargetIdFlow(final String targetId, final int user) {
    // The leading newline and trailing spaces are whitespace to SQLite and do not change the
    // query.
    final String _sql = "\n"
            + "            SELECT * FROM todo_bean WHERE cid=? AND ppid IS NULL AND pid IS NULL AND user=?\n"
            + "        ";
    return FlowUtil.createFlow(__db, false, new String[]{"todo_bean"}, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (targetId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, targetId);
        }
        // The placeholders here are cid first, then user. Their order follows _sql, so moving
        // either condition means renumbering both indexes.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, user);
        final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _cursorIndexOfBegin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "begin");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _cursorIndexOfCid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cid");
        final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _cursorIndexOfClock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock");
        final int _cursorIndexOfRule = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rule");
        final int _cursorIndexOfKid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kid");
        final int _cursorIndexOfEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end");
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
        final int _cursorIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
        final int _cursorIndexOfFinishTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish_time");
        final int _cursorIndexOfFinished = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finished");
        final int _cursorIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
        final int _cursorIndexOfLsort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lsort");
        final int _cursorIndexOfPid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pid");
        final int _cursorIndexOfCalendar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "calendar");
        final int _cursorIndexOfPpid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ppid");
        final int _cursorIndexOfDelay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delay");
        final int _cursorIndexOfDelayOprate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delayOprate");
        final int _cursorIndexOfAbandoned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "abandoned");
        final int _cursorIndexOfTid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tid");
        final int _cursorIndexOfRid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rid");
        final int _cursorIndexOfTipRepeat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_repeat");
        final int _cursorIndexOfTipHandleType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_type");
        final int _cursorIndexOfTipHandleTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_time");
        final int _cursorIndexOfExtendField = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extend_field");
        final int _cursorIndexOfUser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
        final int _cursorIndexOfIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
        final int _cursorIndexOfIsRemind = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_remind");
        final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _cursorIndexOfTodoStime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_stime");
        final int _cursorIndexOfTodoEtime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_etime");
        final List<TodoBean> _result = new ArrayList<TodoBean>();
        while (_stmt.step()) {
          final TodoBean _item;
          final String _tmpTitle;
          if (_stmt.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
          }
          final long _tmpBegin = _stmt.getLong(_cursorIndexOfBegin);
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
          final long _tmpClock = _stmt.getLong(_cursorIndexOfClock);
          final String _tmpRule;
          if (_stmt.isNull(_cursorIndexOfRule)) {
            _tmpRule = null;
          } else {
            _tmpRule = _stmt.getText(_cursorIndexOfRule);
          }
          final int _tmpKid;
          _tmpKid = (int) (_stmt.getLong(_cursorIndexOfKid));
          final long _tmpEnd = _stmt.getLong(_cursorIndexOfEnd);
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          final long _tmpCreate_time = _stmt.getLong(_cursorIndexOfCreateTime);
          final long _tmpUpdate_time = _stmt.getLong(_cursorIndexOfUpdateTime);
          final long _tmpFinish_time = _stmt.getLong(_cursorIndexOfFinishTime);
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
          final long _tmpCalendar = _stmt.getLong(_cursorIndexOfCalendar);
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
          final int _tmpTip_repeat;
          _tmpTip_repeat = (int) (_stmt.getLong(_cursorIndexOfTipRepeat));
          final int _tmpTip_handle_type;
          _tmpTip_handle_type = (int) (_stmt.getLong(_cursorIndexOfTipHandleType));
          final int _tmpTip_handle_time;
          _tmpTip_handle_time = (int) (_stmt.getLong(_cursorIndexOfTipHandleTime));
          final String _tmpExtend_field;
          if (_stmt.isNull(_cursorIndexOfExtendField)) {
            _tmpExtend_field = null;
          } else {
            _tmpExtend_field = _stmt.getText(_cursorIndexOfExtendField);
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
          _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreate_time,_tmpUpdate_time,_tmpFinish_time,_tmpFinished,_tmpSort,_tmpLsort,_tmpPid,_tmpCalendar,_tmpPpid,_tmpDelay,_tmpDelayOprate,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTip_repeat,_tmpTip_handle_type,_tmpTip_handle_time,_tmpExtend_field,_tmpUser,_tmpIs_synced,_tmpIs_remind,_tmpState,_tmpTodo_stime,_tmpTodo_etime);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Only rows whose delay is above 1 and whose delayOprate is exactly 2: a row with delay 1 is
   * excluded, and one with delay 2 is included. Like the other queries, it is limited to one
   * user's rows with pid and ppid NULL, and it has no ORDER BY.
   */
  @Override
  public Flow<List<TodoBean>> queryDelayedFlow(final int user) {
    // delay and delayOprate are compared as plain numbers here. Changing 1 or 2 changes which rows
    // every collector of this flow sees.
    final String _sql = "\n"
            + "            SELECT * FROM todo_bean WHERE delay>1 AND delayOprate=2 AND ppid IS NULL AND pid IS NULL AND user=?\n"
            + "        ";
    return FlowUtil.createFlow(__db, false, new String[]{"todo_bean"}, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, user);
        final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _cursorIndexOfBegin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "begin");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _cursorIndexOfCid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cid");
        final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _cursorIndexOfClock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock");
        final int _cursorIndexOfRule = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rule");
        final int _cursorIndexOfKid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kid");
        final int _cursorIndexOfEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end");
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
        final int _cursorIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
        final int _cursorIndexOfFinishTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish_time");
        final int _cursorIndexOfFinished = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finished");
        final int _cursorIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
        final int _cursorIndexOfLsort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lsort");
        final int _cursorIndexOfPid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pid");
        final int _cursorIndexOfCalendar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "calendar");
        final int _cursorIndexOfPpid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ppid");
        final int _cursorIndexOfDelay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delay");
        final int _cursorIndexOfDelayOprate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delayOprate");
        final int _cursorIndexOfAbandoned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "abandoned");
        final int _cursorIndexOfTid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tid");
        final int _cursorIndexOfRid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rid");
        final int _cursorIndexOfTipRepeat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_repeat");
        final int _cursorIndexOfTipHandleType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_type");
        final int _cursorIndexOfTipHandleTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_time");
        final int _cursorIndexOfExtendField = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extend_field");
        final int _cursorIndexOfUser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
        final int _cursorIndexOfIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
        final int _cursorIndexOfIsRemind = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_remind");
        final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _cursorIndexOfTodoStime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_stime");
        final int _cursorIndexOfTodoEtime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_etime");
        final List<TodoBean> _result = new ArrayList<TodoBean>();
        while (_stmt.step()) {
          final TodoBean _item;
          final String _tmpTitle;
          if (_stmt.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
          }
          final long _tmpBegin = _stmt.getLong(_cursorIndexOfBegin);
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
          final long _tmpClock = _stmt.getLong(_cursorIndexOfClock);
          final String _tmpRule;
          if (_stmt.isNull(_cursorIndexOfRule)) {
            _tmpRule = null;
          } else {
            _tmpRule = _stmt.getText(_cursorIndexOfRule);
          }
          final int _tmpKid;
          _tmpKid = (int) (_stmt.getLong(_cursorIndexOfKid));
          final long _tmpEnd = _stmt.getLong(_cursorIndexOfEnd);
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          final long _tmpCreate_time = _stmt.getLong(_cursorIndexOfCreateTime);
          final long _tmpUpdate_time = _stmt.getLong(_cursorIndexOfUpdateTime);
          final long _tmpFinish_time = _stmt.getLong(_cursorIndexOfFinishTime);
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
          final long _tmpCalendar = _stmt.getLong(_cursorIndexOfCalendar);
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
          final int _tmpTip_repeat;
          _tmpTip_repeat = (int) (_stmt.getLong(_cursorIndexOfTipRepeat));
          final int _tmpTip_handle_type;
          _tmpTip_handle_type = (int) (_stmt.getLong(_cursorIndexOfTipHandleType));
          final int _tmpTip_handle_time;
          _tmpTip_handle_time = (int) (_stmt.getLong(_cursorIndexOfTipHandleTime));
          final String _tmpExtend_field;
          if (_stmt.isNull(_cursorIndexOfExtendField)) {
            _tmpExtend_field = null;
          } else {
            _tmpExtend_field = _stmt.getText(_cursorIndexOfExtendField);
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
          _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreate_time,_tmpUpdate_time,_tmpFinish_time,_tmpFinished,_tmpSort,_tmpLsort,_tmpPid,_tmpCalendar,_tmpPpid,_tmpDelay,_tmpDelayOprate,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTip_repeat,_tmpTip_handle_type,_tmpTip_handle_time,_tmpExtend_field,_tmpUser,_tmpIs_synced,_tmpIs_remind,_tmpState,_tmpTodo_stime,_tmpTodo_etime);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

}
