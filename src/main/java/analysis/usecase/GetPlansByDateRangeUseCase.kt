/*
 * Collects the plans that fall in a date range. Plans are looked up by the range's first and last
 * values and the type, and each plan with a non-empty rule is expanded through GetOrCreateUseCase.
 * The whole list then goes through HandlePlanDelayUseCase, and plans from CreatePlanUseCase can be
 * appended after that.
 */
package analysis.usecase

import app.common.UseCase
import app.common.getOrDefault
import app.common.getOrNull
import cat.PlanRepository
import com.valmevik.todolist.database.bean.TodoBean
import javax.inject.Inject

class GetPlansByDateRangeUseCase @Inject constructor(
  private val planRepo: PlanRepository,
  private val getOrCreateChildrenFromRepeat: GetOrCreateUseCase,
  private val handlePlanDelayField: HandlePlanDelayUseCase,
  private val getDelayConcernPlanData: CreatePlanUseCase,
) : UseCase<GetPlansByDateRangeUseCase.Param, List<TodoBean>>() {

  data class Param(
    val range: LongProgression,
    val delayConcern: Boolean = false,
    val autoCreate: Boolean = false,
    val queryDelete: Boolean = false,
    val type: Int = -1,
  )

  override suspend fun execute(parameter: Param): List<TodoBean> {
    // 计划列表
    val result = arrayListOf<TodoBean>()
    planRepo.findTodoByDateRange(from = parameter.range.first, to = parameter.range.last, type = parameter.type)
      .forEach {
        // A plan with a rule is never added itself, only the list returned for the range, and a
        // failed result adds nothing.
        if (!it.rule.isNullOrEmpty()) {
          val request = GetOrCreateUseCase.TodoQueryRequest(
            it,
            parameter.range,
            parameter.autoCreate,
            parameter.queryDelete,
          )
          getOrCreateChildrenFromRepeat(request).getOrNull()?.let {
            result.addAll(it)
          }
        } else {
          result.add(it)
        }
      }

    // 关联延迟处理
    handlePlanDelayField(result)

    // 包含延期计划
    if (parameter.delayConcern) {
      // These plans are appended after the delay step, so they skip it, and a failure appends an
      // empty list.
      result.addAll(getDelayConcernPlanData(CreatePlanUseCase.Param(parameter.range, parameter.type))
        .getOrDefault(listOf())
        .map { it.plan })
    }

    return result
  }
}
