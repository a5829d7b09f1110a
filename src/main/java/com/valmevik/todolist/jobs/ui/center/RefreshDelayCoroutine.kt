/*
 * Waits 300 ms, then shows a new loading dialog through the fragment's child fragment manager.
 */
package com.valmevik.todolist.jobs.ui.center

import dialog.LoadingDialogFragment
import app.ext.showSafely
import kotlinx.coroutines.delay

internal suspend inline fun refreshDelayCoroutine(fragment: DailyTaskFragment) {
    delay(300L)
    LoadingDialogFragment().showSafely(fragment.childFragmentManager)
}
