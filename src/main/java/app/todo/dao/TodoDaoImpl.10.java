package app.todo.dao;

import kotlin.Unit;

import com.valmevik.todolist.database.bean.TodoBean;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomDatabase;

import androidx.sqlite.SQLiteStatement;

// Data access for the todo_bean table: each query maps its result rows onto TodoBean objects.
public final class TodoDaoImpl implements TodoDao {
  /**
   * Every read and write in this class goes through this instance; it is the first argument of
   * each DBUtil call.
   */
  public final RoomDatabase database;

  public final androidx.room.EntityDeleteOrUpdateAdapter<TodoBean> insertionAdapter;

  /**
   * Removes the row whose id equals the argument. SQL `=` is never true against NULL, so rows
   * whose id column is NULL are never deleted here. No check is made on how many rows were
   * affected; Unit.INSTANCE is returned whether or not a row matched.
   */
  @Override
  public Object deleteById(final String id, final kotlin.coroutines.Continuation<? super Unit> $completion) {
    return androidx.room.util.DBUtil.performSuspending(database, false, true, (__db) -> {
      final String _sql = "DELETE FROM todo_bean WHERE id=?";
      final SQLiteStatement _stmt = __db.prepare(_sql);
      try {
        // Statement parameters are numbered from 1, not 0, so the single `?` in this statement is
        // parameter 1.
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * The lambda's result is cast to Integer and then unboxed into the int return value. A null
   * result would therefore throw NullPointerException here instead of reaching the caller.
   */
  @Override
  public int updateAll(final TodoBean... beans) {
    return (Integer)androidx.room.util.DBUtil.performBlocking(database, false, true, (__db) -> {
      return updateBeans(beans, __db);
    });
  }

  /**
   * Unlike updateAll, this takes a plain array rather than varargs and delegates to updateTodos
   * instead of updateBeans. Its result goes to $completion rather than being returned as an int.
   */
  @Override
  public Object updateAllSuspend(final TodoBean[] beans, final kotlin.coroutines.Continuation<? super Integer> $completion) {
    return androidx.room.util.DBUtil.performSuspending(database, false, true, (__db) -> {
      return updateTodos(beans, __db);
    }, $completion);
  }

  /**
   * Returns the largest sort among the user's rows with the given begin and type that either have
   * a pid or have no rule. Returns null when no row qualifies.
   */
  @Override
  public Integer queryMaxSortValue(final long begin, final int type, final int user) {
    return (Integer)androidx.room.util.DBUtil.performBlocking(database, true, false, (__db) -> {
      // MAX over zero rows still yields one row, and its value is NULL. So "no matching row" shows
      // up as the isNull branch below, not as an empty result. `begin` is back-quoted because
      // BEGIN is an SQL keyword.
      final String _sql = "SELECT MAX(sort) FROM todo_bean WHERE ((pid IS NOT NULL) OR (rule IS NULL)) AND `begin`=? AND type=? AND user=?";
      final SQLiteStatement _stmt = __db.prepare(_sql);
      try {
        int _argIndex = 1;
        // Parameters bind in the order of the `?` marks: begin is 1, type is 2 and user is 3.
        // Reordering the WHERE clause means renumbering these.
        _stmt.bindLong(_argIndex, begin);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, type);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, user);
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          // Result columns are indexed from 0, unlike parameters, so column 0 is the MAX value.
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            final long _tmp_1;
            _tmp_1 = _stmt.getLong(0);
            // The narrowing cast keeps only the low 32 bits. A stored 4294967297 comes back as 1,
            // and 2147483648 comes back as -2147483648.
            _tmp = (int)_tmp_1;
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * The array is handed to insertTodos, and whatever long[] that method returns is delivered to
   * $completion.
   */
  @Override
  public Object insertAllSuspend(final TodoBean[] beans, final kotlin.coroutines.Continuation<? super long[]> $completion) {
    return androidx.room.util.DBUtil.performSuspending(database, false, true, (__db) -> {
      return insertTodos(beans, __db);
    }, $completion);
  }

  /**
   * Returns every row with the given cid and user as an array, which is empty rather than null
   * when nothing matches. Rows whose cid is NULL never match, since `=` is never true for NULL.
   */
  @Override
  public Object queryByCid(final String cid, final int user,
      final kotlin.coroutines.Continuation<? super TodoBean[]> $completion) {
    final String _sql = "SELECT * FROM todo_bean WHERE cid=? AND user=?";
    return androidx.room.util.DBUtil.performSuspending(database, true, false, (__db) -> {
      final SQLiteStatement _stmt = __db.prepare(_sql);
      try {
        int _argIndex = 1;
        if (cid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cid);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, user);
        // Column positions are looked up by name once, before the loop. The mapping therefore does
        // not depend on the order in which SELECT * lists the columns. A column renamed in the
        // table has to be renamed in these strings as well.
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
        final int _columnIndexOfIsSync = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
        final int _columnIndexOfIsRemind = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_remind");
        final int _columnIndexOfState = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfTodoStime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_stime");
        final int _columnIndexOfTodoEtime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_etime");
        final List<TodoBean> _result = new ArrayList<TodoBean>();
        while (_stmt.step()) {
          final TodoBean _item;
          final String _tmpTitle;
          // Text columns are checked for NULL before being read, so a missing value becomes a Java
          // null. The numeric columns below are read without that check.
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final long _tmpBegin;
          _tmpBegin = _stmt.getLong(_columnIndexOfBegin);
          final int _tmpType;
          final long _tmp;
          _tmp = _stmt.getLong(_columnIndexOfType);
          _tmpType = (int)_tmp;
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
          final long _tmp_1;
          _tmp_1 = _stmt.getLong(_columnIndexOfKid);
          _tmpKid = (int)_tmp_1;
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
          final int _tmp_2;
          // Booleans are stored as integers, and any nonzero value reads as true, so 2 gives true.
          // The cast to int happens before the comparison, so a stored 4294967296 truncates to 0
          // and reads as false.
          _tmp_2 = (int)_stmt.getLong(_columnIndexOfFinished);
          _tmpFinished = _tmp_2 != 0;
          final int _tmpSort;
          final long _tmp_3;
          _tmp_3 = _stmt.getLong(_columnIndexOfSort);
          // The same 32-bit truncation applies to every int field read in this loop: type, kid,
          // sort, lsort, delay and the rest.
          _tmpSort = (int)_tmp_3;
          final int _tmpLsort;
          final long _tmp_4;
          _tmp_4 = _stmt.getLong(_columnIndexOfLsort);
          _tmpLsort = (int)_tmp_4;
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
          final long _tmp_5;
          _tmp_5 = _stmt.getLong(_columnIndexOfDelay);
          _tmpDelay = (int)_tmp_5;
          final int _tmpDelayOprate;
          final long _tmp_6;
          _tmp_6 = _stmt.getLong(_columnIndexOfDelayOprate);
          _tmpDelayOprate = (int)_tmp_6;
          final boolean _tmpAbandoned;
          final int _tmp_7;
          _tmp_7 = (int)_stmt.getLong(_columnIndexOfAbandoned);
          _tmpAbandoned = _tmp_7 != 0;
          final int _tmpTid;
          final long _tmp_8;
          _tmp_8 = _stmt.getLong(_columnIndexOfTid);
          _tmpTid = (int)_tmp_8;
          final String _tmpRid;
          if (_stmt.isNull(_columnIndexOfRid)) {
            _tmpRid = null;
          } else {
            _tmpRid = _stmt.getText(_columnIndexOfRid);
          }
          final int _tmpTipRepeat;
          final long _tmp_9;
          _tmp_9 = _stmt.getLong(_columnIndexOfTipRepeat);
          _tmpTipRepeat = (int)_tmp_9;
          final int _tmpTipHandleType;
          final long _tmp_10;
          _tmp_10 = _stmt.getLong(_columnIndexOfTipHandleType);
          _tmpTipHandleType = (int)_tmp_10;
          final int _tmpTipHandleTime;
          final long _tmp_11;
          _tmp_11 = _stmt.getLong(_columnIndexOfTipHandleTime);
          _tmpTipHandleTime = (int)_tmp_11;
          final String _tmpExtendField;
          if (_stmt.isNull(_columnIndexOfExtendField)) {
            _tmpExtendField = null;
          } else {
            _tmpExtendField = _stmt.getText(_columnIndexOfExtendField);
          }
          final int _tmpUser;
          final long _tmp_12;
          _tmp_12 = _stmt.getLong(_columnIndexOfUser);
          _tmpUser = (int)_tmp_12;
          final boolean _tmpIsSync;
          final int _tmp_13;
          _tmp_13 = (int)_stmt.getLong(_columnIndexOfIsSync);
          _tmpIsSync = _tmp_13 != 0;
          final int _tmpIsRemind;
          final long _tmp_14;
          _tmp_14 = _stmt.getLong(_columnIndexOfIsRemind);
          _tmpIsRemind = (int)_tmp_14;
          final int _tmpState;
          final long _tmp_15;
          _tmp_15 = _stmt.getLong(_columnIndexOfState);
          _tmpState = (int)_tmp_15;
          final long _tmpTodoStime;
          _tmpTodoStime = _stmt.getLong(_columnIndexOfTodoStime);
          final long _tmpTodoEtime;
          _tmpTodoEtime = _stmt.getLong(_columnIndexOfTodoEtime);
          _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreateTime,_tmpUpdateTime,_tmpFinishTime,_tmpFinished,_tmpSort,_tmpLsort,_tmpPid,_tmpCalendar,_tmpPpid,_tmpDelay,_tmpDelayOprate,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTipRepeat,_tmpTipHandleType,_tmpTipHandleTime,_tmpExtendField,_tmpUser,_tmpIsSync,_tmpIsRemind,_tmpState,_tmpTodoStime,_tmpTodoEtime);
          _result.add(_item);
        }
        // toArray fills an array of exactly the list's size in place, so that array is returned
        // directly. Zero rows give a zero-length array, never null.
        final TodoBean[] _tmpResult = new TodoBean[_result.size()];
        _result.toArray(_tmpResult);
        return _tmpResult;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Returns the user's rows whose begin equals 0 and whose ppid is NULL. Ordering is done by the
   * statement, not in Java.
   */
  @Override
  public TodoBean[] queryDatelessOrderedSync(final int user) {
    return (TodoBean[])androidx.room.util.DBUtil.performBlocking(database, true, false, (__db) -> {
      // finished sorts ascending, so rows stored with finished 0 come before those with 1. Within
      // each group, larger sort values come first: unfinished sorts 3, 7 and 5 list as 7, 5, 3.
      final String _sql = "SELECT * FROM todo_bean WHERE `begin`=0 AND (ppid IS NULL) AND user=? ORDER BY finished ASC, sort DESC";
      final SQLiteStatement _stmt = __db.prepare(_sql);
      try {
        int _argIndex = 1;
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
        final int _columnIndexOfIsSync = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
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
          final long _tmp;
          _tmp = _stmt.getLong(_columnIndexOfType);
          _tmpType = (int)_tmp;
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
          final long _tmp_1;
          _tmp_1 = _stmt.getLong(_columnIndexOfKid);
          _tmpKid = (int)_tmp_1;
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
          final int _tmp_2;
          _tmp_2 = (int)_stmt.getLong(_columnIndexOfFinished);
          _tmpFinished = _tmp_2 != 0;
          final int _tmpSort;
          final long _tmp_3;
          _tmp_3 = _stmt.getLong(_columnIndexOfSort);
          _tmpSort = (int)_tmp_3;
          final int _tmpLsort;
          final long _tmp_4;
          _tmp_4 = _stmt.getLong(_columnIndexOfLsort);
          _tmpLsort = (int)_tmp_4;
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
          final long _tmp_5;
          _tmp_5 = _stmt.getLong(_columnIndexOfDelay);
          _tmpDelay = (int)_tmp_5;
          final int _tmpDelayOprate;
          final long _tmp_6;
          _tmp_6 = _stmt.getLong(_columnIndexOfDelayOprate);
          _tmpDelayOprate = (int)_tmp_6;
          final boolean _tmpAbandoned;
          final int _tmp_7;
          _tmp_7 = (int)_stmt.getLong(_columnIndexOfAbandoned);
          _tmpAbandoned = _tmp_7 != 0;
          final int _tmpTid;
          final long _tmp_8;
          _tmp_8 = _stmt.getLong(_columnIndexOfTid);
          _tmpTid = (int)_tmp_8;
          final String _tmpRid;
          if (_stmt.isNull(_columnIndexOfRid)) {
            _tmpRid = null;
          } else {
            _tmpRid = _stmt.getText(_columnIndexOfRid);
          }
          final int _tmpTipRepeat;
          final long _tmp_9;
          _tmp_9 = _stmt.getLong(_columnIndexOfTipRepeat);
          _tmpTipRepeat = (int)_tmp_9;
          final int _tmpTipHandleType;
          final long _tmp_10;
          _tmp_10 = _stmt.getLong(_columnIndexOfTipHandleType);
          _tmpTipHandleType = (int)_tmp_10;
          final int _tmpTipHandleTime;
          final long _tmp_11;
          _tmp_11 = _stmt.getLong(_columnIndexOfTipHandleTime);
          _tmpTipHandleTime = (int)_tmp_11;
          final String _tmpExtendField;
          if (_stmt.isNull(_columnIndexOfExtendField)) {
            _tmpExtendField = null;
          } else {
            _tmpExtendField = _stmt.getText(_columnIndexOfExtendField);
          }
          final int _tmpUser;
          final long _tmp_12;
          _tmp_12 = _stmt.getLong(_columnIndexOfUser);
          _tmpUser = (int)_tmp_12;
          final boolean _tmpIsSync;
          final int _tmp_13;
          _tmp_13 = (int)_stmt.getLong(_columnIndexOfIsSync);
          _tmpIsSync = _tmp_13 != 0;
          final int _tmpIsRemind;
          final long _tmp_14;
          _tmp_14 = _stmt.getLong(_columnIndexOfIsRemind);
          _tmpIsRemind = (int)_tmp_14;
          final int _tmpState;
          final long _tmp_15;
          _tmp_15 = _stmt.getLong(_columnIndexOfState);
          _tmpState = (int)_tmp_15;
          final long _tmpTodoStime;
          _tmpTodoStime = _stmt.getLong(_columnIndexOfTodoStime);
          final long _tmpTodoEtime;
          _tmpTodoEtime = _stmt.getLong(_columnIndexOfTodoEtime);
          _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreateTime,_tmpUpdateTime,_tmpFinishTime,_tmpFinished,_tmpSort,_tmpLsort,_tmpPid,_tmpCalendar,_tmpPpid,_tmpDelay,_tmpDelayOprate,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTipRepeat,_tmpTipHandleType,_tmpTipHandleTime,_tmpExtendField,_tmpUser,_tmpIsSync,_tmpIsRemind,_tmpState,_tmpTodoStime,_tmpTodoEtime);
          _result.add(_item);
        }
        final TodoBean[] _tmpResult = new TodoBean[_result.size()];
        _result.toArray(_tmpResult);
        return _tmpResult;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns the user's rows for one begin value and one pid, leaving out any row that has a ppid.
   * The result is a list here rather than an array. Rows whose pid is NULL never match, since `=`
   * is never true for NULL.
   */
  @Override
  public Object queryByDateAndPid(final long date, final String pid, final int user,
      final kotlin.coroutines.Continuation<? super List<TodoBean>> $completion) {
    final String _sql = "SELECT * FROM todo_bean WHERE `begin`=? AND pid=? AND (ppid IS NULL) AND user=?";
    return androidx.room.util.DBUtil.performSuspending(database, true, false, (__db) -> {
      final SQLiteStatement _stmt = __db.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, date);
        _argIndex = 2;
        if (pid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, pid);
        }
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
        final int _columnIndexOfIsSync = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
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
          final long _tmp;
          _tmp = _stmt.getLong(_columnIndexOfType);
          _tmpType = (int)_tmp;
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
          final long _tmp_1;
          _tmp_1 = _stmt.getLong(_columnIndexOfKid);
          _tmpKid = (int)_tmp_1;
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
          final int _tmp_2;
          _tmp_2 = (int)_stmt.getLong(_columnIndexOfFinished);
          _tmpFinished = _tmp_2 != 0;
          final int _tmpSort;
          final long _tmp_3;
          _tmp_3 = _stmt.getLong(_columnIndexOfSort);
          _tmpSort = (int)_tmp_3;
          final int _tmpLsort;
          final long _tmp_4;
          _tmp_4 = _stmt.getLong(_columnIndexOfLsort);
          _tmpLsort = (int)_tmp_4;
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
          final long _tmp_5;
          _tmp_5 = _stmt.getLong(_columnIndexOfDelay);
          _tmpDelay = (int)_tmp_5;
          final int _tmpDelayOprate;
          final long _tmp_6;
          _tmp_6 = _stmt.getLong(_columnIndexOfDelayOprate);
          _tmpDelayOprate = (int)_tmp_6;
          final boolean _tmpAbandoned;
          final int _tmp_7;
          _tmp_7 = (int)_stmt.getLong(_columnIndexOfAbandoned);
          _tmpAbandoned = _tmp_7 != 0;
          final int _tmpTid;
          final long _tmp_8;
          _tmp_8 = _stmt.getLong(_columnIndexOfTid);
          _tmpTid = (int)_tmp_8;
          final String _tmpRid;
          if (_stmt.isNull(_columnIndexOfRid)) {
            _tmpRid = null;
          } else {
            _tmpRid = _stmt.getText(_columnIndexOfRid);
          }
          final int _tmpTipRepeat;
          final long _tmp_9;
          _tmp_9 = _stmt.getLong(_columnIndexOfTipRepeat);
          _tmpTipRepeat = (int)_tmp_9;
          final int _tmpTipHandleType;
          final long _tmp_10;
          _tmp_10 = _stmt.getLong(_columnIndexOfTipHandleType);
          _tmpTipHandleType = (int)_tmp_10;
          final int _tmpTipHandleTime;
          final long _tmp_11;
          _tmp_11 = _stmt.getLong(_columnIndexOfTipHandleTime);
          _tmpTipHandleTime = (int)_tmp_11;
          final String _tmpExtendField;
          if (_stmt.isNull(_columnIndexOfExtendField)) {
            _tmpExtendField = null;
          } else {
            _tmpExtendField = _stmt.getText(_columnIndexOfExtendField);
          }
          final int _tmpUser;
          final long _tmp_12;
          _tmp_12 = _stmt.getLong(_columnIndexOfUser);
          _tmpUser = (int)_tmp_12;
          final boolean _tmpIsSync;
          final int _tmp_13;
          _tmp_13 = (int)_stmt.getLong(_columnIndexOfIsSync);
          _tmpIsSync = _tmp_13 != 0;
          final int _tmpIsRemind;
          final long _tmp_14;
          _tmp_14 = _stmt.getLong(_columnIndexOfIsRemind);
          _tmpIsRemind = (int)_tmp_14;
          final int _tmpState;
          final long _tmp_15;
          _tmp_15 = _stmt.getLong(_columnIndexOfState);
          _tmpState = (int)_tmp_15;
          final long _tmpTodoStime;
          _tmpTodoStime = _stmt.getLong(_columnIndexOfTodoStime);
          final long _tmpTodoEtime;
          _tmpTodoEtime = _stmt.getLong(_columnIndexOfTodoEtime);
          _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreateTime,_tmpUpdateTime,_tmpFinishTime,_tmpFinished,_tmpSort,_tmpLsort,_tmpPid,_tmpCalendar,_tmpPpid,_tmpDelay,_tmpDelayOprate,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTipRepeat,_tmpTipHandleType,_tmpTipHandleTime,_tmpExtendField,_tmpUser,_tmpIsSync,_tmpIsRemind,_tmpState,_tmpTodoStime,_tmpTodoEtime);
          _result.add(_item);
        }
        // The list is returned as built, so an empty list, not null, comes back when no row
        // matches.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Counts the user's finished rows that have no ppid and pass the pid/rule filter in the
   * statement below.
   */
  @Override
  public Object countFinishedRemindable(final int user, final kotlin.coroutines.Continuation<? super Long> $completion) {
    // The newlines and indentation inside this statement are only whitespace to SQL. The pid/rule
    // condition is the one used in queryMaxSortValue plus a third alternative on rule, so the two
    // methods do not select the same set of rows.
    final String _sql = "\n"
            + "        SELECT count(1) FROM todo_bean WHERE (ppid IS NULL)\n"
            + "        AND (pid IS NOT NULL OR rule IS NULL OR rule=\"\")\n"
            + "        AND finished = 1 AND user=?\n"
            + "    ";
    return androidx.room.util.DBUtil.performSuspending(database, true, false, (__db) -> {
      final SQLiteStatement _stmt = __db.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, user);
        final Long _result;
        if (_stmt.step()) {
          final Long _tmp;
          // count(1) over zero rows returns one row holding 0, so a user with no matching rows
          // gets 0 rather than null.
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
}
