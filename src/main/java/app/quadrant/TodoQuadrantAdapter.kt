package app.quadrant

import widget.ext.intDpToPx
import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.RecyclerView
import app.ui.ClickUtils
import dialog.SubPlanPopupWindow
import dialog.RepeatPopupConfig
import app.ui.RepeatPopupManager
import app.todo.diff.TodoBeanItemViewBinder
import app.todo.diff.TodoItemComparator
import com.valmevik.todolist.R
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.repeatFlag
import com.valmevik.todolist.databinding.QuadrantItemBinding
import com.valmevik.todolist.Preference
import kotlinx.coroutines.CoroutineScope

/**
 * `getPopupWidth` defaults to 0, which makes the popup position `-intDpToPx(20)`.
 */
class TodoQuadrantAdapter(
    context: Context,
    scope: CoroutineScope,
    private val itemClickListener: (View, TodoBean) -> Unit,
    private val showLabels: Boolean = false,
    private val getPopupWidth: () -> Int = { 0 }
) : AbstractTodoAdapter(context, scope, compare = { oi, ni ->
    TodoItemComparator.areItemsSame(oi, ni)
}), TodoAdapterHost {

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        val item = getItem(position)
        val c = item.bean ?: return
        val m = QuadrantUiEntity.createEntity(c.type, c.repeatFlag)
        val finishedChildrenCount =
            item.subPlans?.count { it.finished } ?: 0
    // Holds the item's whole sub-plan list, or an empty list when it is null. Its emptiness
    // decides whether `containerSub` shows and what the accessory click does.
    val finishedCount =
        getItem(position).subPlans ?: emptyList()
    
    // 应用完成状态样式
    TodoBeanItemViewBinder.applyCompletedStyle(
        (holder as QuadrantViewHolder).title,
        holder.leadingIcon,
        holder.toggle,
        holder.trailingIcon,
        m,
        c,
        finishedCount
    )
    
    // 加载图片
    TodoBeanItemViewBinder.loadImage(
        holder,
        item.url,
        intDpToPx(16)
    )
        val qv = holder as? QuadrantViewHolder
        qv?.vb?.let { b ->
            QuadrantUiEntity.createEntity(c.type, false)
            b.line.visibility = View.INVISIBLE
            // 根据子计划是否存在显示 containerSub
            b.containerSub.visibility =
                if (finishedCount.isNotEmpty()) View.VISIBLE else View.GONE
            // The tinted Compose background shows only when `state == -1`. It uses the line colour
            // at 15% alpha with 4dp rounded corners and 2dp vertical padding.
            b.composeBackground.visibility =
                if (c.state == -1) View.VISIBLE else View.GONE
            b.composeBackground.setContent {
                Box(
                    modifier = Modifier
                        .padding(vertical = 2.dp)
                        .fillMaxSize()
                        .background(
                            color = Color(m.lineColor.toColorInt()).copy(alpha = 0.15f),
                            shape = RoundedCornerShape(4.dp)
                        )
                )
            }
        }
        holder.title.text = c.title
        holder.itemView.setOnLongClickListener(ItemDragListener(this, holder, m))
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                ClickUtils.setDelayedClickListener(v, this, 2000)
                itemClickListener.invoke(holder.title, c)
            }
        })
        // Rows with sub-plans open the popup from the accessory view, while rows without them
        // toggle completion directly.
        if (finishedCount.isNotEmpty()) {
            holder.accessoryView?.setOnClickListener { view ->
                showPopupMenu(holder, this, item, finishedCount, view)
            }
        } else {
            holder.accessoryView?.setOnClickListener(
                OnToggleClickListener(
                    scope,
                    this,
                    holder,
                    m,
                )
            )
        }
        // The listing mark needs both `showLabels` and a non-zero `Preference.listingMarkMode`;
        // otherwise it is hidden.
        if (showLabels && Preference.listingMarkMode != 0) {
            holder.vb.tvListingMark.visibility = View.VISIBLE
            TodoBeanItemViewBinder.bindCountdown(c, m, holder.vb.tvListingMark)
        } else {
            holder.vb.tvListingMark.visibility = View.GONE
        }
        // 停止烟花动画
        holder.fireworks.pauseAnimation()
        holder.fireworks.cancelAnimation()
        holder.fireworks.progress = 0f
    }

    override fun getTodoItem(position: Int): TodoBeanItem {
        return getItem(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder2 {
    // The same layout is inflated whatever the `viewType` is.
    val itemView =
        inflater
            .inflate(R.layout.item_quadrant, parent, false)
        return QuadrantViewHolder(
            itemView
        )
    }
    
    class QuadrantViewHolder(
        view: View,
        val vb: QuadrantItemBinding = QuadrantItemBinding.bind(view)
    ) : ListItemViewHolder(view)

    private fun showPopupMenu(
        holder: BaseViewHolder2,
        thiz: TodoQuadrantAdapter,
        item0: TodoBeanItem,
        finishedChildren: List<TodoBean>,
        accessoryView: View
    ) {
        /**
         * The method bails out when the holder has no adapter position, for example while the row
         * is being removed.
         */
        val currentPosition = (holder as QuadrantViewHolder).absoluteAdapterPosition
        if (currentPosition == RecyclerView.NO_POSITION) {
            return
        }

        // 计算视图距离屏幕底部的距离
        val rect = Rect()
        holder.itemView.getGlobalVisibleRect(rect)
        val screenHeight = thiz.context.resources.displayMetrics.heightPixels
        val viewBottom = rect.bottom
        /**
         * The distance is in pixels, measured from the visible bottom of the row. For example, a
         * screen height of 2000 and a `rect.bottom` of 1900 give 100.
         */
        val distanceToBottom = screenHeight - viewBottom

        // 估算子计划列表的高度
        val subPlansHeight =
            ((item0.subPlans?.size ?: 0) * intDpToPx(30)).coerceAtMost(intDpToPx(200))

        // 创建子计划Popup
        val popup = SubPlanPopupWindow(
            thiz.context,
            thiz.scope,
            thiz.getItem(holder.absoluteAdapterPosition).copy().also {
                // The popup receives copies of the item, its bean and every sub-plan, re-read at
                // the current adapter position, rather than the adapter's own instances.
                it.bean = it.bean?.copy()
                it.subPlans = it.subPlans?.map { plan -> plan.copy() } ?: emptyList()
            },
            position = thiz.getPopupWidth.invoke() - intDpToPx(20),
            showRepeatAnim = {
                buildPopupMenu(thiz, item0, holder, finishedChildren, it)
            }
        )

        /**
         * When there is not enough room below the row, the popup is lifted by the estimated list
         * height. Otherwise it is lifted by the row height, so it starts level with the row. In
         * both cases the x offset subtracts the row's left edge and adds a 4dp inset.
         */
        if (distanceToBottom < subPlansHeight) {
            // 向上展开
            popup.showAsDropDown(
                accessoryView,
                -holder.itemView.left + intDpToPx(4),
                -subPlansHeight,
                Gravity.LEFT
            )
        } else {
            // 向下展开
            popup.showAsDropDown(
                accessoryView,
                -holder.itemView.left + intDpToPx(4),
                -holder.itemView.height,
                Gravity.LEFT
            )
        }

    }

    // This is reached only through the popup opened from the branch at 286, which requires a
    // non-empty sub-plan list, so `isVip` is true here.
    private fun buildPopupMenu(
        thiz: TodoQuadrantAdapter,
        item0: TodoBeanItem,
        holder: BaseViewHolder2,
        finishedChildren: List<TodoBean>,
        anchor: View
    ) {
        // The repeat popup is anchored to the view that the sub-plan popup passes back, and it is
        // raised 50dp.
        val config = RepeatPopupConfig(thiz.context, thiz.scope, item0.bean, anchor).apply {
            xOffset = -holder.itemView.left + intDpToPx(4)
            yOffset = intDpToPx(-50)
            isVip = finishedChildren.isNotEmpty()
        }

        RepeatPopupManager.showRepeatPopupWindowInTodoQuadrant(config)
    }
}
