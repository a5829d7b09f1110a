/*
 * Implements SyncTimeDao in Room's generated style: reads and writes run through
 * DBUtil.performSuspending, the read as read-only and the insert inside a write transaction, with
 * insertionAdapter binding each bean to the REPLACE statement.
 */
package app.todo.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

import model.bean.SyncTimeBean;

/**
 * Room DAO for sync_time, in the form of the other generated DAOs of this package.
 */
public final class SyncTimeDaoImpl implements SyncTimeDao {
  public final RoomDatabase database;

  public final EntityInsertAdapter<SyncTimeBean> insertionAdapter;

  /**
   * The adapter is built once per DAO and reused by every insertSyncTimes call.
   */
  public SyncTimeDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertAdapter<SyncTimeBean>() {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sync_time` (`user`,`type`,`time`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final SyncTimeBean entity) {
        statement.bindLong(1, entity.getUser());
        statement.bindLong(2, entity.getType());
        // Bind positions follow the column list in createQuery: 1 user, 2 type, 3 time.
        statement.bindLong(3, entity.getTime());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object getSyncTime(final int user, final int type, final Continuation<? super Long> $completion) {
    final String _sql = "SELECT time FROM sync_time WHERE user=? AND type=?";
    return DBUtil.performSuspending(database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, user);
        _stmt.bindLong(2, type);
        final Long _result;
        // Column 0 is time, the only selected column. Only the first row is read; with no row or a
        // NULL time the boxed result is null.
        if (_stmt.step() && !_stmt.isNull(0)) {
          _result = _stmt.getLong(0);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even if binding or stepping throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object insertSyncTimes(final SyncTimeBean[] syncTimeBeanArr, final Continuation<? super long[]> $completion) {
    return DBUtil.performSuspending(database, false, true, (_connection) -> {
      return SyncTimeDaoImpl.this.insertionAdapter.insertAndReturnIdsArray(_connection, syncTimeBeanArr);
    }, $completion);
  }
}
