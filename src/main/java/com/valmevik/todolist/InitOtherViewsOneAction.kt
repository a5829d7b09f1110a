/*
 * Coroutine body that refreshes the activity's text preview from its current configuration object.
 */
package com.valmevik.todolist

import kotlinx.coroutines.CoroutineScope

class InitOtherViewsOneAction(private val activity: AppWidgetConfigActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(p1: CoroutineScope) {
        activity.updateTextPreview(activity.configuration)
    }
}
