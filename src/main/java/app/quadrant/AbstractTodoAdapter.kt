package app.quadrant

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.valmevik.todolist.database.TodolistDatabase
import app.helpers.DateTimeUtil
import app.log.LogUtils
import app.todo.views.TodoItemHolder
import app.ui.AppState
import app.ui.DebouncedClickListener
import app.ui.RepeatPopupManager
import app.ui.SoundEffectManager
import app.ui.UserEventReporter
import app.ui.VibratorHelper
import com.valmevik.todolist.R
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.compose.NavigationActivity
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.toDebugString
import com.valmevik.todolist.database.bean.repeatFlag
import dialog.RepeatPopupConfig
import jobs.UnifiedJobsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.extension.getFormattedString
import app.todo.diff.TodoBeanItemViewBinder
import viewext.AnimatorAdapter

/**
 * The compare lambda decides item identity for DiffUtil, so it controls whether a row is moved or
 * rebound or removed and re-inserted.
 */
abstract class AbstractTodoAdapter(
    val context: Context,
    val scope: CoroutineScope,
    compare: (TodoBeanItem, TodoBeanItem) -> Boolean
) : ListAdapter<TodoBeanItem, BaseViewHolder2>(object : DiffUtil.ItemCallback<TodoBeanItem>() {
    override fun areItemsTheSame(oldItem: TodoBeanItem, newItem: TodoBeanItem): Boolean {
        return compare(oldItem, newItem)
    }

    /**
     * Contents are compared only by hashCode, so two items with equal hashes are treated as
     * unchanged and their row is not rebound.
     */
    override fun areContentsTheSame(oldItem: TodoBeanItem, newItem: TodoBeanItem): Boolean {
        return oldItem.hashCode() == newItem.hashCode()
    }

}) {
    val inflater = LayoutInflater.from(context)

    // The item's own type field becomes the view type, so subclasses pick the holder layout from
    // it in onCreateViewHolder.
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    // Handles a tap on one sub-plan row shown inside a parent row; the parent's finish state is
    // derived from whether all of its sub-plans are finished.
    class SubToggleListener(
        private val scope: CoroutineScope,
        private val subPlanItem: TodoItemHolder,
        private val adapter: TodoAdapterHost,
        private val parentUIEntity: QuadrantStyle,
        private val parentHolder: ListItemViewHolder,
        private val useAltFeedback: Boolean = false,
        private val showFeedback: Boolean = true
    ) : View.OnClickListener {
        /**
         * The same listener instance is shared by every toggle through the companion object, so no
         * new listener is allocated per click.
         */
        private class SubToggleAnimationListener : AnimatorAdapter() {
            override fun onAnimationStart(animation: Animator) {

            }
        }

        private companion object {
            val subToggleAnimationListener = SubToggleAnimationListener()
        }

        /**
         * Ignores the given bean by id and checks the rest, so a list holding only that bean
         * yields true (all of an empty list).
         */
        private fun allOthersFinished(subPlans: List<TodoBean>, bean: TodoBean) =
            subPlans.filter { it.id != bean.id }.all { it.finished }

        /**
         * Shows the repeat popup only when the parent repeats, this sub just became finished and
         * every other sub is already finished. The parent is then completing, so its next
         * occurrence is relevant. The 800 ms delay holds back the caller's change notification
         * until the popup is up.
         */
        private suspend fun notifyAfterSubToggle(
            item: TodoBeanItem,
            subBean: TodoBean,
            finished: Boolean
        ) {
            val othersFinished = item.subPlans?.let { allOthersFinished(it, subBean) } == true
            val todo = item.bean!!

            if (!todo.repeatFlag || !othersFinished || !finished) {
                return
            }
            val itemView = parentHolder.toggle
            val context = itemView.context
            val config = RepeatPopupConfig(
                context = context,
                scope = scope,
                bean = todo,
                anchor = itemView
            )
            if (useAltFeedback) {
                RepeatPopupManager.showRepeatPopupWindowInTodoList(config)
            } else {
                RepeatPopupManager.showRepeatPopupWindowInTodoQuadrant(config)
            }
            delay(800)
        }

        /**
         * Re-reads the row at call time rather than trusting the click-time item. It writes the
         * sub-plan's status, and writes the parent only when its stored state differs from the
         * derived one. Example: with 3 subs, 2 finished and the third set to finished,
         * shouldFinished is true, so an unfinished parent is written as finished. Unchecking any
         * sub makes shouldFinished false and reopens a finished parent.
         */
        private suspend fun updateTodoFinish(
            bean: TodoBean,
            isFinished: Boolean,
            notify: suspend () -> Unit
        ) {
            val item = try {
                adapter.getTodoItem(parentHolder.absoluteAdapterPosition)
            } catch (e: Throwable) {
                LogUtils.logErrorWithTag("_TL_", "get item failed", e)
                null
            } ?: return
            val othersFinished = item.subPlans?.let { allOthersFinished(it, bean) } == true
            val shouldFinished = othersFinished && isFinished
            var updateParent = false

            withContext(Dispatchers.IO) {
                TodolistDatabase.updateTodoFinishStatus(bean, isFinished)
                val parentBean = item.bean ?: return@withContext
                updateParent = parentBean.finished != shouldFinished
                if (updateParent) {
                    TodolistDatabase.updateTodoFinishStatus(parentBean, shouldFinished)
                }
            }
            // notify runs after the database writes, so the popup never appears before the data is
            // stored.
            notify()
            TodoCallback.notifyChange()
            // The past-event notice is raised only when the parent itself becomes finished, not
            // for every sub toggle.
            if (shouldFinished) {
                TodoCallback.notifyPastEvent()
            }
            UnifiedJobsManager.onTodoFinishChanged()
        }

        override fun onClick(v: View?) {
            if (AppState.isFastDoubleClick()) {
                return
            }

            // The sub row may have no bound holder or style yet, and the tap is dropped in that
            // case.
            val itemHolder = subPlanItem.viewHolder ?: return
            val uiEntity = subPlanItem.itemInfo ?: return

            val item = try {
                adapter.getTodoItem(parentHolder.absoluteAdapterPosition)
            } catch (e: Throwable) {
                LogUtils.logErrorWithTag("_TL_", "get item failed", e)
                null
            } ?: return

            // subPlanItem.position indexes into the parent's subPlans; an index out of range drops
            // the tap instead of throwing.
            val cur = item.subPlans?.getOrNull(subPlanItem.position) ?: return
            // Sub-plans of an abandoned parent cannot be toggled.
            if (item.bean == null || item.bean!!.abandoned) {
                return
            }
            // The fireworks animation is reset before restyling so a previous run does not keep
            // playing over the new state.
            itemHolder.fireworks.cancelAnimation()
            itemHolder.fireworks.progress = 0f

            val oldStatus = cur.finished
            val newStatus = !oldStatus
            TodoBeanItemViewBinder.applyTitleStyle(
                itemHolder.title,
                itemHolder.leadingIcon,
                itemHolder.toggle,
                itemHolder.trailingIcon,
                uiEntity,
                newStatus,
                cur
            )

            val others = item.subPlans?.filter { it.id != cur.id } ?: emptyList()
            LogUtils.logNoticeWithTag(
                "InanTest",
                "AbstractTodoAdapter.onSubClick()->cur=${cur}"
            )
            for (p in item.subPlans ?: emptyList()) {
                LogUtils.logNoticeWithTag(
                    "InanTest",
                    "AbstractTodoAdapter.onSubClick()->all=${p}"
                )
            }
            for (p in others) {
                LogUtils.logNoticeWithTag(
                    "InanTest",
                    "AbstractTodoAdapter.onSubClick()->other=${p}"
                )
            }

            // The parent's finished look is derived without waiting for the database. It is
            // finished only if every other sub is finished and this one was unfinished and is now
            // finishing. The last flag is true when at least one sub will be finished after this
            // tap.
            val allOtherFinished = others.all { it.finished }
            val hasOtherFinished = others.any { it.finished }
            TodoBeanItemViewBinder.applyTitleStyle(
                parentHolder.title,
                parentHolder.leadingIcon,
                parentHolder.toggle,
                parentHolder.trailingIcon,
                parentUIEntity,
                allOtherFinished && !oldStatus,
                item.bean,
                hasOtherFinished || !oldStatus
            )

            // Only the unfinished-to-finished path plays sound, fireworks and the possible repeat
            // popup; unchecking just writes the new state.
            if (!oldStatus) {
                SoundEffectManager.playFinish()
                // Removing before adding keeps the shared listener registered at most once on this
                // animation view.
                itemHolder.fireworks.removeAnimatorListener(subToggleAnimationListener)
                itemHolder.fireworks.addAnimatorListener(subToggleAnimationListener)
                itemHolder.fireworks.playAnimation()
                scope.launch {
                    updateTodoFinish(cur, newStatus) {
                        notifyAfterSubToggle(item, cur, newStatus)
                    }
                }
            } else {
                scope.launch {
                    updateTodoFinish(cur, newStatus) {}
                }
            }
        }
    }

    open class OnToggleClickListener(
        private val scope: CoroutineScope,
        private val adapter: TodoAdapterHost,
        private val holder: ListItemViewHolder,
        private val uiEntity: QuadrantStyle,
        private val showAlternate: Boolean = false,
        private val subItems: List<TodoItemHolder>? = null,
        private val notifyEnabled: Boolean = true
    ) : DebouncedClickListener(1000) {
        open suspend fun updateTodoFinish(
            bean: TodoBean,
            isFinished: Boolean,
            view: View? = null
        ) {
            withContext(Dispatchers.IO) {
                if (bean.repeatFlag && isFinished) {
                    delay(200)
                }
                //update db finish status
                TodolistDatabase.updateTodoFinishStatus(bean.copy(), isFinished)
                //update sub-items finish status
                try {
                    // Sub-plans are read from the adapter's current row; if the lookup throws, the
                    // error is logged and only the parent is written.
                    adapter.getTodoItem(holder.absoluteAdapterPosition).subPlans
                } catch (e: Throwable) {
                    LogUtils.logErrorWithTag("_TL_", "get item failed", e)
                    null
                }?.forEach {
                    TodolistDatabase.updateTodoFinishStatus(it, isFinished)
                }
                UnifiedJobsManager.onTodoFinishChanged()
            }

            if (bean.repeatFlag && isFinished) {
                if (view != null) {
                    val context = view.context
                    val config = RepeatPopupConfig(
                        context = context,
                        scope = scope,
                        bean = bean,
                        anchor = view
                    )
                    if (showAlternate) {
                        RepeatPopupManager.showRepeatPopupWindowInTodoList(config)
                    } else {
                        RepeatPopupManager.showRepeatPopupWindowInTodoQuadrant(config)
                    }
                }
                //after popup shown
                delay(800)
            }

            TodoCallback.notifyChange()
        }

        override fun onDebouncedClick(v: View) {
            LogUtils.logVerboseWithTag("InanTest", "OnToggleClickListener->${uiEntity.isRepeat}")
            val item = try {
                adapter.getTodoItem(holder.absoluteAdapterPosition)
            } catch (e: Throwable) {
                LogUtils.logErrorWithTag("_TL_", "get item failed", e)
                null
            } ?: return
            val bean = item.bean ?: return
            //ignore abandon task
            if (bean.abandoned) {
                return
            }
            // for event item
            if (bean.state == -1) {
                // Here the subtitle must parse as an integer level. A missing or non-numeric
                // value, or a context that is not an Activity, ends the click without toggling or
                // navigating.
                val levelStr = bean.subtitle ?: return
                val level = levelStr.toIntOrNull() ?: return
                val activity = holder.itemView.context as? Activity ?: return
                UserEventReporter.reportEvent(
                    "challenge_detail_todoinlet_touch",
                    values = mapOf(
                        "name" to (bean.normalizedText ?: ""),
                        "level" to (bean.searchKey ?: "")
                    )
                )
                NavigationActivity.openZaldeTor(activity, level, bean.searchKey)
                return
            }
            // The fireworks animation is reset before restyling so a previous run does not keep
            // playing over the new state.
            holder.fireworks.cancelAnimation()
            holder.fireworks.progress = 0f

            val oldStatus = bean.finished
            val newStatus = !oldStatus
            TodoBeanItemViewBinder.applyTitleStyle(
                holder.title,
                holder.leadingIcon,
                holder.toggle,
                holder.trailingIcon,
                uiEntity,
                newStatus,
                bean
            )
            // Sub rows take the parent's new status and the parent bean for styling, matching the
            // database write that sets every sub-plan to the same status.
            subItems?.forEach {
                val viewHolder = it.viewHolder ?: return@forEach
                val uiStyle = it.itemInfo ?: return@forEach
                TodoBeanItemViewBinder.applyTitleStyle(
                    viewHolder.title,
                    viewHolder.leadingIcon,
                    viewHolder.toggle,
                    viewHolder.trailingIcon,
                    uiStyle,
                    newStatus,
                    bean
                )
            }
            LogUtils.logVerboseWithTag("INAN_TIMELINE", "AbstractTodoAdapter OnClick: ${scope.isActive}")
            //update db data and reporting
            if (!oldStatus) {
                val children = item.subPlans ?: emptyList()
                var ack = R.string.okay.getFormattedString()
                if (bean.delay > 1) {
                    val isPostponing =
                        bean.beginTime + bean.delay * 86400 > DateTimeUtil.nowEpochSeconds()
                    ack =
                        if (isPostponing) R.string.postpone.getFormattedString() else R.string.advance.getFormattedString()
                }
                // The number of sub-plans is reported together with the finish event.
                UserEventReporter.reportAddOrFinishTodo(bean, "plan_finish", children.size, ack)
                //feedback
                SoundEffectManager.playFinish()
                VibratorHelper.onStepB()
                holder.fireworks.playAnimation()

                // The bean is read again from the current position. If that lookup fails, the
                // visual feedback above has already played but no write is launched.
                val data = try {
                    adapter.getTodoItem(holder.absoluteAdapterPosition).bean
                } catch (e: Throwable) {
                    LogUtils.logErrorWithTag("InanTest", "get item failed", e)
                    null
                } ?: return
                scope.launch {
                    updateTodoFinish(data, newStatus, v)
                    // The checks run after updateTodoFinish returns, so they see the finish
                    // already stored.
                    val todayStart = DateTimeUtil.todayStartSeconds()
                    // started before today and still running past today's start
                    val crossDay = data.beginTime < todayStart && (data.beginTime + data.delay * 86400) > todayStart
                    // A beginTime of 0 skips both notices. Example of crossDay: beginTime =
                    // todayStart − 86400 with delay 2 ends at todayStart + 86400, so it counts as
                    // today.
                    if (data.beginTime != 0L && newStatus && (todayStart == data.beginTime || crossDay)) {
                        TodoCallback.notifyPastEvent()
                    }
                    if (data.beginTime != 0L && newStatus && data.beginTime < todayStart) {
                        TodoCallback.notifyFinish()
                    }
                }
            } else {
                scope.launch {
                    updateTodoFinish(bean, false)
                }
            }
        }
    }


    // Starts a system drag on long press, carrying the row's bean both in the drag shadow and in
    // the LocalState for the drop target.
    class ItemDragListener(
        private val adapter: ListAdapter<TodoBeanItem, *>,
        private val holder: ListItemViewHolder,
        private val uiEntity: QuadrantStyle,
    ) : View.OnLongClickListener {
        override fun onLongClick(v: View): Boolean {
            // Returning false leaves the long press unconsumed, so other handlers may still react.
            if (!dragEnabled) {
                return false
            }
            val currentList = adapter.currentList
            val item = try {
                currentList[holder.absoluteAdapterPosition]
            } catch (e: Throwable) {
                LogUtils.logErrorWithTag("_TL_", "get item failed", e)
                null
            } ?: return false
            val bean = item.bean
            if (bean == null) {
                return false
            }
            SoundEffectManager.playDrag()
            val shadowBuilder = TodoDragShadowBuilder(
                inflater = LayoutInflater.from(holder.itemView.context),
                bean = bean,
                uiEntity = uiEntity
            )
            v.startDrag(null, shadowBuilder, LocalState(v, bean), 0)

            // A fresh copy is submitted so ListAdapter sees a new list instance and runs its diff.
            val tempList = currentList.toMutableList()
            if (holder.absoluteAdapterPosition >= currentList.size) {
                tempList.removeAt(holder.absoluteAdapterPosition)
            }
            adapter.submitList(tempList)
            return true
        }

        companion object {
            /**
             * Stored on the companion, so setting it switches dragging on or off for every row of
             * every adapter at once.
             */
            var dragEnabled = true
        }

    }

}
