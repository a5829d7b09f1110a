package analysis.di

import app.ui.ext.getString
import com.valmevik.todolist.R
import com.valmevik.todolist.TodoCallback
import app.common.UseCase
import app.helpers.DateTimeUtil
import javax.inject.Inject
import jobs.UnifiedJobsManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import app.qualifiers.MarkerQualifier
import app.ui.UserEventReporter
import com.valmevik.todolist.database.TodolistDatabase
import app.timeline.mapping.RemoteSource
import app.timeline.mapping.TimelineTodo
import app.timeline.mapping.findTodoBeanByTimelineTodo

/**
 * 修改备忘的完成状态 （在 Timeline 中修改状态）
 */
class ChangeTimelineTodoFinishedStatusUseCase @Inject constructor(
    @Dispatcher(dispatcher = DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher,
    @MarkerQualifier private val repository: RemoteSource,
) : UseCase<ChangeTimelineTodoFinishedStatusUseCase.Param, Unit>() {
    override suspend fun execute(parameter: Param) {
        withContext(ioDispatcher) {
            // If the lookup fails or yields null, nothing is reported, written or notified.
            val bean = findTodoBeanByTimelineTodo(parameter.timelineTodo).getOrNull() ?: return@withContext
            val subTodos = TodolistDatabase.queryTodos(bean)
            //上报埋点
            var daysRemaining = getString(R.string.label_event_active_day)
            // A delay of 0 or 1 keeps the active-day label.
            if (bean.delay > 1) {
                // The delay is multiplied by seconds per day. With delay 3, the end is beginTime +
                // 259200, so checking two days after the start gives the verge label and checking
                // four days after gives the end label.
                if (bean.beginTime + bean.delay * 86400 > DateTimeUtil.nowEpochSeconds()) {
                    daysRemaining = getString(R.string.label_event_active_verge)
                } else
                    daysRemaining = getString(R.string.label_event_active_end)
            }
            UserEventReporter.reportAddOrFinishTodo(
                bean,
                "plan_finish",
                subTodos.size,
                daysRemaining
            )
            TodolistDatabase.updateTodoFinishStatus(bean, parameter.finished)
            subTodos.forEach { subBean ->
                TodolistDatabase.updateTodoFinishStatus(subBean, parameter.finished)
            }
            UnifiedJobsManager.onTodoFinishChanged()

            // Callbacks run only after every database write has completed.
            withContext(Dispatchers.Main) {

                TodoCallback.notifyChange()
                //只有事件当天或者跨天事件经过的当天 才通知过去事件
                val startDateSec = bean.beginTime
                val isSpanDays = startDateSec < DateTimeUtil.todayStartSeconds() && bean.beginTime + bean.delay * 24 * 60 * 60 > DateTimeUtil.todayStartSeconds()
                // A zero beginTime skips both notifications.
                if (bean.beginTime != 0L && parameter.finished && (DateTimeUtil.todayStartSeconds() == bean.beginTime || isSpanDays)) {
                    TodoCallback.notifyPastEvent()
                }
                // 只要有过去的事件完成，就通知完成
                if (bean.beginTime != 0L && parameter.finished && bean.beginTime < DateTimeUtil.todayStartSeconds()) {
                    TodoCallback.notifyFinish()
                }
            }
        }
    }

    data class Param(val timelineTodo: TimelineTodo, val finished: Boolean)
}
