/*
 * Caps a requested delay at the most days the repeat rule allows, as reported by
 * DelayLimitOnRepeatPlanUseCase, and returns the capped value without changing anything else.
 */
package app.scheduling

import app.common.SyncUseCase
import app.common.getOrDefault
import javax.inject.Inject
import kotlin.math.min

class ClampDelayUseCase @Inject constructor(
    val delayLimitUseCase: DelayLimitOnRepeatPlanUseCase
) : SyncUseCase<ClampDelayUseCase.Parameter, Int>() {

    override fun execute(parameter: Parameter): Int {

        val maxDelay = delayLimitUseCase.invoke(parameter.rule)
            .getOrDefault(DelayLimitOnRepeatPlanUseCase.NO_LIMIT)
        // NO_LIMIT is -1, so taking min against it would turn every delay into -1.
        if (maxDelay == DelayLimitOnRepeatPlanUseCase.NO_LIMIT) return parameter.delay
        return min(parameter.delay, maxDelay)
    }

    data class Parameter(val rule: String?, val delay: Int)
}
