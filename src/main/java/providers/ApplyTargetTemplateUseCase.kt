package providers

import api.NetworkClient
import app.calendar.clearTime
import com.valmevik.todolist.database.TodolistDatabase
import app.common.CoroutineUseCase
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import app.qualifiers.ScopeQualifier
import app.qualifiers.ScopeType
import com.valmevik.todolist.database.bean.Target
import com.valmevik.todolist.database.bean.TargetMilepost
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.network.entities.responses.target.GetTargetTemplateResponse
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ApplyTargetTemplateUseCase @Inject constructor(
    @Dispatcher(dispatcher = DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher,
    @ScopeQualifier(scope = ScopeType.APP_IO) private val appScope: CoroutineScope
) : CoroutineUseCase<ApplyTargetTemplateUseCase.Parameter, String>(ioDispatcher) {

    data class Parameter(val template: GetTargetTemplateResponse.TargetTemplate)

    override suspend fun execute(parameter: Parameter): String {
        val data = parameter.template
        /**
         * Takes the current calendar, applies clearTime, and divides milliseconds by 1000, so
         * every date stored here is in seconds.
         */
        val today = Calendar.getInstance().apply { clearTime() }.timeInMillis / 1000
        /**
         * The end date is the start plus timeLimit days, with at least one day; a timeLimit of 0
         * gives today plus 86400 seconds.
         */
        val target = Target.create(
            data.title,
            today,
            today + TimeUnit.DAYS.toSeconds(data.timeLimit.coerceAtLeast(1).toLong()),
            null,
            data.buff
        )

        /**
         * Each milepost is tied to the target through its id, and a null list becomes an empty
         * one.
         */
        val mileposts = data.mileposts?.map {
            TargetMilepost.create(target.id, it.title)
        } ?: emptyList()

        val todos = data.todos?.map {
            it.type
            TodoBean(it.title, today, it.level, target.id, null, 0L, null, endTime = 0L)
        } ?: emptyList()

        TodolistDatabase.insertTargets(target)
        TodolistDatabase.insertMileposts(*mileposts.toTypedArray())
        TodolistDatabase.insertTodoBeans(*todos.toTypedArray())

        /**
         * This call is not awaited, so the id is returned before the request finishes, and any
         * failure is not seen by this method.
         */
        appScope.launch {
            NetworkClient.fetchFocusCount(data.id)
        }

        return target.id
    }
}
