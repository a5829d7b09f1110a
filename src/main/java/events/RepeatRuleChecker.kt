package events

import app.helpers.DateTimeUtil
import app.todo.delete.RecurrenceRuleParser
import com.valmevik.todolist.database.bean.TodoBean
import javax.inject.Inject

class RepeatRuleChecker @Inject constructor() {
    fun isDailyRepeat(todoBean: TodoBean): Boolean {
        return todoBean.endTime == 0L
            && todoBean.pid == null
            && todoBean.ppid == null
            && todoBean.rule?.startsWith("RRULE:FREQ=DAILY") == true
            && RecurrenceRuleParser.parseDailyInterval(todoBean.rule ?: "") == 1
            && todoBean.beginTime <= DateTimeUtil.todayStartSeconds()
    }
}
