/*
 * Binds to-do plans, each with optional sub-plans, into rows of a RecyclerView list adapter. Each
 * row shows a title, a description, a category icon, marks and a nested sub-plan list. Rows are
 * diffed through a DiffUtil callback. Row taps report the adapter position through editPlan.
 * Toggling a plan or a sub-plan changes the finished flags on the beans in place and then reports
 * the change through checkStatus. The field uiEntity is shared across binds, and each bind
 * recomputes it from the row being bound.
 */
package app.quadrant2

import widget.ext.intDpToPx
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.planned.ContentViewFactory
import app.quadrant.QuadrantUiEntity
import app.quadrant.TodoBeanItem
import app.todo.diff.TodoBeanItemViewBinder
import app.todo.diff.TodoItemComparator
import app.ui.AppState
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.repeatFlag
import com.valmevik.todolist.databinding.TaskItemBinding
import kotlinx.coroutines.CoroutineScope
import app.ui.anim.toVisibleOrGone
import widget.ext.StringUtils
import widget.ext.setOnClickListenerDebounced

/**
 * The caller supplies both callbacks. checkStatus receives the clicked view, the parent bean, its
 * sub-plans, the bound position and a flag saying whether a refresh is wanted.
 */
class QuadrantDialogAdapter(
    val context: Context,
    val scope: CoroutineScope,
    var uiEntity: QuadrantUiEntity,
    val editPlan: (position: Int) -> Unit,
    val checkStatus: (
        view: View,
        data: TodoBean,
        item: List<TodoBean>,
        position: Int,
        refresh: Boolean
    ) -> Unit,
    private val showCheckbox: Boolean = false,
    val inflater: LayoutInflater = LayoutInflater.from(context)
) : ListAdapter<TodoBeanItem, QuadrantDialogAdapter.TaskViewHolder>(
    DIFF_CALLBACK
) {
    /**
     * Shared factory that builds one view per sub-plan while a row is being bound.
     */
    private val contentViewFactory = ContentViewFactory.instance1
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TodoBeanItem>() {
            override fun areItemsTheSame(
                oi: TodoBeanItem,
                ni: TodoBeanItem
            ): Boolean {
                return TodoItemComparator.areContentsSame(oi, ni)
            }

            override fun areContentsTheSame(
                oi: TodoBeanItem,
                ni: TodoBeanItem
            ): Boolean {
                // Contents count as unchanged when the hash codes match, so a row whose item
                // hashes the same is not rebound.
                return oi.hashCode() == ni.hashCode()
            }
        }
    }

    /**
     * Views are looked up once, when the holder is created. The optional layout and its icon are
     * nullable because findViewById may not find them in the layout.
     */
    class TaskViewHolder(
        view: View,
        val binding: TaskItemBinding = TaskItemBinding.bind(view),
        val optionalView: View? = view.findViewById(R.id.item_plan_name_optional_layout),
        val toggle: ImageView = view.findViewById(R.id.item_plan_name_container_icon_iv),
        val optionalIcon: ImageView? = view.findViewById(R.id.item_plan_name_optional_iv),
        val title: TextView = view.findViewById(R.id.item_plan_name_title_tv),
        val subtitleTask: TextView = view.findViewById(R.id.item_plan_name_subtitle_tv),
        val alarmClock: TextView = view.findViewById(R.id.item_plan_name_alarm_clock_tv),
        val repeat: TextView = view.findViewById(R.id.item_plan_name_repeat_tv),
        val tvDelete: TextView = view.findViewById(R.id.plan_item_rightTest_tv),
        val cons: ConstraintLayout = view.findViewById(R.id.item_plan_name_container),
        val llClock: LinearLayoutCompat = view.findViewById(R.id.item_plan_name_attachment_ll),
        val containerSubPlans: ViewGroup = view.findViewById(R.id.item_task_container_sub_plans),
        val tvTimeLimit: TextView = view.findViewById(R.id.item_plan_name_time_limit_tv),
        val tvListingMark: TextView = view.findViewById(R.id.item_plan_name_listing_mark_tv),
        val category: ImageView = view.findViewById(R.id.item_plan_name_category_iv)
    ) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TaskViewHolder {
        /**
         * attachToRoot is false because the RecyclerView attaches the row view itself.
         */
        val view = inflater.inflate(
            R.layout.task_item,
            parent,
            false
        )
        return TaskViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: TaskViewHolder,
        position: Int
    ) {
        val po = currentList[position]
        // A row without a bean returns here, before any view is set.
        val data = po.bean ?: return
        val item = po.subPlans ?: emptyList()
        // The shared field is overwritten on every bind, so after a bind it holds the entity of
        // the last row bound, not the one passed to the constructor.
        uiEntity = QuadrantUiEntity.createEntity(data.type, data.repeatFlag)
        // The second-to-last style argument is true when at least one sub-plan is finished.
        TodoBeanItemViewBinder.applyTitleStyle(
            holder.title,
            null,
            holder.toggle,
            holder.optionalIcon,
            uiEntity,
            data.finished,
            data,
            item.any { it.finished },
            data.abandoned,
            false
        )
        // The icon is hidden when the URL is empty. Glide is still asked to load it, sized to
        // 20dp.
        holder.category.visibility = if (StringUtils.isNotEmpty(po.url)) View.VISIBLE else View.GONE
        Glide.with(context)
            .load(po.url)
            .override(intDpToPx(20))
            .into(holder.category)

        holder.title.text = data.title
        if (TextUtils.isEmpty(data.description)) {
            holder.subtitleTask.visibility = View.GONE
        } else {
            holder.subtitleTask.visibility = View.VISIBLE
            holder.subtitleTask.text = data.description
        }

        holder.itemView.setOnClickListener {
            // The position is read at click time, so it stays correct after items shift. It is
            // NO_POSITION once the row has been removed.
            val currentPosition = holder.bindingAdapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) editPlan(currentPosition)
        }

        // 勾选按钮
        holder.toggle.setOnClickListenerDebounced {
            // Abandoned plans ignore the toggle entirely.
            if (data.abandoned) return@setOnClickListenerDebounced
            // 状态为 -1 时不切换完成状态
            if (data.state != -1) {
                data.finished = !data.finished
                // Sub-plans follow the parent. For example, marking a parent finished marks all
                // three of its sub-plans finished.
                item.forEach {
                    it.finished = data.finished
                }
            }

            // This passes the position captured at bind time, with refresh set to true.
            checkStatus(holder.toggle, data, item, position, true)
        }

        holder.binding.flowLayout.let { flex ->
            TodoBeanItemViewBinder.bindMarks(context, flex, po, uiEntity, showCheckbox)
            // The flow layout is shown only if bindMarks added at least one child.
            flex.isVisible = flex.childCount > 0
        }
        holder.containerSubPlans.visibility = item.isNotEmpty().toVisibleOrGone()
        // A recycled holder still holds the previous row's sub-plan views. Clearing them first
        // stops the views from piling up.
        holder.containerSubPlans.removeAllViews()

        // Sub-plans get an entity built with the repeat flag set to false.
        val subUiEntity = QuadrantUiEntity.createEntity(data.type, false)
        item.forEachIndexed { index, subPlan ->
            val view = contentViewFactory.createView(context)
            view.init(holder.containerSubPlans, subPlan, index, subUiEntity)
            holder.containerSubPlans.addView(view.itemView)
            view.viewHolder?.let { viewHolder ->
                viewHolder.title.text = subPlan.title
                TodoBeanItemViewBinder.applyTitleStyle(
                    viewHolder.title,
                    leadingIv = viewHolder.leadingIcon,
                    toggle = viewHolder.toggle,
                    accessoryIv = null,
                    uiEntity = subUiEntity,
                    lastDone = subPlan.finished,
                    planBean = subPlan,
                    scrollTo = false
                )
                // Clicking the accessory toggles this sub-plan and then recomputes the parent's
                // finished flag from all the sub-plans.
                viewHolder.accessoryView?.setOnClickListenerDebounced { _ ->
                    if (data.abandoned) return@setOnClickListenerDebounced
                    if (AppState.isFastDoubleClick()) return@setOnClickListenerDebounced
                    // The style is applied using the finished value from before the toggle below.
                    TodoBeanItemViewBinder.applyTitleStyle(
                        viewHolder.title, viewHolder.leadingIcon,
                        viewHolder.toggle, null,
                        subUiEntity, subPlan.finished,
                        subPlan, scrollTo = false
                    )
                    subPlan.finished = !subPlan.finished
                    // Example: with two of three sub-plans finished, finishing the third makes
                    // status true. If the parent was unfinished, change becomes true and the
                    // parent becomes finished.
                    val status = item.all { it.finished }
                    val change = data.finished != status
                    data.finished = status
                    // The optional layout is used as the reported view when it exists, otherwise
                    // the toggle is used. The refresh flag is true only if the parent's finished
                    // flag actually changed.
                    checkStatus(
                        holder.optionalView ?: holder.toggle,
                        data,
                        item,
                        position,
                        change
                    )
                }
            }
        }
    }

}
