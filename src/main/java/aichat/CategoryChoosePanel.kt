/*
 * Wraps a CategoryChooseView as a collapsible panel 250 dp tall, forwarding its checked category,
 * fragment manager and selection callbacks to the view.
 */
package aichat

import widget.ext.intDpToPx
import androidx.fragment.app.FragmentManager
import com.valmevik.todolist.database.bean.Target
import com.valmevik.todolist.database.bean.TodoCatBean
import com.valmevik.todolist.views.CategoryChooseView

class CategoryChoosePanel(view: CategoryChooseView) :
    AbstractTodoAddDialog<CategoryChooseView>(view, intDpToPx(250)) {

    init {
        view.showAddItem = true
    }

    /**
     * The initial value goes straight into the backing field without running the setter, so the
     * view only receives a checked id once this property is assigned.
     */
    var checkedId = TodoCatBean.defaultCategory().id
        set(value) {
            field = value
            view.checkedId = value
        }

    var fragmentManager: FragmentManager? = null
        set(value) {
            field = value
            view.fragmentManager = value
        }

    /**
     * Has no backing field: every read and write goes straight to the view.
     */
    var onTargetBeanSelected: ((Target) -> Unit)?
        get() = view.onTargetBeanSelected
        set(value) {
            view.onTargetBeanSelected = value
        }

    var onTodoBeanSelected: ((TodoCatBean) -> Unit)? = null
        set(value) {
            field = value
            view.onTodoBeanSelected = field
        }


}
