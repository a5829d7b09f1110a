package subtodo

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.subplan.AddSubPlanItemRender
import app.subplan.PlanDrawables
import app.subplan.SubPlanAdapter
import com.valmevik.todolist.database.bean.TodoBean

/**
 * The edit screen's sub plan list: a null item is the "add" row, every other item a sub plan.
 * Rows look and act as in [SubPlanAdapter] (its layouts and [AddSubPlanItemRender]); the actions
 * reach [onAction] with this adapter: 0 add (payload the title), 1 delete, 2 done state (payload
 * the new Boolean), 3 rename (payload the title).
 */
class SubTodoAdapter(
    private val onAction: (SubTodoAdapter, Int, Int, Any?) -> Unit,
) : ListAdapter<TodoBean?, SubPlanAdapter.SubPlanVH>(DIFF_CALLBACK) {

    private val rowFactory = SubPlanAdapter()

    private val render = AddSubPlanItemRender(rowFactory, PlanDrawables.DEFAULT_CONFIG) { _, action, position, payload ->
        onAction(this, action, position, payload)
    }

    override fun getItemViewType(position: Int): Int =
        if (getItem(position) == null) SubPlanAdapter.VIEW_TYPE_ADD_SUB_PLAN else SubPlanAdapter.VIEW_TYPE_SUB_PLAN

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubPlanAdapter.SubPlanVH =
        rowFactory.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: SubPlanAdapter.SubPlanVH, position: Int) {
        val item = getItem(position)
        if (item == null) render.bindAddPlanItem(holder) else render.bindSubPlanItem(item, holder)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TodoBean?>() {
            override fun areItemsTheSame(oldItem: TodoBean, newItem: TodoBean): Boolean =
                SubPlanAdapter.TODO_BEAN_DIFF_CALLBACK.areItemsTheSame(oldItem, newItem)

            override fun areContentsTheSame(oldItem: TodoBean, newItem: TodoBean): Boolean =
                SubPlanAdapter.TODO_BEAN_DIFF_CALLBACK.areContentsTheSame(oldItem, newItem)
        }
    }
}
