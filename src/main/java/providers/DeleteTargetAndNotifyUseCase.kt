/*
 * Removes a goal's rows in a fixed order inside one IO block: milestones first, then the plans the
 * caller passed in Param, then the goal itself. Only after that block returns does it switch to
 * the main dispatcher to notify. The plans are not read from the database here; the caller chooses
 * which ones are unlinked or deleted.
 */
package providers

import app.common.UseCase
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.Target
import com.valmevik.todolist.database.bean.TodoBean
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Deletes a goal with its milestones, then tells the plan listeners on the main thread.
 * With [Param.keepTodoRelation] the goal's plans stay and lose their link (cid) to it; without it
 * they are deleted too.
 */
class DeleteTargetAndNotifyUseCase @Inject constructor(
    @Dispatcher(dispatcher = DispatcherType.IO) private val io: CoroutineDispatcher,
    @Dispatcher(dispatcher = DispatcherType.MAIN) private val main: CoroutineDispatcher,
) : UseCase<DeleteTargetAndNotifyUseCase.Param, Unit>() {

    override suspend fun execute(parameter: Param) {
        withContext(io) {
            val target = parameter.target
            // first() takes the current milestone list once and stops collecting, so the flow is
            // not observed for later changes.
            val mileposts = TodolistDatabase.getMileposts(target.id).first()
            TodolistDatabase.deleteMileposts(*mileposts.toTypedArray())
            val todos = parameter.todos.toTypedArray()
            if (todos.isNotEmpty()) {
                if (parameter.keepTodoRelation) {
                    // updateTime is kept in seconds, so the millisecond clock is divided by 1000;
                    // synced is cleared on each changed plan.
                    val now = System.currentTimeMillis() / 1000
                    todos.forEach { it.cid = null; it.updateTime = now; it.synced = false }
                    TodolistDatabase.updateTodoBean(*todos)
                } else {
                    TodolistDatabase.deleteTodoBean(*todos)
                }
            }
            // The goal row goes last, after its milestones and plans have been handled.
            TodolistDatabase.deleteTargets(target)
        }
        // Listeners hear of the change only after every write has finished; an exception in the IO
        // block skips this notification.
        withContext(main) {
            TodoCallback.notifyChange()
        }
    }

    data class Param(
        val target: Target,
        val todos: List<TodoBean>,
        val keepTodoRelation: Boolean,
    )
}
