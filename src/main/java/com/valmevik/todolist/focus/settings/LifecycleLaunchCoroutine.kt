/*
 * Fetches the focus privilege state again each time the activity's lifecycle reaches the given
 * state.
 */
package com.valmevik.todolist.focus.settings

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleLaunchCoroutine(
    private val activity: FragmentActivity,
    private val state: Lifecycle.State,
    private val focusEndActivity: FocusEndActivity,
) {
    /**
     * Suspends until the lifecycle is destroyed, so it runs in its own coroutine.
     */
    suspend fun run() {
        activity.repeatOnLifecycle(state) {
            // If the state is left while the fetch is still running, the fetch is cancelled.
            focusEndActivity.focusPrivilegeRepository.fetchFocusPrivilegeState()
        }
    }
}
