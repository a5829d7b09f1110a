package app.todo.dao;

import kotlinx.coroutines.flow.Flow;
import com.valmevik.todolist.database.bean.TodoBean;
import java.util.ArrayList;
import java.util.List;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class TodoDaoImpl implements TodoDao {
  /**
   * Every query in this class runs against this database.
   */
  public final RoomDatabase database;

  public final EntityInsertAdapter<TodoBean> insertAdapter;

  public final EntityDeleteOrUpdateAdapter<TodoBean> deleteAdapter;

  public final EntityDeleteOrUpdateAdapter<TodoBean> updateAdapter;

  @Override
  public Object queryCreatedInRangeTopLevel(final long begin, final long end, final int user,
      final kotlin.coroutines.Continuation<? super TodoBean[]> $completion) {
    // The create_time range is half-open: begin is included and end is excluded. With begin=1000
    // and end=2000, rows from 1000 through 1999 match, so adjacent ranges never count a row twice.
    // Only rows with neither pid nor ppid are taken.
    final String _sql = "SELECT * FROM todo_bean WHERE (pid IS NULL) AND (ppid IS NULL) AND (`create_time`>=? AND `create_time`<?) AND user=?";
    return androidx.room.util.DBUtil.performSuspending(database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Binding order follows the placeholders: begin, end, then user.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, begin);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, end);
        _argIndex = 3;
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
        // The string delayOprate must match the column name exactly as spelled in the table.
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
          // Text columns are checked for NULL first and become a Java null. The long and int
          // columns are read without that check.
          if (_stmt.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
          }
          final long _tmpBegin;
          _tmpBegin = _stmt.getLong(_cursorIndexOfBegin);
          final int _tmpType;
          // The (int) cast keeps only the low 32 bits of the stored long. A stored 4294967297
          // reads as 1, and 2147483648 reads as -2147483648. Every int field in these mappers is
          // read this way.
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
          final long _tmpCreateTime;
          _tmpCreateTime = _stmt.getLong(_cursorIndexOfCreateTime);
          final long _tmpUpdateTime;
          _tmpUpdateTime = _stmt.getLong(_cursorIndexOfUpdateTime);
          final long _tmpFinishTime;
          _tmpFinishTime = _stmt.getLong(_cursorIndexOfFinishTime);
          final boolean _tmpFinished;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_cursorIndexOfFinished));
          // Any nonzero stored value maps to true, so 2 or -1 reads as finished. abandoned and
          // is_synced follow the same rule.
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
          final boolean _tmpIsSynced;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsSynced));
          _tmpIsSynced = _tmp_2 != 0;
          final int _tmpIsRemind;
          _tmpIsRemind = (int) (_stmt.getLong(_cursorIndexOfIsRemind));
          final int _tmpState;
          _tmpState = (int) (_stmt.getLong(_cursorIndexOfState));
          final long _tmpTodoStime;
          _tmpTodoStime = _stmt.getLong(_cursorIndexOfTodoStime);
          final long _tmpTodoEtime;
          _tmpTodoEtime = _stmt.getLong(_cursorIndexOfTodoEtime);
          _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreateTime,_tmpUpdateTime,_tmpFinishTime,_tmpFinished,_tmpSort,_tmpLsort,_tmpPid,_tmpCalendar,_tmpPpid,_tmpDelay,_tmpDelayOprate,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTipRepeat,_tmpTipHandleType,_tmpTipHandleTime,_tmpExtendField,_tmpUser,_tmpIsSynced,_tmpIsRemind,_tmpState,_tmpTodoStime,_tmpTodoEtime);
          _result.add(_item);
        }
        // No match gives an empty array, never null.
        final TodoBean[] _tmpResult = _result.toArray(new TodoBean[0]);
        return _tmpResult;
      } finally {
        // Closing in finally means the statement is closed even if a bind or a mapping step
        // throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object queryByIdAsync(final String id, final int user,
      final kotlin.coroutines.Continuation<? super TodoBean> $completion) {
    // Both id and user must match, so a row with the same id under another user is never returned.
    final String _sql = "SELECT * FROM todo_bean WHERE id=? AND user=?";
    return androidx.room.util.DBUtil.performSuspending(database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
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
        final TodoBean _result;
        // Only the first matching row is mapped, and any further rows with the same id and user
        // are ignored. When nothing matches, the result is null, so callers must handle a missing
        // row.
        if (_stmt.step()) {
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
          final long _tmpCreateTime;
          _tmpCreateTime = _stmt.getLong(_cursorIndexOfCreateTime);
          final long _tmpUpdateTime;
          _tmpUpdateTime = _stmt.getLong(_cursorIndexOfUpdateTime);
          final long _tmpFinishTime;
          _tmpFinishTime = _stmt.getLong(_cursorIndexOfFinishTime);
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
          final boolean _tmpIsSynced;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsSynced));
          _tmpIsSynced = _tmp_2 != 0;
          final int _tmpIsRemind;
          _tmpIsRemind = (int) (_stmt.getLong(_cursorIndexOfIsRemind));
          final int _tmpState;
          _tmpState = (int) (_stmt.getLong(_cursorIndexOfState));
          final long _tmpTodoStime;
          _tmpTodoStime = _stmt.getLong(_cursorIndexOfTodoStime);
          final long _tmpTodoEtime;
          _tmpTodoEtime = _stmt.getLong(_cursorIndexOfTodoEtime);
          _result = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreateTime,_tmpUpdateTime,_tmpFinishTime,_tmpFinished,_tmpSort,_tmpLsort,_tmpPid,_tmpCalendar,_tmpPpid,_tmpDelay,_tmpDelayOprate,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTipRepeat,_tmpTipHandleType,_tmpTipHandleTime,_tmpExtendField,_tmpUser,_tmpIsSynced,_tmpIsRemind,_tmpState,_tmpTodoStime,_tmpTodoEtime);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object queryFinishTimes(final int user, final kotlin.coroutines.Continuation<? super Long[]> $completion) {
    // Selects finish_time only for rows of the user that are finished, not abandoned, without
    // ppid, and whose state is not 3. finished=1 needs the stored value to be exactly 1, so a 2
    // that maps to true elsewhere is skipped. A row whose state or abandoned is NULL is also left
    // out, because a comparison with NULL is never true in SQL.
    final String _sql = "SELECT finish_time FROM todo_bean WHERE finished=1 AND abandoned=0 AND state != 3 AND (ppid IS NULL) AND user=?";
    return androidx.room.util.DBUtil.performSuspending(database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, user);
        final List<Long> _result = new ArrayList<Long>();
        while (_stmt.step()) {
          final Long _item;
          // Index 0 is the one selected column. A NULL finish_time becomes a null element, so the
          // array can hold nulls and must not be unboxed without a check.
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getLong(0);
          }
          _result.add(_item);
        }
        final Long[] _tmpResult = _result.toArray(new Long[0]);
        return _tmpResult;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Runs the multi-row delete adapter on an open connection.
  public final Integer deleteOnConnection(TodoBean[] beans, SQLiteConnection connection) {
    return deleteAdapter.handleMultiple(connection, beans);
  }

  @Override
  public Object queryByPid(final String pid, final int user,
      final kotlin.coroutines.Continuation<? super TodoBean[]> $completion) {
    // Returns rows under the given pid that have no ppid of their own, for one user. Unlike the
    // range queries, pid is required here rather than excluded.
    final String _sql = "SELECT * FROM todo_bean WHERE pid=? AND (ppid IS NULL) AND user=?";
    return androidx.room.util.DBUtil.performSuspending(database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // pid binds first and user second, in placeholder order.
        int _argIndex = 1;
        if (pid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, pid);
        }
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
          final long _tmpCreateTime;
          _tmpCreateTime = _stmt.getLong(_cursorIndexOfCreateTime);
          final long _tmpUpdateTime;
          _tmpUpdateTime = _stmt.getLong(_cursorIndexOfUpdateTime);
          final long _tmpFinishTime;
          _tmpFinishTime = _stmt.getLong(_cursorIndexOfFinishTime);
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
          final boolean _tmpIsSynced;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsSynced));
          _tmpIsSynced = _tmp_2 != 0;
          final int _tmpIsRemind;
          _tmpIsRemind = (int) (_stmt.getLong(_cursorIndexOfIsRemind));
          final int _tmpState;
          _tmpState = (int) (_stmt.getLong(_cursorIndexOfState));
          final long _tmpTodoStime;
          _tmpTodoStime = _stmt.getLong(_cursorIndexOfTodoStime);
          final long _tmpTodoEtime;
          _tmpTodoEtime = _stmt.getLong(_cursorIndexOfTodoEtime);
          _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreateTime,_tmpUpdateTime,_tmpFinishTime,_tmpFinished,_tmpSort,_tmpLsort,_tmpPid,_tmpCalendar,_tmpPpid,_tmpDelay,_tmpDelayOprate,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTipRepeat,_tmpTipHandleType,_tmpTipHandleTime,_tmpExtendField,_tmpUser,_tmpIsSynced,_tmpIsRemind,_tmpState,_tmpTodoStime,_tmpTodoEtime);
          _result.add(_item);
        }
        final TodoBean[] _tmpResult = _result.toArray(new TodoBean[0]);
        return _tmpResult;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Inserts the beans on an open connection and returns their row ids.
  public final long[] insertAndReturnIds(TodoBean[] beans, SQLiteConnection connection) {
    return insertAdapter.insertAndReturnIdsArray(connection, beans);
  }

  @Override
  public Flow<List<TodoBean>> queryTopLevelInRangeFlow(final long from, final long to,
      final int user) {
    // Two branches pick rows for the window. A row without a rule must have begin inside from..to,
    // both ends inclusive. A row with a rule must have begun by to and have either end 0, which
    // passes regardless of from, or end on or after from, so any overlap counts. With from=100 and
    // to=200, a plain row at begin 150 matches and one at 250 does not; a ruled row with begin 50
    // matches when end is 0 or 120, but not when end is 90.
    final String _sql = "\n"
            + "        SELECT * FROM todo_bean WHERE (ppid IS NULL) AND (pid IS NULL) AND user=?\n"
            + "        AND(\n"
            + "                ((rule IS NULL OR rule = \"\") AND `begin` >= ? AND `begin` <= ?)\n"
            + "                OR\n"
            + "                ((rule IS NOT NULL) AND `begin` <= ? AND (`end` = 0 OR `end` >= ?))\n"
            + "            )\n"
            + "    ";
    return FlowUtil.createFlow(database, false, new String[] {"todo_bean"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Values bind by placeholder position: user, from, to, to, from. Each bound appears twice
        // because both branches compare against it, in opposite order. Swapping any pair changes
        // the window without any error.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, user);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, from);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, to);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, to);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, from);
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
          final long _tmpCreateTime;
          _tmpCreateTime = _stmt.getLong(_cursorIndexOfCreateTime);
          final long _tmpUpdateTime;
          _tmpUpdateTime = _stmt.getLong(_cursorIndexOfUpdateTime);
          final long _tmpFinishTime;
          _tmpFinishTime = _stmt.getLong(_cursorIndexOfFinishTime);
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
          final boolean _tmpIsSynced;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsSynced));
          _tmpIsSynced = _tmp_2 != 0;
          final int _tmpIsRemind;
          _tmpIsRemind = (int) (_stmt.getLong(_cursorIndexOfIsRemind));
          final int _tmpState;
          _tmpState = (int) (_stmt.getLong(_cursorIndexOfState));
          final long _tmpTodoStime;
          _tmpTodoStime = _stmt.getLong(_cursorIndexOfTodoStime);
          final long _tmpTodoEtime;
          _tmpTodoEtime = _stmt.getLong(_cursorIndexOfTodoEtime);
          _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreateTime,_tmpUpdateTime,_tmpFinishTime,_tmpFinished,_tmpSort,_tmpLsort,_tmpPid,_tmpCalendar,_tmpPpid,_tmpDelay,_tmpDelayOprate,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTipRepeat,_tmpTipHandleType,_tmpTipHandleTime,_tmpExtendField,_tmpUser,_tmpIsSynced,_tmpIsRemind,_tmpState,_tmpTodoStime,_tmpTodoEtime);
          _result.add(_item);
        }
        // This query returns the list as built, while the other list queries convert to an array.
        // No match gives an empty list, not null.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object countFinishedTopLevel(final int user, final kotlin.coroutines.Continuation<? super Integer> $completion) {
    // Counts finished rows without ppid that either have neither pid nor rule, or have a pid. Rows
    // with a rule and no pid are left out. finished == 1 needs the stored value to be exactly 1,
    // so a 2 that maps to true in the row mappers is not counted.
    final String _sql = "\n"
            + "        SELECT count(1) FROM todo_bean \n"
            + "        WHERE finished == 1 AND (ppid IS NULL)\n"
            + "        AND ((pid IS NULL AND rule IS NULL) OR (pid IS NOT NULL))\n"
            + "        AND user=?\n"
            + "    ";
    return androidx.room.util.DBUtil.performSuspending(database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, user);
        final Integer _result;
        // count(1) always yields one row, holding 0 when nothing matches, so the count comes back
        // as 0 rather than null for a user with no matching rows.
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

  // Inserts the beans on an open connection and returns their row ids.
  public final long[] insertAllAndReturnIds(TodoBean[] beans, SQLiteConnection connection) {
    return insertAdapter.insertAndReturnIdsArray(connection, beans);
  }

  @Override
  public Object queryMaxLsort(final long begin, final int user,
      final kotlin.coroutines.Continuation<? super Integer> $completion) {
    // Takes the largest lsort among rows with exactly this begin value that either have a pid or
    // have no rule. MAX over no rows still yields one row holding NULL. In that case the result is
    // null, not 0, and a caller adding 1 to it must check for null first.
    final String _sql = "SELECT MAX(lsort) FROM todo_bean WHERE ((pid IS NOT NULL) OR (rule IS NULL)) AND `begin`=? AND user=?";
    return androidx.room.util.DBUtil.performSuspending(database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, begin);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, user);
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            // The maximum goes through the same 32-bit cast as the row mappers, so an lsort beyond
            // int range wraps.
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

  // Runs the multi-row update adapter on an open connection.
  public final Integer updateOnConnection(TodoBean[] beans, SQLiteConnection connection) {
    return updateAdapter.handleMultiple(connection, beans);
  }
}
