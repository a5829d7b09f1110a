package analysis.usecase

import app.common.UseCase
import app.scheduling.CorrectStartTimeUseCase
import app.time2.TimeZoneMapper
import app.todo.delete.RecurrenceRuleParser
import cat.PlanRepository
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean
import java.util.Calendar
import javax.inject.Inject

/**
 * The occurrences of a plan on the days of a range: a plan without rule is its own occurrence on
 * its begin day; a repeating parent gets, for each day its rule falls on, the stored child of that
 * day (PlanRepository.findChildByDateAndPid) or a new child built from the parent
 * (TodoBean(parent, day, sort, 0)), stored only when the request is [TodoQueryRequest.editable].
 * A day falls on the rule as in the plan list's query (TodoDao.findParentTodoBeansByDateSync):
 * begin <= day < end (or no end) and the rule matches the day's daily/weekly/monthly/yearly form; a daily rule
 * falls on every interval-th day from the begin day.
 */
class GetOrCreateUseCase @Inject constructor(
    private val planRepo: PlanRepository,
    private val getCorrectStartTimeOnRepeatRuleUseCase: CorrectStartTimeUseCase,
    private val timeZoneInteraction: TimeZoneMapper,
) : UseCase<GetOrCreateUseCase.TodoQueryRequest, List<TodoBean>>() {

    /**
     * @param dateRange days to look at, in milliseconds (usually `(from..to) step oneDay`)
     * @param editable children created for the request are stored
     * @param needShowHidePlan false leaves abandoned occurrences out
     */
    data class TodoQueryRequest(
        val parent: TodoBean,
        val dateRange: LongProgression,
        val editable: Boolean = false,
        val needShowHidePlan: Boolean = true,
    )

    override suspend fun execute(parameter: TodoQueryRequest): List<TodoBean> {
        val parent = parameter.parent
        val result = mutableListOf<TodoBean>()
        for (millis in parameter.dateRange) {
            val day = dayStartSeconds(millis)
            val occurrence: TodoBean = when {
                parent.rule.isNullOrEmpty() -> parent.takeIf { it.beginTime == day }
                occursOn(parent, day, millis) -> planRepo.findChildByDateAndPid(day, parent.id)
                    ?: TodoBean(parent, day, planRepo.getSort4Quadrant(day, parent.type), 0).also {
                        if (parameter.editable) TodolistDatabase.insertTodoBeans(it)
                    }
                else -> null
            } ?: continue
            if (!parameter.needShowHidePlan && occurrence.abandoned) continue
            result.add(occurrence)
        }
        return result
    }

    private fun dayStartSeconds(millis: Long): Long = Calendar.getInstance().run {
        timeInMillis = millis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        timeInMillis / 1000
    }

    private fun occursOn(parent: TodoBean, day: Long, millis: Long): Boolean {
        if (parent.beginTime > day) return false
        if (parent.endTime != 0L && parent.endTime <= day) return false
        val rule = parent.rule ?: return false
        // A daily rule falls on every interval-th day from the begin day (INTERVAL=2: every other day).
        if (like(rule, "RRULE:FREQ=DAILY;INTERVAL=%")) {
            return fallsOnInterval(parent, day)
        }
        return listOf(
            TodoBean.buildDatabaseRule("RRULE:FREQ=WEEKLY;INTERVAL=1;BYDAY=%s", millis),
            TodoBean.buildDatabaseRule("RRULE:FREQ=MONTHLY;INTERVAL=1;BYMONTHDAY=%d", millis),
            TodoBean.buildDatabaseRule("RRULE:FREQ=YEARLY;INTERVAL=1;BYMONTH=%d;BYMONTHDAY=%d", millis),
        ).any { like(rule, it) }
    }

    companion object {
        /**
         * Whether [parent] falls on [day] (epoch seconds at 0:00) by its daily rule's interval: every interval-th day
         * from its begin day. A parent without a daily rule has no day interval and passes. The plan list's reads
         * (TodolistDatabase.getDatedTodoBeans) keep by it the daily parents that the query gives for every day.
         */
        fun fallsOnInterval(parent: TodoBean, day: Long): Boolean {
            val rule = parent.rule ?: return true
            return !like(rule, "RRULE:FREQ=DAILY;INTERVAL=%") ||
                Math.round((day - parent.beginTime) / 86400.0) % RecurrenceRuleParser.parseDailyInterval(rule) == 0L
        }

        /** SQL LIKE (case-insensitive, % = any run of characters). */
        private fun like(value: String, pattern: String): Boolean =
            pattern.split("%").joinToString(".*") { Regex.escape(it) }
                .toRegex(RegexOption.IGNORE_CASE).matches(value)
    }
}
