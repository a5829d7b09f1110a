package app.todo.dao;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.valmevik.todolist.database.bean.TodoBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import androidx.room.EntityDeleteOrUpdateAdapter;

/*
 * Queries that read to-do rows by date, parent, type and user, and the count of undated
 * unfinished rows.
 */
public final class TodoDaoImpl implements TodoDao {
  /**
   * Every query in this class runs against this database, and the suspending calls and the flow
   * all take their connections from it.
   */
  public final RoomDatabase __db;

  // Entity adapter for todo_bean rows.
  public final EntityDeleteOrUpdateAdapter<TodoBean> __adapterOfTodoBean;

  /**
   * Returns every row of one user whose ppid equals id. It applies no filter on date, finished,
   * abandoned or state.
   */
  @Override
  public Object queryChildrenByParentId(final String id, final int user,
      final Continuation<? super List<TodoBean>> $completion) {
    final String _sql = "SELECT * FROM todo_bean WHERE ppid=? AND user=?";
    // The first flag marks this work as read-only for Room, and the second runs it outside a
    // transaction. The statement is prepared on the connection handed to the lambda and must not
    // outlive it.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binding NULL makes the filter ppid = NULL, which SQL never treats as true. A null id
        // therefore returns an empty list, not the rows whose ppid is NULL; the other queries
        // reach those with IS NULL.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, user);
        final int _cursorIndexOfTitle = SQLiteStatementUtil.d(_stmt, "title");
        final int _cursorIndexOfBegin = SQLiteStatementUtil.d(_stmt, "begin");
        final int _cursorIndexOfType = SQLiteStatementUtil.d(_stmt, "type");
        final int _cursorIndexOfCid = SQLiteStatementUtil.d(_stmt, "cid");
        final int _cursorIndexOfDescription = SQLiteStatementUtil.d(_stmt, "description");
        final int _cursorIndexOfClock = SQLiteStatementUtil.d(_stmt, "clock");
        final int _cursorIndexOfRule = SQLiteStatementUtil.d(_stmt, "rule");
        final int _cursorIndexOfKid = SQLiteStatementUtil.d(_stmt, "kid");
        final int _cursorIndexOfEnd = SQLiteStatementUtil.d(_stmt, "end");
        final int _cursorIndexOfId = SQLiteStatementUtil.d(_stmt, "id");
        final int _cursorIndexOfCreateTime = SQLiteStatementUtil.d(_stmt, "create_time");
        final int _cursorIndexOfUpdateTime = SQLiteStatementUtil.d(_stmt, "update_time");
        final int _cursorIndexOfFinishTime = SQLiteStatementUtil.d(_stmt, "finish_time");
        final int _cursorIndexOfFinished = SQLiteStatementUtil.d(_stmt, "finished");
        final int _cursorIndexOfSort = SQLiteStatementUtil.d(_stmt, "sort");
        final int _cursorIndexOfLsort = SQLiteStatementUtil.d(_stmt, "lsort");
        final int _cursorIndexOfPid = SQLiteStatementUtil.d(_stmt, "pid");
        final int _cursorIndexOfCalendar = SQLiteStatementUtil.d(_stmt, "calendar");
        final int _cursorIndexOfPpid = SQLiteStatementUtil.d(_stmt, "ppid");
        final int _cursorIndexOfDelay = SQLiteStatementUtil.d(_stmt, "delay");
        final int _cursorIndexOfDelayOprate = SQLiteStatementUtil.d(_stmt, "delayOprate");
        final int _cursorIndexOfAbandoned = SQLiteStatementUtil.d(_stmt, "abandoned");
        final int _cursorIndexOfTid = SQLiteStatementUtil.d(_stmt, "tid");
        final int _cursorIndexOfRid = SQLiteStatementUtil.d(_stmt, "rid");
        final int _cursorIndexOfTipRepeat = SQLiteStatementUtil.d(_stmt, "tip_repeat");
        final int _cursorIndexOfTipHandleType = SQLiteStatementUtil.d(_stmt, "tip_handle_type");
        final int _cursorIndexOfTipHandleTime = SQLiteStatementUtil.d(_stmt, "tip_handle_time");
        final int _cursorIndexOfExtendField = SQLiteStatementUtil.d(_stmt, "extend_field");
        final int _cursorIndexOfUser = SQLiteStatementUtil.d(_stmt, "user");
        final int _cursorIndexOfIsSynced = SQLiteStatementUtil.d(_stmt, "is_synced");
        final int _cursorIndexOfIsRemind = SQLiteStatementUtil.d(_stmt, "is_remind");
        final int _cursorIndexOfState = SQLiteStatementUtil.d(_stmt, "state");
        final int _cursorIndexOfTodoStime = SQLiteStatementUtil.d(_stmt, "todo_stime");
        final int _cursorIndexOfTodoEtime = SQLiteStatementUtil.d(_stmt, "todo_etime");
        // With no matching rows the method returns this empty list, never null.
        final List<TodoBean> _result = new ArrayList<TodoBean>();
        // step() moves to the next row and returns false after the last one. The query has no
        // ORDER BY, so rows arrive in whatever order SQLite produces and callers must not rely on
        // it.
        while (_stmt.step()) {
          final TodoBean _item;
          final String _tmpTitle;
          // Text columns test for NULL first, so a missing value stays null in the bean.
          if (_stmt.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
          }
          final long _tmpBegin;
          // Numeric columns have no NULL check, and a NULL read through getLong comes back as 0.
          // The bean cannot tell a missing begin from one stored as 0.
          _tmpBegin = _stmt.getLong(_cursorIndexOfBegin);
          final int _tmpType;
          // Integer columns are read as long and narrowed to int, which keeps only the low 32
          // bits: a stored 4294967297 becomes 1. The same holds for every (int) field below.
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
          // Any non-zero value reads as true, for example 2. The narrowing to int happens first,
          // so a stored 4294967296 becomes 0 and reads as false. abandoned and is_synced below
          // follow the same rule.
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
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a read or the constructor
        // throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Flow<List<TodoBean>> queryDatelessFlow(final int user) {
    // A row counts as dateless only when begin is stored as 0. A NULL begin does not equal 0, so
    // such a row is left out here even though getLong would read it as 0.
    final String _sql = "SELECT * FROM todo_bean WHERE `begin`=0 AND (ppid IS NULL) AND user=?";
    return FlowUtil.createFlow(__db, false, new String[]{"todo_bean"},(_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, user);
        final int _cursorIndexOfTitle = SQLiteStatementUtil.d(_stmt, "title");
        final int _cursorIndexOfBegin = SQLiteStatementUtil.d(_stmt, "begin");
        final int _cursorIndexOfType = SQLiteStatementUtil.d(_stmt, "type");
        final int _cursorIndexOfCid = SQLiteStatementUtil.d(_stmt, "cid");
        final int _cursorIndexOfDescription = SQLiteStatementUtil.d(_stmt, "description");
        final int _cursorIndexOfClock = SQLiteStatementUtil.d(_stmt, "clock");
        final int _cursorIndexOfRule = SQLiteStatementUtil.d(_stmt, "rule");
        final int _cursorIndexOfKid = SQLiteStatementUtil.d(_stmt, "kid");
        final int _cursorIndexOfEnd = SQLiteStatementUtil.d(_stmt, "end");
        final int _cursorIndexOfId = SQLiteStatementUtil.d(_stmt, "id");
        final int _cursorIndexOfCreateTime = SQLiteStatementUtil.d(_stmt, "create_time");
        final int _cursorIndexOfUpdateTime = SQLiteStatementUtil.d(_stmt, "update_time");
        final int _cursorIndexOfFinishTime = SQLiteStatementUtil.d(_stmt, "finish_time");
        final int _cursorIndexOfFinished = SQLiteStatementUtil.d(_stmt, "finished");
        final int _cursorIndexOfSort = SQLiteStatementUtil.d(_stmt, "sort");
        final int _cursorIndexOfLsort = SQLiteStatementUtil.d(_stmt, "lsort");
        final int _cursorIndexOfPid = SQLiteStatementUtil.d(_stmt, "pid");
        final int _cursorIndexOfCalendar = SQLiteStatementUtil.d(_stmt, "calendar");
        final int _cursorIndexOfPpid = SQLiteStatementUtil.d(_stmt, "ppid");
        final int _cursorIndexOfDelay = SQLiteStatementUtil.d(_stmt, "delay");
        final int _cursorIndexOfDelayOprate = SQLiteStatementUtil.d(_stmt, "delayOprate");
        final int _cursorIndexOfAbandoned = SQLiteStatementUtil.d(_stmt, "abandoned");
        final int _cursorIndexOfTid = SQLiteStatementUtil.d(_stmt, "tid");
        final int _cursorIndexOfRid = SQLiteStatementUtil.d(_stmt, "rid");
        final int _cursorIndexOfTipRepeat = SQLiteStatementUtil.d(_stmt, "tip_repeat");
        final int _cursorIndexOfTipHandleType = SQLiteStatementUtil.d(_stmt, "tip_handle_type");
        final int _cursorIndexOfTipHandleTime = SQLiteStatementUtil.d(_stmt, "tip_handle_time");
        final int _cursorIndexOfExtendField = SQLiteStatementUtil.d(_stmt, "extend_field");
        final int _cursorIndexOfUser = SQLiteStatementUtil.d(_stmt, "user");
        final int _cursorIndexOfIsSynced = SQLiteStatementUtil.d(_stmt, "is_synced");
        final int _cursorIndexOfIsRemind = SQLiteStatementUtil.d(_stmt, "is_remind");
        final int _cursorIndexOfState = SQLiteStatementUtil.d(_stmt, "state");
        final int _cursorIndexOfTodoStime = SQLiteStatementUtil.d(_stmt, "todo_stime");
        final int _cursorIndexOfTodoEtime = SQLiteStatementUtil.d(_stmt, "todo_etime");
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
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns rows of one type and user that have neither ppid nor pid set and fall inside or
   * overlap from..to.
   */
  @Override
  public Object queryTypedInRange(final long from, final long to, final int type,
      final int user, final Continuation<? super List<TodoBean>> $completion) {
    // Both branches must stay in step with the six binds below, which fill the placeholders by
    // position: type, user, from, to, to, from. A row with no rule counts when its begin lies
    // inside from..to, with both ends inclusive. A row with a rule counts when it begins no later
    // than to and its end is either 0 (no end) or no earlier than from. With from 100 and to 200,
    // a one-off row with begin 150 matches. A ruled row with begin 50 and end 120 also matches, as
    // does one with begin 50 and end 0. A ruled row with begin 50 and end 90 does not. begin and
    // end are quoted with backticks because both are SQL keywords.
    final String _sql = "\n"
            + "        SELECT * FROM todo_bean WHERE (ppid IS NULL) AND (pid IS NULL) AND type=? AND user=?\n"
            + "        AND(\n"
            + "                ((rule IS NULL OR rule = \"\") AND `begin` >= ? AND `begin` <= ?)\n"
            + "                OR\n"
            + "                ((rule IS NOT NULL) AND `begin` <= ? AND (`end` = 0 OR `end` >= ?))\n"
            + "            )\n"
            + "    ";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // type and user take slots 1 and 2 because their placeholders come first in the WHERE
        // clause.
        _stmt.bindLong(_argIndex, type);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, user);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, from);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, to);
        _argIndex = 5;
        // Slots 5 and 6 take to and then from: the row must begin by the end of the range and end
        // no earlier than its start. Every slot here takes a long, so binding them in another
        // order raises no error and only changes which rows match.
        _stmt.bindLong(_argIndex, to);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, from);
        final int _cursorIndexOfTitle = SQLiteStatementUtil.d(_stmt, "title");
        final int _cursorIndexOfBegin = SQLiteStatementUtil.d(_stmt, "begin");
        final int _cursorIndexOfType = SQLiteStatementUtil.d(_stmt, "type");
        final int _cursorIndexOfCid = SQLiteStatementUtil.d(_stmt, "cid");
        final int _cursorIndexOfDescription = SQLiteStatementUtil.d(_stmt, "description");
        final int _cursorIndexOfClock = SQLiteStatementUtil.d(_stmt, "clock");
        final int _cursorIndexOfRule = SQLiteStatementUtil.d(_stmt, "rule");
        final int _cursorIndexOfKid = SQLiteStatementUtil.d(_stmt, "kid");
        final int _cursorIndexOfEnd = SQLiteStatementUtil.d(_stmt, "end");
        final int _cursorIndexOfId = SQLiteStatementUtil.d(_stmt, "id");
        final int _cursorIndexOfCreateTime = SQLiteStatementUtil.d(_stmt, "create_time");
        final int _cursorIndexOfUpdateTime = SQLiteStatementUtil.d(_stmt, "update_time");
        final int _cursorIndexOfFinishTime = SQLiteStatementUtil.d(_stmt, "finish_time");
        final int _cursorIndexOfFinished = SQLiteStatementUtil.d(_stmt, "finished");
        final int _cursorIndexOfSort = SQLiteStatementUtil.d(_stmt, "sort");
        final int _cursorIndexOfLsort = SQLiteStatementUtil.d(_stmt, "lsort");
        final int _cursorIndexOfPid = SQLiteStatementUtil.d(_stmt, "pid");
        final int _cursorIndexOfCalendar = SQLiteStatementUtil.d(_stmt, "calendar");
        final int _cursorIndexOfPpid = SQLiteStatementUtil.d(_stmt, "ppid");
        final int _cursorIndexOfDelay = SQLiteStatementUtil.d(_stmt, "delay");
        final int _cursorIndexOfDelayOprate = SQLiteStatementUtil.d(_stmt, "delayOprate");
        final int _cursorIndexOfAbandoned = SQLiteStatementUtil.d(_stmt, "abandoned");
        final int _cursorIndexOfTid = SQLiteStatementUtil.d(_stmt, "tid");
        final int _cursorIndexOfRid = SQLiteStatementUtil.d(_stmt, "rid");
        final int _cursorIndexOfTipRepeat = SQLiteStatementUtil.d(_stmt, "tip_repeat");
        final int _cursorIndexOfTipHandleType = SQLiteStatementUtil.d(_stmt, "tip_handle_type");
        final int _cursorIndexOfTipHandleTime = SQLiteStatementUtil.d(_stmt, "tip_handle_time");
        final int _cursorIndexOfExtendField = SQLiteStatementUtil.d(_stmt, "extend_field");
        final int _cursorIndexOfUser = SQLiteStatementUtil.d(_stmt, "user");
        final int _cursorIndexOfIsSynced = SQLiteStatementUtil.d(_stmt, "is_synced");
        final int _cursorIndexOfIsRemind = SQLiteStatementUtil.d(_stmt, "is_remind");
        final int _cursorIndexOfState = SQLiteStatementUtil.d(_stmt, "state");
        final int _cursorIndexOfTodoStime = SQLiteStatementUtil.d(_stmt, "todo_stime");
        final int _cursorIndexOfTodoEtime = SQLiteStatementUtil.d(_stmt, "todo_etime");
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
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Returns rows of one user, of any type, that have neither ppid nor pid set and fall inside or
   * overlap from..to.
   */
  @Override
  public Object queryNonDatelessInRange(final long from, final long to, final int user,
      final Continuation<? super List<TodoBean>> $completion) {
    // This is the same overlap test as queryTypedInRange without the type filter, so the binds are
    // user, from, to, to, from. Here the two branches never both apply to one row. A NULL or
    // empty-text rule takes the first branch only, and any other rule takes the second.
    final String _sql = "\n"
            + "        SELECT * FROM todo_bean WHERE (ppid IS NULL) AND (pid IS NULL) AND user=?\n"
            + "        AND(\n"
            + "                ((rule IS NULL OR rule = '') AND `begin` >= ? AND `begin` <= ?)\n"
            + "                OR\n"
            + "                ((rule IS NOT NULL AND rule != '') AND `begin` <= ? AND (`end` = 0 OR `end` >= ?))\n"
            + "            )\n"
            + "    ";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, user);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, from);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, to);
        _argIndex = 4;
        // As in queryTypedInRange, to comes before from for the ruled branch. A wrong order still
        // runs and only changes the rows returned.
        _stmt.bindLong(_argIndex, to);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, from);
        final int _cursorIndexOfTitle = SQLiteStatementUtil.d(_stmt, "title");
        final int _cursorIndexOfBegin = SQLiteStatementUtil.d(_stmt, "begin");
        final int _cursorIndexOfType = SQLiteStatementUtil.d(_stmt, "type");
        final int _cursorIndexOfCid = SQLiteStatementUtil.d(_stmt, "cid");
        final int _cursorIndexOfDescription = SQLiteStatementUtil.d(_stmt, "description");
        final int _cursorIndexOfClock = SQLiteStatementUtil.d(_stmt, "clock");
        final int _cursorIndexOfRule = SQLiteStatementUtil.d(_stmt, "rule");
        final int _cursorIndexOfKid = SQLiteStatementUtil.d(_stmt, "kid");
        final int _cursorIndexOfEnd = SQLiteStatementUtil.d(_stmt, "end");
        final int _cursorIndexOfId = SQLiteStatementUtil.d(_stmt, "id");
        final int _cursorIndexOfCreateTime = SQLiteStatementUtil.d(_stmt, "create_time");
        final int _cursorIndexOfUpdateTime = SQLiteStatementUtil.d(_stmt, "update_time");
        final int _cursorIndexOfFinishTime = SQLiteStatementUtil.d(_stmt, "finish_time");
        final int _cursorIndexOfFinished = SQLiteStatementUtil.d(_stmt, "finished");
        final int _cursorIndexOfSort = SQLiteStatementUtil.d(_stmt, "sort");
        final int _cursorIndexOfLsort = SQLiteStatementUtil.d(_stmt, "lsort");
        final int _cursorIndexOfPid = SQLiteStatementUtil.d(_stmt, "pid");
        final int _cursorIndexOfCalendar = SQLiteStatementUtil.d(_stmt, "calendar");
        final int _cursorIndexOfPpid = SQLiteStatementUtil.d(_stmt, "ppid");
        final int _cursorIndexOfDelay = SQLiteStatementUtil.d(_stmt, "delay");
        final int _cursorIndexOfDelayOprate = SQLiteStatementUtil.d(_stmt, "delayOprate");
        final int _cursorIndexOfAbandoned = SQLiteStatementUtil.d(_stmt, "abandoned");
        final int _cursorIndexOfTid = SQLiteStatementUtil.d(_stmt, "tid");
        final int _cursorIndexOfRid = SQLiteStatementUtil.d(_stmt, "rid");
        final int _cursorIndexOfTipRepeat = SQLiteStatementUtil.d(_stmt, "tip_repeat");
        final int _cursorIndexOfTipHandleType = SQLiteStatementUtil.d(_stmt, "tip_handle_type");
        final int _cursorIndexOfTipHandleTime = SQLiteStatementUtil.d(_stmt, "tip_handle_time");
        final int _cursorIndexOfExtendField = SQLiteStatementUtil.d(_stmt, "extend_field");
        final int _cursorIndexOfUser = SQLiteStatementUtil.d(_stmt, "user");
        final int _cursorIndexOfIsSynced = SQLiteStatementUtil.d(_stmt, "is_synced");
        final int _cursorIndexOfIsRemind = SQLiteStatementUtil.d(_stmt, "is_remind");
        final int _cursorIndexOfState = SQLiteStatementUtil.d(_stmt, "state");
        final int _cursorIndexOfTodoStime = SQLiteStatementUtil.d(_stmt, "todo_stime");
        final int _cursorIndexOfTodoEtime = SQLiteStatementUtil.d(_stmt, "todo_etime");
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
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Counts the dateless rows of one user with no ppid that are neither finished nor abandoned and
   * whose state is not 3.
   */
  @Override
  public Object countDatelessUnfinishedRows(final int user,
      final Continuation<? super Integer> $completion) {
    // COUNT(*) always yields exactly one row with a non-null value, so the caller gets 0, not
    // null, when nothing matches. A row needs finished and abandoned both stored as 0 and a state
    // other than 3. A NULL in any of those three columns fails its test, so the row is not
    // counted.
    final String _sql = "SELECT COUNT(*) FROM todo_bean WHERE `begin`=0 AND (ppid IS NULL) AND finished=0 AND abandoned=0 AND state!=3 AND user=?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, user);
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          // This NULL check only guards the read; COUNT(*) itself does not produce NULL.
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            // The count is narrowed to int, which only alters it past 2147483647 rows.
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
}
