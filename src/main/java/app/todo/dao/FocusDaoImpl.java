/*
 * Stores, reads and watches rows of the SQLite table focus as Focus objects for one RoomDatabase,
 * and every read except the raw-query one is filtered by a user number. Writes go through the
 * three adapters built in the constructor or through fixed DELETE statements, and each runs in
 * DBUtil.performSuspending on a writable connection inside a transaction. One-shot reads use
 * performSuspending in read-only mode without a transaction. The Flow-returning reads hand the
 * same kind of block to FlowUtil.createFlow, which runs it again whenever the focus table changes.
 * Most readers look up all fifteen column indexes once with getColumnIndexOrThrow and then build
 * one Focus per row; only the raw-query path goes through readFocus, which tolerates missing
 * columns.
 */
package app.todo.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.valmevik.todolist.database.bean.Focus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Hides unchecked and deprecation warnings for the whole class; it changes nothing at runtime.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FocusDaoImpl implements FocusDao {
  // Database that every method here runs against. DBUtil and FlowUtil take their connections from
  // it, and createFlow also uses it to learn when the focus table changes.
  public final RoomDatabase __db;

  // Built once in the constructor and reused by every insertAll call; it owns the INSERT text and
  // the order in which Focus getters fill its placeholders.
  public final EntityInsertAdapter<Focus> __insertAdapterOfFocus;

  // Delete adapter that looks only at a Focus's id, so two Focus objects with the same id delete
  // the same row whatever their other fields hold.
  public final EntityDeleteOrUpdateAdapter<Focus> __deleteAdapterOfFocus;

  // Update adapter that rewrites every column of the row whose id matches, so a caller must pass a
  // fully filled Focus; any field left at its default overwrites the stored value.
  public final EntityDeleteOrUpdateAdapter<Focus> __updateAdapterOfFocus;

  // Only stores the database and builds the three adapters; no statement is prepared or executed
  // until a DAO method is called.
  public FocusDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter is used by insertAll; createQuery gives the SQL and bind fills it once
    // per entity.
    this.__insertAdapterOfFocus = new EntityInsertAdapter<Focus>() {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing row on a unique or primary key
        // replace that row instead of failing. The fifteen placeholders follow the column list in
        // order, so placeholder 1 is title and 15 is type, and bind below must keep exactly this
        // numbering.
        return "INSERT OR REPLACE INTO `focus` (`title`,`create_time`,`end_time`,`duration`,`actual_duration`,`tid`,`rid`,`todo_date`,`audio_url`,`bg`,`id`,`update_time`,`user`,`is_synced`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one Focus into the fifteen placeholders. String fields may be null and become SQL
      // NULL, while the numeric and boolean fields always get a value.
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Focus entity) {
        // A null title is stored as NULL rather than an empty string, and readers turn that NULL
        // back into a null title.
        if (entity.getTitle() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getTitle());
        }
        // Times are bound as longs as they are. The int fields bound next are widened to long, so
        // every int value makes the round trip unchanged.
        statement.bindLong(2, entity.getCreateTime());
        statement.bindLong(3, entity.getEndTime());
        statement.bindLong(4, entity.getDuration());
        statement.bindLong(5, entity.getActualDuration());
        // tid and rid are nullable text; a row stored with NULL here is not found later by
        // findFocusByRid or getFocusesByTodoId, because rid=? and tid=? never match NULL.
        if (entity.getTid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTid());
        }
        if (entity.getRid() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getRid());
        }
        statement.bindLong(8, entity.getTodoDate());
        if (entity.getAudioUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getAudioUrl());
        }
        if (entity.getBg() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getBg());
        }
        // id is text, not an integer key. A null id stores NULL, and a row with a NULL id cannot
        // be reached by the delete or update adapters, which match on id = ?.
        if (entity.getId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getId());
        }
        statement.bindLong(12, entity.getUpdateTime());
        // The user number is what every user-filtered query in this class compares against, so a
        // Focus saved under the wrong user disappears from that user's reads.
        statement.bindLong(13, entity.getUser());
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers treat any
        // nonzero value as true.
        final int _tmp = entity.isSynced() ? 1 : 0;
        statement.bindLong(14, _tmp);
        // type is the last placeholder; adding a column means extending the SQL, this binder, the
        // update binder and every reader together.
        statement.bindLong(15, entity.getType());
      }
    };
    // The delete adapter is used by deleteFocus and binds a single value, the entity's id.
    this.__deleteAdapterOfFocus = new EntityDeleteOrUpdateAdapter<Focus>() {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on id alone, so at most the rows sharing that id are removed, and an id with no
        // stored row removes nothing without raising an error.
        return "DELETE FROM `focus` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Focus entity) {
        // Binding NULL gives "id = NULL", which is never true in SQL, so a Focus with a null id
        // deletes no row.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    // The update adapter is used by updateFocuses and binds sixteen values: fifteen new column
    // values, then the key.
    this.__updateAdapterOfFocus = new EntityDeleteOrUpdateAdapter<Focus>() {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation undo this statement and raise an error; because
        // updateFocuses runs inside a transaction, that error also undoes the earlier updates of
        // the same batch. The id column appears both in SET and in WHERE.
        return "UPDATE OR ABORT `focus` SET `title` = ?,`create_time` = ?,`end_time` = ?,`duration` = ?,`actual_duration` = ?,`tid` = ?,`rid` = ?,`todo_date` = ?,`audio_url` = ?,`bg` = ?,`id` = ?,`update_time` = ?,`user` = ?,`is_synced` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Focus entity) {
        // Slots 1 to 15 repeat the insert binder's order, so the two binders and the SQL texts
        // have to be changed in step.
        if (entity.getTitle() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getTitle());
        }
        statement.bindLong(2, entity.getCreateTime());
        statement.bindLong(3, entity.getEndTime());
        statement.bindLong(4, entity.getDuration());
        statement.bindLong(5, entity.getActualDuration());
        if (entity.getTid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTid());
        }
        if (entity.getRid() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getRid());
        }
        statement.bindLong(8, entity.getTodoDate());
        if (entity.getAudioUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getAudioUrl());
        }
        if (entity.getBg() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getBg());
        }
        // Slot 11 writes the entity's own id back into the id column, so an update never moves a
        // row to a different id.
        if (entity.getId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getId());
        }
        statement.bindLong(12, entity.getUpdateTime());
        statement.bindLong(13, entity.getUser());
        // Same 1 or 0 encoding as the insert adapter, so updated and inserted rows read back
        // alike.
        final int _tmp = entity.isSynced() ? 1 : 0;
        statement.bindLong(14, _tmp);
        statement.bindLong(15, entity.getType());
        // Slot 16 is the WHERE key. For a null id the condition matches nothing and the update
        // quietly changes no row; for an id not in the table the same happens.
        if (entity.getId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getId());
        }
      }
    };
  }

  /**
   * @return 空列表
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Each Focus field maps straight to a SQLite text or integer column, so no type converter
    // classes are needed.
    return Collections.emptyList();
  }

  // Builds one Focus from the current row of a statement whose column set is not known in advance;
  // getFocusesByQuery calls it for each row of a raw query. The caller must already have stepped
  // onto a row.
  public final Focus readFocus(@NonNull final SQLiteStatement statement) {
    final Focus _result;
    // getColumnIndex returns -1 for a column the query did not select. Each field below tests for
    // that and falls back to a default instead of throwing.
    final int _columnNameColTitle = SQLiteStatementUtil.getColumnIndex(statement, "title");
    final int _columnNameColCreateTime = SQLiteStatementUtil.getColumnIndex(statement, "create_time");
    final int _columnNameColEndTime = SQLiteStatementUtil.getColumnIndex(statement, "end_time");
    final int _columnNameColDuration = SQLiteStatementUtil.getColumnIndex(statement, "duration");
    final int _columnNameColActualDuration = SQLiteStatementUtil.getColumnIndex(statement, "actual_duration");
    final int _columnNameColTid = SQLiteStatementUtil.getColumnIndex(statement, "tid");
    final int _columnNameColRid = SQLiteStatementUtil.getColumnIndex(statement, "rid");
    final int _columnNameColTodoDate = SQLiteStatementUtil.getColumnIndex(statement, "todo_date");
    final int _columnNameColAudioUrl = SQLiteStatementUtil.getColumnIndex(statement, "audio_url");
    final int _columnNameColBg = SQLiteStatementUtil.getColumnIndex(statement, "bg");
    final int _columnNameColId = SQLiteStatementUtil.getColumnIndex(statement, "id");
    final int _columnNameColUpdateTime = SQLiteStatementUtil.getColumnIndex(statement, "update_time");
    final int _columnNameColUser = SQLiteStatementUtil.getColumnIndex(statement, "user");
    final int _columnNameColIsSynced = SQLiteStatementUtil.getColumnIndex(statement, "is_synced");
    final int _columnNameColType = SQLiteStatementUtil.getColumnIndex(statement, "type");
    final String _tmpTitle;
    // Two separate null cases: the column is absent (-1), or it is present but holds NULL. Both
    // give a null title.
    if (_columnNameColTitle == -1) {
      _tmpTitle = null;
    } else {
      if (statement.isNull(_columnNameColTitle)) {
        _tmpTitle = null;
      } else {
        _tmpTitle = statement.getText(_columnNameColTitle);
      }
    }
    // A missing create_time column yields 0. A present column holding NULL is read with getLong
    // and also gives 0, because SQLite converts NULL to integer 0.
    final long _tmpCreateTime;
    if (_columnNameColCreateTime == -1) {
      _tmpCreateTime = 0L;
    } else {
      _tmpCreateTime = statement.getLong(_columnNameColCreateTime);
    }
    final long _tmpEndTime;
    if (_columnNameColEndTime == -1) {
      _tmpEndTime = 0L;
    } else {
      _tmpEndTime = statement.getLong(_columnNameColEndTime);
    }
    // The long read from SQLite is narrowed to int. Values in int range are unchanged, but a
    // stored 4294967301 (2^32 + 5) would come back as 5.
    final int _tmpDuration;
    if (_columnNameColDuration == -1) {
      _tmpDuration = 0;
    } else {
      _tmpDuration = (int) (statement.getLong(_columnNameColDuration));
    }
    // actual_duration follows the same narrowing as duration and likewise defaults to 0 when the
    // column is absent.
    final int _tmpActualDuration;
    if (_columnNameColActualDuration == -1) {
      _tmpActualDuration = 0;
    } else {
      _tmpActualDuration = (int) (statement.getLong(_columnNameColActualDuration));
    }
    // A missing tid column and a NULL tid both yield null, so the resulting Focus cannot tell
    // which of the two happened.
    final String _tmpTid;
    if (_columnNameColTid == -1) {
      _tmpTid = null;
    } else {
      if (statement.isNull(_columnNameColTid)) {
        _tmpTid = null;
      } else {
        _tmpTid = statement.getText(_columnNameColTid);
      }
    }
    final String _tmpRid;
    if (_columnNameColRid == -1) {
      _tmpRid = null;
    } else {
      if (statement.isNull(_columnNameColRid)) {
        _tmpRid = null;
      } else {
        _tmpRid = statement.getText(_columnNameColRid);
      }
    }
    final long _tmpTodoDate;
    if (_columnNameColTodoDate == -1) {
      _tmpTodoDate = 0L;
    } else {
      _tmpTodoDate = statement.getLong(_columnNameColTodoDate);
    }
    final String _tmpAudioUrl;
    if (_columnNameColAudioUrl == -1) {
      _tmpAudioUrl = null;
    } else {
      if (statement.isNull(_columnNameColAudioUrl)) {
        _tmpAudioUrl = null;
      } else {
        _tmpAudioUrl = statement.getText(_columnNameColAudioUrl);
      }
    }
    final String _tmpBg;
    if (_columnNameColBg == -1) {
      _tmpBg = null;
    } else {
      if (statement.isNull(_columnNameColBg)) {
        _tmpBg = null;
      } else {
        _tmpBg = statement.getText(_columnNameColBg);
      }
    }
    // A raw query that omits id produces a Focus with a null id, which the delete and update
    // adapters cannot match to any row.
    final String _tmpId;
    if (_columnNameColId == -1) {
      _tmpId = null;
    } else {
      if (statement.isNull(_columnNameColId)) {
        _tmpId = null;
      } else {
        _tmpId = statement.getText(_columnNameColId);
      }
    }
    final long _tmpUpdateTime;
    if (_columnNameColUpdateTime == -1) {
      _tmpUpdateTime = 0L;
    } else {
      _tmpUpdateTime = statement.getLong(_columnNameColUpdateTime);
    }
    // user defaults to 0 when the column is not selected, so such a Focus looks as if it belongs
    // to user 0.
    final int _tmpUser;
    if (_columnNameColUser == -1) {
      _tmpUser = 0;
    } else {
      _tmpUser = (int) (statement.getLong(_columnNameColUser));
    }
    // Absent means false. Otherwise the value is narrowed to int and tested against zero, so a
    // stored 2 reads as true and a stored 0 as false.
    final boolean _tmpIsSynced;
    if (_columnNameColIsSynced == -1) {
      _tmpIsSynced = false;
    } else {
      final int _tmp_2;
      _tmp_2 = (int) (statement.getLong(_columnNameColIsSynced));
      _tmpIsSynced = _tmp_2 != 0;
    }
    final int _tmpType;
    if (_columnNameColType == -1) {
      _tmpType = 0;
    } else {
      _tmpType = (int) (statement.getLong(_columnNameColType));
    }
    // The arguments are positional and must follow the parameter order of the Focus constructor,
    // which is also the column order used by the adapters.
    _result = new Focus(_tmpTitle,_tmpCreateTime,_tmpEndTime,_tmpDuration,_tmpActualDuration,_tmpTid,_tmpRid,_tmpTodoDate,_tmpAudioUrl,_tmpBg,_tmpId,_tmpUpdateTime,_tmpUser,_tmpIsSynced,_tmpType);
    return _result;
  }

  // Inserts all beans with the OR REPLACE statement and completes with the row ids SQLite
  // assigned, one per bean in array order.
  @Override
  public Object insertAll(final Focus[] beans, final Continuation<? super long[]> $completion) {
    // The flags ask for a writable connection and a transaction, so if any bean fails to insert,
    // none of the batch is kept.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // An empty array executes nothing and completes with an empty id array.
      return __insertAdapterOfFocus.insertAndReturnIdsArray(_connection, beans);
    }, $completion);
  }

  // Rewrites the stored row of each bean, matched by id. Beans whose id is not in the table are
  // skipped without error, and the number of rows changed is not reported.
  @Override
  public Object updateFocuses(final Focus[] beans,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // handleMultiple binds and runs the update statement once per bean in array order, all
      // inside the one transaction opened above.
      __updateAdapterOfFocus.handleMultiple(_connection, beans);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Emits the user's Focus rows whose create_time lies in the half-open range from inclusive to to
  // exclusive, and emits again after every change to the focus table.
  @Override
  public Flow<List<Focus>> observeFocusByDateRange(final long from, final long to,
      final int user) {
    // With from=100 and to=200, a row created at 100 is included and one created at 200 is not; if
    // from is not less than to, each emission is an empty list.
    final String _sql = "SELECT * FROM focus WHERE create_time>=? AND create_time<? AND user=?";
    // createFlow watches the table named here, focus, and runs the block again after each write to
    // it; the false flag means the query is not wrapped in a transaction.
    return FlowUtil.createFlow(__db, false, new String[] {"focus"}, (_connection) -> {
      // The statement is prepared anew on every run of the block and closed at the end of that
      // run, so no statement outlives one emission.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholders are numbered from 1 in the order they appear in the SQL: from, then to,
        // then user.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, from);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, to);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, user);
        // Indexes are looked up once per run, not per row. Since the query selects every column,
        // the OrThrow variant fails only if the table lacks one of these columns.
        final int _columnNameColTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnNameColCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
        final int _columnNameColEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_time");
        final int _columnNameColDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final int _columnNameColActualDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "actual_duration");
        final int _columnNameColTid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tid");
        final int _columnNameColRid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rid");
        final int _columnNameColTodoDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_date");
        final int _columnNameColAudioUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audio_url");
        final int _columnNameColBg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bg");
        final int _columnNameColId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnNameColUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
        final int _columnNameColUser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
        final int _columnNameColIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
        final int _columnNameColType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        // A new list is built for each emission, so collectors never see a list from an earlier
        // run change.
        final List<Focus> _result = new ArrayList<Focus>();
        // step moves to the next row and returns false after the last one; with no matching rows
        // the loop body never runs and the list stays empty.
        while (_stmt.step()) {
          final Focus _item;
          final String _tmpTitle;
          if (_stmt.isNull(_columnNameColTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnNameColTitle);
          }
          final long _tmpCreateTime;
          // Numeric columns are read without a NULL check; a NULL stored there reads as 0.
          _tmpCreateTime = _stmt.getLong(_columnNameColCreateTime);
          final long _tmpEndTime;
          _tmpEndTime = _stmt.getLong(_columnNameColEndTime);
          final int _tmpDuration;
          // Narrowed to int as in readFocus, so values beyond int range lose their high bits.
          _tmpDuration = (int) (_stmt.getLong(_columnNameColDuration));
          final int _tmpActualDuration;
          _tmpActualDuration = (int) (_stmt.getLong(_columnNameColActualDuration));
          final String _tmpTid;
          if (_stmt.isNull(_columnNameColTid)) {
            _tmpTid = null;
          } else {
            _tmpTid = _stmt.getText(_columnNameColTid);
          }
          final String _tmpRid;
          if (_stmt.isNull(_columnNameColRid)) {
            _tmpRid = null;
          } else {
            _tmpRid = _stmt.getText(_columnNameColRid);
          }
          final long _tmpTodoDate;
          _tmpTodoDate = _stmt.getLong(_columnNameColTodoDate);
          final String _tmpAudioUrl;
          if (_stmt.isNull(_columnNameColAudioUrl)) {
            _tmpAudioUrl = null;
          } else {
            _tmpAudioUrl = _stmt.getText(_columnNameColAudioUrl);
          }
          final String _tmpBg;
          if (_stmt.isNull(_columnNameColBg)) {
            _tmpBg = null;
          } else {
            _tmpBg = _stmt.getText(_columnNameColBg);
          }
          final String _tmpId;
          if (_stmt.isNull(_columnNameColId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnNameColId);
          }
          final long _tmpUpdateTime;
          _tmpUpdateTime = _stmt.getLong(_columnNameColUpdateTime);
          final int _tmpUser;
          _tmpUser = (int) (_stmt.getLong(_columnNameColUser));
          final boolean _tmpIsSynced;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnNameColIsSynced));
          // Any nonzero is_synced value becomes true, matching the 1/0 encoding used on write.
          _tmpIsSynced = _tmp != 0;
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnNameColType));
          // Same positional argument order as readFocus and the adapters.
          _item = new Focus(_tmpTitle,_tmpCreateTime,_tmpEndTime,_tmpDuration,_tmpActualDuration,_tmpTid,_tmpRid,_tmpTodoDate,_tmpAudioUrl,_tmpBg,_tmpId,_tmpUpdateTime,_tmpUser,_tmpIsSynced,_tmpType);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or read throws.
        _stmt.close();
      }
    });
  }

  // Emits every Focus row of one user and emits again after each change to the focus table.
  @Override
  public Flow<List<Focus>> getAllFocusFlow(final int user) {
    // There is no ORDER BY, so the row order in each list is whatever SQLite returns, and callers
    // must not rely on it.
    final String _sql = "SELECT * FROM focus WHERE user=?";
    return FlowUtil.createFlow(__db, false, new String[] {"focus"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The user value is the only bound argument here.
        _stmt.bindLong(_argIndex, user);
        final int _columnNameColTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnNameColCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
        final int _columnNameColEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_time");
        final int _columnNameColDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final int _columnNameColActualDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "actual_duration");
        final int _columnNameColTid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tid");
        final int _columnNameColRid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rid");
        final int _columnNameColTodoDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_date");
        final int _columnNameColAudioUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audio_url");
        final int _columnNameColBg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bg");
        final int _columnNameColId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnNameColUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
        final int _columnNameColUser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
        final int _columnNameColIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
        final int _columnNameColType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        // As in the range query, each run builds a fresh list, so an empty table for this user
        // emits an empty list rather than nothing.
        final List<Focus> _result = new ArrayList<Focus>();
        // One Focus is produced per row the query returns, in the order the rows come back.
        while (_stmt.step()) {
          final Focus _item;
          final String _tmpTitle;
          if (_stmt.isNull(_columnNameColTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnNameColTitle);
          }
          final long _tmpCreateTime;
          _tmpCreateTime = _stmt.getLong(_columnNameColCreateTime);
          final long _tmpEndTime;
          _tmpEndTime = _stmt.getLong(_columnNameColEndTime);
          final int _tmpDuration;
          _tmpDuration = (int) (_stmt.getLong(_columnNameColDuration));
          final int _tmpActualDuration;
          _tmpActualDuration = (int) (_stmt.getLong(_columnNameColActualDuration));
          final String _tmpTid;
          if (_stmt.isNull(_columnNameColTid)) {
            _tmpTid = null;
          } else {
            _tmpTid = _stmt.getText(_columnNameColTid);
          }
          final String _tmpRid;
          if (_stmt.isNull(_columnNameColRid)) {
            _tmpRid = null;
          } else {
            _tmpRid = _stmt.getText(_columnNameColRid);
          }
          final long _tmpTodoDate;
          _tmpTodoDate = _stmt.getLong(_columnNameColTodoDate);
          final String _tmpAudioUrl;
          if (_stmt.isNull(_columnNameColAudioUrl)) {
            _tmpAudioUrl = null;
          } else {
            _tmpAudioUrl = _stmt.getText(_columnNameColAudioUrl);
          }
          final String _tmpBg;
          if (_stmt.isNull(_columnNameColBg)) {
            _tmpBg = null;
          } else {
            _tmpBg = _stmt.getText(_columnNameColBg);
          }
          final String _tmpId;
          if (_stmt.isNull(_columnNameColId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnNameColId);
          }
          final long _tmpUpdateTime;
          _tmpUpdateTime = _stmt.getLong(_columnNameColUpdateTime);
          final int _tmpUser;
          _tmpUser = (int) (_stmt.getLong(_columnNameColUser));
          final boolean _tmpIsSynced;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnNameColIsSynced));
          _tmpIsSynced = _tmp != 0;
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnNameColType));
          // Constructor arguments follow the shared column order.
          _item = new Focus(_tmpTitle,_tmpCreateTime,_tmpEndTime,_tmpDuration,_tmpActualDuration,_tmpTid,_tmpRid,_tmpTodoDate,_tmpAudioUrl,_tmpBg,_tmpId,_tmpUpdateTime,_tmpUser,_tmpIsSynced,_tmpType);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is released after every emission, including when reading fails.
        _stmt.close();
      }
    });
  }

  // Reads, once, the user's Focus rows whose rid equals the given value.
  @Override
  public Object findFocusByRid(final String rid, final int user,
      final Continuation<? super List<Focus>> $completion) {
    // Plain equality, so the match is exact and case-sensitive for text values.
    final String _sql = "SELECT * FROM focus WHERE rid=? AND user=?";
    // The flags ask for a read-only connection without a transaction; the result is a single
    // snapshot and does not update later.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null rid is bound as NULL, and since rid=NULL is never true the result is then always
        // an empty list, even for rows whose rid is NULL.
        if (rid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, rid);
        }
        _argIndex = 2;
        // The user check narrows the rid match to one user's rows.
        _stmt.bindLong(_argIndex, user);
        final int _columnNameColTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnNameColCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
        final int _columnNameColEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_time");
        final int _columnNameColDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final int _columnNameColActualDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "actual_duration");
        final int _columnNameColTid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tid");
        final int _columnNameColRid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rid");
        final int _columnNameColTodoDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_date");
        final int _columnNameColAudioUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audio_url");
        final int _columnNameColBg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bg");
        final int _columnNameColId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnNameColUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
        final int _columnNameColUser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
        final int _columnNameColIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
        final int _columnNameColType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        // Several rows can share a rid, so the result is a list, possibly empty.
        final List<Focus> _result = new ArrayList<Focus>();
        // Rows are read in the order SQLite returns them, since the query has no ORDER BY.
        while (_stmt.step()) {
          final Focus _item;
          final String _tmpTitle;
          if (_stmt.isNull(_columnNameColTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnNameColTitle);
          }
          final long _tmpCreateTime;
          _tmpCreateTime = _stmt.getLong(_columnNameColCreateTime);
          final long _tmpEndTime;
          _tmpEndTime = _stmt.getLong(_columnNameColEndTime);
          final int _tmpDuration;
          _tmpDuration = (int) (_stmt.getLong(_columnNameColDuration));
          final int _tmpActualDuration;
          _tmpActualDuration = (int) (_stmt.getLong(_columnNameColActualDuration));
          final String _tmpTid;
          if (_stmt.isNull(_columnNameColTid)) {
            _tmpTid = null;
          } else {
            _tmpTid = _stmt.getText(_columnNameColTid);
          }
          final String _tmpRid;
          if (_stmt.isNull(_columnNameColRid)) {
            _tmpRid = null;
          } else {
            _tmpRid = _stmt.getText(_columnNameColRid);
          }
          final long _tmpTodoDate;
          _tmpTodoDate = _stmt.getLong(_columnNameColTodoDate);
          final String _tmpAudioUrl;
          if (_stmt.isNull(_columnNameColAudioUrl)) {
            _tmpAudioUrl = null;
          } else {
            _tmpAudioUrl = _stmt.getText(_columnNameColAudioUrl);
          }
          final String _tmpBg;
          if (_stmt.isNull(_columnNameColBg)) {
            _tmpBg = null;
          } else {
            _tmpBg = _stmt.getText(_columnNameColBg);
          }
          final String _tmpId;
          if (_stmt.isNull(_columnNameColId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnNameColId);
          }
          final long _tmpUpdateTime;
          _tmpUpdateTime = _stmt.getLong(_columnNameColUpdateTime);
          final int _tmpUser;
          _tmpUser = (int) (_stmt.getLong(_columnNameColUser));
          final boolean _tmpIsSynced;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnNameColIsSynced));
          _tmpIsSynced = _tmp != 0;
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnNameColType));
          // Built with the same positional order as every other reader.
          _item = new Focus(_tmpTitle,_tmpCreateTime,_tmpEndTime,_tmpDuration,_tmpActualDuration,_tmpTid,_tmpRid,_tmpTodoDate,_tmpAudioUrl,_tmpBg,_tmpId,_tmpUpdateTime,_tmpUser,_tmpIsSynced,_tmpType);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closed in finally so the statement is freed whether or not reading succeeds.
        _stmt.close();
      }
    }, $completion);
  }

  // Runs the same SQL with the same bindings and flow settings as observeFocusByDateRange, so for
  // equal arguments both flows emit equal lists.
  @Override
  public Flow<List<Focus>> findFocusByDateRangeAsFlow(final long from, final long to,
      final int user) {
    // The range is again half-open: create_time >= from and create_time < to.
    final String _sql = "SELECT * FROM focus WHERE create_time>=? AND create_time<? AND user=?";
    // The flow emits again whenever the focus table changes, even if the change is outside this
    // user's range.
    return FlowUtil.createFlow(__db, false, new String[] {"focus"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, from);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, to);
        _argIndex = 3;
        // user is the third placeholder, after the two range bounds.
        _stmt.bindLong(_argIndex, user);
        final int _columnNameColTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnNameColCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
        final int _columnNameColEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_time");
        final int _columnNameColDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final int _columnNameColActualDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "actual_duration");
        final int _columnNameColTid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tid");
        final int _columnNameColRid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rid");
        final int _columnNameColTodoDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_date");
        final int _columnNameColAudioUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audio_url");
        final int _columnNameColBg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bg");
        final int _columnNameColId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnNameColUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
        final int _columnNameColUser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
        final int _columnNameColIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
        final int _columnNameColType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        // Each emission gets its own list.
        final List<Focus> _result = new ArrayList<Focus>();
        // The loop walks the result rows in the order SQLite returns them and makes one Focus per
        // row.
        while (_stmt.step()) {
          final Focus _item;
          final String _tmpTitle;
          if (_stmt.isNull(_columnNameColTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnNameColTitle);
          }
          final long _tmpCreateTime;
          _tmpCreateTime = _stmt.getLong(_columnNameColCreateTime);
          final long _tmpEndTime;
          _tmpEndTime = _stmt.getLong(_columnNameColEndTime);
          final int _tmpDuration;
          _tmpDuration = (int) (_stmt.getLong(_columnNameColDuration));
          final int _tmpActualDuration;
          _tmpActualDuration = (int) (_stmt.getLong(_columnNameColActualDuration));
          final String _tmpTid;
          if (_stmt.isNull(_columnNameColTid)) {
            _tmpTid = null;
          } else {
            _tmpTid = _stmt.getText(_columnNameColTid);
          }
          final String _tmpRid;
          if (_stmt.isNull(_columnNameColRid)) {
            _tmpRid = null;
          } else {
            _tmpRid = _stmt.getText(_columnNameColRid);
          }
          final long _tmpTodoDate;
          _tmpTodoDate = _stmt.getLong(_columnNameColTodoDate);
          final String _tmpAudioUrl;
          if (_stmt.isNull(_columnNameColAudioUrl)) {
            _tmpAudioUrl = null;
          } else {
            _tmpAudioUrl = _stmt.getText(_columnNameColAudioUrl);
          }
          final String _tmpBg;
          if (_stmt.isNull(_columnNameColBg)) {
            _tmpBg = null;
          } else {
            _tmpBg = _stmt.getText(_columnNameColBg);
          }
          final String _tmpId;
          if (_stmt.isNull(_columnNameColId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnNameColId);
          }
          final long _tmpUpdateTime;
          _tmpUpdateTime = _stmt.getLong(_columnNameColUpdateTime);
          final int _tmpUser;
          _tmpUser = (int) (_stmt.getLong(_columnNameColUser));
          final boolean _tmpIsSynced;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnNameColIsSynced));
          _tmpIsSynced = _tmp != 0;
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnNameColType));
          _item = new Focus(_tmpTitle,_tmpCreateTime,_tmpEndTime,_tmpDuration,_tmpActualDuration,_tmpTid,_tmpRid,_tmpTodoDate,_tmpAudioUrl,_tmpBg,_tmpId,_tmpUpdateTime,_tmpUser,_tmpIsSynced,_tmpType);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Each run closes its own statement before the flow suspends again.
        _stmt.close();
      }
    });
  }

  // One-shot form of the date-range query: completes once with the user's rows created in from
  // inclusive to to exclusive.
  @Override
  public Object getFocusByDateRange(final long from, final long to, final int user,
      final Continuation<? super List<Focus>> $completion) {
    // Identical SQL to the two flow variants, so results agree for the same moment in time.
    final String _sql = "SELECT * FROM focus WHERE create_time>=? AND create_time<? AND user=?";
    // Read-only with no transaction; later changes to the table do not reach the returned list.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, from);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, to);
        _argIndex = 3;
        // Bound in placeholder order: from, to, user.
        _stmt.bindLong(_argIndex, user);
        final int _columnNameColTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnNameColCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
        final int _columnNameColEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_time");
        final int _columnNameColDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final int _columnNameColActualDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "actual_duration");
        final int _columnNameColTid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tid");
        final int _columnNameColRid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rid");
        final int _columnNameColTodoDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_date");
        final int _columnNameColAudioUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audio_url");
        final int _columnNameColBg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bg");
        final int _columnNameColId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnNameColUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
        final int _columnNameColUser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
        final int _columnNameColIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
        final int _columnNameColType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        // With no matching rows the caller gets an empty list, never null.
        final List<Focus> _result = new ArrayList<Focus>();
        // Rows are turned into Focus objects one per step, in the order SQLite returns them.
        while (_stmt.step()) {
          final Focus _item;
          final String _tmpTitle;
          if (_stmt.isNull(_columnNameColTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnNameColTitle);
          }
          final long _tmpCreateTime;
          _tmpCreateTime = _stmt.getLong(_columnNameColCreateTime);
          final long _tmpEndTime;
          _tmpEndTime = _stmt.getLong(_columnNameColEndTime);
          final int _tmpDuration;
          _tmpDuration = (int) (_stmt.getLong(_columnNameColDuration));
          final int _tmpActualDuration;
          _tmpActualDuration = (int) (_stmt.getLong(_columnNameColActualDuration));
          final String _tmpTid;
          if (_stmt.isNull(_columnNameColTid)) {
            _tmpTid = null;
          } else {
            _tmpTid = _stmt.getText(_columnNameColTid);
          }
          final String _tmpRid;
          if (_stmt.isNull(_columnNameColRid)) {
            _tmpRid = null;
          } else {
            _tmpRid = _stmt.getText(_columnNameColRid);
          }
          final long _tmpTodoDate;
          _tmpTodoDate = _stmt.getLong(_columnNameColTodoDate);
          final String _tmpAudioUrl;
          if (_stmt.isNull(_columnNameColAudioUrl)) {
            _tmpAudioUrl = null;
          } else {
            _tmpAudioUrl = _stmt.getText(_columnNameColAudioUrl);
          }
          final String _tmpBg;
          if (_stmt.isNull(_columnNameColBg)) {
            _tmpBg = null;
          } else {
            _tmpBg = _stmt.getText(_columnNameColBg);
          }
          final String _tmpId;
          if (_stmt.isNull(_columnNameColId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnNameColId);
          }
          final long _tmpUpdateTime;
          _tmpUpdateTime = _stmt.getLong(_columnNameColUpdateTime);
          final int _tmpUser;
          _tmpUser = (int) (_stmt.getLong(_columnNameColUser));
          final boolean _tmpIsSynced;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnNameColIsSynced));
          _tmpIsSynced = _tmp != 0;
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnNameColType));
          _item = new Focus(_tmpTitle,_tmpCreateTime,_tmpEndTime,_tmpDuration,_tmpActualDuration,_tmpTid,_tmpRid,_tmpTodoDate,_tmpAudioUrl,_tmpBg,_tmpId,_tmpUpdateTime,_tmpUser,_tmpIsSynced,_tmpType);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed whether reading finished or threw.
        _stmt.close();
      }
    }, $completion);
  }

  // Removes every Focus row of one user in a single statement.
  @Override
  public Object deleteAllByUser(final int user,
      final Continuation<? super Unit> $completion) {
    // A user with no rows makes this a no-op without error.
    final String _sql = "DELETE FROM focus WHERE user=?";
    // Runs on a writable connection inside a transaction, so the table never shows only part of
    // the user's rows deleted.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, user);
        // For a DELETE, one step executes the whole statement; the number of deleted rows is not
        // read or returned.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Deletes the stored row whose id equals focus's id; the other fields of focus are not compared.
  @Override
  public Object deleteFocus(final Focus focus,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // handle binds the id through the delete adapter and runs the statement once; a null id or
      // an unknown id deletes nothing.
      __deleteAdapterOfFocus.handle(_connection, focus);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Runs a caller-built query and maps its rows to Focus objects, so the SQL, its arguments and
  // its column set all come from the caller.
  @Override
  public Object getFocusesByQuery(final SupportSQLiteQuery query,
      final Continuation<? super List<Focus>> $completion) {
    final SupportSQLiteQuery _supportQuery = query;
    // copyFrom takes the SQL and argument bindings from the caller's query when the method is
    // called, before the suspending work starts.
    final RoomRawQuery _spqQuery = RoomSQLiteQuery.copyFrom(_supportQuery).toRoomRawQuery();
    // The SQL text is read once here and prepared later on the connection chosen by
    // performSuspending.
    final String _sql = _spqQuery.getSql();
    // Read-only with no transaction, like the other one-shot reads.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Applies the caller's argument values to the freshly prepared statement; the placeholders
        // must match what the caller's query supplied.
        _spqQuery.getBindingFunction().invoke(_stmt);
        final List<Focus> _result = new ArrayList<Focus>();
        while (_stmt.step()) {
          // readFocus is used here because a raw query may select only some columns; for example
          // SELECT id, title FROM focus gives objects with id and title set and 0, null or false
          // elsewhere.
          final Focus _item = readFocus(_stmt);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed even if the binding function or a read throws.
        _stmt.close();
      }
    }, $completion);
  }

  // Completes once with at most the given number of the user's rows, newest create_time first.
  @Override
  public Object findTailRecords(final int offset, final int user,
      final Continuation<? super List<Focus>> $completion) {
    // With five stored rows created at 10, 20, 30, 40 and 50 and a limit of 2, the rows created at
    // 50 and 40 come back in that order. Rows with equal create_time have no set order among
    // themselves.
    final String _sql = "SELECT * FROM focus WHERE user=? ORDER BY focus.create_time DESC LIMIT ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, user);
        _argIndex = 2;
        // The offset argument fills the LIMIT placeholder, so it caps the row count: 0 returns an
        // empty list, and in SQLite a negative LIMIT removes the cap and returns all of the user's
        // rows.
        _stmt.bindLong(_argIndex, offset);
        final int _columnNameColTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnNameColCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
        final int _columnNameColEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_time");
        final int _columnNameColDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final int _columnNameColActualDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "actual_duration");
        final int _columnNameColTid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tid");
        final int _columnNameColRid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rid");
        final int _columnNameColTodoDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_date");
        final int _columnNameColAudioUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audio_url");
        final int _columnNameColBg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bg");
        final int _columnNameColId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnNameColUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
        final int _columnNameColUser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
        final int _columnNameColIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
        final int _columnNameColType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        // The list keeps the descending create_time order that the query produced.
        final List<Focus> _result = new ArrayList<Focus>();
        // One Focus is appended per step, so the list never holds more rows than the limit.
        while (_stmt.step()) {
          final Focus _item;
          final String _tmpTitle;
          if (_stmt.isNull(_columnNameColTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnNameColTitle);
          }
          final long _tmpCreateTime;
          _tmpCreateTime = _stmt.getLong(_columnNameColCreateTime);
          final long _tmpEndTime;
          _tmpEndTime = _stmt.getLong(_columnNameColEndTime);
          final int _tmpDuration;
          _tmpDuration = (int) (_stmt.getLong(_columnNameColDuration));
          final int _tmpActualDuration;
          _tmpActualDuration = (int) (_stmt.getLong(_columnNameColActualDuration));
          final String _tmpTid;
          if (_stmt.isNull(_columnNameColTid)) {
            _tmpTid = null;
          } else {
            _tmpTid = _stmt.getText(_columnNameColTid);
          }
          final String _tmpRid;
          if (_stmt.isNull(_columnNameColRid)) {
            _tmpRid = null;
          } else {
            _tmpRid = _stmt.getText(_columnNameColRid);
          }
          final long _tmpTodoDate;
          _tmpTodoDate = _stmt.getLong(_columnNameColTodoDate);
          final String _tmpAudioUrl;
          if (_stmt.isNull(_columnNameColAudioUrl)) {
            _tmpAudioUrl = null;
          } else {
            _tmpAudioUrl = _stmt.getText(_columnNameColAudioUrl);
          }
          final String _tmpBg;
          if (_stmt.isNull(_columnNameColBg)) {
            _tmpBg = null;
          } else {
            _tmpBg = _stmt.getText(_columnNameColBg);
          }
          final String _tmpId;
          if (_stmt.isNull(_columnNameColId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnNameColId);
          }
          final long _tmpUpdateTime;
          _tmpUpdateTime = _stmt.getLong(_columnNameColUpdateTime);
          final int _tmpUser;
          _tmpUser = (int) (_stmt.getLong(_columnNameColUser));
          final boolean _tmpIsSynced;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnNameColIsSynced));
          _tmpIsSynced = _tmp != 0;
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnNameColType));
          _item = new Focus(_tmpTitle,_tmpCreateTime,_tmpEndTime,_tmpDuration,_tmpActualDuration,_tmpTid,_tmpRid,_tmpTodoDate,_tmpAudioUrl,_tmpBg,_tmpId,_tmpUpdateTime,_tmpUser,_tmpIsSynced,_tmpType);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Freed in finally, as in the other readers.
        _stmt.close();
      }
    }, $completion);
  }

  // One-shot counterpart of getAllFocusFlow: the same SQL, completing once with a list that does
  // not update afterwards.
  @Override
  public Object getAll(final int user,
      final Continuation<? super List<Focus>> $completion) {
    // No ORDER BY, so list order is not defined.
    final String _sql = "SELECT * FROM focus WHERE user=?";
    // Read-only connection without a transaction.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, user);
        final int _columnNameColTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnNameColCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
        final int _columnNameColEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_time");
        final int _columnNameColDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final int _columnNameColActualDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "actual_duration");
        final int _columnNameColTid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tid");
        final int _columnNameColRid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rid");
        final int _columnNameColTodoDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_date");
        final int _columnNameColAudioUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audio_url");
        final int _columnNameColBg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bg");
        final int _columnNameColId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnNameColUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
        final int _columnNameColUser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
        final int _columnNameColIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
        final int _columnNameColType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        // An empty list, not null, comes back for a user with no rows.
        final List<Focus> _result = new ArrayList<Focus>();
        // Every row the query returns becomes one Focus, in the order SQLite returns them.
        while (_stmt.step()) {
          final Focus _item;
          final String _tmpTitle;
          if (_stmt.isNull(_columnNameColTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnNameColTitle);
          }
          final long _tmpCreateTime;
          _tmpCreateTime = _stmt.getLong(_columnNameColCreateTime);
          final long _tmpEndTime;
          _tmpEndTime = _stmt.getLong(_columnNameColEndTime);
          final int _tmpDuration;
          _tmpDuration = (int) (_stmt.getLong(_columnNameColDuration));
          final int _tmpActualDuration;
          _tmpActualDuration = (int) (_stmt.getLong(_columnNameColActualDuration));
          final String _tmpTid;
          if (_stmt.isNull(_columnNameColTid)) {
            _tmpTid = null;
          } else {
            _tmpTid = _stmt.getText(_columnNameColTid);
          }
          final String _tmpRid;
          if (_stmt.isNull(_columnNameColRid)) {
            _tmpRid = null;
          } else {
            _tmpRid = _stmt.getText(_columnNameColRid);
          }
          final long _tmpTodoDate;
          _tmpTodoDate = _stmt.getLong(_columnNameColTodoDate);
          final String _tmpAudioUrl;
          if (_stmt.isNull(_columnNameColAudioUrl)) {
            _tmpAudioUrl = null;
          } else {
            _tmpAudioUrl = _stmt.getText(_columnNameColAudioUrl);
          }
          final String _tmpBg;
          if (_stmt.isNull(_columnNameColBg)) {
            _tmpBg = null;
          } else {
            _tmpBg = _stmt.getText(_columnNameColBg);
          }
          final String _tmpId;
          if (_stmt.isNull(_columnNameColId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnNameColId);
          }
          final long _tmpUpdateTime;
          _tmpUpdateTime = _stmt.getLong(_columnNameColUpdateTime);
          final int _tmpUser;
          _tmpUser = (int) (_stmt.getLong(_columnNameColUser));
          final boolean _tmpIsSynced;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnNameColIsSynced));
          _tmpIsSynced = _tmp != 0;
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnNameColType));
          _item = new Focus(_tmpTitle,_tmpCreateTime,_tmpEndTime,_tmpDuration,_tmpActualDuration,_tmpTid,_tmpRid,_tmpTodoDate,_tmpAudioUrl,_tmpBg,_tmpId,_tmpUpdateTime,_tmpUser,_tmpIsSynced,_tmpType);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Released in finally whatever happened while reading.
        _stmt.close();
      }
    }, $completion);
  }

  // Completes with the number of focus rows stored for one user.
  @Override
  public Object countFocus(final int user, final Continuation<? super Long> $completion) {
    // count(1) counts rows regardless of column contents, so rows with NULL fields are counted
    // too.
    final String _sql = "SELECT count(1) FROM focus WHERE user=?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, user);
        final Long _result;
        // An aggregate without GROUP BY yields one row, so step succeeds and column 0 holds the
        // count; a user with no rows gives 0, not null.
        if (_stmt.step()) {
          final Long _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            // The count is read from result column 0, the only column this query returns.
            _tmp = _stmt.getLong(0);
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closed in finally so the statement does not leak if reading throws.
        _stmt.close();
      }
    }, $completion);
  }

  // Completes once with the user's Focus rows whose tid equals the given id.
  @Override
  public Object getFocusesByTodoId(final String id, final int user,
      final Continuation<? super List<Focus>> $completion) {
    // Matches the tid column, not the row's own id column.
    final String _sql = "SELECT * FROM focus WHERE tid=? AND user=?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id binds NULL, and because tid=NULL is never true the result is then an empty
        // list.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        _argIndex = 2;
        // The user filter is applied together with the tid match.
        _stmt.bindLong(_argIndex, user);
        final int _columnNameColTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnNameColCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
        final int _columnNameColEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_time");
        final int _columnNameColDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final int _columnNameColActualDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "actual_duration");
        final int _columnNameColTid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tid");
        final int _columnNameColRid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rid");
        final int _columnNameColTodoDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "todo_date");
        final int _columnNameColAudioUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audio_url");
        final int _columnNameColBg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bg");
        final int _columnNameColId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnNameColUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
        final int _columnNameColUser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
        final int _columnNameColIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
        final int _columnNameColType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        // Several rows may share one tid, so all of them are returned, in the order SQLite gives
        // them.
        final List<Focus> _result = new ArrayList<Focus>();
        // One Focus is created per step until no rows remain.
        while (_stmt.step()) {
          final Focus _item;
          final String _tmpTitle;
          if (_stmt.isNull(_columnNameColTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnNameColTitle);
          }
          final long _tmpCreateTime;
          _tmpCreateTime = _stmt.getLong(_columnNameColCreateTime);
          final long _tmpEndTime;
          _tmpEndTime = _stmt.getLong(_columnNameColEndTime);
          final int _tmpDuration;
          _tmpDuration = (int) (_stmt.getLong(_columnNameColDuration));
          final int _tmpActualDuration;
          _tmpActualDuration = (int) (_stmt.getLong(_columnNameColActualDuration));
          final String _tmpTid;
          if (_stmt.isNull(_columnNameColTid)) {
            _tmpTid = null;
          } else {
            _tmpTid = _stmt.getText(_columnNameColTid);
          }
          final String _tmpRid;
          if (_stmt.isNull(_columnNameColRid)) {
            _tmpRid = null;
          } else {
            _tmpRid = _stmt.getText(_columnNameColRid);
          }
          final long _tmpTodoDate;
          _tmpTodoDate = _stmt.getLong(_columnNameColTodoDate);
          final String _tmpAudioUrl;
          if (_stmt.isNull(_columnNameColAudioUrl)) {
            _tmpAudioUrl = null;
          } else {
            _tmpAudioUrl = _stmt.getText(_columnNameColAudioUrl);
          }
          final String _tmpBg;
          if (_stmt.isNull(_columnNameColBg)) {
            _tmpBg = null;
          } else {
            _tmpBg = _stmt.getText(_columnNameColBg);
          }
          final String _tmpId;
          if (_stmt.isNull(_columnNameColId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnNameColId);
          }
          final long _tmpUpdateTime;
          _tmpUpdateTime = _stmt.getLong(_columnNameColUpdateTime);
          final int _tmpUser;
          _tmpUser = (int) (_stmt.getLong(_columnNameColUser));
          final boolean _tmpIsSynced;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnNameColIsSynced));
          _tmpIsSynced = _tmp != 0;
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnNameColType));
          _item = new Focus(_tmpTitle,_tmpCreateTime,_tmpEndTime,_tmpDuration,_tmpActualDuration,_tmpTid,_tmpRid,_tmpTodoDate,_tmpAudioUrl,_tmpBg,_tmpId,_tmpUpdateTime,_tmpUser,_tmpIsSynced,_tmpType);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed in finally like every other statement prepared here.
        _stmt.close();
      }
    }, $completion);
  }

  // Deletes the rows whose id equals the given string, without checking the user column.
  @Override
  public Object deleteFocusById(final String id,
      final Continuation<? super Unit> $completion) {
    // Unlike the other single-row operations here, this one has no user filter, so it removes a
    // matching row whichever user it belongs to.
    final String _sql = "DELETE FROM focus WHERE id=?";
    // Writable connection inside a transaction, the same as the other writes.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id binds NULL, so the statement matches no row and deletes nothing.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // One step runs the DELETE; how many rows it removed is not reported to the caller.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }
}
