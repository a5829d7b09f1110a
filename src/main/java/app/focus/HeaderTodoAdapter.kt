package app.focus

import com.valmevik.todolist.database.bean.TodoBean

// 方法桥接
class HeaderTodoAdapter(private val fragment: FocusesFragment) : (TodoBean) -> Unit {
    override fun invoke(p1: TodoBean) { fragment.onHeaderTodoSelected(p1) }
}
