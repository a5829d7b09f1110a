package app.res

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object AppWidgetConstants {
    const val MODE_TWO: Int = 2
    const val MODE_THREE: Int = 3
    const val MODE_FOUR: Int = 4
    const val MODE_FIVE: Int = 5

    // 基本的广播
    const val ACTION_PREFIX: String =
        "com.valmevik.todolist.appwidget.action"
    const val ACTION_CHECK_STATUS_CHANGED: String =
        "$ACTION_PREFIX.APPWIDGET_CHECK_STATUS_CHANGED"
    const val ACTION_DETAIL: String =
        "$ACTION_PREFIX.APPWIDGET_DETAIL"
    const val ACTION_REFRESH: String =
        "$ACTION_PREFIX.APPWIDGET_REFRESH"
    const val ACTION_CHANGE_MOOD: String =
        "$ACTION_PREFIX.APPWIDGET_CHANGE_MOOD"
    const val ACTION_PLAY_FRAMES: String =
        "$ACTION_PREFIX.APPWIDGET_PLAY_FRAMES"
    const val ACTION_CLICK: String =
        "$ACTION_PREFIX.APPWIDGET_CLICK"

    // 基本常量
    const val TYPE_URGENT_NOT_IMPORTANT: String = "URGENT_NOT_IMPORTANT"
    const val TYPE_URGENT_IMPORTANT: String = "URGENT_IMPORTANT"
    const val TYPE_NOT_URGENT_NOT_IMPORTANT: String = "NOT_URGENT_NOT_IMPORTANT"
    const val TYPE_NOT_URGENT_IMPORTANT: String = "NOT_URGENT_IMPORTANT"

    // 服务广播
    const val ACTION_SERVICE_TODOLIST: String = "$ACTION_PREFIX.APPWIDGET_SERVICE_TODOLIST"
    /**
     * Each per-type service action is the base service action, an underscore and one TYPE_ value,
     * ending for example in APPWIDGET_SERVICE_TODOLIST_URGENT_IMPORTANT. This gives each of the
     * four list types its own action string.
     */
    const val ACTION_SERVICE_TODOLIST_URGENT_NOT_IMPORTANT: String =
        "${ACTION_SERVICE_TODOLIST}_$TYPE_URGENT_NOT_IMPORTANT"
    const val ACTION_SERVICE_TODOLIST_URGENT_IMPORTANT: String =
        "${ACTION_SERVICE_TODOLIST}_$TYPE_URGENT_IMPORTANT"
    const val ACTION_SERVICE_TODOLIST_NOT_URGENT_NOT_IMPORTANT: String =
        "${ACTION_SERVICE_TODOLIST}_$TYPE_NOT_URGENT_NOT_IMPORTANT"
    const val ACTION_SERVICE_TODOLIST_NOT_URGENT_IMPORTANT: String =
        "${ACTION_SERVICE_TODOLIST}_$TYPE_NOT_URGENT_IMPORTANT"

    // 附带数据
    const val EXTRA_TODO_ID: String = "appWidgetTodoId"
    const val EXTRA_LIST_TYPE: String = "appWidgetListType"
    const val EXTRA_TAG: String = "appWidgetTag"
    const val EXTRA_TODOLIST_TIME: String = "appWidgetTodolistTime"
    const val EXTRA_APP_WIDGET_ID: String = "appWidgetId"
    const val EXTRA_MOOD_INDEX: String = "moodIndex"

    // 状态码
    const val STATE_NONE: Int = -1
    const val STATE_DEFAULT: Int = 0
    const val STATE_ACTIVE: Int = 1

    // 线程池
    val SINGLE_THREAD_EXECUTOR: ExecutorService = Executors.newSingleThreadExecutor()
    val FIXED_THREAD_POOL_EXECUTOR: ExecutorService = Executors.newFixedThreadPool(4)
}
