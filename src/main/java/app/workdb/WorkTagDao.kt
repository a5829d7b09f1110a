/*
 * Reads and writes rows of the worktag table, which link tags to work spec ids. insertTags adds
 * one row per tag through insertTag.
 */
package app.workdb

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * 工作标签数据访问对象
 */
@Dao
interface WorkTagDao {
    /**
     * A (tag, work_spec_id) pair that already exists is skipped silently, so repeated tags raise
     * no error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertTag(workTag: WorkTagEntity)

    @Query("DELETE FROM worktag WHERE work_spec_id=:id")
    fun deleteByWorkSpecId(id: String)

    @Query("SELECT work_spec_id FROM worktag WHERE tag=:tag")
    fun getWorkSpecIdsForTag(tag: String): List<String>

    @Query("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=:id")
    fun getTagsForWorkSpec(id: String): List<String>

    fun insertTags(id: String, tags: Set<String>) {
        for (tag in tags) {
            insertTag(WorkTagEntity(tag, id))
        }
    }
}
