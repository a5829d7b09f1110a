package com.valmevik.todolist.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;

import com.valmevik.todolist.database.bean.TodoCatBean;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class TodoCatDao_Impl implements TodoCatDao {
    /**
     * Supplies the connections and transactions, and compiles the statements each adapter uses.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<TodoCatBean> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<TodoCatBean> deleteAdapter;
    public final EntityDeletionOrUpdateAdapter<TodoCatBean> updateAdapter;
    public final SharedSQLiteStatement truncateStatement;

    public TodoCatDao_Impl(RoomDatabase database) {
        this.database = database;
        // Binding follows the column order in createQuery: name to 1, sort to 2, id to 3. A null
        // name or id is bound as SQL NULL.
        this.insertAdapter = new EntityInsertionAdapter<TodoCatBean>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, TodoCatBean todoCatBean) {
                if (todoCatBean.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, todoCatBean.getName());
                }
                statement.bindLong(2, todoCatBean.getSort());
                if (todoCatBean.getId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, todoCatBean.getId());
                }
            }

            @Override
            public String createQuery() {
                // OR IGNORE skips a row that breaks a constraint instead of failing, and that
                // row's entry in the id array returned by insert is -1.
                return "INSERT OR IGNORE INTO `todo_cat_bean` (`name`,`sort`,`id`) VALUES (?,?,?)";
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<TodoCatBean>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, TodoCatBean todoCatBean) {
                // A null id binds NULL, and id = NULL matches no row, so deleting a bean without
                // an id removes nothing.
                if (todoCatBean.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, todoCatBean.getId());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `todo_cat_bean` WHERE `id` = ?";
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<TodoCatBean>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, TodoCatBean todoCatBean) {
                if (todoCatBean.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, todoCatBean.getName());
                }
                statement.bindLong(2, todoCatBean.getSort());
                if (todoCatBean.getId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, todoCatBean.getId());
                }
                // The id is bound twice, once as the new value of the id column and once in the
                // WHERE clause, so the row keeps its id while name and sort are overwritten.
                if (todoCatBean.getId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, todoCatBean.getId());
                }
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation fail the statement with an exception,
                // which then rolls back the surrounding transaction in update.
                return "UPDATE OR ABORT `todo_cat_bean` SET `name` = ?,`sort` = ?,`id` = ? WHERE `id` = ?";
            }
        };
        this.truncateStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM todo_cat_bean";
            }
        };
    }

    /**
     * No type converters are needed because every column maps to a String or an int.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void delete(TodoCatBean todoCatBean) {
        // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // delete back.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deleteAdapter.handle(todoCatBean);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public TodoCatBean[] getAll() {
        // Takes zero arguments and returns categories with the highest sort first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM todo_cat_bean ORDER BY sort DESC", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query2 = DBUtil.query(this.database, query, false, null);
        try {
            int columnIndex = CursorUtil.getColumnIndex(query2, "name");
            int columnIndex2 = CursorUtil.getColumnIndex(query2, "sort");
            int columnIndex3 = CursorUtil.getColumnIndex(query2, "id");
            // The array is sized from the cursor count and filled in row order, so an empty table
            // gives an empty array, never null.
            TodoCatBean[] todoCatBeans = new TodoCatBean[query2.getCount()];
            int i = 0;
            while (query2.moveToNext()) {
                // A NULL name or id becomes null, while sort is read with getInt.
                String string = query2.isNull(columnIndex) ? null : query2.getString(columnIndex);
                int i2 = query2.getInt(columnIndex2);
                String string2 = query2.isNull(columnIndex3) ? null : query2.getString(columnIndex3);
                int i3 = i + 1;
                todoCatBeans[i] = new TodoCatBean(string, i2, string2);
                i = i3;
            }
            return todoCatBeans;
        } finally {
            query2.close();
            query.release();
        }
    }

    @Override
    public TodoCatBean getById(String str) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM todo_cat_bean WHERE id=?", 1);
        // Binding null makes the condition id=NULL, which SQL never treats as true, so the result
        // is then null.
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        this.database.assertNotSuspendingTransaction();
        TodoCatBean todoCatBean = null;
        Cursor query2 = DBUtil.query(this.database, query, false, null);
        try {
            int columnIndex = CursorUtil.getColumnIndex(query2, "name");
            int columnIndex2 = CursorUtil.getColumnIndex(query2, "sort");
            int columnIndex3 = CursorUtil.getColumnIndex(query2, "id");
            // Only the first matching row is mapped; when there is no row the method returns null.
            if (query2.moveToFirst()) {
                String string = query2.isNull(columnIndex) ? null : query2.getString(columnIndex);
                int i = query2.getInt(columnIndex2);
                todoCatBean = new TodoCatBean(string, i, query2.isNull(columnIndex3) ? null : query2.getString(columnIndex3));
            }
            return todoCatBean;
        } finally {
            query2.close();
            query.release();
        }
    }

    @Override
    public TodoCatBean getByName(String str) {
        // Same shape as getById but matched on name; if several rows share a name, only the first
        // one returned is used.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM todo_cat_bean WHERE name=?", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        this.database.assertNotSuspendingTransaction();
        TodoCatBean todoCatBean = null;
        Cursor query2 = DBUtil.query(this.database, query, false, null);
        try {
            int columnIndex = CursorUtil.getColumnIndex(query2, "name");
            int columnIndex2 = CursorUtil.getColumnIndex(query2, "sort");
            int columnIndex3 = CursorUtil.getColumnIndex(query2, "id");
            if (query2.moveToFirst()) {
                String string = query2.isNull(columnIndex) ? null : query2.getString(columnIndex);
                int i = query2.getInt(columnIndex2);
                todoCatBean = new TodoCatBean(string, i, query2.isNull(columnIndex3) ? null : query2.getString(columnIndex3));
            }
            return todoCatBean;
        } finally {
            query2.close();
            query.release();
        }
    }

    @Override
    public Integer findMaxSort() {
        // MAX over an empty table still yields one row holding NULL, so the result is null there;
        // with sorts 2 and 5 it is 5.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT MAX(sort) FROM todo_cat_bean", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query2 = DBUtil.query(this.database, query, false, null);
        Integer n = null;
        try {
            if (query2.moveToFirst()) {
                if (!query2.isNull(0)) {
                    n = query2.getInt(0);
                }
                return n;
            }
            // Reached only when the cursor has no row at all.
            return null;
        } finally {
            query2.close();
            query.release();
        }
    }

    @Override
    public long[] insert(TodoCatBean... todoCatBeanArr) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Ids come back in argument order, one per bean.
            long[] insertAndReturnIdsArray = this.insertAdapter.insertAndReturnIdsArray(todoCatBeanArr);
            this.database.setTransactionSuccessful();
            return insertAndReturnIdsArray;
        } finally {
            this.database.endTransaction();
        }
    }

    public Object truncate(Continuation<? super Unit> continuation) {
        // The true argument runs the callable inside a Room transaction on Room's executor and
        // delivers the result through the continuation.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            public Unit call() {
                SupportSQLiteStatement acquire = TodoCatDao_Impl.this.truncateStatement.acquire();
                TodoCatDao_Impl.this.database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    TodoCatDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    TodoCatDao_Impl.this.database.endTransaction();
                    // Releasing in finally returns the shared statement for reuse even when the
                    // delete throws.
                    TodoCatDao_Impl.this.truncateStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public void update(TodoCatBean todoCatBean) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle binds the bean and runs the UPDATE; the changed-row count it yields is not
            // used here.
            this.updateAdapter.handle(todoCatBean);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

}
