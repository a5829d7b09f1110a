package app.ui

import androidx.lifecycle.LifecycleOwner
import app.common.observeWithLifecycle
import com.valmevik.todolist.database.bean.TodoBean

object TodoObserver {

    private val addFlow = SharedEventBus<TodoBean>()
    private val deleteFlow = SharedEventBus<TodoBean>()
    private val changeFlow = SharedEventBus<Pair<TodoBean, TodoBean>>()

    fun addTodo(add: TodoBean) {
        addFlow.emit(add)
    }

    fun deleteTodo(delete: TodoBean) {
        deleteFlow.emit(delete)
    }

    fun updateTodo(before: TodoBean, after: TodoBean) {
        changeFlow.emit(before to after)
    }

    /**
     * Subscribes only the callbacks that are non-null, each to its own bus. Calling it again adds
     * more subscriptions and does not replace earlier ones.
     */
    fun observeTodoChanged(
        lifecycleOwner: LifecycleOwner,
        onAdd: ((TodoBean) -> Unit)? = null,
        onDelete: ((TodoBean) -> Unit)? = null,
        onChange: ((TodoBean, TodoBean) -> Unit)? = null
    ) {
        if (onAdd != null) {
            addFlow.flow.observeWithLifecycle(lifecycleOwner) {
                onAdd(it)
            }
        }
        if (onDelete != null) {
            deleteFlow.flow.observeWithLifecycle(lifecycleOwner) {
                onDelete(it)
            }
        }
        if (onChange != null) {
            changeFlow.flow.observeWithLifecycle(lifecycleOwner) {
                // Unpacks the pair so that onChange receives the old bean first and the new bean
                // second.
                onChange(it.first, it.second)
            }
        }
    }
}
