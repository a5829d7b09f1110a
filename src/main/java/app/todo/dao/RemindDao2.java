/*
 * Declares suspending reads and writes for reminder rows looked up by a tid value, with results
 * delivered through a Continuation.
 */
package app.todo.dao;

import kotlin.Unit;

import coroutines.Continuation;

import annotations.NotNull;
import annotations.Nullable;

import room.Dao;
import room.Delete;
import room.Insert;
import room.Query;
import room.Update;

import com.valmevik.todolist.database.bean.RemindBean;

@Dao
abstract public interface RemindDao2
{

    /**
     * Returns a single RemindBean, so when several rows share a tid only one comes back. No match
     * gives null.
     */
    @Nullable
    @Query("\n" +
            "        SELECT * FROM table_remind WHERE tid=:tid\n" +
            "    ")
    Object getRemindByTid(@NotNull String tid, @NotNull Continuation<? super RemindBean> continuation);

    @Nullable
    @Update
    Object updateReminds(@NotNull RemindBean[] reminds, @NotNull Continuation<? super Unit> continuation);

    /**
     * Like getRemindByTid, but only rows whose handle_type is 1 qualify.
     */
    @Nullable
    @Query("\n" +
            "        SELECT * FROM table_remind WHERE tid=:tid AND handle_type=1\n" +
            "    ")
    Object getHandledRemindByTid(@NotNull String tid, @NotNull Continuation<? super RemindBean> continuation);

    // onConflict 1 replaces the existing row
    @Nullable
    @Insert(onConflict = 1)
    Object insertReminds(@NotNull RemindBean[] reminds, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    @Delete
    Object deleteReminds(@NotNull RemindBean[] reminds, @NotNull Continuation<? super Unit> continuation);
}
