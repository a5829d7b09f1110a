package analysis

import android.content.Context
import app.todo.launcher.startBriteLin
import com.valmevik.todolist.database.bean.TodoBean

/** Opens the statistics page of a repeating plan. */
object RepeatAnalysis {
    fun open(context: Context, todo: TodoBean) = context.startBriteLin(todo)
}
