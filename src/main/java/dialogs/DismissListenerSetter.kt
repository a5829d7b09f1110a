package dialogs

import android.content.DialogInterface

/**
 * A dialog whose dismissal DialogQueueMachine can observe; only these are queued one at a time.
 */
interface DismissListenerSetter {
    fun setOnDismissListener(listener: DialogInterface.OnDismissListener)
}
