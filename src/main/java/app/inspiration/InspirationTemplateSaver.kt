package app.inspiration

import aim.template.AimTodoTemplateGenerator
import app.calendar.clearTime
import com.valmevik.todolist.Preference
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.network.entities.responses.InspirationTplResponse
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves the chosen basic templates of [item] as today's plans (level as the quadrant, content as
 * the description, the template's repeat rule when it has one) and records [item] as added, which
 * the details screen checks before a repeated save.
 */
internal suspend fun AimTodoTemplateGenerator.addTemplatesToTodo(
    item: InspirationTplResponse.InspirationItem,
    selectedIds: List<Int>
) {
    val today = Calendar.getInstance().apply { clearTime() }.timeInMillis / 1000
    val todos = item.todos.orEmpty()
        .filter { it.id in selectedIds }
        .map { TodoBean(it.title, today, it.level, null, it.content, 0L, it.repeatRule.takeIf { rule -> rule.isNotEmpty() }) }
    TodolistDatabase.insertTodoBeans(*todos.toTypedArray())
    Preference.inspirationTemplates = Preference.inspirationTemplates + item.id.toString()
    withContext(Dispatchers.Main) { TodoCallback.notifyChange() }
}
