package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.u_2
import app.quadrant.TodoBeanItem
import com.valmevik.todolist.database.bean.TodoBean

class TodoItemHandler(
    private val lifecycleOwner: LifecycleOwner,
    private val mode: Int = -1
) {
    fun onItemClick(adapter: u_2<TodoBeanItem, *>, todoBean: TodoBean) {

    }

    fun onItemLongClick(adapter: u_2<TodoBeanItem, *>, todoBean: TodoBean) {

    }
}
