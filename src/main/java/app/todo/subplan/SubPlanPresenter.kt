package app.todo.subplan

import widget.ext.intDpToPx
import androidx.appcompat.widget.AppCompatEditText
import aichat.AbstractTodoAddDialog
import com.valmevik.todolist.dialog.addtodo.sub.SubPlanSelectView

class SubPlanPresenter(view: SubPlanSelectView) : AbstractTodoAddDialog<SubPlanSelectView>(view, intDpToPx(44)), SubPlanEditor {

    private val selectView: SubPlanSelectView = view

    val editText: AppCompatEditText
        get() = view.editText

    override fun setName(title: String) {
        selectView.setName(title)
    }

    override fun setNameAndType(title: String, type: Int) {
        selectView.setNameAndType(title, type)
    }

    init {
        // This applies only while collapsed. The new height is fullHeight plus the reported value,
        // so 300 px and 120 give 420 px.
        view.functionLayoutHeightChanged = {
            if (collapsed) {
                val params = view.layoutParams
                params.height = fullHeight + it
                view.layoutParams = params
            }
        }
    }

    override fun expandedHeight(): Int {
        return fullHeight + view.listHeight
    }

    override val subPlans: List<String>
        get() = selectView.subPlans
    override fun setCallback(callback: (Int, Int) -> Unit) {
        selectView.setCallback(callback)
    }


}
