/*
 * Routes the drags of list items to a set of drop targets and drives the overlay that marks them.
 * onDrag passes each drag action to its own hook. onDragStarted shows the overlay and, after short
 * delays, records the hint and target rects as topZoneRect and bottomZoneRect. onDragMoved
 * highlights whichever zone rect holds the pointer, or auto-scrolls the list when none does.
 * onDropEvent tries, in order, the top area, the bottom area, the four zone rects and then list
 * reordering; onDragEnded resets the overlay unless a drop path set dropHandled. The zone rects
 * are public and are only cleared here, so they must be assigned from outside before a drag for
 * zone drops and highlights to work.
 */
package app.geometry

import android.graphics.Color
import android.graphics.Rect
import android.view.DragEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import challenge.ChallengeStore
import com.airbnb.lottie.LottieAnimationView
import com.valmevik.todolist.App
import com.valmevik.todolist.Preference
import com.valmevik.todolist.ListRefresher
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.database.bean.TodoTempBean
import com.valmevik.todolist.database.bean.isSortable
import com.valmevik.todolist.database.bean.repeatMode
import com.valmevik.todolist.database.bean.timeRange
import com.valmevik.todolist.godlike.YashmakView
import app.ui.UserEventReporter
import common.FeedbackPlayer
import common.FocusEntry
import dialog.RateDialog
import drag.DragHelper
import focus.FocusManager
import app.focus.FocusesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import list.DragItem
import app.quadrant.TodoListAdapter
import app.log.LogUtils
import move.MoveTodoHelper
import repo.TodoStore
import stats.UsageStats
import time.initCalendar
import app.calendar.clearTime
import cat.startAnim
import app.ext.dpToPx
import widget.ext.hasText
import java.util.Calendar
import java.util.concurrent.TimeUnit

