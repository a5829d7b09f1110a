package com.valmevik.todolist.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import com.valmevik.todolist.database.bean.TodoBean;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class TodoDao_Impl implements TodoDao {
  /**
   * Database whose transactions, statement pools and executors all the methods below use. It is
   * only set in the constructor.
   */
  public final RoomDatabase __db;

  /**
   * Insert adapter used only by insertSync. Its SQL aborts on a constraint conflict, so a
   * duplicate key throws rather than being skipped.
   */
  public final EntityInsertionAdapter<TodoBean> __insertionAdapterOfTodoBean;

  /**
   * Insert adapter used only by the suspending insert. Its SQL ignores conflicting rows instead of
   * failing, so one batch can mix new and existing rows.
   */
  public final EntityInsertionAdapter<TodoBean> __insertIgnoreAdapterOfTodoBean;

  /**
   * Delete adapter that matches rows by the id column only; the other fields of the passed bean
   * have no effect on which row is removed.
   */
  public final EntityDeletionOrUpdateAdapter<TodoBean> __deletionAdapterOfTodoBean;

  /**
   * Update adapter that rewrites all seventeen columns of the row whose id matches the bean's id.
   */
  public final EntityDeletionOrUpdateAdapter<TodoBean> __updateAdapterOfTodoBean;

  /**
   * Reusable compiled statement for deleting by the pid column; callers must pair each acquire
   * with a release.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByPid;

  public TodoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Column positions in this bind must match the column list in createQuery, 1 for title through
    // 17 for calendar. Adding or reordering a column means shifting every later index.
    this.__insertionAdapterOfTodoBean = new EntityInsertionAdapter<TodoBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `todo_bean` (`title`,`begin`,`type`,`cid`,`description`,`clock`,`rule`,`kid`,`end`,`id`,`create_time`,`update_time`,`finish_time`,`finished`,`sort`,`pid`,`calendar`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Nullable String fields need an explicit null branch because bindString does not accept
      // null. Primitive long, int and boolean fields are bound straight away.
      @Override
      public void bind(SupportSQLiteStatement stmt, TodoBean value) {
        // A null title is stored as SQL NULL. Reads turn it back into a null String, so the value
        // survives a round trip.
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        stmt.bindLong(2, value.getBeginTime());
        stmt.bindLong(3, value.getType());
        if (value.getCid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCid());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        stmt.bindLong(6, value.getClockTime());
        if (value.getRule() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRule());
        }
        stmt.bindLong(8, value.getKid());
        stmt.bindLong(9, value.getEndTime());
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
        stmt.bindLong(11, value.getCreateTime());
        stmt.bindLong(12, value.getUpdateTime());
        stmt.bindLong(13, value.getFinishTime());
        // The boolean is stored as an integer 1 or 0. Every reader below turns it back with a
        // nonzero test, so a stored 2 would also read as true.
        final int _tmp;
        _tmp = value.getFinished() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        stmt.bindLong(15, value.getSort());
        if (value.getPid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPid());
        }
        stmt.bindLong(17, value.getCalendar());
      }
    };
    // Same bindings as the aborting insert adapter. Only the OR IGNORE conflict clause differs, so
    // the two must be changed together if a column changes.
    this.__insertIgnoreAdapterOfTodoBean = new EntityInsertionAdapter<TodoBean>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row that would break a uniqueness constraint is silently skipped. Its
        // slot in the returned id array is then -1 instead of a row id.
        return "INSERT OR IGNORE INTO `todo_bean` (`title`,`begin`,`type`,`cid`,`description`,`clock`,`rule`,`kid`,`end`,`id`,`create_time`,`update_time`,`finish_time`,`finished`,`sort`,`pid`,`calendar`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TodoBean value) {
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        stmt.bindLong(2, value.getBeginTime());
        stmt.bindLong(3, value.getType());
        if (value.getCid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCid());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        stmt.bindLong(6, value.getClockTime());
        if (value.getRule() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRule());
        }
        stmt.bindLong(8, value.getKid());
        stmt.bindLong(9, value.getEndTime());
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
        stmt.bindLong(11, value.getCreateTime());
        stmt.bindLong(12, value.getUpdateTime());
        stmt.bindLong(13, value.getFinishTime());
        final int _tmp;
        _tmp = value.getFinished() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        stmt.bindLong(15, value.getSort());
        if (value.getPid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPid());
        }
        stmt.bindLong(17, value.getCalendar());
      }
    };
    // Only position 1 is bound, from getId. A bean whose id is null binds NULL, and since NULL
    // never equals anything in SQL, that delete matches no row.
    this.__deletionAdapterOfTodoBean = new EntityDeletionOrUpdateAdapter<TodoBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `todo_bean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TodoBean value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Positions 1 to 17 set the new column values. Position 18 repeats the id for the WHERE
    // clause, so the update finds the row by the bean's own id and writes that same id back.
    this.__updateAdapterOfTodoBean = new EntityDeletionOrUpdateAdapter<TodoBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a change that breaks a constraint throws. Because of that, the
        // surrounding transaction in update and updateSync is never marked successful and rolls
        // back.
        return "UPDATE OR ABORT `todo_bean` SET `title` = ?,`begin` = ?,`type` = ?,`cid` = ?,`description` = ?,`clock` = ?,`rule` = ?,`kid` = ?,`end` = ?,`id` = ?,`create_time` = ?,`update_time` = ?,`finish_time` = ?,`finished` = ?,`sort` = ?,`pid` = ?,`calendar` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TodoBean value) {
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        stmt.bindLong(2, value.getBeginTime());
        stmt.bindLong(3, value.getType());
        if (value.getCid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCid());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        stmt.bindLong(6, value.getClockTime());
        if (value.getRule() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRule());
        }
        stmt.bindLong(8, value.getKid());
        stmt.bindLong(9, value.getEndTime());
        // Position 10 writes the id column itself; it is the same value as position 18, so the row
        // key stays unchanged.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
        stmt.bindLong(11, value.getCreateTime());
        stmt.bindLong(12, value.getUpdateTime());
        stmt.bindLong(13, value.getFinishTime());
        final int _tmp;
        _tmp = value.getFinished() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        stmt.bindLong(15, value.getSort());
        if (value.getPid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPid());
        }
        stmt.bindLong(17, value.getCalendar());
        // Position 18 is the WHERE key. A bean with a null id binds NULL here and updates no row,
        // which adds 0 to the returned count.
        if (value.getId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getId());
        }
      }
    };
    // One compiled DELETE shared across calls. Its single placeholder is rebound on every acquire,
    // so concurrent callers must not share one acquired statement.
    this.__preparedStmtOfDeleteByPid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM todo_bean WHERE pid=?";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed, because every column maps directly to a String, long, int or
   * boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  /**
   * Suspending insert that runs on Room's transaction path (the true flag) and resumes the
   * continuation with one row id per bean, in input order. For example, three beans where the
   * second clashes on a unique key give something like [12, -1, 13], and the other two rows are
   * still committed.
   */
  @Override
  public Object insert(final TodoBean[] todoBeans, Continuation<? super long[]> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      public long[] call() throws Exception {
        // Wrapping the batch in a transaction makes all non-ignored rows commit together. If an
        // exception escapes, the finally block ends the transaction without marking it successful,
        // so SQLite rolls back every row of the batch.
        __db.beginTransaction();
        try {
          long[] _result = __insertIgnoreAdapterOfTodoBean.insertAndReturnIdsArray(todoBeans);
          // Reached only after every bean has been bound and executed. Marking success here is
          // what lets the endTransaction in the finally block commit rather than roll back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Blocking insert that uses the aborting adapter. The first conflicting bean throws, and the
   * whole batch, including beans that were already inserted, is rolled back. An empty varargs call
   * returns an empty array.
   */
  @Override
  public long[] insertSync(TodoBean... todoBeans) {
    // Fails fast when called on a thread that holds a suspending Room transaction, where a
    // blocking call would mix the two transaction models.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfTodoBean.insertAndReturnIdsArray(todoBeans);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending update that resumes with the total number of rows changed across all beans. For
   * example, beans whose ids match two existing rows and one missing row yield 2.
   */
  @Override
  public Object update(final TodoBean[] todoBeans, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handleMultiple runs the update once per bean and sums the changed-row counts. The
          // running total starts at 0, so an empty array resumes with 0.
          _total += __updateAdapterOfTodoBean.handleMultiple(todoBeans);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Blocking form of update with the same per-bean summing and all-or-nothing commit. It must not
   * be called from inside a suspending transaction.
   */
  @Override
  public int updateSync(TodoBean... todoBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfTodoBean.handleMultiple(todoBeans);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending delete by id that resumes with how many rows were removed. Beans whose ids are not
   * in the table add 0, so deleting two existing and one unknown bean yields 2.
   */
  @Override
  public Object delete(final TodoBean[] todoBeans, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // All deletes in the array share one transaction. A failure part way through therefore
          // restores the rows already deleted in this call.
          _total += __deletionAdapterOfTodoBean.handleMultiple(todoBeans);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes every row whose pid column equals the argument and resumes with the number of rows
   * removed. A null pid binds NULL, and since pid=NULL is never true in SQL, it removes nothing
   * and yields 0.
   */
  @Override
  public Object deleteByPid(final String pid, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is acquired and bound inside the callable, so the binding happens
        // on the database thread that executes it. The argument is bound before the transaction
        // begins.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPid.acquire();
        int _argIndex = 1;
        if (pid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, pid);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows affected. The int is boxed into the
          // Integer that resumes the continuation.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction in the same finally block, so the shared statement
          // goes back to its owner whether the delete succeeded or threw.
          __preparedStmtOfDeleteByPid.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Looks up one row by exact id and resumes with the rebuilt bean, or with null when no row
   * matches. The query object is acquired and bound on the caller's thread before execution moves
   * to Room's query executor.
   */
  @Override
  public Object findById(final String id, Continuation<? super TodoBean> continuation) {
    final String _sql = "SELECT * FROM todo_bean WHERE id=?";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument. It must be
    // released exactly once, which the finally block below does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // A fresh signal for each call is handed to CoroutinesRoom.execute together with the callable.
    // The query call below passes null as its own signal.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag runs the read outside a new transaction, and the callable's return value
    // becomes the suspended result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TodoBean>() {
      @Override
      public TodoBean call() throws Exception {
        // SELECT * returns every column, and each one is looked up by name below, so the column
        // order of the table does not matter to this code.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index is resolved once per query rather than once per row. getColumnIndexOrThrow
          // throws if the table lacks a named column, for example after a schema change that drops
          // or renames one.
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "begin");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfClock = CursorUtil.getColumnIndexOrThrow(_cursor, "clock");
          final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
          final int _cursorIndexOfKid = CursorUtil.getColumnIndexOrThrow(_cursor, "kid");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimeCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfTimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          final int _cursorIndexOfTimeFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_time");
          final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
          final int _cursorIndexOfCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar");
          final TodoBean _result;
          // moveToFirst is false for an empty result, which leads to the null branch. When several
          // rows share the id, only whichever row the cursor returns first is used.
          if(_cursor.moveToFirst()) {
            final String _tmpTitle;
            // Text columns check isNull first so that SQL NULL becomes a Java null instead of a
            // string. Numeric columns below have no such branch and always yield a primitive
            // value.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            // begin, clock, end, the three time columns and calendar are read as long, while type,
            // kid and sort are read as int. A stored value wider than an int in those last three
            // would not fit.
            final long _tmpBegin;
            _tmpBegin = _cursor.getLong(_cursorIndexOfBegin);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpCid;
            if (_cursor.isNull(_cursorIndexOfCid)) {
              _tmpCid = null;
            } else {
              _tmpCid = _cursor.getString(_cursorIndexOfCid);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final long _tmpClock;
            _tmpClock = _cursor.getLong(_cursorIndexOfClock);
            final String _tmpRule;
            if (_cursor.isNull(_cursorIndexOfRule)) {
              _tmpRule = null;
            } else {
              _tmpRule = _cursor.getString(_cursorIndexOfRule);
            }
            final int _tmpKid;
            _tmpKid = _cursor.getInt(_cursorIndexOfKid);
            final long _tmpEnd;
            _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final long _tmpTimeCreate;
            _tmpTimeCreate = _cursor.getLong(_cursorIndexOfTimeCreate);
            final long _tmpTimeUpdate;
            _tmpTimeUpdate = _cursor.getLong(_cursorIndexOfTimeUpdate);
            final long _tmpTimeFinish;
            _tmpTimeFinish = _cursor.getLong(_cursorIndexOfTimeFinish);
            // finished comes back as an int and becomes true for any nonzero value, mirroring the
            // 1 or 0 written by the bind callbacks.
            final boolean _tmpFinished;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFinished);
            _tmpFinished = _tmp != 0;
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final String _tmpPid;
            if (_cursor.isNull(_cursorIndexOfPid)) {
              _tmpPid = null;
            } else {
              _tmpPid = _cursor.getString(_cursorIndexOfPid);
            }
            final long _tmpCalendar;
            _tmpCalendar = _cursor.getLong(_cursorIndexOfCalendar);
            // Constructor arguments follow the column order title, begin, type, cid, description,
            // clock, rule, kid, end, id, create_time, update_time, finish_time, finished, sort,
            // pid, calendar. This matches the order of the insert column list.
            _result = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpTimeCreate,_tmpTimeUpdate,_tmpTimeFinish,_tmpFinished,_tmpSort,_tmpPid,_tmpCalendar);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor before releasing the query keeps the pooled object from being
          // reused while a cursor still reads from it. Both run even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every row whose cid equals the argument, in no guaranteed order since the SQL has no
   * ORDER BY. A null cid binds NULL and so always yields an empty array.
   */
  @Override
  public Object findByCid(final String cid, Continuation<? super TodoBean[]> continuation) {
    final String _sql = "SELECT * FROM todo_bean WHERE cid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TodoBean[]>() {
      @Override
      public TodoBean[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "begin");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfClock = CursorUtil.getColumnIndexOrThrow(_cursor, "clock");
          final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
          final int _cursorIndexOfKid = CursorUtil.getColumnIndexOrThrow(_cursor, "kid");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimeCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfTimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          final int _cursorIndexOfTimeFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_time");
          final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
          final int _cursorIndexOfCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar");
          // The array is sized from getCount before the loop, so its length always equals the
          // number of matching rows. With no match, the result is an empty array, never null.
          final TodoBean[] _result = new TodoBean[_cursor.getCount()];
          int _index = 0;
          // moveToNext starts from before the first row, so every row is visited once and _index
          // ends equal to the array length.
          while(_cursor.moveToNext()) {
            final TodoBean _item;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final long _tmpBegin;
            _tmpBegin = _cursor.getLong(_cursorIndexOfBegin);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpCid;
            if (_cursor.isNull(_cursorIndexOfCid)) {
              _tmpCid = null;
            } else {
              _tmpCid = _cursor.getString(_cursorIndexOfCid);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final long _tmpClock;
            _tmpClock = _cursor.getLong(_cursorIndexOfClock);
            final String _tmpRule;
            if (_cursor.isNull(_cursorIndexOfRule)) {
              _tmpRule = null;
            } else {
              _tmpRule = _cursor.getString(_cursorIndexOfRule);
            }
            final int _tmpKid;
            _tmpKid = _cursor.getInt(_cursorIndexOfKid);
            final long _tmpEnd;
            _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final long _tmpTimeCreate;
            _tmpTimeCreate = _cursor.getLong(_cursorIndexOfTimeCreate);
            final long _tmpTimeUpdate;
            _tmpTimeUpdate = _cursor.getLong(_cursorIndexOfTimeUpdate);
            final long _tmpTimeFinish;
            _tmpTimeFinish = _cursor.getLong(_cursorIndexOfTimeFinish);
            final boolean _tmpFinished;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFinished);
            _tmpFinished = _tmp != 0;
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final String _tmpPid;
            if (_cursor.isNull(_cursorIndexOfPid)) {
              _tmpPid = null;
            } else {
              _tmpPid = _cursor.getString(_cursorIndexOfPid);
            }
            final long _tmpCalendar;
            _tmpCalendar = _cursor.getLong(_cursorIndexOfCalendar);
            _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpTimeCreate,_tmpTimeUpdate,_tmpTimeFinish,_tmpFinished,_tmpSort,_tmpPid,_tmpCalendar);
            // Slots are filled in cursor order. Since both the count and the walk use the same
            // cursor, _index never runs past the array's end.
            _result[_index] = _item;
            _index ++;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Collects every row whose pid column equals the given value, unordered. Passing null matches
   * nothing, because pid=NULL is never true; rows with a null pid need an IS NULL test like the
   * one in findParentByDateAndType.
   */
  @Override
  public Object findChildrenByPid(final String pid, Continuation<? super TodoBean[]> continuation) {
    // Only the pid column filters here. begin, type and rule place no limit, so the result can
    // span any dates.
    final String _sql = "SELECT * FROM todo_bean WHERE pid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pid);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TodoBean[]>() {
      @Override
      public TodoBean[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "begin");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfClock = CursorUtil.getColumnIndexOrThrow(_cursor, "clock");
          final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
          final int _cursorIndexOfKid = CursorUtil.getColumnIndexOrThrow(_cursor, "kid");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimeCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfTimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          final int _cursorIndexOfTimeFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_time");
          final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
          final int _cursorIndexOfCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar");
          final TodoBean[] _result = new TodoBean[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final TodoBean _item;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final long _tmpBegin;
            _tmpBegin = _cursor.getLong(_cursorIndexOfBegin);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpCid;
            if (_cursor.isNull(_cursorIndexOfCid)) {
              _tmpCid = null;
            } else {
              _tmpCid = _cursor.getString(_cursorIndexOfCid);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final long _tmpClock;
            _tmpClock = _cursor.getLong(_cursorIndexOfClock);
            final String _tmpRule;
            if (_cursor.isNull(_cursorIndexOfRule)) {
              _tmpRule = null;
            } else {
              _tmpRule = _cursor.getString(_cursorIndexOfRule);
            }
            final int _tmpKid;
            _tmpKid = _cursor.getInt(_cursorIndexOfKid);
            final long _tmpEnd;
            _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final long _tmpTimeCreate;
            _tmpTimeCreate = _cursor.getLong(_cursorIndexOfTimeCreate);
            final long _tmpTimeUpdate;
            _tmpTimeUpdate = _cursor.getLong(_cursorIndexOfTimeUpdate);
            final long _tmpTimeFinish;
            _tmpTimeFinish = _cursor.getLong(_cursorIndexOfTimeFinish);
            final boolean _tmpFinished;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFinished);
            _tmpFinished = _tmp != 0;
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final String _tmpPid;
            if (_cursor.isNull(_cursorIndexOfPid)) {
              _tmpPid = null;
            } else {
              _tmpPid = _cursor.getString(_cursorIndexOfPid);
            }
            final long _tmpCalendar;
            _tmpCalendar = _cursor.getLong(_cursorIndexOfCalendar);
            _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpTimeCreate,_tmpTimeUpdate,_tmpTimeFinish,_tmpFinished,_tmpSort,_tmpPid,_tmpCalendar);
            _result[_index] = _item;
            _index ++;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspending lookup of one row matched on both an exact begin value and a pid. It resumes with
   * null when none matches, and with the first cursor row when several do.
   */
  @Override
  public Object findChildByDateAndPid(final long begin, final String pid, Continuation<? super TodoBean> continuation) {
    // Placeholder 1 is begin and 2 is pid, which is why the long is bound before the string here.
    // findRepeatChildByDateAndPid binds the same two values in the opposite order to match its own
    // SQL.
    final String _sql = "SELECT * FROM todo_bean WHERE `begin`=? AND pid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, begin);
    _argIndex = 2;
    if (pid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pid);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TodoBean>() {
      @Override
      public TodoBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "begin");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfClock = CursorUtil.getColumnIndexOrThrow(_cursor, "clock");
          final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
          final int _cursorIndexOfKid = CursorUtil.getColumnIndexOrThrow(_cursor, "kid");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimeCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfTimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          final int _cursorIndexOfTimeFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_time");
          final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
          final int _cursorIndexOfCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar");
          final TodoBean _result;
          if(_cursor.moveToFirst()) {
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final long _tmpBegin;
            _tmpBegin = _cursor.getLong(_cursorIndexOfBegin);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpCid;
            if (_cursor.isNull(_cursorIndexOfCid)) {
              _tmpCid = null;
            } else {
              _tmpCid = _cursor.getString(_cursorIndexOfCid);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final long _tmpClock;
            _tmpClock = _cursor.getLong(_cursorIndexOfClock);
            final String _tmpRule;
            if (_cursor.isNull(_cursorIndexOfRule)) {
              _tmpRule = null;
            } else {
              _tmpRule = _cursor.getString(_cursorIndexOfRule);
            }
            final int _tmpKid;
            _tmpKid = _cursor.getInt(_cursorIndexOfKid);
            final long _tmpEnd;
            _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final long _tmpTimeCreate;
            _tmpTimeCreate = _cursor.getLong(_cursorIndexOfTimeCreate);
            final long _tmpTimeUpdate;
            _tmpTimeUpdate = _cursor.getLong(_cursorIndexOfTimeUpdate);
            final long _tmpTimeFinish;
            _tmpTimeFinish = _cursor.getLong(_cursorIndexOfTimeFinish);
            final boolean _tmpFinished;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFinished);
            _tmpFinished = _tmp != 0;
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final String _tmpPid;
            if (_cursor.isNull(_cursorIndexOfPid)) {
              _tmpPid = null;
            } else {
              _tmpPid = _cursor.getString(_cursorIndexOfPid);
            }
            final long _tmpCalendar;
            _tmpCalendar = _cursor.getLong(_cursorIndexOfCalendar);
            _result = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpTimeCreate,_tmpTimeUpdate,_tmpTimeFinish,_tmpFinished,_tmpSort,_tmpPid,_tmpCalendar);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Blocking twin of findChildByDateAndPid that returns the bean directly, or null when no row has
   * both this pid and this exact begin.
   */
  @Override
  public TodoBean findRepeatChildByDateAndPid(final long begin, final String pid) {
    // The pid placeholder comes first in this SQL, so the string is bound at 1 and begin at 2.
    // Swapping them would compare pid against a number and match nothing.
    final String _sql = "SELECT * FROM todo_bean WHERE pid=? AND `begin`=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (pid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, begin);
    // The check runs after binding but before the cursor opens. A call inside a suspending
    // transaction throws without touching the database, although the pooled statement has already
    // been acquired at that point.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "begin");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfClock = CursorUtil.getColumnIndexOrThrow(_cursor, "clock");
      final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
      final int _cursorIndexOfKid = CursorUtil.getColumnIndexOrThrow(_cursor, "kid");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimeCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfTimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfTimeFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_time");
      final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar");
      final TodoBean _result;
      if(_cursor.moveToFirst()) {
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final long _tmpBegin;
        _tmpBegin = _cursor.getLong(_cursorIndexOfBegin);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpCid;
        if (_cursor.isNull(_cursorIndexOfCid)) {
          _tmpCid = null;
        } else {
          _tmpCid = _cursor.getString(_cursorIndexOfCid);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final long _tmpClock;
        _tmpClock = _cursor.getLong(_cursorIndexOfClock);
        final String _tmpRule;
        if (_cursor.isNull(_cursorIndexOfRule)) {
          _tmpRule = null;
        } else {
          _tmpRule = _cursor.getString(_cursorIndexOfRule);
        }
        final int _tmpKid;
        _tmpKid = _cursor.getInt(_cursorIndexOfKid);
        final long _tmpEnd;
        _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final long _tmpTimeCreate;
        _tmpTimeCreate = _cursor.getLong(_cursorIndexOfTimeCreate);
        final long _tmpTimeUpdate;
        _tmpTimeUpdate = _cursor.getLong(_cursorIndexOfTimeUpdate);
        final long _tmpTimeFinish;
        _tmpTimeFinish = _cursor.getLong(_cursorIndexOfTimeFinish);
        final boolean _tmpFinished;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFinished);
        _tmpFinished = _tmp != 0;
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        final String _tmpPid;
        if (_cursor.isNull(_cursorIndexOfPid)) {
          _tmpPid = null;
        } else {
          _tmpPid = _cursor.getString(_cursorIndexOfPid);
        }
        final long _tmpCalendar;
        _tmpCalendar = _cursor.getLong(_cursorIndexOfCalendar);
        _result = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpTimeCreate,_tmpTimeUpdate,_tmpTimeFinish,_tmpFinished,_tmpSort,_tmpPid,_tmpCalendar);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows with the given pid whose begin lies in a half-open range. For example, start 100
   * and end 200 include begin 100 and 199 but exclude 200, so back-to-back ranges never return the
   * same row twice.
   */
  @Override
  public Object findByPidInDateRange(final String pid, final long start, final long end,
      Continuation<? super TodoBean[]> continuation) {
    // If start is greater than or equal to end, no begin value can satisfy both comparisons and
    // the result is an empty array.
    final String _sql = "SELECT * FROM todo_bean WHERE pid=? AND `begin`>=? AND `begin`<?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (pid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, start);
    _argIndex = 3;
    _statement.bindLong(_argIndex, end);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TodoBean[]>() {
      @Override
      public TodoBean[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "begin");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfClock = CursorUtil.getColumnIndexOrThrow(_cursor, "clock");
          final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
          final int _cursorIndexOfKid = CursorUtil.getColumnIndexOrThrow(_cursor, "kid");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimeCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfTimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          final int _cursorIndexOfTimeFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_time");
          final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
          final int _cursorIndexOfCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar");
          final TodoBean[] _result = new TodoBean[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final TodoBean _item;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final long _tmpBegin;
            _tmpBegin = _cursor.getLong(_cursorIndexOfBegin);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpCid;
            if (_cursor.isNull(_cursorIndexOfCid)) {
              _tmpCid = null;
            } else {
              _tmpCid = _cursor.getString(_cursorIndexOfCid);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final long _tmpClock;
            _tmpClock = _cursor.getLong(_cursorIndexOfClock);
            final String _tmpRule;
            if (_cursor.isNull(_cursorIndexOfRule)) {
              _tmpRule = null;
            } else {
              _tmpRule = _cursor.getString(_cursorIndexOfRule);
            }
            final int _tmpKid;
            _tmpKid = _cursor.getInt(_cursorIndexOfKid);
            final long _tmpEnd;
            _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final long _tmpTimeCreate;
            _tmpTimeCreate = _cursor.getLong(_cursorIndexOfTimeCreate);
            final long _tmpTimeUpdate;
            _tmpTimeUpdate = _cursor.getLong(_cursorIndexOfTimeUpdate);
            final long _tmpTimeFinish;
            _tmpTimeFinish = _cursor.getLong(_cursorIndexOfTimeFinish);
            final boolean _tmpFinished;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFinished);
            _tmpFinished = _tmp != 0;
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final String _tmpPid;
            if (_cursor.isNull(_cursorIndexOfPid)) {
              _tmpPid = null;
            } else {
              _tmpPid = _cursor.getString(_cursorIndexOfPid);
            }
            final long _tmpCalendar;
            _tmpCalendar = _cursor.getLong(_cursorIndexOfCalendar);
            _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpTimeCreate,_tmpTimeUpdate,_tmpTimeFinish,_tmpFinished,_tmpSort,_tmpPid,_tmpCalendar);
            _result[_index] = _item;
            _index ++;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspending read of rows whose begin is 0 and whose type matches, sorted by sort from highest
   * to lowest. For example, stored sort values 3, 7 and 5 come back in the order 7, 5, 3.
   */
  @Override
  public Object findDateless(final int type, Continuation<? super TodoBean[]> continuation) {
    // Rows with equal sort values have no tie-breaker, so their relative order between calls is up
    // to SQLite.
    final String _sql = "SELECT * FROM todo_bean WHERE `begin`=0 AND type=? ORDER BY sort DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TodoBean[]>() {
      @Override
      public TodoBean[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "begin");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfClock = CursorUtil.getColumnIndexOrThrow(_cursor, "clock");
          final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
          final int _cursorIndexOfKid = CursorUtil.getColumnIndexOrThrow(_cursor, "kid");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimeCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfTimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          final int _cursorIndexOfTimeFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_time");
          final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
          final int _cursorIndexOfCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar");
          final TodoBean[] _result = new TodoBean[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final TodoBean _item;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final long _tmpBegin;
            _tmpBegin = _cursor.getLong(_cursorIndexOfBegin);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpCid;
            if (_cursor.isNull(_cursorIndexOfCid)) {
              _tmpCid = null;
            } else {
              _tmpCid = _cursor.getString(_cursorIndexOfCid);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final long _tmpClock;
            _tmpClock = _cursor.getLong(_cursorIndexOfClock);
            final String _tmpRule;
            if (_cursor.isNull(_cursorIndexOfRule)) {
              _tmpRule = null;
            } else {
              _tmpRule = _cursor.getString(_cursorIndexOfRule);
            }
            final int _tmpKid;
            _tmpKid = _cursor.getInt(_cursorIndexOfKid);
            final long _tmpEnd;
            _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final long _tmpTimeCreate;
            _tmpTimeCreate = _cursor.getLong(_cursorIndexOfTimeCreate);
            final long _tmpTimeUpdate;
            _tmpTimeUpdate = _cursor.getLong(_cursorIndexOfTimeUpdate);
            final long _tmpTimeFinish;
            _tmpTimeFinish = _cursor.getLong(_cursorIndexOfTimeFinish);
            final boolean _tmpFinished;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFinished);
            _tmpFinished = _tmp != 0;
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final String _tmpPid;
            if (_cursor.isNull(_cursorIndexOfPid)) {
              _tmpPid = null;
            } else {
              _tmpPid = _cursor.getString(_cursorIndexOfPid);
            }
            final long _tmpCalendar;
            _tmpCalendar = _cursor.getLong(_cursorIndexOfCalendar);
            _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpTimeCreate,_tmpTimeUpdate,_tmpTimeFinish,_tmpFinished,_tmpSort,_tmpPid,_tmpCalendar);
            _result[_index] = _item;
            _index ++;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Blocking form of findDateless with the same filter and descending sort order; it must not be
   * called from inside a suspending transaction.
   */
  @Override
  public TodoBean[] findDatelessSync(final int type) {
    final String _sql = "SELECT * FROM todo_bean WHERE `begin`=0 AND type=? ORDER BY sort DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "begin");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfClock = CursorUtil.getColumnIndexOrThrow(_cursor, "clock");
      final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
      final int _cursorIndexOfKid = CursorUtil.getColumnIndexOrThrow(_cursor, "kid");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimeCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfTimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfTimeFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_time");
      final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar");
      final TodoBean[] _result = new TodoBean[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final TodoBean _item;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final long _tmpBegin;
        _tmpBegin = _cursor.getLong(_cursorIndexOfBegin);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpCid;
        if (_cursor.isNull(_cursorIndexOfCid)) {
          _tmpCid = null;
        } else {
          _tmpCid = _cursor.getString(_cursorIndexOfCid);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final long _tmpClock;
        _tmpClock = _cursor.getLong(_cursorIndexOfClock);
        final String _tmpRule;
        if (_cursor.isNull(_cursorIndexOfRule)) {
          _tmpRule = null;
        } else {
          _tmpRule = _cursor.getString(_cursorIndexOfRule);
        }
        final int _tmpKid;
        _tmpKid = _cursor.getInt(_cursorIndexOfKid);
        final long _tmpEnd;
        _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final long _tmpTimeCreate;
        _tmpTimeCreate = _cursor.getLong(_cursorIndexOfTimeCreate);
        final long _tmpTimeUpdate;
        _tmpTimeUpdate = _cursor.getLong(_cursorIndexOfTimeUpdate);
        final long _tmpTimeFinish;
        _tmpTimeFinish = _cursor.getLong(_cursorIndexOfTimeFinish);
        final boolean _tmpFinished;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFinished);
        _tmpFinished = _tmp != 0;
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        final String _tmpPid;
        if (_cursor.isNull(_cursorIndexOfPid)) {
          _tmpPid = null;
        } else {
          _tmpPid = _cursor.getString(_cursorIndexOfPid);
        }
        final long _tmpCalendar;
        _tmpCalendar = _cursor.getLong(_cursorIndexOfCalendar);
        _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpTimeCreate,_tmpTimeUpdate,_tmpTimeFinish,_tmpFinished,_tmpSort,_tmpPid,_tmpCalendar);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of rows with no pid, no rule and a begin exactly equal to date. A row whose
   * begin differs by even one unit from date is not returned.
   */
  @Override
  public TodoBean[] findOneDayTodoBeansByDate(final long date) {
    // The two IS NULL tests leave out every row that has a pid or a rule set, whatever its begin.
    // Only rows with both columns empty are candidates.
    final String _sql = "SELECT * FROM todo_bean WHERE (pid IS NULL) AND (rule IS NULL) AND `begin`=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "begin");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfClock = CursorUtil.getColumnIndexOrThrow(_cursor, "clock");
      final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
      final int _cursorIndexOfKid = CursorUtil.getColumnIndexOrThrow(_cursor, "kid");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimeCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfTimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfTimeFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_time");
      final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar");
      final TodoBean[] _result = new TodoBean[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final TodoBean _item;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final long _tmpBegin;
        _tmpBegin = _cursor.getLong(_cursorIndexOfBegin);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpCid;
        if (_cursor.isNull(_cursorIndexOfCid)) {
          _tmpCid = null;
        } else {
          _tmpCid = _cursor.getString(_cursorIndexOfCid);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final long _tmpClock;
        _tmpClock = _cursor.getLong(_cursorIndexOfClock);
        final String _tmpRule;
        if (_cursor.isNull(_cursorIndexOfRule)) {
          _tmpRule = null;
        } else {
          _tmpRule = _cursor.getString(_cursorIndexOfRule);
        }
        final int _tmpKid;
        _tmpKid = _cursor.getInt(_cursorIndexOfKid);
        final long _tmpEnd;
        _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final long _tmpTimeCreate;
        _tmpTimeCreate = _cursor.getLong(_cursorIndexOfTimeCreate);
        final long _tmpTimeUpdate;
        _tmpTimeUpdate = _cursor.getLong(_cursorIndexOfTimeUpdate);
        final long _tmpTimeFinish;
        _tmpTimeFinish = _cursor.getLong(_cursorIndexOfTimeFinish);
        final boolean _tmpFinished;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFinished);
        _tmpFinished = _tmp != 0;
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        final String _tmpPid;
        if (_cursor.isNull(_cursorIndexOfPid)) {
          _tmpPid = null;
        } else {
          _tmpPid = _cursor.getString(_cursorIndexOfPid);
        }
        final long _tmpCalendar;
        _tmpCalendar = _cursor.getLong(_cursorIndexOfCalendar);
        _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpTimeCreate,_tmpTimeUpdate,_tmpTimeFinish,_tmpFinished,_tmpSort,_tmpPid,_tmpCalendar);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspending version of findOneDayTodoBeansByDate that also requires an exact type match. Date
   * is bound at position 1 and type at 2.
   */
  @Override
  public Object findOneDayTodoBeansByDateAndType(final long date, final int type,
      Continuation<? super TodoBean[]> continuation) {
    // Four conditions are combined with AND, so a row must have a null pid, a null rule, begin
    // equal to date and the given type to be returned.
    final String _sql = "SELECT * FROM todo_bean WHERE (pid IS NULL) AND (rule IS NULL) AND `begin`=? AND type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TodoBean[]>() {
      @Override
      public TodoBean[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "begin");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfClock = CursorUtil.getColumnIndexOrThrow(_cursor, "clock");
          final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
          final int _cursorIndexOfKid = CursorUtil.getColumnIndexOrThrow(_cursor, "kid");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimeCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfTimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          final int _cursorIndexOfTimeFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_time");
          final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
          final int _cursorIndexOfCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar");
          final TodoBean[] _result = new TodoBean[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final TodoBean _item;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final long _tmpBegin;
            _tmpBegin = _cursor.getLong(_cursorIndexOfBegin);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpCid;
            if (_cursor.isNull(_cursorIndexOfCid)) {
              _tmpCid = null;
            } else {
              _tmpCid = _cursor.getString(_cursorIndexOfCid);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final long _tmpClock;
            _tmpClock = _cursor.getLong(_cursorIndexOfClock);
            final String _tmpRule;
            if (_cursor.isNull(_cursorIndexOfRule)) {
              _tmpRule = null;
            } else {
              _tmpRule = _cursor.getString(_cursorIndexOfRule);
            }
            final int _tmpKid;
            _tmpKid = _cursor.getInt(_cursorIndexOfKid);
            final long _tmpEnd;
            _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final long _tmpTimeCreate;
            _tmpTimeCreate = _cursor.getLong(_cursorIndexOfTimeCreate);
            final long _tmpTimeUpdate;
            _tmpTimeUpdate = _cursor.getLong(_cursorIndexOfTimeUpdate);
            final long _tmpTimeFinish;
            _tmpTimeFinish = _cursor.getLong(_cursorIndexOfTimeFinish);
            final boolean _tmpFinished;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFinished);
            _tmpFinished = _tmp != 0;
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final String _tmpPid;
            if (_cursor.isNull(_cursorIndexOfPid)) {
              _tmpPid = null;
            } else {
              _tmpPid = _cursor.getString(_cursorIndexOfPid);
            }
            final long _tmpCalendar;
            _tmpCalendar = _cursor.getLong(_cursorIndexOfCalendar);
            _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpTimeCreate,_tmpTimeUpdate,_tmpTimeFinish,_tmpFinished,_tmpSort,_tmpPid,_tmpCalendar);
            _result[_index] = _item;
            _index ++;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Finds rows with a null pid and the given type whose begin is on or before date, whose end is
   * after date or 0, and whose rule matches any of the four rule arguments. For example, date 500
   * accepts begin 400 with end 0 or 600, but rejects end 500, because 500>500 is false.
   */
  @Override
  public Object findParentByDateAndType(final long date, final int type, final String todayRule,
      final String weekRule, final String monthRule, final String yearRule, Continuation<? super TodoBean[]> continuation) {
    // begin<=? and end>? both use date. end=0 is accepted as a second case, so rows stored with
    // end 0 pass the range test for any date at or after their begin.
    final String _sql = "SELECT * FROM todo_bean WHERE (pid IS NULL) AND type=? AND `begin`<=? AND (`end`>? OR `end`=0 ) AND (rule=? OR rule LIKE ? OR rule=? OR rule=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, date);
    _argIndex = 3;
    _statement.bindLong(_argIndex, date);
    _argIndex = 4;
    // A null rule argument binds NULL. Since rule=NULL and rule LIKE NULL are never true, that
    // alternative simply matches nothing while the others still apply.
    if (todayRule == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, todayRule);
    }
    _argIndex = 5;
    // weekRule goes to the LIKE test, so % and _ inside it act as wildcards, while the other three
    // rules must match exactly. SQLite's default LIKE also ignores ASCII letter case.
    if (weekRule == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, weekRule);
    }
    _argIndex = 6;
    if (monthRule == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, monthRule);
    }
    _argIndex = 7;
    if (yearRule == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, yearRule);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Rows come back unordered. Each matching row becomes one array entry, and an empty match
    // yields an empty array rather than null.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TodoBean[]>() {
      @Override
      public TodoBean[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "begin");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfClock = CursorUtil.getColumnIndexOrThrow(_cursor, "clock");
          final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
          final int _cursorIndexOfKid = CursorUtil.getColumnIndexOrThrow(_cursor, "kid");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimeCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfTimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          final int _cursorIndexOfTimeFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_time");
          final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
          final int _cursorIndexOfCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar");
          final TodoBean[] _result = new TodoBean[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final TodoBean _item;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final long _tmpBegin;
            _tmpBegin = _cursor.getLong(_cursorIndexOfBegin);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpCid;
            if (_cursor.isNull(_cursorIndexOfCid)) {
              _tmpCid = null;
            } else {
              _tmpCid = _cursor.getString(_cursorIndexOfCid);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final long _tmpClock;
            _tmpClock = _cursor.getLong(_cursorIndexOfClock);
            final String _tmpRule;
            if (_cursor.isNull(_cursorIndexOfRule)) {
              _tmpRule = null;
            } else {
              _tmpRule = _cursor.getString(_cursorIndexOfRule);
            }
            final int _tmpKid;
            _tmpKid = _cursor.getInt(_cursorIndexOfKid);
            final long _tmpEnd;
            _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final long _tmpTimeCreate;
            _tmpTimeCreate = _cursor.getLong(_cursorIndexOfTimeCreate);
            final long _tmpTimeUpdate;
            _tmpTimeUpdate = _cursor.getLong(_cursorIndexOfTimeUpdate);
            final long _tmpTimeFinish;
            _tmpTimeFinish = _cursor.getLong(_cursorIndexOfTimeFinish);
            final boolean _tmpFinished;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFinished);
            _tmpFinished = _tmp != 0;
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final String _tmpPid;
            if (_cursor.isNull(_cursorIndexOfPid)) {
              _tmpPid = null;
            } else {
              _tmpPid = _cursor.getString(_cursorIndexOfPid);
            }
            final long _tmpCalendar;
            _tmpCalendar = _cursor.getLong(_cursorIndexOfCalendar);
            _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpTimeCreate,_tmpTimeUpdate,_tmpTimeFinish,_tmpFinished,_tmpSort,_tmpPid,_tmpCalendar);
            _result[_index] = _item;
            _index ++;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Blocking variant of findParentByDateAndType without the type filter, so it returns matching
   * rows of every type. It binds six arguments instead of seven.
   */
  @Override
  public TodoBean[] findParentTodoBeansByDateSync(final long date, final String dayRule,
      final String weekRule, final String monthRule, final String yearRule) {
    // Positions 1 and 2 both take date, for the begin and end tests, and positions 3 to 6 take
    // dayRule, weekRule, monthRule and yearRule in that order. Only weekRule is matched with LIKE.
    final String _sql = "SELECT * FROM todo_bean WHERE (pid IS NULL) AND `begin`<=? AND (`end`>? OR `end`=0 ) AND (rule=? OR rule LIKE ? OR rule=? OR rule=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    _argIndex = 2;
    _statement.bindLong(_argIndex, date);
    _argIndex = 3;
    if (dayRule == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dayRule);
    }
    _argIndex = 4;
    if (weekRule == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, weekRule);
    }
    _argIndex = 5;
    if (monthRule == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, monthRule);
    }
    _argIndex = 6;
    if (yearRule == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, yearRule);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "begin");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfClock = CursorUtil.getColumnIndexOrThrow(_cursor, "clock");
      final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
      final int _cursorIndexOfKid = CursorUtil.getColumnIndexOrThrow(_cursor, "kid");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimeCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfTimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfTimeFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_time");
      final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar");
      final TodoBean[] _result = new TodoBean[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final TodoBean _item;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final long _tmpBegin;
        _tmpBegin = _cursor.getLong(_cursorIndexOfBegin);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpCid;
        if (_cursor.isNull(_cursorIndexOfCid)) {
          _tmpCid = null;
        } else {
          _tmpCid = _cursor.getString(_cursorIndexOfCid);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final long _tmpClock;
        _tmpClock = _cursor.getLong(_cursorIndexOfClock);
        final String _tmpRule;
        if (_cursor.isNull(_cursorIndexOfRule)) {
          _tmpRule = null;
        } else {
          _tmpRule = _cursor.getString(_cursorIndexOfRule);
        }
        final int _tmpKid;
        _tmpKid = _cursor.getInt(_cursorIndexOfKid);
        final long _tmpEnd;
        _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final long _tmpTimeCreate;
        _tmpTimeCreate = _cursor.getLong(_cursorIndexOfTimeCreate);
        final long _tmpTimeUpdate;
        _tmpTimeUpdate = _cursor.getLong(_cursorIndexOfTimeUpdate);
        final long _tmpTimeFinish;
        _tmpTimeFinish = _cursor.getLong(_cursorIndexOfTimeFinish);
        final boolean _tmpFinished;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFinished);
        _tmpFinished = _tmp != 0;
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        final String _tmpPid;
        if (_cursor.isNull(_cursorIndexOfPid)) {
          _tmpPid = null;
        } else {
          _tmpPid = _cursor.getString(_cursorIndexOfPid);
        }
        final long _tmpCalendar;
        _tmpCalendar = _cursor.getLong(_cursorIndexOfCalendar);
        _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpTimeCreate,_tmpTimeUpdate,_tmpTimeFinish,_tmpFinished,_tmpSort,_tmpPid,_tmpCalendar);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of the whole table into one array sized to the row count. It uses a
   * zero-argument query, and its memory use grows with the number of rows stored.
   */
  @Override
  public TodoBean[] getAll() {
    final String _sql = "SELECT * FROM todo_bean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "begin");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfClock = CursorUtil.getColumnIndexOrThrow(_cursor, "clock");
      final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
      final int _cursorIndexOfKid = CursorUtil.getColumnIndexOrThrow(_cursor, "kid");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimeCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfTimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfTimeFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_time");
      final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar");
      final TodoBean[] _result = new TodoBean[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final TodoBean _item;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final long _tmpBegin;
        _tmpBegin = _cursor.getLong(_cursorIndexOfBegin);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpCid;
        if (_cursor.isNull(_cursorIndexOfCid)) {
          _tmpCid = null;
        } else {
          _tmpCid = _cursor.getString(_cursorIndexOfCid);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final long _tmpClock;
        _tmpClock = _cursor.getLong(_cursorIndexOfClock);
        final String _tmpRule;
        if (_cursor.isNull(_cursorIndexOfRule)) {
          _tmpRule = null;
        } else {
          _tmpRule = _cursor.getString(_cursorIndexOfRule);
        }
        final int _tmpKid;
        _tmpKid = _cursor.getInt(_cursorIndexOfKid);
        final long _tmpEnd;
        _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final long _tmpTimeCreate;
        _tmpTimeCreate = _cursor.getLong(_cursorIndexOfTimeCreate);
        final long _tmpTimeUpdate;
        _tmpTimeUpdate = _cursor.getLong(_cursorIndexOfTimeUpdate);
        final long _tmpTimeFinish;
        _tmpTimeFinish = _cursor.getLong(_cursorIndexOfTimeFinish);
        final boolean _tmpFinished;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFinished);
        _tmpFinished = _tmp != 0;
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        final String _tmpPid;
        if (_cursor.isNull(_cursorIndexOfPid)) {
          _tmpPid = null;
        } else {
          _tmpPid = _cursor.getString(_cursorIndexOfPid);
        }
        final long _tmpCalendar;
        _tmpCalendar = _cursor.getLong(_cursorIndexOfCalendar);
        _item = new TodoBean(_tmpTitle,_tmpBegin,_tmpType,_tmpCid,_tmpDescription,_tmpClock,_tmpRule,_tmpKid,_tmpEnd,_tmpId,_tmpTimeCreate,_tmpTimeUpdate,_tmpTimeFinish,_tmpFinished,_tmpSort,_tmpPid,_tmpCalendar);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspending count of rows with begin 0 and finished 0. Because COUNT(*) always yields exactly
   * one non-null row, the result is 0 rather than null when nothing matches.
   */
  @Override
  public Object countDatelessUnfinished(Continuation<? super Integer> continuation) {
    // finished=0 selects only rows whose stored flag is exactly 0, the value the bind callbacks
    // write for false.
    final String _sql = "SELECT COUNT(*) FROM todo_bean WHERE `begin`=0 AND finished=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The count sits in the only column of the single result row, so it is read by position
          // 0 rather than by name.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Blocking lookup of the largest sort value among rows that have a pid or have no rule, with an
   * exact begin and type. For example, sorts 2 and 9 give 9, and no matching row gives null.
   */
  @Override
  public Integer findMaxSortSync(final long date, final int type) {
    // MAX over no rows still returns one row whose value is NULL. That is why the isNull test, not
    // moveToFirst, is what turns an empty match into a null result.
    final String _sql = "SELECT MAX(sort) FROM todo_bean WHERE ((pid IS NOT NULL) OR (rule IS NULL)) AND `begin`=? AND type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // One row is expected. A NULL aggregate becomes a null Integer instead of 0, so callers can
      // tell an empty day apart from a real maximum of 0.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspending form of findMaxSortSync with the same filter, binding order and null result when no
   * row matches.
   */
  @Override
  public Object findMaxSort(final long date, final int type, Continuation<? super Integer> continuation) {
    final String _sql = "SELECT MAX(sort) FROM todo_bean WHERE ((pid IS NOT NULL) OR (rule IS NULL)) AND `begin`=? AND type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The single aggregate row is read by position 0. A NULL there resumes the continuation
          // with null, and any other value resumes it with the maximum sort as an Integer.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
