/*
 * Each method hands DBUtil.performSuspending a block that prepares, binds and steps a
 * SQLiteStatement on the connection it is given, then closes the statement in finally. Reads map
 * each row through column indexes found by name; deletes by item go through deletionAdapter.
 */
package app.todo.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import model.bean.TodoDeletedBean;

/**
 * Room DAO for todo_deleted_bean, in the form of the other generated DAOs of this package.
 */
public final class RemindDaoImpl implements RemindDao {
  public final RoomDatabase database;

  public final EntityDeleteOrUpdateAdapter<TodoDeletedBean> deletionAdapter;

  public RemindDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.deletionAdapter = new EntityDeleteOrUpdateAdapter<TodoDeletedBean>() {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `todo_deleted_bean` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final TodoDeletedBean entity) {
        // Only id is bound, so a bean matches its row by id whatever its user and type hold.
        statement.bindText(1, entity.getId());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object queryByUserAndType(final int user, final int type,
      final Continuation<? super List<TodoDeletedBean>> $completion) {
    final String _sql = "SELECT * FROM todo_deleted_bean WHERE user=? AND type=?";
    // true, false marks a read-only call outside a transaction; the two deletes pass false, true
    // to run inside a write transaction.
    return DBUtil.performSuspending(database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, user);
        _stmt.bindLong(2, type);
        // Indexes are looked up by name because the query selects *; a missing column throws
        // instead of reading a wrong one.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final List<TodoDeletedBean> _result = new ArrayList<>();
        while (_stmt.step()) {
          // user and type are read as long and narrowed to int, matching the int bindings above.
          _result.add(new TodoDeletedBean(_stmt.getText(_columnIndexOfId),
              (int) _stmt.getLong(_columnIndexOfUser), (int) _stmt.getLong(_columnIndexOfType)));
        }
        // No match gives an empty list, never null.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteByUserAndType(final int user, final int type,
      final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM todo_deleted_bean WHERE user=? AND type=?";
    return DBUtil.performSuspending(database, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, user);
        _stmt.bindLong(2, type);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteItems(final TodoDeletedBean[] items, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(database, false, true, (_connection) -> {
      // handleMultiple runs the id delete once per item; ids with no row delete nothing.
      RemindDaoImpl.this.deletionAdapter.handleMultiple(_connection, items);
      return Unit.INSTANCE;
    }, $completion);
  }
}
