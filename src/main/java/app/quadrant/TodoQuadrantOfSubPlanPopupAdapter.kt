package app.quadrant

import app.ui.ext.getString
import widget.ext.intDpToPx
import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.ListAdapter
import com.valmevik.todolist.database.TodolistDatabase
import app.helpers.DateTimeUtil
import app.log.LogUtils
import app.planned.ContentViewFactory
import app.todo.diff.TodoBeanItemViewBinder
import app.todo.diff.TodoItemComparator
import app.todo.views.TodoItemHolder
import app.ui.AppState
import app.ui.ClickUtils
import app.ui.SoundEffectManager
import app.ui.UserEventReporter
import app.ui.VibratorHelper
import com.valmevik.todolist.R
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.repeatFlag
import com.valmevik.todolist.databinding.QuadrantItemBinding
import jobs.UnifiedJobsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import viewext.AnimatorAdapter
import widget.ext.setOnClickListenerDebounced

/**
 * itemClickListener runs only after a parent toggle has been saved, and onTodoChanged runs after
 * either kind of toggle has been saved.
 */
class TodoQuadrantOfSubPlanPopupAdapter(
    context: Context,
    scope: CoroutineScope,
    private val itemClickListener: () -> Unit,
    private val onTodoChanged: () -> Unit
) : AbstractTodoAdapter(context, scope, { oldItem, newItem -> TodoItemComparator.areItemsSame(oldItem, newItem) }) {

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // Rows whose item has no bean are left unbound, so a recycled holder keeps whatever the
        // previous item drew.
        val todoBean = getItem(position).bean ?: return
        val uiEntity = QuadrantUiEntity.createEntity(todoBean.type, todoBean.repeatFlag)
        val subPlans = getItem(position).subPlans

        // The parent shows as in progress as soon as one sub plan is finished; a null sub plan
        // list counts as zero.
        val subPlanFinishCount = subPlans?.count { it.finished } ?: 0
        // This is the sub plan list itself, empty when null, and it drives the divider, the
        // container and the child rows below.
        val subPlanCount = getItem(position).subPlans ?: emptyList()
        val viewHolder = holder as QuadrantViewHolder

        // 一级标题
        TodoBeanItemViewBinder.applyTitleStyle(
            viewHolder.title,
            viewHolder.leadingIcon,
            viewHolder.toggle,
            viewHolder.trailingIcon,
            uiEntity,
            todoBean.finished,
            todoBean,
            subPlanFinishCount > 0,
            todoBean.abandoned
        )

        // 插图
        TodoBeanItemViewBinder.loadImage(viewHolder, getItem(position).url, intDpToPx(16))

        // This stays null only if the cast fails; otherwise it holds the child holders that the
        // parent toggle listener restyles.
        var subPlanViews: List<TodoItemHolder>? = null
        (holder as? QuadrantViewHolder)?.binding?.apply {
            // The child style always comes from a non-repeating entity, whatever the parent's
            // repeat flag is.
            val subEntityList = QuadrantUiEntity.createEntity(todoBean.type, false)
            line.isInvisible = subPlanCount.isEmpty()
            line.setBackgroundColor(Color.parseColor(subEntityList.lineColor))
            containerSub.isGone = subPlanCount.isEmpty()
            subPlanViews = createSubItemViews(
                context,
                scope,
                this@TodoQuadrantOfSubPlanPopupAdapter,
                subPlanCount,
                uiEntity,
                subEntityList,
                viewHolder,
                ContentViewFactory.instance1
            )
        }

        // 一级标题文本赋值
        viewHolder.title.text = todoBean.title
        // 拖动和点击事件处理
        holder.itemView.setOnLongClickListener(
            ItemDragListener(
                this,
                viewHolder,
                uiEntity
            )
        )
        // Each click hands the view and this listener to ClickUtils with 2000. No adapter callback
        // is called from here.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                ClickUtils.setDelayedClickListener(v, this, 2000)
            }
        })

        viewHolder.accessoryView?.setOnClickListener(
            OnSubPlanToggleClickListener(
                scope,
                this,
                viewHolder,
                uiEntity,
                subPlanViews
            )
        )

        // quadrant_item.xml 特有
        // 隐藏跳转 emoji 和 清空烟花
        viewHolder.binding.tvListingMark.isGone = true
        // Holders are recycled, so a fireworks animation left over from another item is stopped
        // and rewound to 0 here.
        viewHolder.fireworks.apply {
            pauseAnimation()
            cancelAnimation()
            setProgress(0f)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        val quadrantView = inflater.inflate(R.layout.quadrant_item, parent, false)
        return QuadrantViewHolder(quadrantView)
    }

    // Toggles one child row. The result is taken from the parent's current data, not from the
    // view, so a stale or unbound row does nothing.
    fun onSubToggle(
        scope: CoroutineScope,
        holder: TodoItemHolder,
        adapter: ListAdapter<TodoBeanItem, *>,
        uiEntity: QuadrantUiEntity,
        viewHolder: ListItemViewHolder
    ) {
        // 阻止双击
        if (AppState.isFastDoubleClick()) {
            return;
        }
        // vh 和 data 同时不为空才处理
        val vh = holder.viewHolder
        val data = holder.itemInfo
        // Both come from the child holder and can be null before init has run.
        if (vh == null || data == null) {
            return
        }
        // 获取父项数据，获取失败时跳过
        val todoBeanItem = try {
            // If the parent row is unbound, its position is invalid and the lookup throws. The
            // error is logged and the click is ignored.
            adapter.currentList[viewHolder.absoluteAdapterPosition]
        } catch (ex: Throwable) {
            LogUtils.logErrorWithTag("_TL_", "get item failed", ex)
            null
        } ?: return
        val subPlans = todoBeanItem.subPlans ?: return
        // getOrNull makes an index past the end of the list a silent no-op.
        val item = subPlans.getOrNull(holder.position) ?: return
        val todoBean = todoBeanItem.bean ?: return
        val isAbandoned = todoBean.abandoned
        // Children of an abandoned parent cannot be toggled.
        if (isAbandoned) {
            return
        }

        // 1. 动画
        vh.fireworks.apply {
            pauseAnimation()
            cancelAnimation()
        }

        // 点击自己
        val newFinishState = !item.finished
        // The child restyles to its new state right away. The parent is shown finished only if
        // every other sub plan is finished and this one becomes finished, and in progress if any
        // of them is. For example, with three sub plans of which two are finished, finishing the
        // third finishes the parent. With a single sub plan, otherItems is empty, so all gives
        // true and any gives false, and the parent simply follows this toggle.
        TodoBeanItemViewBinder.applyTitleStyle(
            vh.title,
            vh.leadingIcon,
            vh.toggle,
            vh.trailingIcon,
            data,
            newFinishState,
            item
        )

        // 其余所有待办
        val otherItems = subPlans.filter { it.id != item.id }
        // 是否都已经完成
        val newParentFinishState = otherItems.all { it.finished }
        // 存在一条完成即为进行中
        val newParentPlanningState = otherItems.any { it.finished }

        // 更新父项的 UI
        TodoBeanItemViewBinder.applyTitleStyle(
            viewHolder.title,
            viewHolder.leadingIcon,
            viewHolder.toggle,
            viewHolder.trailingIcon,
            uiEntity,
            newParentFinishState && newFinishState,
            todoBean,
            newParentPlanningState || newFinishState
        )

        // 动画：播放 finish 音频
        if (newFinishState) {
            // Sound, vibration and fireworks happen only when finishing, never when reopening.
            SoundEffectManager.playFinish()
            VibratorHelper.onStepB()
            vh.fireworks.apply {
                // The listener removes itself on start, so repeated toggles do not pile up
                // listeners on the same animation view.
                addAnimatorListener(object : AnimatorAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        // The listener removes itself once the animation starts.
                        animation.removeListener(this)
                    }
                })
                playAnimation()
            }
        }

        // 3. 异步更新数据（包含父项和子项）
        scope.launch {
            // The parent position is read when the coroutine starts, so the row must still be
            // bound then.
            updateSubTodoFinish(viewHolder.absoluteAdapterPosition, adapter, item, newFinishState)
        }
    }

    fun createSubItemViews(
        context: Context,
        scope: CoroutineScope,
        adapter: ListAdapter<TodoBeanItem, *>,
        todoBeans: List<TodoBean>,
        uiEntity: QuadrantUiEntity,
        subUIEntity: QuadrantUiEntity,
        viewHolder: ListItemViewHolder,
        viewFactory: ItemViewFactory<out TodoItemHolder>
    ): List<TodoItemHolder> {
        val container = viewHolder.actionContainer ?: return emptyList()
        // Binding the same holder again would otherwise add a second set of child rows.
        container.removeAllViews()
        // This changes the entity passed in; onBindViewHolder passes a fresh one for each bind.
        subUIEntity.isRepeat = false

        return todoBeans.mapIndexed { index, item ->
            val holder = viewFactory.createView(context)
            holder.init(container, item, index, subUIEntity)
            container.addView(holder.itemView)

            holder.viewHolder?.let { vh ->
                vh.title.text = item.title
                // Abandoned children use the same style as finished ones, and no trailing icon is
                // styled.
                TodoBeanItemViewBinder.applyTitleStyle(
                    vh.title,
                    vh.leadingIcon,
                    vh.toggle,
                    null,
                    subUIEntity,
                    (item.finished || item.abandoned),
                    item
                )
                (vh.accessoryView ?: vh.toggle).setOnClickListenerDebounced {
                    // The accessory view takes the click when present; otherwise the toggle does.
                    // Both are debounced.
                    onSubToggle(scope, holder, adapter, uiEntity, viewHolder)
                }
            }

            holder
        }
    }

    // 不会阻断点击，数据更新在切换后的线程中执行，完成后再切换回来
    private suspend fun updateSubTodoFinish(
        position: Int,
        adapter: ListAdapter<TodoBeanItem, *>,
        bean: TodoBean,
        isFinished: Boolean
    ) {
        // The parent is read again here, because the list may have changed since the click.
        val parent = try {
            // 取父项的数据
            adapter.currentList[position]
        } catch (ex: Throwable) {
            LogUtils.logErrorWithTag("_TL_", "get item failed", ex)
            null
        } ?: return

        // A null sub plan list makes otherFinish false, so the parent is never marked finished. A
        // list holding only this bean gives true, so the parent follows the child.
        val subPlans = parent.subPlans
        // 子计划为空时视为未全部完成
        val otherFinish = subPlans?.filter { it.id != bean.id }
            ?.all { it.finished } ?: false
        val parentFinished =
            otherFinish && isFinished

        var updateParent = false
        // The 200 ms delay lets the finish animation start before the writes. The child is always
        // written.
        withContext(Dispatchers.IO) {
            // 动画延迟 200 ms
            delay(200)
            // 更新子项完成状态
            TodolistDatabase.updateTodoFinishStatus(bean, isFinished)
            parent.bean?.let {
                // The parent is written only when its stored state differs, which avoids a
                // redundant update.
                updateParent = it.finished != parentFinished
                if (updateParent) {
                    TodolistDatabase.updateTodoFinishStatus(it, parentFinished)
                }
            }
        }
        // These callbacks run after withContext returns, on the launching scope's dispatcher.
        onTodoChanged()
        // A past event is signalled only when this toggle leaves the parent finished.
        if (parentFinished) {
            TodoCallback.notifyPastEvent()
        }
        UnifiedJobsManager.onTodoFinishChanged()
    }

    /**
     * 父项完成状态切换（同时切换其子计划）
     */
    inner class OnSubPlanToggleClickListener(
        private val scope: CoroutineScope,
        private val adapter: ListAdapter<TodoBeanItem, *>,
        private val holder: ListItemViewHolder,
        private val uiEntity: QuadrantUiEntity,
        private val subPlanViews: List<TodoItemHolder>?
    ) : View.OnClickListener {

        /**
         * Writes the parent, then gives every sub plan of the row at the holder's current position
         * the same state, so a parent toggle finishes or reopens all its children.
         */
        private suspend fun updateTodoFinish(bean: TodoBean, isFinished: Boolean, view: View?) {
            withContext(Dispatchers.IO) {
                // 延迟 200 毫秒
                delay(200)
                TodolistDatabase.updateTodoFinishStatus(bean, isFinished)

                // 重新获取该计划的子计划
                val todoBeanItem = try {
                    // The position is read on the IO thread after the delay. If the row has moved
                    // or been unbound by then, the children are skipped and only the parent is
                    // written.
                    adapter.currentList[holder.absoluteAdapterPosition]
                } catch (ex: Throwable) {
                    LogUtils.logErrorWithTag("_TL_", "get item failed", ex)
                    null
                }

                // 更新其子计划
                todoBeanItem?.subPlans?.forEach {
                    TodolistDatabase.updateTodoFinishStatus(it, isFinished)
                }
                UnifiedJobsManager.onTodoFinishChanged()
            }
            // These run after withContext returns, on the launching scope's dispatcher.
            itemClickListener()
            onTodoChanged()
        }

        /**
         * Flips the parent's finished state. The parent and every child row with a view holder and
         * style entity are restyled to the new state before anything is saved.
         */
        override fun onClick(view: View?) {

            // 必须要参考其 Item 的状态
            val todoBeanItem = try {
                // A failed lookup, such as an unbound row, is logged and the click is dropped.
                adapter.currentList[holder.absoluteAdapterPosition]
            } catch (ex: Throwable) {
                LogUtils.logErrorWithTag("_TL_", "get item failed", ex)
                null
            } ?: return

            val todoBean = todoBeanItem.bean ?: return
            val isAbandoned = todoBean.abandoned
            // Abandoned parents ignore the toggle entirely.
            if (isAbandoned) {
                return
            }
            // Any running fireworks are stopped first, so a new animation starts from a known
            // state.
            holder.fireworks.apply {
                pauseAnimation()
                cancelAnimation()
            }
            // 点击后的目标完成状态
            val tempFinishState = todoBean.finished.not()

            // 整体选中或反选
            TodoBeanItemViewBinder.applyTitleStyle(
                holder.title,
                holder.leadingIcon,
                holder.toggle,
                holder.trailingIcon,
                uiEntity,
                tempFinishState,
                todoBean
            )

            // 子项设置选中和取消选中样式
            subPlanViews?.forEach { subHolder ->
                subHolder.viewHolder?.let { vh ->
                    subHolder.itemInfo?.let { style ->
                        TodoBeanItemViewBinder.applyTitleStyle(
                            vh.title,
                            vh.leadingIcon,
                            vh.toggle,
                            vh.trailingIcon,
                            style,
                            tempFinishState,
                            subHolder.todoBean
                        )
                    }
                }
            }

            if (tempFinishState) {
                val subPlans = todoBeanItem.subPlans
                val duration = getString(R.string.duration_one_day)
                // The label compares the plan's end time with now, using 86400 seconds per day.
                // For example, beginTime 1000 with delay 3 ends at 260200: if now is before that,
                // the label is future, otherwise past. A delay of 1 or less always uses the
                // one-day label.
                val durationLabel = if (todoBean.delay > 1) {
                    val delayTime = todoBean.beginTime +
                            todoBean.delay * 86400
                    if (delayTime > DateTimeUtil.nowEpochSeconds()) {
                        getString(R.string.duration_future)
                    } else {
                        getString(R.string.duration_past)
                    }
                } else {
                    duration
                }
                // The report carries the sub plan count, which is 0 when the list is null.
                UserEventReporter.reportAddOrFinishTodo(todoBean, "plan_finish", subPlans?.size ?: 0, durationLabel)
                // 播放 finish 音频
                SoundEffectManager.playFinish()
                VibratorHelper.onStepB()
                holder.fireworks.apply {
                    addAnimatorListener(object : AnimatorAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            // The listener removes itself once the animation starts.
                            animation.removeListener(this)
                        }
                    })
                    playAnimation()
                    playAnimation()
                }

                // <2.> 完成操作
                val item = try {
                    // The bean is read again from currentList rather than reused, and the finish
                    // is dropped if that read fails.
                    adapter.currentList[holder.absoluteAdapterPosition].bean
                } catch (ex: Throwable) {
                    LogUtils.logErrorWithTag("DevTest", "get item failed", ex)
                    null
                }
                val bean = item ?: return
                scope.launch {
                    updateTodoFinish(bean, tempFinishState, view)
                    // 今天的计划，或开始于今天之前且持续到今天之后的计划完成时，刷新过往项
                    val begin = bean.beginTime // 计划开始时间
                    // begin of 0 means no start time, and such plans never trigger the refresh
                    // signals below.
                    val todayBegin = DateTimeUtil.todayStartSeconds()
                    // 开始于今天之前且持续到今天之后的计划
                    val isDelayingPlanToday =
                        if (begin < todayBegin && bean.beginTime + bean.delay * 86400 > todayBegin) 1 else 0
                    // notifyPastEvent fires for plans that start exactly at today's start, or that
                    // started earlier and end after it. For example, a plan beginning 3600 s
                    // before today's start with delay 2 ends 172800 s later, which is past today's
                    // start, so the signal fires.
                    if (begin != 0L && tempFinishState && (todayBegin == begin || isDelayingPlanToday != 0)) {
                        TodoCallback.notifyPastEvent()
                    }
                    // 过去的计划完成，也要刷新下过去的数据
                    if (begin != 0L && tempFinishState && begin < todayBegin) {
                        // Any plan that started before today also triggers notifyFinish, so one
                        // completion can send both signals.
                        TodoCallback.notifyFinish()
                    }
                }
            } else {
                // Reopening uses the bean captured at click time and skips the report, sound and
                // refresh signals.
                scope.launch {
                    updateTodoFinish(todoBean, false, null)
                }
            }
        }
    }

    // binding defaults to binding the quadrant_item view passed in, which onCreateViewHolder
    // inflates.
    class QuadrantViewHolder(
        view: View,
        val binding: QuadrantItemBinding = QuadrantItemBinding.bind(view)
    ) : ListItemViewHolder(view)
}
