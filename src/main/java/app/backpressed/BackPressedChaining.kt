/*
 * Gives each activity one shared BackPressedManager and lets the activity install it on its back
 * dispatcher. Managers are cached in a per-thread map keyed by activity. An activity's entry is
 * dropped when its lifecycle reaches onDestroy, so a later lookup for that activity creates a
 * fresh manager.
 */
package app.backpressed

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.log.LogUtils.logVerboseWithTag
import kotlin.concurrent.getOrSet

internal const val TAG = "OnBackPressedChainingCallback"

// Per-thread cache of the manager created for each activity
private val threadLocal = ThreadLocal<MutableMap<ComponentActivity, BackPressedManager>>()

fun ComponentActivity.register() {
    onBackPressedDispatcher.addCallback(getManager())
}

fun ComponentActivity.getManager(): BackPressedManager {
    val map = threadLocal.getOrSet {
        logVerboseWithTag(
            tag = TAG,
            message = "setThreadLocal"
        )
        mutableMapOf()
    }
    return map.getOrPut(this) {
        logVerboseWithTag(
            tag = TAG,
            message = "putOnBackPressedChainingCallback"
        )
        // The observer is added only when a new manager is created, so each cached activity gets
        // one cleanup observer.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                map.remove(this@getManager)
            }
        })
        BackPressedManager(activity = this)
    }
}
