/*
 * Stores and reads Target rows in table_target through a Room database. Three write adapters are
 * built once in the constructor, and each turns a Target into bound SQL parameters. Each DAO
 * method does one of three things: it runs a write inside a transaction, runs a one-shot read, or
 * returns a Flow that re-queries whenever table_target changes. The write methods pass their whole
 * array to one adapter call inside one suspending transaction, so a failure part way through rolls
 * back the batch. Every read finds column indexes by name and builds a Target from the fourteen
 * columns in table order.
 */
package app.todo.dao;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import com.valmevik.todolist.database.bean.Target;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import androidx.room.coroutines.FlowUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.annotation.NonNull;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.coroutines.Continuation;

/**
 * All four fields are set once in the constructor and never reassigned, and every method reads
 * them. Methods taking a Continuation are suspend entry points that return either the result or
 * the coroutine suspension marker.
 */
public final class TargetDaoImpl implements TargetDao {
    /**
     * This is the database every method runs against. It also supplies the change tracking that
     * the Flow-returning queries rely on to re-run.
     */
    public final RoomDatabase __db;
    /**
     * Used only by insert(). A row whose insert hits a constraint conflict aborts the statement
     * and, inside the caller's transaction, fails the whole batch.
     */
    public final EntityInsertAdapter<Target> __insertAdapterOfTarget;
    /**
     * Used only by update(). It matches rows by the entity's id.
     */
    public final EntityDeleteOrUpdateAdapter<Target> __updateAdapterOfTarget;
    /**
     * Used only by upsert(). It pairs an insert adapter with an update adapter: Room tries the
     * insert first and falls back to the update when the insert hits a unique-key conflict.
     */
    public final EntityUpsertAdapter<Target> __upsertAdapterOfTarget;

