/*
 * Waits 300 ms, then has MoodShareDialog show itself, using the fragment's view-lifecycle scope
 * and child fragment manager.
 */
package com.valmevik.todolist.jobs.ui.center

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import app.mood.dialog.MoodShareDialog

internal suspend inline fun showBoundDialogCoroutine(fragment: DailyTaskFragment) {
    delay(300L)
    MoodShareDialog.show(
        fragment.viewLifecycleOwner.lifecycleScope,
        fragment.childFragmentManager,
    )
}
