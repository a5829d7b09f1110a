/*
 * Declares the Room data-access methods for milepost rows in table_target_milepost: suspending
 * insert, update, upsert, delete-by-id, fetch-by-user and delete-by-user, plus a Flow of one
 * target's mileposts. Each suspending method returns Object and takes a Continuation, so callers
 * reach it from a coroutine. getAll$default lets a caller leave out the user.
 */
package app.todo.dao;

import kotlin.Unit;

import flow.Flow;

import coroutines.Continuation;

import annotations.NotNull;
import annotations.Nullable;

import com.valmevik.todolist.database.bean.TargetMilepost;
import com.valmevik.todolist.user.login.LoginManager;

import java.util.List;

import room.Dao;
import room.Insert;
import room.Query;
import room.Update;
import room.Upsert;

@Dao
public interface TargetMilepostDao {

    // 默认参数入口：未传 user 时使用当前登录用户
    static Object getAll$default(TargetMilepostDao dao, int user, Continuation continuation, int mask, Object marker) {
        // A non-null marker is refused with an exception instead of being resolved, so this entry
        // only serves direct calls.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAll");
        }
        // Bit 0 of mask marks user as omitted. For example, mask 1 queries with
        // LoginManager.Companion.getUserId(), while mask 0 passes the given user through
        // unchanged.
        return dao.getAll((mask & 1) != 0 ? LoginManager.Companion.getUserId() : user, continuation);
    }

    @Nullable
    @Update
    Object update(@NotNull TargetMilepost[] targetMilepost, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    @Upsert
    Object upsert(@NotNull TargetMilepost[] target, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    @Insert
    Object insert(@NotNull TargetMilepost[] value, @NotNull Continuation<? super Unit> continuation);

    @NotNull
    @Query("SELECT * FROM table_target_milepost WHERE target_id=:targetId")
    Flow<List<TargetMilepost>> getAllFlowByTargetId(@NotNull String targetId);

    @Nullable
    @Query("DELETE FROM table_target_milepost WHERE id=:id")
    Object deleteById(@NotNull String id, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    @Query("SELECT * FROM table_target_milepost WHERE user=:user")
    Object getAll(int user, @NotNull Continuation<? super List<TargetMilepost>> continuation);

    @Nullable
    @Query("DELETE FROM table_target_milepost WHERE user=:user")
    Object deleteByUser(int user, @NotNull Continuation<? super Unit> continuation);

    /**
     * Forwards to the interface's static getAll$default with identical mask and marker handling,
     * so callers can reach it through a class.
     */
    final class DefaultImpls {
        public static Object getAll$default(TargetMilepostDao dao, int user, Continuation continuation, int mask, Object marker) {
            return TargetMilepostDao.getAll$default(dao, user, continuation, mask, marker);
        }
    }
}
