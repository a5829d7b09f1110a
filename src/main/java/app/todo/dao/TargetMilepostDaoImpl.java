/*
 * Implements TargetMilepostDao over a RoomDatabase by preparing SQLite statements directly. The
 * constructor builds the insert, update and upsert adapters. All of them bind a TargetMilepost to
 * parameters 1 to 12 in one fixed column order, which insert, update and upsert rely on. The query
 * and delete methods run inside DBUtil.performSuspending: each prepares its SQL, binds arguments,
 * steps through the rows, builds a TargetMilepost from each row, and closes the statement in a
 * finally block. getAllFlowByTargetId instead hands the same row mapping to FlowUtil.createFlow,
 * keyed on the table name, so the list is read again after writes to that table.
 */
package app.todo.dao;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import com.valmevik.todolist.database.bean.TargetMilepost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.annotation.NonNull;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;

import androidx.room.coroutines.FlowUtil;

import androidx.sqlite.SQLiteStatement;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

public final class TargetMilepostDaoImpl implements TargetMilepostDao {
    /**
     * The database every method passes to DBUtil or FlowUtil. All statements are prepared on the
     * connections it hands to those lambdas.
     */
    public final RoomDatabase db;

    /**
     * Used only by insert. Because its SQL is INSERT OR ABORT, a constraint violation aborts the
     * statement rather than replacing the existing row.
     */
    public final EntityInsertAdapter<TargetMilepost> insertionAdapter;

    /**
     * Used only by update. Its 13th parameter is bound to the entity id and feeds the WHERE
     * clause, so it picks the row to change.
     */
    public final EntityDeleteOrUpdateAdapter<TargetMilepost> updateAdapter;

    /**
     * Pairs a plain INSERT with a plain UPDATE. EntityUpsertAdapter tries the insert first and
     * runs the update when the insert hits a unique-constraint conflict.
     */
    public final EntityUpsertAdapter<TargetMilepost> upsertionAdapter;

