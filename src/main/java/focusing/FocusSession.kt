package focusing

import com.valmevik.todolist.focus.service.FocusesService

/** Whether a focus session is under way. */
object FocusSession {
    /** True while the focus service is alive. */
    fun isRunning(): Boolean = FocusesService.isRunning()
}
