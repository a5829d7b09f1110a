package template.usecase

import app.calendar.clearTime
import app.common.UseCase
import app.common.getOrNull
import app.scheduling.CorrectStartTimeUseCase
import cat.PlanRepository
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.square.ui.details.SquareSettingViewModel
import java.util.Calendar
import javax.inject.Inject

/**
 * Applies new settings to the plans that were added together from one square template (same rid):
 * their start moves by the same offset as the top plan's, and quadrant, category, reminder and (for
 * repeating plans) end date are replaced. False when the plan came from no template.
 */
class EditTemplateUseCase @Inject constructor(
    private val planRepo: PlanRepository,
    private val getTopLevelPlanUseCase: GetTopLevelPlanUseCase,
    /** Where a repeat rule puts the first day, for moving the calendar to the edited plan. */
    val correctStartTimeUseCase: CorrectStartTimeUseCase,
) : UseCase<EditTemplateUseCase.Params, Boolean>() {

    override suspend fun execute(parameter: Params): Boolean {
        val setting = parameter.setting
        val top = getTopLevelPlanUseCase(parameter.bean).getOrNull() ?: return false
        val rid = top.rid
        if (rid.isNullOrEmpty()) return false
        val plans = planRepo.findParentTodoByRid(rid)
        if (plans.isEmpty()) return false

        // Times are in seconds. Every plan keeps its distance to the top plan.
        val shift = setting.beginTime - top.beginTime
        // The reminder keeps only its time of day, carried onto each plan's own start.
        val clockOfDay = if (setting.clockTime == 0L) {
            0L
        } else {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = setting.clockTime * 1000
            calendar.clearTime()
            setting.clockTime - calendar.timeInMillis / 1000
        }
        val now = System.currentTimeMillis() / 1000
        plans.forEach { plan ->
            if (plan.beginTime != 0L) plan.beginTime += shift
            if (!plan.rule.isNullOrEmpty()) plan.endTime = setting.endTime
            plan.type = setting.quadrantType
            plan.cid = setting.categoryId
            plan.clockTime = if (setting.clockTime == 0L) 0L else plan.beginTime + clockOfDay
            plan.tipRepeat = setting.tipRepeat
            plan.updateTime = now
            plan.synced = false
        }
        TodolistDatabase.updateTodoBean(*plans.toTypedArray())
        TodoCallback.notifyChange()
        return true
    }

    class Params(val bean: TodoBean, val setting: SquareSettingViewModel.Setting)
}
