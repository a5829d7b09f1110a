package timeline.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.helpers.OperateTodoHelper
import app.timeline.mapping.TimelineTodo
import app.timeline.mapping.findTodoBeanByTimelineTodo
import challenge.findFragmentActivity
import com.valmevik.todolist.database.bean.TodoBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun todoDetailCoroutine(
    localContext: Context,
    coroutineScope: CoroutineScope,
    sheetState: MutableState<TimelineTodo>,
) {
    // Without a FragmentActivity there is no fragment manager for the helper, so the function
    // returns.
    val activity = findFragmentActivity(localContext) ?: return
    // A failed lookup becomes null through getOrNull, and the function returns without deleting.
    val loadedTodo: TodoBean = withContext(Dispatchers.IO) {
        findTodoBeanByTimelineTodo(sheetState.value).getOrNull()
    } ?: return

    OperateTodoHelper(activity.supportFragmentManager, coroutineScope)
        .delete(loadedTodo, null, null)
}
