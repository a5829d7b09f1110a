/*
 * Turns a (category, Boolean) callback into SlideCategoryDialog.deleteCategory, keeping the
 * arguments in the same order.
 */
package dialog2

import com.valmevik.todolist.database.bean.TodoCatBean

class TodoCatDeletedRef(private val receiver: SlideCategoryDialog) :
    Function2<TodoCatBean, Boolean, Unit> {
    override fun invoke(p1: TodoCatBean, p2: Boolean) {
        receiver.deleteCategory(p1, p2)
    }
}
