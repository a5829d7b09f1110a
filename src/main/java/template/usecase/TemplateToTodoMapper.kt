package template.usecase

import app.common.UseCase
import app.square.SquareDetailsTodo
import com.valmevik.todolist.database.bean.TodoBean
import app.crypto.Md5Hasher
import com.valmevik.todolist.database.bean.generateId
import com.valmevik.todolist.square.ui.details.SquareSettingViewModel
import javax.inject.Inject

class TemplateToTodoMapper @Inject constructor() :
    UseCase<TemplateToTodoMapper.TemplateRequest, Pair<TodoBean, List<String>>>() {

    override suspend fun execute(request: TemplateRequest): Pair<TodoBean, List<String>> {
        // Only templates of type 2 carry an end time
        val endTime = if (request.template.type == 2) {
            request.setting.endTime
        } else {
            0L
        }
        return TodoBean(
            request.template.title,
            request.setting.beginTime,
            request.setting.quadrantType,
            request.setting.categoryId,
            "",
            request.setting.clockTime,
            request.template.repeatRule,
            0,
            endTime,
            Md5Hasher.generateId(),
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
            request.setting.tipRepeat,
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
