package app.todo.dao;


import com.valmevik.todolist.database.bean.TodoBean;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.util.DBUtil;
import kotlinx.coroutines.flow.Flow;
import androidx.room.coroutines.FlowUtil;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.lang.reflect.Array;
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
        statement.bindLong(2, entity.getBeginTime());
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
        statement.bindLong(6, entity.getClockTime());
        if (entity.getRule() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getRule());
        }
        statement.bindLong(8, entity.getKid());
        statement.bindLong(9, entity.getEndTime());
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
        statement.bindLong(30, (long) (entity.getSynced() ? 1 : 0));
        statement.bindLong(31, entity.getRemind());
        statement.bindLong(32, entity.getState());
        statement.bindLong(33, entity.getTodoStartTime());
        statement.bindLong(34, entity.getTodoEndTime());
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
        statement.bindLong(2, entity.getBeginTime());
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
        statement.bindLong(6, entity.getClockTime());
        if (entity.getRule() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getRule());
        }
        statement.bindLong(8, entity.getKid());
        statement.bindLong(9, entity.getEndTime());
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
        statement.bindLong(30, (long) (entity.getSynced() ? 1 : 0));
        statement.bindLong(31, entity.getRemind());
        statement.bindLong(32, entity.getState());
        statement.bindLong(33, entity.getTodoStartTime());
        statement.bindLong(34, entity.getTodoEndTime());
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
  public Object findTodosFinishedInTimeRange(final long startTime, final long endTime, final int user,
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
  public TodoBean[] findParentTodoBeansByDateSync(final long beginTime, final String dailyPattern,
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
  public Object findRepeatSubTodoBySubTemplateIdAndDate(final String templateId, final long beginTime,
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

  // The same id is bound to both the ppid and the pid placeholder.
  @Override
  public Object findTemplateSubTodoByPidAndPPid(final String id, final int user,
      final kotlin.coroutines.Continuation<? super List<TodoBean>> $completion) {
    // SQL = is never true against NULL, so rows whose ppid or pid is NULL are never returned.
    // Because both columns are compared with one value, every returned row has ppid equal to pid.
    final String _sql = "SELECT * FROM todo_bean WHERE ppid=? AND pid=? AND user=?";
    return androidx.room.util.DBUtil.performSuspending(database, true, false, _connection -> {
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
        // This index reads the ppid column. The pid column is read two
        // lines up, and keeping the two apart matters for the constructor call below.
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
          final String _tmpPpid;
          if (_stmt.isNull(_cursorIndexOfPpid)) {
            _tmpPpid = null;
          } else {
            _tmpPpid = _stmt.getText(_cursorIndexOfPpid);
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
          // Arguments are positional: 34 values in constructor order, with ppid (_tmpPpid) 19th,
          // right after calendar. Adjacent parameters of the same type, such as cid and
          // description, still compile if swapped, so a misordering here shows up only as wrong
          // field values.
          _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreate_time,_tmpUpdate_time,_tmpFinish_time,_tmpFinished,_tmpSort,_tmpLsort,_tmpPid,_tmpCalendar,_tmpPpid,_tmpDelay,_tmpDelayOprate,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTip_repeat,_tmpTip_handle_type,_tmpTip_handle_time,_tmpExtend_field,_tmpUser,_tmpIs_synced,_tmpIs_remind,_tmpState,_tmpTodo_stime,_tmpTodo_etime);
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
  public Object getFinishPlans(final int user,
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
    return androidx.room.util.DBUtil.performSuspending(database, true, false, _connection -> {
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
          final String _tmpPpid;
          if (_stmt.isNull(_cursorIndexOfPpid)) {
            _tmpPpid = null;
          } else {
            _tmpPpid = _stmt.getText(_cursorIndexOfPpid);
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
          _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreate_time,_tmpUpdate_time,_tmpFinish_time,_tmpFinished,_tmpSort,_tmpLsort,_tmpPid,_tmpCalendar,_tmpPpid,_tmpDelay,_tmpDelayOprate,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTip_repeat,_tmpTip_handle_type,_tmpTip_handle_time,_tmpExtend_field,_tmpUser,_tmpIs_synced,_tmpIs_remind,_tmpState,_tmpTodo_stime,_tmpTodo_etime);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getAddTodoInTimeRange(final long begin, final long end, final int user,
      final kotlin.coroutines.Continuation<? super List<TodoBean>> $completion) {
    // The range is half-open: a create_time equal to begin is included and one equal to end is
    // not. Ranges [0,100) and [100,200) therefore never return the same row, and begin >= end
    // gives an empty list.
    final String _sql = "\n"
            + "        SELECT * FROM todo_bean\n"
            + "        WHERE create_time >= ? AND create_time < ? AND user=?\n"
            + "    ";
    return androidx.room.util.DBUtil.performSuspending(database, true, false, _connection -> {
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
          final String _tmpPpid;
          if (_stmt.isNull(_cursorIndexOfPpid)) {
            _tmpPpid = null;
          } else {
            _tmpPpid = _stmt.getText(_cursorIndexOfPpid);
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
          _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreate_time,_tmpUpdate_time,_tmpFinish_time,_tmpFinished,_tmpSort,_tmpLsort,_tmpPid,_tmpCalendar,_tmpPpid,_tmpDelay,_tmpDelayOprate,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTip_repeat,_tmpTip_handle_type,_tmpTip_handle_time,_tmpExtend_field,_tmpUser,_tmpIs_synced,_tmpIs_remind,_tmpState,_tmpTodo_stime,_tmpTodo_etime);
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
  public Object findRepeatParentDelayConcernByDateRange(final long from, final long to,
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
    return androidx.room.util.DBUtil.performSuspending(database, true, false, _connection -> {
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
          final String _tmpPpid;
          if (_stmt.isNull(_cursorIndexOfPpid)) {
            _tmpPpid = null;
          } else {
            _tmpPpid = _stmt.getText(_cursorIndexOfPpid);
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
          _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreate_time,_tmpUpdate_time,_tmpFinish_time,_tmpFinished,_tmpSort,_tmpLsort,_tmpPid,_tmpCalendar,_tmpPpid,_tmpDelay,_tmpDelayOprate,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTip_repeat,_tmpTip_handle_type,_tmpTip_handle_time,_tmpExtend_field,_tmpUser,_tmpIs_synced,_tmpIs_remind,_tmpState,_tmpTodo_stime,_tmpTodo_etime);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object findTodoByTitle(final String title, final int user,
      final kotlin.coroutines.Continuation<? super List<TodoBean>> frame) {
    // No ORDER BY, so rows come back in whatever order SQLite yields; callers must not rely on it.
    // Every row with an equal title and user is returned, so duplicates of a title all appear in
    // the list.
    final String _sql = "SELECT * FROM todo_bean WHERE title=? AND user=?";
    return DBUtil.performSuspending(database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null title takes its own branch instead of being passed to bindText. Placeholder numbers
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
  public Object findTopPlanDelayConcernByDate(final long date, final int user,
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
    return DBUtil.performSuspending(database, true, false, (_connection) -> {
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
  public Object findAllParentPlans(final int user,
      final kotlin.coroutines.Continuation<? super List<TodoBean>> frame) {
    // Top-level means both ppid and pid are NULL; a row with either one set is left out. There is
    // no date or rule filter, so every top-level row of the user is returned, in no guaranteed
    // order.
    final String _sql = "SELECT * FROM todo_bean WHERE (ppid IS NULL) AND (pid IS NULL) AND user=?";
    return DBUtil.performSuspending(database, true, false, (_connection) -> {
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
  public Object findRepeatDailyByDateAndType(final long date, final int type, final String daily,
      final int user, final kotlin.coroutines.Continuation<? super TodoBean[]> frame) {
    // The date range is half-open: begin <= date < end. An end of 0 is treated as no end. For
    // example, with begin = 100 and end = 200, date 100 matches and date 200 does not. With end =
    // 0, every date from 100 on matches. rule is compared with LIKE, so % and _ in daily act as
    // wildcards, and SQLite's LIKE ignores case for ASCII letters. Only rows with pid and ppid
    // both NULL are considered.
    final String _sql = "SELECT * FROM todo_bean WHERE (pid IS NULL) AND type=? AND `begin`<=? AND (`end`>? OR `end`=0 ) AND (rule LIKE ?) AND (ppid IS NULL) AND user=?";
    return DBUtil.performSuspending(database, true, false, (_connection) -> {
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
        // A null daily takes its own branch rather than going through bindText.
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

  /**
   * Active rows for one user on the given date whose rule matches one of three patterns, returned
   * as an array rather than a list.
   */
  @Override
  public Object findRepeatByDate(final long date, final String weekly,
      final String monthly, final String yearly, final int user,
      final kotlin.coroutines.Continuation<? super TodoBean[]> $completion) {
    // The date window is begin <= date < end, where end=0 means open-ended. With begin=100 and
    // end=200, dates 100 and 199 match but 200 does not. With end=0, every date from 100 on
    // matches. The parentheses matter because AND binds tighter than OR in SQL: without them, the
    // end and rule alternatives would stand outside the user and ppid filters. begin and end are
    // quoted with backticks because both are SQL keywords.
    final String _sql = "SELECT * FROM todo_bean WHERE (pid IS NULL) AND `begin`<=? AND (`end`>? OR `end`=0 ) AND (rule LIKE ? OR rule LIKE ? OR rule=?) AND (ppid IS NULL) AND user=?";
    return DBUtil.performSuspending(database, true, false, _connection -> {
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
  public Flow<List<TodoBean>> findAllParentPlansAsFlow(final int user) {
    final String _sql = "SELECT * FROM todo_bean WHERE (ppid IS NULL) AND (pid IS NULL) AND user=?";
    return FlowUtil.createFlow(database, false, new String[]{"todo_bean"}, _connection -> {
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
  public Object findAllTemplateIds(final int user,
      final kotlin.coroutines.Continuation<? super int[]> $completion) {
    // The pid and ppid filters match the other queries, so the ids returned come from the same set
    // of rows that queryTopLevelFlow lists for this user.
    final String _sql = "SELECT DISTINCT tid FROM todo_bean WHERE (ppid IS NULL) AND (pid IS NULL) AND (tid IS NOT NULL) AND user=?";
    return DBUtil.performSuspending(database, true, false, _connection -> {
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
  public Flow<List<TodoBean>> getTodoByTargetIdFlow(final String targetId, final int user) {
    // The leading newline and trailing spaces are whitespace to SQLite and do not change the
    // query.
    final String _sql = "\n"
            + "            SELECT * FROM todo_bean WHERE cid=? AND ppid IS NULL AND pid IS NULL AND user=?\n"
            + "        ";
    return FlowUtil.createFlow(database, false, new String[]{"todo_bean"}, _connection -> {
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
  public Flow<List<TodoBean>> getDeferredPlan(final int user) {
    // delay and delayOprate are compared as plain numbers here. Changing 1 or 2 changes which rows
    // every collector of this flow sees.
    final String _sql = "\n"
            + "            SELECT * FROM todo_bean WHERE delay>1 AND delayOprate=2 AND ppid IS NULL AND pid IS NULL AND user=?\n"
            + "        ";
    return FlowUtil.createFlow(database, false, new String[]{"todo_bean"}, _connection -> {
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

  // Todos whose ppid is the given id on the given day, except those whose own pid is that id.
  @Override
  public Object findRepeatSubTodoByPPidAndDate(final String pid, final long date, final int user,
      final kotlin.coroutines.Continuation<? super List<TodoBean>> continuation) {
    // pid is bound twice, at positions 1 and 3. In SQL, = and != with a NULL operand are never
    // true, so rows with a NULL ppid or a NULL pid never match, even where the pid column differs
    // from the given id.
    final String _sql = "SELECT * FROM todo_bean WHERE ppid=? AND `begin`=? AND pid!=? AND user=?";
    return androidx.room.util.DBUtil.performSuspending(database, true, false, _connection -> {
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
  public TodoBean findRepeatChildByDateAndPid(final long date, final String pid, final int user) {
    // begin is backquoted because BEGIN is an SQL keyword. The match on begin is exact equality,
    // so date must equal the stored value, not any moment within that day. A NULL pid column never
    // satisfies pid=?, so such rows are never found here.
    final String _sql = "SELECT * FROM todo_bean WHERE pid=? AND `begin`=? AND (ppid IS NULL) AND user=?";
    // Unlike the list queries, this one returns its result directly instead of through a
    // continuation.
    return androidx.room.util.DBUtil.performBlocking(database, true, false, _connection -> {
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
  public Object findSerialTemplateByRid(final String rid, final int user,
      final kotlin.coroutines.Continuation<? super List<TodoBean>> continuation) {
    // The leading and trailing newlines and spaces are whitespace inside the SQL and do not change
    // the query.
    final String _sql = "\n"
            + "        SELECT * FROM todo_bean\n"
            + "        WHERE (ppid IS NULL) AND (pid IS NULL)\n"
            + "        AND rid=? AND user=?\n"
            + "    ";
    return androidx.room.util.DBUtil.performSuspending(database, true, false, _connection -> {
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
  public Object findTopPlanDelayConcernByDateRange(final long fromDate, final long toDate, final int user,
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
    return androidx.room.util.DBUtil.performSuspending(database, true, false, _connection -> {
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

  @Override
  public Object findTodosCreateInTimeRange(final long begin, final long end, final int user,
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
  public Object findTodoById(final String id, final int user,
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
  public Object getAllFinishedTimes(final int user, final kotlin.coroutines.Continuation<? super Long[]> $completion) {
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
    return deleteAdapterOfTodoBean.handleMultiple(connection, beans);
  }

  @Override
  public Object findChildrenByPid(final String pid, final int user,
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
    return insertAdapterOfTodoBean.insertAndReturnIdsArray(connection, beans);
  }

  @Override
  public Flow<List<TodoBean>> findPlansByDateRangeAsFlow(final long from, final long to,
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
  public Object countFinishPlans(final int user, final kotlin.coroutines.Continuation<? super Integer> $completion) {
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
    return insertAdapterOfTodoBean.insertAndReturnIdsArray(connection, beans);
  }

  @Override
  public Object findMaxSort(final long begin, final int user,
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
    return updateAdapterOfTodoBean.handleMultiple(connection, beans);
  }

    /**
     * Runs on the calling thread. The rows are written by insertAllOnConnection, and the returned
     * array comes from there.
     */
    @Override
    public long[] insertAll(final TodoBean... beans) {
        // The flags are isReadOnly=false and inTransaction=true. The whole batch is one write
        // transaction, so a failure part-way leaves none of the beans written.
        return DBUtil.performBlocking(database, false, true, connection -> insertAllAndReturnIds(beans, connection));
    }

    /**
     * Returns the total count of rows changed by the update adapter across all beans. An empty
     * array gives 0, and a bean with no matching row adds nothing to the count.
     */
    public final Integer updateAllOnConnection(TodoBean[] beans, SQLiteConnection connection) {
        return Integer.valueOf(updateAdapterOfTodoBean.handleMultiple(connection, beans));
    }

    @Override
    public Object deleteAllByUser(final int user, final Continuation<? super Unit> $completion) {
        // This is a write in its own transaction (isReadOnly=false, inTransaction=true).
        return DBUtil.performSuspending(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM todo_bean WHERE user=?");
            try {
                statement.bindLong(1, user);
                // A single step runs the DELETE. When the user has no rows it simply affects
                // nothing and still completes with Unit.
                statement.step();
                return Unit.INSTANCE;
            } finally {
                // Closing in finally releases the statement even when binding or stepping throws,
                // so the connection is not handed back with an open statement.
                statement.close();
            }
        }, $completion);
    }

    // Root todos with a repeat rule of the given type that began before {@code from} and have not ended by then
    @Override
    public Object findRepeatParentDelayConcernByDateRangeAndType(final long from, final long to, final int type, final int user,
            final Continuation<? super List<TodoBean>> $completion) {
        // This is a read-only connection with no explicit transaction (isReadOnly=true,
        // inTransaction=false).
        return DBUtil.performSuspending(database, true, false, connection -> {
            // RULE matches the rule column because SQLite column names are case-insensitive. begin
            // and end are quoted because both are SQL keywords. The end test moves the stored end
            // forward by delay-1 days of 86400 seconds. For example, end=1000000 with delay=3
            // allows any from below 1172800, and delay=1 leaves end unchanged. A row with end = 0
            // passes whatever from is.
            SQLiteStatement statement = connection.prepare("\n        SELECT * FROM todo_bean WHERE (ppid IS NULL) AND (pid IS NULL) AND (RULE IS NOT NULL)\n        AND type=?\n        AND `begin` < ?\n        AND (? < (`end` + (delay-1) * 86400) OR `end` = 0)\n        AND ?=? AND user=?\n    ");
            List<TodoBean> list;
            try {
                // Parameters bind by position in placeholder order: type, from for begin, from
                // again for the end test, to on both sides of ?=?, then user. Reordering the SQL
                // means reordering these calls.
                statement.bindLong(1, type);
                statement.bindLong(2, from);
                statement.bindLong(3, from);
                statement.bindLong(4, to);
                statement.bindLong(5, to);
                statement.bindLong(6, user);
                // Indexes are resolved by name once, before the loop. A column missing from the
                // result throws here rather than yielding misread values.
                int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                int beginColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "begin");
                int typeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                int cidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cid");
                int descriptionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                int clockColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "clock");
                int ruleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rule");
                int kidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "kid");
                int endColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "end");
                int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int createTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_time");
                int updateTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_time");
                int finishTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "finish_time");
                int finishedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "finished");
                int sortColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sort");
                int lsortColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lsort");
                int pidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pid");
                int calendarColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "calendar");
                int ppidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ppid");
                int delayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delay");
                int delayOprateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delayOprate");
                int abandonedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "abandoned");
                int tidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tid");
                int ridColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rid");
                int tipRepeatColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tip_repeat");
                int tipHandleTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tip_handle_type");
                int tipHandleTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tip_handle_time");
                int extendFieldColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "extend_field");
                int userColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user");
                int isSyncedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_synced");
                int isRemindColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_remind");
                int stateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
                int todoStimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "todo_stime");
                int todoEtimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "todo_etime");
                list = new ArrayList<>();
                // Each step yields one row. A query that matches nothing returns an empty list,
                // not null.
                while (statement.step()) {
                    // Only text columns are checked for NULL. The numeric columns go through
                    // getLong, which reads a SQL NULL as 0, so a null number and a stored 0 look
                    // the same in the bean.
                    String title = statement.isNull(titleColumn) ? null : statement.getText(titleColumn);
                    long begin = statement.getLong(beginColumn);
                    // The int fields are narrowed from the 64-bit column value. Anything outside
                    // int range is truncated by the cast.
                    int beanType = (int) statement.getLong(typeColumn);
                    String cid = statement.isNull(cidColumn) ? null : statement.getText(cidColumn);
                    String description = statement.isNull(descriptionColumn) ? null : statement.getText(descriptionColumn);
                    long clock = statement.getLong(clockColumn);
                    String beanRule = statement.isNull(ruleColumn) ? null : statement.getText(ruleColumn);
                    int kid = (int) statement.getLong(kidColumn);
                    long end = statement.getLong(endColumn);
                    String id = statement.isNull(idColumn) ? null : statement.getText(idColumn);
                    long createTime = statement.getLong(createTimeColumn);
                    long updateTime = statement.getLong(updateTimeColumn);
                    long finishTime = statement.getLong(finishTimeColumn);
                    // Boolean columns are stored as integers, and any non-zero value reads as
                    // true.
                    boolean finished = (int) statement.getLong(finishedColumn) != 0;
                    int sort = (int) statement.getLong(sortColumn);
                    int lsort = (int) statement.getLong(lsortColumn);
                    String beanPid = statement.isNull(pidColumn) ? null : statement.getText(pidColumn);
                    long calendar = statement.getLong(calendarColumn);
                    String ppid = statement.isNull(ppidColumn) ? null : statement.getText(ppidColumn);
                    int delay = (int) statement.getLong(delayColumn);
                    int delayOprate = (int) statement.getLong(delayOprateColumn);
                    boolean abandoned = (int) statement.getLong(abandonedColumn) != 0;
                    int tid = (int) statement.getLong(tidColumn);
                    String rid = statement.isNull(ridColumn) ? null : statement.getText(ridColumn);
                    int tipRepeat = (int) statement.getLong(tipRepeatColumn);
                    int tipHandleType = (int) statement.getLong(tipHandleTypeColumn);
                    int tipHandleTime = (int) statement.getLong(tipHandleTimeColumn);
                    String extendField = statement.isNull(extendFieldColumn) ? null : statement.getText(extendFieldColumn);
                    int beanUser = (int) statement.getLong(userColumn);
                    boolean isSynced = (int) statement.getLong(isSyncedColumn) != 0;
                    int isRemind = (int) statement.getLong(isRemindColumn);
                    int state = (int) statement.getLong(stateColumn);
                    long todoStime = statement.getLong(todoStimeColumn);
                    long todoEtime = statement.getLong(todoEtimeColumn);
                    list.add(new TodoBean(title, begin, beanType, cid, description, clock, beanRule, kid, end, id,
                            createTime, updateTime, finishTime, finished, sort, lsort, beanPid, calendar, ppid,
                            delay, delayOprate, abandoned, tid, rid, tipRepeat, tipHandleType, tipHandleTime,
                            extendField, beanUser, isSynced, isRemind, state, todoStime, todoEtime));
                }
            } finally {
                // The statement is closed before the list is returned, including when a read
                // throws mid-loop.
                statement.close();
            }
            // The list is assigned inside try and returned only after finally has closed the
            // statement.
            return list;
        }, $completion);
    }

    @Override
    public TodoBean[] getAll(final int user) {
        return DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM todo_bean WHERE user=?");
            try {
                statement.bindLong(1, user);
                int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                int beginColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "begin");
                int typeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                int cidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cid");
                int descriptionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                int clockColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "clock");
                int ruleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rule");
                int kidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "kid");
                int endColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "end");
                int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int createTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_time");
                int updateTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_time");
                int finishTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "finish_time");
                int finishedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "finished");
                int sortColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sort");
                int lsortColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lsort");
                int pidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pid");
                int calendarColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "calendar");
                int ppidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ppid");
                int delayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delay");
                int delayOprateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delayOprate");
                int abandonedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "abandoned");
                int tidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tid");
                int ridColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rid");
                int tipRepeatColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tip_repeat");
                int tipHandleTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tip_handle_type");
                int tipHandleTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tip_handle_time");
                int extendFieldColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "extend_field");
                int userColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user");
                int isSyncedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_synced");
                int isRemindColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_remind");
                int stateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
                int todoStimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "todo_stime");
                int todoEtimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "todo_etime");
                List<TodoBean> list = new ArrayList<>();
                while (statement.step()) {
                    String title = statement.isNull(titleColumn) ? null : statement.getText(titleColumn);
                    long begin = statement.getLong(beginColumn);
                    int beanType = (int) statement.getLong(typeColumn);
                    String cid = statement.isNull(cidColumn) ? null : statement.getText(cidColumn);
                    String description = statement.isNull(descriptionColumn) ? null : statement.getText(descriptionColumn);
                    long clock = statement.getLong(clockColumn);
                    String beanRule = statement.isNull(ruleColumn) ? null : statement.getText(ruleColumn);
                    int kid = (int) statement.getLong(kidColumn);
                    long end = statement.getLong(endColumn);
                    String id = statement.isNull(idColumn) ? null : statement.getText(idColumn);
                    long createTime = statement.getLong(createTimeColumn);
                    long updateTime = statement.getLong(updateTimeColumn);
                    long finishTime = statement.getLong(finishTimeColumn);
                    boolean finished = (int) statement.getLong(finishedColumn) != 0;
                    int sort = (int) statement.getLong(sortColumn);
                    int lsort = (int) statement.getLong(lsortColumn);
                    String beanPid = statement.isNull(pidColumn) ? null : statement.getText(pidColumn);
                    long calendar = statement.getLong(calendarColumn);
                    String ppid = statement.isNull(ppidColumn) ? null : statement.getText(ppidColumn);
                    int delay = (int) statement.getLong(delayColumn);
                    int delayOprate = (int) statement.getLong(delayOprateColumn);
                    boolean abandoned = (int) statement.getLong(abandonedColumn) != 0;
                    int tid = (int) statement.getLong(tidColumn);
                    String rid = statement.isNull(ridColumn) ? null : statement.getText(ridColumn);
                    int tipRepeat = (int) statement.getLong(tipRepeatColumn);
                    int tipHandleType = (int) statement.getLong(tipHandleTypeColumn);
                    int tipHandleTime = (int) statement.getLong(tipHandleTimeColumn);
                    String extendField = statement.isNull(extendFieldColumn) ? null : statement.getText(extendFieldColumn);
                    int beanUser = (int) statement.getLong(userColumn);
                    boolean isSynced = (int) statement.getLong(isSyncedColumn) != 0;
                    int isRemind = (int) statement.getLong(isRemindColumn);
                    int state = (int) statement.getLong(stateColumn);
                    long todoStime = statement.getLong(todoStimeColumn);
                    long todoEtime = statement.getLong(todoEtimeColumn);
                    list.add(new TodoBean(title, begin, beanType, cid, description, clock, beanRule, kid, end, id,
                            createTime, updateTime, finishTime, finished, sort, lsort, beanPid, calendar, ppid,
                            delay, delayOprate, abandoned, tid, rid, tipRepeat, tipHandleType, tipHandleTime,
                            extendField, beanUser, isSynced, isRemind, state, todoStime, todoEtime));
                }
                // No matching rows gives a zero-length array, never null.
                return list.toArray(new TodoBean[0]);
            } finally {
                // This still runs after the return inside try, so the statement is closed on every
                // exit path.
                statement.close();
            }
        });
    }

    /**
     * The pid argument is bound to the id column, not to pid. Rows match that id and rule exactly
     * and must not have ended by date.
     */
    @Override
    public Object findParentWithRepeatByPidAndRuleBeforeDate(final String pid, final String rule, final long date, final int user,
            final Continuation<? super List<TodoBean>> $completion) {
        return DBUtil.performSuspending(database, true, false, connection -> {
            // end = 0 counts as open-ended. Otherwise end must be strictly after date, so a row
            // ending exactly at date is excluded.
            SQLiteStatement statement = connection.prepare("\n        SELECT * FROM todo_bean WHERE id = ? AND rule = ? AND (`end` = 0 OR `end` > ?) AND user=?\n    ");
            List<TodoBean> list;
            try {
                // A null pid binds SQL NULL. Because id = NULL is never true in SQL, the result is
                // then always an empty list.
                if (pid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, pid);
                }
                // The same holds for rule. A null rule makes rule = ? never true, and no row comes
                // back.
                if (rule == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, rule);
                }
                // date is compared directly with the stored end, so it must use the same unit as
                // that column.
                statement.bindLong(3, date);
                statement.bindLong(4, user);
                int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                int beginColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "begin");
                int typeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                int cidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cid");
                int descriptionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                int clockColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "clock");
                int ruleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rule");
                int kidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "kid");
                int endColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "end");
                int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int createTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_time");
                int updateTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_time");
                int finishTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "finish_time");
                int finishedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "finished");
                int sortColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sort");
                int lsortColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lsort");
                int pidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pid");
                int calendarColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "calendar");
                int ppidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ppid");
                int delayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delay");
                int delayOprateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delayOprate");
                int abandonedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "abandoned");
                int tidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tid");
                int ridColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rid");
                int tipRepeatColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tip_repeat");
                int tipHandleTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tip_handle_type");
                int tipHandleTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tip_handle_time");
                int extendFieldColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "extend_field");
                int userColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user");
                int isSyncedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_synced");
                int isRemindColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_remind");
                int stateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
                int todoStimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "todo_stime");
                int todoEtimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "todo_etime");
                list = new ArrayList<>();
                while (statement.step()) {
                    String title = statement.isNull(titleColumn) ? null : statement.getText(titleColumn);
                    long begin = statement.getLong(beginColumn);
                    int beanType = (int) statement.getLong(typeColumn);
                    String cid = statement.isNull(cidColumn) ? null : statement.getText(cidColumn);
                    String description = statement.isNull(descriptionColumn) ? null : statement.getText(descriptionColumn);
                    long clock = statement.getLong(clockColumn);
                    String beanRule = statement.isNull(ruleColumn) ? null : statement.getText(ruleColumn);
                    int kid = (int) statement.getLong(kidColumn);
                    long end = statement.getLong(endColumn);
                    String id = statement.isNull(idColumn) ? null : statement.getText(idColumn);
                    long createTime = statement.getLong(createTimeColumn);
                    long updateTime = statement.getLong(updateTimeColumn);
                    long finishTime = statement.getLong(finishTimeColumn);
                    boolean finished = (int) statement.getLong(finishedColumn) != 0;
                    int sort = (int) statement.getLong(sortColumn);
                    int lsort = (int) statement.getLong(lsortColumn);
                    String beanPid = statement.isNull(pidColumn) ? null : statement.getText(pidColumn);
                    long calendar = statement.getLong(calendarColumn);
                    String ppid = statement.isNull(ppidColumn) ? null : statement.getText(ppidColumn);
                    int delay = (int) statement.getLong(delayColumn);
                    int delayOprate = (int) statement.getLong(delayOprateColumn);
                    boolean abandoned = (int) statement.getLong(abandonedColumn) != 0;
                    int tid = (int) statement.getLong(tidColumn);
                    String rid = statement.isNull(ridColumn) ? null : statement.getText(ridColumn);
                    int tipRepeat = (int) statement.getLong(tipRepeatColumn);
                    int tipHandleType = (int) statement.getLong(tipHandleTypeColumn);
                    int tipHandleTime = (int) statement.getLong(tipHandleTimeColumn);
                    String extendField = statement.isNull(extendFieldColumn) ? null : statement.getText(extendFieldColumn);
                    int beanUser = (int) statement.getLong(userColumn);
                    boolean isSynced = (int) statement.getLong(isSyncedColumn) != 0;
                    int isRemind = (int) statement.getLong(isRemindColumn);
                    int state = (int) statement.getLong(stateColumn);
                    long todoStime = statement.getLong(todoStimeColumn);
                    long todoEtime = statement.getLong(todoEtimeColumn);
                    list.add(new TodoBean(title, begin, beanType, cid, description, clock, beanRule, kid, end, id,
                            createTime, updateTime, finishTime, finished, sort, lsort, beanPid, calendar, ppid,
                            delay, delayOprate, abandoned, tid, rid, tipRepeat, tipHandleType, tipHandleTime,
                            extendField, beanUser, isSynced, isRemind, state, todoStime, todoEtime));
                }
            } finally {
                statement.close();
            }
            return list;
        }, $completion);
    }

    @Override
    public Flow<List<TodoBean>> getAllFlow(final int user) {
        return FlowUtil.createFlow(database, false, new String[]{"todo_bean"}, connection -> {
            // The statement is prepared anew on each re-run, so every emission reflects the table
            // as it is at that moment.
            SQLiteStatement statement = connection.prepare("SELECT * FROM todo_bean WHERE user=?");
            List<TodoBean> list;
            try {
                statement.bindLong(1, user);
                int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                int beginColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "begin");
                int typeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                int cidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cid");
                int descriptionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                int clockColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "clock");
                int ruleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rule");
                int kidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "kid");
                int endColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "end");
                int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int createTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_time");
                int updateTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_time");
                int finishTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "finish_time");
                int finishedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "finished");
                int sortColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sort");
                int lsortColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lsort");
                int pidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pid");
                int calendarColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "calendar");
                int ppidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ppid");
                int delayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delay");
                int delayOprateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delayOprate");
                int abandonedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "abandoned");
                int tidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tid");
                int ridColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rid");
                int tipRepeatColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tip_repeat");
                int tipHandleTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tip_handle_type");
                int tipHandleTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tip_handle_time");
                int extendFieldColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "extend_field");
                int userColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user");
                int isSyncedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_synced");
                int isRemindColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_remind");
                int stateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
                int todoStimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "todo_stime");
                int todoEtimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "todo_etime");
                // A new list is built per run, so a list already emitted to collectors is never
                // changed by a later run.
                list = new ArrayList<>();
                while (statement.step()) {
                    String title = statement.isNull(titleColumn) ? null : statement.getText(titleColumn);
                    long begin = statement.getLong(beginColumn);
                    int beanType = (int) statement.getLong(typeColumn);
                    String cid = statement.isNull(cidColumn) ? null : statement.getText(cidColumn);
                    String description = statement.isNull(descriptionColumn) ? null : statement.getText(descriptionColumn);
                    long clock = statement.getLong(clockColumn);
                    String beanRule = statement.isNull(ruleColumn) ? null : statement.getText(ruleColumn);
                    int kid = (int) statement.getLong(kidColumn);
                    long end = statement.getLong(endColumn);
                    String id = statement.isNull(idColumn) ? null : statement.getText(idColumn);
                    long createTime = statement.getLong(createTimeColumn);
                    long updateTime = statement.getLong(updateTimeColumn);
                    long finishTime = statement.getLong(finishTimeColumn);
                    boolean finished = (int) statement.getLong(finishedColumn) != 0;
                    int sort = (int) statement.getLong(sortColumn);
                    int lsort = (int) statement.getLong(lsortColumn);
                    String beanPid = statement.isNull(pidColumn) ? null : statement.getText(pidColumn);
                    long calendar = statement.getLong(calendarColumn);
                    String ppid = statement.isNull(ppidColumn) ? null : statement.getText(ppidColumn);
                    int delay = (int) statement.getLong(delayColumn);
                    int delayOprate = (int) statement.getLong(delayOprateColumn);
                    boolean abandoned = (int) statement.getLong(abandonedColumn) != 0;
                    int tid = (int) statement.getLong(tidColumn);
                    String rid = statement.isNull(ridColumn) ? null : statement.getText(ridColumn);
                    int tipRepeat = (int) statement.getLong(tipRepeatColumn);
                    int tipHandleType = (int) statement.getLong(tipHandleTypeColumn);
                    int tipHandleTime = (int) statement.getLong(tipHandleTimeColumn);
                    String extendField = statement.isNull(extendFieldColumn) ? null : statement.getText(extendFieldColumn);
                    int beanUser = (int) statement.getLong(userColumn);
                    boolean isSynced = (int) statement.getLong(isSyncedColumn) != 0;
                    int isRemind = (int) statement.getLong(isRemindColumn);
                    int state = (int) statement.getLong(stateColumn);
                    long todoStime = statement.getLong(todoStimeColumn);
                    long todoEtime = statement.getLong(todoEtimeColumn);
                    list.add(new TodoBean(title, begin, beanType, cid, description, clock, beanRule, kid, end, id,
                            createTime, updateTime, finishTime, finished, sort, lsort, beanPid, calendar, ppid,
                            delay, delayOprate, abandoned, tid, rid, tipRepeat, tipHandleType, tipHandleTime,
                            extendField, beanUser, isSynced, isRemind, state, todoStime, todoEtime));
                }
            } finally {
                statement.close();
            }
            return list;
        });
    }

    /**
     * Finds top-level repeat rules of one type and user that are active on date. Active means
     * begin on or before date and end after it, where end 0 counts as no end. A rule qualifies if
     * it matches either LIKE pattern or equals yearly exactly, so weekly and monthly need their
     * own % or _ wildcards to match more than one text. Returns an array, which is empty when
     * nothing matches.
     */
    @Override
    public final Object findRepeatByDateAndType(final long date, final int type,
                                                       final String weekly, final String monthly,
                                                       final String yearly, final int user,
                                                       final kotlin.coroutines.Continuation<? super TodoBean[]> $completion) {
        // begin<=? and end>? take the same date, so a rule is included on the day it begins and
        // excluded on the day it ends. Example: with begin 100 and end 200, dates 100 and 199
        // match but 200 does not; with end 0, every date from 100 on matches. Under SQL rules a
        // NULL pattern makes its arm never true, and if all three are NULL no row matches.
        final String _sql = "SELECT * FROM todo_bean WHERE (pid IS NULL) AND type=? AND `begin`<=? AND (`end`>? OR `end`=0 ) AND (rule LIKE ? OR rule LIKE ? OR rule=?) AND (ppid IS NULL) AND user=?";
        return androidx.room.util.DBUtil.performSuspending(database, true, false, (connection) -> {
            final SQLiteStatement _stmt = connection.prepare(_sql);
            try {
              // Slot numbers follow the order of the ? marks in _sql: 1 is type, 2 and 3 are date,
              // 4 to 6 are the rule patterns, 7 is user. Adding or moving a condition in the SQL
              // means renumbering every slot after it.
              int _argIndex = 1;
              _stmt.bindLong(_argIndex, (long) type);
              _argIndex = 2;
              _stmt.bindLong(_argIndex, date);
              _argIndex = 3;
              _stmt.bindLong(_argIndex, date);
              _argIndex = 4;
              if (weekly == null) {
                _stmt.bindNull(_argIndex);
              } else {
                _stmt.bindText(_argIndex, weekly);
              }
              _argIndex = 5;
              if (monthly == null) {
                _stmt.bindNull(_argIndex);
              } else {
                _stmt.bindText(_argIndex, monthly);
              }
              _argIndex = 6;
              if (yearly == null) {
                _stmt.bindNull(_argIndex);
              } else {
                _stmt.bindText(_argIndex, yearly);
              }
              _argIndex = 7;
              _stmt.bindLong(_argIndex, (long) user);
              final int _cursorIndexOfTitle = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
              final int _cursorIndexOfBegin = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "begin");
              final int _cursorIndexOfType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
              final int _cursorIndexOfCid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cid");
              final int _cursorIndexOfDescription = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
              final int _cursorIndexOfClock = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock");
              final int _cursorIndexOfRule = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rule");
              final int _cursorIndexOfKid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kid");
              final int _cursorIndexOfEnd = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end");
              final int _cursorIndexOfId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
              final int _cursorIndexOfCreate_time = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
              final int _cursorIndexOfUpdate_time = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
              final int _cursorIndexOfFinish_time = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish_time");
              final int _cursorIndexOfFinished = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finished");
              final int _cursorIndexOfSort = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
              final int _cursorIndexOfLsort = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lsort");
              final int _cursorIndexOfPid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pid");
              final int _cursorIndexOfCalendar = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "calendar");
              final int _cursorIndexOfPpid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ppid");
              final int _cursorIndexOfDelay = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delay");
              final int _cursorIndexOfDelayOprate = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delayOprate");
              final int _cursorIndexOfAbandoned = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "abandoned");
              final int _cursorIndexOfTid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tid");
              final int _cursorIndexOfRid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rid");
              final int _cursorIndexOfTipRepeat = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_repeat");
              final int _cursorIndexOfTipHandleType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_type");
              final int _cursorIndexOfTipHandleTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_time");
              final int _cursorIndexOfExtendField = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extend_field");
              final int _cursorIndexOfUser = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
              final int _cursorIndexOfIsSynced = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
              final int _cursorIndexOfIsRemind = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_remind");
              final int _cursorIndexOfState = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
              final int _cursorIndexOfTodoStime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_stime");
              final int _cursorIndexOfTodoEtime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_etime");
              final List<TodoBean> _result = new ArrayList<TodoBean>();
              while (_stmt.step()) {
                final String _tmpTitle;
                if (_stmt.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                }
                final long _tmpBegin;
                _tmpBegin = _stmt.getLong(_cursorIndexOfBegin);
                final int _tmpType;
                // Narrowing to int keeps only the low 32 bits, so a stored value outside int range
                // wraps. For example, 4294967297 becomes 1 and 2147483648 becomes -2147483648. The
                // same applies to every (int) read in this class.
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
                final long _tmpCreate_time;
                _tmpCreate_time = _stmt.getLong(_cursorIndexOfCreate_time);
                final long _tmpUpdate_time;
                _tmpUpdate_time = _stmt.getLong(_cursorIndexOfUpdate_time);
                final long _tmpFinish_time;
                _tmpFinish_time = _stmt.getLong(_cursorIndexOfFinish_time);
                final boolean _tmpFinished;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(_cursorIndexOfFinished));
                // Any nonzero stored value reads as true, not only 1. A stored 2 or -1 gives
                // finished = true, and abandoned and is_synced work the same way.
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
                final boolean _tmpIs_synced;
                final int _tmp_2;
                _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsSynced));
                _tmpIs_synced = _tmp_2 != 0;
                // is_remind stays an int, unlike the three flag columns turned into booleans, so
                // values other than 0 and 1 pass through unchanged.
                final int _tmpIs_remind;
                _tmpIs_remind = (int) (_stmt.getLong(_cursorIndexOfIsRemind));
                final int _tmpState;
                _tmpState = (int) (_stmt.getLong(_cursorIndexOfState));
                final long _tmpTodo_stime;
                _tmpTodo_stime = _stmt.getLong(_cursorIndexOfTodoStime);
                final long _tmpTodo_etime;
                _tmpTodo_etime = _stmt.getLong(_cursorIndexOfTodoEtime);
                final TodoBean _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreate_time,_tmpUpdate_time,_tmpFinish_time,_tmpFinished,_tmpSort,_tmpLsort,_tmpPid,_tmpCalendar,_tmpPpid,_tmpDelay,_tmpDelayOprate,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTipRepeat,_tmpTipHandleType,_tmpTipHandleTime,_tmpExtendField,_tmpUser,_tmpIs_synced,_tmpIs_remind,_tmpState,_tmpTodo_stime,_tmpTodo_etime);
                _result.add(_item);
              }
              // The zero-length array only supplies the element type; toArray allocates one sized
              // to the result. With no rows the caller gets an empty array, never null.
              return _result.toArray((TodoBean[]) (Array.newInstance(TodoBean.class, 0)));
            } finally {
              _stmt.close();
            }
          }, $completion);
      }

    /**
     * Returns the user's top-level repeat rules: rows with no pid and no ppid that carry a rule.
     * Rows whose begin equals end are left out, which also drops a rule stored with begin 0 and
     * end 0. The result is a List, unlike the array-returning queries.
     */
    @Override
    public final Flow<List<TodoBean>> findRepeatPlansAsFlow(final int user) {
        final String _sql = "\n"
                + "        SELECT * FROM todo_bean WHERE (pid IS NULL)\n"
                + "        AND (ppid IS NULL)\n"
                + "        AND (rule IS NOT NULL)\n"
                + "        AND `begin` != `end`\n"
                + "        AND user=?\n"
                + "    ";
        // _argIndex is declared outside the lambda and captured by it, so it must stay effectively
        // final. Binding a second value would need the counter moved inside the lambda, as in
        // queryRepeatWeeklyMonthlyByType.
        int _argIndex = 1;
        // The table list names the single table _sql reads; keep it in step with the FROM clause
        // if the query changes.
        return FlowUtil.createFlow(database, false, new String[]{"todo_bean"}, (connection) -> {
            final SQLiteStatement _stmt = connection.prepare(_sql);
            try {
              _stmt.bindLong(_argIndex, (long) user);
              final int _cursorIndexOfTitle = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
              final int _cursorIndexOfBegin = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "begin");
              final int _cursorIndexOfType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
              final int _cursorIndexOfCid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cid");
              final int _cursorIndexOfDescription = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
              final int _cursorIndexOfClock = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock");
              final int _cursorIndexOfRule = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rule");
              final int _cursorIndexOfKid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kid");
              final int _cursorIndexOfEnd = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end");
              final int _cursorIndexOfId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
              final int _cursorIndexOfCreate_time = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
              final int _cursorIndexOfUpdate_time = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
              final int _cursorIndexOfFinish_time = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish_time");
              final int _cursorIndexOfFinished = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finished");
              final int _cursorIndexOfSort = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
              final int _cursorIndexOfLsort = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lsort");
              final int _cursorIndexOfPid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pid");
              final int _cursorIndexOfCalendar = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "calendar");
              final int _cursorIndexOfPpid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ppid");
              final int _cursorIndexOfDelay = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delay");
              final int _cursorIndexOfDelayOprate = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delayOprate");
              final int _cursorIndexOfAbandoned = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "abandoned");
              final int _cursorIndexOfTid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tid");
              final int _cursorIndexOfRid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rid");
              final int _cursorIndexOfTipRepeat = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_repeat");
              final int _cursorIndexOfTipHandleType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_type");
              final int _cursorIndexOfTipHandleTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_time");
              final int _cursorIndexOfExtendField = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extend_field");
              final int _cursorIndexOfUser = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
              final int _cursorIndexOfIsSynced = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
              final int _cursorIndexOfIsRemind = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_remind");
              final int _cursorIndexOfState = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
              final int _cursorIndexOfTodoStime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_stime");
              final int _cursorIndexOfTodoEtime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_etime");
              final List<TodoBean> _result = new ArrayList<TodoBean>();
              while (_stmt.step()) {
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
                final long _tmpCreate_time;
                _tmpCreate_time = _stmt.getLong(_cursorIndexOfCreate_time);
                final long _tmpUpdate_time;
                _tmpUpdate_time = _stmt.getLong(_cursorIndexOfUpdate_time);
                final long _tmpFinish_time;
                _tmpFinish_time = _stmt.getLong(_cursorIndexOfFinish_time);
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
                final TodoBean _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreate_time,_tmpUpdate_time,_tmpFinish_time,_tmpFinished,_tmpSort,_tmpLsort,_tmpPid,_tmpCalendar,_tmpPpid,_tmpDelay,_tmpDelayOprate,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTipRepeat,_tmpTipHandleType,_tmpTipHandleTime,_tmpExtendField,_tmpUser,_tmpIs_synced,_tmpIs_remind,_tmpState,_tmpTodo_stime,_tmpTodo_etime);
                _result.add(_item);
              }
              // The list itself is returned; with no rows it is empty, not null.
              return _result;
            } finally {
              _stmt.close();
            }
          });
      }

    /**
     * Returns the smallest begin among the user's top-level repeat rules, or null when the user
     * has none. Unlike queryRepeatFlow there is no begin != end check, so a rule stored with begin
     * 0 sorts first and 0 is returned.
     */
    @Override
    public final Object findEarliestTimeOnRepeatPlan(final int user,
                                                 final kotlin.coroutines.Continuation<? super Long> $completion) {
        final String _sql = "\n"
                + "        SELECT `begin` FROM todo_bean \n"
                + "        WHERE (ppid IS NULL) AND (pid IS NULL)\n"
                + "        AND (rule IS NOT NULL) AND user=?\n"
                + "        ORDER BY `begin`\n"
                + "        LIMIT 1 \n"
                + "    ";
        int _argIndex = 1;
        return androidx.room.util.DBUtil.performSuspending(database, true, false, (connection) -> {
            final SQLiteStatement _stmt = connection.prepare(_sql);
            try {
              _stmt.bindLong(_argIndex, (long) user);
              final Long _result;
              // Only begin is selected, so column 0 is read directly. Null here covers both "no
              // matching rule" and "the first row's begin is NULL", and a caller cannot tell the
              // two apart.
              if (_stmt.step()) {
                final Long _tmp;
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

    /**
     * Returns the largest sort among rows with the given begin, type and user. Sub-items (pid set)
     * and plain items (no rule) are counted, but top-level repeat rules are not. Example: sorts 3,
     * 7 and 5 give 7. Null when nothing matches.
     */
    @Override
    public final Object findMaxSortByType(final long begin, final int type, final int user,
                                                   final kotlin.coroutines.Continuation<? super Integer> $completion) {
        // MAX without GROUP BY always yields exactly one row, holding NULL when no row matches. So
        // for this query a null result comes from the isNull branch, and the no-row branch only
        // guards the general case.
        final String _sql = "SELECT MAX(sort) FROM todo_bean WHERE ((pid IS NOT NULL) OR (rule IS NULL)) AND `begin`=? AND type=? AND user=?";
        return androidx.room.util.DBUtil.performSuspending(database, true, false, (connection) -> {
            final SQLiteStatement _stmt = connection.prepare(_sql);
            try {
              int _argIndex = 1;
              _stmt.bindLong(_argIndex, begin);
              _argIndex = 2;
              _stmt.bindLong(_argIndex, (long) type);
              _argIndex = 3;
              _stmt.bindLong(_argIndex, (long) user);
              final Integer _result;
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

    /**
     * Returns the user's rows with no ppid, keeping every row that has a pid and keeping rows
     * without a pid only when they have no rule. Example: pid NULL with a rule set is excluded,
     * while pid set is kept whatever rule holds. This filter is the exact complement of the
     * repeat-rule condition in queryRepeatFlow within ppid IS NULL. Together the two cover every
     * such row except repeat rules whose begin equals end.
     */
    @Override
    public final Object findAllPlans(final int user,
                                               final kotlin.coroutines.Continuation<? super List<TodoBean>> $completion) {
        // There is no ORDER BY, so row order is not defined by the query; callers that need an
        // order must sort the list themselves.
        final String _sql = "\n"
                + "        SELECT * FROM todo_bean \n"
                + "        WHERE (ppid IS NULL)\n"
                + "        AND ((pid IS NULL AND rule IS NULL) OR (pid IS NOT NULL))\n"
                + "        AND user=?\n"
                + "    ";
        int _argIndex = 1;
        return androidx.room.util.DBUtil.performSuspending(database, true, false, (connection) -> {
            final SQLiteStatement _stmt = connection.prepare(_sql);
            try {
              _stmt.bindLong(_argIndex, (long) user);
              final int _cursorIndexOfTitle = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
              final int _cursorIndexOfBegin = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "begin");
              final int _cursorIndexOfType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
              final int _cursorIndexOfCid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cid");
              final int _cursorIndexOfDescription = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
              final int _cursorIndexOfClock = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock");
              final int _cursorIndexOfRule = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rule");
              final int _cursorIndexOfKid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kid");
              final int _cursorIndexOfEnd = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end");
              final int _cursorIndexOfId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
              final int _cursorIndexOfCreate_time = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
              final int _cursorIndexOfUpdate_time = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
              final int _cursorIndexOfFinish_time = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish_time");
              final int _cursorIndexOfFinished = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finished");
              final int _cursorIndexOfSort = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
              final int _cursorIndexOfLsort = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lsort");
              final int _cursorIndexOfPid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pid");
              final int _cursorIndexOfCalendar = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "calendar");
              final int _cursorIndexOfPpid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ppid");
              final int _cursorIndexOfDelay = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delay");
              final int _cursorIndexOfDelayOprate = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delayOprate");
              final int _cursorIndexOfAbandoned = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "abandoned");
              final int _cursorIndexOfTid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tid");
              final int _cursorIndexOfRid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rid");
              final int _cursorIndexOfTipRepeat = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_repeat");
              final int _cursorIndexOfTipHandleType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_type");
              final int _cursorIndexOfTipHandleTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_time");
              final int _cursorIndexOfExtendField = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extend_field");
              final int _cursorIndexOfUser = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
              final int _cursorIndexOfIsSynced = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
              final int _cursorIndexOfIsRemind = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_remind");
              final int _cursorIndexOfState = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
              final int _cursorIndexOfTodoStime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_stime");
              final int _cursorIndexOfTodoEtime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_etime");
              final List<TodoBean> _result = new ArrayList<TodoBean>();
              while (_stmt.step()) {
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
                final long _tmpCreate_time;
                _tmpCreate_time = _stmt.getLong(_cursorIndexOfCreate_time);
                final long _tmpUpdate_time;
                _tmpUpdate_time = _stmt.getLong(_cursorIndexOfUpdate_time);
                final long _tmpFinish_time;
                _tmpFinish_time = _stmt.getLong(_cursorIndexOfFinish_time);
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
                final TodoBean _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreate_time,_tmpUpdate_time,_tmpFinish_time,_tmpFinished,_tmpSort,_tmpLsort,_tmpPid,_tmpCalendar,_tmpPpid,_tmpDelay,_tmpDelayOprate,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTipRepeat,_tmpTipHandleType,_tmpTipHandleTime,_tmpExtendField,_tmpUser,_tmpIs_synced,_tmpIs_remind,_tmpState,_tmpTodo_stime,_tmpTodo_etime);
                _result.add(_item);
              }
              // The list itself is returned; with no rows it is empty, not null.
              return _result;
            } finally {
              _stmt.close();
            }
          }, $completion);
      }

    /**
     * Returns rows with begin 0 of one type for the user, highest sort first, as an array that is
     * empty when nothing matches.
     */
    @Override
    public final Object findDatelessByType(final int type, final int user,
                                                    final kotlin.coroutines.Continuation<? super TodoBean[]> $completion) {
        // Unlike the other queries there is no pid condition, so rows with a pid and begin 0 come
        // back alongside top-level ones. Rows with equal sort values have no defined order between
        // them.
        final String _sql = "SELECT * FROM todo_bean WHERE `begin`=0 AND (ppid IS NULL) AND type=? AND user=? ORDER BY sort DESC";
        return androidx.room.util.DBUtil.performSuspending(database, true, false, (connection) -> {
            final SQLiteStatement _stmt = connection.prepare(_sql);
            try {
              int _argIndex = 1;
              _stmt.bindLong(_argIndex, (long) type);
              _argIndex = 2;
              _stmt.bindLong(_argIndex, (long) user);
              final int _cursorIndexOfTitle = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
              final int _cursorIndexOfBegin = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "begin");
              final int _cursorIndexOfType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
              final int _cursorIndexOfCid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cid");
              final int _cursorIndexOfDescription = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
              final int _cursorIndexOfClock = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock");
              final int _cursorIndexOfRule = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rule");
              final int _cursorIndexOfKid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kid");
              final int _cursorIndexOfEnd = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end");
              final int _cursorIndexOfId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
              final int _cursorIndexOfCreate_time = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
              final int _cursorIndexOfUpdate_time = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
              final int _cursorIndexOfFinish_time = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish_time");
              final int _cursorIndexOfFinished = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finished");
              final int _cursorIndexOfSort = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
              final int _cursorIndexOfLsort = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lsort");
              final int _cursorIndexOfPid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pid");
              final int _cursorIndexOfCalendar = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "calendar");
              final int _cursorIndexOfPpid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ppid");
              final int _cursorIndexOfDelay = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delay");
              final int _cursorIndexOfDelayOprate = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delayOprate");
              final int _cursorIndexOfAbandoned = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "abandoned");
              final int _cursorIndexOfTid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tid");
              final int _cursorIndexOfRid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rid");
              final int _cursorIndexOfTipRepeat = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_repeat");
              final int _cursorIndexOfTipHandleType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_type");
              final int _cursorIndexOfTipHandleTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tip_handle_time");
              final int _cursorIndexOfExtendField = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extend_field");
              final int _cursorIndexOfUser = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
              final int _cursorIndexOfIsSynced = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
              final int _cursorIndexOfIsRemind = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_remind");
              final int _cursorIndexOfState = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
              final int _cursorIndexOfTodoStime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_stime");
              final int _cursorIndexOfTodoEtime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_etime");
              final List<TodoBean> _result = new ArrayList<TodoBean>();
              while (_stmt.step()) {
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
                final long _tmpCreate_time;
                _tmpCreate_time = _stmt.getLong(_cursorIndexOfCreate_time);
                final long _tmpUpdate_time;
                _tmpUpdate_time = _stmt.getLong(_cursorIndexOfUpdate_time);
                final long _tmpFinish_time;
                _tmpFinish_time = _stmt.getLong(_cursorIndexOfFinish_time);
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
                final TodoBean _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpCreate_time,_tmpUpdate_time,_tmpFinish_time,_tmpFinished,_tmpSort,_tmpLsort,_tmpPid,_tmpCalendar,_tmpPpid,_tmpDelay,_tmpDelayOprate,_tmpAbandoned,_tmpTid,_tmpRid,_tmpTipRepeat,_tmpTipHandleType,_tmpTipHandleTime,_tmpExtendField,_tmpUser,_tmpIs_synced,_tmpIs_remind,_tmpState,_tmpTodo_stime,_tmpTodo_etime);
                _result.add(_item);
              }
              // As above, toArray sizes the array to the result, so no rows gives an empty array.
              return _result.toArray((TodoBean[]) (Array.newInstance(TodoBean.class, 0)));
            } finally {
              _stmt.close();
            }
          }, $completion);
      }

  /**
   * Returns every row of one user whose ppid equals id. It applies no filter on date, finished,
   * abandoned or state.
   */
  @Override
  public Object findSubTodoByPPid(final String id, final int user,
      final Continuation<? super List<TodoBean>> $completion) {
    final String _sql = "SELECT * FROM todo_bean WHERE ppid=? AND user=?";
    // The first flag marks this work as read-only for Room, and the second runs it outside a
    // transaction. The statement is prepared on the connection handed to the lambda and must not
    // outlive it.
    return DBUtil.performSuspending(database, true, false, (_connection) -> {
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
  public Flow<List<TodoBean>> findDatelessAsFlow(final int user) {
    // A row counts as dateless only when begin is stored as 0. A NULL begin does not equal 0, so
    // such a row is left out here even though getLong would read it as 0.
    final String _sql = "SELECT * FROM todo_bean WHERE `begin`=0 AND (ppid IS NULL) AND user=?";
    return FlowUtil.createFlow(database, false, new String[]{"todo_bean"},(_connection) -> {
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
  public Object findPlansByDateRangeAndType(final long from, final long to, final int type,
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
    return DBUtil.performSuspending(database, true, false, (_connection) -> {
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
  public Object findPlansByDateRange(final long from, final long to, final int user,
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
    return DBUtil.performSuspending(database, true, false, (_connection) -> {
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
  public Object countDatelessUnfinished(final int user,
      final Continuation<? super Integer> $completion) {
    // COUNT(*) always yields exactly one row with a non-null value, so the caller gets 0, not
    // null, when nothing matches. A row needs finished and abandoned both stored as 0 and a state
    // other than 3. A NULL in any of those three columns fails its test, so the row is not
    // counted.
    final String _sql = "SELECT COUNT(*) FROM todo_bean WHERE `begin`=0 AND (ppid IS NULL) AND finished=0 AND abandoned=0 AND state!=3 AND user=?";
    return DBUtil.performSuspending(database, true, false, (_connection) -> {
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
      return updateOnConnection(beans, __db);
    });
  }

  /**
   * Unlike updateAll, this takes a plain array rather than varargs and delegates to updateTodos
   * instead of updateBeans. Its result goes to $completion rather than being returned as an int.
   */
  @Override
  public Object updateAllSuspend(final TodoBean[] beans, final kotlin.coroutines.Continuation<? super Integer> $completion) {
    return androidx.room.util.DBUtil.performSuspending(database, false, true, (__db) -> {
      return updateOnConnection(beans, __db);
    }, $completion);
  }

  /**
   * Returns the largest sort among the user's rows with the given begin and type that either have
   * a pid or have no rule. Returns null when no row qualifies.
   */
  @Override
  public Integer findMaxSortByTypeSync(final long begin, final int type, final int user) {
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
      return insertAndReturnIds(beans, __db);
    }, $completion);
  }

  /**
   * Returns every row with the given cid and user as an array, which is empty rather than null
   * when nothing matches. Rows whose cid is NULL never match, since `=` is never true for NULL.
   */
  @Override
  public Object findByCid(final String cid, final int user,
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
  public TodoBean[] findDatelessSync(final int user) {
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
  public Object findChildByDateAndPid(final long date, final String pid, final int user,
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
  public Object countFinishTimes(final int user, final kotlin.coroutines.Continuation<? super Long> $completion) {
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

  /**
   * Returns one user's top-level rows whose rule matches the given LIKE pattern and whose active
   * span contains the date. The span is half-open: a row with begin 100 and end 200 matches dates
   * 100 to 199 but not 200. A row with end 0 matches every date from its begin onward. When
   * nothing matches, the result is an empty array, never null.
   */
  @Override
  public Object findRepeatDailyByDate(final long date, final String daily, final int user,
      final Continuation<? super TodoBean[]> $completion) {
    // begin and end are SQL keywords, so they are quoted with backticks; without the quotes the
    // statement fails to prepare. Placeholders one and two both take the date, and any reordering
    // of the conditions must keep that pairing.
    final String _sql = "SELECT * FROM todo_bean WHERE (pid IS NULL) AND `begin`<=? AND (`end`>? OR `end`=0 ) AND (rule LIKE ?) AND (ppid IS NULL) AND user=?";
    // The two flags request a read-only connection with no transaction. The array returned by the
    // lambda completes the continuation.
    return DBUtil.performSuspending(database, true, false, (_connection) -> {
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
  public List<TodoBean> getFinishedTodoInRange(final long begin, final long end,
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
    return DBUtil.performBlocking(database, true, false, (_connection) -> {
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
  public Object findDateless(final int user,
      final Continuation<? super TodoBean[]> $completion) {
    // begin is compared with the literal 0, so only rows storing exactly 0 match. A NULL begin
    // does not match.
    final String _sql = "SELECT * FROM todo_bean WHERE `begin`=0 AND (ppid IS NULL) AND user=?";
    return DBUtil.performSuspending(database, true, false, (_connection) -> {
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
  public Object findOneDayTodoBeansByDate(final long date, final int user,
      final Continuation<? super TodoBean[]> $completion) {
    // Unlike queryDailyRepeatOnDate, this query never looks at end; only the exact begin value
    // matters.
    final String _sql = "SELECT * FROM todo_bean WHERE (pid IS NULL) AND (rule IS NULL) AND `begin`=? AND (ppid IS NULL) AND user=?";
    return DBUtil.performSuspending(database, true, false, (_connection) -> {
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
   * A @Delete in TodoDao. Because the read-only flag is false and the transaction flag true, the deletions for the whole
   * array commit together. If one throws, the transaction is rolled back and none of them is kept.
   */
  @Override
  public Object updateAllSync(final TodoBean[] bean,
      final Continuation<? super Integer> $completion) {
    // Writable connection, run inside a transaction.
    return DBUtil.performSuspending(database, false, true,
        (_connection) -> deleteOnConnection(bean, _connection), $completion);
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
    return DBUtil.performSuspending(database, true, false, (_connection) -> {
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

  // Synchronous read of rows with begin 0, no ppid, and the given type and user, ordered by sort
  // from highest to lowest. The result is an array.
  @Override
  public TodoBean[] findDatelessByTypeSync(final int type, final int user) {
    // The two flags request a read-only connection with no surrounding transaction. The call
    // blocks the current thread until the lambda returns its array.
    return DBUtil.performBlocking(database, true, false, (_connection) -> {
      // `begin` is quoted with backticks because BEGIN is an SQL keyword. Rows with equal sort
      // values come back in no fixed order relative to each other.
      final String _sql = "SELECT * FROM todo_bean WHERE `begin`=0 AND (ppid IS NULL) AND type=? AND user=? ORDER BY sort DESC";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SQLite placeholder indices start at 1, not 0.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, type);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, user);
        // Indices are looked up once before the loop, and by name, because SELECT * takes its
        // column order from the table definition. If any listed column is absent, the lookup
        // throws before a single row is read.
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
        while (_stmt.step()) {
          final TodoBean _item;
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final long _tmpBegin;
          // Numeric columns are read without an isNull check. A NULL here, like any NULL number
          // further down, arrives as 0 instead of raising an error.
          _tmpBegin = _stmt.getLong(_columnIndexOfBegin);
          final int _tmpType;
          // The cast keeps only the low 32 bits of the stored integer, so a stored 4294967297
          // comes back as 1. Every int field below is narrowed the same way.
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
          // The value is narrowed to int before the zero test, so only its low 32 bits decide the
          // flag. A stored 1 gives true, but a stored 4294967296 (2^32) casts to 0 and reads as
          // false.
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
        // When no row matches, this yields an empty array, never null.
        final TodoBean[] _tmpResult = _result.toArray(new TodoBean[0]);
        return _tmpResult;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or a row
        // read throws.
        _stmt.close();
      }
    });
  }

  // Suspending read of rows with neither ppid nor pid and no rule, of the given type and user,
  // whose delay window starting at begin contains from.
  @Override
  public Object findTopPlanDelayConcernByDateRangeAndType(final long from, final long to, final int type,
      final int user, final Continuation<? super List<TodoBean>> $completion) {
    // A row matches when its `begin` lies strictly before from and from lies strictly before
    // `begin` + delay * 86400. For example, with begin=1000 and delay=2 the upper bound is 1000 +
    // 172800 = 173800, so from=5000 matches and from=173800 does not. A delay of 0 or less makes
    // the window empty, so such rows never match. `begin` != 0 drops rows whose begin is 0. The
    // rule test admits both a NULL rule and an empty one.
    final String _sql = "\n        SELECT * FROM todo_bean WHERE (ppid IS NULL) AND (pid IS NULL) AND (RULE IS NULl OR RULE = '')\n        AND type=?\n        AND `begin` != 0\n        AND `begin` < ? AND ? < (`begin` + delay * 86400)\n        AND ?=? AND user=?\n    ";
    // This goes through Room's suspending path. The returned Object follows the Kotlin suspend
    // convention: it is either the list itself or the suspension marker, and in the second case
    // the list arrives through $completion.
    return DBUtil.performSuspending(database, true, false, (_connection) -> {
      // The statement is prepared inside the lambda, so it belongs to the connection passed in and
      // is closed before that connection is given back.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, type);
        _argIndex = 2;
        // Placeholders are positional. 1 takes type, 2 and 3 both take from, 4 and 5 both take to,
        // and 6 takes user. Any edit to the SQL text must keep this sequence of binds in step with
        // the question marks.
        _stmt.bindLong(_argIndex, from);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, from);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, to);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, to);
        _argIndex = 6;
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
        // When no row matches, the caller gets an empty list, not null.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Suspending read of the rows with the given rid that have neither ppid nor pid, limited to one
  // user.
  @Override
  public Object findParentTodoByRid(final String rid, final int user,
      final Continuation<? super List<TodoBean>> $completion) {
    // Both ppid and pid must be NULL, so a row with either one set is never returned, even when
    // its rid matches.
    final String _sql = "SELECT * FROM todo_bean WHERE rid=? AND (ppid IS NULL) AND (pid IS NULL) AND user=?";
    return DBUtil.performSuspending(database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // In SQL, an equality test against NULL is never true. So a null rid binds NULL and the
        // query returns an empty list, not the rows whose rid is NULL.
        if (rid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, rid);
        }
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
    }, $completion);
  }

  // Suspending read of rows whose begin equals date exactly and that have no rule, pid or ppid,
  // for the given type and user. The result is an array.
  @Override
  public Object findOneDayTodoBeansByDateAndType(final long date, final int type, final int user,
      final Continuation<? super TodoBean[]> $completion) {
    // Only a NULL rule qualifies here, so a row whose rule holds any text, even empty text, is
    // left out. This differs from queryDelayedByTypeInRange, which also accepts an empty rule.
    // `begin` must equal date exactly, so the caller has to pass the same value that is stored in
    // the column.
    final String _sql = "SELECT * FROM todo_bean WHERE (pid IS NULL) AND (rule IS NULL) AND `begin`=? AND type=? AND (ppid IS NULL) AND user=?";
    return DBUtil.performSuspending(database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, date);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, type);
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
        // When no row matches on that date, the caller gets an empty array, not null.
        final TodoBean[] _tmpResult = _result.toArray(new TodoBean[0]);
        return _tmpResult;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

    @Override
    public Object findRepeatParentDelayConcernByDate(final long date, final int user,
            final Continuation<? super List<TodoBean>> $completion) {
        // Runs on a read-only connection outside a transaction, which is what the two flags
        // select. It suspends the caller instead of blocking it.
        return DBUtil.performSuspending(database, true, false, (_connection) -> {
            // A row must have no ppid and no pid, a non-null rule, and a begin strictly before
            // date. Its end must also either be 0, which leaves it open-ended, or lie after date
            // once pushed out by delay-1 steps of 86400. Example: end 1,000,000 and delay 3 give a
            // limit of 1,000,000 + 2 × 86,400 = 1,172,800, so date 1,172,799 matches and 1,172,800
            // does not. A delay of 1 adds nothing, and a delay of 0 pulls the limit back to
            // 913,600. A NULL delay makes the sum NULL, so such a row can only match through end =
            // 0. Because begin is compared with <, a row whose begin equals date is not returned
            // here. RULE and rule name the same column, since SQLite column names ignore case.
            // begin and end are in backquotes because both are SQL keywords.
            final String _sql = "\n"
                    + "        SELECT * FROM todo_bean WHERE (ppid IS NULL) AND (pid IS NULL) AND (RULE IS NOT NULL) \n"
                    + "        AND `begin` < ?\n"
                    + "        AND (? < (`end` + (delay-1) * 86400) OR `end` = 0) AND user=?\n"
                    + "    ";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // SQLite parameter indexes start at 1 and follow the order in which the ? marks
                // appear in the text.
                int _argIndex = 1;
                // date is bound twice because the text has two placeholders, one for the begin
                // test and one for the end test. Both must receive the same value or the window
                // becomes inconsistent.
                _stmt.bindLong(_argIndex, date);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, date);
                _argIndex = 3;
                // user is widened from int to long without loss.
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
                // When no row matches, the list is returned empty, never null.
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
                    // Narrowing to int keeps only the low 32 bits, so a stored value outside int
                    // range wraps. For example, 4,294,967,297 becomes 1, and 2,147,483,648 becomes
                    // -2,147,483,648.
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
                    // The SQL requires rule to be non-null, so this null branch is never taken for
                    // this query's rows.
                    if (_stmt.isNull(_columnIndexOfRule)) {
                        _tmpRule = null;
                    } else {
                        _tmpRule = _stmt.getText(_columnIndexOfRule);
                    }
                    final int _tmpKid;
                    _tmpKid = (int) (_stmt.getLong(_columnIndexOfKid));
                    final long _tmpEnd;
                    // An end of 0 is what the SQL above treats as having no end, so callers see
                    // such rows with end 0.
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
                    // Any nonzero value counts as true, so 2 or -1 read as true, while 0 or NULL
                    // read as false.
                    _tmpFinished = _tmp != 0;
                    final int _tmpSort;
                    _tmpSort = (int) (_stmt.getLong(_columnIndexOfSort));
                    final int _tmpLsort;
                    _tmpLsort = (int) (_stmt.getLong(_columnIndexOfLsort));
                    final String _tmpPid;
                    // The SQL requires pid and ppid to be NULL, so both are null for every row
                    // this query returns.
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
                    // delay is returned as stored. The SQL adds (delay-1) × 86400 to end, so 1
                    // means no extension and 0 shortens the window.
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
        }, $completion);
    }

    @Override
    public TodoBean[] findOneDayTodoBeansByDateSync(final long date, final int user) {
        // Uses the same read-only, no-transaction flags as the suspending queries. The lambda's
        // result is returned directly to the caller.
        return DBUtil.performBlocking(database, true, false, (_connection) -> {
            // The equality test on begin means date must carry exactly the value stored in begin;
            // a date off by even 1 matches nothing. Requiring rule IS NULL keeps these rows apart
            // from those of queryRepeatActiveOnDate, which requires rule IS NOT NULL.
            final String _sql = "SELECT * FROM todo_bean WHERE (pid IS NULL) AND (rule IS NULL) AND `begin`=? AND (ppid IS NULL) AND user=?";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, date);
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
                // Rows are mapped exactly as in queryRepeatActiveOnDate, so the same NULL-to-0,
                // int narrowing and argument order rules apply.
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
                    // The SQL requires rule IS NULL, so rule is null for every row of this query.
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
                // Passing a zero-length array lets toArray allocate one of the exact size. When
                // nothing matches, the result is an empty array, not null.
                return _result.toArray(new TodoBean[0]);
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public Object findParentTodoByTitle(final String title, final int user,
            final Continuation<? super List<TodoBean>> $completion) {
        return DBUtil.performSuspending(database, true, false, (_connection) -> {
            final String _sql = "SELECT * FROM todo_bean WHERE title=? AND (ppid IS NULL) AND (pid IS NULL) AND user=?";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // A null title is bound as SQL NULL, and title = NULL is never true in SQL. So a
                // null title returns an empty list, not the rows whose title is null.
                if (title == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, title);
                }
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
                // Rows are mapped exactly as in queryRepeatActiveOnDate, so the same NULL-to-0,
                // int narrowing and argument order rules apply.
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
        }, $completion);
    }

    /**
     * Returns one user's rows whose pid equals id and whose ppid is null. Unlike the other list
     * queries, pid must be set here, so the rows returned are the ones that point at id.
     */
    @Override
    public Object findChildrenByRepeatId(final String id, final int user,
            final Continuation<? super List<TodoBean>> $completion) {
        return DBUtil.performSuspending(database, true, false, (_connection) -> {
            // The leading newline and indentation are whitespace to SQLite and do not change the
            // query.
            final String _sql = "\n"
                    + "        SELECT * FROM todo_bean WHERE pid = ?\n"
                    + "        AND (ppid IS NULL) AND user=?\n"
                    + "    ";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // A null id is bound as SQL NULL, and pid = NULL is never true. So a null id
                // returns an empty list, not the rows that have no pid.
                if (id == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, id);
                }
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
                // Rows are mapped exactly as in queryRepeatActiveOnDate, so the same NULL-to-0,
                // int narrowing and argument order rules apply.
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
                    // pid = ? only matches non-null values, so pid always takes the else branch
                    // here and equals id.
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
        }, $completion);
    }

  @Override
  public Object findAllReminderPlan(final int user,
      final Continuation<? super List<TodoBean>> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM todo_bean \n"
            + "        WHERE is_remind != 0 \n"
            + "        AND (ppid IS NULL) AND (pid IS NULL) AND `begin` != `end`\n"
            + "        AND user=?\n"
            + "    ";
    // The first flag marks the work as read-only and the second asks for no transaction. That is
    // enough for a single SELECT, but it means the rows are not read under one transaction with
    // any other call.
    return DBUtil.performSuspending(database, true, false, (_connection) -> {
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
  public Object findByPidInDateRange(final String pid, final long from, final long to, final int user,
      final Continuation<? super TodoBean[]> $completion) {
    // begin is quoted with backticks so that SQLite reads it as a column name and not as a
    // keyword. Adjacent ranges such as [a, b) and [b, c) never return the same row twice.
    final String _sql = "SELECT * FROM todo_bean WHERE pid=? AND `begin`>=? AND `begin`<? AND (ppid IS NULL) AND user=?";
    return DBUtil.performSuspending(database, true, false, (_connection) -> {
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
  public TodoBean findTodoByIdSync(final String id, final int user) {
    final String _sql = "SELECT * FROM todo_bean WHERE id=? AND user=?";
    // Same flags as the suspending queries, read-only and outside a transaction, but the lambda
    // runs before this method returns.
    return DBUtil.performBlocking(database, true, false, (_connection) -> {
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
