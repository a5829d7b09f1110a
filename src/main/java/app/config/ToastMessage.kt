/*
 * Defines a fixed set of toast messages whose text comes from string resources looked up through
 * App.context. Calling show on any of them displays that text as a short toast.
 */
package app.config

import android.widget.Toast
import androidx.annotation.StringRes
import com.valmevik.todolist.App
import com.valmevik.todolist.R

sealed class ToastMessage {
    /**
     * Each object fixes one string resource id. The text is fetched anew on every getMessage call
     * rather than being stored.
     */
    sealed class ResourceMessage(@StringRes private val resId: Int) : ToastMessage() {
        override fun getMessage(): String {
            // App.context must already be set when this runs, or the lookup cannot happen.
            return App.context.getString(resId)
        }

        object InfoMessage : ResourceMessage(R.string.title_info)

        object WarningMessage : ResourceMessage(R.string.title_warning)

        object ErrorMessage : ResourceMessage(R.string.title_error)

        object SuccessMessage : ResourceMessage(R.string.title_success)

        object CancelMessage : ResourceMessage(R.string.title_cancel)

        object DeleteMessage : ResourceMessage(R.string.title_delete)

        object SaveMessage : ResourceMessage(R.string.dialog_title_save)

        object UpdateMessage : ResourceMessage(R.string.title_update)

        object ReminderMessage : ResourceMessage(R.string.dialog_title_reminder)
    }

    /**
     * show relies on this for the toast text, so every subclass has to supply it.
     */
    abstract fun getMessage(): String

    /**
     * Shows a short toast using App.context as context; Toast.makeText needs a
     * thread with a Looper, normally the main thread.
     */
    fun show() {
        Toast.makeText(App.context, getMessage(), Toast.LENGTH_SHORT).show()
    }
}
