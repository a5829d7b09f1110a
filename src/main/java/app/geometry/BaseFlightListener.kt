package app.geometry

import android.graphics.Rect
import android.view.DragEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.ext.dpToPx
import app.quadrant.LocalState
import com.valmevik.todolist.R
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.database.TodolistDatabase
import kotlinx.coroutines.launch

/**
 * Drag listener of the main page's plan lists (PlanedFlightListener, DatelessFlightListener).
 * While a plan (LocalState) is dragged it dims the page with the overlay view, cutting a hole over
 * the quadrant under the finger; a drop on a quadrant moves the plan into it (its type becomes the
 * quadrant's index); near the list's edges the list scrolls. Subclasses set the rects on drag start
 * and add their own drop targets. All rects are screen rects, compared with the event's x/y as
 * they are, so they line up when the listening view starts at the screen origin.
 */
abstract class BaseFlightListener(
    val activity: TodolistActivity
) : View.OnDragListener {

    companion object {
        const val NO_ZONE = -1
    }

    /** The list's top area (subclasses take drops on it themselves). */
    var topRect: Rect? = null

    /** The four quadrants, index 0 to 3; null while a quadrant is not shown. */
    var rectA: Rect? = null
    var rectB: Rect? = null
    var rectC: Rect? = null
    var rectD: Rect? = null

    /** The single-list style's list, scrolled when the drag nears its top or bottom. */
    var recyclerView: RecyclerView? = null

    /** The dimming overlay over the page; null when the page has none. */
    var overlayView: View? = null

    /** The zone the overlay's hole is cut for, NO_ZONE for none (subclasses add their own). */
    var overlayState = NO_ZONE

    /** The listening view's rect: the bounds of the overlay drawing. */
    var wallRect: Rect? = null

    override fun onDrag(v: View, event: DragEvent): Boolean {
        when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> onDragStarted(v, event)
            DragEvent.ACTION_DRAG_ENTERED, DragEvent.ACTION_DRAG_LOCATION -> onDragLocation(v, event)
            DragEvent.ACTION_DROP -> return performDragDrop(v, event)
            DragEvent.ACTION_DRAG_ENDED -> onDragEnded(v, event)
        }
        // True keeps this view receiving the whole drag.
        return true
    }

    /**
     * Forgets the rects of the last drag, measures the page and shows the overlay undimmed-hole.
     */
    open fun onDragStarted(view: View, event: DragEvent) {
        topRect = null
        rectA = null
        rectB = null
        rectC = null
        rectD = null
        recyclerView = null
        overlayState = NO_ZONE
        val wall = Rect()
        view.getGlobalVisibleRect(wall)
        wallRect = wall
        overlayView = view.findViewById<View>(R.id.yashmak)?.apply {
            visibility = View.VISIBLE
            setBackgroundColor(HoleOverlayFactory.overlayColor)
        }
    }

    open fun onDragLocation(view: View, event: DragEvent) {
        onDragEntered(event)
        autoScroll(event.y)
    }

    /**
     * Cuts the overlay's hole over the quadrant under the point. Returns true when the point is in
     * a quadrant; otherwise the overlay goes back to plain dimming.
     */
    open fun onDragEntered(event: DragEvent): Boolean {
        val overlay = overlayView ?: return false
        val wall = wallRect ?: return false
        val zone = zoneAt(event.x, event.y)
        val rect = zoneRect(zone)
        if (rect == null) {
            if (overlayState != NO_ZONE) {
                overlayState = NO_ZONE
                overlay.setBackgroundColor(HoleOverlayFactory.overlayColor)
            }
            return false
        }
        // The overlay bitmap is rebuilt only when the highlighted zone changes.
        if (overlayState != zone) {
            overlayState = zone
            overlay.background = HoleOverlayFactory.createOverlay(activity, rect, wall)
        }
        return true
    }

    /**
     * Moves a plan dropped on a quadrant into that quadrant, saves it and tells the lists. Returns
     * true when the drop was on a quadrant (a drop on the plan's own quadrant changes nothing).
     */
    open fun performDragDrop(view: View, event: DragEvent): Boolean {
        val localState = event.localState as? LocalState ?: return false
        val zone = zoneAt(event.x, event.y)
        if (zone == NO_ZONE) return false
        val bean = localState.bean
        if (bean.type == zone) return true
        bean.type = zone
        activity.lifecycleScope.launch {
            TodolistDatabase.updateTodoBean(bean)
            TodoCallback.notifyChange()
        }
        return true
    }

    /** Hides the overlay once the drag is over, dropped or not. */
    open fun onDragEnded(view: View, event: DragEvent) {
        overlayState = NO_ZONE
        overlayView?.visibility = View.GONE
    }

    /** The quadrant (0 to 3) containing the point, NO_ZONE for none; lower indexes win overlaps. */
    fun zoneAt(x: Float, y: Float): Int {
        val px = x.toInt()
        val py = y.toInt()
        listOf(rectA, rectB, rectC, rectD).forEachIndexed { index, rect ->
            if (rect != null && rect.contains(px, py)) return index
        }
        return NO_ZONE
    }

    private fun zoneRect(zone: Int): Rect? = when (zone) {
        0 -> rectA
        1 -> rectB
        2 -> rectC
        3 -> rectD
        else -> null
    }

    /**
     * Scrolls the list by 24dp per location event while the point is within 48dp of its top or
     * bottom edge.
     */
    private fun autoScroll(y: Float) {
        val rv = recyclerView ?: return
        val rvRect = Rect()
        if (!rv.getGlobalVisibleRect(rvRect)) return
        val threshold = dpToPx(48)
        val step = dpToPx(24)
        if (y > rvRect.bottom - threshold && y < rvRect.bottom) {
            if (rv.canScrollVertically(1)) rv.scrollBy(0, step)
        } else if (y < rvRect.top + threshold && y > rvRect.top) {
            if (rv.canScrollVertically(-1)) rv.scrollBy(0, -step)
        }
    }
}
