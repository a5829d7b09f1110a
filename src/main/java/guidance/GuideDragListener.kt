package guidance

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.DragEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.valmevik.todolist.database.TodolistDatabase
import app.geometry.PlanedFlightListener
import app.geometry.containsPoint
import app.quadrant.LocalState
import app.ui.ext.gone
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.databinding.ActivityTodolistBinding
import com.valmevik.todolist.databinding.GuideIndexNew3Binding
import kotlinx.coroutines.launch

class GuideDragListener (
  private val activity: TodolistActivity,
  private val homeBinding: ActivityTodolistBinding,
  private val todoRect: Rect? = null,
  private val addRect: Rect? = null,
  private val indexRect: Rect? = null,

  private val todoBitmap: Bitmap? = null,
  private val addBitmap: Bitmap? = null,
  private val indexBitmap: Bitmap? = null,
) : View.OnDragListener {
  
  override fun onDrag(v: View, event: DragEvent): Boolean {
    // The flag is set on every drag event that reaches this listener, before the null check, so it
    // is set even when the drag is declined.
    IndexNewGuideHelper.setAltFlow(true)
    val view = GuideIndexNew3Binding.bind(v)
    // Returning false declines the drag; on ACTION_DRAG_STARTED, Android then stops sending this
    // drag's later events to the view.
    if (todoRect == null || indexRect == null || addRect == null) return false
    when (event.action) {
      DragEvent.ACTION_DRAG_STARTED -> {
        applyOverlay(activity, view.root, todoRect, drawHole = ::drawHollowBackground)
        view.hand.gone()
      }
      
      DragEvent.ACTION_DROP -> {
        // Each drop target assigns its own type to the dragged todo
        if (indexRect.containsPoint(event.x, event.y)) {
          // The index region is checked first, so a point inside overlapping rects gets type 0
          // rather than 2 or 3.
          onActionDrop(event, 0, view)
        } else if (todoRect.containsPoint(event.x, event.y)) {
          onActionDrop(event, 2, view)
        } else if (addRect.containsPoint(event.x, event.y)) {
          onActionDrop(event, 3, view)
        } else {
          homeBinding.root.setOnDragListener(PlanedFlightListener(activity))
          IndexNewGuideHelper.showPhase4Guide(activity, homeBinding, view)
        }
      }
    }
    // Other actions, such as entered, location and ended, are accepted without doing anything.
    return true
  }
  
  /**
   * Each target is drawn at its own rect, either as its bitmap with the top-left at the rect
   * origin or as a filled rect with the given paint; holeRect is not read. The non-null assertions
   * hold because onDrag returns early when any rect is null.
   */
  private fun drawHollowBackground(
    canvas: Canvas, paint: Paint, holeRect: Rect
  ) {
    if (addBitmap != null) {
      canvas.drawBitmap(addBitmap, addRect!!.left.toFloat(), addRect.top.toFloat(), paint)
    } else {
      canvas.drawRect(addRect!!, paint)
    }
    if (todoBitmap != null) {
      canvas.drawBitmap(todoBitmap, todoRect!!.left.toFloat(), todoRect.top.toFloat(), paint)
    } else {
      canvas.drawRect(todoRect!!, paint)
    }
    if (indexBitmap != null) {
      canvas.drawBitmap(indexBitmap, indexRect!!.left.toFloat(), indexRect.top.toFloat(), paint)
    } else {
      canvas.drawRect(indexRect!!, paint)
    }
  }
  
  private fun onActionDrop(
    event: DragEvent, index: Int, view: GuideIndexNew3Binding
  ): Boolean {
    // The listener is swapped before the local-state check, so even a drag without a LocalState
    // ends the guide's drag handling.
    homeBinding.root.setOnDragListener(PlanedFlightListener(activity))
    val localState = event.localState as? LocalState ?: return true
    val todoBean = localState.bean
    if (todoBean != null) {
      // The work runs in the activity's lifecycle scope and is cancelled if the activity is
      // destroyed. Saving happens before notifyChange so that listeners read the new type, and
      // phase 4 opens only after both.
      activity.lifecycleScope.launch {
        todoBean.type = index
        TodolistDatabase.updateTodoBean(todoBean)
        TodoCallback.notifyChange()
        IndexNewGuideHelper.showPhase4Guide(activity, homeBinding, view)
      }
    }
    // onDrag ignores this return value.
    return true
  }
}