    public TargetMilepostDaoImpl(@NonNull final RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapter = new EntityInsertAdapter<TargetMilepost>() {
            @Override
            @NonNull
            public String createQuery() {
                // The column list fixes the parameter positions that bind uses. Adding or
                // reordering a column means changing this string and bind together, and doing the
                // same in the other three adapters.
                return "INSERT OR ABORT INTO `table_target_milepost` (`id`,`target_id`,`title`,`sort`,`status`,`create_time`,`update_time`,`finish_time`,`user`,`is_synced`,`introduce`,`time_point`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SQLiteStatement statement,
                                @NonNull final TargetMilepost entity) {
                // Nullable text fields are bound as SQL NULL, never passed to bindText as null.
                // The same pattern covers target_id, title and introduce.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getId());
                }
                if (entity.getTargetId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getTargetId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getTitle());
                }
                // sort, status, user and timePoint are ints widened to long. createTime,
                // updateTime and finishTime are already long and bind unchanged.
                statement.bindLong(4, (long) entity.getSort());
                statement.bindLong(5, (long) entity.getStatus());
                statement.bindLong(6, entity.getCreateTime());
                statement.bindLong(7, entity.getUpdateTime());
                statement.bindLong(8, entity.getFinishTime());
                statement.bindLong(9, (long) entity.getUser());
                // The boolean is stored as the integer 1 or 0. The read paths treat any nonzero
                // value as true.
                final int _tmp = entity.isSynced() ? 1 : 0;
                statement.bindLong(10, (long) _tmp);
                if (entity.getIntroduce() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, entity.getIntroduce());
                }
                statement.bindLong(12, (long) entity.getTimePoint());
            }
        };
        this.updateAdapter = new EntityDeleteOrUpdateAdapter<TargetMilepost>() {
            @Override
            @NonNull
            public String createQuery() {
                // Every column, id included, is set from parameters 1 to 12. The WHERE clause then
                // uses a 13th parameter bound to the same id, so id never changes and only the row
                // with that id is rewritten.
                return "UPDATE OR ABORT `table_target_milepost` SET `id` = ?,`target_id` = ?,`title` = ?,`sort` = ?,`status` = ?,`create_time` = ?,`update_time` = ?,`finish_time` = ?,`user` = ?,`is_synced` = ?,`introduce` = ?,`time_point` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SQLiteStatement statement,
                                @NonNull final TargetMilepost entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getId());
                }
                if (entity.getTargetId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getTargetId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getTitle());
                }
                statement.bindLong(4, (long) entity.getSort());
                statement.bindLong(5, (long) entity.getStatus());
                statement.bindLong(6, entity.getCreateTime());
                statement.bindLong(7, entity.getUpdateTime());
                statement.bindLong(8, entity.getFinishTime());
                statement.bindLong(9, (long) entity.getUser());
                final int _tmp = entity.isSynced() ? 1 : 0;
                statement.bindLong(10, (long) _tmp);
                if (entity.getIntroduce() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, entity.getIntroduce());
                }
                statement.bindLong(12, (long) entity.getTimePoint());
                // With a null id, WHERE id = NULL matches no row in SQL, so that entity is skipped
                // without any error.
                if (entity.getId() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, entity.getId());
                }
            }
        };
        // The insert half of the upsert uses plain INSERT, so a conflicting row raises the error
        // that EntityUpsertAdapter turns into a run of the update half below.
        this.upsertionAdapter = new EntityUpsertAdapter<>(new EntityInsertAdapter<TargetMilepost>() {
            @Override
            @NonNull
            public String createQuery() {
                return "INSERT INTO `table_target_milepost` (`id`,`target_id`,`title`,`sort`,`status`,`create_time`,`update_time`,`finish_time`,`user`,`is_synced`,`introduce`,`time_point`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SQLiteStatement statement,
                                @NonNull final TargetMilepost entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getId());
                }
                if (entity.getTargetId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getTargetId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getTitle());
                }
                statement.bindLong(4, (long) entity.getSort());
                statement.bindLong(5, (long) entity.getStatus());
                statement.bindLong(6, entity.getCreateTime());
                statement.bindLong(7, entity.getUpdateTime());
                statement.bindLong(8, entity.getFinishTime());
                statement.bindLong(9, (long) entity.getUser());
                final int _tmp = entity.isSynced() ? 1 : 0;
                statement.bindLong(10, (long) _tmp);
                if (entity.getIntroduce() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, entity.getIntroduce());
                }
                statement.bindLong(12, (long) entity.getTimePoint());
            }
        }, new EntityDeleteOrUpdateAdapter<TargetMilepost>() {
            @Override
            @NonNull
            public String createQuery() {
                // The update half matches on id through parameter 13, exactly like updateAdapter.
                // It only runs for an entity whose insert conflicted.
                return "UPDATE `table_target_milepost` SET `id` = ?,`target_id` = ?,`title` = ?,`sort` = ?,`status` = ?,`create_time` = ?,`update_time` = ?,`finish_time` = ?,`user` = ?,`is_synced` = ?,`introduce` = ?,`time_point` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SQLiteStatement statement,
                                @NonNull final TargetMilepost entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getId());
                }
                if (entity.getTargetId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getTargetId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getTitle());
                }
                statement.bindLong(4, (long) entity.getSort());
                statement.bindLong(5, (long) entity.getStatus());
                statement.bindLong(6, entity.getCreateTime());
                statement.bindLong(7, entity.getUpdateTime());
                statement.bindLong(8, entity.getFinishTime());
                statement.bindLong(9, (long) entity.getUser());
                final int _tmp = entity.isSynced() ? 1 : 0;
                statement.bindLong(10, (long) _tmp);
                if (entity.getIntroduce() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, entity.getIntroduce());
                }
                statement.bindLong(12, (long) entity.getTimePoint());
                if (entity.getId() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, entity.getId());
                }
            }
        });
    }

    /**
     * Returns an empty list because every field maps directly to a TEXT or INTEGER column, so no
     * type converter is involved.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object deleteByUser(final int user, final Continuation<? super Unit> continuation) {
        // The flags mean not read-only and inside a transaction. The delete therefore runs as one
        // write transaction on a writer connection.
        return DBUtil.performSuspending(this.db, false, true, (_connection) -> {
            final String _sql = "DELETE FROM table_target_milepost WHERE user=?";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, (long) user);
                // A single step executes the DELETE. The count of removed rows is not read, so a
                // user with no rows completes without any error.
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        }, continuation);
    }

    @Override
    public Object getAll(final int user, final Continuation<? super List<TargetMilepost>> continuation) {
        // Read-only and outside a transaction, so the select can run on a reader connection.
        return DBUtil.performSuspending(this.db, true, false, (_connection) -> {
            final String _sql = "SELECT * FROM table_target_milepost WHERE user=?";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, (long) user);
                // Column positions are looked up once by name, so SELECT * maps correctly whatever
                // the table's column order. If any column is missing, this throws before any row
                // is read.
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfTargetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "target_id");
                final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
                final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
                final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
                final int _columnIndexOfFinishTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish_time");
                final int _columnIndexOfUser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
                final int _columnIndexOfIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
                final int _columnIndexOfIntroduce = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "introduce");
                final int _columnIndexOfTimePoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_point");
                final List<TargetMilepost> _result = new ArrayList<>();
                // step returns false once the rows run out. With no matches the loop never runs
                // and an empty list is returned, never null.
                while (_stmt.step()) {
                    final TargetMilepost _item;
                    final String _tmpId;
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getText(_columnIndexOfId);
                    }
                    final String _tmpTargetId;
                    if (_stmt.isNull(_columnIndexOfTargetId)) {
                        _tmpTargetId = null;
                    } else {
                        _tmpTargetId = _stmt.getText(_columnIndexOfTargetId);
                    }
                    final String _tmpTitle;
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                    }
                    final int _tmpSort;
                    // Narrowing the long to int keeps only the low 32 bits. For example, a stored
                    // 4294967297 reads back as 1, and the same applies to status, user and
                    // timePoint.
                    _tmpSort = (int) (_stmt.getLong(_columnIndexOfSort));
                    final int _tmpStatus;
                    _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
                    final long _tmpCreateTime;
                    _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime);
                    final long _tmpUpdateTime;
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime);
                    final long _tmpFinishTime;
                    _tmpFinishTime = _stmt.getLong(_columnIndexOfFinishTime);
                    final int _tmpUser;
                    _tmpUser = (int) (_stmt.getLong(_columnIndexOfUser));
                    final boolean _tmpIsSynced;
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(_columnIndexOfIsSynced));
                    // Any nonzero stored value becomes true. For example, 2 reads back as true and
                    // 0 as false.
                    _tmpIsSynced = _tmp != 0;
                    final String _tmpIntroduce;
                    if (_stmt.isNull(_columnIndexOfIntroduce)) {
                        _tmpIntroduce = null;
                    } else {
                        _tmpIntroduce = _stmt.getText(_columnIndexOfIntroduce);
                    }
                    final int _tmpTimePoint;
                    _tmpTimePoint = (int) (_stmt.getLong(_columnIndexOfTimePoint));
                    // Arguments are positional, so their order must match the TargetMilepost
                    // constructor exactly. Two swapped ints or longs would still compile.
                    _item = new TargetMilepost(_tmpId,_tmpTargetId,_tmpTitle,_tmpSort,_tmpStatus,_tmpCreateTime,_tmpUpdateTime,_tmpFinishTime,_tmpUser,_tmpIsSynced,_tmpIntroduce,_tmpTimePoint);
                    _result.add(_item);
                }
                return _result;
            } finally {
                // Closing in finally releases the statement even when binding, a column lookup or
                // row mapping throws.
                _stmt.close();
            }
        }, continuation);
    }

    @Override
    public Object deleteById(final String id, final Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.db, false, true, (_connection) -> {
            final String _sql = "DELETE FROM table_target_milepost WHERE id=?";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // A null id binds NULL. Because id = NULL matches nothing, the call then deletes
                // nothing.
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
        }, continuation);
    }

    @Override
    public Flow<List<TargetMilepost>> getAllFlowByTargetId(final String targetId) {
        // The SQL string is built once outside the lambda, because the flow may run the lambda
        // many times, once per refresh.
        final String _sql = "SELECT * FROM table_target_milepost WHERE target_id=?";
        // The false flag runs each read outside a transaction. The table-name array is the watch
        // set: a write anywhere in table_target_milepost re-runs the lambda and emits a fresh
        // list, even when only other targets' rows changed.
        return FlowUtil.createFlow(this.db, false, new String[] {
                "table_target_milepost"
        }, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // A null targetId binds NULL, which matches no row, so the flow emits empty lists.
                if (targetId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, targetId);
                }
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfTargetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "target_id");
                final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
                final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
                final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
                final int _columnIndexOfFinishTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish_time");
                final int _columnIndexOfUser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
                final int _columnIndexOfIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
                final int _columnIndexOfIntroduce = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "introduce");
                final int _columnIndexOfTimePoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_point");
                final List<TargetMilepost> _result = new ArrayList<>();
                while (_stmt.step()) {
                    final TargetMilepost _item;
                    final String _tmpId;
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getText(_columnIndexOfId);
                    }
                    final String _tmpTargetId;
                    if (_stmt.isNull(_columnIndexOfTargetId)) {
                        _tmpTargetId = null;
                    } else {
                        _tmpTargetId = _stmt.getText(_columnIndexOfTargetId);
                    }
                    final String _tmpTitle;
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                    }
                    final int _tmpSort;
                    _tmpSort = (int) (_stmt.getLong(_columnIndexOfSort));
                    final int _tmpStatus;
                    _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
                    final long _tmpCreateTime;
                    _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime);
                    final long _tmpUpdateTime;
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime);
                    final long _tmpFinishTime;
                    _tmpFinishTime = _stmt.getLong(_columnIndexOfFinishTime);
                    final int _tmpUser;
                    _tmpUser = (int) (_stmt.getLong(_columnIndexOfUser));
                    final boolean _tmpIsSynced;
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(_columnIndexOfIsSynced));
                    _tmpIsSynced = _tmp != 0;
                    final String _tmpIntroduce;
                    if (_stmt.isNull(_columnIndexOfIntroduce)) {
                        _tmpIntroduce = null;
                    } else {
                        _tmpIntroduce = _stmt.getText(_columnIndexOfIntroduce);
                    }
                    final int _tmpTimePoint;
                    _tmpTimePoint = (int) (_stmt.getLong(_columnIndexOfTimePoint));
                    _item = new TargetMilepost(_tmpId,_tmpTargetId,_tmpTitle,_tmpSort,_tmpStatus,_tmpCreateTime,_tmpUpdateTime,_tmpFinishTime,_tmpUser,_tmpIsSynced,_tmpIntroduce,_tmpTimePoint);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public Object insert(final TargetMilepost[] value, final Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.db, false, true, (_connection) -> {
            // Binds and executes each array element in turn. An exception from any element leaves
            // the surrounding transaction, so the inserts already made from the same array are
            // rolled back with it.
            TargetMilepostDaoImpl.this.insertionAdapter.insert(_connection, value);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object upsert(final TargetMilepost[] target, final Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.db, false, true, (_connection) -> {
            // For each element, an insert is tried first, and a unique-constraint conflict
            // switches that element to the update by id.
            TargetMilepostDaoImpl.this.upsertionAdapter.upsert(_connection, target);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object update(final TargetMilepost[] targetMilepost,
            final Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.db, false, true, (_connection) -> {
            // handleMultiple runs the UPDATE once per element and adds up the affected rows. That
            // count is dropped here, so an entity that matched no row goes unnoticed.
            TargetMilepostDaoImpl.this.updateAdapter.handleMultiple(_connection, targetMilepost);
            return Unit.INSTANCE;
        }, continuation);
    }
}
