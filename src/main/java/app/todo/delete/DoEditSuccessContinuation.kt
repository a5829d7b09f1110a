package app.todo.delete

import android.content.Context
import android.widget.Toast
import com.valmevik.todolist.R
import com.valmevik.todolist.TodoCallback
import jobs.UnifiedJobsManager

class DoEditSuccessContinuation(
    private val context: Context,
    private val callback: (() -> Unit)?
) {
    suspend operator fun invoke() {
        // Job updates and the change notification run before the toast, and the optional callback
        // always runs last.
        UnifiedJobsManager.onTodoAddOrDel()
        UnifiedJobsManager.onTodoFinishChanged()
        TodoCallback.notifyChange()
        Toast.makeText(context, R.string.save_success, Toast.LENGTH_LONG).show()
        if (callback != null) {
            callback()
        }
    }
}
