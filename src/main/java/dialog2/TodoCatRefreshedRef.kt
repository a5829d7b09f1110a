package dialog2

import com.valmevik.todolist.database.bean.TodoCatBean

/**
 * Forwards the flag and category unchanged to onTodoCatRefreshed on the held dialog.
 */
class TodoCatRefreshedRef(private val receiver: SlideCategoryDialog) :
    Function2<Boolean, TodoCatBean, Unit> {
    override fun invoke(p1: Boolean, p2: TodoCatBean) {
        receiver.updateCategory(p1, p2)
    }
}
