package app.todo.dao;

import com.valmevik.todolist.database.bean.TodoBean;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomDatabase;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteStatement;

public final class TodoDaoImpl implements TodoDao {
  public final RoomDatabase __db;

  public final androidx.room.EntityDeleteOrUpdateAdapter<TodoBean> __insertionAdapterOfTodoBean;

  // The same id is bound to both the ppid and the pid placeholder.
  @Override
  public Object queryChildrenByIdAndPid(final String id, final int user,
      final kotlin.coroutines.Continuation<? super List<TodoBean>> $completion) {
    // SQL = is never true against NULL, so rows whose ppid or pid is NULL are never returned.
    // Because both columns are compared with one value, every returned row has ppid equal to pid.
    final String _sql = "SELECT * FROM todo_bean WHERE ppid=? AND pid=? AND user=?";
    return androidx.room.util.DBUtil.performSuspending(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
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
        // Despite the Pid_1 name, this index reads the ppid column. The pid column is read two
        // lines up, and keeping the two apart matters for the constructor call below.
        final int _cursorIndexOfPid_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ppid");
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
        // The list starts empty and is returned as is when no row matches, so this lambda yields
        // an empty list, not null.
        final List<TodoBean> _result = new ArrayList<TodoBean>();
        while (_stmt.step()) {
          final TodoBean _item;
          final String _tmpTitle;
          // Text columns keep a SQL NULL as Java null. The numeric columns below have no such
          // branch and go straight into primitives.
          if (_stmt.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
          }
          final long _tmpBegin;
          _tmpBegin = _stmt.getLong(_cursorIndexOfBegin);
          final int _tmpType;
          // The (int) cast wraps values outside the int range: 4294967297 becomes 1. Every int
          // field in this loop is read this way, so widening a column's values past the int range
          // changes what the bean sees.
          _tmpType = (int)(_stmt.getLong(_cursorIndexOfType));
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
          _tmpKid = (int)(_stmt.getLong(_cursorIndexOfKid));
          final long _tmpEnd;
          _tmpEnd = _stmt.getLong(_cursorIndexOfEnd);
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          final long _tmpCreate_time;
          _tmpCreate_time = _stmt.getLong(_cursorIndexOfCreateTime);
          final long _tmpUpdate_time;
          _tmpUpdate_time = _stmt.getLong(_cursorIndexOfUpdateTime);
          final long _tmpFinish_time;
          _tmpFinish_time = _stmt.getLong(_cursorIndexOfFinishTime);
          final boolean _tmpFinished;
          final int _tmp;
          // Narrowing a long to int keeps only the low 32 bits, so a stored 4294967296 becomes 0
          // and reads as not finished. Every other non-zero int reads as true. abandoned and
          // is_synced below follow the same rule.
          _tmp = (int)(_stmt.getLong(_cursorIndexOfFinished));
          _tmpFinished = _tmp != 0;
          final int _tmpSort;
          _tmpSort = (int)(_stmt.getLong(_cursorIndexOfSort));
          final int _tmpLsort;
          _tmpLsort = (int)(_stmt.getLong(_cursorIndexOfLsort));
          final String _tmpPid;
          if (_stmt.isNull(_cursorIndexOfPid)) {
            _tmpPid = null;
          } else {
            _tmpPid = _stmt.getText(_cursorIndexOfPid);
          }
          final long _tmpCalendar;
          _tmpCalendar = _stmt.getLong(_cursorIndexOfCalendar);
          final String _tmpPid_1;
          if (_stmt.isNull(_cursorIndexOfPid_1)) {
            _tmpPid_1 = null;
          } else {
            _tmpPid_1 = _stmt.getText(_cursorIndexOfPid_1);
          }
          final int _tmpDelay;
          _tmpDelay = (int)(_stmt.getLong(_cursorIndexOfDelay));
          final int _tmpDelayOprate;
          _tmpDelayOprate = (int)(_stmt.getLong(_cursorIndexOfDelayOprate));
          final boolean _tmpAbandoned;
          final int _tmp_1;
          _tmp_1 = (int)(_stmt.getLong(_cursorIndexOfAbandoned));
          _tmpAbandoned = _tmp_1 != 0;
          final int _tmpTid;
          _tmpTid = (int)(_stmt.getLong(_cursorIndexOfTid));
          final String _tmpRid;
          if (_stmt.isNull(_cursorIndexOfRid)) {
            _tmpRid = null;
          } else {
            _tmpRid = _stmt.getText(_cursorIndexOfRid);
          }
          final int _tmpTip_repeat;
          _tmpTip_repeat = (int)(_stmt.getLong(_cursorIndexOfTipRepeat));
          final int _tmpTip_handle_type;
          _tmpTip_handle_type = (int)(_stmt.getLong(_cursorIndexOfTipHandleType));
          final int _tmpTip_handle_time;
          _tmpTip_handle_time = (int)(_stmt.getLong(_cursorIndexOfTipHandleTime));
          final String _tmpExtend_field;
          if (_stmt.isNull(_cursorIndexOfExtendField)) {
            _tmpExtend_field = null;
          } else {
            _tmpExtend_field = _stmt.getText(_cursorIndexOfExtendField);
          }
          final int _tmpUser;
          _tmpUser = (int)(_stmt.getLong(_cursorIndexOfUser));
          final boolean _tmpIs_synced;
          final int _tmp_2;
          _tmp_2 = (int)(_stmt.getLong(_cursorIndexOfIsSynced));
          _tmpIs_synced = _tmp_2 != 0;
          final int _tmpIs_remind;
          _tmpIs_remind = (int)(_stmt.getLong(_cursorIndexOfIsRemind));
          final int _tmpState;
          _tmpState = (int)(_stmt.getLong(_cursorIndexOfState));
          final long _tmpTodo_stime;
          _tmpTodo_stime = _stmt.getLong(_cursorIndexOfTodoStime);
          final long _tmpTodo_etime;
          _tmpTodo_etime = _stmt.getLong(_cursorIndexOfTodoEtime);
          // Arguments are positional: 34 values in constructor order, with ppid (_tmpPid_1) 19th,
          // right after calendar. Adjacent parameters of the same type, such as cid and
          // description, still compile if swapped, so a misordering here shows up only as wrong
          // field values.
          _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreate_time,_tmpUpdate_time,_tmpFinish_time,_tmpFinished,_tmpSort,_tmpLsort,_tmpPid,_tmpCalendar,_tmpPid_1,_tmpDelay,_tmpDelayOprate,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTip_repeat,_tmpTip_handle_type,_tmpTip_handle_time,_tmpExtend_field,_tmpUser,_tmpIs_synced,_tmpIs_remind,_tmpState,_tmpTodo_stime,_tmpTodo_etime);
          _result.add(_item);
        }
        return _result;
      } finally {
        // This runs on every exit from the try, including a throw while reading a row, so the
        // statement is closed on every path.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object queryFinishedTopLevel(final int user,
      final kotlin.coroutines.Continuation<? super List<TodoBean>> $completion) {
    // Keeps finished rows with no ppid, then drops those whose pid is NULL while rule is set. A
    // row with pid NULL and rule NULL passes, and so does a row with pid set and rule set. A row
    // with pid NULL and rule set is dropped.
    final String _sql = "\n"
            + "        SELECT * FROM todo_bean \n"
            + "        WHERE finished == 1 AND (ppid IS NULL)\n"
            + "        AND ((pid IS NULL AND rule IS NULL) OR (pid IS NOT NULL))\n"
            + "        AND user=?\n"
            + "    ";
    return androidx.room.util.DBUtil.performSuspending(__db, true, false, _connection -> {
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
        final int _cursorIndexOfPid_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ppid");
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
          _tmpType = (int)(_stmt.getLong(_cursorIndexOfType));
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
          _tmpKid = (int)(_stmt.getLong(_cursorIndexOfKid));
          final long _tmpEnd;
          _tmpEnd = _stmt.getLong(_cursorIndexOfEnd);
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          final long _tmpCreate_time;
          _tmpCreate_time = _stmt.getLong(_cursorIndexOfCreateTime);
          final long _tmpUpdate_time;
          _tmpUpdate_time = _stmt.getLong(_cursorIndexOfUpdateTime);
          final long _tmpFinish_time;
          _tmpFinish_time = _stmt.getLong(_cursorIndexOfFinishTime);
          final boolean _tmpFinished;
          final int _tmp;
          _tmp = (int)(_stmt.getLong(_cursorIndexOfFinished));
          _tmpFinished = _tmp != 0;
          final int _tmpSort;
          _tmpSort = (int)(_stmt.getLong(_cursorIndexOfSort));
          final int _tmpLsort;
          _tmpLsort = (int)(_stmt.getLong(_cursorIndexOfLsort));
          final String _tmpPid;
          if (_stmt.isNull(_cursorIndexOfPid)) {
            _tmpPid = null;
          } else {
            _tmpPid = _stmt.getText(_cursorIndexOfPid);
          }
          final long _tmpCalendar;
          _tmpCalendar = _stmt.getLong(_cursorIndexOfCalendar);
          final String _tmpPid_1;
          if (_stmt.isNull(_cursorIndexOfPid_1)) {
            _tmpPid_1 = null;
          } else {
            _tmpPid_1 = _stmt.getText(_cursorIndexOfPid_1);
          }
          final int _tmpDelay;
          _tmpDelay = (int)(_stmt.getLong(_cursorIndexOfDelay));
          final int _tmpDelayOprate;
          _tmpDelayOprate = (int)(_stmt.getLong(_cursorIndexOfDelayOprate));
          final boolean _tmpAbandoned;
          final int _tmp_1;
          _tmp_1 = (int)(_stmt.getLong(_cursorIndexOfAbandoned));
          _tmpAbandoned = _tmp_1 != 0;
          final int _tmpTid;
          _tmpTid = (int)(_stmt.getLong(_cursorIndexOfTid));
          final String _tmpRid;
          if (_stmt.isNull(_cursorIndexOfRid)) {
            _tmpRid = null;
          } else {
            _tmpRid = _stmt.getText(_cursorIndexOfRid);
          }
          final int _tmpTip_repeat;
          _tmpTip_repeat = (int)(_stmt.getLong(_cursorIndexOfTipRepeat));
          final int _tmpTip_handle_type;
          _tmpTip_handle_type = (int)(_stmt.getLong(_cursorIndexOfTipHandleType));
          final int _tmpTip_handle_time;
          _tmpTip_handle_time = (int)(_stmt.getLong(_cursorIndexOfTipHandleTime));
          final String _tmpExtend_field;
          if (_stmt.isNull(_cursorIndexOfExtendField)) {
            _tmpExtend_field = null;
          } else {
            _tmpExtend_field = _stmt.getText(_cursorIndexOfExtendField);
          }
          final int _tmpUser;
          _tmpUser = (int)(_stmt.getLong(_cursorIndexOfUser));
          final boolean _tmpIs_synced;
          final int _tmp_2;
          _tmp_2 = (int)(_stmt.getLong(_cursorIndexOfIsSynced));
          _tmpIs_synced = _tmp_2 != 0;
          final int _tmpIs_remind;
          _tmpIs_remind = (int)(_stmt.getLong(_cursorIndexOfIsRemind));
          final int _tmpState;
          _tmpState = (int)(_stmt.getLong(_cursorIndexOfState));
          final long _tmpTodo_stime;
          _tmpTodo_stime = _stmt.getLong(_cursorIndexOfTodoStime);
          final long _tmpTodo_etime;
          _tmpTodo_etime = _stmt.getLong(_cursorIndexOfTodoEtime);
          _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreate_time,_tmpUpdate_time,_tmpFinish_time,_tmpFinished,_tmpSort,_tmpLsort,_tmpPid,_tmpCalendar,_tmpPid_1,_tmpDelay,_tmpDelayOprate,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTip_repeat,_tmpTip_handle_type,_tmpTip_handle_time,_tmpExtend_field,_tmpUser,_tmpIs_synced,_tmpIs_remind,_tmpState,_tmpTodo_stime,_tmpTodo_etime);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object queryCreatedInTimeRange(final long begin, final long end, final int user,
      final kotlin.coroutines.Continuation<? super List<TodoBean>> $completion) {
    // The range is half-open: a create_time equal to begin is included and one equal to end is
    // not. Ranges [0,100) and [100,200) therefore never return the same row, and begin >= end
    // gives an empty list.
    final String _sql = "\n"
            + "        SELECT * FROM todo_bean\n"
            + "        WHERE create_time >= ? AND create_time < ? AND user=?\n"
            + "    ";
    return androidx.room.util.DBUtil.performSuspending(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, begin);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, end);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, user);
        // Same row reading as the other queries. Keep the column list and the constructor order in
        // step with them.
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
        final int _cursorIndexOfPid_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ppid");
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
          _tmpType = (int)(_stmt.getLong(_cursorIndexOfType));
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
          _tmpKid = (int)(_stmt.getLong(_cursorIndexOfKid));
          final long _tmpEnd;
          _tmpEnd = _stmt.getLong(_cursorIndexOfEnd);
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          final long _tmpCreate_time;
          _tmpCreate_time = _stmt.getLong(_cursorIndexOfCreateTime);
          final long _tmpUpdate_time;
          _tmpUpdate_time = _stmt.getLong(_cursorIndexOfUpdateTime);
          final long _tmpFinish_time;
          _tmpFinish_time = _stmt.getLong(_cursorIndexOfFinishTime);
          final boolean _tmpFinished;
          final int _tmp;
          _tmp = (int)(_stmt.getLong(_cursorIndexOfFinished));
          _tmpFinished = _tmp != 0;
          final int _tmpSort;
          _tmpSort = (int)(_stmt.getLong(_cursorIndexOfSort));
          final int _tmpLsort;
          _tmpLsort = (int)(_stmt.getLong(_cursorIndexOfLsort));
          final String _tmpPid;
          if (_stmt.isNull(_cursorIndexOfPid)) {
            _tmpPid = null;
          } else {
            _tmpPid = _stmt.getText(_cursorIndexOfPid);
          }
          final long _tmpCalendar;
          _tmpCalendar = _stmt.getLong(_cursorIndexOfCalendar);
          final String _tmpPid_1;
          if (_stmt.isNull(_cursorIndexOfPid_1)) {
            _tmpPid_1 = null;
          } else {
            _tmpPid_1 = _stmt.getText(_cursorIndexOfPid_1);
          }
          final int _tmpDelay;
          _tmpDelay = (int)(_stmt.getLong(_cursorIndexOfDelay));
          final int _tmpDelayOprate;
          _tmpDelayOprate = (int)(_stmt.getLong(_cursorIndexOfDelayOprate));
          final boolean _tmpAbandoned;
          final int _tmp_1;
          _tmp_1 = (int)(_stmt.getLong(_cursorIndexOfAbandoned));
          _tmpAbandoned = _tmp_1 != 0;
          final int _tmpTid;
          _tmpTid = (int)(_stmt.getLong(_cursorIndexOfTid));
          final String _tmpRid;
          if (_stmt.isNull(_cursorIndexOfRid)) {
            _tmpRid = null;
          } else {
            _tmpRid = _stmt.getText(_cursorIndexOfRid);
          }
          final int _tmpTip_repeat;
          _tmpTip_repeat = (int)(_stmt.getLong(_cursorIndexOfTipRepeat));
          final int _tmpTip_handle_type;
          _tmpTip_handle_type = (int)(_stmt.getLong(_cursorIndexOfTipHandleType));
          final int _tmpTip_handle_time;
          _tmpTip_handle_time = (int)(_stmt.getLong(_cursorIndexOfTipHandleTime));
          final String _tmpExtend_field;
          if (_stmt.isNull(_cursorIndexOfExtendField)) {
            _tmpExtend_field = null;
          } else {
            _tmpExtend_field = _stmt.getText(_cursorIndexOfExtendField);
          }
          final int _tmpUser;
          _tmpUser = (int)(_stmt.getLong(_cursorIndexOfUser));
          final boolean _tmpIs_synced;
          final int _tmp_2;
          _tmp_2 = (int)(_stmt.getLong(_cursorIndexOfIsSynced));
          _tmpIs_synced = _tmp_2 != 0;
          final int _tmpIs_remind;
          _tmpIs_remind = (int)(_stmt.getLong(_cursorIndexOfIsRemind));
          final int _tmpState;
          _tmpState = (int)(_stmt.getLong(_cursorIndexOfState));
          final long _tmpTodo_stime;
          _tmpTodo_stime = _stmt.getLong(_cursorIndexOfTodoStime);
          final long _tmpTodo_etime;
          _tmpTodo_etime = _stmt.getLong(_cursorIndexOfTodoEtime);
          _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreate_time,_tmpUpdate_time,_tmpFinish_time,_tmpFinished,_tmpSort,_tmpLsort,_tmpPid,_tmpCalendar,_tmpPid_1,_tmpDelay,_tmpDelayOprate,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTip_repeat,_tmpTip_handle_type,_tmpTip_handle_time,_tmpExtend_field,_tmpUser,_tmpIs_synced,_tmpIs_remind,_tmpState,_tmpTodo_stime,_tmpTodo_etime);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // "from" fills the first two placeholders, "to" both sides of the "?=?" pair.
  @Override
  public Object queryRepeatDelayConcernInRange(final long from, final long to,
      final int user, final kotlin.coroutines.Continuation<? super List<TodoBean>> $completion) {
    // Only top-level rows that carry a rule are taken: ppid and pid must both be NULL and rule
    // must not be. RULE in capitals still matches the rule column, because SQL column names are
    // not case-sensitive.
    final String _sql = "\n"
            + "        SELECT * FROM todo_bean WHERE (ppid IS NULL) AND (pid IS NULL) AND (RULE IS NOT NULL) \n"
            + "        AND `begin` < ?\n"
            + "        AND (? < (`end` + (delay-1) * 86400) OR `end` = 0)\n"
            + "        AND ?=? AND user=?\n"
            + "    ";
    return androidx.room.util.DBUtil.performSuspending(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholders are numbered from 1 in the order they appear in the SQL text. Any edit to
        // the WHERE clause that adds, drops or moves a ? means renumbering these binds, with user
        // always last.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, from);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, from);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, to);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, to);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, user);
        // Same row reading as the other queries. Keep the column list and the constructor order in
        // step with them.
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
        final int _cursorIndexOfPid_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ppid");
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
          _tmpType = (int)(_stmt.getLong(_cursorIndexOfType));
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
          _tmpKid = (int)(_stmt.getLong(_cursorIndexOfKid));
          final long _tmpEnd;
          _tmpEnd = _stmt.getLong(_cursorIndexOfEnd);
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          final long _tmpCreate_time;
          _tmpCreate_time = _stmt.getLong(_cursorIndexOfCreateTime);
          final long _tmpUpdate_time;
          _tmpUpdate_time = _stmt.getLong(_cursorIndexOfUpdateTime);
          final long _tmpFinish_time;
          _tmpFinish_time = _stmt.getLong(_cursorIndexOfFinishTime);
          final boolean _tmpFinished;
          final int _tmp;
          _tmp = (int)(_stmt.getLong(_cursorIndexOfFinished));
          _tmpFinished = _tmp != 0;
          final int _tmpSort;
          _tmpSort = (int)(_stmt.getLong(_cursorIndexOfSort));
          final int _tmpLsort;
          _tmpLsort = (int)(_stmt.getLong(_cursorIndexOfLsort));
          final String _tmpPid;
          if (_stmt.isNull(_cursorIndexOfPid)) {
            _tmpPid = null;
          } else {
            _tmpPid = _stmt.getText(_cursorIndexOfPid);
          }
          final long _tmpCalendar;
          _tmpCalendar = _stmt.getLong(_cursorIndexOfCalendar);
          final String _tmpPid_1;
          if (_stmt.isNull(_cursorIndexOfPid_1)) {
            _tmpPid_1 = null;
          } else {
            _tmpPid_1 = _stmt.getText(_cursorIndexOfPid_1);
          }
          final int _tmpDelay;
          _tmpDelay = (int)(_stmt.getLong(_cursorIndexOfDelay));
          final int _tmpDelayOprate;
          _tmpDelayOprate = (int)(_stmt.getLong(_cursorIndexOfDelayOprate));
          final boolean _tmpAbandoned;
          final int _tmp_1;
          _tmp_1 = (int)(_stmt.getLong(_cursorIndexOfAbandoned));
          _tmpAbandoned = _tmp_1 != 0;
          final int _tmpTid;
          _tmpTid = (int)(_stmt.getLong(_cursorIndexOfTid));
          final String _tmpRid;
          if (_stmt.isNull(_cursorIndexOfRid)) {
            _tmpRid = null;
          } else {
            _tmpRid = _stmt.getText(_cursorIndexOfRid);
          }
          final int _tmpTip_repeat;
          _tmpTip_repeat = (int)(_stmt.getLong(_cursorIndexOfTipRepeat));
          final int _tmpTip_handle_type;
          _tmpTip_handle_type = (int)(_stmt.getLong(_cursorIndexOfTipHandleType));
          final int _tmpTip_handle_time;
          _tmpTip_handle_time = (int)(_stmt.getLong(_cursorIndexOfTipHandleTime));
          final String _tmpExtend_field;
          if (_stmt.isNull(_cursorIndexOfExtendField)) {
            _tmpExtend_field = null;
          } else {
            _tmpExtend_field = _stmt.getText(_cursorIndexOfExtendField);
          }
          final int _tmpUser;
          _tmpUser = (int)(_stmt.getLong(_cursorIndexOfUser));
          final boolean _tmpIs_synced;
          final int _tmp_2;
          _tmp_2 = (int)(_stmt.getLong(_cursorIndexOfIsSynced));
          _tmpIs_synced = _tmp_2 != 0;
          final int _tmpIs_remind;
          _tmpIs_remind = (int)(_stmt.getLong(_cursorIndexOfIsRemind));
          final int _tmpState;
          _tmpState = (int)(_stmt.getLong(_cursorIndexOfState));
          final long _tmpTodo_stime;
          _tmpTodo_stime = _stmt.getLong(_cursorIndexOfTodoStime);
          final long _tmpTodo_etime;
          _tmpTodo_etime = _stmt.getLong(_cursorIndexOfTodoEtime);
          _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreate_time,_tmpUpdate_time,_tmpFinish_time,_tmpFinished,_tmpSort,_tmpLsort,_tmpPid,_tmpCalendar,_tmpPid_1,_tmpDelay,_tmpDelayOprate,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTip_repeat,_tmpTip_handle_type,_tmpTip_handle_time,_tmpExtend_field,_tmpUser,_tmpIs_synced,_tmpIs_remind,_tmpState,_tmpTodo_stime,_tmpTodo_etime);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }
}
