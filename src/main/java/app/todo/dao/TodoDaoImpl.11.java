package app.todo.dao;

import com.valmevik.todolist.database.bean.TodoBean;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import kotlin.coroutines.Continuation;

public final class TodoDaoImpl implements TodoDao {
  /**
   * Each call prepares its own statement on a connection from this database and closes it before
   * returning. No statement is kept between calls.
   */
  public final RoomDatabase __db;

  public final androidx.room.EntityDeleteOrUpdateAdapter<TodoBean> __insertionAdapterOfTodo;

  /**
   * Returns one user's top-level rows whose rule matches the given LIKE pattern and whose active
   * span contains the date. The span is half-open: a row with begin 100 and end 200 matches dates
   * 100 to 199 but not 200. A row with end 0 matches every date from its begin onward. When
   * nothing matches, the result is an empty array, never null.
   */
  @Override
  public Object queryDailyRepeatOnDate(final long date, final String daily, final int user,
      final Continuation<? super TodoBean[]> $completion) {
    // begin and end are SQL keywords, so they are quoted with backticks; without the quotes the
    // statement fails to prepare. Placeholders one and two both take the date, and any reordering
    // of the conditions must keep that pairing.
    final String _sql = "SELECT * FROM todo_bean WHERE (pid IS NULL) AND `begin`<=? AND (`end`>? OR `end`=0 ) AND (rule LIKE ?) AND (ppid IS NULL) AND user=?";
    // The two flags request a read-only connection with no transaction. The array returned by the
    // lambda completes the continuation.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, date);
        _argIndex = 2;
        // The same date is bound a second time, now as the upper bound tested against end.
        _stmt.bindLong(_argIndex, date);
        _argIndex = 3;
        // A null pattern binds SQL NULL. LIKE against NULL is never true, so a null daily yields
        // no rows rather than all rows. No wildcards are added here; the caller's string is the
        // whole pattern.
        if (daily == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, daily);
        }
        _argIndex = 4;
        // The int user widens to long without loss, so every int id binds exactly.
        _stmt.bindLong(_argIndex, user);
        // Indices are looked up by column name rather than position, so the column order of SELECT
        // * does not matter. A missing column throws here, before any row is read. Each name must
        // match the table exactly as spelled, delayOprate included.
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
        final int _cursorIndexOfDelayOperate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delayOprate");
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
        // Rows go into a list first because the count is unknown until stepping ends.
        final List<TodoBean> _result = new ArrayList<TodoBean>();
        while(_stmt.step()) {
          final TodoBean _item;
          final String _tmpTitle;
          // Text columns are checked for NULL first, so a NULL reaches the bean as null.
          if (_stmt.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
          }
          final long _tmpBegin;
          // Numeric columns are read without a NULL check. SQLite returns 0 for a NULL integer, so
          // such a value reaches the bean as 0, or as false for the flag columns.
          _tmpBegin = _stmt.getLong(_cursorIndexOfBegin);
          final int _tmpType;
          // The cast keeps only the low 32 bits, so a stored value outside the int range arrives
          // wrapped: 4294967297 becomes 1. The same holds for every int column below.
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
          // The cast to int happens before the comparison with 0, so only the low 32 bits decide
          // the flag. A stored 4294967296 has all low bits zero and therefore reads as false.
          _tmp = (int) (_stmt.getLong(_cursorIndexOfFinished));
          // Any nonzero value counts as true, not only 1; a stored 2 reads as finished.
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
          final int _tmpDelayOperate;
          _tmpDelayOperate = (int) (_stmt.getLong(_cursorIndexOfDelayOperate));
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
          final long _tmpStime;
          _tmpStime = _stmt.getLong(_cursorIndexOfTodoStime);
          final long _tmpEtime;
          _tmpEtime = _stmt.getLong(_cursorIndexOfTodoEtime);
          _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreateTime,_tmpUpdateTime,_tmpFinishTime,_tmpFinished,_tmpSort,_tmpLsort,_tmpPid,_tmpCalendar,_tmpPpid,_tmpDelay,_tmpDelayOperate,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTipRepeat,_tmpTipHandleType,_tmpTipHandleTime,_tmpExtendField,_tmpUser,_tmpIsSynced,_tmpIsRemind,_tmpState,_tmpStime,_tmpEtime);
          _result.add(_item);
        }
        // The zero-length array only supplies the element type; toArray allocates one of the right
        // size.
        return _result.toArray(new TodoBean[0]);
      } finally {
        // Closing in finally releases the statement even when a column lookup or a step throws.
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Blocking variant: it runs on the calling thread and returns once all rows are read. It returns
   * one user's rows that are finished and not abandoned, with finish_time in the half-open range
   * (begin, end]. For begin 100 and end 200, a time of 100 is left out and 200 is kept. A row
   * qualifies when it has neither rule nor pid, or when it has a pid but no ppid.
   */
  @Override
  public List<TodoBean> queryFinishedInTimeRangeSync(final long begin, final long end,
      final int user) {
    // finished == 1 matches only the exact value 1, while the mapping below treats any nonzero
    // value as finished. A row storing 2 would therefore read as finished yet never be returned by
    // this query. The surrounding whitespace and line breaks in the string do not affect the
    // query.
    final String _sql = "\n"
            + "            SELECT * FROM todo_bean WHERE ((rule IS NULL AND pid IS NULL) OR (pid IS NOT NULL AND ppid IS NULL))\n"
            + "            AND finished == 1 AND abandoned == 0 AND user=? AND finish_time > ? AND finish_time <= ? \n"
            + "        ";
    // Same flags as the suspending queries: read-only, no transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binding follows the placeholder order in the text, which differs from the method's
        // parameter order: user first, then begin, then end.
        _stmt.bindLong(_argIndex, user);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, begin);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, end);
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
        final int _cursorIndexOfDelayOperate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delayOprate");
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
        while(_stmt.step()) {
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
          final int _tmpDelayOperate;
          _tmpDelayOperate = (int) (_stmt.getLong(_cursorIndexOfDelayOperate));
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
          final long _tmpStime;
          _tmpStime = _stmt.getLong(_cursorIndexOfTodoStime);
          final long _tmpEtime;
          _tmpEtime = _stmt.getLong(_cursorIndexOfTodoEtime);
          _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreateTime,_tmpUpdateTime,_tmpFinishTime,_tmpFinished,_tmpSort,_tmpLsort,_tmpPid,_tmpCalendar,_tmpPpid,_tmpDelay,_tmpDelayOperate,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTipRepeat,_tmpTipHandleType,_tmpTipHandleTime,_tmpExtendField,_tmpUser,_tmpIsSynced,_tmpIsRemind,_tmpState,_tmpStime,_tmpEtime);
          _result.add(_item);
        }
        // The list itself is returned, whereas the suspending queries return arrays. An empty list
        // means no match.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns one user's rows whose begin is 0 and that have no ppid. Unlike the dated queries, rows
   * with a pid or a rule are not excluded here.
   */
  @Override
  public Object queryDatelessTopLevel(final int user,
      final Continuation<? super TodoBean[]> $completion) {
    // begin is compared with the literal 0, so only rows storing exactly 0 match. A NULL begin
    // does not match.
    final String _sql = "SELECT * FROM todo_bean WHERE `begin`=0 AND (ppid IS NULL) AND user=?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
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
        final int _cursorIndexOfDelayOperate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delayOprate");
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
        while(_stmt.step()) {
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
          final int _tmpDelayOperate;
          _tmpDelayOperate = (int) (_stmt.getLong(_cursorIndexOfDelayOperate));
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
          final long _tmpStime;
          _tmpStime = _stmt.getLong(_cursorIndexOfTodoStime);
          final long _tmpEtime;
          _tmpEtime = _stmt.getLong(_cursorIndexOfTodoEtime);
          _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreateTime,_tmpUpdateTime,_tmpFinishTime,_tmpFinished,_tmpSort,_tmpLsort,_tmpPid,_tmpCalendar,_tmpPpid,_tmpDelay,_tmpDelayOperate,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTipRepeat,_tmpTipHandleType,_tmpTipHandleTime,_tmpExtendField,_tmpUser,_tmpIsSynced,_tmpIsRemind,_tmpState,_tmpStime,_tmpEtime);
          _result.add(_item);
        }
        return _result.toArray(new TodoBean[0]);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Returns one user's rows with no pid, no rule and no ppid whose begin equals the date. The test
   * is equality, so a date that differs from the stored begin by even one unit finds nothing.
   */
  @Override
  public Object queryNonRepeatOnDate(final long date, final int user,
      final Continuation<? super TodoBean[]> $completion) {
    // Unlike queryDailyRepeatOnDate, this query never looks at end; only the exact begin value
    // matters.
    final String _sql = "SELECT * FROM todo_bean WHERE (pid IS NULL) AND (rule IS NULL) AND `begin`=? AND (ppid IS NULL) AND user=?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, date);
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
        final int _cursorIndexOfDelayOperate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delayOprate");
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
        while(_stmt.step()) {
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
          final int _tmpDelayOperate;
          _tmpDelayOperate = (int) (_stmt.getLong(_cursorIndexOfDelayOperate));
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
          final long _tmpStime;
          _tmpStime = _stmt.getLong(_cursorIndexOfTodoStime);
          final long _tmpEtime;
          _tmpEtime = _stmt.getLong(_cursorIndexOfTodoEtime);
          _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreateTime,_tmpUpdateTime,_tmpFinishTime,_tmpFinished,_tmpSort,_tmpLsort,_tmpPid,_tmpCalendar,_tmpPpid,_tmpDelay,_tmpDelayOperate,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTipRepeat,_tmpTipHandleType,_tmpTipHandleTime,_tmpExtendField,_tmpUser,_tmpIsSynced,_tmpIsRemind,_tmpState,_tmpStime,_tmpEtime);
          _result.add(_item);
        }
        return _result.toArray(new TodoBean[0]);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Because the read-only flag is false and the transaction flag true, the updates for the whole
   * array commit together. If one throws, the transaction is rolled back and none of them is kept.
   */
  @Override
  public Object updateAllSync(final TodoBean[] bean,
      final Continuation<? super Integer> $completion) {
    // Writable connection, run inside a transaction.
    return DBUtil.performSuspending(__db, false, true,
        (_connection) -> updateAllInTransaction(bean, _connection), $completion);
  }

  /**
   * Counts every row of one user, with no filter on finished, abandoned or the parent columns.
   */
  @Override
  public Object countByUser(final int userId, final Continuation<? super Long> $completion) {
    final String _sql = "\n"
            + "        SELECT count(1) FROM todo_bean WHERE user = ?\n"
            + "    ";
    // Read-only connection, no transaction.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        final Long _result;
        // count(1) without GROUP BY always yields exactly one row holding a non-null number, so
        // neither null branch is reached in practice. A user with no rows gets 0, not null,
        // although the Long type still allows null.
        if(_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getLong(0);
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }
}
