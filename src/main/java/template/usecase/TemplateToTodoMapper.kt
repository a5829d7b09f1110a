package template.usecase

import app.common.UseCase
import app.square.SquareDetailsTodo
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.square.ui.details.SquareSettingViewModel
import javax.inject.Inject

class TemplateToTodoMapper @Inject constructor() :
    UseCase<TemplateRequest, Pair<TodoBean, List<String>>>() {

    override suspend fun execute(request: TemplateRequest): Pair<TodoBean, List<String>> {
        // Only templates of type 2 carry an end time
        val endTime = if (request.template.type == 2) {
            request.setting.endTime
        } else {
            0L
        }
        return TodoBean(
            request.template.title,
            request.setting.startTime,
            request.setting.quadrant,
            request.setting.category,
            "",
            request.setting.clock,
            request.template.repeatRule,
            0,
            endTime,
            null,
            0,
            0,
            0,
            false,
            0,
            0,
            null,
            0,
            null,
            0,
            0,
            false,
            request.template.templateId,
            request.rid,
            request.setting.tipRepeatCount,
            0,
            0,
            null,
            0,
            false,
            0,
            0,
            0,
            0L
        ) to request.template.subTodos
    }

    class TemplateRequest(
        val template: SquareDetailsTodo,
        val setting: SquareSettingViewModel.Setting,
        val rid: String
    )
}
