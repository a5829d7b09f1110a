/*
 * Room DAO, written as the Java signatures of Kotlin suspend functions, that reads and stores sync
 * times keyed by user and type.
 */
package app.todo.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import kotlin.coroutines.Continuation;

import model.bean.SyncTimeBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface SyncTimeDao {
    /**
     * Completes with the time column for that user and type, or null when no row matches.
     */
    @Query("SELECT time FROM sync_time WHERE user=:user AND type=:type")
    @Nullable
    Object getSyncTime(int user, int type, @NotNull Continuation<? super Long> continuation);

    /**
     * Replaces conflicting rows and completes with the new row ids in array order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object insertSyncTimes(@NotNull SyncTimeBean[] syncTimeBeanArr, @NotNull Continuation<? super long[]> continuation);
}
