/*
 * Maps one row of the worktag table, pairing a tag with the id of a WorkSpec row. The pair
 * together forms the primary key.
 */
package app.workdb

import androidx.annotation.RestrictTo
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.work.impl.model.WorkSpec

/**
 * 工作标签实体类
 */
@Entity(
    tableName = "worktag",
    primaryKeys = ["tag", "work_spec_id"],
    foreignKeys = [
        ForeignKey(
            entity = WorkSpec::class,
            parentColumns = ["id"],
            childColumns = ["work_spec_id"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index(value = ["work_spec_id"])]
)
/**
 * Deleting or changing a WorkSpec id cascades to its tag rows. The work_spec_id index serves
 * lookups and deletes by that id.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class WorkTagEntity(
    @field:ColumnInfo(name = "tag") val tag: String,
    @field:ColumnInfo(name = "work_spec_id") val workSpecId: String
)
