package focusprefs

import app.focus.FocusPref
import com.valmevik.todolist.focus.bean.FocusServerRecovery

/** The focus settings the focus room screen reads; they are kept by [FocusPref]. */
object FocusPreferences {
    /** The running focus as last stored from the server, null when there is none. */
    fun serverRecovery(): FocusServerRecovery? = FocusPref.focusServerRecovery

    fun clearServerRecovery() {
        FocusPref.setServerRecovery(null)
    }

    /** Whether a todo is completed when its focus ends long enough. */
    fun autoCompleteTodo(): Boolean = FocusPref.isAutoCompleteTodos()

    /** The background music picked for focusing (its url), empty when none. */
    fun musicName(): String? = FocusPref.dialogMusicCheck
}
