package aim.ui.detail

import widget.ext.intDpToPx
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import app.quadrant.AbstractTodoAdapter
import app.quadrant.BaseViewHolder2
import app.quadrant.ListItemViewHolder
import app.quadrant.ListUIEntity
import app.quadrant.QuadrantBaseView
import app.quadrant.TodoAdapterHost
import app.quadrant.TodoBeanItem
import app.todo.diff.TodoBeanItemViewBinder
import app.todo.diff.TodoItemComparator
import app.ui.ClickUtils
import com.nex3z.flowlayout.FlowLayout
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.repeatFlag
import com.valmevik.todolist.databinding.RvItemTargetTodoBinding
import com.valmevik.todolist.databinding.RvItemTargetTodoHeaderBinding
import kotlinx.coroutines.CoroutineScope
import app.planned.ContentViewFactory
import widget.ext.StringUtils

class TargetTodoAdapter(
    context: Context,
    scope: CoroutineScope,
    private val itemClickListener: (View, TodoBean) -> Unit
) : AbstractTodoAdapter(context, scope, { oi: TodoBeanItem, ni: TodoBeanItem ->
    TodoItemComparator.areContentsSame(oi, ni)
}), TodoAdapterHost {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return if (viewType == 1) {
            HeaderViewHolder(
                RvItemTargetTodoHeaderBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        } else {
            TodoViewHolder(RvItemTargetTodoBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        when (holder) {
            is QuadrantBaseView -> bindHeader(holder as HeaderViewHolder, position)
            is ListItemViewHolder -> bindTodo(holder as TodoViewHolder, position)
        }
    }

    override fun getTodoItem(position: Int): TodoBeanItem {
        return getItem(position)
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    private fun bindHeader(holder: HeaderViewHolder, position: Int) {
        val headerItem = getItem(position)
        holder.binding.tv.text = headerItem.headTitle
    }

    private fun bindTodo(holder: TodoViewHolder, position: Int) {
        val item = getItem(position)
        // An item with no bean returns before anything on the row is bound.
        val bean = item.bean ?: return

        val binding = holder.binding
        val uiEntity =
            ListUIEntity.ofType(bean.type, bean.repeatFlag)

        TodoBeanItemViewBinder.applyTitleStyle(
            holder.title, holder.leadingIcon, holder.toggle, holder.trailingIcon,
            uiEntity,
            bean.finished,
            bean,
            item.subPlans?.any { it.finished } ?: false,
            bean.abandoned
        )
        TodoBeanItemViewBinder.loadImage(holder, item.url, intDpToPx(20))
        //todo 番茄钟隐藏 subItem 境界线？
        val subUiEntity = ListUIEntity.ofType(bean.type, false)
        val subs = item.subPlans ?: emptyList()

        // With no sub-plans the line is INVISIBLE and keeps its space, while the action container
        // below is GONE and takes none.
        binding.line.visibility = if (subs.isEmpty()) View.INVISIBLE else View.VISIBLE
        binding.line.setBackgroundColor(Color.parseColor(subUiEntity.lineColor))
        holder.actionContainer?.visibility = if (subs.isEmpty()) View.GONE else View.VISIBLE

        // The returned entity is handed to the toggle listener below, tying the toggle to the
        // sub-items bound here.
        val tomatoContainerEntity = TodoBeanItemViewBinder.bindSubItems(
            context = context,
            scope = scope,
            adapter = this,
            data = subs,
            parentUIEntity = uiEntity,
            uiEntity = subUiEntity,
            parent = holder,
            subPlanItemFactory = ContentViewFactory.instance1
        )

        holder.title.text = bean.title

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // On each click, the listener passes itself and 2000 to ClickUtils and then
                // reports the title view, not the tapped row, to itemClickListener.
                ClickUtils.setDelayedClickListener(v, this, 2000)
                itemClickListener.invoke(holder.title, bean)
            }
        })

        holder.accessoryView?.setOnClickListener(
            OnToggleClickListener(
                scope = scope,
                adapter = this,
                holder = holder,
                uiEntity = uiEntity,
                showAlternate = true,
                subItems = tomatoContainerEntity
            )
        )
        holder.container.setBackgroundResource(uiEntity.itemBackground)
        // Both branches set visibility so that a reused row never keeps an earlier item's
        // description on screen.
        if (StringUtils.isNotEmpty(bean.description)){
            binding.description.visibility = View.VISIBLE
            binding.description.text = bean.description
        }else{
            binding.description.visibility = View.GONE
        }
        val flowLayout: FlowLayout = binding.flowLayout
        TodoBeanItemViewBinder.bindTargetMarks(
            context = context,
            flowLayout = flowLayout,
            item = item,
            uiEntity = uiEntity
        )
        // Cancelling, dropping listeners and rewinding to 0 on every bind stops a reused holder
        // from replaying or finishing another item's animation.
        holder.fireworks.cancelAnimation()
        holder.fireworks.removeAllAnimatorListeners()
        holder.fireworks.setProgress(0f)
    }

    class HeaderViewHolder(
        val binding: RvItemTargetTodoHeaderBinding
    ) : QuadrantBaseView(binding.root)

    class TodoViewHolder(
        val binding: RvItemTargetTodoBinding
    ) : ListItemViewHolder(binding.root)
}
