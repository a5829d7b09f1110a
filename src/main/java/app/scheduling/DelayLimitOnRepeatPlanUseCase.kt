/*
 * Maps each known rule prefix to a fixed day count or to one computed from the parsed rule, and
 * returns NO_LIMIT for a null or unmatched rule. ClampDelayUseCase and ClampTodoDelayUseCase treat
 * NO_LIMIT as leaving the delay unchanged.
 */
package app.scheduling

import app.common.SyncUseCase
import app.todo.delete.RecurrenceRuleParser
import com.valmevik.todolist.database.bean.TodoBean
import javax.inject.Inject

/**
 * 根据循环规则获取任务可推迟的最大天数
 */
class DelayLimitOnRepeatPlanUseCase @Inject constructor() :
    SyncUseCase<String?, Int>() {
    companion object {
        /**
         * Sentinel value that callers test for before taking a minimum.
         */
        const val NO_LIMIT = -1
    }

    override fun execute(parameter: String?): Int {
        if (parameter == null) return NO_LIMIT
        return when {
            parameter.startsWith("RRULE:FREQ=DAILY") -> {
                RecurrenceRuleParser.parseDailyInterval(parameter)
            }

            parameter.startsWith("RRULE:FREQ=WEEKLY") -> {
                // Codes become their WEEK_DAY_CODES index, with index 0 moved to 7 so that it
                // sorts last.
                val specifiedWeekdays = RecurrenceRuleParser.parseWeekdays(parameter)
                    .map {
                        (TodoBean.WEEK_DAY_CODES.indexOf(it)).let { b ->
                            if (b == 0) 7 else b
                        }
                    }.sorted()
                // Fewer than two days give 7; otherwise only the gap between the two earliest
                // counts, e.g. indices 0, 2 and 4 sort to 2, 4, 7 and give 2.
                if (specifiedWeekdays.size < 2) 7
                else specifiedWeekdays[1] - specifiedWeekdays[0]
            }

            parameter.startsWith("RRULE:FREQ=MONTHLY") -> {
                if (RecurrenceRuleParser.hasMonthDay(parameter)) {
                    val specifiedMonthDays = RecurrenceRuleParser.parseMonthDays(parameter)
                    // More than one listed day of month allows a single day, while a single listed
                    // day, none, or a weekday-based rule allows 30.
                    if (specifiedMonthDays.size > 1) {
                        1
                    } else {
                        30
                    }
                } else {
                    30
                }
            }

            parameter.startsWith("RRULE:FREQ=YEARLY") -> {
                365
            }

            parameter.startsWith("RRULE:ebbinghaus") -> {
                1
            }

            parameter.startsWith("RRULE:holidays") -> {
                1
            }

            else -> {
                NO_LIMIT
            }
        }
    }
}
