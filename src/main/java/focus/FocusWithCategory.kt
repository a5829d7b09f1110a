package focus

import com.valmevik.todolist.database.bean.Focus
import com.valmevik.todolist.database.bean.TodoCatBean

data class FocusWithCategory(
    val focus: Focus,
    val todoCatBean: TodoCatBean?
)
