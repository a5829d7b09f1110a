package app.quadrant

import widget.ext.intDpToPx
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.planned.ContentViewFactory
import app.syvinex.SyviNexManager
import app.syvinex.Refreshable
import app.todo.diff.TodoBeanItemViewBinder
import app.todo.diff.TodoItemComparator
import app.ui.ClickUtils
import widget.ext.StringUtils
import viewext.pathToDrawable
import com.valmevik.todolist.R
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.repeatFlag
import com.valmevik.todolist.databinding.TypeViewItemBinding
import kotlinx.coroutines.CoroutineScope
import java.text.SimpleDateFormat
import java.util.Locale

class TodoListAdapter(
    context: Context,
    scope: CoroutineScope,
    private val itemClickListener: (View, TodoBean) -> Unit,
    private val showTags: Boolean = false
) : AbstractTodoAdapter(context, scope, compare = { oi, ni ->
    TodoItemComparator.areContentsSame(oi, ni)
}), TodoAdapterHost, Refreshable {

    companion object {
        /**
         * Kept in the companion so every adapter instance shares one formatter, with `Locale.US`
         * fixing the digit style of the "HH:mm" output.
         */
        @SuppressLint("SimpleDateFormat")
        private val timeFormat = SimpleDateFormat("HH:mm", Locale.US)
    }

    override fun onSyviNexChanged() {
        notifyDataSetChanged()
    }
    
    private fun bindTitle(holder: TitleViewHolder, pos: Int) {
        val i = getItem(pos)
        holder.tvTitle.text = i.headTitle
    }
    
    // Returns early when the item has no bean, so such rows keep whatever views the recycled
    // holder already showed.
    private fun bindTodo(thiz: TypeViewHolder, pos: Int) {
        val item = getItem(pos)
        val c = item.bean ?: return
        val binding = thiz.binding
        // This style entity takes the repeat flag into account, while `lineEntity` below passes
        // false, so the sub-plan line colour depends on the type alone.
        val m = ListUIEntity.ofType(c.type, c.repeatFlag)

        // 应用标题样式（颜色、完成状态等）
        TodoBeanItemViewBinder.applyTitleStyle(
            thiz.title, thiz.leadingIcon, thiz.toggle, thiz.trailingIcon,
            m,
            c.finished,
            c,
            item.subPlans?.any { it.finished } == true,
            c.abandoned
        )
        
        // 加载图片
        TodoBeanItemViewBinder.loadImage(
            thiz,
            item.url,
            intDpToPx(20)
        )

        val lineEntity = ListUIEntity.ofType(c.type, false)

        // 设置子计划相关UI
        binding.line.visibility = if ((item.subPlans ?: emptyList()).isEmpty()) View.INVISIBLE else View.VISIBLE
        binding.line.setBackgroundColor(Color.parseColor(lineEntity.lineColor))
        thiz.actionContainer?.visibility =
            if ((item.subPlans ?: emptyList()).isEmpty()) View.GONE else View.VISIBLE
        
        // The returned sub-item views are handed to the toggle listener below so that toggling the
        // parent can also update them.
        val subTitleViewList = TodoBeanItemViewBinder.bindSubItems(
            this.context,
            this.scope,
            this,
            item.subPlans ?: emptyList(),
            m,
            lineEntity,
            thiz,
            ContentViewFactory.instance1
        )
        
        thiz.title.text = c.title
        thiz.itemView.setOnLongClickListener(ItemDragListener(this, thiz, m))
        thiz.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                ClickUtils.setDelayedClickListener(v, this, 2000)
                itemClickListener.invoke(thiz.title, c)
            }
        })
        (thiz.accessoryView)?.setOnClickListener(
            OnToggleClickListener(
                scope,
                this,
                thiz,
                m,
                true,
                subTitleViewList
            )
        )
        // Custom backgrounds apply only when every path in the list is non-blank, and they are
        // indexed by `m.type`. For example, with paths ["a", ""] every row falls back to
        // `m.itemBackground`.
        val bgList = SyviNexManager.resources.singleListBackgrounds
        if (bgList != null) {
            // 若有空白路径则使用默认背景，否则按类型加载自定义背景
            if (bgList.any { it.isBlank() }.not()) {
                thiz.container.background =
                    (bgList[m.type].pathToDrawable(this.context.resources))
            } else {
                thiz.container.setBackgroundResource((m.itemBackground))
            }
        } else {
            thiz.container.setBackgroundResource((m.itemBackground))
        }
        if (StringUtils.isNotEmpty(c.description)) {
            binding.description.visibility = View.VISIBLE
            binding.description.text = c.description
        } else {
            binding.description.visibility = View.GONE
        }
        TodoBeanItemViewBinder.bindMarks(this.context, binding.flowLayout, item, m, showTags)
        
        // 停止烟花动画
        thiz.fireworks.pauseAnimation()
        thiz.fireworks.cancelAnimation()
        thiz.fireworks.progress = 0f
    }

    // Holders of any other class are left unbound.
    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        when (holder) {
            is TypeViewHolder -> bindTodo(holder, position)
            is TitleViewHolder -> {
                bindTitle(holder, position)
            }
            else -> Unit
        }
    }

    override fun getItemViewType(position: Int): Int {
        return (getItem(position)).type
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder2 {
        val holder: BaseViewHolder2 = when (viewType) {
            // 待办项
            0 -> {
                val binding = TypeViewItemBinding.inflate(inflater, parent, false)
                TypeViewHolder(binding)
            }
            // 标题项
            1 -> {
                val itemView = this.inflater.inflate(R.layout.item_todo_title, parent, false)
                TitleViewHolder(itemView)
            }
            else -> {
                TitleViewHolder(View(context))
            }
        }
        return holder
    }

    override fun getTodoItem(position: Int): TodoBeanItem {
        return getItem(position)
    }

    // `tvTitle` is looked up from the inflated view when the holder is constructed, so the layout
    // must contain `R.id.tv_title`.
    class TitleViewHolder(
        view: View,
        val tvTitle: TextView = view.findViewById(R.id.tv_title)
    ) :
        QuadrantBaseView(view)

    /**
     * 列表样式视图持有者（使用ViewBinding）
     */
    class TypeViewHolder(
        val binding: TypeViewItemBinding
    ) : ListItemViewHolder(binding.root)
}
