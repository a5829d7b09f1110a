/*
 * Sends a back press to registered handlers in ascending priority order and stops at the first
 * handler whose isEnabled returns true. If no handler returns true, the manager briefly disables
 * itself and re-dispatches the press, so the next callback or the default action handles it. Each
 * handler is wrapped with a priority. Handlers registered with a lifecycle owner are removed when
 * that owner is destroyed.
 */
package app.backpressed

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LifecycleOwner
import app.log.LogUtils.logVerboseWithTag
import java.util.PriorityQueue

class BackPressedManager(
    enabled: Boolean = true,
    private val activity: ComponentActivity
) :
    OnBackPressedCallback(enabled) {

    private val handlers: PriorityQueue<PrioritizedHandler> = PriorityQueue()
    override fun handleOnBackPressed() {
        // sorted() copies the queue into ascending order because iterating a PriorityQueue does
        // not visit elements in sorted order. Lower values are asked first, so priority 0 is
        // checked before 5.
        for (handler in handlers.sorted()) {
            val isEnabled = handler.isEnabled()
            logVerboseWithTag(
                tag = TAG,
                message = "handleOnBackPressed: ${handler.handler.javaClass.simpleName}-$isEnabled"
            )
            if (isEnabled) {
                return
            }
        }
        logVerboseWithTag(
            tag = TAG,
            message = "handleOnBackPressed: fallback"
        )
        // Disabling first stops the dispatcher from calling this manager again during the
        // re-dispatch, which would recurse. Re-enabling afterwards makes it receive the next
        // press.
        isEnabled = false
        activity.onBackPressedDispatcher.onBackPressed()
        isEnabled = true
    }

    fun registerHandler(
        priority: Int,
        owner: LifecycleOwner?,
        handler: OnBackPressedHandler
    ) {
        val prioritizedHandler = PrioritizedHandler(priority, handler)
        owner?.let {
            it.lifecycle.addObserver(
                HandlerLifecycleObserver(this@BackPressedManager, prioritizedHandler)
            )
        }
        handlers.add(prioritizedHandler)
        logVerboseWithTag(
            tag = TAG,
            message = "registerOnBackPressedHandler: ${handler.javaClass.simpleName}"
        )
    }

    fun addHandler(handler: OnBackPressedHandler) {
        registerHandler(0, null, handler)
    }

    fun addHandlerWithPriority(priority: Int, handler: OnBackPressedHandler) {
        registerHandler(priority, null, handler)
    }

    fun addLifecycleHandler(owner: LifecycleOwner, handler: OnBackPressedHandler) {
        registerHandler(0, owner, handler)
    }

    fun removeHandler(handler: OnBackPressedHandler) {
        // The queue holds wrappers, so match either the wrapper itself or the handler it wraps
        handlers.removeAll { it == handler || it.handler == handler }
        logVerboseWithTag(
            tag = TAG,
            message = "unregisterOnBackPressedHandler: ${handler.javaClass.simpleName}"
        )
    }
}
