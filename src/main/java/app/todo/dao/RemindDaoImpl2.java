/*
 * Reads and writes rows of the table_remind table for RemindBean objects through a RoomDatabase.
 * The constructor builds three statement adapters that bind a RemindBean's four fields to
 * positional SQL parameters. insertReminds, updateReminds and deleteReminds run those adapters
 * over an array inside a write transaction. The two lookups prepare their own SELECT and map the
 * first row back into a RemindBean. Every method is a Kotlin suspend function seen from Java: it
 * takes a Continuation and hands its block to DBUtil.performSuspending, which runs it on a
 * database connection and resumes the caller with the block's result.
 */
package app.todo.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.valmevik.todolist.database.bean.RemindBean;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RemindDaoImpl2 implements RemindDao2 {
  public final RoomDatabase database;

  public final EntityInsertAdapter<RemindBean> insertionAdapter;

  public final EntityDeleteOrUpdateAdapter<RemindBean> deletionAdapter;

  public final EntityDeleteOrUpdateAdapter<RemindBean> updateAdapter;

  public RemindDaoImpl2(@NonNull final RoomDatabase database) {
    this.database = database;
    // The insert uses INSERT OR REPLACE, so a row that conflicts on a unique key is removed and
    // the new values written instead of the statement failing. Parameters 1 to 4 follow the column
    // list order.
    this.insertionAdapter = new EntityInsertAdapter<RemindBean>() {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_remind` (`tid`,`handle_type`,`handle_time`,`delay_time`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RemindBean entity) {
        // A null tid is bound as SQL NULL rather than text; the other three fields are primitives
        // and are always bound as longs.
        if (entity.getTid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getTid());
        }
        statement.bindLong(2, entity.getHandleType());
        statement.bindLong(3, entity.getHandleTime());
        statement.bindLong(4, entity.getDelayTime());
      }
    };
    // Deletes match on tid alone. When tid is null the statement compares tid = NULL, which is
    // never true in SQL, so no row is removed for that entity.
    this.deletionAdapter = new EntityDeleteOrUpdateAdapter<RemindBean>() {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `table_remind` WHERE `tid` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RemindBean entity) {
        if (entity.getTid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getTid());
        }
      }
    };
    // Binds five parameters: the four SET values, then tid again for the WHERE clause. Both tid
    // slots come from the same entity, so an update can rewrite the other columns of the row with
    // that tid but never change its key. OR ABORT makes a constraint violation fail the statement.
    this.updateAdapter = new EntityDeleteOrUpdateAdapter<RemindBean>() {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `table_remind` SET `tid` = ?,`handle_type` = ?,`handle_time` = ?,`delay_time` = ? WHERE `tid` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RemindBean entity) {
        if (entity.getTid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getTid());
        }
        statement.bindLong(2, entity.getHandleType());
        statement.bindLong(3, entity.getHandleTime());
        statement.bindLong(4, entity.getDelayTime());
        if (entity.getTid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getTid());
        }
      }
    };
  }

  /**
   * No type converters are listed because every column maps straight to a String, int or long.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object getRemindByTid(final String tid, final Continuation<? super RemindBean> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM table_remind WHERE tid=?\n"
            + "    ";
    // The flags request a read-only connection and no transaction, since the query only reads.
    return DBUtil.performSuspending(database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (tid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, tid);
        }
        // Column positions are looked up by name after SELECT *, so the table's column order does
        // not matter. A missing column throws instead of reading the wrong field.
        final int _columnIndexOfTid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tid");
        final int _columnIndexOfHandleType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "handle_type");
        final int _columnIndexOfHandleTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "handle_time");
        final int _columnIndexOfDelayTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delay_time");
        final RemindBean _result;
        // step() is called once, so if several rows share the tid only the first is returned. With
        // no matching row the result is null.
        if (_stmt.step()) {
          final String _tmpTid;
          if (_stmt.isNull(_columnIndexOfTid)) {
            _tmpTid = null;
          } else {
            _tmpTid = _stmt.getText(_columnIndexOfTid);
          }
          final int _tmpHandleType;
          // handle_type is read as a long and narrowed to int, so a stored value outside int range
          // would wrap.
          _tmpHandleType = (int) (_stmt.getLong(_columnIndexOfHandleType));
          final long _tmpHandleTime;
          _tmpHandleTime = _stmt.getLong(_columnIndexOfHandleTime);
          final long _tmpDelayTime;
          _tmpDelayTime = _stmt.getLong(_columnIndexOfDelayTime);
          _result = new RemindBean(_tmpTid,_tmpHandleType,_tmpHandleTime,_tmpDelayTime);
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
  public Object deleteReminds(final RemindBean[] reminds,
      final Continuation<? super Unit> $completion) {
    // The write runs outside read-only mode and inside a transaction, so the deletions for the
    // whole array are committed together or not at all.
    return DBUtil.performSuspending(database, false, true, (__connection) -> {
      // handleMultiple runs the delete statement once per entity. Any row count it yields is not
      // passed on; the method completes with Unit.
      RemindDaoImpl2.this.deletionAdapter.handleMultiple(__connection, reminds);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getHandledRemindByTid(final String tid,
      final Continuation<? super RemindBean> $completion) {
    // Same lookup as getRemindByTid with the added condition handle_type = 1. It returns null both
    // when the tid is absent and when its row has any other handle_type.
    final String _sql = "\n"
            + "        SELECT * FROM table_remind WHERE tid=? AND handle_type=1\n"
            + "    ";
    return DBUtil.performSuspending(database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (tid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, tid);
        }
        final int _columnIndexOfTid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tid");
        final int _columnIndexOfHandleType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "handle_type");
        final int _columnIndexOfHandleTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "handle_time");
        final int _columnIndexOfDelayTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delay_time");
        final RemindBean _result;
        if (_stmt.step()) {
          final String _tmpTid;
          if (_stmt.isNull(_columnIndexOfTid)) {
            _tmpTid = null;
          } else {
            _tmpTid = _stmt.getText(_columnIndexOfTid);
          }
          final int _tmpHandleType;
          _tmpHandleType = (int) (_stmt.getLong(_columnIndexOfHandleType));
          final long _tmpHandleTime;
          _tmpHandleTime = _stmt.getLong(_columnIndexOfHandleTime);
          final long _tmpDelayTime;
          _tmpDelayTime = _stmt.getLong(_columnIndexOfDelayTime);
          _result = new RemindBean(_tmpTid,_tmpHandleType,_tmpHandleTime,_tmpDelayTime);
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
  public Object insertReminds(final RemindBean[] reminds,
      final Continuation<? super Unit> $completion) {
    // All entries are inserted in one transaction. Under INSERT OR REPLACE, entries that collide
    // on a unique key leave only the last one written.
    return DBUtil.performSuspending(database, false, true, (__connection) -> {
      RemindDaoImpl2.this.insertionAdapter.insert(__connection, reminds);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object updateReminds(final RemindBean[] reminds,
      final Continuation<? super Unit> $completion) {
    // Each entity updates only rows whose tid equals its own. An entity with no matching row
    // changes nothing and raises no error.
    return DBUtil.performSuspending(database, false, true, (__connection) -> {
      RemindDaoImpl2.this.updateAdapter.handleMultiple(__connection, reminds);
      return Unit.INSTANCE;
    }, $completion);
  }
}
