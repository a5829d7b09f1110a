package model.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.valmevik.todolist.user.login.LoginManager

@Entity(tableName = "todo_deleted_bean")
data class TodoDeletedBean(
    @ColumnInfo(name = "id")
    @PrimaryKey
    val id: String,
    @ColumnInfo(name = "user")
    val user: Int = LoginManager.getUserId(),
    @ColumnInfo(name = "type")
    val type: Int
) {
    /**
     * Named integer codes, with no constant defined for five.
     */
    companion object {
        const val STATE_ZERO = 0
        const val STATE_ONE = 1
        const val STATE_TWO = 2
        const val STATE_THREE = 3
        const val STATE_FOUR = 4
        const val STATE_SIX = 6
    }

    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER)
    annotation class Type
}
