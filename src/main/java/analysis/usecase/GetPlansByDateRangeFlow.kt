package analysis.usecase

import app.common.FlowUseCase
import app.common.Result
import app.common.getOrDefault
import app.common.getOrNull
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import cat.PlanRepository
import com.valmevik.todolist.database.bean.TodoBean
import focus.PlanWithCategory
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The plans of a range of days (day starts; the last day counted to its end), read again whenever
 * the plan table changes: single plans begun in the range, the occurrences of repeating plans on
 * its days, their delay fields handled, and the delayed plans that reach into the range.
 */
class GetPlansByDateRangeFlow @Inject constructor(
    private val planRepo: PlanRepository,
    private val getCategoryFromPlan: GetCategoryFromTodoUseCase,
    private val getOrCreateChildrenFromRepeat: GetOrCreateUseCase,
    private val handlePlanDelayField: HandlePlanDelayUseCase,
    private val getDelayConcernPlanDataUseCase: CreatePlanUseCase,
    @Dispatcher(dispatcher = DispatcherType.IO) io: CoroutineDispatcher,
) : FlowUseCase<GetPlansByDateRangeFlow.Params, List<PlanWithCategory>>(io) {

    data class Params(
        val dateRange: LongProgression,
        val removeDeleted: Boolean = true,
        val needLinkCategory: Boolean = true,
    )

    override fun createFlow(parameters: Params): Flow<Result<List<PlanWithCategory>>> {
        val range = parameters.dateRange
        val end = range.last + TimeUnit.DAYS.toMillis(1) - 1
        return planRepo.observeTodoByDateRange(range.first, end).map {
            val plans = arrayListOf<TodoBean>()
            planRepo.findTodoByDateRange(range.first, end).forEach { plan ->
                if (plan.rule.isNullOrEmpty()) {
                    plans.add(plan)
                } else {
                    getOrCreateChildrenFromRepeat(GetOrCreateUseCase.TodoQueryRequest(plan, range))
                        .getOrNull()?.let { plans.addAll(it) }
                }
            }
            handlePlanDelayField(plans)
            val result = plans.filter { !parameters.removeDeleted || it.state != 1 }.map { plan ->
                PlanWithCategory(plan, if (parameters.needLinkCategory) getCategoryFromPlan(plan).getOrNull() else null)
            } + getDelayConcernPlanDataUseCase(CreatePlanUseCase.Param(range)).getOrDefault(emptyList())
            Result.Success(result)
        }
    }
}
