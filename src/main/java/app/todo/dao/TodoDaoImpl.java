package app.todo.dao;

import com.valmevik.todolist.database.bean.TodoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertAdapter;

import androidx.sqlite.SQLiteStatement;

public final class TodoDaoImpl implements TodoDao {
  /**
   * The one database handle that all three adapters and all three queries run against.
   */
  public final RoomDatabase database;

  // Inserts or replaces a whole todo row.
  public final EntityInsertAdapter<TodoBean> insertAdapterOfTodoBean;

  // Deletes a todo row by its id.
  public final androidx.room.EntityDeleteOrUpdateAdapter<TodoBean> deleteAdapterOfTodoBean;

  // Updates every column of a todo row, matched by its id.
  public final androidx.room.EntityDeleteOrUpdateAdapter<TodoBean> updateAdapterOfTodoBean;

  /**
   * The SQL text of each adapter is fixed here and never changes, so a new column must be added to
   * the SQL string and to the binding code at the same time.
   */
  public TodoDaoImpl(@NonNull final RoomDatabase __db) {
    this.database = __db;
    this.insertAdapterOfTodoBean = new EntityInsertAdapter<TodoBean>() {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means that when a row conflicts on a uniqueness constraint, SQLite deletes
        // that row and inserts this one. Every column then takes the bean's value, not just the
        // changed ones. The 34 placeholders match the 34 listed columns one to one.
        return "INSERT OR REPLACE INTO `todo_bean` (`title`,`begin`,`type`,`cid`,`description`,`clock`,`rule`,`kid`,`end`,`id`,`create_time`,`update_time`,`finish_time`,`finished`,`sort`,`lsort`,`pid`,`calendar`,`ppid`,`delay`,`delayOprate`,`abandoned`,`tid`,`rid`,`tip_repeat`,`tip_handle_type`,`tip_handle_time`,`extend_field`,`user`,`is_synced`,`is_remind`,`state`,`todo_stime`,`todo_etime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final TodoBean entity) {
        if (entity.getTitle() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getTitle());
        }
        // Primitive fields have no null case. Only title, cid, description, rule, id, pid, ppid,
        // rid and extend_field branch on null.
        statement.bindLong(2, entity.getBegin());
        statement.bindLong(3, entity.getType());
        if (entity.getCid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCid());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDescription());
        }
        statement.bindLong(6, entity.getClock());
        if (entity.getRule() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getRule());
        }
        statement.bindLong(8, entity.getKid());
        statement.bindLong(9, entity.getEnd());
        // id sits at position 10, in the middle of the list, not first. The number must follow the
        // column list, not the key.
        if (entity.getId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getId());
        }
        statement.bindLong(11, entity.getCreateTime());
        statement.bindLong(12, entity.getUpdateTime());
        statement.bindLong(13, entity.getFinishTime());
        // Booleans are stored as 1 or 0. The queries read any nonzero value back as true.
        statement.bindLong(14, (long) (entity.getFinished() ? 1 : 0));
        statement.bindLong(15, entity.getSort());
        statement.bindLong(16, entity.getLsort());
        if (entity.getPid() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getPid());
        }
        statement.bindLong(18, entity.getCalendar());
        if (entity.getPpid() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getPpid());
        }
        statement.bindLong(20, entity.getDelay());
        // The getter is getDelayOperation but the column is spelled delayOprate. The SQL must keep
        // that spelling to match the table.
        statement.bindLong(21, entity.getDelayOperation());
        statement.bindLong(22, (long) (entity.getAbandoned() ? 1 : 0));
        statement.bindLong(23, entity.getTid());
        if (entity.getRid() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getRid());
        }
        statement.bindLong(25, entity.getTipRepeat());
        statement.bindLong(26, entity.getTipHandleType());
        statement.bindLong(27, entity.getTipHandleTime());
        if (entity.getExtendField() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getExtendField());
        }
        // user is bound as a number here and read back with an int cast. The user filter in each
        // query compares against this column.
        statement.bindLong(29, entity.getUser());
        statement.bindLong(30, (long) (entity.getIsSynced() ? 1 : 0));
        statement.bindLong(31, entity.getIsRemind());
        statement.bindLong(32, entity.getState());
        statement.bindLong(33, entity.getTodoStime());
        statement.bindLong(34, entity.getTodoEtime());
      }
    };
    // Only the id is bound. No other field of the bean affects which row is deleted.
    this.deleteAdapterOfTodoBean = new androidx.room.EntityDeleteOrUpdateAdapter<TodoBean>() {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on id alone. In SQL a row whose id is NULL is never equal to anything, so such a
        // row cannot be deleted through this statement.
        return "DELETE FROM `todo_bean` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final TodoBean entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
          return;
        }
        statement.bindText(1, entity.getId());
      }
    };
    // The update binds 35 values: the 34 SET columns, then the id again for the WHERE clause.
    this.updateAdapterOfTodoBean = new androidx.room.EntityDeleteOrUpdateAdapter<TodoBean>() {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT stops this statement on a constraint conflict and undoes its changes, unlike
        // the REPLACE used for insert. Position 10 writes id and position 35 matches it. Both come
        // from the same getter, so this statement never changes a row's id.
        return "UPDATE OR ABORT `todo_bean` SET `title` = ?,`begin` = ?,`type` = ?,`cid` = ?,`description` = ?,`clock` = ?,`rule` = ?,`kid` = ?,`end` = ?,`id` = ?,`create_time` = ?,`update_time` = ?,`finish_time` = ?,`finished` = ?,`sort` = ?,`lsort` = ?,`pid` = ?,`calendar` = ?,`ppid` = ?,`delay` = ?,`delayOprate` = ?,`abandoned` = ?,`tid` = ?,`rid` = ?,`tip_repeat` = ?,`tip_handle_type` = ?,`tip_handle_time` = ?,`extend_field` = ?,`user` = ?,`is_synced` = ?,`is_remind` = ?,`state` = ?,`todo_stime` = ?,`todo_etime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final TodoBean entity) {
        // Positions 1 to 34 must stay identical to the insert adapter's, because both SQL strings
        // list the columns in the same order.
        if (entity.getTitle() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getTitle());
        }
        statement.bindLong(2, entity.getBegin());
        statement.bindLong(3, entity.getType());
        if (entity.getCid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCid());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDescription());
        }
        statement.bindLong(6, entity.getClock());
        if (entity.getRule() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getRule());
        }
        statement.bindLong(8, entity.getKid());
        statement.bindLong(9, entity.getEnd());
        if (entity.getId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getId());
        }
        statement.bindLong(11, entity.getCreateTime());
        statement.bindLong(12, entity.getUpdateTime());
        statement.bindLong(13, entity.getFinishTime());
        statement.bindLong(14, (long) (entity.getFinished() ? 1 : 0));
        statement.bindLong(15, entity.getSort());
        statement.bindLong(16, entity.getLsort());
        if (entity.getPid() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getPid());
        }
        statement.bindLong(18, entity.getCalendar());
        if (entity.getPpid() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getPpid());
        }
        statement.bindLong(20, entity.getDelay());
        statement.bindLong(21, entity.getDelayOperation());
        statement.bindLong(22, (long) (entity.getAbandoned() ? 1 : 0));
        statement.bindLong(23, entity.getTid());
        if (entity.getRid() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getRid());
        }
        statement.bindLong(25, entity.getTipRepeat());
        statement.bindLong(26, entity.getTipHandleType());
        statement.bindLong(27, entity.getTipHandleTime());
        if (entity.getExtendField() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getExtendField());
        }
        statement.bindLong(29, entity.getUser());
        statement.bindLong(30, (long) (entity.getIsSynced() ? 1 : 0));
        statement.bindLong(31, entity.getIsRemind());
        statement.bindLong(32, entity.getState());
        statement.bindLong(33, entity.getTodoStime());
        statement.bindLong(34, entity.getTodoEtime());
        // WHERE `id` = ?
        if (entity.getId() == null) {
          statement.bindNull(35);
          return;
        }
        statement.bindText(35, entity.getId());
      }
    };
  }

  @Override
  public Object queryFinishedInTimeRange(final long startTime, final long endTime, final int user,
      final kotlin.coroutines.Continuation<? super TodoBean[]> $completion) {
    // IS NULL is needed for ppid because ppid = NULL is never true in SQL. Only rows with no ppid
    // are returned.
    final String _sql = "SELECT * FROM todo_bean WHERE (ppid IS NULL) AND (`finish_time`>=? AND `finish_time`<?) AND user=?";
    return androidx.room.util.DBUtil.performSuspending(database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Argument positions follow the order of the ? marks in the SQL: start, end, then user.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, startTime);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, endTime);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, user);
        // These lookups run once per query, before the row loop, not once per row. The names must
        // match the table's columns exactly, including delayOprate.
        final int _columnIndexOfTitle = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfBegin = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "begin");
        final int _columnIndexOfType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfCid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cid");
        final int _columnIndexOfDescriptionValue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfClockValue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock");
        final int _columnIndexOfRule = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rule");
        final int _columnIndexOfKidValue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kid");
        final int _columnIndexOfEnd = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end");
        final int _columnIndexOfIdValue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCreateTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
        final int _columnIndexOfUpdateTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
        final int _columnIndexOfFinishTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish_time");
        final int _columnIndexOfIsFinishedValue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finished");
        final int _columnIndexOfSortValue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
        final int _columnIndexOfLsortValue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lsort");
        final int _columnIndexOfPidValue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pid");
        final int _columnIndexOfCalendar = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "calendar");
        final int _columnIndexOfPpidValue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ppid");
        final int _columnIndexOfDelay = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delay");
        final int _columnIndexOfDelayOperation = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delayOprate");
        final int _columnIndexOfAbandoned = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "abandoned");
        final int _columnIndexOfTid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tid");
        final int _columnIndexOfRid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rid");
        final int _columnIndexOfTipRepeat = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_repeat");
        final int _columnIndexOfTipHandleType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_type");
        final int _columnIndexOfTipHandleTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_time");
        final int _columnIndexOfExtendFieldValue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extend_field");
        final int _columnIndexOfUserCode = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
        final int _columnIndexOfSyncedState = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
        final int _columnIndexOfRemindFlag = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_remind");
        final int _columnIndexOfStateValue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfTodoStartTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_stime");
        final int _columnIndexOfTodoEndTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_etime");
        final List<TodoBean> _result = new ArrayList<TodoBean>();
        while (_stmt.step()) {
          final String _tmpTitile;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitile = null;
          } else {
            _tmpTitile = _stmt.getText(_columnIndexOfTitle);
          }
          final long _tmpBegin;
          _tmpBegin = _stmt.getLong(_columnIndexOfBegin);
          final int _tmpType;
          // Casting a long to int keeps only its low 32 bits. A stored value of 4294967297 reads
          // back as 1. This applies to every int column read below.
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          final String _tmpCid;
          if (_stmt.isNull(_columnIndexOfCid)) {
            _tmpCid = null;
          } else {
            _tmpCid = _stmt.getText(_columnIndexOfCid);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescriptionValue)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescriptionValue);
          }
          final long _tmpClock;
          _tmpClock = _stmt.getLong(_columnIndexOfClockValue);
          final String _tmpRule;
          if (_stmt.isNull(_columnIndexOfRule)) {
            _tmpRule = null;
          } else {
            _tmpRule = _stmt.getText(_columnIndexOfRule);
          }
          final int _tmpKid;
          _tmpKid = (int) (_stmt.getLong(_columnIndexOfKidValue));
          final long _tmpEnd;
          _tmpEnd = _stmt.getLong(_columnIndexOfEnd);
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfIdValue)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfIdValue);
          }
          final long _tmpCreateTime;
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime);
          final long _tmpUpdateTime;
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime);
          final long _tmpFinishTime;
          _tmpFinishTime = _stmt.getLong(_columnIndexOfFinishTime);
          final boolean _tmpIsFinishedValue;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsFinishedValue));
          // Any nonzero stored value counts as finished. A 2 written by other code also reads as
          // true.
          _tmpIsFinishedValue = _tmp != 0;
          final int _tmpSortValue;
          _tmpSortValue = (int) (_stmt.getLong(_columnIndexOfSortValue));
          final int _tmpLsortValue;
          _tmpLsortValue = (int) (_stmt.getLong(_columnIndexOfLsortValue));
          final String _tmpPidValue;
          if (_stmt.isNull(_columnIndexOfPidValue)) {
            _tmpPidValue = null;
          } else {
            _tmpPidValue = _stmt.getText(_columnIndexOfPidValue);
          }
          final long _tmpCalendar;
          _tmpCalendar = _stmt.getLong(_columnIndexOfCalendar);
          final String _tmpPpidValue;
          if (_stmt.isNull(_columnIndexOfPpidValue)) {
            _tmpPpidValue = null;
          } else {
            _tmpPpidValue = _stmt.getText(_columnIndexOfPpidValue);
          }
          final int _tmpDelay;
          _tmpDelay = (int) (_stmt.getLong(_columnIndexOfDelay));
          final int _tmpDelayOperation;
          _tmpDelayOperation = (int) (_stmt.getLong(_columnIndexOfDelayOperation));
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
          // tip_handle_time is read as an int, unlike begin, end and the other time columns, which
          // stay long. Values beyond the int range wrap as described above.
          _tmpTipHandleTime = (int) (_stmt.getLong(_columnIndexOfTipHandleTime));
          final String _tmpExtendFieldValue;
          if (_stmt.isNull(_columnIndexOfExtendFieldValue)) {
            _tmpExtendFieldValue = null;
          } else {
            _tmpExtendFieldValue = _stmt.getText(_columnIndexOfExtendFieldValue);
          }
          final int _tmpUserCode;
          _tmpUserCode = (int) (_stmt.getLong(_columnIndexOfUserCode));
          final boolean _tmpSyncedState;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfSyncedState));
          _tmpSyncedState = _tmp_2 != 0;
          final int _tmpRemindFlag;
          _tmpRemindFlag = (int) (_stmt.getLong(_columnIndexOfRemindFlag));
          final int _tmpStateValue;
          _tmpStateValue = (int) (_stmt.getLong(_columnIndexOfStateValue));
          final long _tmpTodoStartTime;
          _tmpTodoStartTime = _stmt.getLong(_columnIndexOfTodoStartTime);
          final long _tmpTodoEndTime;
          _tmpTodoEndTime = _stmt.getLong(_columnIndexOfTodoEndTime);
          _result.add(new TodoBean(_tmpTitile,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreateTime,_tmpUpdateTime,_tmpFinishTime,_tmpIsFinishedValue,_tmpSortValue,_tmpLsortValue,_tmpPidValue,_tmpCalendar,_tmpPpidValue,_tmpDelay,_tmpDelayOperation,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTipRepeat,_tmpTipHandleType,_tmpTipHandleTime,_tmpExtendFieldValue,_tmpUserCode,_tmpSyncedState,_tmpRemindFlag,_tmpStateValue,_tmpTodoStartTime,_tmpTodoEndTime));
        }
        // Passing a zero-length array lets toArray allocate one of the right size. With no
        // matching rows the result is an empty array, never null.
        final TodoBean[] _tmpResult = _result.toArray(new TodoBean[0]);
        return _tmpResult;
      } finally {
        // Closing in finally releases the statement even when reading a row throws.
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Returns one user's rows that have no pid and no ppid, that have begun by beginTime, and that
   * have not yet ended. Their rule must also match one of the four patterns. An end of 0 counts as
   * open-ended. With beginTime 500, a row with begin 100 and end 0 matches, but one with begin 100
   * and end 500 does not, because end must be strictly greater.
   */
  @Override
  public TodoBean[] queryRepeatRulesOnDate(final long beginTime, final String dailyPattern,
      final String weeklyPattern, final String monthlyPattern, final String yearlyPattern,
      final int user) {
    // The first three patterns go through LIKE, so % and _ in them act as wildcards. The yearly
    // one is compared with =, so it must equal the stored rule exactly and wildcards in it are
    // taken literally.
    final String _sql = "SELECT * FROM todo_bean WHERE (pid IS NULL) AND `begin`<=? AND (`end`>? OR `end`=0 ) AND (rule LIKE ? OR rule LIKE ? OR rule LIKE ? OR rule=?) AND (ppid IS NULL) AND user=?";
    return androidx.room.util.DBUtil.performBlocking(database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // beginTime fills two placeholders: position 1 for begin<=? and position 2 for end>?. Both
        // must receive the same value.
        _stmt.bindLong(_argIndex, beginTime);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, beginTime);
        _argIndex = 3;
        // Pattern positions 3 to 6 are daily, weekly, monthly and yearly, in the order their tests
        // appear in the SQL.
        if (dailyPattern == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, dailyPattern);
        }
        _argIndex = 4;
        if (weeklyPattern == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, weeklyPattern);
        }
        _argIndex = 5;
        if (monthlyPattern == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, monthlyPattern);
        }
        _argIndex = 6;
        if (yearlyPattern == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, yearlyPattern);
        }
        _argIndex = 7;
        // user is the seventh and last placeholder, after the ppid test, which takes no argument.
        _stmt.bindLong(_argIndex, user);
        final int _columnIndexOfTitle = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfBegin = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "begin");
        final int _columnIndexOfType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfCid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cid");
        final int _columnIndexOfDescriptionValue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfClockValue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock");
        final int _columnIndexOfRule = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rule");
        final int _columnIndexOfKidValue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kid");
        final int _columnIndexOfEnd = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end");
        final int _columnIndexOfIdValue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCreateTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
        final int _columnIndexOfUpdateTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
        final int _columnIndexOfFinishTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish_time");
        final int _columnIndexOfIsFinishedValue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finished");
        final int _columnIndexOfSortValue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
        final int _columnIndexOfLsortValue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lsort");
        final int _columnIndexOfPidValue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pid");
        final int _columnIndexOfCalendar = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "calendar");
        final int _columnIndexOfPpidValue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ppid");
        final int _columnIndexOfDelay = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delay");
        final int _columnIndexOfDelayOperation = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delayOprate");
        final int _columnIndexOfAbandoned = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "abandoned");
        final int _columnIndexOfTid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tid");
        final int _columnIndexOfRid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rid");
        final int _columnIndexOfTipRepeat = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_repeat");
        final int _columnIndexOfTipHandleType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_type");
        final int _columnIndexOfTipHandleTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_time");
        final int _columnIndexOfExtendFieldValue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extend_field");
        final int _columnIndexOfUserCode = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
        final int _columnIndexOfSyncedState = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
        final int _columnIndexOfRemindFlag = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_remind");
        final int _columnIndexOfStateValue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfTodoStartTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_stime");
        final int _columnIndexOfTodoEndTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_etime");
        final List<TodoBean> _result = new ArrayList<TodoBean>();
        while (_stmt.step()) {
          final String _tmpTitile;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitile = null;
          } else {
            _tmpTitile = _stmt.getText(_columnIndexOfTitle);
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
          if (_stmt.isNull(_columnIndexOfDescriptionValue)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescriptionValue);
          }
          final long _tmpClock;
          _tmpClock = _stmt.getLong(_columnIndexOfClockValue);
          final String _tmpRule;
          if (_stmt.isNull(_columnIndexOfRule)) {
            _tmpRule = null;
          } else {
            _tmpRule = _stmt.getText(_columnIndexOfRule);
          }
          final int _tmpKid;
          _tmpKid = (int) (_stmt.getLong(_columnIndexOfKidValue));
          final long _tmpEnd;
          _tmpEnd = _stmt.getLong(_columnIndexOfEnd);
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfIdValue)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfIdValue);
          }
          final long _tmpCreateTime;
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime);
          final long _tmpUpdateTime;
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime);
          final long _tmpFinishTime;
          _tmpFinishTime = _stmt.getLong(_columnIndexOfFinishTime);
          final boolean _tmpIsFinishedValue;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsFinishedValue));
          _tmpIsFinishedValue = _tmp != 0;
          final int _tmpSortValue;
          _tmpSortValue = (int) (_stmt.getLong(_columnIndexOfSortValue));
          final int _tmpLsortValue;
          _tmpLsortValue = (int) (_stmt.getLong(_columnIndexOfLsortValue));
          final String _tmpPidValue;
          if (_stmt.isNull(_columnIndexOfPidValue)) {
            _tmpPidValue = null;
          } else {
            _tmpPidValue = _stmt.getText(_columnIndexOfPidValue);
          }
          final long _tmpCalendar;
          _tmpCalendar = _stmt.getLong(_columnIndexOfCalendar);
          final String _tmpPpidValue;
          if (_stmt.isNull(_columnIndexOfPpidValue)) {
            _tmpPpidValue = null;
          } else {
            _tmpPpidValue = _stmt.getText(_columnIndexOfPpidValue);
          }
          final int _tmpDelay;
          _tmpDelay = (int) (_stmt.getLong(_columnIndexOfDelay));
          final int _tmpDelayOperation;
          _tmpDelayOperation = (int) (_stmt.getLong(_columnIndexOfDelayOperation));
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
          final String _tmpExtendFieldValue;
          if (_stmt.isNull(_columnIndexOfExtendFieldValue)) {
            _tmpExtendFieldValue = null;
          } else {
            _tmpExtendFieldValue = _stmt.getText(_columnIndexOfExtendFieldValue);
          }
          final int _tmpUserCode;
          _tmpUserCode = (int) (_stmt.getLong(_columnIndexOfUserCode));
          final boolean _tmpSyncedState;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfSyncedState));
          _tmpSyncedState = _tmp_2 != 0;
          final int _tmpRemindFlag;
          _tmpRemindFlag = (int) (_stmt.getLong(_columnIndexOfRemindFlag));
          final int _tmpStateValue;
          _tmpStateValue = (int) (_stmt.getLong(_columnIndexOfStateValue));
          final long _tmpTodoStartTime;
          _tmpTodoStartTime = _stmt.getLong(_columnIndexOfTodoStartTime);
          final long _tmpTodoEndTime;
          _tmpTodoEndTime = _stmt.getLong(_columnIndexOfTodoEndTime);
          _result.add(new TodoBean(_tmpTitile,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreateTime,_tmpUpdateTime,_tmpFinishTime,_tmpIsFinishedValue,_tmpSortValue,_tmpLsortValue,_tmpPidValue,_tmpCalendar,_tmpPpidValue,_tmpDelay,_tmpDelayOperation,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTipRepeat,_tmpTipHandleType,_tmpTipHandleTime,_tmpExtendFieldValue,_tmpUserCode,_tmpSyncedState,_tmpRemindFlag,_tmpStateValue,_tmpTodoStartTime,_tmpTodoEndTime));
        }
        // With no matching rows this is an empty array, never null.
        final TodoBean[] _tmpResult = _result.toArray(new TodoBean[0]);
        return _tmpResult;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Finds one user's rows whose pid equals templateId and whose begin equals beginTime exactly.
   * This is not a range, so a row beginning one unit later is not returned. Rows with a null pid
   * never match, since pid = ? is not true for NULL in SQL.
   */
  @Override
  public Object queryByTemplateIdAndDate(final String templateId, final long beginTime,
      final int user, final kotlin.coroutines.Continuation<? super List<TodoBean>> $completion) {
    final String _sql = "SELECT * FROM todo_bean WHERE pid=? AND `begin`=? AND user=?";
    return androidx.room.util.DBUtil.performSuspending(database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Positions follow the SQL: pid, begin, user.
        int _argIndex = 1;
        if (templateId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, templateId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, beginTime);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, user);
        final int _columnIndexOfTitle = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfBegin = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "begin");
        final int _columnIndexOfType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfCid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cid");
        final int _columnIndexOfDescriptionValue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfClockValue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock");
        final int _columnIndexOfRule = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rule");
        final int _columnIndexOfKidValue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kid");
        final int _columnIndexOfEnd = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end");
        final int _columnIndexOfIdValue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCreateTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
        final int _columnIndexOfUpdateTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
        final int _columnIndexOfFinishTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish_time");
        final int _columnIndexOfIsFinishedValue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finished");
        final int _columnIndexOfSortValue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
        final int _columnIndexOfLsortValue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lsort");
        final int _columnIndexOfPidValue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pid");
        final int _columnIndexOfCalendar = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "calendar");
        final int _columnIndexOfPpidValue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ppid");
        final int _columnIndexOfDelay = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delay");
        final int _columnIndexOfDelayOperation = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delayOprate");
        final int _columnIndexOfAbandoned = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "abandoned");
        final int _columnIndexOfTid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tid");
        final int _columnIndexOfRid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rid");
        final int _columnIndexOfTipRepeat = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_repeat");
        final int _columnIndexOfTipHandleType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_type");
        final int _columnIndexOfTipHandleTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_time");
        final int _columnIndexOfExtendFieldValue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extend_field");
        final int _columnIndexOfUserCode = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
        final int _columnIndexOfSyncedState = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
        final int _columnIndexOfRemindFlag = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_remind");
        final int _columnIndexOfStateValue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfTodoStartTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_stime");
        final int _columnIndexOfTodoEndTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_etime");
        final List<TodoBean> _result = new ArrayList<TodoBean>();
        while (_stmt.step()) {
          final TodoBean _item;
          final String _tmpTitile;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitile = null;
          } else {
            _tmpTitile = _stmt.getText(_columnIndexOfTitle);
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
          if (_stmt.isNull(_columnIndexOfDescriptionValue)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescriptionValue);
          }
          final long _tmpClock;
          _tmpClock = _stmt.getLong(_columnIndexOfClockValue);
          final String _tmpRule;
          if (_stmt.isNull(_columnIndexOfRule)) {
            _tmpRule = null;
          } else {
            _tmpRule = _stmt.getText(_columnIndexOfRule);
          }
          final int _tmpKid;
          _tmpKid = (int) (_stmt.getLong(_columnIndexOfKidValue));
          final long _tmpEnd;
          _tmpEnd = _stmt.getLong(_columnIndexOfEnd);
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfIdValue)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfIdValue);
          }
          final long _tmpCreateTime;
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime);
          final long _tmpUpdateTime;
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime);
          final long _tmpFinishTime;
          _tmpFinishTime = _stmt.getLong(_columnIndexOfFinishTime);
          final boolean _tmpIsFinishedValue;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsFinishedValue));
          _tmpIsFinishedValue = _tmp != 0;
          final int _tmpSortValue;
          _tmpSortValue = (int) (_stmt.getLong(_columnIndexOfSortValue));
          final int _tmpLsortValue;
          _tmpLsortValue = (int) (_stmt.getLong(_columnIndexOfLsortValue));
          final String _tmpPidValue;
          if (_stmt.isNull(_columnIndexOfPidValue)) {
            _tmpPidValue = null;
          } else {
            _tmpPidValue = _stmt.getText(_columnIndexOfPidValue);
          }
          final long _tmpCalendar;
          _tmpCalendar = _stmt.getLong(_columnIndexOfCalendar);
          final String _tmpPpidValue;
          if (_stmt.isNull(_columnIndexOfPpidValue)) {
            _tmpPpidValue = null;
          } else {
            _tmpPpidValue = _stmt.getText(_columnIndexOfPpidValue);
          }
          final int _tmpDelay;
          _tmpDelay = (int) (_stmt.getLong(_columnIndexOfDelay));
          final int _tmpDelayOperation;
          _tmpDelayOperation = (int) (_stmt.getLong(_columnIndexOfDelayOperation));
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
          final String _tmpExtendFieldValue;
          if (_stmt.isNull(_columnIndexOfExtendFieldValue)) {
            _tmpExtendFieldValue = null;
          } else {
            _tmpExtendFieldValue = _stmt.getText(_columnIndexOfExtendFieldValue);
          }
          final int _tmpUserCode;
          _tmpUserCode = (int) (_stmt.getLong(_columnIndexOfUserCode));
          final boolean _tmpSyncedState;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfSyncedState));
          _tmpSyncedState = _tmp_2 != 0;
          final int _tmpRemindFlag;
          _tmpRemindFlag = (int) (_stmt.getLong(_columnIndexOfRemindFlag));
          final int _tmpStateValue;
          _tmpStateValue = (int) (_stmt.getLong(_columnIndexOfStateValue));
          final long _tmpTodoStartTime;
          _tmpTodoStartTime = _stmt.getLong(_columnIndexOfTodoStartTime);
          final long _tmpTodoEndTime;
          _tmpTodoEndTime = _stmt.getLong(_columnIndexOfTodoEndTime);
          _item = new TodoBean(_tmpTitile,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreateTime,_tmpUpdateTime,_tmpFinishTime,_tmpIsFinishedValue,_tmpSortValue,_tmpLsortValue,_tmpPidValue,_tmpCalendar,_tmpPpidValue,_tmpDelay,_tmpDelayOperation,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTipRepeat,_tmpTipHandleType,_tmpTipHandleTime,_tmpExtendFieldValue,_tmpUserCode,_tmpSyncedState,_tmpRemindFlag,_tmpStateValue,_tmpTodoStartTime,_tmpTodoEndTime);
          _result.add(_item);
        }
        // Returns the list filled here. With no matching rows it is empty, never null.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Collections.emptyList is immutable. Adding to the returned list throws
   * UnsupportedOperationException.
   */
  @NonNull
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }

}
