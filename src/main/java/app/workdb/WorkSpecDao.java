/*
 * Declares Room queries over the workspec table, reaching the workname, worktag and dependency
 * tables through subqueries to select work by name, tag or prerequisite. Counters are bumped
 * inside SQL, and schedule_requested_at holds -1 for a row with no schedule request. States 2, 3
 * and 5 form the set that every unfinished-work query here excludes.
 */
package app.workdb;

import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.work.Data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressLint("UnknownNullness")
@Dao
public interface WorkSpecDao {

    /**
     * An unknown name gives an empty list.
     */
    @Query("SELECT id, state FROM workspec WHERE id IN "
            + "(SELECT work_spec_id FROM workname WHERE name=:name)")
    @NonNull
    List<WorkSpec.IdAndState> getIdAndStatesByName(@NonNull String name);

    @Insert(onConflict = 5)
    void insert(@NonNull WorkSpec workSpec);

    @Query("UPDATE workspec SET output=:output WHERE id=:id")
    void setOutput(@NonNull String id, @NonNull Data output);

    /**
     * The int result is the number of rows updated, so 0 means no workspec has that id.
     */
    @Query("UPDATE workspec SET state=:state WHERE id=:id")
    int setState(@NonNull WorkInfo.State state, @NonNull String id);

    @Query("UPDATE workspec SET last_enqueue_time=:enqueueTime WHERE id=:id")
    void setLastEnqueueTime(@NonNull String id, long enqueueTime);

    @Query("UPDATE workspec SET schedule_requested_at=:startTime WHERE id=:id")
    int setScheduleRequestedAt(@NonNull String id, long startTime);

    /**
     * Puts the no-request marker -1 back on every row outside states 2, 3 and 5 and returns how
     * many rows changed.
     */
    @Query("UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)")
    int clearScheduleRequests();

    /**
     * Adds one in a single statement, so no prior read is needed; 0 is returned when the id is
     * absent.
     */
    @Query("UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=:id")
    int incrementRunAttemptCount(@NonNull String id);

    @Query("UPDATE workspec SET period_count=period_count+1 WHERE id=:id")
    void incrementPeriodCount(@NonNull String id);

    @Query("UPDATE workspec SET run_attempt_count=0 WHERE id=:id")
    int resetRunAttemptCount(@NonNull String id);

    @Query("UPDATE workspec SET generation=generation+1 WHERE id=:id")
    void incrementGeneration(@NonNull String id);

    @Query("SELECT state FROM workspec WHERE id=:id")
    @Nullable WorkInfo.State getState(@NonNull String id);

    @Query("SELECT * FROM workspec WHERE id=:id")
    @Nullable WorkSpec getWorkSpec(@NonNull String id);

    // May result in no results
    @Nullable
    @Transaction
    @Query("SELECT id, state, output, run_attempt_count, generation FROM workspec WHERE id=:id")
    WorkSpec.WorkInfoPojo getWorkInfoPojo(@NonNull String id);

    // Can match multiple rows
    @NonNull
    @Transaction
    @Query("SELECT id, state, output, run_attempt_count, generation FROM workspec WHERE id IN\n"
            + "            (SELECT work_spec_id FROM worktag WHERE tag=:tag)")
    List<WorkSpec.WorkInfoPojo> getWorkInfoPojosByTag(@NonNull String tag);

    // Can match multiple rows
    @NonNull
    @Transaction
    @Query("SELECT id, state, output, run_attempt_count, generation FROM workspec WHERE id IN"
            + " (SELECT work_spec_id FROM workname WHERE name=:name)")
    List<WorkSpec.WorkInfoPojo> getWorkInfoPojosByName(@NonNull String name);

    /**
     * Room binds one parameter per list element, and an empty list matches no rows.
     */
    @NonNull
    @Transaction
    @Query("SELECT id, state, output, run_attempt_count, generation FROM workspec WHERE id IN "
            + "(:ids)")
    List<WorkSpec.WorkInfoPojo> getWorkInfoPojosByIds(@NonNull List<String> ids);

    // Can match multiple rows
    @NonNull
    @Transaction
    @Query("SELECT id, state, output, run_attempt_count, generation FROM workspec WHERE id IN\n"
            + "            (SELECT work_spec_id FROM worktag WHERE tag=:tag)")
    LiveData<List<WorkSpec.WorkInfoPojo>> getWorkInfoPojoLiveDataByTag(
            @NonNull String tag);

    // Can match multiple rows
    @NonNull
    @Transaction
    @Query("SELECT id, state, output, run_attempt_count, generation FROM workspec WHERE id IN"
            + " (SELECT work_spec_id FROM workname WHERE name=:name)")
    LiveData<List<WorkSpec.WorkInfoPojo>> getWorkInfoPojoLiveDataByName(
            @NonNull String name);

