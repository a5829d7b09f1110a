/*
 * Declares the reads and writes for focus rows, most of them filtered by a user id column.
 * Suspending methods deliver their result through a Continuation, and stream methods return a Flow
 * of lists. The static WithDefaults helpers sit in front of the user-scoped methods. Each takes a
 * bit mask naming the arguments the caller left out, substitutes LoginManager's current user id
 * when the user bit is set, and then calls the matching abstract method on the given dao.
 * DefaultImpls re-exposes the same helpers with identical arguments, so both entry points behave
 * the same.
 */
package app.todo.dao;

import kotlin.Unit;

import flow.Flow;

import coroutines.Continuation;

import annotations.NotNull;
import annotations.Nullable;

import room.Dao;
import room.Delete;
import room.Insert;
import room.Query;
import room.RawQuery;
import room.Update;

import com.valmevik.todolist.database.bean.Focus;
import com.valmevik.todolist.user.login.LoginManager;

import db.SupportSQLiteQuery;

import java.util.List;

@Dao
abstract public interface FocusDao
{

    // onConflict 1 replaces the existing row
    @Nullable
    @Insert(onConflict = 1)
    Object insertAll(@NotNull Focus[] focuses, @NotNull Continuation<? super long[]> continuation);

    /**
     * Rows are matched by their primary key, so a Focus with no stored match is not inserted by
     * this call.
     */
    @Nullable
    @Update
    Object updateFocuses(@NotNull Focus[] focuses, @NotNull Continuation<? super Unit> continuation);

    /**
     * The range is half-open: with from=100 and to=200, a row created at 100 is included and one
     * created at 200 is not. The SQL is identical to findFocusByDateRangeAsFlow and
     * getFocusByDateRange.
     */
    @NotNull
    @Query("SELECT * FROM focus WHERE create_time>=:from AND create_time<:to AND user=:user")
    Flow<List<Focus>> observeFocusByDateRange(long from, long to, int user);

    /**
     * count(1) counts every row of the user, so a user with no focus rows yields 0, not null.
     */
    @Nullable
    @Query("SELECT count(1) FROM focus WHERE user=:user")
    Object countFocus(int user, @NotNull Continuation<? super Long> continuation);

    // The helpers below fill in the signed-in user's id when the user argument is left out
    static Object findFocusByRidWithDefaults(FocusDao dao, String rid, int user, Continuation continuation, int mask, Object superCall) {
        // A non-null superCall always throws; only a null value reaches the default-filling step.
        if (superCall == null) {
            // Bit 2 marks the second argument, user, as omitted. With mask=2, 2&2 is non-zero and
            // the caller's user is replaced; with mask=0 the passed user is kept.
            if ((mask & 2) != 0) {
                user = LoginManager.Companion.getUserId();
            }

            // The call goes through the interface, so whatever implementation dao is runs the
            // query with the resolved user.
            return dao.findFocusByRid(rid, user, continuation);
        } else {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findFocusByRid");
        }
    }

    /**
     * The result is a list, so several rows with the same rid for one user all come back, and no
     * match gives an empty list.
     */
    @Nullable
    @Query("SELECT * FROM focus WHERE rid=:rid AND user=:user")
    Object findFocusByRid(@NotNull String rid, int user, @NotNull Continuation<? super List<Focus>> continuation);

    static Object getFocusesByTodoIdWithDefaults(FocusDao dao, String id, int user, Continuation continuation, int mask, Object superCall) {
        if (superCall == null) {
            // Same mask rule as findFocusByRidWithDefaults: bit 2 stands for user, the second
            // argument.
            if ((mask & 2) != 0) {
                user = LoginManager.Companion.getUserId();
            }

            return dao.getFocusesByTodoId(id, user, continuation);
        } else {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFocusesByTodoId");
        }
    }

    /**
     * The id argument is compared with the tid column, not with the id column.
     */
    @Nullable
    @Query("SELECT * FROM focus WHERE tid=:id AND user=:user")
    Object getFocusesByTodoId(@NotNull String id, int user, @NotNull Continuation<? super List<Focus>> continuation);

