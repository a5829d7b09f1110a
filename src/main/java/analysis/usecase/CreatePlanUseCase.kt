package analysis.usecase

import app.common.UseCase
import app.common.getOrNull
import cat.PlanRepository
import focus.PlanWithCategory
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The delayed plans that concern a range of days: single plans with a delay setting, begun before the range, whose
 * delay days reach into it, each with its category.
 */
class CreatePlanUseCase @Inject constructor(
    private val planRepo: PlanRepository,
    private val getCategoryFromPlan: GetCategoryFromTodoUseCase,
    private val getOrCreateChildrenFromParent: GetOrCreateUseCase,
) : UseCase<CreatePlanUseCase.Param, List<PlanWithCategory>>() {

    data class Param(val range: LongProgression, val type: Int = -1)

    override suspend fun execute(parameter: Param): List<PlanWithCategory> {
        val dayMillis = TimeUnit.DAYS.toMillis(1)
        return planRepo.findTodoByDateRange(0L, parameter.range.first - 1, parameter.type)
            .filter { it.rule.isNullOrEmpty() && it.delayOperation != 0 && it.beginTime * 1000 + it.delay * dayMillis >= parameter.range.first }
            .map { PlanWithCategory(it, getCategoryFromPlan(it).getOrNull()) }
    }
}