    /**
     * Building the adapters once here lets every call reuse the SQL text and binding code instead
     * of creating them per call.
     */
    public TargetDaoImpl(@NonNull RoomDatabase database) {
        this.__db = database;
        // The fourteen placeholders are bound in the same order as the column list. Any change to
        // the column list must be mirrored in bind(), or values land in the wrong columns.
        this.__insertAdapterOfTarget = new EntityInsertAdapter<Target>() {
            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR ABORT INTO `table_target` (`id`,`title`,`buff`,`begin_time`,`end_time`,`icon`,`sort`,`status`,`experience`,`create_time`,`update_time`,`finish_time`,`user`,`is_synced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull SQLiteStatement statement, @NonNull Target entity) {
                // The nullable text fields (id, title, buff, icon, experience) bind SQL NULL when
                // the getter returns null, because bindText needs a non-null string.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getTitle());
                }
                if (entity.getBuff() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getBuff());
                }
                // Numeric fields are primitives and are bound directly. Int values widen to long
                // with no loss.
                statement.bindLong(4, entity.getBeginTime());
                statement.bindLong(5, entity.getEndTime());
                if (entity.getIcon() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getIcon());
                }
                statement.bindLong(7, entity.getSort());
                statement.bindLong(8, entity.getStatus());
                if (entity.getExperience() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getExperience());
                }
                statement.bindLong(10, entity.getCreateTime());
                statement.bindLong(11, entity.getUpdateTime());
                statement.bindLong(12, entity.getFinishTime());
                statement.bindLong(13, entity.getUser());
                // SQLite has no boolean type, so the flag is stored as 1 or 0. The readers below
                // turn it back with != 0, so any non-zero stored value reads as true.
                statement.bindLong(14, entity.isSynced() ? 1L : 0L);
            }
        };
        // Sets all fourteen columns, then binds the entity's id a second time as parameter 15 for
        // the WHERE clause.
        this.__updateAdapterOfTarget = new EntityDeleteOrUpdateAdapter<Target>() {
            @Override
            @NonNull
            public String createQuery() {
                // With UPDATE OR ABORT, a constraint conflict aborts the statement, and the
                // exception rolls back the enclosing transaction.
                return "UPDATE OR ABORT `table_target` SET `id` = ?,`title` = ?,`buff` = ?,`begin_time` = ?,`end_time` = ?,`icon` = ?,`sort` = ?,`status` = ?,`experience` = ?,`create_time` = ?,`update_time` = ?,`finish_time` = ?,`user` = ?,`is_synced` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull SQLiteStatement statement, @NonNull Target entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getTitle());
                }
                if (entity.getBuff() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getBuff());
                }
                statement.bindLong(4, entity.getBeginTime());
                statement.bindLong(5, entity.getEndTime());
                if (entity.getIcon() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getIcon());
                }
                statement.bindLong(7, entity.getSort());
                statement.bindLong(8, entity.getStatus());
                if (entity.getExperience() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getExperience());
                }
                statement.bindLong(10, entity.getCreateTime());
                statement.bindLong(11, entity.getUpdateTime());
                statement.bindLong(12, entity.getFinishTime());
                statement.bindLong(13, entity.getUser());
                statement.bindLong(14, entity.isSynced() ? 1L : 0L);
                // The WHERE clause uses the same id that was just written, so the key column is
                // rewritten with its own value. A null id gives id = NULL, which is never true in
                // SQL, so no row is updated.
                if (entity.getId() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, entity.getId());
                }
            }
        };
        // Upsert pair. The insert half uses plain INSERT, so a key conflict raises an error that
        // EntityUpsertAdapter catches before running the UPDATE half with the same entity.
        this.__upsertAdapterOfTarget = new EntityUpsertAdapter<>(new EntityInsertAdapter<Target>() {
            @Override
            @NonNull
            public String createQuery() {
                // No OR clause here. The default conflict handling raises an error, and that error
                // is how the upsert detects an existing row.
                return "INSERT INTO `table_target` (`id`,`title`,`buff`,`begin_time`,`end_time`,`icon`,`sort`,`status`,`experience`,`create_time`,`update_time`,`finish_time`,`user`,`is_synced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull SQLiteStatement statement, @NonNull Target entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getTitle());
                }
                if (entity.getBuff() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getBuff());
                }
                statement.bindLong(4, entity.getBeginTime());
                statement.bindLong(5, entity.getEndTime());
                if (entity.getIcon() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getIcon());
                }
                statement.bindLong(7, entity.getSort());
                statement.bindLong(8, entity.getStatus());
                if (entity.getExperience() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getExperience());
                }
                statement.bindLong(10, entity.getCreateTime());
                statement.bindLong(11, entity.getUpdateTime());
                statement.bindLong(12, entity.getFinishTime());
                statement.bindLong(13, entity.getUser());
                statement.bindLong(14, entity.isSynced() ? 1L : 0L);
            }
        }, new EntityDeleteOrUpdateAdapter<Target>() {
            // This is the fallback update for the upsert. It binds exactly like the update
            // adapter, with the id repeated as parameter 15 for the WHERE clause.
            @Override
            @NonNull
            public String createQuery() {
                return "UPDATE `table_target` SET `id` = ?,`title` = ?,`buff` = ?,`begin_time` = ?,`end_time` = ?,`icon` = ?,`sort` = ?,`status` = ?,`experience` = ?,`create_time` = ?,`update_time` = ?,`finish_time` = ?,`user` = ?,`is_synced` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull SQLiteStatement statement, @NonNull Target entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getTitle());
                }
                if (entity.getBuff() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getBuff());
                }
                statement.bindLong(4, entity.getBeginTime());
                statement.bindLong(5, entity.getEndTime());
                if (entity.getIcon() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getIcon());
                }
                statement.bindLong(7, entity.getSort());
                statement.bindLong(8, entity.getStatus());
                if (entity.getExperience() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getExperience());
                }
                statement.bindLong(10, entity.getCreateTime());
                statement.bindLong(11, entity.getUpdateTime());
                statement.bindLong(12, entity.getFinishTime());
                statement.bindLong(13, entity.getUser());
                statement.bindLong(14, entity.isSynced() ? 1L : 0L);
                if (entity.getId() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, entity.getId());
                }
            }
        });
    }

    /**
     * The array is checked before any database work is scheduled, so a null argument fails on the
     * caller. All records are then written in one write transaction (isReadOnly false,
     * inTransaction true).
     */
    @Override
    public Object insert(final Target[] records, Continuation<? super Unit> continuation) {
        if (records == null) throw new NullPointerException();
        return DBUtil.performSuspending(this.__db, false, true, (SQLiteConnection connection) -> {
            return insertTargets(records, connection);
        }, continuation);
    }

    /**
     * Runs on the connection supplied by performSuspending. The adapter binds and steps the insert
     * once per element, so an empty array writes nothing and commits an empty transaction.
     */
    public final Unit insertTargets(Target[] targets, SQLiteConnection _connection) {
        this.__insertAdapterOfTarget.insert(_connection, targets);
        // Unit.INSTANCE is the Kotlin no-value result that the suspending interface expects.
        return Unit.INSTANCE;
    }

    /**
     * Follows the same path as insert(), except each record is inserted or, on a key conflict,
     * updated in place, all inside one transaction.
     */
    @Override
    public Object upsert(final Target[] records, Continuation<? super Unit> continuation) {
        if (records == null) throw new NullPointerException();
        return DBUtil.performSuspending(this.__db, false, true, (SQLiteConnection connection) -> {
            return upsertTargets(records, connection);
        }, continuation);
    }

    /**
     * Each element goes through the upsert adapter in array order. A later element with the same
     * id as an earlier one overwrites it through the update branch.
     */
    public final Unit upsertTargets(Target[] targets, SQLiteConnection _connection) {
        this.__upsertAdapterOfTarget.upsert(_connection, targets);
        return Unit.INSTANCE;
    }

    /**
     * Updates existing rows matched by id. Records with no matching row change nothing and raise
     * no error.
     */
    @Override
    public Object update(final Target[] records, Continuation<? super Unit> continuation) {
        if (records == null) throw new NullPointerException();
        return DBUtil.performSuspending(this.__db, false, true, (SQLiteConnection connection) -> {
            return __updateTargets(records, connection);
        }, continuation);
    }

    /**
     * handleMultiple runs the UPDATE for each entity and returns the total rows affected, which is
     * dropped here, so callers cannot tell whether any row changed.
     */
    public final Unit __updateTargets(Target[] targets, SQLiteConnection _connection) {
        this.__updateAdapterOfTarget.handleMultiple(_connection, targets);
        return Unit.INSTANCE;
    }

    /**
     * Removes every Target belonging to the user in one write transaction. A user with no rows
     * leaves the table unchanged.
     */
    @Override
    public Object deleteByUser(final int user, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.__db, false, true, (SQLiteConnection connection) -> {
            // The statement is prepared on the connection Room hands in for this call and is not
            // kept beyond it.
            final SQLiteStatement statement = connection.prepare("DELETE FROM table_target WHERE user=?");
            try {
                statement.bindLong(1, user);
                // A DELETE yields no result rows, so the boolean from step() is ignored. The call
                // only executes the statement.
                statement.step();
                return Unit.INSTANCE;
            } finally {
                // Closing in finally releases the prepared statement even when binding or step()
                // throws.
                statement.close();
            }
        }, continuation);
    }

    /**
     * Deletes the row with the given id. A null id binds NULL, and id=NULL matches nothing, so
     * nothing is deleted.
     */
    @Override
    public Object deleteById(final String id, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.__db, false, true, (SQLiteConnection connection) -> {
            final SQLiteStatement prepare = connection.prepare("DELETE FROM table_target WHERE id=?");
            try {
                if (id == null) {
                    prepare.bindNull(1);
                } else {
                    prepare.bindText(1, id);
                }
                prepare.step();
                return Unit.INSTANCE;
            } finally {
                prepare.close();
            }
        }, continuation);
    }

    /**
     * The Flow runs the query when collected and again each time a write touches table_target. It
     * emits the matching Target, or null when no row matches both id and user.
     */
    @Override
    public Flow<Target> observeByIdAndUser(final String id, final int user) {
        // Read-only and outside a transaction. The table-name array tells Room which table's
        // changes should trigger a new emission.
        return FlowUtil.createFlow(this.__db, false, new String[]{"table_target"}, connection -> {
            // Prepared again on every re-run of the flow. id and user are captured from this call
            // and stay fixed for the flow's lifetime.
            final SQLiteStatement prepare = connection.prepare("SELECT * FROM table_target WHERE id=? AND user=?");
            try {
                Target target = null;
                if (id == null) {
                    prepare.bindNull(1);
                } else {
                    prepare.bindText(1, id);
                }
                prepare.bindLong(2, user);
                // SELECT * gives no fixed column order, so indexes are resolved by name. A missing
                // column throws instead of silently reading the wrong field.
                int colIdx1 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "id");
                int colIdx2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "title");
                int colIdx3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "buff");
                int colIdx4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "begin_time");
                int colIdx5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "end_time");
                int colIdx6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "icon");
                int colIdx7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "sort");
                int colIdx8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "status");
                int colIdx9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "experience");
                int colIdx10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "create_time");
                int colIdx11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "update_time");
                int colIdx12 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "finish_time");
                int colIdx13 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "user");
                int colIdx14 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "is_synced");
                // Only the first row is read. When step() returns false nothing matched, and
                // target stays null.
                if (prepare.step()) {
                    // Arguments follow table column order, and the same mapping is repeated in all
                    // five row-reading methods of this class. Nullable text is checked with isNull
                    // first. Integer columns are narrowed from long with an int cast, so a stored
                    // 4294967297 becomes 1. is_synced is true for any non-zero value.
                    target = new Target(prepare.isNull(colIdx1) ? null : prepare.getText(colIdx1), prepare.isNull(colIdx2) ? null : prepare.getText(colIdx2), prepare.isNull(colIdx3) ? null : prepare.getText(colIdx3), prepare.getLong(colIdx4), prepare.getLong(colIdx5), prepare.isNull(colIdx6) ? null : prepare.getText(colIdx6), (int) prepare.getLong(colIdx7), (int) prepare.getLong(colIdx8), prepare.isNull(colIdx9) ? null : prepare.getText(colIdx9), prepare.getLong(colIdx10), prepare.getLong(colIdx11), prepare.getLong(colIdx12), (int) prepare.getLong(colIdx13), ((int) prepare.getLong(colIdx14)) != 0);
                }
                return target;
            } finally {
                prepare.close();
            }
        });
    }

    /**
     * Emits all of the user's Targets and re-emits after every change to table_target. There is no
     * ORDER BY, so the order is whatever SQLite returns. The result is an empty list, not null,
     * when the user has none.
     */
    @Override
    public Flow<List<Target>> observeByUser(final int user) {
        return FlowUtil.createFlow(this.__db, false, new String[]{"table_target"}, connection -> {
            final SQLiteStatement prepare = connection.prepare("SELECT * FROM table_target WHERE user=?");
            try {
                prepare.bindLong(1, user);
                int colIdx1 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "id");
                int colIdx2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "title");
                int colIdx3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "buff");
                int colIdx4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "begin_time");
                int colIdx5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "end_time");
                int colIdx6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "icon");
                int colIdx7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "sort");
                int colIdx8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "status");
                int colIdx9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "experience");
                int colIdx10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "create_time");
                int colIdx11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "update_time");
                int colIdx12 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "finish_time");
                int colIdx13 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "user");
                int colIdx14 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "is_synced");
                // A new list is built on every run, so each emission is a separate snapshot that
                // later writes do not alter.
                List<Target> list = new ArrayList<>();
                while (prepare.step()) {
                    Target item = new Target(prepare.isNull(colIdx1) ? null : prepare.getText(colIdx1), prepare.isNull(colIdx2) ? null : prepare.getText(colIdx2), prepare.isNull(colIdx3) ? null : prepare.getText(colIdx3), prepare.getLong(colIdx4), prepare.getLong(colIdx5), prepare.isNull(colIdx6) ? null : prepare.getText(colIdx6), (int) prepare.getLong(colIdx7), (int) prepare.getLong(colIdx8), prepare.isNull(colIdx9) ? null : prepare.getText(colIdx9), prepare.getLong(colIdx10), prepare.getLong(colIdx11), prepare.getLong(colIdx12), (int) prepare.getLong(colIdx13), ((int) prepare.getLong(colIdx14)) != 0);
                    list.add(item);
                }
                return list;
            } finally {
                prepare.close();
            }
        });
    }

    /**
     * Live list of the user's Targets with the given status, re-queried on each change to
     * table_target.
     */
    @Override
    public Flow<List<Target>> observeByStatusAndUser(final int status, final int user) {
        return FlowUtil.createFlow(this.__db, false, new String[]{"table_target"}, connection -> {
            final SQLiteStatement prepare = connection.prepare("SELECT * FROM table_target WHERE user=? AND status=?");
            try {
                // The SQL names user first, so parameter 1 is user and 2 is status, the reverse of
                // the method's parameter order. Swapping them would query the wrong rows without
                // any error.
                prepare.bindLong(1, user);
                prepare.bindLong(2, status);
                int colIdx1 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "id");
                int colIdx2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "title");
                int colIdx3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "buff");
                int colIdx4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "begin_time");
                int colIdx5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "end_time");
                int colIdx6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "icon");
                int colIdx7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "sort");
                int colIdx8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "status");
                int colIdx9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "experience");
                int colIdx10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "create_time");
                int colIdx11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "update_time");
                int colIdx12 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "finish_time");
                int colIdx13 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "user");
                int colIdx14 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "is_synced");
                List<Target> list = new ArrayList<>();
                while (prepare.step()) {
                    Target item = new Target(prepare.isNull(colIdx1) ? null : prepare.getText(colIdx1), prepare.isNull(colIdx2) ? null : prepare.getText(colIdx2), prepare.isNull(colIdx3) ? null : prepare.getText(colIdx3), prepare.getLong(colIdx4), prepare.getLong(colIdx5), prepare.isNull(colIdx6) ? null : prepare.getText(colIdx6), (int) prepare.getLong(colIdx7), (int) prepare.getLong(colIdx8), prepare.isNull(colIdx9) ? null : prepare.getText(colIdx9), prepare.getLong(colIdx10), prepare.getLong(colIdx11), prepare.getLong(colIdx12), (int) prepare.getLong(colIdx13), ((int) prepare.getLong(colIdx14)) != 0);
                    list.add(item);
                }
                return list;
            } finally {
                prepare.close();
            }
        });
    }

    /**
     * Live row count for the user. count(1) always returns exactly one non-null row, so each
     * emission is the count, with 0 when the user has none. The null branch is reached only if no
     * row comes back.
     */
    @Override
    public Flow<Integer> observeCountByUser(final int user) {
        return FlowUtil.createFlow(this.__db, false, new String[]{"table_target"}, connection -> {
            final SQLiteStatement prepare = connection.prepare("SELECT count(1) FROM table_target WHERE user=?");
            try {
                prepare.bindLong(1, user);
                return prepare.step() && !prepare.isNull(0) ? Integer.valueOf((int) prepare.getLong(0)) : null;
            } finally {
                prepare.close();
            }
        });
    }

    /**
     * One-shot count of the user's rows whose status is 1. It runs read-only without a transaction
     * (isReadOnly true, inTransaction false).
     */
    @Override
    public Object countFinishedByUser(final int user, Continuation<? super Integer> continuation) {
        return DBUtil.performSuspending(this.__db, true, false, (SQLiteConnection connection) -> {
            final SQLiteStatement prepare = connection.prepare("SELECT count(1) FROM table_target WHERE status=1 AND user=?");
            try {
                prepare.bindLong(1, user);
                if (prepare.step() && !prepare.isNull(0)) {
                    // The long count is narrowed to int and boxed to Integer as the continuation's
                    // result.
                    return (int) prepare.getLong(0);
                }
                return null;
            } finally {
                prepare.close();
            }
        }, continuation);
    }

    /**
     * One-shot counterpart of observeByUser. It uses the same query and row mapping but reads
     * once, with no later updates.
     */
    @Override
    public Object getByUser(final int user, Continuation<? super List<Target>> continuation) {
        return DBUtil.performSuspending(this.__db, true, false, (SQLiteConnection connection) -> {
            final SQLiteStatement prepare = connection.prepare("SELECT * FROM table_target WHERE user=?");
            try {
                prepare.bindLong(1, user);
                int colIdx1 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "id");
                int colIdx2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "title");
                int colIdx3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "buff");
                int colIdx4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "begin_time");
                int colIdx5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "end_time");
                int colIdx6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "icon");
                int colIdx7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "sort");
                int colIdx8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "status");
                int colIdx9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "experience");
                int colIdx10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "create_time");
                int colIdx11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "update_time");
                int colIdx12 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "finish_time");
                int colIdx13 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "user");
                int colIdx14 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "is_synced");
                List<Target> list = new ArrayList<>();
                while (prepare.step()) {
                    list.add(new Target(prepare.isNull(colIdx1) ? null : prepare.getText(colIdx1), prepare.isNull(colIdx2) ? null : prepare.getText(colIdx2), prepare.isNull(colIdx3) ? null : prepare.getText(colIdx3), prepare.getLong(colIdx4), prepare.getLong(colIdx5), prepare.isNull(colIdx6) ? null : prepare.getText(colIdx6), (int) prepare.getLong(colIdx7), (int) prepare.getLong(colIdx8), prepare.isNull(colIdx9) ? null : prepare.getText(colIdx9), prepare.getLong(colIdx10), prepare.getLong(colIdx11), prepare.getLong(colIdx12), (int) prepare.getLong(colIdx13), ((int) prepare.getLong(colIdx14)) != 0));
                }
                return list;
            } finally {
                prepare.close();
            }
        }, continuation);
    }

    /**
     * Returns the user's rows whose create_time lies in the half-open range [begin, end). With
     * begin 100 and end 200, create_time 100 and 199 match but 200 does not. When end <= begin the
     * list is empty.
     */
    @Override
    public Object getByUserInTimeRange(final long begin, final long end, final int user, Continuation<? super List<Target>> continuation) {
        return DBUtil.performSuspending(this.__db, true, false, (SQLiteConnection connection) -> {
            final SQLiteStatement prepare = connection.prepare("SELECT * FROM table_target WHERE create_time >= ? AND create_time < ? AND user = ?");
            try {
                // begin and end are bound as raw longs and compared directly with the stored
                // create_time values, so they must use the same unit as those values.
                prepare.bindLong(1, begin);
                prepare.bindLong(2, end);
                prepare.bindLong(3, user);
                int colIdx1 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "id");
                int colIdx2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "title");
                int colIdx3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "buff");
                int colIdx4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "begin_time");
                int colIdx5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "end_time");
                int colIdx6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "icon");
                int colIdx7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "sort");
                int colIdx8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "status");
                int colIdx9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "experience");
                int colIdx10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "create_time");
                int colIdx11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "update_time");
                int colIdx12 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "finish_time");
                int colIdx13 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "user");
                int colIdx14 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "is_synced");
                List<Target> list = new ArrayList<>();
                while (prepare.step()) {
                    list.add(new Target(prepare.isNull(colIdx1) ? null : prepare.getText(colIdx1), prepare.isNull(colIdx2) ? null : prepare.getText(colIdx2), prepare.isNull(colIdx3) ? null : prepare.getText(colIdx3), prepare.getLong(colIdx4), prepare.getLong(colIdx5), prepare.isNull(colIdx6) ? null : prepare.getText(colIdx6), (int) prepare.getLong(colIdx7), (int) prepare.getLong(colIdx8), prepare.isNull(colIdx9) ? null : prepare.getText(colIdx9), prepare.getLong(colIdx10), prepare.getLong(colIdx11), prepare.getLong(colIdx12), (int) prepare.getLong(colIdx13), ((int) prepare.getLong(colIdx14)) != 0));
                }
                return list;
            } finally {
                prepare.close();
            }
        }, continuation);
    }

    /**
     * The list is empty: every Target field binds directly as TEXT or INTEGER, so no type
     * converters are needed.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