    static Object findTailRecordsWithDefaults(FocusDao dao, int offset, int user, Continuation continuation, int mask, Object superCall) {
        if (superCall == null) {
            // Bit 2 again marks user; offset, the first argument, gets no default and is always
            // passed through as given.
            if ((mask & 2) != 0) {
                user = LoginManager.Companion.getUserId();
            }

            return dao.findTailRecords(offset, user, continuation);
        } else {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findTailRecords");
        }
    }

    /**
     * Same query as observeFocusByDateRange, so the two return equivalent streams for the same
     * arguments.
     */
    @NotNull
    @Query("SELECT * FROM focus WHERE create_time>=:from AND create_time<:to AND user=:user")
    Flow<List<Focus>> findFocusByDateRangeAsFlow(long from, long to, int user);

    static Flow findFocusByDateRangeAsFlowWithDefaults(FocusDao dao, long from, long to, int user, int mask, Object superCall) {
        if (superCall == null) {
            // Bit 4 marks user because it is the third argument, after from and to. mask=4 fills
            // in the user; mask=3 gives 3&4=0 and leaves it as passed.
            if ((mask & 4) != 0) {
                user = LoginManager.Companion.getUserId();
            }

            return dao.findFocusByDateRangeAsFlow(from, to, user);
        } else {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findFocusByDateRangeAsFlow");
        }
    }

    static Flow observeFocusByDateRangeWithDefaults(FocusDao dao, long from, long to, int user, int mask, Object superCall) {
        if (superCall == null) {
            // Same bit-4 rule as findFocusByDateRangeAsFlowWithDefaults.
            if ((mask & 4) != 0) {
                user = LoginManager.Companion.getUserId();
            }

            return dao.observeFocusByDateRange(from, to, user);
        } else {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: observeFocusByDateRange");
        }
    }

    static Object getFocusByDateRangeWithDefaults(FocusDao dao, long from, long to, int user, Continuation continuation, int mask, Object superCall) {
        if (superCall == null) {
            // Bit 4 marks user here as well; the Continuation is not counted in the mask.
            if ((mask & 4) != 0) {
                user = LoginManager.Companion.getUserId();
            }

            return dao.getFocusByDateRange(from, to, user, continuation);
        } else {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFocusByDateRange");
        }
    }

    /**
     * The one-shot counterpart of the two flow queries, with the same SQL, delivering one list
     * through the continuation.
     */
    @Nullable
    @Query("SELECT * FROM focus WHERE create_time>=:from AND create_time<:to AND user=:user")
    Object getFocusByDateRange(long from, long to, int user, @NotNull Continuation<? super List<Focus>> continuation);

    /**
     * Removes the row whose primary key matches focus; its other fields are not compared.
     */
    @Nullable
    @Delete
    Object deleteFocus(@NotNull Focus focus, @NotNull Continuation<? super Unit> continuation);

    /**
     * The caller supplies the whole statement, including any user filter, and nothing here adds
     * one. Its result columns must map onto Focus fields.
     */
    @Nullable
    @RawQuery
    Object getFocusesByQuery(@NotNull SupportSQLiteQuery query, @NotNull Continuation<? super List<Focus>> continuation);

    /**
     * Filters on id only, with no user condition, so it removes the matching row whichever user
     * owns it.
     */
    @Nullable
    @Query("DELETE FROM focus WHERE id=:id")
    Object deleteFocusById(@NotNull String id, @NotNull Continuation<? super Unit> continuation);

    /**
     * The offset argument is bound into LIMIT, so it caps the row count, with the newest
     * create_time first. For example, offset=3 returns the three latest focus rows of that user.
     */
    @Nullable
    @Query("SELECT * FROM focus WHERE user=:user ORDER BY focus.create_time DESC LIMIT :offset")
    Object findTailRecords(int offset, int user, @NotNull Continuation<? super List<Focus>> continuation);

