package app.subplan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmevik.todolist.R
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.databinding.RvItemAddSubPlanEditPageLayoutBinding
import com.valmevik.todolist.databinding.RvItemSubPlanEditPageLayoutBinding

class SubPlanAdapter @JvmOverloads constructor(
    configuration: PlanDrawableConfig = PlanDrawables.DEFAULT_CONFIG,
    actionOperator: (SubPlanAdapter, Int, Int, Any) -> Unit = { _, _, _, _ -> }
) : ListAdapter<TodoBean, SubPlanAdapter.SubPlanVH>(TODO_BEAN_DIFF_CALLBACK) {

    companion object {
        /**
         * Because finished is part of item identity, flipping it makes DiffUtil see a removal plus
         * an insertion instead of an in-place change to the same row.
         */
        val TODO_BEAN_DIFF_CALLBACK = object : DiffUtil.ItemCallback<TodoBean>() {
            override fun areItemsTheSame(
                oldItem: TodoBean,
                newItem: TodoBean
            ): Boolean = oldItem.id == newItem.id && oldItem.finished == newItem.finished

            override fun areContentsTheSame(
                oldItem: TodoBean,
                newItem: TodoBean
            ): Boolean = oldItem == newItem
        }

        const val VIEW_TYPE_SUB_PLAN = 0
        const val VIEW_TYPE_ADD_SUB_PLAN = 1

        const val MODE_NORMAL = 0
        const val MODE_EDIT = 1
        const val MODE_TOGGLE = 2
        const val MODE_REMOVE = 3
    }

    // Created once per adapter and shared by every bind call; the default action callback ignores
    // all four arguments.
    private val actionHelper = AddSubPlanItemRender(this, configuration, actionOperator)

    override fun getItemViewType(position: Int): Int {
        // ListAdapter.getItem comes from Java, so a null element in the submitted list is accepted
        // and becomes the add row; list [a, null] gives types [0, 1].
        return getItem(position)?.run { VIEW_TYPE_SUB_PLAN } ?: VIEW_TYPE_ADD_SUB_PLAN
    }

    override fun onBindViewHolder(holder: SubPlanVH, position: Int) {
        // Uses the type stored when the holder was created; a sub-plan holder whose position now
        // holds null is left unbound.
        when (holder.viewType) {
            VIEW_TYPE_ADD_SUB_PLAN ->
                actionHelper.bindAddPlanItem(holder)
            else ->
                getItem(position)
                    ?.run { actionHelper.bindSubPlanItem(this, holder) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubPlanVH {
        // Any view type other than VIEW_TYPE_SUB_PLAN falls through to the add-row layout.
        val view = when (viewType) {
            VIEW_TYPE_SUB_PLAN -> {
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.rv_item_sub_plan_edit_page_layout, parent, false)
            }
            else -> {
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.rv_item_add_sub_plan_edit_page_layout, parent, false)
            }
        }
        return SubPlanVH(view, viewType)
    }

    // Only the binding matching the view type is created; the other stays null.
    class SubPlanVH(itemView: View, val viewType: Int) : RecyclerView.ViewHolder(itemView) {
        val subPlanBinding: RvItemSubPlanEditPageLayoutBinding? =
            if (viewType == VIEW_TYPE_SUB_PLAN) RvItemSubPlanEditPageLayoutBinding.bind(itemView) else null

        val addSubPlanBinding: RvItemAddSubPlanEditPageLayoutBinding? =
            if (viewType == VIEW_TYPE_ADD_SUB_PLAN) RvItemAddSubPlanEditPageLayoutBinding.bind(itemView) else null
    }
}
