package todoaction

import androidx.fragment.app.FragmentManager
import app.todo.delete.TodoDeleteHelper
import com.valmevik.todolist.database.bean.TodoBean
import kotlinx.coroutines.CoroutineScope

/** Deleting a plan from its edit screen, through [TodoDeleteHelper]'s confirm dialogs. */
object TodoDeleter {
    /**
     * [parent] holds the repeat rule (the plan itself when it does not repeat), [item] is the
     * opened occurrence. [onDeleted] runs after the rows are gone.
     */
    fun delete(
        fm: FragmentManager,
        scope: CoroutineScope,
        parent: TodoBean,
        item: TodoBean,
        onDeleted: () -> Unit,
    ) {
        TodoDeleteHelper.showDeleteDialog(fm, scope, parent, item, onFinished = onDeleted)
    }
}
