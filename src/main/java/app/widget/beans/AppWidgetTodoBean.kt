package app.widget.beans

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import app.res.ResourceIds
import app.res.createRemoteViews
import app.widget7.AppWidgetStub

data class AppWidgetTodoBean(
    /**
     * Id of RealTodo.
     */
    private val idOfRealTodo: String,
    /**
     * type of AppWidget
     */
    private val type: Int,
    /**
     * 当前任务的icon对应的id。
     */
    @DrawableRes private val icon: Int,
    /**
     * 当前任务的title。
     */
    private val title: CharSequence,
    /**
     * 当前任务的color。
     */
    @ColorInt private val color: Int,
    /**
     * 当前任务对应分类的Bitmap
     */
    private val category: Bitmap?,
    /**
     * 当前任务的状态。
     */
    private val status: Int,
) {
    val todoIdValue: String
        get() = idOfRealTodo

    val colorValue: Int
        get() = color

    val iconValue: Int
        get() = icon

    val categoryImage: Bitmap?
        get() = category

    val statusValue: Int
        get() = status

    val titleText: CharSequence
        get() = title

    val typeValue: Int
        get() = type


    /**
     * Builds a fresh RemoteViews on each call from the bean's fields. It also reads AppWidgetStub
     * to choose the checkbox action, so the result depends on stub state at call time.
     */
    fun createRemoteViews(context: Context): RemoteViews {
        val widget = context.createRemoteViews(ResourceIds.Layouts.appWidgetTodoItem)

        val titleId = ResourceIds.Ids.todoTitle
        val checkboxId = ResourceIds.Ids.todoCheckbox
        val imageId = ResourceIds.Ids.todoCategory

        // 设置标题相关的信息。
        widget.setTextColor(titleId, color)
        widget.setTextViewText(titleId, title)

        // 设置多选框相关的信息。
        widget.setImageViewResource(checkboxId, icon)

        // 设置拓展的分类相关的信息。
        val visibility = if (category == null) {
            // A null category hides the image view with GONE, so it takes no space in the row.
            View.GONE
        } else {
            View.VISIBLE
        }
        widget.setViewVisibility(imageId, visibility)
        widget.setImageViewBitmap(imageId, category)

        // 设置标题的单击事件
        val eventIntent = Intent("com.valmevik.todolist.appwidget.action.APPWIDGET_DETAIL")
        eventIntent.putExtra("appWidgetTodoId", idOfRealTodo)
        widget.setOnClickFillInIntent(titleId, eventIntent)
        // When the id is absent from AppWidgetStub, tapping the checkbox sends a status-change
        // action with the id and the list type. Otherwise the checkbox reuses the title's detail
        // intent.
        if (!AppWidgetStub.containsKey(idOfRealTodo)) {
            val statuIntent = Intent("com.valmevik.todolist.appwidget.action.APPWIDGET_CHECK_STATUS_CHANGED")
            statuIntent.putExtra("appWidgetTodoId", idOfRealTodo)
            statuIntent.putExtra("appWidgetListType", type)
            widget.setOnClickFillInIntent(checkboxId, statuIntent)
        } else {
            widget.setOnClickFillInIntent(checkboxId, eventIntent)
        }
        return widget
    }

    /**
     * Compares titles by their `toString()` value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AppWidgetTodoBean

        if (idOfRealTodo != other.idOfRealTodo) return false
        if (type != other.type) return false
        if (icon != other.icon) return false
        // Comparing toString() values makes a styled title equal to a plain one with the same
        // characters.
        if (title.toString() != other.title.toString()) return false
        if (color != other.color) return false
        if (category != other.category) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        var result = idOfRealTodo.hashCode()
        result = 31 * result + type
        result = 31 * result + icon
        // Hashing the title's string form keeps hashCode consistent with equals for titles that
        // differ only in spans.
        result = 31 * result + title.toString().hashCode()
        result = 31 * result + color
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + status
        return result
    }
}
