package analysis.usecase

import app.common.FlowUseCase
import app.common.Result
import app.common.getOrNull
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import cat.PlanRepository
import focus.PlanWithCategory
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The user's repeating plans (parents with a rule), each with its category and the number of its
 * finished children, re-emitted whenever the plan table changes.
 */
class GetRepeatPlansFlow @Inject constructor(
    private val planRepo: PlanRepository,
    private val getCategoryFromPlan: GetCategoryFromTodoUseCase,
    @Dispatcher(dispatcher = DispatcherType.IO) io: CoroutineDispatcher,
) : FlowUseCase<Unit, List<PlanWithCategory>>(io) {

    override fun createFlow(parameters: Unit): Flow<Result<List<PlanWithCategory>>> =
        planRepo.observeAllTodos().map { plans ->
            Result.Success(plans.map { plan ->
                PlanWithCategory(
                    plan = plan,
                    category = getCategoryFromPlan(plan).getOrNull(),
                    finishTimes = planRepo.findChildrenByRepeatParent(plan).count { it.finished }
                )
            })
        }
}
