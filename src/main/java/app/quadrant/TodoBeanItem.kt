package app.quadrant

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.database.bean.RemindBean
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.TodolistDatabase
import app.helper.ReminderHelper

data class TodoBeanItem(
    @SerializedName("type")
    val type: Int,
    @SerializedName("bean")
    var bean: TodoBean? = null,
    @SerializedName("url")
    val url: String?,
    @SerializedName("sub_plans")
    var subPlans: List<TodoBean>? = null,
    @SerializedName("reminder_bean")
    val reminderBean: RemindBean? = null,
    @SerializedName("clock_time")
    val clockTime: List<Long>? = null,
    @SerializedName("head_title")
    val headTitle: String = "",
    @SerializedName("category_name")
    val categoryName: String? = null
) {
    // clockTime is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TodoBeanItem

        if (type != other.type) return false
        if (bean != other.bean) return false
        if (url != other.url) return false
        if (categoryName != other.categoryName) return false
        if (subPlans != other.subPlans) return false
        if (headTitle != other.headTitle) return false
        if (reminderBean != other.reminderBean) return false

        return true
    }

    /**
     * This hashes exactly the fields that equals compares, so equal items get equal hashes; a
     * field added to one method must be added to the other.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + (bean?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (categoryName?.hashCode() ?: 0)
        result = 31 * result + (subPlans?.hashCode() ?: 0)
        result = 31 * result + headTitle.hashCode()
        result = 31 * result + (reminderBean?.hashCode() ?: 0)
        return result
    }

    companion object {
        const val TYPE_HEAD = 0
        const val TYPE_ITEM = 1

        suspend fun mapToTodoBeanItem(vararg todoBeans: TodoBean): List<TodoBeanItem> =
            todoBeans.map {
                // A null cid skips the lookup, which leaves both the url and the category name
                // null.
                val iconUrlInfo = it.cid?.let { cid ->
                    TodolistDatabase.getInformationFromCategoryOrTargetByTodoCid(cid)
                }
                val subPlans = TodolistDatabase.queryTodos(it)
                    .sortedWith(compareBy { sub -> sub.sort })
                val remindLater = TodolistDatabase.findRemindLaterByTodoBean(it)
                val times = ReminderHelper.buildReminderTimes(it.tips, it.beginTime)
                val clockTime = remindLater?.let { remindLaterOf ->
                    val clockTimeOfRemindLater =
                        remindLaterOf.handleTime - remindLaterOf.delayTime
                    times.filter { time ->
                        time > clockTimeOfRemindLater
                    }.toList()
                } ?: kotlin.run {
                    times.filter { starTime ->
                        starTime > System.currentTimeMillis()
                    }.toList()
                }
                // The argument order matters here: the second value of the lookup pair is the url,
                // and the first value is the category name, which goes last.
                TodoBeanItem(
                    0, it, iconUrlInfo?.second, subPlans,
                    remindLater, clockTime, "", iconUrlInfo?.first
                )
            }
    }
}
