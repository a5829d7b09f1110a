package app.todo.dao;

import com.valmevik.todolist.database.bean.TodoBean;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomDatabase;

import androidx.sqlite.SQLiteStatement;

public final class TodoDaoImpl implements TodoDao {
  /**
   * Every query in this class runs against this database handle.
   */
  public final RoomDatabase __db;

  public final androidx.room.EntityDeleteOrUpdateAdapter<TodoBean> __insertionAdapterOfTodoBean;

  // Todos whose ppid is the given id on the given day, except those whose own pid is that id.
  @Override
  public Object queryChildrenByPidAndDate(final String pid, final long date, final int user,
      final kotlin.coroutines.Continuation<? super List<TodoBean>> continuation) {
    // pid is bound twice, at positions 1 and 3. In SQL, = and != with a NULL operand are never
    // true, so rows with a NULL ppid or a NULL pid never match, even where the pid column differs
    // from the given id.
    final String _sql = "SELECT * FROM todo_bean WHERE ppid=? AND `begin`=? AND pid!=? AND user=?";
    return androidx.room.util.DBUtil.performSuspending(__db, true, false, _connection -> {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          // SQL parameter positions start at 1, not 0.
          int _argIndex = 1;
          if (pid == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, pid);
          }
          _argIndex = 2;
          _stmt.bindLong(_argIndex, date);
          _argIndex = 3;
          if (pid == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, pid);
          }
          _argIndex = 4;
          _stmt.bindLong(_argIndex, user);
          // Column positions are resolved by name once per query, before the row loop. This way
          // the SELECT * column order does not matter, and per-row reads use only indexes.
          final int _columnIndexOfTitle = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
          final int _columnIndexOfBegin = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "begin");
          final int _columnIndexOfType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
          final int _columnIndexOfCid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cid");
          final int _columnIndexOfDescription = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
          final int _columnIndexOfClock = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock");
          final int _columnIndexOfRule = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rule");
          final int _columnIndexOfKid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kid");
          final int _columnIndexOfEnd = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end");
          final int _columnIndexOfId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
          final int _columnIndexOfCreateTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
          final int _columnIndexOfUpdateTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
          final int _columnIndexOfFinishTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish_time");
          final int _columnIndexOfFinished = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finished");
          final int _columnIndexOfSort = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
          final int _columnIndexOfLsort = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lsort");
          final int _columnIndexOfPid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pid");
          final int _columnIndexOfCalendar = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "calendar");
          final int _columnIndexOfPpid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ppid");
          final int _columnIndexOfDelay = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delay");
          final int _columnIndexOfDelayOprate = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delayOprate");
          final int _columnIndexOfAbandoned = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "abandoned");
          final int _columnIndexOfTid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tid");
          final int _columnIndexOfRid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rid");
          final int _columnIndexOfTipRepeat = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_repeat");
          final int _columnIndexOfTipHandleType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_type");
          final int _columnIndexOfTipHandleTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_time");
          final int _columnIndexOfExtendField = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extend_field");
          final int _columnIndexOfUser = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
          final int _columnIndexOfIsSynced = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
          final int _columnIndexOfIsRemind = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_remind");
          final int _columnIndexOfState = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
          final int _columnIndexOfTodoStime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_stime");
          final int _columnIndexOfTodoEtime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_etime");
          // Rows are collected in the order they come back. No match yields an empty list, never
          // null.
          final List<TodoBean> _result = new ArrayList<TodoBean>();
          while (_stmt.step()) {
            final TodoBean _item;
            final String _tmpTitle;
            // Text columns are checked for NULL first, so a SQL NULL becomes a Java null rather
            // than a string.
            if (_stmt.isNull(_columnIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _stmt.getText(_columnIndexOfTitle);
            }
            final long _tmpBegin;
            _tmpBegin = _stmt.getLong(_columnIndexOfBegin);
            final int _tmpType;
            // Integer columns are read as long and narrowed with a cast. Java keeps only the low
            // 32 bits, so a stored 4294967297 becomes 1.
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
            // Flags are stored as integers, and any nonzero value reads as true. For example, 2
            // gives true and only 0 gives false.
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
    }, continuation);
  }

  // The first todo with the given pid on the given day that has no ppid, or null.
  @Override
  public TodoBean queryRepeatChildOnDate(final long date, final String pid, final int user) {
    // begin is backquoted because BEGIN is an SQL keyword. The match on begin is exact equality,
    // so date must equal the stored value, not any moment within that day. A NULL pid column never
    // satisfies pid=?, so such rows are never found here.
    final String _sql = "SELECT * FROM todo_bean WHERE pid=? AND `begin`=? AND (ppid IS NULL) AND user=?";
    // Unlike the list queries, this one returns its result directly instead of through a
    // continuation.
    return androidx.room.util.DBUtil.performBlocking(__db, true, false, _connection -> {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _argIndex = 1;
          if (pid == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, pid);
          }
          _argIndex = 2;
          _stmt.bindLong(_argIndex, date);
          _argIndex = 3;
          _stmt.bindLong(_argIndex, user);
          final int _columnIndexOfTitle = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
          final int _columnIndexOfBegin = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "begin");
          final int _columnIndexOfType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
          final int _columnIndexOfCid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cid");
          final int _columnIndexOfDescription = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
          final int _columnIndexOfClock = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock");
          final int _columnIndexOfRule = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rule");
          final int _columnIndexOfKid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kid");
          final int _columnIndexOfEnd = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end");
          final int _columnIndexOfId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
          final int _columnIndexOfCreateTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
          final int _columnIndexOfUpdateTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
          final int _columnIndexOfFinishTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish_time");
          final int _columnIndexOfFinished = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finished");
          final int _columnIndexOfSort = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
          final int _columnIndexOfLsort = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lsort");
          final int _columnIndexOfPid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pid");
          final int _columnIndexOfCalendar = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "calendar");
          final int _columnIndexOfPpid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ppid");
          final int _columnIndexOfDelay = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delay");
          final int _columnIndexOfDelayOprate = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delayOprate");
          final int _columnIndexOfAbandoned = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "abandoned");
          final int _columnIndexOfTid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tid");
          final int _columnIndexOfRid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rid");
          final int _columnIndexOfTipRepeat = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_repeat");
          final int _columnIndexOfTipHandleType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_type");
          final int _columnIndexOfTipHandleTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_time");
          final int _columnIndexOfExtendField = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extend_field");
          final int _columnIndexOfUser = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
          final int _columnIndexOfIsSynced = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
          final int _columnIndexOfIsRemind = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_remind");
          final int _columnIndexOfState = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
          final int _columnIndexOfTodoStime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_stime");
          final int _columnIndexOfTodoEtime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_etime");
          final TodoBean _result;
          // Only the first row is read, and the query has no ORDER BY. When several rows match,
          // which one is returned is not fixed by this code.
          if (_stmt.step()) {
            final TodoBean _tmp;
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
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfFinished));
            _tmpFinished = _tmp_1 != 0;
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
            final int _tmp_2;
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfAbandoned));
            _tmpAbandoned = _tmp_2 != 0;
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
            final int _tmp_3;
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsSynced));
            _tmpIsSynced = _tmp_3 != 0;
            final int _tmpIsRemind;
            _tmpIsRemind = (int) (_stmt.getLong(_columnIndexOfIsRemind));
            final int _tmpState;
            _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
            final long _tmpTodoStime;
            _tmpTodoStime = _stmt.getLong(_columnIndexOfTodoStime);
            final long _tmpTodoEtime;
            _tmpTodoEtime = _stmt.getLong(_columnIndexOfTodoEtime);
            _tmp = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreateTime,_tmpUpdateTime,_tmpFinishTime,_tmpFinished,_tmpSort,_tmpLsort,_tmpPid,_tmpCalendar,_tmpPpid,_tmpDelay,_tmpDelayOprate,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTipRepeat,_tmpTipHandleType,_tmpTipHandleTime,_tmpExtendField,_tmpUser,_tmpIsSynced,_tmpIsRemind,_tmpState,_tmpTodoStime,_tmpTodoEtime);
            _result = _tmp;
          } else {
            // No row gives null, so callers must handle a missing match.
            _result = null;
          }
          return _result;
        } finally {
          _stmt.close();
        }
    });
  }

  // Top-level todos (no pid, no ppid) with the given rid.
  @Override
  public Object queryByRid(final String rid, final int user,
      final kotlin.coroutines.Continuation<? super List<TodoBean>> continuation) {
    // The leading and trailing newlines and spaces are whitespace inside the SQL and do not change
    // the query.
    final String _sql = "\n"
            + "        SELECT * FROM todo_bean\n"
            + "        WHERE (ppid IS NULL) AND (pid IS NULL)\n"
            + "        AND rid=? AND user=?\n"
            + "    ";
    return androidx.room.util.DBUtil.performSuspending(__db, true, false, _connection -> {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _argIndex = 1;
          // In SQL, rid=NULL is never true, so a null rid always gives an empty list.
          if (rid == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, rid);
          }
          _argIndex = 2;
          _stmt.bindLong(_argIndex, user);
          final int _columnIndexOfTitle = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
          final int _columnIndexOfBegin = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "begin");
          final int _columnIndexOfType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
          final int _columnIndexOfCid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cid");
          final int _columnIndexOfDescription = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
          final int _columnIndexOfClock = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock");
          final int _columnIndexOfRule = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rule");
          final int _columnIndexOfKid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kid");
          final int _columnIndexOfEnd = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end");
          final int _columnIndexOfId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
          final int _columnIndexOfCreateTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
          final int _columnIndexOfUpdateTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
          final int _columnIndexOfFinishTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish_time");
          final int _columnIndexOfFinished = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finished");
          final int _columnIndexOfSort = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
          final int _columnIndexOfLsort = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lsort");
          final int _columnIndexOfPid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pid");
          final int _columnIndexOfCalendar = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "calendar");
          final int _columnIndexOfPpid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ppid");
          final int _columnIndexOfDelay = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delay");
          final int _columnIndexOfDelayOprate = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delayOprate");
          final int _columnIndexOfAbandoned = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "abandoned");
          final int _columnIndexOfTid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tid");
          final int _columnIndexOfRid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rid");
          final int _columnIndexOfTipRepeat = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_repeat");
          final int _columnIndexOfTipHandleType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_type");
          final int _columnIndexOfTipHandleTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_time");
          final int _columnIndexOfExtendField = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extend_field");
          final int _columnIndexOfUser = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
          final int _columnIndexOfIsSynced = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
          final int _columnIndexOfIsRemind = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_remind");
          final int _columnIndexOfState = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
          final int _columnIndexOfTodoStime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_stime");
          final int _columnIndexOfTodoEtime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_etime");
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
    }, continuation);
  }

  // Top-level todos without a repeat rule whose delayed span (delay in days) covers the given start.
  @Override
  public Object queryDelayedInRange(final long fromDate, final long toDate, final int user,
      final kotlin.coroutines.Continuation<? super List<TodoBean>> continuation) {
    // Parameters bind by position: fromDate fills the first two, toDate the next two and user the
    // last. Both sides of ?=? get the same toDate, so that clause holds for every row and only
    // fromDate bounds the span. The span is begin + delay * 86400, with 86400 the seconds in a
    // day, so begin and fromDate share one unit. Example: begin 1000 and delay 2 give an end of
    // 173800, so fromDate 50000 matches. Both ends are exclusive: a fromDate equal to begin, or
    // any row with delay 0, never matches. A null rule and an empty rule both count as having no
    // rule. begin != 0 drops rows that have no start.
    final String _sql = "\n"
            + "        SELECT * FROM todo_bean WHERE (ppid IS NULL) AND (pid IS NULL) AND (RULE IS NULl OR RULE = '')\n"
            + "        AND `begin` != 0\n"
            + "        AND `begin` < ? AND ? < (`begin` + delay * 86400)\n"
            + "        AND ?=? AND user=?\n"
            + "    ";
    return androidx.room.util.DBUtil.performSuspending(__db, true, false, _connection -> {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _argIndex = 1;
          // The bind order must follow the SQL text. Reordering these calls, or the placeholders
          // in the query, changes which value each comparison sees.
          _stmt.bindLong(_argIndex, fromDate);
          _argIndex = 2;
          _stmt.bindLong(_argIndex, fromDate);
          _argIndex = 3;
          _stmt.bindLong(_argIndex, toDate);
          _argIndex = 4;
          _stmt.bindLong(_argIndex, toDate);
          _argIndex = 5;
          _stmt.bindLong(_argIndex, user);
          final int _columnIndexOfTitle = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
          final int _columnIndexOfBegin = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "begin");
          final int _columnIndexOfType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
          final int _columnIndexOfCid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cid");
          final int _columnIndexOfDescription = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
          final int _columnIndexOfClock = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock");
          final int _columnIndexOfRule = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rule");
          final int _columnIndexOfKid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kid");
          final int _columnIndexOfEnd = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end");
          final int _columnIndexOfId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
          final int _columnIndexOfCreateTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
          final int _columnIndexOfUpdateTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
          final int _columnIndexOfFinishTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish_time");
          final int _columnIndexOfFinished = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finished");
          final int _columnIndexOfSort = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
          final int _columnIndexOfLsort = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lsort");
          final int _columnIndexOfPid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pid");
          final int _columnIndexOfCalendar = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "calendar");
          final int _columnIndexOfPpid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ppid");
          final int _columnIndexOfDelay = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delay");
          final int _columnIndexOfDelayOprate = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delayOprate");
          final int _columnIndexOfAbandoned = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "abandoned");
          final int _columnIndexOfTid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tid");
          final int _columnIndexOfRid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rid");
          final int _columnIndexOfTipRepeat = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_repeat");
          final int _columnIndexOfTipHandleType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_type");
          final int _columnIndexOfTipHandleTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_time");
          final int _columnIndexOfExtendField = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extend_field");
          final int _columnIndexOfUser = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
          final int _columnIndexOfIsSynced = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
          final int _columnIndexOfIsRemind = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_remind");
          final int _columnIndexOfState = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
          final int _columnIndexOfTodoStime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_stime");
          final int _columnIndexOfTodoEtime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_etime");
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
    }, continuation);
  }
}
