package app.todo.dao;

import kotlin.Unit;

import flow.Flow;

import coroutines.Continuation;

import annotations.NotNull;
import annotations.Nullable;

import com.valmevik.todolist.database.bean.TodoCatBean;
import com.valmevik.todolist.user.login.LoginManager;

import java.util.List;

import room.Dao;
import room.Delete;
import room.Insert;
import room.Query;
import room.Update;

@Dao
public interface TodoCatDao {

    // 默认参数入口：未传 user 时使用当前登录用户
    static TodoCatBean[] getAll$default(TodoCatDao dao, int user, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAll");
        }
        // The mask bit follows the user parameter's position, so here, with user first, it is 1.
        return dao.getAll((mask & 1) != 0 ? LoginManager.Companion.getUserId() : user);
    }

    static Flow getAllFlow$default(TodoCatDao dao, int user, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAllFlow");
        }
        return dao.getAllFlow((mask & 1) != 0 ? LoginManager.Companion.getUserId() : user);
    }

    static Integer findMaxSort$default(TodoCatDao dao, int user, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findMaxSort");
        }
        return dao.findMaxSort((mask & 1) != 0 ? LoginManager.Companion.getUserId() : user);
    }

    static TodoCatBean getByName$default(TodoCatDao dao, String name, int user, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getByName");
        }
        // user is the second parameter here, so the bit is 2. For example, mask 2 keeps the given
        // name and replaces user with the login id.
        return dao.getByName(name, (mask & 2) != 0 ? LoginManager.Companion.getUserId() : user);
    }

    static Object getAddCategoryInTimeRange$default(TodoCatDao dao, long begin, long end, int user, Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAddCategoryInTimeRange");
        }
        // user is the third parameter, so the bit is 4. With mask 4, begin and end pass through
        // and only user is replaced.
        return dao.getAddCategoryInTimeRange(begin, end, (mask & 4) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    static TodoCatBean getById$default(TodoCatDao dao, String id, int user, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getById");
        }
        return dao.getById(id, (mask & 2) != 0 ? LoginManager.Companion.getUserId() : user);
    }

    @Nullable
    @Query("DELETE FROM todo_cat_bean WHERE id=:id")
    Object deleteById(@NotNull String id, @NotNull Continuation<? super Unit> continuation);

    /**
     * An onConflict value of 1 selects REPLACE, so a bean whose key already exists overwrites that
     * row. One row id is returned per bean, in argument order.
     */
    @Insert(onConflict = 1)
    @NotNull
    long[] insert(@NotNull TodoCatBean... todoCatBeans);

    /**
     * A row is returned only when both id and user match, so the same id under another user yields
     * null.
     */
    @Nullable
    @Query("SELECT * FROM todo_cat_bean WHERE id=:id AND user=:user")
    TodoCatBean getById(@NotNull String id, int user);

    @Update
    void update(@NotNull TodoCatBean todoCatBean);

    @Delete
    void delete(@NotNull TodoCatBean todoCatBean);

    @Nullable
    @Query("SELECT * FROM todo_cat_bean WHERE name=:name AND user=:user")
    TodoCatBean getByName(@NotNull String name, int user);

    /**
     * Rows come back ordered by sort, highest value first. getAllFlow uses the same ordering.
     */
    @Nullable
    @Query("SELECT * FROM todo_cat_bean WHERE user=:user ORDER BY sort DESC")
    TodoCatBean[] getAll(int user);

    @NotNull
    @Query("SELECT * FROM todo_cat_bean WHERE user=:user ORDER BY sort DESC")
    Flow<List<TodoCatBean>> getAllFlow(int user);

    /**
     * MAX over zero rows gives NULL, which is why the result is a boxed Integer. Callers must
     * handle null when the user has no categories.
     */
    @Nullable
    @Query("SELECT MAX(sort) FROM todo_cat_bean WHERE user=:user")
    Integer findMaxSort(int user);

    /**
     * 查询用户在 [begin, end) 时间范围内创建的分类
     */
    @Nullable
    @Query("\n        SELECT * FROM todo_cat_bean WHERE create_time >= :begin AND create_time < :end AND user=:user \n    ")
    Object getAddCategoryInTimeRange(long begin, long end, int user, @NotNull Continuation<? super List<TodoCatBean>> continuation);

    /**
     * Removes every category row for the given user in a single statement.
     */
    @Nullable
    @Query("DELETE FROM todo_cat_bean WHERE user=:user")
    Object deleteByUser(int user, @NotNull Continuation<? super Unit> continuation);

    /**
     * Forwards each static $default method with the same arguments, so it gives callers a
     * class-based entry point.
     */
    final class DefaultImpls {
        public static Integer findMaxSort$default(TodoCatDao dao, int user, int mask, Object marker) {
            return TodoCatDao.findMaxSort$default(dao, user, mask, marker);
        }

        public static Object getAddCategoryInTimeRange$default(TodoCatDao dao, long begin, long end, int user, Continuation continuation, int mask, Object marker) {
            return TodoCatDao.getAddCategoryInTimeRange$default(dao, begin, end, user, continuation, mask, marker);
        }

        public static TodoCatBean[] getAll$default(TodoCatDao dao, int user, int mask, Object marker) {
            return TodoCatDao.getAll$default(dao, user, mask, marker);
        }

        public static Flow getAllFlow$default(TodoCatDao dao, int user, int mask, Object marker) {
            return TodoCatDao.getAllFlow$default(dao, user, mask, marker);
        }

        public static TodoCatBean getById$default(TodoCatDao dao, String id, int user, int mask, Object marker) {
            return TodoCatDao.getById$default(dao, id, user, mask, marker);
        }

        public static TodoCatBean getByName$default(TodoCatDao dao, String name, int user, int mask, Object marker) {
            return TodoCatDao.getByName$default(dao, name, user, mask, marker);
        }
    }
}
