package edittodo

import android.content.Context
import app.injection.startShare
import com.valmevik.todolist.database.bean.TodoBean

/** Opens the share page of a plan. */
object TodoShare {
    fun share(context: Context, todo: TodoBean) = context.startShare(todo)
}
