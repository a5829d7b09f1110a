/*
 * Queues dialogs that implement DismissListenerSetter so only one shows at a time; any other
 * dialog is shown at once. enqueue shows a dialog only when the queue is empty and hooks its
 * dismiss listener. onDismiss then removes it and shows the next entry, or emits AllDismissed on
 * eventFlow once none remain.
 */
package dialogs

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.ext.showDialogSafely
import app.log.LogUtils
import androidx.annotation.MainThread
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import java.util.concurrent.LinkedBlockingQueue

/**
 * Only DismissListenerSetter instances are queued and shown one at a time; every other dialog shows
 * immediately.
 */
object DialogQueueMachine {
    /**
     * The head is the dialog on screen; entries stay queued while shown and leave only in
     * onDismiss or clear.
     */
    private val queue = LinkedBlockingQueue<DialogQueueModel>()
    private val events = MutableSharedFlow<DialogQueueEvent>(extraBufferCapacity = 1)
    val eventFlow: SharedFlow<DialogQueueEvent> = events.asSharedFlow()

    data class DialogQueueModel(
        val dialog: DialogFragment,
        val fm: FragmentManager,
        val tag: String? = null
    )


    /**
     * Example: enqueue A then B gives [A, B] with only A shown; dismissing A leaves [B] and shows
     * B, and dismissing B emits AllDismissed.
     */
    fun onDismiss(dialogQueueModel: DialogQueueModel, dialog: DialogInterface) {
        queue.remove(dialogQueueModel)
        with(queue) {
            if (isEmpty().not()) {
                peek()?.let {
                    showDialogSafely(it.dialog, it.fm, it.tag)
                }
            } else {
                // The queue has drained: notify collectors and log whether the event was delivered.
                LogUtils.logVerboseWithTag(
                    "V_462",
                    "DialogsQueueMachine: EmptyQueue=${events.tryEmit(DialogQueueEvent.AllDismissed)}"
                )
            }
        }
    }

    /**
     * Drops queued entries without dismissing the one on screen, so its later dismissal finds the
     * queue empty and emits AllDismissed.
     */
    fun clear() {
        queue.clear()
    }


    @MainThread
    fun enqueue(dialogQueueModel: DialogQueueModel) {
        if (dialogQueueModel.dialog !is DismissListenerSetter) {
            showDialogSafely(dialogQueueModel.dialog, dialogQueueModel.fm, dialogQueueModel.tag)
            return
        }
        if (queue.isEmpty()) {
            showDialogSafely(dialogQueueModel.dialog, dialogQueueModel.fm, dialogQueueModel.tag)
        }
        queue.offer(dialogQueueModel)
        (dialogQueueModel.dialog as DismissListenerSetter).setOnDismissListener {
            onDismiss(dialogQueueModel, it)
        }

    }

}
