package com.valmevik.todolist.jobs.ui.center

import dialog2.LoadingDialogFragment
import kotlinx.coroutines.delay

internal suspend inline fun refreshDelayCoroutine(fragment: DailyTaskFragment) {
    // Cancelling within these 300 ms means the loading dialog never appears.
    delay(300L)
    LoadingDialogFragment.show(fragment.childFragmentManager)
}
