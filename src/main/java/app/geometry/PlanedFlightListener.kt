/*
 * Handles drag-and-drop on the planned view, where items can be dropped onto a DateView to change
 * their date. onDragStarted records topRect from llPlaned, then either a RecyclerView or the four
 * page rects depending on planed style, and finally the DateView with its screen rect as dropZone.
 * While the drag moves, onDragLocation scrolls the DateView near its side edges or highlights the
 * slot under the pointer. onDragEntered swaps the overlay background for one with a hole over
 * dropZone. performDragDrop hands accepted drops to the DateView and clears the highlight. The
 * suspend overload saves a bean and reports the change.
 */
package app.geometry

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.DragEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.valmevik.todolist.database.TodolistDatabase
import app.helper.TodoNotifier
import app.log.LogUtils
import app.planned.TodoPageHolder
import app.ext.showDialogSafely
import app.quadrant.LocalState
import app.ui.TodoObserver
import app.ui.UserEventReporter
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.activity.fragment.todolist.plan.date.DateView
import com.valmevik.todolist.activity.todolist.TodolistActivity
import dialog2.LoadingDialogFragment
import widget.ext.StringUtils

class PlanedFlightListener(
    activity: TodolistActivity,
) : BaseFlightListener(activity) {

    /**
     * The DateView's screen rect. It stays null until onDragStarted finds a DateView, and while
     * null every drop-zone check is skipped.
     */
    private var dropZone: Rect? = null
    private var dateView: DateView? = null

    @SuppressLint("MissingPermission")
    override fun performDragDrop(view: View, event: DragEvent): Boolean {
        if (super.performDragDrop(view, event)) {
            return true
        }
        // Drops without a LocalState, or with bean.state -1, are consumed and do nothing.
        val localState = event.localState as? LocalState
        if (localState == null) {
            return true
        }
        if (localState.bean.state == -1) {
            return true
        }

        topRect?.let {
            if (it.contains(event.x.toInt(), event.y.toInt())) {
                // A drop on the top area is consumed with no change.
                return true
            }
        }
        dropZone?.let { dropZone ->
            if (dropZone.contains(event.x.toInt(), event.y.toInt())) {
                LogUtils.logDebug("拖进 无日期2")

                // Items with a non-empty rid are rejected first, then items with a non-null pid.
                // Both show a toast and call notifyChange instead of moving the item.
                if (StringUtils.isNotEmpty(localState.bean.rid)) {
                    Toast.makeText(view.context, "模板计划不能修改日期", Toast.LENGTH_LONG).show()
                    TodoCallback.notifyChange()
                } else if (localState.bean.pid != null) {
                    Toast.makeText(view.context, "重复计划不能修改日期", Toast.LENGTH_LONG).show()
                    TodoCallback.notifyChange()
                } else {
                    // Only y is made relative to dropZone; x is passed unchanged. For example, a
                    // dropZone top of 300 and event.y of 450 give 150.
                    val relativeY = event.y - dropZone.top
                    dateView?.dropTodoAt(localState.bean, event.x.toInt(), relativeY.toInt())
                    Preference.setDragPlanCount(Preference.getDragPlanCount() + 1)
                    if (Preference.getDragPlanCount() >= 2L) {
                        val supportFragmentManager = activity.supportFragmentManager
                        LoadingDialogFragment().showDialogSafely(supportFragmentManager)
                    }
                }
                // The highlight is cleared for every drop inside the zone, rejected ones included.
                dateView?.clearHighlight()
                return true
            }
        }
        dateView?.clearHighlight()
        return false
    }

    override fun onDragLocation(view: View, event: DragEvent) {
        super.onDragLocation(view, event)
        val localState = event.localState as? LocalState
        // Drags whose bean has state -1 get no scrolling and no highlighting.
        if (localState != null && localState.bean.state == -1) {
            return
        }

        dropZone?.let { dropZone ->
            if (dropZone.contains(event.x.toInt(), event.y.toInt())) {
                // Edge strips of the drop zone switch pages
                val leftBoundary = dropZone.width() / 21f
                // With a width of 1050, the strips are x < 50 and x > 1000. event.x is compared
                // with these directly.
                val rightBoundary = dropZone.width() - leftBoundary

                if (event.x < leftBoundary) {
                    dateView?.scrollToPrevious()
                } else if (event.x > rightBoundary) {
                    dateView?.scrollToNext()
                } else {
                    val relativeY = event.y - dropZone.top
                    // This shadows the outer localState; a drag without one gets no highlight.
                    val localState = event.localState as? LocalState ?: return
                    dateView?.highlightTouch(localState.bean.type, event.x, relativeY)
                }
            } else {
                dateView?.clearHighlight()
            }
        }
    }

    override fun onDragStarted(view: View, event: DragEvent) {
        UserEventReporter.reportEvent("todo_drag_trigger")
        super.onDragStarted(view, event)
        val layout = view.findViewById<LinearLayout>(R.id.llPlaned)
        if (layout != null) {
            topRect = Rect()
            layout.getGlobalVisibleRect(topRect)
        }
        if (Preference.getPlanedStyle() == 1) {
            val fragmentTag0 = activity.supportFragmentManager.findFragmentByTag("0")
            if (fragmentTag0 != null && fragmentTag0.view != null) {
                recyclerView =
                    fragmentTag0.view?.findViewById(R.id.recyclerView)
            }
        } else {
            val viewPager2 = view.findViewById<ViewPager2?>(R.id.viewpager_four)
            if (viewPager2 != null) {
                // The first child of a ViewPager2 is its internal RecyclerView, which is used to
                // find the holder of the current page.
                val recyclerView = viewPager2.get(0) as RecyclerView?
                if (recyclerView != null) {
                    val viewHolder = recyclerView.findViewHolderForAdapterPosition(viewPager2.getCurrentItem())
                    if (viewHolder != null && viewHolder is TodoPageHolder) {
                        rectA = Rect()
                        // isVisibleInRect is called with indexes 0 to 3, each with its own new
                        // Rect.
                        viewHolder.isVisibleInRect(0, rectA!!)
                        rectB = Rect()
                        viewHolder.isVisibleInRect(1, rectB!!)
                        rectC = Rect()
                        viewHolder.isVisibleInRect(2, rectC!!)
                        rectD = Rect()
                        viewHolder.isVisibleInRect(3, rectD!!)
                    }
                }
            }
        }
        // This runs on every drag start. If no DateView is found, dropZone is not reassigned.
        dateView = view.findViewById<DateView>(R.id.dateview)
        dateView?.let {
            dropZone = Rect()
            it.getGlobalVisibleRect(dropZone)
        }
    }

    override fun onDragEntered(event: DragEvent): Boolean {
        // With no overlay view, the event is not handled here or by the base class.
        if (overlayView == null) {
            return false
        }
        val localState = event.localState as? LocalState
        if (localState == null) {
            return super.onDragEntered(event)
        }
        dropZone?.let { dropZone ->
            if (dropZone.containsPoint(event.x, event.y) && localState.bean.state != -1) {
                // The bitmap is rebuilt only when the state changes, so repeated enter events
                // inside dropZone reuse it.
                if (overlayState != OVERLAY_STATE) {
                    overlayState = OVERLAY_STATE
                    overlayView!!.background =
                        HoleOverlayFactory.createOverlay(activity, dropZone, wallRect!!)
                }
                return true
            }
        }
        return super.onDragEntered(event)
    }

    /**
     * A failure in notifyBean is swallowed so that saving and broadcasting still happen. The event
     * name depends on whether the bean has a begin time.
     */
    suspend fun performDragDrop(localState: LocalState, view: View) {
        try {
            TodoNotifier.notifyBean(view.context, localState.bean)
        } catch (_: Exception) {
        }
        UserEventReporter.reportEvent(if (localState.bean.beginTime != 0L) "todo_drag_bring" else "board_drag_bring")
        TodolistDatabase.updateTodoBean(localState.bean)
        TodoObserver.addTodo(localState.bean)
        TodoCallback.notifyChange()
    }

    companion object {
        /**
         * The overlayState value meaning the overlay currently shows the dropZone hole.
         */
        const val OVERLAY_STATE = 5
    }
}
