package app.todo.dao;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import com.valmevik.todolist.database.bean.TodoCatBean;

import androidx.annotation.NonNull;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.coroutines.FlowUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

/**
 * Holds no mutable state; the database and adapters are final and shared by every call on the
 * instance.
 */
public final class TodoCatDaoImpl implements TodoCatDao
{
    /**
     * The source of connections for every method here, passed to each DBUtil and FlowUtil call.
     */
    public final RoomDatabase db;
    /**
     * Used only by insert, through insertEntities.
     */
    public final EntityInsertAdapter<TodoCatBean> insertAdapter;
    /**
     * Used only by delete, through deleteEntity.
     */
    public final EntityDeleteOrUpdateAdapter<TodoCatBean> deleteAdapter;
    /**
     * Used only by update, through updateEntity.
     */
    public final EntityDeleteOrUpdateAdapter<TodoCatBean> updateAdapter;

    /**
     * Builds the three adapters once; their createQuery and bind are reused for every write on
     * this instance.
     */
    public TodoCatDaoImpl(@NonNull final RoomDatabase database) {
        super();
        this.db = database;
        // Bound values follow the INSERT column list in order: name, url, sort, id, create_time,
        // update_time, user and is_synced, at positions 1 to 8.
        this.insertAdapter = new EntityInsertAdapter<TodoCatBean>() {
            @Override
            @NonNull
            public String createQuery() {
                // OR REPLACE means that a bean colliding with a stored row on a unique key
                // overwrites that row instead of failing.
                return "INSERT OR REPLACE INTO `todo_cat_bean` (`name`,`url`,`sort`,`id`,`create_time`,`update_time`,`user`,`is_synced`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SQLiteStatement statement, @NonNull final TodoCatBean entity) {
                // Nullable strings are bound as SQL NULL, so bindText only ever receives a
                // non-null value.
                if (entity.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getName());
                }
                if (entity.getUrl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getUrl());
                }
                // The int sort widens to long for binding without loss.
                statement.bindLong(3, entity.getSort());
                if (entity.getId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getId());
                }
                statement.bindLong(5, entity.getCreateTime());
                statement.bindLong(6, entity.getUpdateTime());
                statement.bindLong(7, entity.getUser());
                // SQLite has no boolean type, so isSynced is stored as 1 or 0, and the reads below
                // turn any non-zero value back into true.
                statement.bindLong(8, entity.isSynced() ? 1L : 0L);
            }
        };
        // Deletes by id alone; every other bean field is ignored.
        this.deleteAdapter = new EntityDeleteOrUpdateAdapter<TodoCatBean>() {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `todo_cat_bean` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SQLiteStatement statement, @NonNull final TodoCatBean entity) {
                // A null id binds NULL, and id = NULL is never true in SQL, so such a bean deletes
                // nothing.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getId());
                }
            }
        };
        // Binds nine values: the eight columns, then the id again for the WHERE clause.
        this.updateAdapter = new EntityDeleteOrUpdateAdapter<TodoCatBean>() {
            @Override
            @NonNull
            public String createQuery() {
                // OR ABORT makes a constraint violation fail the statement instead of replacing or
                // skipping rows. The id column is set to the same value it is matched on, so the
                // row keeps its id.
                return "UPDATE OR ABORT `todo_cat_bean` SET `name` = ?,`url` = ?,`sort` = ?,`id` = ?,`create_time` = ?,`update_time` = ?,`user` = ?,`is_synced` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SQLiteStatement statement, @NonNull final TodoCatBean entity) {
                if (entity.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getName());
                }
                if (entity.getUrl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getUrl());
                }
                statement.bindLong(3, entity.getSort());
                if (entity.getId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getId());
                }
                statement.bindLong(5, entity.getCreateTime());
                statement.bindLong(6, entity.getUpdateTime());
                statement.bindLong(7, entity.getUser());
                statement.bindLong(8, entity.isSynced() ? 1L : 0L);
                // Parameter 9 is the WHERE id, taken from the bean itself, so a bean whose id is
                // not stored updates no row.
                if (entity.getId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getId());
                }
            }
        };
    }

    @Override
    public long[] insert(final TodoCatBean... beans) {
        // The false and true flags ask for a writable connection inside a transaction, and the
        // caller's thread blocks until it ends. The result holds one row id per bean in array
        // order; for example, two beans give a two-element array.
        return DBUtil.performBlocking(this.db, false, true, it -> TodoCatDaoImpl.this.insertEntities(beans, it));
    }

    @Override
    public Object getCreatedInTimeRange(final long begin, final long end, final int user, final Continuation<? super List<TodoCatBean>> $completion) {
        // Half-open range: with begin=1000 and end=2000, a row created at 1000 is included and one
        // created at 2000 is not. The surrounding newlines and spaces do not affect SQLite.
        final String _sql = "\n        SELECT * FROM todo_cat_bean WHERE create_time >= ? AND create_time < ? AND user=? \n    ";
        // The true and false flags ask for a read-only connection and no transaction; the list
        // reaches the caller through $completion.
        return DBUtil.performSuspending(this.db, true, false, _connection -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // Parameters are 1-based and bound in placeholder order: begin, end, user.
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, begin);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, end);
                _argIndex = 3;
                _stmt.bindLong(_argIndex, user);
                // Column positions are looked up by name once, before the loop; a missing column
                // throws instead of letting the loop read the wrong index.
                final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
                final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
                final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
                final int _columnIndexOfUser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
                final int _columnIndexOfIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
                // Stays empty, not null, when no row matches.
                final List<TodoCatBean> _result = new ArrayList<TodoCatBean>();
                // Each step() advances one row and returns false after the last row, which ends
                // the loop.
                while (_stmt.step()) {
                    final String _tmpName;
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName);
                    }
                    final String _tmpUrl;
                    if (_stmt.isNull(_columnIndexOfUrl)) {
                        _tmpUrl = null;
                    } else {
                        _tmpUrl = _stmt.getText(_columnIndexOfUrl);
                    }
                    // Read as a long and narrowed to int, which keeps only the low 32 bits of the
                    // stored value.
                    final int _tmpSort = (int)_stmt.getLong(_columnIndexOfSort);
                    final String _tmpId;
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getText(_columnIndexOfId);
                    }
                    final long _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime);
                    final long _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime);
                    final int _tmpUser = (int)_stmt.getLong(_columnIndexOfUser);
                    // Any non-zero stored value counts as synced.
                    final boolean _tmpIsSynced = (int)_stmt.getLong(_columnIndexOfIsSynced) != 0;
                    final TodoCatBean _item = new TodoCatBean(_tmpName, _tmpUrl, _tmpSort, _tmpId, _tmpCreateTime, _tmpUpdateTime, _tmpUser, _tmpIsSynced);
                    _result.add(_item);
                }
                return _result;
            }
            finally {
                // Closing in finally releases the statement even when binding or mapping throws.
                _stmt.close();
            }
        }, $completion);
    }

    @Override
    public TodoCatBean[] getAll(final int user) {
        // Highest sort first; rows with equal sort come back in whatever order SQLite yields.
        final String _sql = "SELECT * FROM todo_cat_bean WHERE user=? ORDER BY sort DESC";
        // A read-only connection with no transaction; the calling thread blocks until every row is
        // mapped.
        return DBUtil.performBlocking(this.db, true, false, _connection -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                final int _argIndex = 1;
                _stmt.bindLong(_argIndex, user);
                final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
                final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
                final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
                final int _columnIndexOfUser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
                final int _columnIndexOfIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
                final List<TodoCatBean> _result = new ArrayList<TodoCatBean>();
                while (_stmt.step()) {
                    final String _tmpName;
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName);
                    }
                    final String _tmpUrl;
                    if (_stmt.isNull(_columnIndexOfUrl)) {
                        _tmpUrl = null;
                    } else {
                        _tmpUrl = _stmt.getText(_columnIndexOfUrl);
                    }
                    final int _tmpSort = (int)_stmt.getLong(_columnIndexOfSort);
                    final String _tmpId;
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getText(_columnIndexOfId);
                    }
                    final long _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime);
                    final long _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime);
                    final int _tmpUser = (int)_stmt.getLong(_columnIndexOfUser);
                    final boolean _tmpIsSynced = (int)_stmt.getLong(_columnIndexOfIsSynced) != 0;
                    final TodoCatBean _item = new TodoCatBean(_tmpName, _tmpUrl, _tmpSort, _tmpId, _tmpCreateTime, _tmpUpdateTime, _tmpUser, _tmpIsSynced);
                    _result.add(_item);
                }
                // toArray with a zero-length array sizes the result itself, so no rows gives an
                // empty array.
                return _result.toArray(new TodoCatBean[0]);
            }
            finally {
                _stmt.close();
            }
        });
    }

    @Override
    public Flow<List<TodoCatBean>> getAllFlow(final int user) {
        final String _sql = "SELECT * FROM todo_cat_bean WHERE user=? ORDER BY sort DESC";
        // The false flag means no transaction. The table-name array tells FlowUtil which table's
        // changes re-run this block and emit a new list.
        return FlowUtil.createFlow(this.db, false, new String[]{"todo_cat_bean"}, _connection -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                final int _argIndex = 1;
                _stmt.bindLong(_argIndex, user);
                final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
                final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
                final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
                final int _columnIndexOfUser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
                final int _columnIndexOfIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
                final List<TodoCatBean> _result = new ArrayList<TodoCatBean>();
                while (_stmt.step()) {
                    final String _tmpName;
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName);
                    }
                    final String _tmpUrl;
                    if (_stmt.isNull(_columnIndexOfUrl)) {
                        _tmpUrl = null;
                    } else {
                        _tmpUrl = _stmt.getText(_columnIndexOfUrl);
                    }
                    final int _tmpSort = (int)_stmt.getLong(_columnIndexOfSort);
                    final String _tmpId;
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getText(_columnIndexOfId);
                    }
                    final long _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime);
                    final long _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime);
                    final int _tmpUser = (int)_stmt.getLong(_columnIndexOfUser);
                    final boolean _tmpIsSynced = (int)_stmt.getLong(_columnIndexOfIsSynced) != 0;
                    final TodoCatBean _item = new TodoCatBean(_tmpName, _tmpUrl, _tmpSort, _tmpId, _tmpCreateTime, _tmpUpdateTime, _tmpUser, _tmpIsSynced);
                    _result.add(_item);
                }
                // Each emission is a fresh list built by this run of the block.
                return _result;
            }
            finally {
                _stmt.close();
            }
        });
    }

    @Override
    public Object deleteByUser(final int user, final Continuation<? super Unit> $completion) {
        final String _sql = "DELETE FROM todo_cat_bean WHERE user=?";
        // A writable connection inside a transaction, completed through $completion.
        return DBUtil.performSuspending(this.db, false, true, _connection -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                final int _argIndex = 1;
                _stmt.bindLong(_argIndex, user);
                // One step executes the DELETE; there are no rows to read back.
                _stmt.step();
                // Unit.INSTANCE is the value the suspending call completes with.
                return Unit.INSTANCE;
            }
            finally {
                _stmt.close();
            }
        }, $completion);
    }

    @Override
    public Object deleteById(final String id, final Continuation<? super Unit> $completion) {
        final String _sql = "DELETE FROM todo_cat_bean WHERE id=?";
        return DBUtil.performSuspending(this.db, false, true, _connection -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                final int _argIndex = 1;
                // A null id is bound as NULL, which matches no row, so the call then deletes
                // nothing.
                if (id == null) {
                    _stmt.bindNull(_argIndex);
                }
                else {
                    _stmt.bindText(_argIndex, id);
                }
                _stmt.step();
                return Unit.INSTANCE;
            }
            finally {
                _stmt.close();
            }
        }, $completion);
    }

    @Override
    public TodoCatBean getById(final String id, final int user) {
        // Filters on both id and user, so a row stored under another user is not returned.
        final String _sql = "SELECT * FROM todo_cat_bean WHERE id=? AND user=?";
        return DBUtil.performBlocking(this.db, true, false, _connection -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (id == null) {
                    _stmt.bindNull(_argIndex);
                }
                else {
                    _stmt.bindText(_argIndex, id);
                }
                _argIndex = 2;
                _stmt.bindLong(_argIndex, user);
                final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
                final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
                final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
                final int _columnIndexOfUser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
                final int _columnIndexOfIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
                final TodoCatBean todoCatBean = null;
                TodoCatBean _result;
                if (_stmt.step()) {
                    final String _tmpName;
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null;
                    }
                    else {
                        _tmpName = _stmt.getText(_columnIndexOfName);
                    }
                    final String _tmpUrl;
                    if (_stmt.isNull(_columnIndexOfUrl)) {
                        _tmpUrl = null;
                    }
                    else {
                        _tmpUrl = _stmt.getText(_columnIndexOfUrl);
                    }
                    final int _tmpSort = (int)_stmt.getLong(_columnIndexOfSort);
                    // The same null handling as the other text columns: null by default,
                    // overwritten only when the column holds a value.
                    String _tmpId = null;
                    if (!_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = _stmt.getText(_columnIndexOfId);
                    }
                    final long _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime);
                    final long _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime);
                    final int _tmpUser = (int)_stmt.getLong(_columnIndexOfUser);
                    final boolean _tmpIsSynced = (int)_stmt.getLong(_columnIndexOfIsSynced) != 0;
                    _result = new TodoCatBean(_tmpName, _tmpUrl, _tmpSort, _tmpId, _tmpCreateTime, _tmpUpdateTime, _tmpUser, _tmpIsSynced);
                }
                else {
                    _result = todoCatBean;
                }
                return _result;
            }
            finally {
                _stmt.close();
            }
        });
    }

    @Override
    public TodoCatBean getByName(final String name, final int user) {
        // There is no ORDER BY, so if several rows of one user share a name, SQLite decides which
        // one comes first and is returned.
        final String _sql = "SELECT * FROM todo_cat_bean WHERE name=? AND user=?";
        return DBUtil.performBlocking(this.db, true, false, _connection -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // A null name binds NULL and matches nothing, so the result is null.
                if (name == null) {
                    _stmt.bindNull(_argIndex);
                }
                else {
                    _stmt.bindText(_argIndex, name);
                }
                _argIndex = 2;
                _stmt.bindLong(_argIndex, user);
                final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
                final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
                final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
                final int _columnIndexOfUser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
                final int _columnIndexOfIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_synced");
                final TodoCatBean todoCatBean = null;
                TodoCatBean _result;
                if (_stmt.step()) {
                    final String _tmpName;
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null;
                    }
                    else {
                        _tmpName = _stmt.getText(_columnIndexOfName);
                    }
                    final String _tmpUrl;
                    if (_stmt.isNull(_columnIndexOfUrl)) {
                        _tmpUrl = null;
                    }
                    else {
                        _tmpUrl = _stmt.getText(_columnIndexOfUrl);
                    }
                    final int _tmpSort = (int)_stmt.getLong(_columnIndexOfSort);
                    String _tmpId = null;
                    if (!_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = _stmt.getText(_columnIndexOfId);
                    }
                    final long _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime);
                    final long _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime);
                    final int _tmpUser = (int)_stmt.getLong(_columnIndexOfUser);
                    final boolean _tmpIsSynced = (int)_stmt.getLong(_columnIndexOfIsSynced) != 0;
                    _result = new TodoCatBean(_tmpName, _tmpUrl, _tmpSort, _tmpId, _tmpCreateTime, _tmpUpdateTime, _tmpUser, _tmpIsSynced);
                }
                else {
                    _result = todoCatBean;
                }
                return _result;
            }
            finally {
                _stmt.close();
            }
        });
    }

    @Override
    public Integer findMaxSort(final int user) {
        // MAX over no rows still yields one row holding NULL, so a user without rows gets null
        // rather than 0. For example, sorts 2 and 5 give 5.
        final String _sql = "SELECT MAX(sort) FROM todo_cat_bean WHERE user=?";
        return DBUtil.performBlocking(this.db, true, false, _connection -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                final int _argIndex = 1;
                _stmt.bindLong(_argIndex, user);
                Integer result = null;
                // step() is checked first, so column 0 is only read when a row exists.
                if (_stmt.step() && !_stmt.isNull(0)) {
                    result = (int)_stmt.getLong(0);
                }
                return result;
            }
            finally {
                _stmt.close();
            }
        });
    }

    @Override
    public void update(final TodoCatBean bean) {
        // The row count from handle is not passed on, so a bean whose id is not stored returns
        // without any signal.
        DBUtil.performBlocking(this.db, false, true, it -> TodoCatDaoImpl.this.updateEntity(bean, it));
    }

    @Override
    public void delete(final TodoCatBean bean) {
        // As with update, no count is returned, so deleting a row that is not stored has no
        // visible effect.
        DBUtil.performBlocking(this.db, false, true, it -> TodoCatDaoImpl.this.deleteEntity(bean, it));
    }

    /**
     * insertAndReturnIdsArray runs the adapter's statement once per bean on the connection given
     * by insert, which is already inside its transaction.
     */
    public final long[] insertEntities(final TodoCatBean[] $this$insertEntities, final SQLiteConnection _connection) {
        return this.insertAdapter.insertAndReturnIdsArray(_connection, $this$insertEntities);
    }

    /**
     * Returns null only to satisfy the block's return type; update discards it.
     */
    public final Object updateEntity(final TodoCatBean $this$updateEntity, final SQLiteConnection _connection) {
        this.updateAdapter.handle(_connection, $this$updateEntity);
        return null;
    }

    public final Object deleteEntity(final TodoCatBean $this$deleteEntity, final SQLiteConnection _connection) {
        this.deleteAdapter.handle(_connection, $this$deleteEntity);
        return null;
    }

    /**
     * Empty, because every column here binds directly as text or long without a type converter.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }
}
