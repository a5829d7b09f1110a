/*
 * Handles drag-and-drop on the dateless board, where dropping an undated item on the top area
 * gives it today's date. When a drag starts, it records the screen rect of the llNormal layout as
 * topRect. Depending on the dateless style, it also records either the dateless RecyclerView or
 * four quadrant rects in the fields shared with BaseFlightListener. On drop, the base class gets
 * the first chance to handle the event. After that, only a drop inside topRect is handled here,
 * and only if the item has no begin time. onDragStarted must run before performDragDrop, or
 * topRect may be null or stale.
 */
package app.geometry

import android.graphics.Rect
import android.view.DragEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.valmevik.todolist.database.TodolistDatabase
import app.log.LogUtils
import app.quadrant.LocalState
import app.ui.TodoObserver
import app.ui.TodolistCalendar
import app.ui.UserEventReporter
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.activity.todolist.TodolistActivity
import dialog2.LoadingDialogFragment
import fragment.dateless.one.DatelessFragment
import dateview.DatelessHolderFragment
import app.ext.showDialogSafely
import app.extension.launch

class DatelessFlightListener(
    activity: TodolistActivity,
) : BaseFlightListener(activity) {

    override fun performDragDrop(view: View, event: DragEvent): Boolean {
        if (super.performDragDrop(view, event)) {
            return true
        }
        topRect?.let {
            if (it.contains(event.x.toInt(), event.y.toInt())) {
                // A drag without a LocalState is not taken by the top area.
                val localState = event.localState as? LocalState ?: return false
                // All changes below are made on the object returned by copy(), not on
                // localState.bean.
                val todoBean = localState.bean.copy()
                // A beginTime of 0 marks an undated item. Any other value makes the drop count as
                // not handled.
                if (todoBean.beginTime != 0L) {
                    return false
                }
                LogUtils.logDebug("拖进 有日期")
                activity.launch {
                    TodoObserver.deleteTodo(todoBean)
                    todoBean.beginTime = TodolistCalendar.currentMillis
                    TodolistDatabase.updateTodoBean(todoBean)
                    TodoCallback.notifyChange()
                    TodoObserver.addTodo(todoBean)
                    Preference.setDragPlanCount(Preference.getDragPlanCount() + 1)
                    // The counter rises on every such drop, so the dialog shows from the second
                    // drop on, not just once. For example, count 1 becomes 2 and the dialog shows;
                    // count 2 becomes 3 and it shows again.
                    if (Preference.getDragPlanCount() >= 2L) {
                        val supportFragmentManager = activity.supportFragmentManager
                        LoadingDialogFragment().showDialogSafely(supportFragmentManager)
                    }
                }
                // Returns true right after launching, before the database update has finished.
                return true
            }
        }
        return false
    }

    override fun onDragStarted(view: View, event: DragEvent) {
        UserEventReporter.reportEvent("board_drag_trigger")
        super.onDragStarted(view, event)
        val layout = view.findViewById<LinearLayout>(R.id.llNormal)
        // If the dragged view has no llNormal, topRect is not assigned here.
        if (layout != null) {
            topRect = Rect()
            layout.getGlobalVisibleRect(topRect)
        }
        // Style 4 records the four quadrant rects in screen coordinates; other styles track the
        // dateless RecyclerView.
        if (Preference.getDatelessStyle() != 4) {
            // The RecyclerView is taken only when the fragment tagged "1" has a view and is a
            // DatelessHolderFragment; otherwise recyclerView keeps its value.
            val fragment1Tag1 = activity.supportFragmentManager.findFragmentByTag("1")
            if (fragment1Tag1?.view != null && fragment1Tag1 is DatelessHolderFragment) {
                this.recyclerView = fragment1Tag1.findViewInChildFragment<RecyclerView>(
                    DatelessFragment::class.java, R.id.recyclerView
                )
            }
        } else {
            rectA = Rect()
            view.findViewById<FrameLayout>(R.id.rlVideo).getGlobalVisibleRect(rectA)
            rectB = Rect()
            view.findViewById<FrameLayout>(R.id.flKnown).getGlobalVisibleRect(rectB)
            rectC = Rect()
            view.findViewById<FrameLayout>(R.id.flDark).getGlobalVisibleRect(rectC)
            rectD = Rect()
            view.findViewById<FrameLayout>(R.id.flLight).getGlobalVisibleRect(rectD)
        }
    }
}
