package app.todo.dao;

import com.valmevik.todolist.database.bean.TodoBean;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeleteOrUpdateAdapter;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteStatement;

public final class TodoDaoImpl implements TodoDao {
  public final RoomDatabase __db;

  public final EntityDeleteOrUpdateAdapter<TodoBean> __insertionAdapterOfTodoBean;

  @Override
  public Object queryByTitle(final String title, final int user,
      final kotlin.coroutines.Continuation<? super List<TodoBean>> frame) {
    // No ORDER BY, so rows come back in whatever order SQLite yields; callers must not rely on it.
    // Every row with an equal title and user is returned, so duplicates of a title all appear in
    // the list.
    final String _sql = "SELECT * FROM todo_bean WHERE title=? AND user=?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null title takes its own branch instead of being passed to Y2. Placeholder numbers
        // start at 1 and follow the order of the ? marks in _sql.
        if (title == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, title);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, user);
        // These lookups run once per query, before the row loop, and every row reuses their
        // results. Because each column is named here, the column order of the table does not have
        // to match the order used below.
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
        // Stays empty, not null, when no row matches.
        final List<TodoBean> _result = new ArrayList<TodoBean>();
        while (_stmt.step()) {
          final TodoBean _item;
          final String _tmpTitle;
          // Text columns keep SQL NULL as Java null through an explicit isNull check. Numeric
          // columns below have no such check and take whatever getLong yields.
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final long _tmpBegin;
          _tmpBegin = _stmt.getLong(_columnIndexOfBegin);
          final int _tmpType;
          // The (int) casts here and below keep only the low 32 bits of the stored long. For
          // example, 4294967297 (2^32 + 1) is read as 1 and 2147483648 as -2147483648. Values
          // written from Java ints round-trip unchanged.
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
          final long _tmpCreate_time;
          _tmpCreate_time = _stmt.getLong(_columnIndexOfCreateTime);
          final long _tmpUpdate_time;
          _tmpUpdate_time = _stmt.getLong(_columnIndexOfUpdateTime);
          final long _tmpFinish_time;
          _tmpFinish_time = _stmt.getLong(_columnIndexOfFinishTime);
          final boolean _tmpFinished;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfFinished));
          // Any nonzero value reads as true, so 2 and -1 both mean finished. The cast comes first,
          // so a stored 4294967296 (2^32) becomes 0 and reads as false. The same applies to
          // abandoned and is_synced below.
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
          final long _tmpTodo_stime;
          _tmpTodo_stime = _stmt.getLong(_columnIndexOfTodoStime);
          final long _tmpTodo_etime;
          _tmpTodo_etime = _stmt.getLong(_columnIndexOfTodoEtime);
          _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreate_time,_tmpUpdate_time,_tmpFinish_time,_tmpFinished,_tmpSort,_tmpLsort,_tmpPid,_tmpCalendar,_tmpPpid,_tmpDelay,_tmpDelayOprate,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTipRepeat,_tmpTipHandleType,_tmpTipHandleTime,_tmpExtendField,_tmpUser,_tmpIsSynced,_tmpIsRemind,_tmpState,_tmpTodo_stime,_tmpTodo_etime);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when binding, a column lookup or the
        // constructor throws. The list built so far is then discarded.
        _stmt.close();
      }
    }, frame);
  }

  @Override
  public Object queryDelayedOnDate(final long date, final int user,
      final kotlin.coroutines.Continuation<? super List<TodoBean>> frame) {
    // Matches only top-level rows, with both ppid and pid NULL, that have no rule: either NULL or
    // the empty string. SQLite column names are case-insensitive, so RULE is the rule column.
    // begin is quoted because BEGIN is an SQL keyword. delay is scaled by 86400, the number of
    // seconds in a day, so begin and date must be in the unit that scaling assumes. Both bounds
    // are strict. For example, with begin = 1000 and delay = 2 the window is 1000 < date < 173800,
    // so date = 1000 and date = 173800 both miss. A delay of 0 or less gives an empty window, and
    // such rows never match.
    final String _sql = "\n"
            + "        SELECT * FROM todo_bean WHERE (ppid IS NULL) AND (pid IS NULL) AND (RULE IS NULl OR RULE = '')\n"
            + "        AND `begin` < ? AND ? < (`begin` + delay * 86400) AND user=?\n"
            + "    ";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // date fills two placeholders: 1 is the upper side of begin < ?, and 2 is the lower side
        // of ? < begin + delay * 86400. Reordering the conditions in _sql means renumbering these
        // binds.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, date);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, date);
        _argIndex = 3;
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
        // Rows are mapped exactly as in queryByTitle; see the notes there on casts, booleans and
        // constructor order.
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
          final long _tmpCreate_time;
          _tmpCreate_time = _stmt.getLong(_columnIndexOfCreateTime);
          final long _tmpUpdate_time;
          _tmpUpdate_time = _stmt.getLong(_columnIndexOfUpdateTime);
          final long _tmpFinish_time;
          _tmpFinish_time = _stmt.getLong(_columnIndexOfFinishTime);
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
          final long _tmpTodo_stime;
          _tmpTodo_stime = _stmt.getLong(_columnIndexOfTodoStime);
          final long _tmpTodo_etime;
          _tmpTodo_etime = _stmt.getLong(_columnIndexOfTodoEtime);
          _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreate_time,_tmpUpdate_time,_tmpFinish_time,_tmpFinished,_tmpSort,_tmpLsort,_tmpPid,_tmpCalendar,_tmpPpid,_tmpDelay,_tmpDelayOprate,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTipRepeat,_tmpTipHandleType,_tmpTipHandleTime,_tmpExtendField,_tmpUser,_tmpIsSynced,_tmpIsRemind,_tmpState,_tmpTodo_stime,_tmpTodo_etime);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Runs even if mapping a row throws, so the statement is always closed.
        _stmt.close();
      }
    }, frame);
  }

  @Override
  public Object queryTopLevel(final int user,
      final kotlin.coroutines.Continuation<? super List<TodoBean>> frame) {
    // Top-level means both ppid and pid are NULL; a row with either one set is left out. There is
    // no date or rule filter, so every top-level row of the user is returned, in no guaranteed
    // order.
    final String _sql = "SELECT * FROM todo_bean WHERE (ppid IS NULL) AND (pid IS NULL) AND user=?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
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
        // Same row mapping as the other queries; any change to it must be repeated in all four.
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
          final long _tmpCreate_time;
          _tmpCreate_time = _stmt.getLong(_columnIndexOfCreateTime);
          final long _tmpUpdate_time;
          _tmpUpdate_time = _stmt.getLong(_columnIndexOfUpdateTime);
          final long _tmpFinish_time;
          _tmpFinish_time = _stmt.getLong(_columnIndexOfFinishTime);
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
          final long _tmpTodo_stime;
          _tmpTodo_stime = _stmt.getLong(_columnIndexOfTodoStime);
          final long _tmpTodo_etime;
          _tmpTodo_etime = _stmt.getLong(_columnIndexOfTodoEtime);
          _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreate_time,_tmpUpdate_time,_tmpFinish_time,_tmpFinished,_tmpSort,_tmpLsort,_tmpPid,_tmpCalendar,_tmpPpid,_tmpDelay,_tmpDelayOprate,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTipRepeat,_tmpTipHandleType,_tmpTipHandleTime,_tmpExtendField,_tmpUser,_tmpIsSynced,_tmpIsRemind,_tmpState,_tmpTodo_stime,_tmpTodo_etime);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, frame);
  }

  @Override
  public Object queryDailyRepeatByType(final long date, final int type, final String daily,
      final int user, final kotlin.coroutines.Continuation<? super TodoBean[]> frame) {
    // The date range is half-open: begin <= date < end. An end of 0 is treated as no end. For
    // example, with begin = 100 and end = 200, date 100 matches and date 200 does not. With end =
    // 0, every date from 100 on matches. rule is compared with LIKE, so % and _ in daily act as
    // wildcards, and SQLite's LIKE ignores case for ASCII letters. Only rows with pid and ppid
    // both NULL are considered.
    final String _sql = "SELECT * FROM todo_bean WHERE (pid IS NULL) AND type=? AND `begin`<=? AND (`end`>? OR `end`=0 ) AND (rule LIKE ?) AND (ppid IS NULL) AND user=?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Binding order follows the ? marks: type is 1, date fills 2 (begin <= ?) and 3 (end > ?),
        // daily is 4 and user is 5. Moving a condition in _sql requires renumbering these.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, type);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, date);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, date);
        _argIndex = 4;
        // A null daily takes its own branch rather than going through Y2.
        if (daily == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, daily);
        }
        _argIndex = 5;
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
        // Same row mapping as the other queries, including the 32-bit truncation of int columns
        // and nonzero-as-true booleans.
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
          final long _tmpCreate_time;
          _tmpCreate_time = _stmt.getLong(_columnIndexOfCreateTime);
          final long _tmpUpdate_time;
          _tmpUpdate_time = _stmt.getLong(_columnIndexOfUpdateTime);
          final long _tmpFinish_time;
          _tmpFinish_time = _stmt.getLong(_columnIndexOfFinishTime);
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
          final long _tmpTodo_stime;
          _tmpTodo_stime = _stmt.getLong(_columnIndexOfTodoStime);
          final long _tmpTodo_etime;
          _tmpTodo_etime = _stmt.getLong(_columnIndexOfTodoEtime);
          _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreate_time,_tmpUpdate_time,_tmpFinish_time,_tmpFinished,_tmpSort,_tmpLsort,_tmpPid,_tmpCalendar,_tmpPpid,_tmpDelay,_tmpDelayOprate,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTipRepeat,_tmpTipHandleType,_tmpTipHandleTime,_tmpExtendField,_tmpUser,_tmpIsSynced,_tmpIsRemind,_tmpState,_tmpTodo_stime,_tmpTodo_etime);
          _result.add(_item);
        }
        // The zero-length array argument only fixes the element type; toArray allocates one of the
        // right size. No matching rows gives an empty array, never null.
        final TodoBean[] _tmpResult = _result.toArray(new TodoBean[0]);
        return _tmpResult;
      } finally {
        // Closed in finally so a failure while mapping rows or converting to an array still
        // releases the statement.
        _stmt.close();
      }
    }, frame);
  }

}
