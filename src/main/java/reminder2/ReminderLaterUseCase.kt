package reminder2

import app.calendar.setMillisecond
import app.calendar.setSecond
import app.common.UseCase
import app.common.getOrNull
import com.valmevik.todolist.database.TodolistDatabase
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import com.valmevik.todolist.database.bean.RemindBean
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.notice.worker.NoticeWorkerManager
import kotlinx.coroutines.CoroutineDispatcher
import template.usecase.GetTopLevelPlanUseCase
import java.util.Calendar
import javax.inject.Inject

class ReminderLaterUseCase @Inject constructor(
    @Dispatcher(dispatcher = DispatcherType.IO) private val io: CoroutineDispatcher,
    private val getTopLevelPlanUseCase: GetTopLevelPlanUseCase
) :
    UseCase<ReminderLaterUseCase.ReminderLaterParams, Unit>() {

    override suspend fun execute(parameter: ReminderLaterParams) {
        val todoBean = parameter.todoBean
        val delay = parameter.delayMillis
        val top = getTopLevelPlanUseCase(todoBean).getOrNull() ?: return

        val calendar = Calendar.getInstance()
        val currTime = System.currentTimeMillis()
        // The target is cut to the whole minute: at 10:00:45.300 with a five-minute delay,
        // delayTime becomes 10:05:00.000.
        calendar.timeInMillis = currTime + delay
        calendar.setSecond(0)
        calendar.setMillisecond(0)
        val delayTime = calendar.timeInMillis

        TodolistDatabase.insertRemind(
            RemindBean(todoBean.id, 1, delayTime, delay)
        )
        // 重新设置提醒
        NoticeWorkerManager.SpecifyWorker.scheduleNotice(
            delayTime - currTime, top, todoBean.beginTime
        )
    }


    class ReminderLaterParams(
        val todoBean: TodoBean, val delayMillis: Long
    )
}
