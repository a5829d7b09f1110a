/*
 * Keeps the activity's VIP flow collected while the lifecycle is in the given state, discarding
 * every value.
 */
package com.valmevik.todolist.focus.settings

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class FocusStateLaunchCoroutine(
    private val activity: FragmentActivity,
    private val state: Lifecycle.State,
    private val focusEndActivity: FocusEndActivity,
) {
    suspend fun run() {
        // Does not return until the lifecycle is destroyed, and cancels and restarts the block
        // below each time the state is left and re-entered.
        activity.repeatOnLifecycle(state) {
            focusEndActivity.getVipFlow().collect(NoOpCollector)
        }
    }
}
