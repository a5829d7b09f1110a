package app.handler

import android.os.Handler
import android.os.Looper

private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

/**
 * For classes that post work to the main thread: [postDelayed] runs the action on the main looper
 * after the delay.
 */
interface HandlerHost {
    val handler: Handler get() = mainHandler

    fun postDelayed(action: () -> Unit, delayMillis: Long) {
        handler.postDelayed(action, delayMillis)
    }
}
