/*
 * Save messages of the goal page as a sealed set of objects, each tied to one string resource,
 * whose text is read on demand.
 */
package message

import androidx.annotation.StringRes
import com.valmevik.todolist.App
import com.valmevik.todolist.R

/** The goal page's save messages (toasts), from the string resources. */
object TargetMessages {

    sealed class SaveMessage(@StringRes val resId: Int) {
        /**
         * Looked up from the app context on each read, so the text follows the current resources
         * and is never cached.
         */
        val text: String get() = App.context.getString(resId)

        object BlankTitle : SaveMessage(R.string.aim_toast_input_target_title)
        object ZeroProgress : SaveMessage(R.string.aim_toast_input_target_begin_time)
        object Unlimited : SaveMessage(R.string.aim_toast_input_target_end_time)
        object Completed : SaveMessage(R.string.aim_toast_invalid_end_time)
        object BuffEmpty : SaveMessage(R.string.aim_toast_input_target_buff)
        object TooManyMileposts : SaveMessage(R.string.text_aim_milepost_over_limit)
        object AddFailed : SaveMessage(R.string.aim_toast_add_failed)
        object UpdateFailed : SaveMessage(R.string.aim_toast_update_failed)
    }
}
