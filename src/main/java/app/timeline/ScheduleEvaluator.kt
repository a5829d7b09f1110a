/*
 * Asks the CounterRules whether a schedule's rule is reached now, so the answer varies with call
 * time.
 */
package app.timeline

import kotlinx.datetime.Clock

class ScheduleEvaluator(
    private val evaluator: CounterRules
) {
    fun evaluate(schedule: ScheduleSpec): Boolean {
        return evaluator.isReached(schedule.rrule, Clock.System.now())
    }
}