abstract class AbstractFlightListener(
    val activity: TodolistActivity
) : View.OnDragListener {
    /**
     * ZONE_0 to ZONE_3 pair with zone0Rect to zone3Rect; ZONE_4 is used only as the currentZone
     * for dateZoneRect and is never returned by findZone.
     */
    companion object {
        const val NO_ZONE = -1
        const val ZONE_0 = 0
        const val ZONE_1 = 1
        const val ZONE_2 = 2
        const val ZONE_3 = 3
        const val ZONE_4 = 4
    }

    // 公共属性
    var currentZone = NO_ZONE
    /**
     * Looked up in onDragStarted; its background is swapped for a hole overlay per zone, and it is
     * hidden 250 ms after the reset animation.
     */
    var entryView: YashmakView? = null
    /**
     * Child of entryView whose global rect becomes topZoneRect 250 ms after it animates in.
     */
    var hintView: View? = null
    /**
     * Its global rect becomes bottomZoneRect once it has been shown; it stays hidden when
     * showHintAfterDelay returns early.
     */
    var targetView: View? = null
    /**
     * When null, drops fall through onDropEvent with false and no auto-scroll happens.
     */
    var recyclerView: RecyclerView? = null

    // 区域矩形
    var rootRect: Rect? = null
    /**
     * Set only by rememberHintRect, so the top area cannot match until the hint has been visible
     * for 250 ms.
     */
    var topZoneRect: Rect? = null
    /**
     * Set by rememberTargetRect and cleared by resetDragState.
     */
    var bottomZoneRect: Rect? = null
    /**
     * Drives onZoneEnter/onZoneLeave and the ZONE_4 highlight, but findZone ignores it, so a drop
     * here does not move the item between zones.
     */
    var dateZoneRect: Rect? = null

    /**
     * Both findZone and updateZoneHighlight test rects 0 to 3 in this order, so where rects
     * overlap the lower number wins.
     */
    var zone0Rect: Rect? = null
    var zone1Rect: Rect? = null
    var zone2Rect: Rect? = null
    var zone3Rect: Rect? = null

    // 拖拽事件处理标志
    var dropHandled = false
    /**
     * Written in onDropEvent before the coroutine launches and read by addPlanToZone.
     */
    private var positionChanged = false

    /**
     * Receives top-area drops with two callbacks, one that plays the success animation and one
     * that finishes without it.
     */
    private val dragHelper: DragHelper = DragHelper(activity.supportFragmentManager, activity)
    private val todoRepository = App.appComponent().todoRepository()
    private val dataStore = App.appComponent().dataStore()

    /**
     * Coordinates are truncated to Int before the test, so x = 10.9 is tested as 10.
     */
    private fun findZone(event: DragEvent): Int {
        zone0Rect?.let {
            if (it.contains(event.x.toInt(), event.y.toInt())) return ZONE_0
        }
        zone1Rect?.let {
            if (it.contains(event.x.toInt(), event.y.toInt())) return ZONE_1
        }
        zone2Rect?.let {
            if (it.contains(event.x.toInt(), event.y.toInt())) return ZONE_2
        }
        zone3Rect?.let {
            if (it.contains(event.x.toInt(), event.y.toInt())) return ZONE_3
        }
        return NO_ZONE
    }

    /**
     * Returns true when a path consumes the drop, though onDrag discards the value. A local state
     * that is not a DragItem is rejected at once.
     */
    open fun onDropEvent(v: View, event: DragEvent): Boolean {
        val state = event.localState
        val itemView = state as? DragItem ?: return false

        // 检查是否落在提示区域内
        topZoneRect?.let {
            // Only items whose planState is not -1 can use the top area. dropHandled makes
            // onDragEnded skip its reset, because the reset comes later through finishDrop.
            if (it.contains(event.x.toInt(), event.y.toInt()) && itemView.todoBean.planState != -1
            ) {
                dropHandled = true
                val view = itemView.itemView
                val bean = itemView.todoBean
                // finishDrop runs grantRewardAndLog, either 1250 ms after the animation starts or
                // at once with a list refresh.
                val finishDrop = { grantRewardAndLog(view, event) }
                this@AbstractFlightListener.dragHelper.handleDrop(bean, {
                    playDropAnimation(finishDrop)
                }, {
                    finishDropWithoutMove(finishDrop)
                })
                return true
            }
        }

        // 检查是否落在目标区域内
        bottomZoneRect?.let {
            if (it.contains(event.x.toInt(), event.y.toInt())) {
                // Every planState is accepted here. The drag state is reset at once, then the
                // focus tab is clicked and fragment tag "2" is looked up.
                dropHandled = true
                val view = itemView.itemView
                val bean = itemView.todoBean
                handleDropDone(view, event)
                try {
                    activity.findViewById<View>(R.id.fl_focus).performClick()
                    val fragment = activity.supportFragmentManager.findFragmentByTag("2")
                    // Items whose planState is not -1 are passed to onSelectTodo with 1; others
                    // start a focus of focusDuration, reusing focusRecordId only when focusState
                    // is "finish_focus" and otherwise passing -1L.
                    if (fragment != null && fragment is FocusesFragment) {
                        if (bean.planState != -1) {
                            fragment.onSelectTodo(itemView.todoBean, 1)
                        } else {
                            val todo = bean

                            fragment.startFocus(
                                todo.focusDuration, if ("finish_focus" == itemView.todoBean
                                        .focusState
                                ) todo.focusRecordId else -1L
                            )
                        }
                    }
                } catch (e: Throwable) {
                    // Any failure in the click or fragment calls is printed only, and the method
                    // still returns true.
                    e.printStackTrace()
                }

                return true
            }
        }
        // Played for every drop that reaches the zone and list checks.
        FeedbackPlayer.playDrop()

        // Example: bean.zone 2 dropped inside zone1Rect gives newZone 1, so the item moves;
        // dropped inside zone2Rect gives false and falls through to list handling.
        val newZone = findZone(event)
        val needUpdateZone = newZone != itemView.todoBean.zone
        // Set even when newZone is NO_ZONE, so it always reflects the latest drop.
        positionChanged = needUpdateZone
        if (newZone != NO_ZONE && needUpdateZone) {

            // 根据计划是否有日期区分埋点事件
            val fromPos = if (itemView.todoBean.date != 0L) "todo_drag_bring" else "board_drag_bring"
            UserEventReporter.reportEvent(fromPos)
            // Both moves run in lifecycleScope, so they are cancelled if the activity's lifecycle
            // is destroyed first.
            if (itemView.todoBean.planState == -1) {
                activity.lifecycleScope.launch {
                    addPlanToZone(itemView, newZone)
                }
            } else {
                // 已有计划移到其他区域
                activity.lifecycleScope.launch {
                    moveTodoToZone(itemView, newZone)
                }
            }
            return true
        }

        // 检查是否在计划列表区域内
        recyclerView?.let { rv ->
            if (itemView.todoBean.planState == -1) {
                // Items with planState -1 cannot be reordered.
                return false
            }
            // The refresh puts the list back, because the drop is refused.
            if (itemView.todoBean.isReadOnly) {
                ListRefresher.refresh()
                return false
            }

            if (itemView.todoBean.date == 0L && Preference.todoListMode != 0) {
                ListRefresher.refresh()
                LogUtils.logVerboseWithTag("MiraTest", "拖拽无日期计划但不处于无日期列表")
                return false
            }

            // 获取目标位置
            val layoutManager = rv.layoutManager as LinearLayoutManager
            // The loop scans every position between these two bounds.
            val firstVisiblePosition = layoutManager.x2()
            val lastVisiblePosition = layoutManager.A2()
            // Stays null when no child's visible rect holds the point, which leads to the refresh
            // in the run branch.
            var targetChild: View? = null

            // 遍历可见项找到目标位置
            for (i in firstVisiblePosition..lastVisiblePosition) {
                // Null results are skipped, and the first child whose rect holds the point wins.
                val child = layoutManager.J(i) ?: continue
                val rect = Rect()
                child.getGlobalVisibleRect(rect)
                if (rect.containsPoint(event.x, event.y)) {
                    targetChild = child
                    break
                }
            }

            // 处理排序操作
            targetChild?.let { child ->
                val targetHolder = rv.D0(child)
                // Each rejection here refreshes so the dragged row returns to its place.
                if (targetHolder == null) {
                    ListRefresher.refresh()
                    return false
                }

                if (targetHolder !is TodoListAdapter.TodoViewHolder) {
                    ListRefresher.refresh()
                    return false
                }
                val adapter = rv.adapter

                // 确保使用的是自己的Adapter
                if (adapter is TodoListAdapter) {
                    val targetItem = adapter.currentList[targetHolder.absoluteAdapterPosition]
                    //未安排计划，直接跳过
                    if (targetItem.bean!!.planState == -1) {
                        // Unlike the other rejections, this one does not refresh.
                        return false
                    }

                    if (this is TodoFlightListener) {
                        if (Preference.todoListMode != 0) {
                            ListRefresher.refresh()
                            return false
                        }
                        val tomorrowOrderPlan = Preference.getCategoryIdPlanSet()
                        if ((tomorrowOrderPlan != null && tomorrowOrderPlan.isNotEmpty()) || Preference.isHideFinishedPlan) {
                            ListRefresher.refresh()
                            return false
                        }
                    } else if (this is BoardFlightListener) {
                        val yesterdayOrderPlan = Preference.categoryIdDateSet
                        if ((yesterdayOrderPlan != null && yesterdayOrderPlan.isNotEmpty()) || Preference.isHideFinishedDate) {
                            ListRefresher.refresh()
                            return false
                        }
                    }


                    // reorderList refreshes the list itself, so no refresh is needed here.
                    if (targetItem.bean!!.isSortable()) {
                        activity.launch {
                            reorderList(adapter, targetHolder, itemView)
                        }
                        return true
                    } else {
                        ListRefresher.refresh()
                    }
                } else {
                    ListRefresher.refresh()
                }
            } ?: run {
                ListRefresher.refresh()
            }
            // Every list path that does not reorder ends here with false.
            return false
        }
        // Reached only when recyclerView is null.
        return false
    }

    /**
     * A uid that does not parse as Long skips the store call, but onPlanMoved still runs, since
     * positionChanged was set true before launch.
     */
    private suspend fun addPlanToZone(item: DragItem, zone: Int) {
        item.todoBean.uid.toLongOrNull()?.let { challengeId ->
            ChallengeStore.moveToZone(challengeId, zone)
        }
        if (positionChanged) {
            onPlanMoved()
        }
    }

    private suspend fun moveTodoToZone(item: DragItem, zone: Int) {
        val todoTemp = TodoTempBean()
        val todoInto = item.todoBean
        val todo = if (todoInto.sourceId == null) {
            todoInto
        } else {
            withContext(Dispatchers.IO) {
                TodoStore.getTodo(todoInto.sourceId!!)
            }
        }
        if (todo == null) return
        val todoItemList = withContext(Dispatchers.IO) {
            TodoStore.getSubTodos(todoInto)
        }
        todoTemp.beginForChild = todoInto.date
        todoTemp.beginForParent = todoInto.date
        todoTemp.repeatMode = todoInto.repeatMode()
        todoTemp.clock = todoInto.remindTime
        todoTemp.timeRange = todoInto.timeRange()
        todoTemp.fillFrom(todo, todoItemList)
        todoTemp.zone = zone
        // The helper gets two completions: onPlanMoved alone, or onPlanMovedWithLog, which also
        // refreshes the list.
        MoveTodoHelper.moveToZone(
            activity,
            activity.supportFragmentManager,
            activity.lifecycleScope,
            todoInto,
            todo,
            todoTemp,
            todoItemList,
            {
                this.onPlanMoved()
            },
            {
                this.onPlanMovedWithLog()
            }
        )
    }

    /**
     * Example with sorted rows [A,B,C,D]: dragging A onto C gives source 0 and target 2; removing
     * A leaves [B,C,D], and inserting at 2 gives [B,C,A,D], stored as sorts 1 to 4. Dragging D
     * onto B gives [A,D,B,C].
     */
    private suspend fun reorderList(
        adapter: TodoListAdapter,
        targetHolder: RecyclerView.ViewHolder?,
        item: DragItem
    ) {
        withContext(Dispatchers.IO) {
            // Rows with planState -1 are left out, so indexes and the rewritten sort values cover
            // only the rest.
            val todoList = adapter.currentList.mapNotNull { it.bean }
                .filter { it.planState != -1 }
                .toMutableList()
            val sourceOrder = todoList.indexOfFirst { item.todoBean.uid == it.uid } //原始滑动卡片所在位置
            val targetBean = adapter.currentList.getOrNull(
                (targetHolder as TodoListAdapter.TodoViewHolder).absoluteAdapterPosition
            )?.bean
            val targetOrder = todoList.indexOfFirst { targetBean?.uid == it.uid } // 目标位置卡片所在位置

            // Leaves only the IO block, so the refresh below still runs when either card is not
            // found.
            if (sourceOrder == -1 || targetOrder == -1) return@withContext
            //改变集合卡片排序
            todoList.removeAt(sourceOrder)
            todoList.add(targetOrder, item.todoBean)
            //改变计划排序
            todoList.forEachIndexed { index, s ->
                TodoStore.updateSort(s, index + 1)
            }
        }
        ListRefresher.refresh()
    }

    /**
     * Refreshes before counting, unlike the plain onPlanMoved path.
     */
    private fun onPlanMovedWithLog() {
        ListRefresher.refresh()
        onPlanMoved()
    }

    /**
     * From the second counted move onward, every move calls RateDialog.show again.
     */
    private fun onPlanMoved() {
        UsageStats.moveCount = UsageStats.moveCount + 1
        Preference.dragDropCount = Preference.dragDropCount + 1L
        if (Preference.dragDropCount >= 2L) {
            RateDialog.show(activity.supportFragmentManager)
        }
    }

    /**
     * Returning true for every action keeps this listener receiving the whole drag, whatever the
     * hooks return.
     */
    override fun onDrag(v: View, event: DragEvent): Boolean {
        when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> onDragStarted(v, event)
            DragEvent.ACTION_DRAG_ENTERED -> onDragEntered(v, event)
            DragEvent.ACTION_DRAG_EXITED -> onDragExited(v, event)
            DragEvent.ACTION_DRAG_LOCATION -> onDragMoved(v, event)
            DragEvent.ACTION_DROP -> onDropEvent(v, event)
            DragEvent.ACTION_DRAG_ENDED -> onDragEnded(v, event)
        }
        return true
    }

    /**
     * The bottom path resets at once and the top path resets later through finishDrop, so both set
     * dropHandled to stop a second reset here; zone and list drops leave it false and are reset
     * here.
     */
    protected open fun onDragEnded(view: View, event: DragEvent) {
        if (!dropHandled) { // 仅在未处理时重置状态
            // 获取拖放项实例，并重置拖动状态
            val item = event.localState as? DragItem
            item?.let {
                resetDragState(it.itemView, event)
            }
        } else {
            dropHandled = false
        }
    }

    /**
     * Empty hook for subclasses.
     */
    protected open fun onDragEntered(view: View, event: DragEvent) {

    }

    /**
     * Empty hook for subclasses.
     */
    protected open fun onDragExited(view: View, event: DragEvent) {

    }

    /**
     * rootRect is the listener view's global rect, later used as the outer bound of every hole
     * overlay; the field holds the same Rect that is filled just after.
     */
    protected open fun onDragStarted(view: View, event: DragEvent) {
        LogUtils.logVerboseWithTag("MiraTag", Preference.dragDropCount.toString())
        // 初始化公共对象
        val rect = Rect()
        rootRect = rect
        view.getGlobalVisibleRect(rect)

        // When the view is missing, none of the setup below runs and the hint and target are never
        // shown.
        entryView = view.findViewById(R.id.yashmak_view)


        entryView?.let {
            it.visibility = View.VISIBLE
            startAnim(it, R.anim.dt_entry_in_anim)


            hintView = it.findViewById(R.id.iv_hint_animation)
            targetView = it.findViewById(R.id.iv_target_position)
            // Starts at 0.6 alpha; updateZoneHighlight switches it between 0.6 and 1.
            hintView?.findViewById<View>(R.id.iv_hint_animation_bottom)?.let { bottomView ->
                bottomView.visibility = View.VISIBLE
                //在动画开始前设置透明度为0.6，表示默认没拖拽到区域
                bottomView.alpha = 0.6f
            }

            //并且隐藏动画View
            val animationView: LottieAnimationView =
                hintView!!.findViewById<LottieAnimationView>(R.id.iv_hint_animation_animation)
            // Stays hidden until playDropAnimation shows it.
            animationView.visibility = View.GONE

            hintView?.findViewById<View>(R.id.iv_hint_center_icon)?.alpha = 0.6f


            //分情况改变targetview的位置和背景色
            val f0 = activity.supportFragmentManager.findFragmentByTag("0")
            // With fragment "0" the target sits 260 dp down, and with "1" it sits 133 dp down; if
            // both pass, the "1" settings are applied last and win.
            if (f0 != null && !f0.i1()) {
                val targetLp = targetView?.layoutParams as? ViewGroup.MarginLayoutParams
                targetLp?.topMargin = dpToPx(260)
                if (Preference.todoPageStyle == 4) {
                    entryView?.setBackgroundColor(Color.parseColor("#99FFFFFF"))
                } else {
                    entryView?.setBackgroundColor(Color.TRANSPARENT)
                }
            }
            val f1 = activity.supportFragmentManager.findFragmentByTag("1")
            if (f1 != null && !f1.i1()) {
                val targetLp = targetView?.layoutParams as? ViewGroup.MarginLayoutParams
                targetLp?.topMargin = dpToPx(133)
                if (Preference.boardPageStyle == 4) {
                    entryView?.setBackgroundColor(Color.parseColor("#99FFFFFF"))
                } else {
                    entryView?.setBackgroundColor(Color.TRANSPARENT)
                }
            }

            // The hint and target reveal waits 250 ms for the entry animation.
            if (hintView != null) {
                entryView!!.postDelayed(Runnable {
                    showHintAfterDelay(event)
                }, 250)
            }
        }
    }

    /**
     * Runs on every location event and only for items whose planState is not -1. When fragment "1"
     * exists and i1() is false, only dateless items can enter the date zone; otherwise any item
     * inside it triggers onZoneEnter with the bean's zone and the rect's center.
     */
    protected open fun onDragMoved(view: View, event: DragEvent) {
        val item = event.localState as? DragItem
        item?.let {
            val bean = it.todoBean
            val dateZone = dateZoneRect
            val parent = entryView

            if (dateZone != null && parent != null && bean.planState != -1) {
                val fragment1 = activity.supportFragmentManager.findFragmentByTag("1")
                val isInChooseDate = dateZone.contains(event.x.toInt(), event.y.toInt())

                if (fragment1 != null && !fragment1.i1()) {
                    if (isInChooseDate && item.todoBean.date == 0L) {
                        parent.onZoneEnter(item.todoBean.zone, dateZone.centerX(), dateZone.centerY())
                    } else {
                        parent.onZoneLeave(item.todoBean.zone, dateZone.centerX(), dateZone.centerY())
                    }
                } else {
                    if (isInChooseDate) {
                        parent.onZoneEnter(item.todoBean.zone, dateZone.centerX(), dateZone.centerY())
                    } else {
                        parent.onZoneLeave(item.todoBean.zone, dateZone.centerX(), dateZone.centerY())
                    }
                }
            }
            // 不在任何区域内时进行自动滚动
            if (!updateZoneHighlight(event)) {
                // 实时更新滚动
                autoScrollRecycler(event.y, event)
            }
        }
    }

    /**
     * Returns true when the point is in any zone rect or the date rect. It also returns false when
     * there is no DragItem or no entryView, and in that second case auto-scroll still runs.
     */
    protected open fun updateZoneHighlight(event: DragEvent): Boolean {
        val item = event.localState as? DragItem ?: return false
        val bean = item.todoBean
        if (entryView == null) return false

        // 判断是否在提示区域
        if (topZoneRect?.contains(event.x.toInt(), event.y.toInt()) == true
            && bean.planState != -1
        ) {
            // Full alpha marks the top area as a valid drop for items whose planState is not -1.
            hintView?.findViewById<View>(R.id.iv_hint_animation_bottom)?.alpha = 1f
            hintView?.findViewById<View>(R.id.iv_hint_center_icon)?.alpha = 1f
        } else {
            hintView?.findViewById<View>(R.id.iv_hint_animation_bottom)?.alpha = 0.6f
            hintView?.findViewById<View>(R.id.iv_hint_center_icon)?.alpha = 0.6f
        }

        // 按优先级检查各个区域
        zone0Rect?.let { rect ->
            if (rect.containsPoint(event.x, event.y)) {
                // The overlay is rebuilt only when the zone changes, e.g. moving from zone 1 into
                // zone 0 rebuilds once, and further events inside zone 0 reuse it.
                if (currentZone != ZONE_0) {
                    currentZone = ZONE_0
                    entryView!!.background =
                        HoleOverlayFactory.createOverlay(activity, zone0Rect!!, rootRect!!)
                }
                return true
            }
        }

        zone1Rect?.let { rect ->
            if (rect.containsPoint(event.x, event.y)) {
                if (currentZone != ZONE_1) {
                    currentZone = ZONE_1
                    entryView!!.background =
                        HoleOverlayFactory.createOverlay(activity, zone1Rect!!, rootRect!!)
                }
                return true
            }
        }

        zone2Rect?.let { rect ->
            if (rect.containsPoint(event.x, event.y)) {
                if (currentZone != ZONE_2) {
                    currentZone = ZONE_2
                    entryView!!.background =
                        HoleOverlayFactory.createOverlay(activity, zone2Rect!!, rootRect!!)
                }
                return true
            }
        }

        zone3Rect?.let { rect ->
            if (rect.containsPoint(event.x, event.y)) {
                if (currentZone != ZONE_3) {
                    currentZone = ZONE_3
                    entryView!!.background =
                        HoleOverlayFactory.createOverlay(activity, zone3Rect!!, rootRect!!)
                }
                return true
            }
        }

        // 在任何洞都没有包含的时候，才处理DateZone
        dateZoneRect?.let { rect ->
            if (rect.containsPoint(event.x, event.y)) {
                // Reached only when no numbered zone holds the point, so numbered zones take
                // priority over the date rect.
                if (currentZone != ZONE_4) {
                    currentZone = ZONE_4
                    entryView!!.background =
                        HoleOverlayFactory.createOverlay(activity, dateZoneRect!!, rootRect!!)
                }
                return true
            }
        }

        // 不在任何区域内，恢复默认背景
        currentZone = NO_ZONE
        // Repeated on every location event outside all zones.
        entryView!!.setBackgroundColor(HoleOverlayFactory.getOverlayColor())
        return false
    }

    /**
     * The band is dpToPx(48) inside each edge, exclusive at both ends; e.g. if that gives 144 and
     * the list's bottom is 1000, y = 900 scrolls down, while 850 or 1000 do not.
     */
    private fun autoScrollRecycler(y: Float, event: DragEvent) {
        // 未安排的计划不做自动滚动
        val localState = event.localState as? DragItem
        if (localState != null) {
            val item = localState.todoBean
            // Items with planState -1 never auto-scroll.
            if (item != null && item.planState == -1) {
                return
            }
        }

        val rv = recyclerView ?: return
        val rvRect = Rect()
        rv.getGlobalVisibleRect(rvRect)
        val threshold = dpToPx(48) // 滚动触发区域
        val scrollSpeed = dpToPx(24) // 滚动速度

        if (y > rvRect.bottom - threshold && y < rvRect.bottom) {
            // 向下滚动检测
            if (rv.canScrollVertically(1)) {
                // Called only when canScrollVertically allows the direction, with a step of
                // dpToPx(24) per location event.
                rv.Y1(0, scrollSpeed)
            }
        } else if (y < rvRect.top + threshold && y > rvRect.top) {
            // 向上滚动检测
            if (rv.canScrollVertically(-1)) {
                rv.Y1(0, -scrollSpeed)
            }
        }
    }

    /**
     * Clears every cached rect except topZoneRect and rootRect. The hint is animated out only for
     * items that showHintAfterDelay would have shown it for.
     */
    protected fun resetDragState(v: View, event: DragEvent) {
        v.alpha = 1f
        // 清除区域缓存
        zone0Rect = null
        zone1Rect = null
        zone2Rect = null
        zone3Rect = null
        dateZoneRect = null
        bottomZoneRect = null
        // 恢复流光边框
        entryView?.setMRadius(0f)
        val item = event.localState as? DragItem
        val todoBean = item?.todoBean

        // 隐藏动画区域
        if (item == null || todoBean == null || todoBean.planState != -1) {
            // Same planState test as showHintAfterDelay, so the out animation pairs with the in
            // animation.
            hintView?.let { startAnim(it, R.anim.dt_flight_move_out_anim) }
        }

        // Only a target that was actually revealed is animated out.
        if (targetView?.visibility == View.VISIBLE) {
            targetView?.let { startAnim(it, R.anim.dt_flight_move_out_anim) }
        }

        // 延迟动画
        entryView?.postDelayed({ hideDropViews() }, 250)
    }

    /**
     * The Lottie view is made visible and E() is called; finishDrop runs 1250 ms later.
     */
    private fun playDropAnimation(finishDrop: () -> Unit) {
        // 播放拖放动画
        hintView?.findViewById<View>(R.id.iv_hint_animation_bottom)?.visibility = View.GONE
        val animationView: LottieAnimationView =
            hintView!!.findViewById<LottieAnimationView>(R.id.iv_hint_animation_animation)
        animationView.visibility = View.VISIBLE
        animationView.E()
        FeedbackPlayer.playSuccess()
        // The 1250 ms delay holds the overlay until finishDrop resets it.
        hintView!!.postDelayed({ finishDrop() }, 1250)
    }

    /**
     * The hint is shown for items whose planState is not -1, and its rect is taken 250 ms later,
     * so the top area becomes live about 500 ms after the drag starts. The target is revealed only
     * if no early return below fires.
     */
    private fun showHintAfterDelay(event: DragEvent) {
        val item = event.localState as? DragItem
        val todoBean = item?.todoBean
        if (item == null || todoBean == null || todoBean.planState != -1) {
            hintView!!.visibility = View.VISIBLE
            startAnim(hintView!!, R.anim.dt_flight_move_in_anim)
            hintView!!.postDelayed(Runnable { this@AbstractFlightListener.rememberHintRect() }, 250)
        }

        if (item != null) {
            if (hasText(item.todoBean.remark)) {
                LogUtils.logVerbose("专注入口 1 ")
                return
            }
            // No target is offered while a focus is already running.
            if (FocusManager.isFocusing()) {
                LogUtils.logVerbose("专注入口 2 ")
                return
            }

            val todoFragment = activity.supportFragmentManager.findFragmentByTag("0")
            if (todoFragment != null && !todoFragment.i1()) {
                if (!FocusEntry.isEnabled()) {
                    LogUtils.logVerbose("专注入口 3  " + FocusEntry.isEnabled() + " ")
                    return
                }
            }

            LogUtils.logVerbose("专注入口  满足2 ")

            // Midnight of today in milliseconds; the bean's date is in seconds, hence the factors
            // of 1000 below.
            val today = initCalendar(Calendar.getInstance())
            today.timeInMillis = System.currentTimeMillis()
            today.clearTime()
            val todayTimeStamp = today.timeInMillis



            // 计划日期与今天相差的天数
            val limitDays =  if(item.todoBean.durationDays > 1){
                (item.todoBean.date * 1000 + (item.todoBean.durationDays - 1) * TimeUnit.DAYS.toMillis(1) - todayTimeStamp) / TimeUnit.DAYS.toMillis(
                    1
                )
            }else{
                (item.todoBean.date * 1000 - todayTimeStamp) / TimeUnit.DAYS.toMillis(
                    1
                )
            }
            // Division truncates toward zero. Example: a three-day item starting yesterday gives
            // (−1 + 2) = 1, so it shows; a one-day item from yesterday gives −1 and returns; a
            // date after today's midnight returns; a zero date skips the date tests, so it passes
            // unless it has a repeat rule and a positive limitDays.
            if((hasText(item.todoBean.repeatRule) && item.todoBean.durationDays <= 1 && limitDays > 0) || (item.todoBean.date > todayTimeStamp / 1000 || (limitDays < 0 && item.todoBean.date != 0L))){
                return
            }

            LogUtils.logVerbose("专注入口  满足1 ")

            // The rect is taken after the 250 ms in animation.
            targetView?.visibility = View.VISIBLE
            targetView?.let { startAnim(it, R.anim.dt_flight_move_in_anim) }
            targetView?.postDelayed(
                Runnable { this@AbstractFlightListener.rememberTargetRect() },
                250
            )
        }
    }

    /**
     * The field holds the same Rect that is filled just after.
     */
    private fun rememberHintRect() {
        val rect = Rect()
        topZoneRect = rect
        hintView!!.getGlobalVisibleRect(rect)
    }

    /**
     * With a null targetView the rect stays empty, so it contains no point.
     */
    private fun rememberTargetRect() {
        val rect = Rect()
        bottomZoneRect = rect
        targetView?.getGlobalVisibleRect(rect)
    }

    /**
     * Hint and target disappear at once, while entryView gets 250 ms for its out animation before
     * being hidden.
     */
    private fun hideDropViews() {
        hintView?.visibility = View.GONE
        targetView?.visibility = View.GONE
        entryView?.let { startAnim(it, R.anim.dt_entry_out_anim) }
        entryView?.postDelayed(Runnable { this@AbstractFlightListener.hideEntryView() }, 250)
    }

    private fun hideEntryView() {
        entryView!!.visibility = View.GONE
    }

    /**
     * Clears the flag itself, because the reset runs here rather than in onDragEnded.
     */
    private fun grantRewardAndLog(item: View, event: DragEvent) {
        dropHandled = false
        resetDragState(item, event)
    }

    /**
     * Resets at once without the 1250 ms delay, then refreshes the list because the item did not
     * move.
     */
    private fun finishDropWithoutMove(finishDrop: () -> Unit) {
        finishDrop()
        ListRefresher.refresh()
        // 结束拖放操作而不移动
    }

    /**
     * Used by the bottom-area path; dropHandled stays true until onDragEnded clears it.
     */
    private fun handleDropDone(item: View, event: DragEvent) {
        // 处理拖放完成
        resetDragState(item, event)
    }
}
