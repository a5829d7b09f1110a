/*
 * Takes click and long-click events for a to-do item together with the list adapter showing it,
 * and keeps a lifecycle owner and a mode value that defaults to -1.
 */
package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import app.quadrant.TodoBeanItem
import com.valmevik.todolist.database.bean.TodoBean

class TodoItemHandler(
    private val lifecycleOwner: LifecycleOwner,
    private val mode: Int = -1
) {
    fun onItemClick(adapter: ListAdapter<TodoBeanItem, *>, todoBean: TodoBean) {

    }

    fun onItemLongClick(adapter: ListAdapter<TodoBeanItem, *>, todoBean: TodoBean) {

    }
}
