/*
 * Room entity keeping one time value per user and type in sync_time; the composite primary key
 * allows a single row per pair.
 */
package model.bean

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "sync_time", primaryKeys = ["user", "type"])
internal data class SyncTimeBean(
    @ColumnInfo(name = "user") val user: Int,
    @ColumnInfo(name = "type") val type: Int,
    @ColumnInfo(name = "time") val time: Long
) {

    companion object {

        const val TYPE_0 = 0

        const val TYPE_1 = 1

        const val TYPE_2 = 2

        const val TYPE_3 = 3

        const val TYPE_4 = 4

        const val TYPE_6 = 6
    }

    /**
     * Source retention: the marker is dropped at compile time.
     */
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER)
    annotation class ParameterMarker
}
