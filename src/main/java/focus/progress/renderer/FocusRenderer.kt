package focus.progress.renderer

import android.graphics.Canvas
import com.valmevik.todolist.focus.view.progress.FocusProgressView

/**
 * One layer of the focus progress dial (FocusProgressView draws its renderers in order).
 */
interface FocusRenderer {
    fun start() {}

    fun reset() {}

    fun stop() {}

    fun updateTime(time: Long, remainingTime: Long)

    fun draw(view: FocusProgressView, progress: Float, canvas: Canvas)

    fun onConfigChange() {}
}
