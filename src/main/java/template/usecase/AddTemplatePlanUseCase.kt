package template.usecase

import api.NetworkClient
import app.calendar.clearTime
import app.common.UseCase
import app.common.getOrNull
import app.crypto.Md5Hasher
import app.square.SquareDetailsTodo
import com.valmevik.todolist.database.TodolistDatabase
import app.ui.TodolistCalendar
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.generateId
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.square.ui.details.SquareSettingViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddTemplatePlanUseCase @Inject constructor(private val transformTemplateToPlanUseCase: TemplateToTodoMapper) : UseCase<AddTemplatePlanUseCase.UseCaseParams, Boolean>() {
    override suspend fun execute(parameter: UseCaseParams): Boolean {
        // Every item mapped in this call shares this one id.
        val rid = Md5Hasher.generateId()
        val setting = parameter.setting
        val templates = parameter.template
        // A zero clockTime counts as unset and is left as is; times are in seconds, hence the
        // ×1000.
        if (setting.clockTime != 0L) {
            val calendar = TodolistCalendar.currentCalendar
            calendar.timeInMillis = setting.clockTime * 1000
            calendar.clearTime()
            val dayStart = calendar.timeInMillis / 1000
            // carry the time of day of clockTime over onto beginTime
            setting.clockTime = setting.beginTime + (setting.clockTime - dayStart)
        }
        for (item in templates) {
            val output = transformTemplateToPlanUseCase(TemplateToTodoMapper.TemplateRequest(item, setting, rid))
            // A failed mapping returns false at once, and items already inserted stay stored.
            val (todoBean, todoNextList) = output.getOrNull() ?: return false
            withContext(Dispatchers.Main) {
                TodolistDatabase.insertTodoBeans(todoBean, *todoNextList.map { TodoBean(todoBean, it) }.toTypedArray())
                TodoCallback.notifyChange()
            }
        }
        // Only the first template's id is reported; an empty list skips this and still returns
        // true.
        withContext(Dispatchers.Default) {
            templates.firstOrNull()
                ?.let { template ->
                    NetworkClient.useSquareTemplate(template.templateId)
                }
        }
        return true
    }

    class UseCaseParams(val template: List<SquareDetailsTodo>, val setting: SquareSettingViewModel.Setting)
}
