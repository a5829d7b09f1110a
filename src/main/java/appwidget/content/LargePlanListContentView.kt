/*
 * Configures a large plan-list widget on top of the shared to-do list content view. It supplies
 * the plan-list binding, two row styles (a task container and a no-data container) and one
 * highlight id. After each base update, it shows or hides the button row according to showButtons.
 */
package appwidget.content

import android.view.View
import app.widget.WidgetListBean
import com.valmevik.todolist.appwidget.config.views.content.AbstractAppWidgetTodolistContentView
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.R
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.databinding.ContentViewLargePlanListBinding

class LargePlanListContentView : AbstractAppWidgetTodolistContentView<ContentViewLargePlanListBinding>(
    PlanListInflater
) {
    override fun isEnabled(): Boolean {
        return true
    }

    override fun getItemStyles(): Array<WidgetListBean> {
        return arrayOf(
            WidgetListBean(
                -1,
                R.id.appwidget_large_plan_list_task_container,
                R.id.appwidget_large_plan_list_task_holder
            ),
            WidgetListBean(
                -1,
                R.id.appwidget_large_plan_list_no_data_container,
                R.id.appwidget_large_plan_list_no_data_holder
            )
        )
    }

    override fun getHighlightIds(): IntArray {
        return intArrayOf(
            R.id.appwidget_large_plan_list_task_holder
        )
    }

    /**
     * Only read inside updateContentView, so a change shows at the next update, not at once.
     */
    var showButtons: Boolean = true

    override suspend fun updateContentView(data: List<TodoBean>?, conf: WidgetConfiguration) {
        // The base update runs first; the button visibility is then applied on every call, whether
        // the data is null or not.
        super.updateContentView(data, conf)
        binding.buttons.visibility = if (showButtons) View.VISIBLE else View.GONE
    }
}