    /**
     * Unlike the list variant, the LiveData runs the query again and emits whenever the queried
     * tables change.
     */
    @NonNull
    @Transaction
    @Query("SELECT id, state, output, run_attempt_count, generation FROM workspec WHERE id IN "
            + "(:ids)")
    LiveData<List<WorkSpec.WorkInfoPojo>> getWorkInfoPojoLiveDataByIds(
            @NonNull List<String> ids);

    /**
     * State 0 rows whose schedule_requested_at is any value other than -1.
     */
    @NonNull
    @Query("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at<>-1")
    List<WorkSpec> getEnqueuedWithScheduleRequest();

    /**
     * Oldest last_enqueue_time first, capped at maxLimit rows.
     */
    @NonNull
    @Query("SELECT * FROM workspec WHERE state=0 ORDER BY last_enqueue_time "
            + "LIMIT :maxLimit")
    List<WorkSpec> getEligibleWork(int maxLimit);

    /**
     * The LIMIT is the free capacity: schedulerLimit minus rows that already hold a request and
     * lie outside states 2, 3 and 5, floored at 0. Example: a limit of 20 with 15 such rows
     * returns at most 5 unrequested state 0 rows, oldest first; with 25 such rows MAX gives 0 and
     * the list is empty.
     */
    @NonNull
    @Query("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 "
            + "ORDER BY last_enqueue_time LIMIT "
            + "(SELECT MAX(:schedulerLimit-COUNT(*), 0) FROM workspec "
            + "WHERE schedule_requested_at<>-1 AND state NOT IN (2, 3, 5))")
    List<WorkSpec> getScheduledWork(int schedulerLimit);

    @NonNull
    @Query("SELECT * FROM workspec WHERE state=1")
    List<WorkSpec> getRunningWork();

    /**
     * Rows in states 2, 3 or 5 enqueued at or after startingAt, newest first.
     */
    @NonNull
    @Query("SELECT * FROM workspec WHERE last_enqueue_time >= :startingAt AND state IN (2, 3, 5) "
            + "ORDER BY last_enqueue_time DESC")
    List<WorkSpec> getRecentlyCompletedWork(long startingAt);

    /**
     * Emits again whenever workspec changes, so an observer sees the value move between -1 and a
     * set time.
     */
    @NonNull
    @Query("SELECT schedule_requested_at FROM workspec WHERE id=:id")
    LiveData<Long> getScheduleRequestedAtLiveData(@NonNull String id);

    // Returns ids
    @NonNull
    @Transaction
    @Query("SELECT id FROM workspec")
    LiveData<List<String>> getAllIdsLiveData();

    // Returns ids
    @NonNull
    @Query("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) "
            + "AND id IN (SELECT work_spec_id FROM workname WHERE name=:name)")
    List<String> getUnfinishedIdsByName(@NonNull String name);

    // Returns ids
    @NonNull
    @Query("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) "
            + "AND id IN (SELECT work_spec_id FROM worktag WHERE tag=:tag)")
    List<String> getUnfinishedIdsByTag(@NonNull String tag);

    // Returns ids
    @NonNull
    @Query("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5)")
    List<String> getUnfinishedIds();

    // Returns ids
    @NonNull
    @Query("SELECT id FROM workspec")
    List<String> getAllIds();

    /**
     * The aggregate yields a single row of 1 or 0, which Room maps to true when any row lies
     * outside states 2, 3 and 5.
     */
    @Query("SELECT COUNT(*) > 0 FROM workspec WHERE state NOT IN (2, 3, 5) LIMIT 1")
    boolean hasUnfinishedWork();

    /**
     * Collects the output of each prerequisite that dependency lists for this id; without ORDER BY
     * the list order is not fixed.
     */
    @Query("SELECT output FROM workspec WHERE id IN\n"
            + "             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=:id)")
    @NonNull List<Data> getOutputsOfPrerequisites(@NonNull String id);

    @Update
    void update(@NonNull WorkSpec workSpec);

    @Query("DELETE FROM workspec WHERE id=:id")
    void deleteById(@NonNull String id);

    /**
     * Deletes a row in states 2, 3 or 5 only when no dependency names it as the prerequisite of a
     * row outside those states. Example: A is finished and B depends on A; while B is in state 0,
     * A stays, and once B reaches state 2, A is removed.
     */
    @Query("DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE"
            + "     prerequisite_id=id AND"
            + "     work_spec_id NOT IN"
            + "         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))")
    void pruneFinished();
}