    @NotNull
    @Query("SELECT * FROM focus WHERE user=:user")
    Flow<List<Focus>> getAllFocusFlow(int user);

    static Flow getAllFocusFlowWithDefaults(FocusDao dao, int user, int mask, Object superCall) {
        if (superCall == null) {
            // User is the only argument, so bit 1 marks it.
            if ((mask & 1) != 0) {
                user = LoginManager.Companion.getUserId();
            }

            return dao.getAllFocusFlow(user);
        } else {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAllFocusFlow");
        }
    }

    static Object getAllWithDefaults(FocusDao dao, int user, Continuation continuation, int mask, Object superCall) {
        if (superCall == null) {
            if ((mask & 1) != 0) {
                user = LoginManager.Companion.getUserId();
            }

            return dao.getAll(user, continuation);
        } else {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAll");
        }
    }

    /**
     * Deletes every focus row of the given user in a single statement.
     */
    @Nullable
    @Query("DELETE FROM focus WHERE user=:user")
    Object deleteAllByUser(int user, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    @Query("SELECT * FROM focus WHERE user=:user")
    Object getAll(int user, @NotNull Continuation<? super List<Focus>> continuation);

    static Object countFocusWithDefaults(FocusDao dao, int user, Continuation continuation, int mask, Object superCall) {
        if (superCall == null) {
            // Bit 1 marks user, the sole argument; mask=1 counts the rows of LoginManager's
            // current user.
            if ((mask & 1) != 0) {
                user = LoginManager.Companion.getUserId();
            }

            return dao.countFocus(user, continuation);
        } else {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: countFocus");
        }
    }

    // Forwards to the default-argument helpers of the interface
    final class DefaultImpls {
        /**
         * Each forwarder passes every argument unchanged, mask and superCall included, so results
         * and exceptions match the interface helpers.
         */
        public static Object countFocusWithDefaults(FocusDao dao, int user, Continuation continuation, int mask, Object superCall) {
            return FocusDao.countFocusWithDefaults(dao, user, continuation, mask, superCall);
        }

        public static Flow findFocusByDateRangeAsFlowWithDefaults(FocusDao dao, long from, long to, int user, int mask, Object superCall) {
            return FocusDao.findFocusByDateRangeAsFlowWithDefaults(dao, from, to, user, mask, superCall);
        }

        public static Object findFocusByRidWithDefaults(FocusDao dao, String rid, int user, Continuation continuation, int mask, Object superCall) {
            return FocusDao.findFocusByRidWithDefaults(dao, rid, user, continuation, mask, superCall);
        }

        public static Object findTailRecordsWithDefaults(FocusDao dao, int offset, int user, Continuation continuation, int mask, Object superCall) {
            return FocusDao.findTailRecordsWithDefaults(dao, offset, user, continuation, mask, superCall);
        }

        public static Object getAllWithDefaults(FocusDao dao, int user, Continuation continuation, int mask, Object superCall) {
            return FocusDao.getAllWithDefaults(dao, user, continuation, mask, superCall);
        }

        public static Flow getAllFocusFlowWithDefaults(FocusDao dao, int user, int mask, Object superCall) {
            return FocusDao.getAllFocusFlowWithDefaults(dao, user, mask, superCall);
        }

        public static Object getFocusByDateRangeWithDefaults(FocusDao dao, long from, long to, int user, Continuation continuation, int mask, Object superCall) {
            return FocusDao.getFocusByDateRangeWithDefaults(dao, from, to, user, continuation, mask, superCall);
        }

        public static Object getFocusesByTodoIdWithDefaults(FocusDao dao, String id, int user, Continuation continuation, int mask, Object superCall) {
            return FocusDao.getFocusesByTodoIdWithDefaults(dao, id, user, continuation, mask, superCall);
        }

        public static Flow observeFocusByDateRangeWithDefaults(FocusDao dao, long from, long to, int user, int mask, Object superCall) {
            return FocusDao.observeFocusByDateRangeWithDefaults(dao, from, to, user, mask, superCall);
        }
    }
}
