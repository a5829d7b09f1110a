package app.todo.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.valmevik.todolist.database.bean.TodoBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TodoDaoImpl implements TodoDao {
  // The database every query runs against. Each query borrows a connection from it only for the
  // length of one call.
  public final RoomDatabase __db;

  public final androidx.room.EntityDeleteOrUpdateAdapter<TodoBean> __insertionAdapterOfTodoBean;

  @Override
  public Object queryRemindable(final int user,
      final Continuation<? super List<TodoBean>> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM todo_bean \n"
            + "        WHERE is_remind != 0 \n"
            + "        AND (ppid IS NULL) AND (pid IS NULL) AND 'begin' != 'end'\n"
            + "        AND user=?\n"
            + "    ";
    // The first flag marks the work as read-only and the second asks for no transaction. That is
    // enough for a single SELECT, but it means the rows are not read under one transaction with
    // any other call.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholders are numbered from 1, so user is bound to the only '?' in the statement.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, user);
        // Indexes are looked up by column name once, before stepping, so the order of columns
        // returned by SELECT * does not matter. A column missing from the table throws here rather
        // than yielding a half-filled bean.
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
        final int _columnIndexOfDelayoprate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delayOprate");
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
        // Each step advances to the next row and returns false once the rows run out. With no
        // match the loop never runs and the empty list is returned.
        while (_stmt.step()) {
          final TodoBean _item;
          final String _tmpTitle;
          // Only text columns are checked for NULL, because they can carry null into the bean.
          // Numeric columns are read directly, and SQLite returns 0 for a NULL read as an integer.
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final long _tmpBegin;
          _tmpBegin = _stmt.getLong(_columnIndexOfBegin);
          final int _tmpType;
          // Integer columns are stored as 64-bit values and narrowed here, which keeps only the
          // low 32 bits. For example, a stored 4294967297 arrives as 1.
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
          // Any nonzero stored value counts as true. For example, 2 and -1 both become true, and
          // only 0 becomes false.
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
          final int _tmpDelayoprate;
          _tmpDelayoprate = (int) (_stmt.getLong(_columnIndexOfDelayoprate));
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
          // Arguments are positional and must follow the constructor's parameter order exactly.
          // Two swapped long arguments, such as begin and end, would still compile but would
          // silently exchange values.
          _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreateTime,_tmpUpdateTime,_tmpFinishTime,_tmpFinished,_tmpSort,_tmpLsort,_tmpPid,_tmpCalendar,_tmpPpid,_tmpDelay,_tmpDelayoprate,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTipRepeat,_tmpTipHandleType,_tmpTipHandleTime,_tmpExtendField,_tmpUser,_tmpIsSynced,_tmpIsRemind,_tmpState,_tmpTodoStime,_tmpTodoEtime);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed in finally so that it is released even when a column lookup or a
        // read throws partway through.
        _stmt.close();
      }
    }, $completion);
  }

  // Returns the rows of one user whose pid matches and whose begin lies in the half-open range
  // from (inclusive) to to (exclusive), limited to rows with no ppid. With from equal to to the
  // range is empty, and the result is then an empty array rather than null.
  @Override
  public Object queryByPidInRange(final String pid, final long from, final long to, final int user,
      final Continuation<? super TodoBean[]> $completion) {
    // begin is quoted with backticks so that SQLite reads it as a column name and not as a
    // keyword. Adjacent ranges such as [a, b) and [b, c) never return the same row twice.
    final String _sql = "SELECT * FROM todo_bean WHERE pid=? AND `begin`>=? AND `begin`<? AND (ppid IS NULL) AND user=?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null pid is bound as SQL NULL. Because pid=NULL is never true in SQL, a null pid
        // always yields an empty array, even for rows whose pid is NULL.
        if (pid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, pid);
        }
        // Each index is set explicitly to match the placeholder order pid, from, to, user.
        // Reordering the WHERE clause requires renumbering these bindings.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, from);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, to);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, user);
        // Indexes are resolved by name once per call, as in the other queries, and throw if the
        // table lacks a column.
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
        final int _columnIndexOfDelayoprate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delayOprate");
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
        // Rows are collected in the order SQLite returns them. The query has no ORDER BY, so
        // callers should not rely on any particular order.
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
          // A nonzero finished value maps to true, and so do abandoned and is_synced below. For
          // example, a stored 3 becomes true.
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
          final int _tmpDelayoprate;
          _tmpDelayoprate = (int) (_stmt.getLong(_columnIndexOfDelayoprate));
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
          // Positional construction: this argument list must stay identical to the ones in the
          // other two readers and to the constructor's parameter order.
          _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreateTime,_tmpUpdateTime,_tmpFinishTime,_tmpFinished,_tmpSort,_tmpLsort,_tmpPid,_tmpCalendar,_tmpPpid,_tmpDelay,_tmpDelayoprate,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTipRepeat,_tmpTipHandleType,_tmpTipHandleTime,_tmpExtendField,_tmpUser,_tmpIsSynced,_tmpIsRemind,_tmpState,_tmpTodoStime,_tmpTodoEtime);
          _result.add(_item);
        }
        // A zero-length array is passed so that toArray allocates an array of the right size and
        // type. Zero rows give a zero-length array.
        return (TodoBean[])_result.toArray(new TodoBean[0]);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public TodoBean queryByIdSync(final String id, final int user) {
    final String _sql = "SELECT * FROM todo_bean WHERE id=? AND user=?";
    // Same flags as the suspending queries, read-only and outside a transaction, but the lambda
    // runs before this method returns.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id binds SQL NULL, which id=? never matches, so a null id always returns null.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // user is the second placeholder, matching the order in which the WHERE clause lists id
        // and user.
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
        final int _columnIndexOfDelayoprate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delayOprate");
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
        final TodoBean _result;
        // Only the first row is read, so step is called at most once. If several rows share the id
        // and user, the one SQLite happens to return first wins, and the rest are ignored.
        if (_stmt.step()) {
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
          // Stored 0 reads as false and every other value as true. The same rule applies to the
          // abandoned and is_synced flags further down.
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
          final int _tmpDelayoprate;
          _tmpDelayoprate = (int) (_stmt.getLong(_columnIndexOfDelayoprate));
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
          _result = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreateTime,_tmpUpdateTime,_tmpFinishTime,_tmpFinished,_tmpSort,_tmpLsort,_tmpPid,_tmpCalendar,_tmpPpid,_tmpDelay,_tmpDelayoprate,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTipRepeat,_tmpTipHandleType,_tmpTipHandleTime,_tmpExtendField,_tmpUser,_tmpIsSynced,_tmpIsRemind,_tmpState,_tmpTodoStime,_tmpTodoEtime);
        } else {
          // No matching row, or a null id, ends in null rather than an exception, so callers must
          // check the result.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed in finally whether a bean was built, null was returned or a read
        // threw.
        _stmt.close();
      }
    });
  }
}
